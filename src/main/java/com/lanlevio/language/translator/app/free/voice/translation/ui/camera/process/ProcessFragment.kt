/*
 * Shows a picked image with translated text laid over it, and routes every exit from the screen
 * through an optional interstitial ad. Back presses and the toolbar's navigation icon both call
 * showInterstitialAd, which shows an ad only for non-premium users when one is available and not
 * skipped, and otherwise navigates up at once. onViewCreated binds the view model and starts
 * several independent coroutines on the view lifecycle scope. getBitmapFromUri yields an upright,
 * mutable bitmap that showTranslatedOverlays uses to map line rects into view coordinates. The
 * nested action classes are function objects that tie the fragment and a result list to a later
 * callback.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProcessBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomDialogs
import com.lanlevio.language.translator.app.free.voice.translation.utils.InterstitialManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.RewardedManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.qonversion.android.sdk.Qonversion
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class ProcessFragment :
    Hilt_ProcessFragment<FragmentProcessBinding>() {
    val viewModel: ProcessViewModel by viewModels()

    @Inject
    lateinit var customDialogs: CustomDialogs

    @Inject
    lateinit var rewardedManager: RewardedManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var connectivityHelper: ConnectivityHelper

    @Inject
    lateinit var interstitialManager: InterstitialManager
    /**
     * Set to true only by SkipAdAndShowOverlaysAction. Once true, showInterstitialAd navigates up
     * without an ad for the rest of this fragment's life.
     */
    var interstitialSkipped = false
    /**
     * Read by PurchaseAction. True starts a purchase at once; false opens the purchase destination
     * instead.
     */
    var purchaseFlow = false
    val navArgs by this.navArgs<ProcessFragmentArgs>()
    /**
     * Each recognizer is lazy, so its ML Kit client is built on first access rather than when the
     * fragment is created.
     */
    val recognizerLatin: TextRecognizer by lazy { TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS) }
    val recognizerChinese: TextRecognizer by lazy { TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build()) }
    val recognizerDevanagari: TextRecognizer by lazy { TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build()) }
    val recognizerJapanese: TextRecognizer by lazy { TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build()) }
    val recognizerKorean: TextRecognizer by lazy { TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build()) }
    /**
     * The ad path needs all three: not premium, an ad loaded, and not skipped. Every other case
     * takes the else branch and navigates up straight away.
     */
    fun showInterstitialAd() {
        if (!MainActivity.isPremium && interstitialManager.isAdAvailable() && !interstitialSkipped) {
            val contentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        findNavController().navigateUp()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        findNavController().navigateUp()
                    }
                }
            // The callback is attached before show(), so the screen is left only after the ad is
            // dismissed or fails to show, never while it is on screen.
            interstitialManager.ad?.apply {
                fullScreenContentCallback = contentCallback
                show(requireActivity())
            }
        } else {
            // Only a missing ad is logged. Premium users and a skipped ad leave silently.
            if (!interstitialManager.isAdAvailable()) {
                Timber.e("Interstitial ad not available")
            }
            findNavController().navigateUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tying the callback to this fragment keeps it active only while the fragment is at least
        // started. Being enabled from the start means system back always goes through
        // showInterstitialAd instead of popping the screen directly.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showInterstitialAd()
                }
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        recognizerLatin.close()
        recognizerChinese.close()
        recognizerDevanagari.close()
        recognizerJapanese.close()
        recognizerKorean.close()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The root view is padded by the system bar insets, so content is not drawn under the
        // status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.apply {
            // Setting the lifecycle owner lets bindings in the layout that observe the view model
            // update while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            setVm(viewModel)
        }
        // Premium status is checked once, when the view is created. A change later does not start
        // ad observation on this view.
        if (!MainActivity.isPremium) {
            viewLifecycleOwner.lifecycleScope.launch {
                observeAds(this@ProcessFragment, binding)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            setTitle(this@ProcessFragment)
        }
        binding.toolbar.setNavigationOnClickListener { showInterstitialAd() }

        Timber.d("setupObservers()")
        // Each collector gets its own launch because collecting suspends. Running them in one
        // coroutine would block every collector after the first.
        viewLifecycleOwner.lifecycleScope.launch {
            collectSourceAndBitmap(this@ProcessFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectTranslatedLines(this@ProcessFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            setupSourceBitmap(this@ProcessFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeConnectivity(this@ProcessFragment)
        }
    }

    /**
     * Adds one TextView per translated line on top of the image. Calling it again adds more views
     * and leaves the earlier ones in place.
     */
    fun showTranslatedOverlays(translatedLines: List<TranslatedLine>) {
        // Without a bitmap there is nothing to scale against, so no overlay is added.
        val bitmap = viewModel.bitmap ?: return
        val canvas = Canvas(bitmap)
        // The scale is bitmap pixels per view pixel. For example, a 2000 px wide bitmap in a 1000
        // px wide view gives scaleX 2, so a rect at left 400 lands at x 200.
        val scaleX = bitmap.width.toFloat() / binding.imageView.width
        val scaleY = bitmap.height.toFloat() / binding.imageView.height

        for (line in translatedLines) {
            // Lines with no rect are skipped; later lines with a rect still get an overlay.
            val rect = line.rect ?: continue
            val scaledLeft = rect.left / scaleX
            val scaledTop = rect.top / scaleY
            // Size comes from the rect scaled to view space at 90%.
            val width = (rect.width() / scaleX * 0.9).toInt() // Adjust size if needed
            // Continuing the example, a rect 300 px wide becomes 300 / 2 * 0.9 = 135 view pixels
            // wide.
            val height = (rect.height() / scaleY * 0.9).toInt()

            val translatedTextView =
                TextView(requireContext()).apply {
                    text = line.text
                    setTextColor(Color.WHITE)
                    x = scaledLeft
                    y = scaledTop
                    layoutParams = ViewGroup.MarginLayoutParams(width, height)
                    setBackgroundResource(R.drawable.overlay_background)
                    // Uniform auto-size shrinks or grows the text to fit the fixed width and
                    // height taken from the rect.
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                }
            // getSafeBinding lets a late call after the view is destroyed add nothing instead of
            // throwing.
            (getSafeBinding() as FragmentProcessBinding?)?.frameLayout?.addView(translatedTextView)
        }
    }

    /**
     * Runs on the IO dispatcher. The Uri content is copied to a cache file first so that
     * BitmapFactory and ExifInterface read the same file path. The result is null when that file
     * cannot be decoded.
     */
    suspend fun getBitmapFromUri(uri: Uri): Bitmap? {
        val rotatedBitmap: Bitmap? =
            withContext(Dispatchers.IO) {
                var rotation = 0.0f

                // The file goes in the activity's cache directory. If the activity is gone,
                // createTempFile is given null and falls back to the system temp directory.
                val tempFile = File.createTempFile("tempImage", null, activity?.cacheDir)
                try {
                // If no stream can be opened, nothing is copied, the file stays empty and
                // decodeFile below returns null.
                activity?.contentResolver?.openInputStream(uri)
                    ?.use { input ->
                        FileOutputStream(tempFile)
                            .use { output ->
                                val buffer = ByteArray(8 * 1024)
                                // read() returns -1 at end of stream. The loop copies each chunk
                                // using only the count actually read, so the last partial buffer
                                // is not padded.
                                var bytes = input.read(buffer)
                                while (bytes >= 0) {
                                    output.write(buffer, 0, bytes)
                                    bytes = input.read(buffer)
                                }
                            }
                    }

                // The returned null leaves withContext at once, but the finally block still
                // deletes the temp file.
                val bitmap = BitmapFactory.decodeFile(tempFile.path) ?: return@withContext null
                val ei = ExifInterface(tempFile.path)
                val orientation =
                    ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL,
                    )

                // Only the three pure rotations change the angle. Mirrored or transposed
                // orientations keep rotation at 0 and are decoded as stored.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270f
                }

                val matrix =
                    Matrix().apply { postRotate(rotation) }
                // Rotating a 4000x3000 bitmap stored with ROTATE_90 yields 3000x4000. The
                // ARGB_8888 copy is mutable, which Canvas in showTranslatedOverlays requires.
                Bitmap
                    .createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true,
                    ).copy(Bitmap.Config.ARGB_8888, true)
                } finally {
                    // The temp file is removed whether or not the bitmap was built.
                    tempFile.delete()
                }
            }
        return rotatedBitmap
    }

    companion object

    /**
     * Each action holds a strong reference to the fragment, so it should be invoked only while the
     * fragment is attached.
     */
    class ShowOverlaysAction(private val fragment: ProcessFragment, private val results: List<TranslatedLine>) :
        () -> Unit {
        override fun invoke() {
            fragment.showTranslatedOverlays(results)
        }
    }

    /**
     * Leaves the screen directly, without the interstitial check in showInterstitialAd.
     */
    class NavigateBackAction(private val fragment: ProcessFragment) :
        () -> Unit {
        override fun invoke() {
            fragment.findNavController().navigateUp()
        }
    }

    class LoadAdAndShowOverlaysAction(private val fragment: ProcessFragment, private val results: List<TranslatedLine>) :
        () -> Unit {
        /**
         * Starting an ad load before drawing overlays gives showInterstitialAd a chance to have an
         * ad ready when the user leaves.
         */
        override fun invoke() {
            fragment.interstitialManager.loadAd(fragment.requireActivity())
            fragment.showTranslatedOverlays(results)
        }
    }

    class SkipAdAndShowOverlaysAction(private val fragment: ProcessFragment, private val results: List<TranslatedLine>) :
        () -> Unit {
        override fun invoke() {
            fragment.apply {
                // The flag is set before the overlays are drawn, and it makes every later exit
                // from this screen ad-free.
                interstitialSkipped = true
                showTranslatedOverlays(results)
            }
        }
    }

    class ReloadAdAndShowOverlaysAction(private val fragment: ProcessFragment, private val results: List<TranslatedLine>) :
        () -> Unit {
        /**
         * Runs the same steps as LoadAdAndShowOverlaysAction: an ad load, then the overlays.
         */
        override fun invoke() {
            fragment.interstitialManager.loadAd(fragment.requireActivity())
            fragment.showTranslatedOverlays(results)
        }
    }

    class PurchaseAction(private val fragment: ProcessFragment, private val results: List<TranslatedLine>) :
        () -> Unit {
        override fun invoke() {
            fragment.apply {
                // Overlays are drawn only for an active "premium" entitlement.
                val entitlementsCallback = ProcessFragmentEntitlementsCallback(fragment, results)
                // The direct purchase uses the product cached on MainActivity. If that product is
                // missing, the user gets a toast and no overlays are drawn.
                if (purchaseFlow) {
                    val product = MainActivity.product
                    if (product != null) {
                        Qonversion.shared.purchase(requireActivity(), product, entitlementsCallback)
                    } else {
                        Timber.d("Product not found")
                        requireContext().showToast("Purchase failed! Please try again later")
                    }
                } else {
                    // Opens the purchase screen. No overlays are drawn on this path.
                    findNavController().navigate(R.id.purchase)
                }
            }
        }
    }

    class OfflineTranslationResultAction(private val fragment: ProcessFragment) :
        (String?) -> Unit {
        /**
         * A null message means the translation failed and only a toast is shown. Otherwise the
         * message appears in a dialog.
         */
        override fun invoke(savedMessage: String?) {
            savedMessage?.let {
                val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                builder.setIcon(R.drawable.attention)
                builder.setTitle("Offline Translation")
                builder.setMessage(it)
                // Save leaves the screen directly, without the interstitial check. Cancel only
                // closes the dialog and keeps the user here.
                builder.setPositiveButton(R.string.save) { _, _ -> fragment.findNavController().navigateUp() }
                builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                builder.show()
            } ?: run {
                fragment.requireContext().showToast("Failed to translate text. Please try again.")
            }
        }
    }
}

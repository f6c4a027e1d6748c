package com.lanlevio.language.translator.app.free.voice.translation.ui.camera

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Size
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.camera2.internal.compat.workaround.TaggedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentCameraBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.hasPermission
import com.lanlevio.language.translator.app.free.voice.translation.utils.InterstitialManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.formatTwoToneText
import com.lanlevio.language.translator.app.free.voice.translation.utils.loadBannerAd
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * CameraFragment.kt için TR
 * CameraFragment ekranını yönetir.
 *
 * CameraFragment.kt for EN
 * Manages the CameraFragment screen.
 */
@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment<FragmentCameraBinding>() {
    private val viewModel: CameraViewModel by viewModels()

    private lateinit var permissionsRequest: ActivityResultLauncher<Array<String>>

    var imageCapture: ImageCapture? = null

    private lateinit var cameraExecutor: ExecutorService

    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    @Inject
    lateinit var interstitialManager: InterstitialManager

    /**
     * onViewCreated için TR
     * Fragment'in View'ı oluşturulduktan sonra çağrılır.
     *
     * onViewCreated for EN
     * Called after the Fragment's View is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System bar insets become padding so content is not drawn under the bars. The insets are
        // returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Needed for the layout's bound data to observe LiveData and refresh.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setVm(viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            binding.toolbar.title = formatTwoToneText(
                context = requireContext(),
                text = getString(R.string.screen_title_camera)
            )
        }

        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraExecutor = Executors.newSingleThreadExecutor()

        val permissions = arrayListOf(Manifest.permission.CAMERA)
        if (permissions.all { permission -> requireContext().hasPermission(permission) }) {
            // Posting to previewView runs startCamera after the view is attached. getSafeBinding
            // skips the call if the view is already gone.
            (getSafeBinding() as FragmentCameraBinding?)?.previewView?.post { startCamera() }
        } else {
            permissionsRequest.launch(permissions.toTypedArray())
        }

        // Premium users get no ads. For others, banner and interstitial reload on every return to
        // STARTED.
        if (!MainActivity.isPremium) {
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@CameraFragment.loadBannerAd(binding.contentBinding.frameContainer)
                    interstitialManager.loadAd(requireActivity())
                }
            }
        }

        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            contentBinding.actionButton.setOnClickListener {
                // Premium skips the interstitial and captures at once. Otherwise the capture runs
                // from the ad flow's callback.
                if (MainActivity.isPremium) {
                    takePicture()
                } else {
                    interstitialManager.showWithDelay(requireActivity()) { takePicture() }
                }
            }
            // Action 2 (LANG_FROM) opens the language picker for the source language and any other
            // action for the target, as in CameraClickListener.
            contentBinding.sourceButton.setOnClickListener(CameraClickListener(this@CameraFragment, 2))
            contentBinding.targetButton.setOnClickListener(CameraClickListener(this@CameraFragment, 3))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The dialog is shown only when text recognition does not support the source
                // language, checked 300 ms after each return to STARTED.
                delay(300)
                if (!viewModel.languageSupportFlow.value) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setIcon(R.drawable.logo)
                        .setTitle("Camera Translator Unavailable")
                        .setMessage("Camera Translator is not supported for current languages. Please try again with another language.")
                        .setPositiveButton(
                            R.string.text_ok
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setNegativeButton(
                            R.string.choose_language
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * startCamera için TR
     * CameraX'i kurar ve kamerayı başlatır.
     *
     * startCamera for EN
     * Sets up and starts CameraX.
     */
    private fun startCamera() {
        // The listener runs on the main executor, so binding and button updates happen on the UI
        // thread. get() does not block because the future has completed.
        cameraProviderFuture.addListener({
            if (getSafeBinding() == null) return@addListener
            // Kamera sağlayıcısı kullanılabilir olduğunda, kamera durumunu bağlamaya hazırız.
            val cameraProvider = cameraProviderFuture.get()

            // Fotoğraf çekim kullanım durumunu hazırla.
            imageCapture = buildImageCapture()

            // Önizleme kullanım durumunu oluştur.
            val preview = Preview.Builder()
                .build()

            // Önizlemeyi doğru önizleme görünümüne bağlarız.
            preview.setSurfaceProvider(binding.previewView?.surfaceProvider)

            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()
            // If binding throws, the button keeps its current state and the delayed check above
            // may show the unavailable dialog.
            try {

                // Clears use cases bound by an earlier call so this bind starts from an empty
                // camera.
                cameraProvider.unbindAll()

                // Kullanım durumlarını (usecases) kameraya ve yaşam döngüsüne bağlıyoruz.
                cameraProvider.unbindAll()
                // Tied to viewLifecycleOwner, so preview and capture stop when the fragment's view
                // is destroyed, not the fragment.
                cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture)
                binding.contentBinding.actionButton.apply {
                    setTextColor(requireContext().getColor(R.color.color_white))
                    backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.color_primary))
                    isEnabled = true // Butona tıklanabilirlik ekleyin
                }
            } catch (exc: Exception) {
                // Bağlama başarısız olursa buton devre dışı kalır.
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * takePicture için TR
     * Fotoğraf çeker ve fotoğrafı işlemek için başka bir ekrana yönlendirir.
     *
     * takePicture for EN
     * Takes a photo and navigates to another screen to process the image.
     */
    private fun takePicture() {
        // Disabling first stops repeated taps from starting overlapping captures.
        binding.contentBinding.actionButton.apply {
            setTextColor(context.getColor(R.color.white))
            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.graySecond))
            isEnabled = false // Burada butona isEnabled ekleyin
        }
        // Each capture is a new cache file named by the current time in milliseconds.
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            File(requireContext().cacheDir, "${System.currentTimeMillis()}.jpg")
        ).build()
        // Save results are delivered on the main thread, where the callback navigates. Nothing
        // happens while imageCapture is still null.
        imageCapture?.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()), TakePictureCallback(this))
    }

    /**
     * Favors shutter speed over image quality. Flash fires only when the camera judges it needed.
     */
    fun buildImageCapture() = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
        .build()

    override fun onDestroy() {
        super.onDestroy()
        // Queued capture work may finish, but no new tasks are accepted afterwards.
        cameraExecutor.shutdown()
    }

    fun getImageFromGallery() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Re-queries the gallery each time the view returns to STARTED, so the thumbnail
            // tracks the newest photo.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val imageButton: AppCompatImageView = binding.contentBinding.avatarImage

                // Thumbnail of the most recent photo, loaded off the main thread
                val bitmap = withContext(Dispatchers.IO) {
                    val context = requireContext()
                    val projection = arrayOf(
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATE_TAKEN
                    )

                    // Newest first, so the first row is the most recent photo.
                    val sortOrder = "${MediaStore.Images.Media.DATE_TAKEN} DESC"

                    context.contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        null,
                        null,
                        sortOrder
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                            val id = cursor.getLong(idColumn)

                            val imageUri = ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                id
                            )
                            // ContentResolver.loadThumbnail exists only from API 29. Older
                            // versions use the MINI_KIND thumbnail.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                context.contentResolver.loadThumbnail(
                                    imageUri,
                                    Size(100, 100),
                                    null
                                )
                            } else {
                                MediaStore.Images.Thumbnails.getThumbnail(
                                    context.contentResolver,
                                    id,
                                    MediaStore.Images.Thumbnails.MINI_KIND,
                                    null
                                )
                            }
                        } else {
                            // An empty gallery, or a null cursor from query, yields a null bitmap,
                            // which clears the image.
                            null
                        }
                    }
                }

                imageButton.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * onAttach için TR
     * Fragment bir aktiviteye bağlandığında çağrılır ve izin isteğini kaydeder.
     *
     * onAttach for EN
     * Called when the Fragment is attached to its activity; registers the permission request.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity result launchers must be registered before the fragment is created, hence
        // onAttach rather than onViewCreated.
        // The result goes through TaggedCallback tag 7: a grant binds the camera, a refusal tells the user.
        permissionsRequest =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), TaggedCallback(this, 7)::onActivityResult)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}

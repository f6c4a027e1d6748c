/*
 * Hosts the text input screen of translation. It sets up the edit field with a length filter,
 * keyboard handling and a watcher that pushes trimmed text into the view model, and wires the
 * toolbar and buttons to listener classes in this package. It also starts ad loading. Connectivity
 * is observed into isConnected, which purchase handling reads. Source text passed in the
 * navigation arguments is placed into the field once, and the cursor position is saved in onPause
 * and restored after the text is set.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate

import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentTranslateBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.adjustViewHeightWithAnimation
import com.lanlevio.language.translator.app.free.voice.translation.extension.hideKeyboard
import com.lanlevio.language.translator.app.free.voice.translation.extension.showKeyboard
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomDialogs
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomEditText
import com.lanlevio.language.translator.app.free.voice.translation.utils.InterstitialManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.RewardedManager
import com.google.android.material.elevation.SurfaceColors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TranslateFragment : Hilt_TranslateFragment<FragmentTranslateBinding>() {

    @Inject
    lateinit var interstitialManager: InterstitialManager

    @Inject
    lateinit var rewardedManager: RewardedManager

    @Inject
    lateinit var nativeAdManager: NativeAdManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var customDialogs: CustomDialogs

    @Inject
    lateinit var connectivityHelper: ConnectivityHelper

    val viewModel: TranslateViewModel by viewModels()
    private val navArgs: TranslateFragmentArgs by navArgs()
    /**
     * Starts false and is only updated by the connectivity collector below, so it reads as offline
     * until the first emission.
     */
    var isConnected = false
    /**
     * Read from preferences in onViewCreated; the value present when the input filter is built is
     * the one enforced.
     */
    private var textLimit = 500
    /**
     * Cursor position saved in onPause and restored by EditTextSelectionRunnable. It starts past
     * any text, so the first restore puts the cursor at the end.
     */
    @JvmField
    var cursorPosition = Int.MAX_VALUE
    /**
     * The binding for the listeners in this package; BindingFragment keeps binding protected.
     */
    val fragmentBinding: FragmentTranslateBinding
        get() = binding

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.adjustViewHeightWithAnimation()

        binding.apply {

            val surfaceColor = SurfaceColors.SURFACE_1.getColor(requireContext())
            contentLayout.background = ColorDrawable(surfaceColor)
            rootConstraintLayout.background = ColorDrawable(surfaceColor)

            // lifecycleScope runs on Main.immediate, so when this line is reached on the main
            // thread, the body runs before launch returns. textLimit is therefore set before the
            // filter below reads it. The stored Long is narrowed with toInt.
            viewLifecycleOwner.lifecycleScope.launch {
                textLimit = sharedPreferences.getLong("TextLimit", 500L).toInt()
            }



            viewLifecycleOwner.lifecycleScope.launch {
                // Each time the screen reaches STARTED, a rewarded ad is shown if text translation
                // is locked and an interstitial load is requested. Both steps repeat whenever the
                // screen comes back to the foreground.
                repeatOnLifecycle(Lifecycle.State.STARTED) {

                    if (HomeFragment.lockTextTranslation) rewardedManager.showAd(requireActivity())
                    interstitialManager.loadAd(requireActivity())

                }
            }

            inputEditText.apply {
                // The limit is captured when the filter is created
                val limit = textLimit
                filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(limit) {
                    override fun filter(
                        source: CharSequence?,
                        start: Int,
                        end: Int,
                        dest: Spanned?,
                        dstart: Int,
                        dend: Int
                    ): CharSequence? {
                        // LengthFilter returns null when the whole input fits, and otherwise
                        // returns the part that fits. For example, with a limit of 500, 498
                        // characters present and 5 pasted, it returns the first 2, so the toast
                        // appears whenever input is cut.
                        val result = super.filter(source, start, end, dest, dstart, dend)
                        if (result != null) {
                            val message = "Text limit reached. Text longer than $limit characters will be truncated."
                            context.showToast(message)
                        }
                        return result
                    }
                })

                setOnNavigationUpClickListener(object : CustomEditText.OnNavigationUpClickListener {
                    override fun onNavigateUp() {
                        // Below API 23 the keyboard is hidden by hand before leaving, and any
                        // failure of navigateUp is caught and only printed.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            hideKeyboard()
                        }
                        try {
                            findNavController().navigateUp()
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                })

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The view model receives the text with surrounding whitespace trimmed, or
                        // null when the editable is null.
                        viewModel.textState.value = s?.toString()?.trim()
                    }
                })

                // Posting defers focus and the keyboard until after the messages already queued
                // for the view.
                post {
                    requestFocus()
                    showKeyboard()
                }
            }

            toolbar.apply {
                setNavigationOnClickListener(TranslateButtonListener(binding, this@TranslateFragment))
                setOnMenuItemClickListener { true }
            }

            // The controls listener receives an index: 2, 1 and 0 for the second, third and first
            // buttons.
            secondButton.setOnClickListener(TranslateControlsListener(this@TranslateFragment, 2))
            fourthButton.setOnClickListener(TranslateButtonListener(this@TranslateFragment, binding))
            thirdButton.setOnClickListener(TranslateControlsListener(this@TranslateFragment, 1))
            firstButton.setOnClickListener(TranslateControlsListener(this@TranslateFragment, 0))

            // Data binding gets the view lifecycle owner and the view model so that layout
            // expressions can observe them.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest acts only on the newest connectivity value, and collection stops with
            // the view lifecycle.
            connectivityHelper.observeInternetConnectivity().collectLatest {
                isConnected = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Declared outside repeatOnLifecycle so that its value survives each restart of the
            // block during this view's lifetime.
            var sourceTextApplied = false
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Runs on every return to STARTED, but the argument text is set only the first
                // time, so text typed since is kept. setText also passes through the filter and
                // the TextWatcher, which updates textState.
                val sourceText = navArgs.sourceText
                if (sourceText != null && !sourceTextApplied) {
                    sourceTextApplied = true
                    Timber.d("sourceText: $sourceText")
                    binding.inputEditText.apply {
                        setText(sourceText)
                        post(EditTextSelectionRunnable(this, sourceText, this@TranslateFragment))
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Reads binding, which still exists here because onPause runs before onDestroyView.
        cursorPosition = binding.inputEditText.selectionStart
    }
}

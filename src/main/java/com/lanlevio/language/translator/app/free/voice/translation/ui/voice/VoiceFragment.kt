/*
 * Runs a speech-to-translation screen: an injected speech recognizer reports into a lazily built
 * listener, which updates the view model's recognizer state, scales a pulsing circle with the
 * sound level, and sends the first recognized text to the view model for a translation id. On
 * success the fragment either goes straight to the result destination or, when voice translation
 * is locked, lets a dialog's callbacks choose between navigating, loading ads or running a
 * Qonversion purchase. onViewCreated wires bindings, ads, the microphone permission check and flow
 * collectors. Listening starts when the view model's recognizedState flow emits a pair whose first
 * value is true, and stops in onStop.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.voice

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognitionListener
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.internal.compat.workaround.TaggedCallback
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentVoiceBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.dpToPx
import com.lanlevio.language.translator.app.free.voice.translation.extension.hasPermission
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomDialogs
import com.lanlevio.language.translator.app.free.voice.translation.utils.InterstitialManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.RewardedManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.SpeechRecognizerManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import com.lanlevio.language.translator.app.free.voice.translation.utils.formatTwoToneText
import com.lanlevio.language.translator.app.free.voice.translation.utils.logQonversionError
import com.lanlevio.language.translator.app.free.voice.translation.utils.showConfirmDialog
import com.google.android.material.elevation.SurfaceColors
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class VoiceFragment :
    Hilt_VoiceFragment<FragmentVoiceBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance lasts across configuration
     * changes and is shared by the listener, the data-bound layout and the collectors below.
     */
    val viewModel by viewModels<VoiceViewModel>()
    /**
     * Checked each time the view reaches STARTED and requested through requestPermission when
     * missing.
     */
    private val recordAudioPermission = Manifest.permission.RECORD_AUDIO


    /**
     * Supplies the recognizer and tone generator released in onDestroy and the startListening and
     * stopListening calls driven by this fragment's lifecycle and the view model's flow.
     */
    @Inject
    lateinit var speechRecognizerManager: SpeechRecognizerManager

    @Inject
    lateinit var nativeAdManager: NativeAdManager

    @Inject
    lateinit var rewardedManager: RewardedManager

    @Inject
    lateinit var interstitialManager: InterstitialManager

    @Inject
    lateinit var customDialogs: CustomDialogs

    @Inject
    lateinit var connectivityHelper: ConnectivityHelper

    /**
     * Written only in the purchase callbacks, which store the premium result under the
     * "isDestroyed" key.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set only by the connectivity collector in onViewCreated; the purchase branch reads it, and
     * when it is false showConfirmDialog() is called instead of Qonversion.
     */
    private var isPremium = false

    /**
     * lateinit because it is assigned in onAttach, which runs before onViewCreated launches it, so
     * it is initialized by the time it is used.
     */
    private lateinit var requestPermission: ActivityResultLauncher<String>

    /**
     * Built on first access, which is the setRecognitionListener call in onViewCreated, so one
     * listener instance serves the recognizer for the fragment's lifetime.
     */
    private val listener: RecognitionListener by lazy {
        object : RecognitionListener {
            /**
             * The recognizer is prepared to receive audio; the state goes to READY through the
             * view model's setter.
             */
            override fun onReadyForSpeech(params: Bundle?) {
                Timber.d("onReadyForSpeech")
                viewModel.setRecognizerState(VoiceViewModel.RecognizerState.READY)
            }

            /**
             * The user has started speaking; the state moves from READY to RECORDING.
             */
            override fun onBeginningOfSpeech() {
                Timber.d("onBeginningOfSpeech")
                viewModel.setRecognizerState(VoiceViewModel.RecognizerState.RECORDING)
            }

            /**
             * Called repeatedly with the input level in dB while listening, and drives the circle
             * animation through a moving average.
             */
            override fun onRmsChanged(rmsdB: Float) {
                with(binding) {

                    // circles is a list kept on the circle view; adding one reading per call and
                    // dropping the oldest keeps it at no more than circleCount entries, so short
                    // spikes are smoothed.
                    with(contentBinding.optionsBinding.circleView) {

                        // add current sound level to list
                        circles.add(rmsdB)

                        // remove old sound levels in case limit is reached
                        if (circles.size > circleCount)
                            circles.removeAt(0)

                        // average of the recent sound levels
                        val soundLevel = circles.average().toFloat()

                        // map the level range [-2, 10] to a scale between 1 and 1.4
                        val scaleFactor = (soundLevel - -2.0f) / 12.0f * 0.39999998f + 1.0f

                        // set new scale factor
                        scaleX = scaleFactor
                        // Both axes get the same factor so the circle grows evenly; for example,
                        // an averaged level of 4 gives (4 + 2) / 12 * 0.4 + 1 = 1.2, and because
                        // the result is not clamped, -5 gives 0.9 and 13 gives 1.5.
                        scaleY = scaleFactor
                    }
                }
            }

            /**
             * The audio buffer is only logged here; nothing is stored.
             */
            override fun onBufferReceived(buffer: ByteArray?) {
                Timber.d("onBufferReceived")
            }

            /**
             * Only logged; the state changes to COMPLETED or ERROR when onResults or onError
             * arrives.
             */
            override fun onEndOfSpeech() {
                Timber.d("onEndOfSpeech")
            }

            /**
             * Unlike the two callbacks above, this one and the result callbacks write
             * recognizerState.value directly instead of calling setRecognizerState.
             */
            override fun onError(error: Int) {
                Timber.d("onError: $error")
                viewModel.recognizerState.value = VoiceViewModel.RecognizerState.ERROR

                // takeIf yields null when the fragment is no longer added, so the safe calls skip
                // the pulse animation instead of touching the binding.
                binding.takeIf { isAdded }?.contentBinding?.optionsBinding?.circleView?.animatePulse()

                // Get the error message from the SpeechRecognizerManager and show it to the user.
                SpeechRecognizerManager.getErrorMessage(error)?.let { errorMessage ->
                    requireContext().showToast(errorMessage)
                }
            }

            /**
             * The final recognition result: the state goes to COMPLETED, the circle pulses, and
             * the first recognized text starts the translation request.
             */
            override fun onResults(results: Bundle?) {
                Timber.d("onResults")
                viewModel.recognizerState.value = VoiceViewModel.RecognizerState.COMPLETED

                binding.contentBinding.optionsBinding.circleView.animatePulse()

                // The block runs with the value handleFirstResult extracts from the bundle; that
                // value becomes the translation query.
                SpeechRecognizerManager.handleFirstResult(results) {
                    // Inside onSuccess, it is the value getTranslationId reports rather than the
                    // spoken text, and that value is the first argument passed to the result
                    // destination in every branch.
                    viewModel.getTranslationId(
                        query = it,
                        onSuccess = {
                            binding.contentBinding.conversationBinding.captionView.setText(
                                "Tap the mic button to start"
                            )

                            if (HomeFragment.lockVoiceTranslation) {
                                // When voice translation is locked, the dialog receives the
                                // activity, the current product and six callbacks: the first,
                                // third and fifth navigate with false (the third and fifth also
                                // load an interstitial), the second does nothing, the fourth
                                // navigates with true, and the sixth runs the purchase flow.
                                customDialogs.askFromUser(
                                    requireActivity(),
                                    MainActivity.product,
                                    {
                                        // First callback: navigates to the result with the flag
                                        // false, without any ad.
                                        findNavController().navigateIfNotCurrent(
                                            VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                                it,
                                                false
                                            )
                                        )
                                    },
                                    {},
                                    {
                                        // Third callback: an interstitial load is started before
                                        // navigating with false.
                                        interstitialManager.loadAd(requireActivity())
                                        findNavController().navigateIfNotCurrent(
                                            VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                                it,
                                                false
                                            )
                                        )
                                    },
                                    {
                                        // Fourth callback: the only one that passes true as the
                                        // second navigation argument.
                                        findNavController().navigateIfNotCurrent(
                                            VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                                it,
                                                true
                                            )
                                        )
                                    },
                                    {
                                        // Fifth callback: behaves like the third, loading an
                                        // interstitial and then navigating with false.
                                        interstitialManager.loadAd(requireActivity())
                                        findNavController().navigateIfNotCurrent(
                                            VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                                it,
                                                false
                                            )
                                        )
                                    },
                                    {
                                        // Sixth callback: this object handles the purchase
                                        // outcome, and either a failure or an inactive entitlement
                                        // ends in a toast instead of navigation.
                                        val callback = object : QonversionEntitlementsCallback {
                                            override fun onError(error: QonversionError) {
                                                error.logQonversionError()
                                                requireContext().showToast("Operation failed! Please try again later")
                                            }

                                            override fun onSuccess(entitlements: Map<String, QEntitlement>) {
                                                // Only the "premium" entry is checked; if it is
                                                // missing or inactive, isPremium becomes false.
                                                val premiumEntitlement = entitlements["premium"]
                                                val product = MainActivity.product
                                                // The result is written to the shared MainActivity
                                                // flag, so other screens that read it, such as the
                                                // native ad check in onViewCreated, see the new
                                                // state.
                                                MainActivity.isPremium =
                                                    premiumEntitlement?.isActive() ?: false
                                                // Stored under the key "isDestroyed"; the edit
                                                // extension applies the change asynchronously.
                                                sharedPreferences.edit {
                                                    putBoolean(
                                                        "isDestroyed",
                                                        MainActivity.isPremium
                                                    )
                                                }
                                                Timber.d("Qonversion -> isPremium: ${MainActivity.isPremium}")
                                                if (MainActivity.isPremium) {
                                                    // repeatOnLifecycle holds the navigation until the
                                                    // view is at least STARTED, so a purchase that
                                                    // completes while the screen is in the background
                                                    // navigates once the user returns; the block runs
                                                    // again on every later return to STARTED.
                                                    viewLifecycleOwner.lifecycleScope.launch {
                                                        repeatOnLifecycle(Lifecycle.State.STARTED) {
                                                            findNavController().navigateIfNotCurrent(
                                                                VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                                                    it,
                                                                    false
                                                                )
                                                            )
                                                        }

                                                    }
                                                } else {
                                                    requireContext().showToast("Operation failed! Please try again later")
                                                }
                                            }
                                        }

                                        // isPremium here is the fragment field fed by
                                        // connectivity, not MainActivity.isPremium; a purchase is
                                        // attempted only when it is true and a product has been
                                        // loaded.
                                        if (isPremium) {
                                            val product = MainActivity.product
                                            if (product != null) {
                                                Qonversion.shared.purchase(
                                                    requireActivity(),
                                                    product,
                                                    callback
                                                )
                                            } else {
                                                // A null MainActivity.product means there is nothing
                                                // to purchase, so the user only sees a toast.
                                                Timber.d("Product not found")
                                                requireContext().showToast("Purchase failed! Please try again later")
                                            }
                                        } else
                                            showConfirmDialog()
                                    }
                                )
                            } else {
                                // Unlocked path: an interstitial load starts and the result screen
                                // opens with false, with no dialog.
                                interstitialManager.loadAd(requireActivity())
                                findNavController().navigateIfNotCurrent(
                                    VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                        it,
                                        false
                                    )
                                )
                            }
                        },
                        onError = {
                            binding.contentBinding.conversationBinding.captionView.setText(
                                "Translation failed.Tap the mic button and try again"
                            )
                        }
                    )
                }
            }

            /**
             * Partial results go through the same pipeline as onResults: state COMPLETED, a pulse,
             * then translation, the locked-dialog branch and navigation with identical callbacks.
             */
            override fun onPartialResults(partialResults: Bundle?) {
                Timber.d("onPartialResults")
                viewModel.recognizerState.value = VoiceViewModel.RecognizerState.COMPLETED

                binding.contentBinding.optionsBinding.circleView.animatePulse()

                SpeechRecognizerManager.handleFirstResult(partialResults) {
                    viewModel.getTranslationId(
                        query = it,
                        onSuccess = {
                            binding.contentBinding.conversationBinding.captionView.setText(
                                "Tap the mic button to start"
                            )
                            if (HomeFragment.lockVoiceTranslation) {
                                // The six callbacks match the onResults version one for one; a
                                // change to one path has to be made in both places.
                                customDialogs.askFromUser(
                                    requireActivity(),
                                    MainActivity.product,
                                    {
                                        findNavController().navigateIfNotCurrent(
                                            VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                                it,
                                                false
                                            )
                                        )
                                    },
                                    {},
                                    {
                                        interstitialManager.loadAd(requireActivity())
                                        findNavController().navigateIfNotCurrent(
                                            VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                                it,
                                                false
                                            )
                                        )
                                    },
                                    {
                                        findNavController().navigateIfNotCurrent(
                                            VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                                it,
                                                true
                                            )
                                        )
                                    },
                                    {
                                        interstitialManager.loadAd(requireActivity())
                                        findNavController().navigateIfNotCurrent(
                                            VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                                it,
                                                false
                                            )
                                        )
                                    },
                                    {
                                        // Same purchase handling as in onResults: inactive or
                                        // missing premium gives a toast, active premium is saved
                                        // under "isDestroyed" and navigation waits for STARTED.
                                        val callback = object : QonversionEntitlementsCallback {
                                            override fun onError(error: QonversionError) {
                                                error.logQonversionError()
                                                requireContext().showToast("Operation failed! Please try again later")
                                            }

                                            override fun onSuccess(entitlements: Map<String, QEntitlement>) {
                                                val premiumEntitlement = entitlements["premium"]
                                                val product = MainActivity.product
                                                MainActivity.isPremium =
                                                    premiumEntitlement?.isActive() ?: false
                                                sharedPreferences.edit {
                                                    putBoolean(
                                                        "isDestroyed",
                                                        MainActivity.isPremium
                                                    )
                                                }
                                                Timber.d("Qonversion -> isPremium: ${MainActivity.isPremium}")
                                                if (MainActivity.isPremium) {
                                                    viewLifecycleOwner.lifecycleScope.launch {
                                                        repeatOnLifecycle(Lifecycle.State.STARTED) {
                                                            findNavController().navigateIfNotCurrent(
                                                                VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                                                    it,
                                                                    false
                                                                )
                                                            )
                                                        }

                                                    }
                                                } else {
                                                    requireContext().showToast("Operation failed! Please try again later")
                                                }
                                            }
                                        }

                                        // The connectivity-fed isPremium field decides again
                                        // between a Qonversion purchase and showConfirmDialog().
                                        if (isPremium) {
                                            val product = MainActivity.product
                                            if (product != null) {
                                                Qonversion.shared.purchase(
                                                    requireActivity(),
                                                    product,
                                                    callback
                                                )
                                            } else {
                                                Timber.d("Product not found")
                                                requireContext().showToast("Purchase failed! Please try again later")
                                            }
                                        } else
                                            showConfirmDialog()
                                    }
                                )
                            } else {
                                // Without the lock, partial results also load an interstitial and
                                // navigate straight to the result with false.
                                interstitialManager.loadAd(requireActivity())
                                findNavController().navigateIfNotCurrent(
                                    VoiceFragmentDirections.actionVoiceFragmentToResultFragment(
                                        it,
                                        false
                                    )
                                )
                            }
                        },
                        onError = {
                            binding.contentBinding.conversationBinding.captionView.setText(
                                "Translation failed.Tap the mic button and try again"
                            )
                        }
                    )
                }
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
                Timber.d("onEvent")
            }

        }
    }

    /**
     * Activity-result launchers have to be registered before the fragment is created, so
     * registration happens here rather than in onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The boolean grant result is passed to TaggedCallback(this, 15).onActivityResult.
        requestPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            TaggedCallback(this, 15).onActivityResult(isGranted)
        }
    }

    /**
     * Tears down resources owned by the speech recognizer manager when the fragment itself is
     * destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The tone generator is released first; after this it must not be used again.
        speechRecognizerManager.toneGenerator.release()
        // destroy() is wrapped so that an exception from the recognizer is printed and does not
        // crash teardown.
        try {
            speechRecognizerManager.recognizer.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Listening stops whenever the fragment leaves the foreground; the STARTED collectors in
     * onViewCreated decide again whether to record on return.
     */
    override fun onStop() {
        super.onStop()
        speechRecognizerManager.stopListening()
    }

    /**
     * Wires insets, data binding, ads, colors, permission and ad collectors, click listeners and
     * the recognizer, then starts the flows that drive listening.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom system-bar inset becomes bottom padding so the content sits above the
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->

            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            view.updatePadding(bottom = bottomInset)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        with(binding) {
            // Lets the data-bound layout observe the view model only while the view lifecycle is
            // active.
            lifecycleOwner = viewLifecycleOwner
            setVm(viewModel)

            // Native ads are requested only for non-premium users, based on the MainActivity flag
            // at the moment the view is created.
            if (!MainActivity.isPremium) {
                nativeAdManager.getNativeAd { adModel ->

                    bindNativeAdView(
                        requireContext(),
                        adModel.nativeAd,
                        contentBinding.bannerCardBinding.adView
                    )

                    // The card stays hidden until an ad arrives; then it is shown with 16 dp
                    // margins on the left, right and bottom and none on top.
                    contentBinding.bannerCardBinding.cardView.apply {
                        isVisible = true
                        val margin = 16.dpToPx()
                        // This cast assumes the card's parent uses margin layout params.
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            setMargins(margin, 0, margin, margin)
                        }
                    }
                }
            }

            // The title is styled in two tones with formatTwoToneText and set in a coroutine tied
            // to the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                toolbar.title =
                    formatTwoToneText(requireContext(), getString(R.string.screen_title_voice))
            }

            // Elevation-based surface tints: the lighter SURFACE_1 for the page and SURFACE_5 for
            // the ad card, so the card stands out from the background.
            rootLayout.background = ColorDrawable(
                SurfaceColors.SURFACE_1.getColor(requireContext())
            )
            contentBinding.bannerCardBinding.cardView.setCardBackgroundColor(
                SurfaceColors.SURFACE_5.getColor(
                    requireContext()
                )
            )

            // Runs on every entry to STARTED: with the microphone permission it sets isRecording
            // to true in the view model, otherwise it starts the permission request registered in
            // onAttach.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    if (requireContext().hasPermission(recordAudioPermission))
                        viewModel.isRecording.value = true
                    else
                        requestPermission.launch(recordAudioPermission)
                }
            }

            // On every return to STARTED an interstitial is loaded, and a rewarded ad is shown
            // when voice translation is locked.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    interstitialManager.loadAd(requireActivity())
                    if (HomeFragment.lockVoiceTranslation) rewardedManager.showAd(requireActivity())
                }
            }

            // The toolbar's navigation icon opens the more screen; navigateIfNotCurrent is the
            // navigation helper used throughout this fragment.
            toolbar.setNavigationOnClickListener {
                findNavController().navigateIfNotCurrent(VoiceFragmentDirections.actionVoiceFragmentToMoreFragment())
            }

            // The mic button uses VoiceFragmentClickListener, built with this fragment and 1.
            contentBinding.optionsBinding.actionButton.setOnClickListener(VoiceFragmentClickListener(this@VoiceFragment, 1))

            // Setting the listener here first accesses the lazy listener, so it is created and
            // attached before any listening begins.
            speechRecognizerManager.recognizer.setRecognitionListener(listener)

            // collectLatest copies each connectivity value into isPremium, which is later checked
            // by the purchase callback.
            viewLifecycleOwner.lifecycleScope.launch {
                connectivityHelper.observeInternetConnectivity().collectLatest { isConnected ->
                    isPremium = isConnected
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Each emission is a pair: listening starts only when the first value is true,
                // with the second value passed to startListening, and any exception from the
                // recognizer is printed so the collector keeps running.
                viewModel.recognizedState.collectLatest { text ->
                    if (text.first) {
                        try {
                            speechRecognizerManager.startListening(text.second)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * A compile-time constant on the companion, readable as VoiceFragment.defaultIndex without
         * an instance.
         */
        const val defaultIndex = 0

    }
}

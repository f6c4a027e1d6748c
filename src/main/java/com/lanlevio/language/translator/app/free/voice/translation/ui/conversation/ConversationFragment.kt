/*
 * Runs a two-sided spoken conversation screen. The injected recognizer reports to one shared
 * RecognitionListener, whose onResults hands the first result to translate. translate writes the
 * spoken text and its translation into the two text views, chosen by viewModel.isListening, and
 * speaks the translation through speechHelper, tied to a button. speechHelper reports playback
 * back through onStateChanged, which swaps that button's icon via asPlayButton. onAttach must
 * register the permission launcher before onViewCreated can launch it; onStop stops listening and
 * onDestroy releases the tone generator and recognizer.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.conversation

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.speech.RecognitionListener
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.internal.compat.workaround.TaggedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentConversationBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.ViewClickRouter
import com.lanlevio.language.translator.app.free.voice.translation.extension.hasPermission
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel.RecognizerState
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomDialogs
import com.lanlevio.language.translator.app.free.voice.translation.utils.InterstitialManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.RewardedManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.SpeechHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.SpeechRecognizerManager
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Two people, two languages: each side's mic button listens in its own language, and the
 * recognised text is translated into the other side's language and read out there.
 */
@AndroidEntryPoint
class ConversationFragment : Hilt_ConversationFragment<FragmentConversationBinding>(),
    SpeechHelper.SpeechHelperListener {

    val viewModel by viewModels<ConversationViewModel>()

    @Inject
    lateinit var speechRecognizerManager: SpeechRecognizerManager

    @Inject
    lateinit var nativeAdManager: NativeAdManager

    @Inject
    lateinit var rewardedManager: RewardedManager

    @Inject
    lateinit var customDialogs: CustomDialogs

    @Inject
    lateinit var speechHelper: SpeechHelper

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var connectivityHelper: ConnectivityHelper

    @Inject
    lateinit var interstitialManager: InterstitialManager

    /**
     * Assigned in onAttach, because registerForActivityResult has to be called before the fragment
     * is created. onViewCreated launches it later, so that order must be kept.
     */
    private lateinit var requestPermission: ActivityResultLauncher<String>

    /**
     * isListening true means the source side (upper text) is speaking, false the target side
     * (lower text). Its square follows the sound level.
     */
    private val listener: RecognitionListener by lazy {
        object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                viewModel.setRecognizerState(RecognizerState.READY)
            }

            override fun onBeginningOfSpeech() {
                viewModel.setRecognizerState(RecognizerState.RECORDING)
            }

            override fun onRmsChanged(rmsdB: Float) {
                with(binding.contentBinding) {
                    // With isListening true the right square gets the level samples, otherwise the
                    // left one.
                    if (viewModel.isListening.value) squareViewRight.addSample(rmsdB)
                    else squareViewLeft.addSample(rmsdB)
                }
            }

            override fun onBufferReceived(buffer: ByteArray?) {}

            override fun onEndOfSpeech() {}

            /**
             * Both squares pulse whichever side was listening. A toast appears only when
             * getErrorMessage returns a message for this code.
             */
            override fun onError(error: Int) {
                Timber.d("onError: $error")
                viewModel.setRecognizerState(RecognizerState.ERROR)
                binding.contentBinding.squareViewRight.pulse()
                binding.contentBinding.squareViewLeft.pulse()
                SpeechRecognizerManager.getErrorMessage(error)?.let { errorMessage ->
                    requireContext().showToast(errorMessage)
                }
            }

            override fun onResults(results: Bundle?) {
                viewModel.setRecognizerState(RecognizerState.COMPLETED)
                binding.contentBinding.squareViewRight.pulse()
                binding.contentBinding.squareViewLeft.pulse()
                // Only the first recognition result is translated. Partial results are ignored.
                SpeechRecognizerManager.handleFirstResult(results) { translate(it) }
            }

            override fun onPartialResults(partialResults: Bundle?) {}

            override fun onEvent(eventType: Int, params: Bundle?) {}
        }
    }

    /**
     * The spoken text goes to the speaker's side and its translation to the other side, where it
     * is read out in that side's language.
     */
    private fun translate(text: String) {
        // Read once before the asynchronous request, so the callback uses the side that was active
        // when the text arrived, even if isListening changes before the translation returns.
        val isSource = viewModel.isListening.value
        with(binding.contentBinding) {
            (if (isSource) targetText else sourceText).text = text
            // The first lambda runs on success and shows the clear and swap buttons. The second
            // lambda only shows a toast and leaves both text views as they are.
            viewModel.getTranslation(!isSource, text, { translation ->
                clearButton.visibility = View.VISIBLE
                swapButton.visibility = View.VISIBLE
                if (isSource) {
                    sourceText.text = translation.target
                    // The button passed to speak comes back as currentView in onStateChanged. Here
                    // swapButton shows stop while the target-language translation plays, and in
                    // the other branch clearButton does so for the source language.
                    speechHelper.speak(swapButton, viewModel.target.languageId, translation.target)
                } else {
                    targetText.text = translation.target
                    speechHelper.speak(clearButton, viewModel.source.languageId, translation.target)
                }
            }, {
                requireContext().showToast("Translation failed.Tap the mic button and try again")
            })
        }
    }

    /**
     * The mic permission result goes to the viewModel through TaggedCallback tag 10.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requestPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            TaggedCallback(this, 10)::onActivityResult
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tone generator is released first. The recognizer's destroy is wrapped so that an
        // exception is only printed and teardown goes on.
        speechRecognizerManager.toneGenerator.release()
        try {
            speechRecognizerManager.recognizer.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops recognition whenever the fragment leaves the screen, so the microphone is not held
        // in the background.
        speechRecognizerManager.stopListening()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Lets the layout's bound observable values follow the view lifecycle, not the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            setVm(viewModel)

            toolbar.setNavigationOnClickListener(ViewClickRouter(this@ConversationFragment, 3))

            with(contentBinding) {
                // Each button gets its own ConversationClickListener code from 0 to 3, together
                // with the content binding. Changing a code changes which action that button runs.
                sourceButton.setOnClickListener(ConversationClickListener(this@ConversationFragment, this, 0))
                targetButton.setOnClickListener(ConversationClickListener(this@ConversationFragment, this, 1))
                clearButton.setOnClickListener(ConversationClickListener(this@ConversationFragment, this, 2))
                swapButton.setOnClickListener(ConversationClickListener(this@ConversationFragment, this, 3))
            }
        }

        // Routes TTS state changes to onStateChanged. Without it the play and stop icons never
        // update.
        speechHelper.listener = this
        // The same lazy listener is set on every view creation, so the recognizer always reports
        // to this fragment's callbacks.
        speechRecognizerManager.recognizer.setRecognitionListener(listener)

        // Nothing is launched when the permission is already held, so isRecognized is not set here
        // in that case.
        if (!requireContext().hasPermission(Manifest.permission.RECORD_AUDIO))
            requestPermission.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Playing shows stop on the speaking button and play on the one stopped for it; Stopped
     * shows play again. TTS reports from its own thread.
     */
    override fun onStateChanged(state: SpeechHelper.State, currentView: View?, previousView: View?) {
        requireActivity().runOnUiThread {
            when (state) {
                SpeechHelper.State.Playing -> {
                    // The previous button is reset first and the current one set second. If both
                    // are the same view, it ends up showing stop.
                    previousView?.let { asPlayButton(it) }?.setIconResource(R.drawable.ic_audio)
                    currentView?.let { asPlayButton(it) }?.setIconResource(R.drawable.ic_stop)
                }

                SpeechHelper.State.Stopped ->
                    currentView?.let { asPlayButton(it) }?.setIconResource(R.drawable.ic_audio)
            }
        }
    }

    fun asPlayButton(view: View): MaterialButton? = when (view) {
        // Only clearButton and swapButton count as play buttons. Any other view gives null, so the
        // icon calls made through it are skipped.
        binding.contentBinding.clearButton, binding.contentBinding.swapButton -> view as MaterialButton
        else -> null
    }

    /**
     * Leaves the screen, after an interstitial when one is ready.
     */
    fun showInterstitialAndExit() {
        // navigateUp runs inside the callback, so the screen is left only after showWithDelay
        // calls it back.
        interstitialManager.showWithDelay(requireActivity()) { findNavController().navigateUp() }
    }
}

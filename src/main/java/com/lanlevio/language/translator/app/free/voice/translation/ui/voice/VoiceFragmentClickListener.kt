/*
 * Handles clicks on the voice screen, where clickType picks the behaviour: 0 navigates back, and
 * any other value drives speech recognition from the view model's recognizer state. In COMPLETED
 * or ERROR it stops, beeps and restarts listening with the manager's intent. In any other state it
 * only stops.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.voice

import android.media.ToneGenerator
import android.view.View

import androidx.navigation.fragment.findNavController

import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel.RecognizerState

class VoiceFragmentClickListener(private val fragment: VoiceFragment, private val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                fragment.findNavController().navigateUp()
            }

            else -> {
                val state = fragment.viewModel.recognizerState.value
                when (state) {
                    RecognizerState.COMPLETED -> {
                        // With no recognizer intent the click returns at once, so nothing is
                        // stopped or restarted.
                        val intent = fragment.speechRecognizerManager.recognizerIntent ?: return
                        fragment.speechRecognizerManager.apply {
                            // The order is stop, then beep, then start again with the same intent.
                            // The ERROR branch below repeats this exactly.
                            stopListening()
                            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP)
                            recognizer.startListening(intent)
                        }
                    }
                    RecognizerState.ERROR -> {
                        val intent = fragment.speechRecognizerManager.recognizerIntent ?: return
                        fragment.speechRecognizerManager.apply {
                            stopListening()
                            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP)
                            recognizer.startListening(intent)
                        }
                    }
                    else -> fragment.speechRecognizerManager.stopListening()
                }
            }
        }
    }
}

/*
 * Handles one of four conversation-screen buttons, chosen by the actionType fixed when the
 * listener is built. Actions 0 and 1 start speech recognition in the source or target language,
 * and actions 2 and up read text aloud through the fragment's speechHelper. isListening is set
 * before recognition starts, so it records which side is speaking.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.conversation

import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ContentFragmentConversationBinding

class ConversationClickListener(
    private val fragment: ConversationFragment,
    private val binding: ContentFragmentConversationBinding,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any actionType other than 0, 1 or 2 falls to the else branch, so 3 or -1 both speak
        // sourceText in the target language.
        when (actionType) {

            0 -> { // Start listening to source language
                fragment.viewModel.isListening.value = true
                // The prompt goes into the field opposite the spoken language, and the other field
                // is emptied.
                binding.targetText.setText("Speak now...")
                binding.sourceText.text = null
                binding.clearButton.visibility = View.GONE
                // Clear and swap stay hidden while recognition runs, so neither can change the
                // fields mid-recognition.
                binding.swapButton.visibility = View.GONE
                fragment.speechRecognizerManager.startListening(fragment.viewModel.source.languageId)
            }

            1 -> { // Start listening to target language
                fragment.viewModel.isListening.value = false
                binding.targetText.text = null
                binding.sourceText.setText("Speak now...")
                binding.clearButton.visibility = View.GONE
                binding.swapButton.visibility = View.GONE
                fragment.speechRecognizerManager.startListening(fragment.viewModel.target.languageId)
            }

            2 -> { // Speak source text
                // This speaks targetText with the source language id, the same field that action 0
                // uses for its prompt.
                fragment.speechHelper.speak(
                    v,
                    fragment.viewModel.source.languageId,
                    binding.targetText.text.toString()
                )
            }

            else -> { // Speak target text
                fragment.speechHelper.speak(
                    v,
                    fragment.viewModel.target.languageId,
                    binding.sourceText.text.toString()
                )
            }

        }
    }

}

/*
 * Adapts recognizer output into a coroutine that turns the text into translated lines.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.launch

class ProcessImageListener(private val fragment: ProcessFragment) : (Text) -> Unit {
    override fun invoke(text: Text) {
        // Results that arrive after the fragment is detached are dropped, because
        // viewLifecycleOwner throws when the fragment has no view.
        if (fragment.isAdded) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                recognizeText(fragment, text)
            }
        }
    }
}

/*
 * Converts recognized text into lines off the main thread, then publishes them to the view model
 * or reports failure.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun recognizeText(fragment: ProcessFragment, text: Text) {
    // Mapping the text blocks runs on the Default dispatcher, and execution resumes on the
    // caller's dispatcher afterwards.
    val lines = withContext(Dispatchers.Default) {
        textToTranslatedLines(text)
    }
    if (lines.isNotEmpty()) {
        // postValue is thread-safe, so this works whatever dispatcher the caller uses.
        fragment.viewModel.linesLiveData.postValue(lines)
    } else {
        // With no text blocks the LiveData keeps its previous value.
        fragment.requireContext().showToast("Failed to recognize text. Please try again.")
    }
}

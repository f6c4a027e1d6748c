/*
 * Supplies a Latin-script text recognizer, exposed as a no-argument function.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

object LatinRecognizerProvider : () -> TextRecognizer {
    /**
     * Uses the library's default options, which target Latin script, and builds a client on every
     * call.
     */
    override fun invoke(): TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
}

/*
 * Supplies a text recognizer configured for Devanagari script, exposed as a no-argument function.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions

object DevanagariRecognizerProvider : () -> TextRecognizer {
    /**
     * Each call asks the ML Kit library for a client instead of caching one.
     */
    override fun invoke(): TextRecognizer =
        TextRecognition.getClient(DevanagariTextRecognizerOptions())
}

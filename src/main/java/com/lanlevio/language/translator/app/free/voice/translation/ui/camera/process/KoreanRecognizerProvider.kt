/*
 * Supplies a text recognizer configured for Korean script, exposed as a no-argument function.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions

object KoreanRecognizerProvider : () -> TextRecognizer {
    /**
     * Each call asks the ML Kit library for a client instead of caching one.
     */
    override fun invoke(): TextRecognizer =
        TextRecognition.getClient(KoreanTextRecognizerOptions())
}

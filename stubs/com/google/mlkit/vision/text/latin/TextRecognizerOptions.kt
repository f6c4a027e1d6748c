// Stand-in for ML Kit's Latin TextRecognizerOptions (see TextRecognition): tesseract's English.
package com.google.mlkit.vision.text.latin

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class TextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguage = "eng"

    companion object {
        val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}

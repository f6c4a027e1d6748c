// Stand-in for ML Kit's DevanagariTextRecognizerOptions, which is not served here (see TextRecognition):
// tesseract's hin.
package com.google.mlkit.vision.text.devanagari

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class DevanagariTextRecognizerOptions : TextRecognizerOptionsInterface {
    override val tesseractLanguage = "hin"

    class Builder {
        fun build() = DevanagariTextRecognizerOptions()
    }
}

// Stand-in for ML Kit's KoreanTextRecognizerOptions, which is not served here (see TextRecognition):
// tesseract's kor.
package com.google.mlkit.vision.text.korean

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class KoreanTextRecognizerOptions : TextRecognizerOptionsInterface {
    override val tesseractLanguage = "kor"

    class Builder {
        fun build() = KoreanTextRecognizerOptions()
    }
}

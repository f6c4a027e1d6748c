// Stand-in for ML Kit text recognition: the served Latin one is Android native code that cannot run
// here, and the other scripts are not served. Hands on to Debian's tesseract; the options name its
// language.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.runProcess
import com.google.mlkit.common.taskOffMain
import com.google.mlkit.vision.common.InputImage
import java.io.File

interface TextRecognizerOptionsInterface {
    val tesseractLanguage: String
}

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface) = TextRecognizer(options.tesseractLanguage)
}

class TextRecognizer internal constructor(private val language: String) {
    fun process(image: InputImage): Task<Text> = taskOffMain {
        val png = File.createTempFile("ocr", ".png")
        try {
            png.outputStream().use { image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Text.fromTsv(runProcess("tesseract", png.path, "-", "-l", language, "tsv"),
                if (language == "chi_sim" || language == "jpn") "" else " ")
        } finally {
            png.delete()
        }
    }

    /** Each recognition is its own tesseract process, so nothing stays open. */
    fun close() {}
}

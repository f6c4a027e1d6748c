package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.graphics.Bitmap
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import timber.log.Timber

/**
 * Shows the image and runs the text recognizer that fits the script of the source language.
 */
fun recognizeSourceBitmap(
    fragment: ProcessFragment,
    bitmapAndSource: Pair<Language, Bitmap>
) = with(fragment) {
    Timber.d("bitmapAndSource")
    // If the binding is null, neither the image nor recognition runs.
    safeBinding?.run {
        imageView.setImageBitmap(bitmapAndSource.second)
        val language = bitmapAndSource.first
        val image = bitmapAndSource.second
        // Hindi, Marathi and Nepali share the Devanagari recognizer; any unlisted language code
        // falls back to Latin.
        val recognizer = when (language.languageId) {
            "zh" -> recognizerChinese.value
            "hi" -> recognizerDevanagari.value
            "mr" -> recognizerDevanagari.value
            "ne" -> recognizerDevanagari.value
            "ko" -> recognizerKorean.value
            "ja" -> recognizerJapanese.value
            else -> recognizerLatin.value
        }
        recognizer.process(image)
            .addOnSuccessListener(processImageCallback)
            .addOnFailureListener(recognitionFailureHandler)
    }
}

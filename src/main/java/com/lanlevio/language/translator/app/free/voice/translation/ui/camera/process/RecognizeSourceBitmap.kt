/*
 * Displays the captured bitmap and starts ML Kit text recognition on it, picking a recognizer by
 * the source language id. Results go to ProcessImageListener through FunctionSuccessListener, and
 * errors go to RecognitionFailureHandler. Nothing runs once the fragment's binding is gone.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProcessBinding
import timber.log.Timber

/**
 * Shows the image and runs the text recognizer that fits the script of the source language.
 */
fun recognizeSourceBitmap(
    fragment: ProcessFragment,
    bitmapAndSource: Pair<Language, Bitmap>
) = with(fragment) {
    Timber.d("bitmapAndSource")
    (getSafeBinding() as FragmentProcessBinding?)?.run {
        imageView.setImageBitmap(bitmapAndSource.second)
        val language = bitmapAndSource.first
        val image = bitmapAndSource.second
        // Hindi, Marathi and Nepali share the Devanagari recognizer, and any id not listed falls
        // back to the Latin recognizer.
        val recognizer = when (language.languageId) {
            "zh" -> recognizerChinese
            "hi" -> recognizerDevanagari
            "mr" -> recognizerDevanagari
            "ne" -> recognizerDevanagari
            "ko" -> recognizerKorean
            "ja" -> recognizerJapanese
            else -> recognizerLatin
        }
        // Rotation 0 treats the bitmap as already upright, and the listeners fire later because
        // recognition runs asynchronously.
        recognizer.process(InputImage.fromBitmap(image, 0))
            .addOnSuccessListener(FunctionSuccessListener(ProcessImageListener(fragment)))
            .addOnFailureListener(RecognitionFailureHandler(fragment))
    }
}

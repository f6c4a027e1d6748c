package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setupSourceBitmap(
    fragment: ProcessFragment
) {
    val viewModel = fragment.viewModel
    // Loading runs on the IO dispatcher to keep image reading off the main thread.
    val bitmap = withContext(Dispatchers.IO) {
        loadSourceBitmap(fragment)
    }
    // A picture that cannot be decoded leaves the screen without a bitmap.
    bitmap?.let { viewModel.bitmapLiveData.setValue(it) }
}

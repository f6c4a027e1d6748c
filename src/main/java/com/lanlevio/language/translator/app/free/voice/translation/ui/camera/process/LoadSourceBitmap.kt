/*
 * Parses the uri from the navigation arguments and returns the fragment's decoded bitmap for it,
 * or null.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.graphics.Bitmap
import android.net.Uri

suspend fun loadSourceBitmap(
    fragment: ProcessFragment,
): Bitmap? {
    val source = Uri.parse(fragment.navArgs.uri)
    return fragment.getBitmapFromUri(source)
}

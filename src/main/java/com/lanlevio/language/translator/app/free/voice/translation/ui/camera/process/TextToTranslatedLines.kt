/*
 * Turns each recognized text block into one line, keeping block order.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import com.google.mlkit.vision.text.Text

internal fun textToTranslatedLines(text: Text): List<TranslatedLine> {
    // The bounding box is passed through as given.
    return text.textBlocks.map { TranslatedLine(it.text, it.boundingBox) }
}

/*
 * Pairs one line of text with an optional bounding Rect.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.graphics.Rect

/**
 * Data class equality compares both text and rect; rect may be null.
 */
data class TranslatedLine(val text: String, val rect: Rect?)

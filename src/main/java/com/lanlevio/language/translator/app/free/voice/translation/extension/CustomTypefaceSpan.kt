/*
 * Span that sets one typeface for both drawing and measuring, so the measured line widths match
 * the glyphs that are drawn.
 */
package com.lanlevio.language.translator.app.free.voice.translation.extension

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class CustomTypefaceSpan(val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}

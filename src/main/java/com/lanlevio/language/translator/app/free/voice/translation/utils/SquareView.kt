/*
 * Draws a rounded rectangle in the Material surface-2 color and scales itself to follow a stream
 * of level samples. addSample keeps the last five values and maps their average to a scale from
 * 1.0 to 1.4. pulse animates the scale back to 1.0 over 500 ms. onDraw sizes the rectangle to the
 * view before each draw.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.extension.dpToPx
import com.google.android.material.elevation.SurfaceColors

class SquareView : View {
    val maxSamples = 5
    /**
     * 24dp converted to pixels once, at construction.
     */
    private val cornerRadius = 24.dpToPx().toFloat()
    private val paint = Paint().apply {
        color = SurfaceColors.SURFACE_2.getColor(context)
    }

    private val bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private val samples = ArrayList<Float>()

    fun pulse() {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", scaleX, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", scaleY, 1.0f)
        )
        animator.duration = 500
        animator.start()
    }

    fun addSample(value: Float) {
        samples.add(value)
        if (samples.size > maxSamples) {
            // Dropping the oldest value keeps a moving window of five samples.
            samples.removeAt(0)
        }
        // Maps the average of the recent samples from [rangeMin, rangeMax] to a scale in [targetMin, targetMax].
        val curVal = samples.average().toFloat()
        val targetMax = 1.4f
        val targetMin = 1.0f
        val rangeMax = 10f
        val rangeMin = -2f
        val diff: Float = rangeMax - rangeMin
        // An average of 4 gives (4+2)/12*0.4+1 = 1.2; -2 gives 1.0 and 10 gives 1.4. Values
        // outside that range extrapolate, so 16 gives 1.6.
        val scale: Float = (curVal - rangeMin) / diff * (targetMax - targetMin) + targetMin
        scaleX = scale
        scaleY = scale
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The view's size is only known after layout, so the rectangle is refreshed on every draw.
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
    }

}

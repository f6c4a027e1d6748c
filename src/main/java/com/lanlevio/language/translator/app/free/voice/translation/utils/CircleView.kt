package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.android.material.elevation.SurfaceColors

/**
 * Draws three concentric circles behind the voice button. The voice screen keeps the recent sound
 * levels in circles (at most circleCount) and scales this view by their average.
 */
class CircleView : View {
    val circleCount = 5
    val circles = mutableListOf<Float>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = SurfaceColors.SURFACE_5.getColor(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Animates the scale from its current value back to 1.0 over 500 ms.
     */
    fun animatePulse() {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", scaleX, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", scaleY, 1.0f)
        )
        animator.duration = 500
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) / 2f
        // Outermost first; each inner circle is drawn over it, so the rings darken inwards.
        for (ring in 3 downTo 1) {
            paint.alpha = 255 * (4 - ring) / 3
            canvas.drawCircle(width / 2f, height / 2f, radius * ring / 3, paint)
        }
    }
}

/*
 * Extends the platform ViewFlipper with an index-based switch that notifies an optional listener
 * after the displayed child changes. Indices outside 0 until childCount are ignored silently,
 * without calling the listener.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

class ViewFlipper : android.widget.ViewFlipper {
    private var childChangeListener: OnChildChangeListener? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    fun setActiveChild(childIndex: Int) = run {
        // Out-of-range indices return early without notifying, while a valid index equal to the
        // current child still triggers onChange.
        if (childIndex < 0 || childIndex >= childCount) return@run
        displayedChild = childIndex
        childChangeListener?.onChange()
    }

    fun setOnChildChangeListener(childChangeListener: OnChildChangeListener?) {
        this.childChangeListener = childChangeListener
    }

    interface OnChildChangeListener {
        fun onChange()
    }
}

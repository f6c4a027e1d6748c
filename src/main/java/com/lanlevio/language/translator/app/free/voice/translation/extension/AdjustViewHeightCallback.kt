/*
 * Pushes a view up by the larger of the keyboard and system-bar bottom insets on every frame of a
 * window insets animation. The platform calls onProgress again and again while the animation runs.
 * Each call rewrites the bottom margin and hands the insets back unchanged. Because of that, and
 * the continue-on-subtree dispatch mode, child views still receive them.
 */
package com.lanlevio.language.translator.app.free.voice.translation.extension

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsAnimation

import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins

import kotlin.math.max

// Keeps the view's bottom margin in step with the insets while an insets animation runs.
internal class AdjustViewHeightCallback(val view: View) : WindowInsetsAnimation.Callback(
    WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
) {
    override fun onProgress(
        insets: WindowInsets,
        animations: List<WindowInsetsAnimation>
    ): WindowInsets {
        // Example: a keyboard inset of 800 px and a navigation bar of 48 px give a margin of 800.
        // Once the keyboard is hidden, the ime inset is 0 and the margin falls back to 48.
        val maxBottom = max(insets.getInsets(WindowInsets.Type.ime()).bottom, insets.getInsets(WindowInsets.Type.systemBars()).bottom)
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(bottom = maxBottom)
        }
        return insets
    }
}

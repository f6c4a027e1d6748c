package com.lanlevio.language.translator.app.free.voice.translation.extension

import android.view.View

import camera.control.async.ActionRunnable

// kind 0: start of the fade-in, 1 and 2: start and end of the fade-out, otherwise: focus the view
class FadeAnimationRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Alpha is zeroed before showing so the view never flashes at full opacity.
                view.setAlpha(0f)
                view.setVisibility(View.VISIBLE)
            }
            1 -> {
                view.setAlpha(1f)
            }
            2 -> {
                // INVISIBLE keeps the view's layout space, unlike GONE.
                view.setVisibility(View.INVISIBLE)
            }
            else -> {
                view.requestFocus()
                view.post(ActionRunnable(2, view, false))
            }
        }
    }
}

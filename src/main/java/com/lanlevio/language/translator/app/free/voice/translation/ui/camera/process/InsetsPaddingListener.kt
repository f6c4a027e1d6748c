package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Listener to respond to changes in [WindowInsetsCompat].
 */
class InsetsPaddingListener(val view: View) : OnApplyWindowInsetsListener {

    /**
     * Sets the system bars' bottom inset as bottom padding, so the content in the UI won't
     * be hidden behind the system bars.
     *
     * @param hostView The view the insets are dispatched to; not used.
     * @param compat Container object for immutable insets information.
     * @return Returns the provided [WindowInsetsCompat], so views further down the view hierarchy can all view it.
     */
    override fun onApplyWindowInsets(hostView: View, compat: WindowInsetsCompat):
            WindowInsetsCompat {

        val systemBarInsets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        // Left, top and right padding are reset to zero. Only the bottom follows the system bars,
        // so a 48px navigation bar gives 48px of bottom padding.
        view.setPadding(0, 0, 0, systemBarInsets.bottom)
        // The insets are returned unconsumed so child views still receive them.
        return compat
    }
}

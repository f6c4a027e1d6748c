/*
 * Sets the process screen's toolbar title to the camera screen string, styled with two tones.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProcessBinding
import com.lanlevio.language.translator.app.free.voice.translation.utils.formatTwoToneText

/**
 * The cast throws ClassCastException if the fragment's binding is not a FragmentProcessBinding.
 */
internal fun setTitle(fragment: ProcessFragment) {
    (fragment.getSafeBinding() as FragmentProcessBinding).toolbar.title =
        formatTwoToneText(fragment.requireContext(), fragment.getString(R.string.screen_title_camera))
}

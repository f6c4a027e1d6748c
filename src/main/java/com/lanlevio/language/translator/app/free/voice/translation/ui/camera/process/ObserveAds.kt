/*
 * Calls setupAds each time the fragment's lifecycle enters STARTED, so returning to the screen
 * sets up the ads again.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProcessBinding

suspend fun observeAds(
    fragment: ProcessFragment,
    binding: FragmentProcessBinding
) = with(fragment) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        setupAds(binding)
    }
}

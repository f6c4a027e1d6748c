/*
 * Navigates the fragment up once it reaches the resumed state.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

internal suspend fun navigateBackWhenResumed(fragment: ProcessFragment) {
    // The block runs each time the fragment's own lifecycle reaches RESUMED, and the call suspends
    // until that lifecycle is destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.findNavController().navigateUp()
    }
}

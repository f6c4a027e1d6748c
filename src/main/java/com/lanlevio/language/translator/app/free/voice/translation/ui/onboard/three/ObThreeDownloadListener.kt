package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/**
 * Download failure logger: kind 0 for the source language, any other kind for the target.
 */
class ObThreeDownloadListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                // A failure is only logged; the language's DOWNLOADING state is left as it is
                // here.
                Timber.d("Source language download failed")
                return
            }

            else -> {
                Timber.d("Target language download failed")
                return
            }
        }
    }

}

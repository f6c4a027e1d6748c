package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/**
 * Defines a listener to be invoked by a [Task] when the asynchronous [Task] fails.
 */
class RecognitionFailureHandler(
    val fragment: ProcessFragment
) : OnFailureListener {

    /**
     * Override onFailure to log the failure and show a message to the user.
     *
     * @param e The exception the task failed with.
     */
    override fun onFailure(e: Exception) {
        // The exception itself is neither logged nor shown; only a fixed message is.
        Timber.d("Failed to recognized")
        // The message is shown only while the fragment is still attached when the failure arrives.
        fragment.context?.showToast("Failed to recognize text. " +
                "Please try again.")
    }
}

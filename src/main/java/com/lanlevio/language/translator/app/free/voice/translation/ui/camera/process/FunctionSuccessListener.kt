package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Forwards the result of a successful task to [callback].
 */
class FunctionSuccessListener<T>(
    val callback: (T) -> Unit
) : OnSuccessListener<T> {

    /**
     * Override onSuccess to pass the result to our callback.
     *
     * @param result The result of the task.
     */
    override fun onSuccess(result: T) {
        // The task's result is handed to the callback unchanged; nothing is filtered or
        // transformed.
        callback.invoke(result)
    }
}

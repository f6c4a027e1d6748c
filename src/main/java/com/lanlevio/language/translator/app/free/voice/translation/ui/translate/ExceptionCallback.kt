/*
 * Shows the exception's message as a toast; an exception with a null message shows nothing.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate

import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast

class ExceptionCallback(private val fragment: TranslateFragment) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        exception.message?.let { fragment.requireContext().showToast(it) }
    }
}

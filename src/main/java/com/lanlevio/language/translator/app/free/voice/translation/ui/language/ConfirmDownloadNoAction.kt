package com.lanlevio.language.translator.app.free.voice.translation.ui.language

/**
 * Passed as onDismiss; dismissing leaves the language state unchanged.
 */
object ConfirmDownloadNoAction : () -> Unit {
    override fun invoke() {
        // Nothing to do when the dialog is dismissed
    }
}

/*
 * Zero-argument callback that starts the download of the captured language by calling the
 * fragment's performDownload with the stored list position.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language

class ConfirmDownloadAction5(private val fragment: LanguageFragment, private val position: Int, private val language: Language) : () -> Unit {
    override fun invoke() {
        fragment.performDownload(position, language)
    }
}

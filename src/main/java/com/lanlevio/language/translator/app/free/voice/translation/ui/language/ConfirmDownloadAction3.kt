/*
 * Zero-argument callback that, when invoked, hands the captured position and language to
 * LanguageFragment.performDownload, which marks the row DOWNLOADING and starts the download.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language

class ConfirmDownloadAction3(private val fragment: LanguageFragment, private val position: Int, private val language: Language) : () -> Unit {
    override fun invoke() {
        fragment.performDownload(position, language)
    }
}

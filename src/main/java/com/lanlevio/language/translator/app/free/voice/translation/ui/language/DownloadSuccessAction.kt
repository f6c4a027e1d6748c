/*
 * Callback that startDownload hands to viewModel.update after a successful download; it announces
 * the finished download and sets the adapter row at the position captured when the download began
 * to DOWNLOADED.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast

/**
 * Runs after DOWNLOADED is stored; the Language argument is unused.
 */
class DownloadSuccessAction(private val fragment: LanguageFragment, private val language: Language, private val position: Int) : (Language) -> Unit
{
    override fun invoke(which: Language)
    {
        fragment.requireContext().showToast("${language.languageName} downloaded")
        fragment.languageAdapter.updateOfflineState(position, State.DOWNLOADED)
    }
}

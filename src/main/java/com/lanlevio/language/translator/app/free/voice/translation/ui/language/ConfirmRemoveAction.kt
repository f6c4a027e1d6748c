/*
 * Callback given to deleteModel that stores the language as SUPPORTED again; in that update's
 * callback it shows a deleted toast and resets the row at the captured position. Its Void argument
 * is ignored.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast

class ConfirmRemoveAction(private val fragment: LanguageFragment, private val language: Language, private val position: Int) : (Void?) -> Unit {

    override fun invoke(which: Void?) {
        fragment.viewModel.update(language.copy(offlineState = State.SUPPORTED), {
            fragment.requireContext().showToast("${language.languageName} deleted")
            fragment.languageAdapter.updateOfflineState(position, State.SUPPORTED)
        })
    }
}

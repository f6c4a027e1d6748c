/*
 * Saves the given language id under the source-language key through the view model's data store
 * call. Success is logged, and failure is logged and shown as a toast. The target language is not
 * touched here.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate

import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import timber.log.Timber

class SwapLanguagesAction(
    private val fragment: TranslateFragment,
    private val language: String
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.saveOnDataStore(
            languageId = language,
            key = LanguageFragment.sourceLanguageKey,
            onSuccess = { Timber.d("Save Success") },
            onFailure = { exception ->
                Timber.e("Save failed: ${exception.message}")
                fragment.requireContext().showToast("Save failed, try again")
            }
        )
    }
}

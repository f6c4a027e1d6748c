/*
 * Saves a language picked from a list as the onboarding source or target: kind 0 stores it under
 * the source key, and any other kind stores it under the target key. The click position indexes
 * the view model's languages, and a null entry at that position is skipped without saving.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import android.view.View
import android.widget.AdapterView
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment

class ObThreeItemClickListener(
    private val fragment: ObThreeFragment,
    private val kind: Int,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                val lang = fragment.viewModel.languages[position]
                lang?.let {
                    // Only the languageId is saved, not the whole language object.
                    fragment.viewModel.saveSelectedLanguage(
                        it.languageId, LanguageFragment.sourceLanguageKey
                    )
                }
                return
            }

            else -> {
                val lang = fragment.viewModel.languages[position]
                lang?.let {
                    fragment.viewModel.saveSelectedLanguage(
                        it.languageId, LanguageFragment.targetLanguageKey
                    )
                }
                return
            }
        }
    }

}

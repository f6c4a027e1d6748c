/*
 * When invoked, saves the given text under LanguageFragment's source-language key through the home
 * view model. Success is only logged, while failure is logged and reported in a toast asking the
 * user to retry.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home

import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import timber.log.Timber

class SwapLanguagesAction(private val fragment: HomeFragment, private val text: String) : () -> Unit {

	override operator fun invoke() {
		fragment.viewModel.saveOnDataStore(
			text,
			LanguageFragment.sourceLanguageKey,
			{
				Timber.d("Save Success")
			},
			{
				Timber.e("Save failed: ${it.message}")
				fragment.requireContext().showToast("Save failed, try again")
			}
		)
	}
}

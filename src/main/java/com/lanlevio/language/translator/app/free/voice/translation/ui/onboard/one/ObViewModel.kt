/*
 * View model for the first onboarding screen that copies the repository's supported language list
 * into storage in the background.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one

import androidx.lifecycle.viewModelScope
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ObViewModel @Inject constructor(
    repositoryImpl: RepositoryImpl): BindingViewModel() {

    private val repository: Repository = repositoryImpl

    fun insertLanguages(){
        // Runs in viewModelScope, so clearing the view model cancels it; a null list inserts
        // nothing, and the call returns before the work finishes.
        viewModelScope.launch {
            repository.getSupportedLanguageList()?.let { languageList ->
                repository.insertLanguages(languageList)
            }
        }
    }
}

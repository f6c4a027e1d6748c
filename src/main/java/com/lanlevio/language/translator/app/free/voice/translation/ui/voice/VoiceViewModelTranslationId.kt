/*
 * Builds a TranslationRequest from the view model's current languages and asks the repository for
 * a translation id, reporting the outcome through the given callbacks.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.voice

import androidx.lifecycle.viewModelScope

import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequest

import kotlinx.coroutines.launch

internal fun VoiceViewModel.getTranslationId(
    query: String,
    onSuccess: (Long) -> Unit, onError: (Exception) -> Unit
) {
    viewModelScope.launch {
        // Each bound property is read once, so the request uses one consistent pair of languages.
        val source = source
        val target = target
        // The request is marked offline only when both source and target are DOWNLOADED.
        val translationRequest = TranslationRequest(
            text = query,
            sourceId = source.languageId,
            targetId = target.languageId,
            isOffline = source.offlineState == State.DOWNLOADED && target.offlineState == State.DOWNLOADED,
            sourceOfflineState = source.offlineState
        )
        val result = repository.fetchTranslationId(translationRequest)
        // A null result calls onError with "Not found". Anything thrown by fetchTranslationId is
        // not caught here.
        result?.let(onSuccess) ?: onError(java.lang.Exception("Not found")
        )
    }
}

/*
 * Holds language choice and speech-recognition flags for the conversation screen and runs
 * translations. Stored source and target ids from DataStoreManager become Language flows through
 * the repository, with "auto" as the source becoming AUTO_LANGUAGE. These flows are shared eagerly
 * and exposed as bindable source and target properties. The UI writes isListening, isRecognized
 * and recognizerState, and recognizedState pairs isRecognized with the source language id,
 * dropping repeats. getTranslation reads the current languages, builds a request in either
 * direction and reports back through callbacks.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.conversation

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.lanlevio.language.translator.app.free.voice.translation.data.database.DataStoreManager
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequest
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.VoiceViewModel.RecognizerState
import com.lanlevio.language.translator.app.free.voice.translation.utils.AUTO_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_SOURCE_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_TARGET_LANGUAGE
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class ConversationViewModel @Inject constructor(
    repository: RepositoryImpl,
    dataStoreManager: DataStoreManager
) : BindingViewModel() {

    /**
     * Methods use this Repository-typed property. In the property initializers below, the
     * constructor parameter of the same name shadows it.
     */
    private val repository: Repository = repository

    // RecognizerState for speech input
    val recognizerState: MutableStateFlow<RecognizerState> =
        MutableStateFlow(RecognizerState.ERROR)

    /**
     * A MutableStateFlow emits nothing when the new state equals the current one, so repeated
     * identical states reach collectors once.
     */
    fun setRecognizerState(state: RecognizerState) {
        recognizerState.value = state
    }

    // State flags for UI updates / branching
    val isListening = MutableStateFlow(false)
    /**
     * isRecognized drives recognizedState, which emits only when this flag or the source language
     * id changes.
     */
    val isRecognized = MutableStateFlow(false)

    // Observe source and target language flows

    @OptIn(ExperimentalCoroutinesApi::class)
    val sourceLanguage = dataStoreManager.observe(LanguageFragment.sourceLanguageKey)
        .flatMapLatest { languageId ->
            if (languageId == "auto") flowOf(AUTO_LANGUAGE)
            else repository.findLanguageByIdFlow(languageId)
        }
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Unlike the source flow, there is no "auto" branch, so every stored id goes to
     * findLanguageByIdFlow. flatMapLatest drops the previous lookup when the key changes. Eagerly
     * starts collecting at creation, so a value can exist before any UI subscribes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val targetLanguage = dataStoreManager.observe(LanguageFragment.targetLanguageKey)
        .flatMapLatest { languageId ->
            repository.findLanguageByIdFlow(languageId)
        }
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    // Combine recognized flag with source language
    val recognizedState = combine(isRecognized, sourceLanguage) { isRec, source ->
        isRec to source.languageId
    }.distinctUntilChanged().shareIn(viewModelScope, SharingStarted.Eagerly)

    // Bindable language properties

    @get:Bindable
    val source: Language by sourceLanguage.asBindingProperty(
        viewModelScope,
        DEFAULT_SOURCE_LANGUAGE
    )

    /**
     * asBindingProperty collects the shared flow in viewModelScope. Until the first emission, the
     * property returns DEFAULT_TARGET_LANGUAGE, just as source returns DEFAULT_SOURCE_LANGUAGE.
     */
    @get:Bindable
    val target: Language by targetLanguage.asBindingProperty(
        viewModelScope,
        DEFAULT_TARGET_LANGUAGE
    )

    /**
     * isSwitched reverses direction. With source "en" and target "fr", true yields a request from
     * fr to en whose sourceOfflineState is the target's.
     */
    fun getTranslation(
        isSwitched: Boolean,
        result: String,
        onTranslate: (Translate) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // viewModelScope runs on the main dispatcher, so both callbacks run there and stop if the
        // ViewModel is cleared.
        viewModelScope.launch {
            val isSourceDownloaded = source.offlineState == State.DOWNLOADED
            val isTargetDownloaded = target.offlineState == State.DOWNLOADED
            // Offline mode needs both languages downloaded. Because the test uses both sides,
            // switching direction never changes it.
            val isOffline = isSourceDownloaded && isTargetDownloaded

            val request = if (!isSwitched) TranslationRequest(
                text = result,
                sourceId = source.languageId,
                targetId = target.languageId,
                isOffline = isOffline,
                sourceOfflineState = source.offlineState
            ) else TranslationRequest(
                text = result,
                sourceId = target.languageId,
                targetId = source.languageId,
                isOffline = isOffline,
                sourceOfflineState = target.offlineState
            )

            val translation = repository.performTranslation(request)
            // A null result from performTranslation becomes onError with a "Not found" exception,
            // so exactly one callback runs per successful call.
            translation?.let(onTranslate) ?: onError(Exception("Not found"))
        }
    }

}

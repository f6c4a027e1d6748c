/*
 * Holds voice screen state: a recording flag, the recognizer state, and the chosen source and
 * target languages. Language codes watched through DataStoreManager are turned into Language
 * objects by the repository on the IO dispatcher. They are shared only while something subscribes.
 * The source flow joins the recording flag in recognizedState, and both language flows back
 * bindable properties.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.voice

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope

import com.lanlevio.language.translator.app.free.voice.translation.data.database.DataStoreManager
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.AUTO_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_SOURCE_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_TARGET_LANGUAGE
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class VoiceViewModel @Inject constructor(
    repository: RepositoryImpl,
    dataStoreManager: DataStoreManager
) : BindingViewModel() {

    /**
     * The injected RepositoryImpl is exposed under the Repository interface. getTranslationId uses
     * it.
     */
    val repository: Repository = repository

    enum class RecognizerState {READY, ERROR, COMPLETED, RECORDING }

    val isRecording: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * It starts at ERROR, so the first non-back click takes the stop, beep and restart path,
     * provided an intent exists.
     */
    val recognizerState = MutableStateFlow(RecognizerState.ERROR)

    /**
     * There is no guard here, so any state may replace any other.
     */
    fun setRecognizerState(recognizerState: RecognizerState) {
        this.recognizerState.value = recognizerState

    }

    /**
     * The "auto" code maps to AUTO_LANGUAGE with no repository lookup. flatMapLatest cancels the
     * previous lookup when the stored code changes.
     */
    private val sourceLanguageFlow: SharedFlow<Language> =
        dataStoreManager
            .observe(LanguageFragment.sourceLanguageKey)
            .flatMapLatest { languageCode ->
                if (languageCode.equals("auto")) {
                    flowOf(AUTO_LANGUAGE)
                } else {
                    repository.findLanguageByIdFlow(languageCode)
                }
            }
            .flowOn(Dispatchers.IO)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Unlike the source, the target has no "auto" branch. Every stored code is looked up in the
     * repository.
     */
    private val targetLanguageFlow: SharedFlow<Language> =
        dataStoreManager
            .observe(LanguageFragment.targetLanguageKey)
            .flatMapLatest { languageCode -> repository.findLanguageByIdFlow(languageCode) }
            .flowOn(Dispatchers.IO)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * This pairs the recording flag with the source language id. distinctUntilChanged drops
     * repeats: if the source re-emits a language with the same id while recording stays false,
     * (false, id) is not sent again.
     */
    val recognizedState: SharedFlow<Pair<Boolean, String>> =
        combine(isRecording, sourceLanguageFlow) { recording, source ->
            Pair(recording, source.languageId)
        }
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Reads DEFAULT_SOURCE_LANGUAGE until sourceLanguageFlow first emits.
     */
    @get:Bindable
    val source: Language by sourceLanguageFlow.asBindingProperty(
        viewModelScope,
        DEFAULT_SOURCE_LANGUAGE
    )

    /**
     * This reads DEFAULT_TARGET_LANGUAGE until targetLanguageFlow first emits.
     */
    @get:Bindable
    val target: Language by targetLanguageFlow.asBindingProperty(
        viewModelScope,
        DEFAULT_TARGET_LANGUAGE
    )

}

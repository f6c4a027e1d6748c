/*
 * Exposes the camera screen's source and target languages as data-binding properties, derived from
 * language ids stored in DataStoreManager. Each stored id is mapped to a language object through
 * the repository, except that a source id of "auto" maps straight to AUTO_LANGUAGE. A third flow
 * reports whether the current source language's id is in ocrLanguageIds. The language flows start
 * lazily in viewModelScope on first collection and replay their latest value to new collectors.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.lanlevio.language.translator.app.free.voice.translation.data.database.DataStoreManager
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.AUTO_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_SOURCE_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_TARGET_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.ocrLanguageIds
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

@HiltViewModel
class CameraViewModel @Inject constructor(
    repository: RepositoryImpl,
    dataStoreManager: DataStoreManager
) : BindingViewModel() {

    /**
     * Narrows the injected implementation to the Repository interface used by the flows below.
     */
    private val repository: Repository = repository

    /**
     * flatMapLatest cancels the lookup for the previous id when a new id is stored, so a quick
     * change cannot emit a stale language afterwards.
     */
    val sourceLanguageFlow = dataStoreManager.observe(LanguageFragment.sourceLanguageKey)
        .flatMapLatest { sourceLangId ->
            if (sourceLangId == "auto") {
                flowOf(AUTO_LANGUAGE)
            } else {
                repository.findLanguageByIdFlow(sourceLangId)
            }
        }.flowOn(Dispatchers.IO).shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * No "auto" case is handled here; every stored target id, whatever its value, goes to the
     * repository lookup.
     */
    val targetLanguageFlow = dataStoreManager.observe(LanguageFragment.targetLanguageKey)
        .flatMapLatest { targetLangId ->
            repository.findLanguageByIdFlow(targetLangId)
        }.flowOn(Dispatchers.IO).shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Starts as true until the first source language arrives, so before then the screen treats the
     * source language as supported.
     */
    val languageSupportFlow = sourceLanguageFlow.flatMapLatest { sourceLang ->
        flowOf(sourceLang.languageId in ocrLanguageIds)
    }.stateIn(viewModelScope, SharingStarted.Lazily, true)

    /**
     * Holds DEFAULT_SOURCE_LANGUAGE until sourceLanguageFlow emits, then takes each new language
     * the flow emits.
     */
    @get:Bindable
    val source by sourceLanguageFlow.asBindingProperty(viewModelScope, DEFAULT_SOURCE_LANGUAGE)

    @get:Bindable
    val target by targetLanguageFlow.asBindingProperty(viewModelScope, DEFAULT_TARGET_LANGUAGE)

    /**
     * Built from the StateFlow with no separate initial value, so it begins from that flow's
     * starting value of true.
     */
    @get:Bindable
    val isLanguageSupport by languageSupportFlow.asBindingProperty()
}

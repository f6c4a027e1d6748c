/*
 * ViewModel for an onboarding screen that exposes the stored source and target languages, the full
 * language list with its names, and whether both chosen languages can be used offline, all as
 * data-binding properties. Stored language ids come from DataStoreManager keys, are looked up in
 * the repository, and are shared in viewModelScope. Each shared flow then backs a bindable
 * property that starts from a default value. Saving a selection, downloading a model and updating
 * a language are each launched in viewModelScope, so they are cancelled when the ViewModel is
 * cleared.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import androidx.databinding.Bindable
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import com.lanlevio.language.translator.app.free.voice.translation.data.database.DataStoreManager
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_SOURCE_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_TARGET_LANGUAGE
import androidx.camera.camera2.internal.compat.workaround.TaggedCallback
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ObThreeViewModel @Inject constructor(
    repositoryImpl: RepositoryImpl,
    private val dataStoreManager: DataStoreManager
) : BindingViewModel() {
    /**
     * Public and typed as the Repository interface, so the flows and methods below use only that
     * interface.
     */
    val repository: Repository = repositoryImpl

    /**
     * flatMapLatest drops the lookup for an old id as soon as the key changes. When the stored
     * value is null or blank, "en" is written back, but the lookup below still runs in the same
     * pass with that null or blank id.
     */
    private val sourceLanguageFlow = shareFlow(
        dataStoreManager.observe(LanguageFragment.sourceLanguageKey)
            .flatMapLatest { param ->
                // Store a default when no language has been selected yet
                if (param.isNullOrBlank()) {
                    dataStoreManager.save(LanguageFragment.sourceLanguageKey, "en")
                }
                repository.findLanguageByIdFlow(param)
            }
            .flowOn(Dispatchers.IO)
    )
    /**
     * Same as the source flow, but the fallback written for a null or blank id is "fr".
     */
    private val targetLanguageFlow = shareFlow(
        dataStoreManager.observe(LanguageFragment.targetLanguageKey)
            .flatMapLatest { param ->
                // Store a default when no language has been selected yet
                if (param.isNullOrBlank()) {
                    dataStoreManager.save(LanguageFragment.targetLanguageKey, "fr")
                }
                repository.findLanguageByIdFlow(param)
            }
            .flowOn(Dispatchers.IO)
    )
    /**
     * True when neither chosen language has offlineState NONE; for example, a source of NONE gives
     * false whatever the target is. combine waits for one value from each flow, so false holds
     * until both have emitted.
     */
    private val offlineSupportedFlow = combine(sourceLanguageFlow, targetLanguageFlow) { x, y ->
        x.offlineState != State.NONE && y.offlineState != State.NONE
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val languagesFlow = shareFlow(
        repository.getLanguageFlow()
            .flowOn(Dispatchers.IO)
    )
    /**
     * Names keep the order of the language list, with null for any null entry. mapLatest abandons
     * an unfinished mapping when a newer list arrives.
     */
    private val namesFlow = shareFlow(
        languagesFlow.mapLatest { languages ->
            languages.map { language -> language?.languageName }
        }.flowOn(Dispatchers.IO)
    )


    @get:Bindable
    val languages by languagesFlow.asBindingProperty(viewModelScope, emptyList())

    @get:Bindable
    val names by namesFlow.asBindingProperty(viewModelScope, emptyList())

    /**
     * DEFAULT_SOURCE_LANGUAGE is shown until the source lookup first emits.
     */
    @get:Bindable
    val source by sourceLanguageFlow.asBindingProperty(
        viewModelScope,
        DEFAULT_SOURCE_LANGUAGE
    )

    /**
     * DEFAULT_TARGET_LANGUAGE is shown until the target lookup first emits.
     */
    @get:Bindable
    val target by targetLanguageFlow.asBindingProperty(
        viewModelScope,
        DEFAULT_TARGET_LANGUAGE
    )

    /**
     * No initial value is passed, because offlineSupportedFlow is a StateFlow that already holds
     * false.
     */
    @get:Bindable
    val isOfflineSupported by offlineSupportedFlow.asBindingProperty()


    /**
     * Only the language id and isSettings = false are passed to the repository. Progress and
     * results reach the caller through the two callbacks, not through this ViewModel.
     */
    fun downloadModel(
        language: Language,
        callbackSettings: TaggedCallback,
        callback: ObThreeDownloadListener,
    ) {
        viewModelScope.launch {
            repository.downloadModel(
                languageId = language.languageId,
                isSettings = false,
                callbackSettings = callbackSettings,
                callback = callback
            )
        }
    }


    /**
     * Source and target are not set directly here. They change through the store keys observed
     * above.
     */
    fun saveSelectedLanguage(languageId: String, key: Preferences.Key<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreManager.save(key, languageId)
        }
    }

    /**
     * Returns before the update finishes. The callback gets whatever the repository hands back,
     * which may be null.
     */
    fun update(language: Language, callback: (Language?) -> Unit) {
        viewModelScope.launch {
            repository.updateLanguage(language, callback)
        }
    }

    /**
     * Eager sharing starts collection at construction, on the upstream's IO dispatcher. A replay
     * of 1 hands the latest value to a collector that subscribes after it was emitted.
     */
    fun <T> shareFlow(flow: Flow<T>) =
        flow.shareIn(viewModelScope, SharingStarted.Eagerly, 1)
}

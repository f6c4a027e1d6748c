/*
 * Holds the home screen's language and availability state as flows and exposes it to data binding.
 * Stored source and target language ids are observed from the DataStore, resolved to Language
 * objects through the repository, and shared eagerly with the last value replayed. Those two flows
 * are combined with connectivity into an availability flag and an error message, and each of these
 * flows also backs a bindable property. insertLanguages and saveOnDataStore write to the
 * repository and the DataStore in background coroutines.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home

import androidx.databinding.Bindable
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import com.lanlevio.language.translator.app.free.voice.translation.data.database.DataStoreManager
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.AUTO_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_SOURCE_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_TARGET_LANGUAGE
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: RepositoryImpl,
    private val dataStore: DataStoreManager,
    val connectivity: ConnectivityHelper
) : BindingViewModel() {

    /**
     * transformLatest cancels the lookup for an older id when a new id arrives, and the replay of
     * 1 gives late subscribers the current Language.
     */
    val sourceLanguage: SharedFlow<Language> = dataStore.observe(LanguageFragment.sourceLanguageKey)
        .transformLatest {
            if (it.isNullOrBlank()) {
                // A missing or blank stored id is replaced by "en".
                dataStore.save(LanguageFragment.sourceLanguageKey, value = "en")
            }
            // "auto" maps to the fixed AUTO_LANGUAGE entry instead of a repository lookup.
            emitAll(if (it == "auto") {
                flowOf(AUTO_LANGUAGE)
            } else {
                repository.findLanguageByIdFlow(it)
            })
        }
        .flowOn(IO)
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val targetLanguage: SharedFlow<Language> = dataStore.observe(LanguageFragment.targetLanguageKey)
        .transformLatest {
            // Unlike the source, the target has no "auto" case, and a missing or blank id is
            // replaced by "fr".
            if (it.isNullOrBlank()) {
                dataStore.save(LanguageFragment.targetLanguageKey, value = "fr")
            }
            emitAll(repository.findLanguageByIdFlow(it))
        }
        .flowOn(IO)
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Translation is available when online, or when offline with both languages DOWNLOADED.
     * Example: offline with the source DOWNLOADED and the target not gives false.
     * distinctUntilChanged keeps repeated values from reaching the bindings and the error message.
     */
    val translateAvailable: StateFlow<Boolean> = combine(
        connectivity.observeInternetConnectivity(),
        sourceLanguage,
        targetLanguage
    ) { isOnline, source, target ->
        val isSourceDownloaded = source.offlineState == State.DOWNLOADED
        val isTargetDownloaded = target.offlineState == State.DOWNLOADED
        (isOnline || isSourceDownloaded && isTargetDownloaded).apply {
            Timber.d("offlineAvailability: $this")
        }
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = true)

    /**
     * Bindings see DEFAULT_SOURCE_LANGUAGE until sourceLanguage emits, and DEFAULT_TARGET_LANGUAGE until
     * targetLanguage emits.
     */
    @get:Bindable
    val source by sourceLanguage.asBindingProperty(
        coroutineScope = viewModelScope, defaultValue = DEFAULT_SOURCE_LANGUAGE
    )

    @get:Bindable
    val target by targetLanguage.asBindingProperty(
        coroutineScope = viewModelScope, defaultValue = DEFAULT_TARGET_LANGUAGE
    )

    /**
     * Null while translation is available. Otherwise it is the message for the current source and
     * target pair, read from the language flows.
     */
    private val errorMessage: StateFlow<String?> =
        combine(translateAvailable, sourceLanguage, targetLanguage) { isAvailable, source, target ->
            val pairMessage = connectivity.getLanguagePairMessage(source, target)
            // Example: offline with an undownloaded target gives false availability, so the pair
            // message is shown, and once online the message becomes null. The null initial value
            // matches the initial true of translateAvailable.
            if (isAvailable) null
            else pairMessage
        }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    /**
     * Starts as true, matching the initialValue of translateAvailable, so bindings show no
     * unavailable state before the first combine runs.
     */
    @get:Bindable
    val isAvailable by translateAvailable.asBindingProperty(
        coroutineScope = viewModelScope, defaultValue = true
    )

    @get:Bindable
    val message by errorMessage.asBindingProperty(
        coroutineScope = viewModelScope, defaultValue = null
    )

    fun insertLanguages() {
        viewModelScope.launch {
            // Launched on viewModelScope, so the fetch and the insert are cancelled if the
            // ViewModel is cleared.
            val languages = repository.getSupportedLanguageList()
            // A null result from getSupportedLanguageList leaves the stored languages untouched.
            if (languages != null) {
                repository.insertLanguages(languages)
            }
        }
    }

    /**
     * Runs on IO. before runs once the value is saved, and after receives the error if the save fails.
     */
    fun saveOnDataStore(languageId: String, key: Preferences.Key<String>, before: () -> Unit, after: (Throwable) -> Unit) {
        // The call returns at once, and callers learn the outcome only through the callbacks.
        viewModelScope.launch(IO) {
            dataStore.save(
                key = key,
                value = languageId,
                onSuccess = before,
                onFailure = after,
            )
        }
    }
}

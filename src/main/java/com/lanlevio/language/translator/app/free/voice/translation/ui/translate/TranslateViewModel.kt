/*
 * Turns the stored source and target language ids into Language objects, combines them with
 * connectivity to decide whether translation can run, and exposes the results as data-binding
 * properties. Language choices flow from the data store through shared flows, and the availability
 * flag drives both the button state and the error message. saveOnDataStore writes a new choice,
 * which the observed flows pick up and pass on. getTranslationId builds a request from the current
 * text and languages, asks the repository for an id, marks the screen idle and reports through
 * callbacks.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate

import androidx.databinding.Bindable
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import com.lanlevio.language.translator.app.free.voice.translation.data.database.DataStoreManager
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequest
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.AUTO_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_SOURCE_LANGUAGE
import com.lanlevio.language.translator.app.free.voice.translation.utils.DEFAULT_TARGET_LANGUAGE
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

@HiltViewModel
class TranslateViewModel @Inject constructor(
  repository: RepositoryImpl,
  private val dataStoreManager: DataStoreManager,
  private val connectivityHelper: ConnectivityHelper
) : BindingViewModel() {

  /**
   * Keeps the injected implementation typed as the Repository interface, so the rest of the class
   * uses only that interface.
   */
  private val repository: Repository = repository

  /**
   * Null until text is set; it feeds both the button flag and the text binding property.
   */
  val textState = MutableStateFlow<String?>(null)

  // Whether no translation request is currently running
  val idleState = MutableStateFlow(true)

  /**
   * "auto" maps to AUTO_LANGUAGE without a repository lookup. Eager sharing starts collecting as
   * soon as the view model exists.
   */
  private val sourceFlow: SharedFlow<Language> =
    dataStoreManager.observe(LanguageFragment.sourceLanguageKey)
      .flatMapLatest { languageId ->
        if (languageId == "auto") flowOf(AUTO_LANGUAGE)
        else repository.findLanguageByIdFlow(languageId)
      }
      .flowOn(Dispatchers.IO)
      .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

  /**
   * Unlike the source flow, there is no "auto" shortcut, so every stored id goes through a
   * repository lookup; replay 1 gives late collectors the latest language.
   */
  private val targetFlow: SharedFlow<Language> =
    dataStoreManager.observe(LanguageFragment.targetLanguageKey)
      .flatMapLatest { languageId -> repository.findLanguageByIdFlow(languageId) }
      .flowOn(Dispatchers.IO)
      .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

  // Translation is possible online, or offline when both languages are downloaded
  private val translateAvailableFlow = combine(
    connectivityHelper.observeInternetConnectivity(),
    sourceFlow,
    targetFlow
  ) { isOnline, source, target ->
    val isSourceDownloaded = source.offlineState == State.DOWNLOADED
    val isTargetDownloaded = target.offlineState == State.DOWNLOADED
    // Online always yields true; offline needs both languages, e.g. source DOWNLOADED but target
    // not gives false.
    val result = isOnline || (isSourceDownloaded && isTargetDownloaded)
    Timber.d("offlineAvailability: $result")
    result
  }.distinctUntilChanged()
    .stateIn(viewModelScope, SharingStarted.Eagerly, true)

  // Enabled when translation is available, text is present and the screen is idle
  private val buttonEnableFlow = combine(
    translateAvailableFlow,
    textState,
    idleState
  ) { isAvailable, text, isIdle ->
    isAvailable && !text.isNullOrBlank() && isIdle
  }.distinctUntilChanged()
    .stateIn(viewModelScope, SharingStarted.Eagerly, false)

  // Binding properties
  @get:Bindable
  val source by sourceFlow.asBindingProperty(viewModelScope, DEFAULT_SOURCE_LANGUAGE)

  /**
   * DEFAULT_TARGET_LANGUAGE is returned until targetFlow emits its first value.
   */
  @get:Bindable
  val target by targetFlow.asBindingProperty(viewModelScope, DEFAULT_TARGET_LANGUAGE)

  /**
   * Emits the language-pair message only when translation is unavailable and null otherwise;
   * mapLatest cancels a running lookup if availability changes again.
   */
  private val errorMessageFlow = translateAvailableFlow
    .mapLatest {
      // Reads the current binding values, which are still the defaults if the language flows have
      // not emitted yet.
      val languagePairMessage = connectivityHelper.getLanguagePairMessage(source, target)
      if (!it) languagePairMessage else null
    }
    .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  @get:Bindable
  val message by errorMessageFlow.asBindingProperty()

  @get:Bindable
  val text by textState.asBindingProperty()

  @get:Bindable
  val isButtonEnable by buttonEnableFlow.asBindingProperty()

  @get:Bindable
  val isIdle by idleState.asBindingProperty()

  /**
   * The write runs on the IO dispatcher; the callbacks are passed to DataStoreManager.save, which
   * decides when they run.
   */
  fun saveOnDataStore(
    languageId: String,
    key: Preferences.Key<String>,
    onSuccess: () -> Unit,
    onFailure: (Exception) -> Unit
  ) {
    viewModelScope.launch(Dispatchers.IO) {
      dataStoreManager.save(key, languageId, onSuccess, onFailure)
    }
  }

  fun getTranslationId(
    onFound: (Long) -> Unit,
    onNotFound: (Exception) -> Unit
  ) {
    viewModelScope.launch {
      // With null text the coroutine ends here, so neither callback is called and idleState is
      // left unchanged.
      val text = text ?: return@launch

      // True only when both languages are downloaded, matching the offline half of the
      // availability rule.
      val offlineAvailable = source.offlineState == State.DOWNLOADED && target.offlineState == State.DOWNLOADED

      val translationRequest = TranslationRequest(
        text,
        source.languageId,
        target.languageId,
        offlineAvailable,
        source.offlineState
      )

      // Suspends until the repository answers; a null result means no id was found.
      val resultId = repository.fetchTranslationId(translationRequest)
      idleState.value = true
      // A null id is reported to the caller as an Exception with the message "Not found".
      if (resultId != null) onFound(resultId) else onNotFound(Exception("Not found"))
    }
  }
}

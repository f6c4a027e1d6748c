/*
 * Backs a language picker for either the source or the target side. It pages languages from the
 * repository, marks the id stored in DataStore for that side as selected, and exposes the result
 * as bindable PagingData. Each new query value restarts the list through flatMapLatest, which
 * pairs the stored id with a fresh page stream from the repository. The other methods pass saves,
 * updates, model downloads and deletions to the repository or DataStore and report back through
 * callbacks.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import androidx.databinding.Bindable
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.data.database.DataStoreManager
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemLanguageAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.lanlevio.language.translator.app.free.voice.translation.extension.addInitialBannerAds
import com.lanlevio.language.translator.app.free.voice.translation.utils.AUTO_LANGUAGE
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import com.skydoves.bindables.bindingProperty
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Built through AssistedFactory, because selectedType is only known when the screen asks for it,
 * while the repository and store come from injection.
 */
class LanguageViewModel @AssistedInject constructor(
    @Assisted private val selectedType: SelectedType,
    private val repository: RepositoryImpl,
    private val dataStoreManager: DataStoreManager
) : BindingViewModel() {
    val loading = MutableStateFlow(false)
    /**
     * An empty or whitespace-only value counts as blank and brings back the full list with
     * recents.
     */
    val query = MutableStateFlow("")


    /**
     * Emits the saved language id for the side this picker edits, so that row can be shown as
     * selected.
     */
    private val localStorageFlow: Flow<String> =
        with(dataStoreManager) {
            observe(if (selectedType == SelectedType.SOURCE) LanguageFragment.sourceLanguageKey else LanguageFragment.targetLanguageKey)
        }

    // A blank query lists all languages with recent ones and ads, otherwise only the matches
    private val pagingFlow = query.flatMapLatest { findQuery ->
        if (findQuery.isNotBlank())
            // zip pairs emissions one for one, so a newly saved id is not reflected until the
            // repository stream emits again alongside it.
            localStorageFlow.zip(repository.findLanguageByName(findQuery)) { selectedId, pagingData ->
                pagingData
                    .processPagingData(selectedId, false)
                    .insertHeaderItem(item = ItemLanguageAdapter.Divider())

            }
        else localStorageFlow
            .zip(repository.getLanguagesWithRecent()) { selectedId, pagingData ->
                pagingData
                    .processPagingData(selectedId, true)
                    .insertHeaderItem(item = ItemLanguageAdapter.Divider())
                    .addInitialBannerAds(MainActivity.isPremium) { ItemLanguageAdapter.BannerAd(it) }


            }

    }.flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)


    /**
     * Starts as PagingData.empty() and then follows pagingFlow. cachedIn keeps the loaded pages in
     * viewModelScope, so a recreated view reuses them instead of querying again.
     */
    @get:Bindable
    val languages: PagingData<ItemLanguageAdapter> by pagingFlow.asBindingProperty(
        viewModelScope,
        PagingData.empty()
    )

    @get:Bindable
    var source: String by bindingProperty("")

    @get:Bindable
    var target: String by bindingProperty("")

    /**
     * Each side is read once with first(), so later DataStore changes do not refresh source or
     * target. The two separate launches keep the reads from waiting on each other.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            with(dataStoreManager) {
                source = observe(LanguageFragment.sourceLanguageKey).first()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            with(dataStoreManager) {
                target = observe(LanguageFragment.targetLanguageKey).first()
            }
        }

    }

    /**
     * The write runs on an IO coroutine, and both callbacks go straight to dataStoreManager.save.
     */
    fun saveOnDataStore(
        languageId: String,
        key: Preferences.Key<String>,
        onSaved: () -> Unit,
        onFailed: (Exception) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreManager.save(key, languageId, onSaved, onFailed)
        }
    }

    fun update(language: Language, onUpdated: (Language) -> Unit) {
        // Unlike the other repository calls here, this runs on viewModelScope's default main
        // dispatcher.
        viewModelScope.launch {
            repository.updateLanguage(language, onUpdated)
        }
    }

    fun downloadModel(
        language: Language,
        shouldCheckNetwork: Boolean,
        downloadCompletedCallback: OnSuccessListener<Any?>,
        downloadFailedCallback: OnFailureListener,
        cancellationSourceTranslator: CancellationTokenSource
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val task = repository.downloadModel(
                language.languageId,
                shouldCheckNetwork,
                downloadCompletedCallback,
                downloadFailedCallback
            )
            try {
                // If viewModelScope is cancelled while waiting, await cancels
                // cancellationSourceTranslator. Task failures are caught and printed here; callers
                // learn the outcome only through the listeners given to the repository.
                task.await(cancellationSourceTranslator)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Deletes the downloaded model of the language. onDeleted runs once it is gone; a failure goes
     * to onFailure.
     */
    fun deleteModel(
        language: Language,
        onDeleted: (Void?) -> Unit,
        onFailure: OnFailureListener = OnFailureListener { it.printStackTrace() }
    ) {
        // The repository's success signal is always passed on to onDeleted as null.
        repository.deleteLanguage(language.languageId, { onDeleted(null) }, onFailure)
    }

    fun updateRecentLanguage(language: Language) {
        viewModelScope.launch(Dispatchers.IO) {
            // A language is recorded as recent by inserting it again through the repository.
            repository.insertLanguage(language)
        }
    }

    /**
     * For a blank query on the source side, the auto-detect item is added as the first row. In
     * every case, the row whose languageId equals selectedId becomes a SelectedItem. For example,
     * with selectedId "fr", a list of [auto, en, fr] becomes [auto, en, Selected(fr)]. The caller
     * then puts the Divider above all of these rows.
     */
    private fun PagingData<ItemLanguageAdapter>.processPagingData(
        selectedId: String,
        recentAvailable: Boolean
    ): PagingData<ItemLanguageAdapter> {
        return if (recentAvailable && selectedType == SelectedType.SOURCE)
            insertHeaderItem(item = ItemLanguageAdapter.Item(AUTO_LANGUAGE))
                .map {
                    if (it is ItemLanguageAdapter.Item && it.language.languageId == selectedId) {
                        ItemLanguageAdapter.SelectedItem(it.language)
                    } else {
                        it
                    }

                }
        else map {
            if (it is ItemLanguageAdapter.Item && it.language.languageId == selectedId) {
                ItemLanguageAdapter.SelectedItem(it.language)
            } else {
                it
            }

        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(selectedType: SelectedType): LanguageViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a LanguageViewModel for type,
         * so the cast holds only when this class is requested.
         */
        fun provideFactory(
            factory: AssistedFactory, type: SelectedType
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(type) as T
            }
        }
    }

}

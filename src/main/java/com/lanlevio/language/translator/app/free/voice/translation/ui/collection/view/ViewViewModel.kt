/*
 * Backs the screen for one collection, whose id is supplied at creation through an
 * assisted-injection factory. The repository supplies a paged list of the collection's
 * translations and performs the edits the screen triggers. The paged flow is built once, at
 * construction, and cached in viewModelScope, so collectors share it and it lasts as long as the
 * view model. Deletes and the favourite toggle launch on the IO dispatcher and return nothing to
 * the caller. provideFactory wraps the assisted factory so ViewModelProvider can build the
 * instance with the right id.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemHistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.skydoves.bindables.BindingViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ViewViewModel @AssistedInject constructor(
    @Assisted private val collectionId: Long,
    repository: RepositoryImpl
) : BindingViewModel() {

    // Held as the interface; the paged flow below is built from the implementation parameter.
    private val repository: Repository = repository

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(collectionId: Long): ViewViewModel
    }

    val loadingState = MutableStateFlow(false)

    /**
     * MainActivity.isPremium is read only once, here at construction, so a later change to it does
     * not rebuild this flow.
     */
    val pagingData: Flow<PagingData<ItemHistoryAdapter>> = repository
        .getTranslationsByCollection(collectionId, MainActivity.isPremium)
        .cachedIn(viewModelScope)

    fun delete(translate: Translate) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearCollection(translate.id)
        }
    }

    fun updateFavouriteStatus(translate: Translate) {
        viewModelScope.launch(Dispatchers.IO) {
            // Stores the opposite of the flag carried by translate. For example, an item passed in
            // as favourite (true) is written as false.
            repository.setTranslationFavourite(translate.id, !translate.isFavourite)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllFromCollection(collectionId)
        }
    }

    /**
     * The launch uses viewModelScope's default main dispatcher, so callback runs there. The title
     * it receives may be null.
     */
    fun updateTitle(callback: (String?) -> Unit) {
        viewModelScope.launch {
            val title = repository.getCollectionTitle(collectionId)
            callback(title)
        }
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            collectionId: Long
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked: whatever modelClass is asked for, a ViewViewModel is
                // returned.
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(collectionId) as T
            }

            // This overload ignores extras and delegates, because the factory has already captured
            // the collection id.
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return create(modelClass)
            }
        }
    }
}

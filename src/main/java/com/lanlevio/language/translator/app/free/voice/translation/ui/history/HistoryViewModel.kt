/*
 * Supplies the history screen with a paged stream of history items and runs repository writes in
 * coroutines. The stream is built once, when the view model is created, and cached in
 * viewModelScope. Every action launches in that same scope, so pending work is cancelled when the
 * view model is cleared.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.history

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemHistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(repository: RepositoryImpl) : BindingViewModel() {
    private val repository: Repository = repository

    val isLoading = MutableStateFlow(false)

    /**
     * MainActivity.isPremium is read only here, during initialisation; cachedIn lets several
     * collectors share the same loaded pages.
     */
    val pagingData: Flow<PagingData<ItemHistoryAdapter>> = repository.getAllTranslations(MainActivity.isPremium).cachedIn(viewModelScope)


    fun deleteAll() {
        viewModelScope.launch { repository.clearFavourites() }
    }
    fun insert(translate: Translate) {
        viewModelScope.launch { repository.insertTranslation(translate) }
    }
    fun delete(translate: Translate, callback: (Int) -> Unit) {
        // The callback runs inside the coroutine after findTranslationById returns, and receives
        // the Int it produced for translate.id.
        viewModelScope.launch {
            val deleteId = repository.findTranslationById(translate.id)
            callback(deleteId)
        }
    }


    fun updateFavouriteStatus(translate: Translate) {
        viewModelScope.launch {
            // Writes the opposite of the item's current flag, so an item with isFavourite true is
            // stored as false.
            repository.setTranslationFavourite(translate.id, !translate.isFavourite)
        }
    }


}

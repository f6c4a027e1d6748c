/*
 * Exposes a paged language list for data binding, filtered by an integer mode fixed when the view
 * model is created. The companion builds a ViewModelProvider.Factory that passes the mode to the
 * Dagger assisted factory, which is how the mode reaches the constructor. The repository flow is
 * filtered according to the mode, run on the IO dispatcher, cached in viewModelScope, and
 * published as a bindable property.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help.list

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemListAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.lanlevio.language.translator.app.free.voice.translation.utils.ocrLanguageIds
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ListViewModel @AssistedInject constructor(
    @Assisted mode: Int,
    repository: RepositoryImpl,
) : BindingViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(
            type: Int,
        ): ListViewModel
    }

    companion object {

        fun provideFactory(
            assistedFactory: AssistedFactory,
            type: Int,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and the result is cast unchecked to T, so this factory
                // only suits requests for ListViewModel.
                return assistedFactory.create(type) as T
            }
        }
    }

    private val repository: Repository = repository

    // 0: all languages, 1: only OCR-capable languages, otherwise: only languages with an offline state
    private val cachedLanguages = when(mode){
        0 -> repository.getLanguageList()

        1 -> repository.getLanguageList().map {
            it.filter {
                // Entries that are not ItemListAdapter.Item are dropped here, so only mode 0 keeps
                // the list's other entry kinds.
                it is ItemListAdapter.Item && ocrLanguageIds.contains(it.value.languageId)
            }
        }.flowOn(Dispatchers.IO)

        else -> repository.getLanguageList().map {
            it.filter {
                // In the default branch, an Item survives only when its offlineState is anything
                // other than State.NONE.
                it is ItemListAdapter.Item && it.value.offlineState != State.NONE
            }
        }.flowOn(Dispatchers.IO)
    }.cachedIn(viewModelScope)

    /**
     * The property starts as PagingData.empty() until the first page arrives; cachedIn lets later
     * collectors reuse loaded pages instead of reloading.
     */
    @get:Bindable
    val languages by cachedLanguages.asBindingProperty(viewModelScope, PagingData.empty())
}

/*
 * Hilt-injected view model for the collection screen that exposes a paged stream of collections.
 * Each write to the repository runs on an IO coroutine in viewModelScope, so pending writes are
 * cancelled when the view model is cleared. Creating a collection for a translation takes two
 * steps: the collection is inserted first, and its returned ID then drives a second insert that
 * links the translation.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CollectionViewModel @Inject constructor(
    repository: RepositoryImpl,
) :
    BindingViewModel() {
    val repository: Repository = repository

    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * MainActivity.isPremium is read once, when the view model is built, so later changes do not
     * affect this stream. cachedIn keeps loaded pages in viewModelScope so they can be reused
     * across configuration changes.
     */
    val collections = repository.getCollections(MainActivity.isPremium).cachedIn(viewModelScope)

    /**
     * With a null translationID only the collection is inserted. Otherwise, for example, new
     * collection ID 7 and translation 3 produce the link (7, 3).
     */
    fun insert(collection: Collection, translationID: Long?) {
        // Links the translation to the newly created collection once its id is known
        val onInserted: (Long) -> Unit = { id ->
            translationID?.let {
                insert(CollectionTranslateMap(id, it))
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            onInserted(repository.insertCollection(collection))
        }
    }

    fun insert(map: CollectionTranslateMap) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertCollectionTranslation(map)
        }
    }

    fun deleteAllCollection() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearAllTranslations()
        }
    }

    fun deleteCollection(collectionID: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeFromCollection(collectionID)
        }
    }

}

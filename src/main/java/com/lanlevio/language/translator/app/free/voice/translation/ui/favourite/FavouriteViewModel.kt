/*
 * Serves the favourites screen: it exposes paged favourite translations cached in viewModelScope
 * and runs favourite-flag writes on the IO dispatcher. Each write is launched and not awaited;
 * only remove reports back, and only on a one-row update.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.favourite

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.Repository
import com.lanlevio.language.translator.app.free.voice.translation.data.repository.RepositoryImpl
import com.skydoves.bindables.BindingViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FavouriteViewModel @Inject constructor(
    repositoryImpl: RepositoryImpl
) : BindingViewModel()
{
    val repository: Repository = repositoryImpl

    val isLoading = MutableStateFlow(false)

    /**
     * MainActivity.isPremium is read once, when the view model is created, so a later change does
     * not alter this flow. cachedIn keeps loaded pages shared across collectors for the view
     * model's lifetime.
     */
    val favourites = repository.getFavouriteTranslations(MainActivity.isPremium).cachedIn(viewModelScope)

    fun remove(translate: Translate,success: () -> Unit) {
        // Writes the inverse of the current flag. success then runs on the main dispatcher, so
        // callers may touch views directly.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.setTranslationFavourite(translate.id,!translate.isFavourite)

            // One updated row means the favourite flag was changed
            if( result == 1 ){
                withContext(Dispatchers.Main) {
                    success.invoke()
                }
            }
        }
    }

    fun deleteAllFavourites() {
        // This is fire-and-forget, with no completion callback to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearHistory()
        }
    }

    /**
     * This writes the flag as the object currently holds it, not inverted. For example, an item
     * with isFavourite true is removed, and remove writes false; passing that same unchanged
     * object here writes true back. The update count is ignored.
     */
    fun insert(translate: Translate) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setTranslationFavourite(translate.id,translate.isFavourite)
        }
    }
}

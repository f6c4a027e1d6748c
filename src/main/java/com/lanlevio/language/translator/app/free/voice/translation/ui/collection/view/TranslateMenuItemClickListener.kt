/*
 * Routes popup-menu choices for one saved translation to the collection screen's view model. Both
 * favourite entries go to updateFavouriteStatus, and both removal entries go to delete, each
 * acting on the Translate given at construction.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view

import android.view.MenuItem
import android.widget.PopupMenu
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate

class TranslateMenuItemClickListener(
    private val fragment: ViewFragment,
    private val translate: Translate
) : PopupMenu.OnMenuItemClickListener {

    /**
     * Only the listed ids are consumed. Any other id returns false and is left unhandled
     * here.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // Add and remove share one handler because the view model writes the opposite of the
            // item's current flag rather than a fixed value.
            R.id.addToFavourite, R.id.removeFromFavourite -> {
                fragment.viewModel.updateFavouriteStatus(translate)
                return true
            }
            R.id.deleteItem -> {
                fragment.viewModel.delete(translate)
                return true
            }
            // Calls the same view model method as deleteItem.
            R.id.removeFromCollectionItem -> {
                fragment.viewModel.delete(translate)
                return true
            }
        }
        return false
    }

}

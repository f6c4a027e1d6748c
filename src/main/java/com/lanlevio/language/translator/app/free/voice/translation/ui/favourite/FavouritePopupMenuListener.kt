/*
 * Handles clicks on a popup menu opened for one saved translation. When sourceType is 0, the host
 * is treated as FavouriteFragment: delete goes through its view model with a snackbar object as
 * the follow-up, and add-to-collection navigates with the translation id. Any other sourceType
 * treats the host as HistoryFragment and hands the click to the listener it supplies.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.favourite

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.navigation.fragment.findNavController

import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.ui.history.HistoryFragment
import com.skydoves.bindables.BindingFragment

class FavouritePopupMenuListener(
    private val fragment: BindingFragment<*>,
    private val translate: Translate,
    private val view: View,
    private val sourceType: Int
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // 0: menu shown from the favourites list, otherwise from the history list
        when (sourceType) {
            0 -> {
                // The cast throws ClassCastException if sourceType is 0 but the host is not a
                // FavouriteFragment, so the two must be set together.
                val favouriteFragment = fragment as FavouriteFragment
                when (item.itemId) {
                    R.id.menu_delete -> {
                        // The FavouritePopupSnackbar instance is passed as remove's success
                        // callback. It therefore runs only after the view model sees exactly one
                        // updated row.
                        favouriteFragment.viewModel.remove(
                            translate,
                            FavouritePopupSnackbar(
                                view,
                                favouriteFragment,
                                translate
                            )
                        )
                        return true
                    }
                    R.id.menu_addCollection -> {
                        val action =
                            FavouriteFragmentDirections.ActionFavouriteFragmentToCollectionFragment(
                                translate.id
                            )
                        fragment.findNavController().navigateIfNotCurrent(action)
                        return true
                    }
                }
                // Returning false leaves the click unconsumed for ids this branch does not handle.
                return false
            }
            else -> {
                // This asks HistoryFragment for a listener bound to this translate and view, then
                // forwards the item. Its result becomes this method's result.
                return (fragment as HistoryFragment).onMenuItemSelected(
                    translate,
                    view
                ).onMenuItemClick(item)
            }
        }
    }
}

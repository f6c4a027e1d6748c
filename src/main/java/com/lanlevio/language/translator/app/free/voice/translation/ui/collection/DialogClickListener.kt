/*
 * Routes a dialog button click to the screen that opened the dialog, with the constructor's which
 * code choosing both the cast applied to owner and the action. Codes 0 to 3 clear all items
 * through a collection, collection view, favourite or history screen. Any other code opens the
 * wireless settings from owner as a Context.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.favourite.FavouriteFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.history.HistoryFragment

/**
 * Shared dialog button handler; [which] selects the screen that [owner] belongs to.
 */
class DialogClickListener(val owner: Any, val which: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Switches on the stored code, not the clicked button index passed in, so every button
        // this listener is set on runs the same action.
        when (this.which) {
            0 -> {
                // Throws ClassCastException if owner is not the screen type matching the code.
                val fragment = owner as CollectionFragment
                dialog.dismiss()
                fragment.viewModel.deleteAllCollection()
            }
            1 -> (owner as ViewFragment).confirmDeleteAll(dialog)
            2 -> (owner as FavouriteFragment).confirmDeleteAll(dialog)
            3 -> (owner as HistoryFragment).onDeleteAllConfirmed(dialog)
            else -> (owner as Context).run {
                dialog.dismiss()
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }
    }

}

/*
 * Works as a callable that shows a long snackbar saying one favourite was removed. Its Undo action
 * re-inserts the removed translation through the fragment's view model.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.favourite

import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.extension.setAction
import com.google.android.material.snackbar.Snackbar

class FavouritePopupSnackbar(
  private val view: View,
  private val fragment: FavouriteFragment,
  private val translate: Translate
) : () -> Unit {
  override fun invoke() {
    val message = view.resources.getString(R.string.snackbar_message_remove_one_favourite)
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    // Undo restores the exact Translate object captured when this callable was built.
    snackbar.setAction(R.string.button_undo) {
      fragment.viewModel.insert(translate)
    }
    snackbar.show()
  }
}

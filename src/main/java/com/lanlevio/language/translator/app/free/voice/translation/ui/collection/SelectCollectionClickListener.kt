/*
 * Handles confirmation in the select-collection dialog. It looks for the collection whose name
 * matches the dropdown text and, if one is found, closes the dialog and links the translation to
 * it.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import android.app.Dialog
import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogCollectionSelectBinding

class SelectCollectionClickListener(
    private val collections: List<Collection>,
    private val binding: DialogCollectionSelectBinding,
    private val dialog: Dialog,
    private val fragment: CollectionFragment,
    private val translationID: Long,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val text = binding.languageDropdown
        // The comparison is case-insensitive on the full name, so "work" matches "Work"; if names
        // repeat, the first in list order wins.
        val selected =
            collections.firstOrNull { it.name.lowercase() == text.text.toString().lowercase() }

        // When nothing matches, the dialog stays open and nothing is written.
        if (selected != null) {
            text.clearFocus()
            dialog.dismiss()
            fragment.viewModel.insert(
                CollectionTranslateMap(
                    selected.id,
                    translationID
                )
            )
        }

    }


}

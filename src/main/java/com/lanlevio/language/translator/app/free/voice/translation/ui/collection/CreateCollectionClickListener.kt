/*
 * Handles the create button of the add-collection dialog. It reads the typed name, closes the
 * dialog and passes a new collection plus the optional translation ID to the fragment's view
 * model.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import android.app.Dialog
import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogCollectionAddBinding

class CreateCollectionClickListener(
    private val binding: DialogCollectionAddBinding,
    private val dialog: Dialog,
    private val fragment: CollectionFragment,
    private val translationID: Long?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val editText = binding.inputText
        // The name is trimmed, but no length check is applied on this path.
        val name = editText.text.trim().toString()

        editText.clearFocus()
        dialog.dismiss()
        fragment.viewModel.insert(Collection(name = name), translationID)

    }

}

/*
 * Handles the keyboard action of the add-collection field. On Done with a valid name it closes the
 * dialog and creates the collection, linked to the translation when one is given; otherwise it
 * flags the field.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import android.app.Dialog
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogCollectionAddBinding

class CreateCollectionEditorActionListener(
    private val editText: EditText,
    private val binding: DialogCollectionAddBinding,
    private val dialog: Dialog,
    private val fragment: CollectionFragment,
    private val translationID: Long?,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val text = editText.text
        val value = text.trim().toString()

        // Requires the Done action and a trimmed name of at least two characters: "  ab " becomes
        // "ab" and passes, while "a" fails.
        if (actionId == EditorInfo.IME_ACTION_DONE && !value.isBlank() && value.length > 1) {
            binding.inputText.clearFocus()
            dialog.dismiss()
            fragment.viewModel.insert(Collection(name = value), translationID)
            return true
        }

        // Also reached for any IME action other than Done. Returning false leaves the event to the
        // system's default handling.
        editText.error = "Required"

        return false
    }
}

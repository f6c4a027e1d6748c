/*
 * Button handler that closes the given dialog, then asks the fragment to open its add-collection
 * dialog for the stored collection ID.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import android.app.Dialog
import android.view.View

class CollectionDeleteClickListener(
    private val dialog: Dialog,
    private val fragment: CollectionFragment,
    private val collectionID: Long,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        fragment.showAddCollectionDialog(collectionID)
    }

}

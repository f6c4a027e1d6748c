/*
 * Toolbar button handler: kind 0 opens the add-collection dialog with no translation to link, and
 * any other kind navigates up from the fragment.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import android.view.View
import androidx.navigation.fragment.findNavController

class ToolbarClickListener(private val fragment: CollectionFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.showAddCollectionDialog(null)
            }

            else -> {
                fragment.findNavController().navigateUp()
            }
        }
    }


}

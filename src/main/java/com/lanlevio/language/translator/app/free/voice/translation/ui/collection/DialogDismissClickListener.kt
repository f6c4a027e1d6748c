/*
 * Button handler that closes its dialog; kind 1 and every other value take the same dismiss path.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(
    private val dialog: Dialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }

    }
}

/*
 * Dialog button handler: on a click it dismisses the dialog, then calls openWirelessSettings with
 * the context of the held view. The kind value and the pressed button both lead to the same two
 * steps.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.binding

import android.content.DialogInterface
import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.extension.openWirelessSettings

class BindUnavailableClickListener(
    val view: View,
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface,  which: Int) {
        when(kind) {
            0 -> {
                dialog.dismiss()
                openWirelessSettings(view.context)
            }

            else -> {
                dialog.dismiss()
                openWirelessSettings(view.context)
            }
        }
    }
}

/*
 * Closes a bottom sheet dialog on click and then runs the supplied callback. Both branches of the
 * state check dismiss first and invoke the callback second, so the callback always runs after
 * dismissal has begun.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissClickListener(
    private val dialog: BottomSheetDialog,
    private val callback: () -> Unit,
    private val state: Int
) : View.OnClickListener {

    // 0: the dialog's close action, any other value: the premium action
    override fun onClick(v: View?) {
        when (state) {
            0 -> {
                dialog.dismiss()
                callback.invoke()
            }
            else -> {
                dialog.dismiss()
                callback.invoke()
            }
        }
    }
}

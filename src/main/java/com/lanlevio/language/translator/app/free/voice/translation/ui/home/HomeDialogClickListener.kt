/*
 * Dismisses the dialog and opens subscriptions; the branch is chosen by which, fixed at
 * construction, not by the clicked button index i, and only which == 0 passes the current
 * product's storeID.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home

import android.content.DialogInterface
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.extension.openSubscriptions

class HomeDialogClickListener(
    private val fragment: HomeFragment,
    private val which: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (which) {
            0 -> {
                di.dismiss()
                // storeID is null when MainActivity.product is null.
                openSubscriptions(fragment.requireContext(), MainActivity.product?.storeID)
            }
            else -> {
                di.dismiss()
                openSubscriptions(fragment.requireContext())
            }
        }
    }
}

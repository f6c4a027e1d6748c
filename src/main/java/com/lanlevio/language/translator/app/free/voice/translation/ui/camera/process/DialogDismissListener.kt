package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.content.DialogInterface
import com.lanlevio.language.translator.app.free.voice.translation.extension.openWirelessSettings

/**
 * Dismisses the dialog and then calls [openWirelessSettings] with the fragment's context.
 */
class DialogDismissListener(val fragment: ProcessFragment) : DialogInterface.OnClickListener {

    /**
     * Override onClick.
     *
     * @param dialogInterface The [DialogInterface] that was clicked on.
     * @param i The button that was clicked.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Dismiss first so the dialog is closed before the intent launches; which button was
        // pressed is ignored.
        dialogInterface.dismiss()
        openWirelessSettings(fragment.requireContext())
    }
}

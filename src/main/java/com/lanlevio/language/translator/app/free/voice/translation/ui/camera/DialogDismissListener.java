/*
 * Dialog button listener that closes the dialog it is attached to. The constructor argument is
 * stored in mode, but every mode closes the dialog the same way.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 and every other value both call dismiss, and the clicked button index i is never
        // read.
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}

/*
 * Dialog button listener that closes its dialog on any click. It ignores which button was pressed.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process;

import android.content.DialogInterface;

public final class SimpleDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

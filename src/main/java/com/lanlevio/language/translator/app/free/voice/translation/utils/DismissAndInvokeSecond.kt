/*
 * Same behaviour as DismissAndInvokeFirst: it dismisses the bottom sheet, then invokes the stored
 * callback.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissAndInvokeSecond(
  private val dialog: BottomSheetDialog,
  private val callback: () -> Unit
) : () -> Unit {
  override fun invoke() {
    dialog.dismiss()
    callback.invoke()
  }
}

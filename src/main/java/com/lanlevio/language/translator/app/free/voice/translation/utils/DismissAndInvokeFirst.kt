/*
 * A no-argument function object that dismisses the given bottom sheet first and then runs the
 * callback.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissAndInvokeFirst(
  private val dialog: BottomSheetDialog,
  private val callback: () -> Unit
) : () -> Unit {
  override fun invoke() {
    dialog.dismiss()
    callback.invoke()
  }
}

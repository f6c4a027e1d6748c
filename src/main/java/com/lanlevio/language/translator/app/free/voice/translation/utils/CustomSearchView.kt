/*
 * A SearchView that collapses to its icon and drops focus when the back key is released.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.content.Context
import android.view.KeyEvent
import androidx.appcompat.widget.SearchView

class CustomSearchView protected constructor(context: Context) : SearchView(context) {
  override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
    when (event?.keyCode) {
      KeyEvent.KEYCODE_BACK -> {
        when (event.action) {
          KeyEvent.ACTION_UP -> {
            isIconified = true
            clearFocus()
          }
        }
      }
    }
    // The event still goes to the default handling, so it is not consumed here.
    return super.dispatchKeyEventPreIme(event)
  }
}

/*
 * An EditText that catches the back key before the soft keyboard handles it and reports the key's
 * release to a registered listener.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

  /**
   * Stays null until a listener is set. Until then, a released back key is still consumed, but
   * nothing is notified.
   */
  private var navigationUpListener: OnNavigationUpClickListener? = null

  override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
    // Only the release triggers the listener and returns true. A key press goes to the default
    // handling.
    return if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
      navigationUpListener?.onNavigateUp()
      true
    } else super.onKeyPreIme(keyCode, event)
  }

  fun setOnNavigationUpClickListener(listener: OnNavigationUpClickListener) {
    navigationUpListener = listener
  }

  fun interface OnNavigationUpClickListener {
    fun onNavigateUp()
  }
}

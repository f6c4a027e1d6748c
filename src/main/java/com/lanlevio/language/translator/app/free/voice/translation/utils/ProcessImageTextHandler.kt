/*
 * A handler for recognised ML Kit text whose invoke throws NullPointerException on every call.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import com.google.mlkit.vision.text.Text

internal class ProcessImageTextHandler : (Text) -> Unit {
  override fun invoke(text: Text) {
    throw NullPointerException()
  }
}

/*
 * Holds the translate screen's only argument, an optional sourceText, and rebuilds it from a
 * navigation Bundle. Equality, hash and the string form depend only on that text.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate

import android.os.Bundle
import androidx.navigation.NavArgs

class TranslateFragmentArgs(
    val sourceText: String?
) : NavArgs {
  override fun toString(): String {
    return "TranslateFragmentArgs(sourceText=$sourceText)"
  }

  override fun hashCode(): Int {
    return sourceText?.hashCode() ?: 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TranslateFragmentArgs) return false
    if (sourceText != other.sourceText) return false
    return true
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TranslateFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.setClassLoader(TranslateFragmentArgs::class.java.classLoader)
      val __sourceText : String?
      if (bundle.containsKey("sourceText")) {
        __sourceText = bundle.getString("sourceText")
      } else {
        __sourceText = null
      }
      return TranslateFragmentArgs(__sourceText)
    }
  }
}

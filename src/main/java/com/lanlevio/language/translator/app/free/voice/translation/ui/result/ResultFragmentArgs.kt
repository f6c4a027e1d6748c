/*
 * Reads the result screen's navigation arguments from a Bundle. fromBundle requires translationId
 * and a non-null previousFragment, and throws IllegalArgumentException when either is missing.
 * isFromRewarded is optional and becomes false when absent.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result

import android.os.Bundle

import androidx.annotation.Keep
import androidx.navigation.NavArgs

@Keep
data class ResultFragmentArgs(
  public val translationId: Long,
  public val previousFragment: String,
  public val isFromRewarded: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResultFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.setClassLoader(ResultFragmentArgs::class.java.classLoader)
      val __translationId : Long
      // The containsKey check is needed because getLong returns 0 for a missing key; without it, a
      // missing id would quietly become 0 instead of an error.
      if (bundle.containsKey("translationId")) {
        __translationId = bundle.getLong("translationId")
      } else {
        throw IllegalArgumentException("Required argument \"translationId\" is missing and does not have an android:defaultValue")
      }
      val __previousFragment : String?
      if (bundle.containsKey("previousFragment")) {
        __previousFragment = bundle.getString("previousFragment")
        // The key can be present but mapped to null; that is rejected the same way as a missing
        // key.
        if (__previousFragment == null) {
          throw IllegalArgumentException("Argument \"previousFragment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousFragment\" is missing and does not have an android:defaultValue")
      }
      val __isFromRewarded : Boolean
      if (bundle.containsKey("isFromRewarded")) {
        __isFromRewarded = bundle.getBoolean("isFromRewarded")
      } else {
        __isFromRewarded = false
      }
      return ResultFragmentArgs(__translationId, __previousFragment, __isFromRewarded)
    }
  }
}

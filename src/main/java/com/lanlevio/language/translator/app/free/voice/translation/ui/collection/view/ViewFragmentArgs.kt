/*
 * Carries the collection id passed to the collection view screen as a navigation argument.
 * fromBundle reads it back from a Bundle, and equals and hashCode compare instances by that id
 * alone.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view

import android.os.Bundle
import androidx.navigation.NavArgs

class ViewFragmentArgs(
  public val collectionID: Long
) : NavArgs {
  public override fun toString(): String = buildString {
    append("ViewFragmentArgs(")
    append("collectionID=")
    append(collectionID)
    append(")")
  }

  public override fun hashCode(): Int {
    // Folds the 64-bit id into 32 bits by xoring its high half into its low half. For example,
    // 0x1_0000_0002 gives 1 xor 2 = 3.
    return (collectionID xor (collectionID ushr 32)).toInt()
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ViewFragmentArgs

    if (collectionID != other.collectionID) return false

    return true
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ViewFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels its contents
      // with this class's loader.
      bundle.classLoader = ViewFragmentArgs::class.java.classLoader
      val __collectionID : Long
      // The key is checked first because getLong returns 0 for a missing key, which would
      // otherwise pass as an id.
      if (bundle.containsKey("collectionID")) {
        __collectionID = bundle.getLong("collectionID")
      } else {
        throw IllegalArgumentException("Required argument \"collectionID\" is missing and does not have an android:defaultValue")
      }
      return ViewFragmentArgs(__collectionID)
    }
  }
}

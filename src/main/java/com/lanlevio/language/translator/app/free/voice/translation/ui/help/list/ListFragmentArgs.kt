/*
 * Holds the list number passed to ListFragment and rebuilds it from a navigation Bundle, falling
 * back to 0 when "whichList" is absent.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListFragmentArgs(
  val whichList: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListFragmentArgs {
      bundle.classLoader = ListFragmentArgs::class.java.classLoader
      val whichList : Int
      // A missing key gives the same 0 as the constructor default.
      if (bundle.containsKey("whichList")) {
        whichList = bundle.getInt("whichList")
      } else {
        whichList = 0
      }
      return ListFragmentArgs(whichList)
    }
  }
}

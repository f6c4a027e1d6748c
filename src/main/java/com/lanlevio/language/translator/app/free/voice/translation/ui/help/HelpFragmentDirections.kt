/*
 * Builds the action from help to the list screen. The factory wraps a list number in a private
 * NavDirections whose action id picks the destination and whose bundle carries the number under
 * "whichList", the key that ListFragmentArgs.fromBundle reads back.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevio.language.translator.app.free.voice.translation.R

class HelpFragmentDirections private constructor() {
  private data class ActionHelpFragmentToListFragment(
    public val whichList: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_help_fragment_to_listFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is created each time arguments is read.
        val result = Bundle()
        result.putInt("whichList", this.whichList)
        return result
      }
  }

  public companion object {
    public fun actionHelpFragmentToListFragment(whichList: Int = 0): NavDirections =
        ActionHelpFragmentToListFragment(whichList)
  }
}

/*
 * Typed navigation directions for this screen: actionNow returns one shared object that carries
 * the action_now id and a fresh empty Bundle on each read, so no arguments pass.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.one

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevio.language.translator.app.free.voice.translation.R

class ObOneFragmentDirections private constructor() {
  private data object ActionNow : NavDirections {
    public override val actionId: Int = R.id.action_now

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
     get() = Bundle()
  }


  public companion object {
    public fun actionNow(): NavDirections = ActionNow
  }
}

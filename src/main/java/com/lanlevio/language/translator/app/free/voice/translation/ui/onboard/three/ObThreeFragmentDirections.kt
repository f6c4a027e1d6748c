/*
 * Navigation directions for the third onboarding screen; actionNow always hands back the same
 * object, which names action_now and builds a new empty argument Bundle on every read.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevio.language.translator.app.free.voice.translation.R

class ObThreeFragmentDirections private constructor() {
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

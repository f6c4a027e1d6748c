/*
 * Navigation directions from the profile screen. The single action to the collection screen puts
 * its translationID under the key "translationID", with -1L as its default, in a new Bundle each
 * time arguments is read.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.profile

import android.os.Bundle

import androidx.annotation.Keep
import androidx.navigation.NavDirections

import com.lanlevio.language.translator.app.free.voice.translation.R

@Keep
class ProfileFragmentDirections private constructor() {
  public data class ActionProfileFragmentToCollectionFragment(
    public val translationID: Long = -1L
  ) : NavDirections {
    override public val actionId: Int = R.id.action_profile_fragment_to_collection_fragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("translationID", this.translationID)
        return result
      }
  }

  public companion object
}

/*
 * Builds the navigation action from the collection view screen to the result screen. It packs the
 * translation id, the name of the origin screen and the rewarded flag into a Bundle, under keys
 * the receiving side must read by the same names.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevio.language.translator.app.free.voice.translation.R

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
public class ViewFragmentDirections private constructor() {
  private data class ActionViewFragmentToResultFragment(
    public val translationId: Long,
    public val previousFragment: String,
    public val isFromRewarded: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_viewFragment_to_resultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("translationId", this.translationId)
        result.putString("previousFragment", this.previousFragment)
        result.putBoolean("isFromRewarded", this.isFromRewarded)
        return result
      }
  }

  public companion object {
    public
        /**
         * previousFragment defaults to "collection". Because isFromRewarded has no default and
         * comes after it, a caller that skips previousFragment must pass isFromRewarded by name.
         */
        fun actionViewFragmentToResultFragment(translationId: Long,
        previousFragment: String = "collection",
        isFromRewarded: Boolean): NavDirections =
        ActionViewFragmentToResultFragment(translationId, previousFragment, isFromRewarded)
  }
}

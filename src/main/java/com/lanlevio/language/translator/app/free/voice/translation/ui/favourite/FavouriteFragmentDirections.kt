/*
 * Builds the navigation actions that leave the favourites screen, each packing its arguments into
 * a Bundle under fixed string keys. The result-screen action always adds a previousFragment value
 * of "favourite", so the receiving screen can tell where it was opened from. The collection-screen
 * action carries only the translation id. The companion offers a factory only for the result
 * action, with isFromRewarded defaulting to false.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.favourite

import android.os.Bundle

import androidx.navigation.NavDirections

import com.lanlevio.language.translator.app.free.voice.translation.R

class FavouriteFragmentDirections private constructor() {
   data class ActionFavouriteFragmentToResultFragment(
    public val translationId: Long,
    public val isFromRewarded: Boolean
  ) : NavDirections {
    /**
     * The action id tells the NavController which graph action to follow.
     */
    public override val actionId: Int = R.id.action_favouriteFragment_to_resultFragment

    /**
     * This is a constant, not a constructor parameter, so every instance carries "favourite" and
     * callers cannot change it.
     */
    public val previousFragment: String = "favourite"

    /**
     * A new Bundle is built on each read. The keys are the names the destination must read back,
     * so renaming one breaks argument passing.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("translationId", this.translationId)
        result.putString("previousFragment", this.previousFragment)
        result.putBoolean("isFromRewarded", this.isFromRewarded)
        return result
      }

    /**
     * This folds the three values together with the usual multiply-by-31 mix. Because
     * previousFragment is fixed, only translationId and isFromRewarded make two instances differ.
     */
    public override fun hashCode(): Int {
      var result = translationId.hashCode()
      result = 31 * result + previousFragment.hashCode()
      result = 31 * result + (if (isFromRewarded) 1 else 0)
      return result
    }

    /**
     * Checked field by field, so it stays consistent with hashCode.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionFavouriteFragmentToResultFragment) {
        return false
      }
      if (translationId != other.translationId) {
        return false
      }
      if (previousFragment != other.previousFragment) {
        return false
      }
      return isFromRewarded == other.isFromRewarded
    }

    public override fun toString(): String {
      return "ActionFavouriteFragmentToResultFragment(translationId=" + translationId +
        ", previousFragment=" + previousFragment + ", isFromRewarded=" + isFromRewarded + ")"
    }
  }

   data class ActionFavouriteFragmentToCollectionFragment(
    public val translationID: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_favouriteFragment_to_collectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key spelling "translationID", with capital ID, differs from the result action's
        // "translationId".
        result.putLong("translationID", this.translationID)
        return result
      }

    /**
     * Equality here still comes from the data class, which compares translationID alone, matching
     * this hash.
     */
    public override fun hashCode(): Int {
      var result = translationID.hashCode()
      return result
    }
  }


  public companion object {
    public fun actionFavouriteFragmentToResultFragment(translationId: Long, isFromRewarded: Boolean =
        false): NavDirections = ActionFavouriteFragmentToResultFragment(translationId, isFromRewarded)
  }
}

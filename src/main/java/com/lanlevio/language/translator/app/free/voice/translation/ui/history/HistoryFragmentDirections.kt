package com.lanlevio.language.translator.app.free.voice.translation.ui.history

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.lanlevio.language.translator.app.free.voice.translation.R

class HistoryFragmentDirections private constructor() {
  private data class ActionHistoryFragmentToCollectionFragment(
    public val translationID: Long
  ) : NavDirections {
    /**
     * actionId must name an action in the navigation graph; NavController.navigate uses it to find
     * the destination.
     */
    public override val actionId: Int = R.id.action_historyFragment_to_collectionFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key's spelling and case must match what the collection destination reads; the result
        // action uses "translationId" instead.
        result.putLong("translationID", this.translationID)
        return result
      }
  }

  private data class ActionHistoryFragmentToResultFragment(
    public val translationId: Long,
    public val previousFragment: String = "history",
    public val isFromRewarded: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_historyFragment_to_resultFragment

    /**
     * A new Bundle is built on each read, so a caller changing it does not affect this object.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("translationId", this.translationId)
        // previousFragment is always "history" when created through the factory, which passes no
        // value for it.
        result.putString("previousFragment", this.previousFragment)
        result.putBoolean("isFromRewarded", this.isFromRewarded)
        return result
      }
  }

  public companion object {
    /**
     * @param translationID
     * @return a [NavDirections] object which you can pass directly to
     * [NavController.navigate][androidx.navigation.NavController.navigate] or use with
     * [Navigation][androidx.navigation.Navigation] to navigate to the action with the ID
     * R.id.action_historyFragment_to_collectionFragment.
     */
    @CheckResult
    public fun actionHistoryFragmentToCollectionFragment(translationID: Long): NavDirections =
        ActionHistoryFragmentToCollectionFragment(translationID)

    /**
     * @param translationId
     * @param isFromRewarded
     * @return a [NavDirections] object which you can pass directly to
     * [NavController.navigate][androidx.navigation.NavController.navigate] or use with
     * [Navigation][androidx.navigation.Navigation] to navigate to the action with the ID
     * R.id.action_historyFragment_to_resultFragment.
     */
    @CheckResult
    public fun actionHistoryFragmentToResultFragment(translationId: Long, isFromRewarded: Boolean =
        false): NavDirections = ActionHistoryFragmentToResultFragment(translationId, isFromRewarded = isFromRewarded)
  }
}

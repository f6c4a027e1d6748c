/*
 * Builds navigation directions out of the voice screen: one action that carries arguments to the
 * result screen and one with no arguments to the more screen. The data class writes its values
 * into a Bundle under fixed string keys, which the destination must read under the same names.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.voice

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lanlevio.language.translator.app.free.voice.translation.R

/**
 * The private constructor leaves only the companion factories for creating directions.
 */
class VoiceFragmentDirections private constructor() {
  data class ActionVoiceFragmentToResultFragment(
    public val translationId: Long,
    public val isFromRewarded: Boolean
  ) : NavDirections {
    /**
     * This is a constant, not a constructor parameter, so every instance sends "voice" and never
     * differs in equals or hashCode.
     */
    public val previousFragment: String = "voice"

    public override val actionId: Int = R.id.action_voice_fragment_to_resultFragment

    /**
     * The getter builds a new Bundle each time arguments is read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("translationId", this.translationId)
        result.putString("previousFragment", this.previousFragment)
        result.putBoolean("isFromRewarded", this.isFromRewarded)
        return result
      }

    public override fun hashCode(): Int {
      var result = translationId.hashCode()
      result = 31 * result + previousFragment.hashCode()
      // The flag adds 1 or 0. For example, id 5 with isFromRewarded true gives 31 * (31 * 5 +
      // "voice".hashCode()) + 1.
      result = 31 * result + (if (isFromRewarded) 1 else 0)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionVoiceFragmentToResultFragment) return false
      if (this.translationId != other.translationId) return false
      if (this.previousFragment != other.previousFragment) return false
      if (this.isFromRewarded != other.isFromRewarded) return false
      return true
    }

    public override fun toString(): String =
        "ActionVoiceFragmentToResultFragment(translationId=${this.translationId}, previousFragment=${this.previousFragment}, isFromRewarded=${this.isFromRewarded})"
  }

  public companion object {
    /**
     * The declared return type NavDirections hides the concrete class from callers.
     */
    public fun actionVoiceFragmentToResultFragment(translationId: Long, isFromRewarded: Boolean):
        NavDirections = ActionVoiceFragmentToResultFragment(translationId, isFromRewarded)

    public fun actionVoiceFragmentToMoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_voiceFragment_to_moreFragment)
  }
}

/*
 * Builds navigation actions from the home screen to the collection, language and translate
 * destinations, each pairing an action resource id with a Bundle of its arguments. Callers get
 * instances only through the companion factory functions, since the data classes are private.
 * Because they are data classes, two actions with equal arguments compare equal.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToCollectionFragment(
    public val translationID: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_collectionFragment

    /**
     * A custom getter, so a fresh Bundle is built on every read rather than cached.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("translationID", this.translationID)
        return result
      }
  }

  private data class ActionHomeFragmentToLanguageFragment(
    public val isPremium: Boolean = false,
    public val selectedType: SelectedType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_languageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isPremium", this.isPremium)
        // The type check tries Parcelable first and Serializable second. If SelectedType
        // implements neither, nothing fails when the action is created; the exception is thrown
        // only when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(SelectedType::class.java)) {
          result.putParcelable("selectedType", this.selectedType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedType::class.java)) {
          result.putSerializable("selectedType", this.selectedType as Serializable)
        } else {
          throw UnsupportedOperationException(SelectedType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeFragmentToTranslateFragment(
    public val sourceText: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_translateFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null sourceText is stored under the key as a null string rather than being left out.
        result.putString("sourceText", this.sourceText)
        return result
      }
  }

  public companion object {
    /**
     * The factory takes selectedType first and passes the arguments to the constructor in the
     * opposite order, so isPremium can be omitted and defaults to false.
     */
    public fun actionHomeFragmentToLanguageFragment(selectedType: SelectedType, isPremium: Boolean =
        false): NavDirections = ActionHomeFragmentToLanguageFragment(isPremium, selectedType)

    public fun actionHomeFragmentToCollectionFragment(translationID: Long): NavDirections =
        ActionHomeFragmentToCollectionFragment(translationID)

    public fun actionHomeFragmentToTranslateFragment(sourceText: String?): NavDirections =
        ActionHomeFragmentToTranslateFragment(sourceText)
  }
}

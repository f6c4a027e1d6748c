/*
 * Navigation directions from the result screen. Each action class pairs a fixed action id with an
 * arguments Bundle that is rebuilt every time it is read, and only the translate action has a
 * factory in the companion. The collection action's translationID defaults to 0L, while the
 * profile screen's collection action defaults to -1L.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.navigation.NavDirections

import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType

import java.io.Serializable

@Keep
class ResultFragmentDirections private constructor() {
  public data class ActionResultFragmentToCollectionFragment(
    public val translationID: Long = 0L
  ) : NavDirections {
    override public val actionId: Int = R.id.action_result_fragment_to_collection_fragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("translationID", this.translationID)
        return result
      }
  }

  /**
   * isPremium defaults to false, but selectedType has no default and must always be given.
   */
  public data class ActionResultFragmentToLanguageFragment(
    public val isPremium: Boolean = false,
    public val selectedType: SelectedType
  ) : NavDirections {
    override public val actionId: Int = R.id.action_result_fragment_to_language_fragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isPremium", this.isPremium)
        // The type is checked at run time: Parcelable is tried first, then Serializable. If
        // SelectedType is an enum, it is Serializable through java.lang.Enum and takes the second
        // branch unless it also implements Parcelable.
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

  public data class ActionResultFragmentToTranslateFragment(
    public val sourceText: String? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_result_fragment_to_translate_fragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // A null sourceText is still stored, so the key is present with a null value.
        result.putString("sourceText", this.sourceText)
        return result
      }
  }

  public companion object {
    /**
     * This returns the plain NavDirections type and gives the same default as the data class.
     */
    public fun actionResultFragmentToTranslateFragment(sourceText: String? = null): NavDirections =
        ActionResultFragmentToTranslateFragment(sourceText)
  }
}

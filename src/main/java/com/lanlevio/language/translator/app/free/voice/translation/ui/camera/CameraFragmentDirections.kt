/*
 * Builds the navigation actions that leave the camera screen, to the process screen and to the
 * language screen. Each action carries its destination action id and packs its arguments into a
 * new Bundle whenever arguments is read. The companion factories are the entry points and return
 * the actions typed as NavDirections. The language factory takes the required selectedType first
 * and defaults isPremium to false.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType
import java.io.Serializable

/**
 * The private constructor keeps this class a namespace, so only its nested action classes and
 * companion factories are used.
 */
class CameraFragmentDirections private constructor() {
  data class ActionCameraFragmentToProcessFragment(
    public val uri: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cameraFragment_to_processFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect later
        // reads or the action itself.
        val result = Bundle()
        result.putString("uri", this.uri)
        return result
      }
  }

  data class ActionCameraFragmentToLanguageFragment(
    public val isPremium: Boolean = false,
    public val selectedType: SelectedType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cameraFragment_to_languageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isPremium", this.isPremium)
        // The branch is picked at runtime from SelectedType's class: Parcelable takes precedence
        // over Serializable, and any Kotlin enum takes the Serializable branch. A type that is
        // neither throws only when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SelectedType::class.java)) {
          result.putParcelable("selectedType", this.selectedType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedType::class.java)) {
          result.putSerializable("selectedType", this.selectedType as Serializable)
        } else {
          throw UnsupportedOperationException(SelectedType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionCameraFragmentToProcessFragment(uri: String): NavDirections =
        ActionCameraFragmentToProcessFragment(uri)

    public fun actionCameraFragmentToLanguageFragment(selectedType: SelectedType,
        isPremium: Boolean = false): NavDirections = ActionCameraFragmentToLanguageFragment(isPremium,
        selectedType)
  }
}

/*
 * Reads the language screen's two navigation arguments out of a Bundle. fromBundle requires both
 * keys and throws IllegalArgumentException when either key is absent or selectedType holds null;
 * it never falls back to a default.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType
import java.io.Serializable

data class LanguageFragmentArgs(
    val isPremium: Boolean,
    val selectedType: SelectedType
) : NavArgs{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageFragmentArgs {
            // Sets the loader to this class's own, so Parcelable or Serializable values of app
            // types can be unmarshalled from the bundle.
            bundle.classLoader = LanguageFragmentArgs::class.java.classLoader
            val isPremium: Boolean
            if (bundle.containsKey("isPremium")) {
                isPremium = bundle.getBoolean("isPremium")
            } else {
                throw IllegalArgumentException("Required argument \"isPremium\" is missing and does not have an android:defaultValue")
            }
            val selectedType: SelectedType?
            if (bundle.containsKey("selectedType")) {
                // The check looks at the declared class, not at the value; Java enums are
                // Serializable, so an enum SelectedType passes.
                if (Parcelable::class.java.isAssignableFrom(SelectedType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectedType::class.java)
                ) {
                    selectedType =
                        bundle.get("selectedType") as SelectedType?
                } else {
                    throw UnsupportedOperationException(
                        SelectedType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is refused, because selectedType is
                // declared non-null.
                if (selectedType == null) {
                    throw IllegalArgumentException("Argument \"selectedType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedType\" is missing and does not have an android:defaultValue")
            }
            return LanguageFragmentArgs(isPremium, selectedType)
        }
    }
}

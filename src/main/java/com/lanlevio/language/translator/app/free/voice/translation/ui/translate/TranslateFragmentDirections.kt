/*
 * Describes the two navigation actions out of the translate screen, each pairing a fixed action id
 * from R with the argument Bundle the destination reads. The language action carries the side
 * being chosen plus an isPremium flag that is always false. The result action carries the
 * translation id, the isFromRewarded flag and a previousFragment value fixed to "text". The Bundle
 * is built fresh on each read of arguments. equals and hashCode cover every value put into it, so
 * two actions holding the same values compare equal.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType
import java.io.Serializable

class TranslateFragmentDirections {
    class ActionTranslateFragmentToLanguageFragment(
        selectedType: SelectedType
    ) : NavDirections {
        override val actionId: Int = R.id.action_translate_fragment_to_language_fragment

        val isPremium: Boolean = false
        val selectedType: SelectedType = selectedType
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPremium", this.isPremium)
                // SelectedType is stored as a Parcelable if it implements Parcelable, and
                // otherwise as a Serializable; a Kotlin enum qualifies because enums are
                // Serializable. A type that is neither throws when arguments is read, not when the
                // action is built.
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionTranslateFragmentToLanguageFragment) return false
            if (this.isPremium != other.isPremium) return false
            if (selectedType != other.selectedType) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash starts from isPremium as 0 or 1 and folds in selectedType with factor 31.
            // Since isPremium is false, the result equals selectedType's own hash.
            var result = (if(isPremium) 1 else 0)
            result = 31 * result + selectedType.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionTranslateFragmentToLanguageFragment(isPremium=$isPremium, selectedType=$selectedType)"
    }

    class ActionTranslateFragmentToResultFragment(
        val translationId: Long,
        val isFromRewarded: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_translate_fragment_to_result_fragment

        val previousFragment: String = "text"
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("translationId", this.translationId)
                result.putString("previousFragment", this.previousFragment)
                result.putBoolean("isFromRewarded", this.isFromRewarded)
                return result
            }

        override fun hashCode(): Int {
            // Example: translationId 5 hashes to 5. Next comes 31*5 plus the hash of "text", and
            // that is then multiplied by 31, with 1 added when isFromRewarded is true.
            var result = translationId.hashCode()
            result = 31 * result + previousFragment.hashCode()
            result = 31 * result + (if (this.isFromRewarded) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionTranslateFragmentToResultFragment) return false
            if (this.translationId != other.translationId) return false
            if (this.previousFragment != other.previousFragment) return false
            return this.isFromRewarded == other.isFromRewarded
        }

        override fun toString(): String =
            "ActionTranslateFragmentToResultFragment(translationId=$translationId, "+
                    "previousFragment=$previousFragment, isFromRewarded=$isFromRewarded)"
    }

    companion object {
        /**
         * Returns the result action typed only as NavDirections, built from the same two values.
         */
        fun actionTranslateFragmentToResultFragment(translationId: Long, isFromRewarded: Boolean): NavDirections =
            ActionTranslateFragmentToResultFragment(translationId, isFromRewarded)
    }
}

/*
 * Builds the NavDirections for leaving the language screen, carrying one flag in its argument
 * bundle.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevio.language.translator.app.free.voice.translation.R

/**
 * The one outgoing action opens the premium screen. The private constructor allows no instances.
 */
class LanguageFragmentDirections private constructor() {
    data class ActionLanguageFragmentToInIntroFragment(
        val isParentNavigation: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_languageFragment_to_inIntroFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, and the flag is written even when it is the
                // default false, so the receiver always finds the key.
                val result = Bundle()
                result.putBoolean("isParentNavigation", this.isParentNavigation)
                return result
            }
    }

    companion object {
        /**
         * The default lets callers omit the flag.
         */
        fun actionLanguageFragmentToInIntroFragment(isParentNavigation: Boolean = false): NavDirections =
            ActionLanguageFragmentToInIntroFragment(isParentNavigation)
    }
}

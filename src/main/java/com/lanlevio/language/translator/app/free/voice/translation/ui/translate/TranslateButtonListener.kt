/*
 * Handles the translate screen's back and translate buttons. The behaviour is chosen by which
 * constructor was used, because both constructors take the same two arguments in opposite order:
 * binding first gives mode 0 (back), and fragment first gives mode 1 (translate).
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentTranslateBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.hideKeyboard
import kotlinx.coroutines.launch

class TranslateButtonListener : View.OnClickListener {
    val binding: FragmentTranslateBinding
    val fragment: TranslateFragment
    val mode: Int

    constructor(binding: FragmentTranslateBinding, fragment: TranslateFragment) {
        mode = 0
        this.binding = binding
        this.fragment = fragment
    }

    constructor(fragment: TranslateFragment, binding: FragmentTranslateBinding) {
        mode = 1
        this.fragment = fragment
        this.binding = binding
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Below API 23 (M), the keyboard is hidden by hand before the screen is left.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    binding.inputEditText.hideKeyboard()
                }
                fragment.findNavController().navigateUp()
            }

            else -> {
                fragment.viewModel.apply {
                    // The idle flag is cleared before the lookup starts. getTranslationId then
                    // runs in the view model's scope, with RewardEarnedCallback as onFound and
                    // ExceptionCallback as onNotFound.
                    idleState.value = false
                    viewModelScope.launch {
                        getTranslationId(
                            onFound = RewardEarnedCallback(fragment, binding),
                            onNotFound = ExceptionCallback(fragment)
                        )
                    }
                }
            }
        }
    }
}

/*
 * Serves three controls on the translate screen, picked by mode: 0 and 1 open the language picker
 * for the source or target side, and any other value swaps the two languages. Before either picker
 * opens, NativeAdManager.maintainAdInventory is called with the fragment's manager, and navigation
 * goes through navigateIfNotCurrent. A swap first writes the old source id under the target key
 * and hands the rest of the swap to SwapLanguagesAction. Meanwhile two button animations run at
 * once.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentTranslateBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager

// Click listener for the language selectors and the swap button
class TranslateControlsListener(
    val fragment: TranslateFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The isAdded check keeps findNavController from running on a fragment that is not
                // attached.
                if (fragment.isAdded) {
                    NativeAdManager.maintainAdInventory(fragment.nativeAdManager)
                    fragment.findNavController().navigateIfNotCurrent(
                        TranslateFragmentDirections.ActionTranslateFragmentToLanguageFragment(
                            SelectedType.SOURCE
                        )
                    )
                }
            }

            1 -> {
                if (fragment.isAdded) {
                    NativeAdManager.maintainAdInventory(fragment.nativeAdManager)
                    fragment.findNavController().navigateIfNotCurrent(
                        TranslateFragmentDirections.ActionTranslateFragmentToLanguageFragment(
                            SelectedType.TARGET
                        )
                    )
                }
            }

            else -> {
                // Save the old source language as the new target language
                val originalSourceLanguageId = fragment.viewModel.source.languageId
                // The old target id is read now, before the store write, and given to
                // SwapLanguagesAction, which runs only when the write succeeds. ExceptionCallback
                // handles a failed write.
                val originalTargetLanguageId = fragment.viewModel.target.languageId
                fragment.viewModel.saveOnDataStore(
                    languageId = originalSourceLanguageId,
                    key = LanguageFragment.targetLanguageKey,
                    onSuccess = SwapLanguagesAction(fragment, originalTargetLanguageId),
                    onFailure = ExceptionCallback(fragment)
                )

                (fragment.fragmentBinding as FragmentTranslateBinding).apply {
                    // The animation starts at once and does not wait for the store write to
                    // finish.
                    val firstButtonLocation = firstButton.x
                    val secondButtonLocation = secondButton.x

                    // Centers are truncated to whole pixels before measuring the distance
                    val secondButtonCenter = (secondButtonLocation + (secondButton.width / 2)).toInt()
                    val firstButtonCenter = (firstButtonLocation + (firstButton.width / 2)).toInt()
                    // Button width is an Int, so width / 2 rounds down before it is added.
                    // Example: a first button at x=100, 80 wide, has center 140, and a second at
                    // x=300, 120 wide, has center 360, so the distance is 220.
                    val movementDistance =
                        kotlin.math.abs(firstButtonCenter - secondButtonCenter).toFloat()

                    // repeatCount 1 with REVERSE plays each animation forward and then back, 400
                    // ms in all. fillAfter keeps the last frame, which after the reverse pass is
                    // the start position.
                    TranslateAnimation(0f, movementDistance, 0f, 0f).apply {
                        duration = 200
                        repeatCount = 1
                        repeatMode = Animation.REVERSE
                        fillAfter = true
                        firstButton.startAnimation(this)
                    }

                    // thirdButton moves the same distance to the left at the same time, mirroring
                    // firstButton.
                    TranslateAnimation(0f, -movementDistance, 0f, 0f).apply {
                        duration = 200
                        repeatCount = 1
                        repeatMode = Animation.REVERSE
                        fillAfter = true
                        thirdButton.startAnimation(this)
                    }
                }

            }
        }
    }
}

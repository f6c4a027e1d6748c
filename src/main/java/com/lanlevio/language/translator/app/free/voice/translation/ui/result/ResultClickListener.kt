/*
 * Handles taps on the result screen: each view gets a listener whose fixed action number picks
 * what onClick does. Depending on the action, it toggles the expanded flag on the fragment's view
 * model, shows the offline translation dialog, opens the language picker for the source or target,
 * returns to the voice or translate screen, asks for an app review, or copies text. The dialog is
 * kept in the shared primaryDialog, so a new one first closes any dialog still showing. Every
 * action above 7, and any negative one, copies the translated text.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result

import android.view.View

import androidx.navigation.fragment.findNavController

import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.BindUnavailableClickListener
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.DismissDialogListener
import com.lanlevio.language.translator.app.free.voice.translation.data.binding.primaryDialog
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType
import com.lanlevio.language.translator.app.free.voice.translation.extension.copyToClipboard
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.utils.NativeAdManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ResultClickListener(private val fragment: ResultFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Toggle the expanded flag
            0 -> {
                // The new value is written back through the view model's isExpanded setter, so
                // each click flips it once.
                val oldValue: Boolean = fragment.viewModel.isExpanded
                fragment.viewModel.isExpanded = !oldValue
            }

            // Offline translation info dialog
            1 -> {
                // Any open primaryDialog is dismissed even when message is null. A null message
                // therefore only closes the old dialog and shows nothing new.
                val message = fragment.viewModel.message
                primaryDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                if (message != null) {
                    val builder = MaterialAlertDialogBuilder(v.context)
                    builder.setIcon(R.drawable.ic_unavailable)
                    builder.setTitle("Offline Translation")
                    builder.setMessage(message)
                    // Both buttons get listeners built with the value 1, and the close button also
                    // gets the clicked view.
                    builder.setPositiveButton(R.string.close, BindUnavailableClickListener(v, 1))
                    builder.setNegativeButton(R.string.cancel, DismissDialogListener(1))
                    // The shown dialog is stored in primaryDialog so that the next click, here or
                    // anywhere else that shares it, can dismiss it.
                    primaryDialog = builder.show()
                }
            }

            // Target language
            2 -> {
                // Actions 2 and 7 both open the target language picker; only 7 updates the native
                // ad inventory first.
                fragment.findNavController()
                    .navigateIfNotCurrent(
                        ResultFragmentDirections.ActionResultFragmentToLanguageFragment(
                            selectedType = SelectedType.TARGET
                        )
                    )
            }

            // Return to the screen the translation came from
            3 -> {
                // This compares the string exactly: any other value, including an empty one, goes
                // to the translate screen with null source text. The voice branch uses a raw
                // action id, not navigateIfNotCurrent.
                if (fragment.navArgs.previousFragment == "voice") {
                    fragment.findNavController().navigate(R.id.action_result_fragment_to_voice_fragment)
                } else {
                    fragment.findNavController().navigateIfNotCurrent(
                        ResultFragmentDirections.ActionResultFragmentToTranslateFragment(null)
                    )
                }
            }

            // Rate Now
            4 -> {
                fragment.requestAppReview()
            }

            // Source card click
            5 -> {
                // The ad inventory is updated before navigating, so it runs even if navigation is
                // then skipped.
                NativeAdManager.maintainAdInventory(fragment.nativeAdManager)
                fragment.findNavController()
                    .navigateIfNotCurrent(
                        ResultFragmentDirections.ActionResultFragmentToLanguageFragment(
                            selectedType = SelectedType.SOURCE
                        )
                    )
            }

            // Translation Source Copy
            6 -> {
                // When there is no translation, nothing is copied and no message is shown;
                // otherwise the source text is copied under the label "Translation source".
                fragment.viewModel.translation?.let {
                    fragment.requireContext().copyToClipboard(
                        "Translation source",
                        it.source,
                    )
                }
            }

            // Target language
            7 -> {
              NativeAdManager.maintainAdInventory(fragment.nativeAdManager)
              fragment.findNavController()
                .navigateIfNotCurrent(
                  ResultFragmentDirections.ActionResultFragmentToLanguageFragment(
                    selectedType = SelectedType.TARGET
                  )
                )
            }

            // Translation Target Copy
            else -> {
                // This is the fallback for every action not listed above; it copies the target
                // text under the label "Translation result" when a translation exists.
                fragment.viewModel.translation?.let {
                    fragment.requireContext().copyToClipboard(
                        "Translation result",
                        it.target
                    )
                }
            }
        }
    }
}

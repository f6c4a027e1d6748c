/*
 * Routes clicks from several screens through one View.OnClickListener, picking the behaviour by an
 * integer kind fixed at construction. Kind 0 finishes the third onboarding step: when the checkbox
 * is ticked it starts model downloads for the view model's source and target languages and marks
 * each as downloading, then navigates home. Kinds 1 and 2 speak the result screen's current
 * translation, target or source side, and kind 3 hands a TextView to the result fragment's
 * translate navigation. Any other kind runs a wrapped listener and then dismisses a Snackbar.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import android.view.View
import android.widget.TextView
import androidx.camera.camera2.internal.compat.workaround.TaggedCallback
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentObThreeBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemResultSourceBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemResultTargetBinding
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Each branch casts holder and owner: kind 0 takes a binding then its fragment, kinds 1 and 2 a
 * ResultFragment then an item binding, kind 3 a TextView then a ResultFragment, others a Snackbar
 * then a listener. Passing other types makes the cast throw.
 */
class ObThreeClickListener(
    private val holder: Any,
    private val kind: Int,
    private val owner: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = holder as FragmentObThreeBinding
                val fragment = owner as ObThreeFragment

                // Start the offline model downloads for both languages when the box is checked.
                if (binding.checkBox.isChecked) {
                    val source = fragment.viewModel.source
                    val target = fragment.viewModel.target

                    // Only a language in the SUPPORTED state is downloaded, so a source already in
                    // DOWNLOADING skips this block while the target can still start.
                    if (source.offlineState == State.SUPPORTED) {
                        fragment.viewModel.downloadModel(source, TaggedCallback(SourceDownloadLogger(), 0), ObThreeDownloadListener(0))
                        // copy builds a new language object with offlineState set to DOWNLOADING
                        // and hands it to the view model; the object read above keeps its old
                        // state.
                        fragment.viewModel.update(
                            source.copy(offlineState = State.DOWNLOADING)
                        ) { }
                    }


                    if (target.offlineState == State.SUPPORTED) {
                        fragment.viewModel.downloadModel(target, TaggedCallback(TargetDownloadLogger(), 1), ObThreeDownloadListener(1))
                        fragment.viewModel.update(
                            target.copy(offlineState = State.DOWNLOADING)
                        ) { }
                    }
                }

                // Navigation runs whether or not the box is checked and whether or not any
                // download started.
                fragment.findNavController().navigate(R.id.homeFragment)
                return
            }

            1 -> {
                val fragment = holder as ResultFragment
                val binding = owner as ItemResultTargetBinding
                // With no translation yet the tap does nothing; otherwise the target text and its
                // language id go to the speech helper along with the button.
                fragment.viewModel.translation?.let { translation ->
                    fragment.speechHelper.speak(
                        binding.secondButton,
                        translation.targetId,
                        translation.target
                    )
                }
                return
            }

            2 -> {
                val fragment = holder as ResultFragment
                val binding = owner as ItemResultSourceBinding
                // Same as kind 1 but with the source text and sourceId.
                fragment.viewModel.translation?.let { translation ->
                    fragment.speechHelper.speak(
                        binding.secondButton,
                        translation.sourceId,
                        translation.source
                    )
                }
                return
            }

            3 -> {
                (owner as ResultFragment).navigateToTranslate(holder as TextView)
                return
            }

            else -> {
                val snackBar = holder as Snackbar
                val listener = owner as View.OnClickListener
                // The wrapped listener gets the same clicked view.
                listener.onClick(view)
                // Dismiss the bar once its action has run.
                snackBar.dismiss()
                return
            }
        }
    }

}

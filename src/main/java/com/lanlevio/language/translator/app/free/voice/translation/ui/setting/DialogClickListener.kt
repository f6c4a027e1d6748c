/*
 * Routes clicks from two dialogs through one listener, which picks its behavior from an integer
 * mode fixed by the chosen constructor. The theme path reads the checked radio button, passes a
 * theme name to the fragment's themeHelper and dismisses the dialog. The rating path either
 * dismisses the dialog and may open the app's store page, or shows a toast and pulses the view
 * when the action button is not activated. Binding and host are stored as general types and cast
 * back in onClick, so each mode must be paired with its matching binding and host.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.setting

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogRatingBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogThemeSelectionBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomDialogs
import com.lanlevio.language.translator.app.free.voice.translation.utils.RatingStarScaleListener
import timber.log.Timber

/**
 * Being private, this constructor can only be reached through the two secondary constructors,
 * which keep mode, binding and host types consistent.
 */
class DialogClickListener private constructor(
    private val mode: Int,
    private val dialog: Dialog,
    private val binding: ViewBinding,
    private val host: Any,
) : View.OnClickListener {

    /**
     * Mode 1 reaches the else branch of onClick, so any mode other than 0 behaves the same way.
     */
    constructor(binding: DialogRatingBinding, dialog: Dialog, dialogs: CustomDialogs) : this(1, dialog, binding, dialogs)

    constructor(binding: DialogThemeSelectionBinding, settingsFragment: SettingsFragment, dialog: Dialog) : this(0, dialog, binding, settingsFragment)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val binding = binding as DialogThemeSelectionBinding
                val settingsFragment = host as SettingsFragment

                settingsFragment.apply {
                    // A checked id that matches neither button, including -1 when nothing is
                    // checked, maps to "default".
                    val selectedTheme = when (binding.themeRadioGroup.checkedRadioButtonId) {
                        binding.lightRadioButton.id -> "light"
                        binding.darkRadioButton.id -> "dark"
                        else -> "default"
                    }
                    themeHelper.applyTheme(selectedTheme)
                    // The label is needed because inside apply the fragment is the nearer
                    // receiver, so a bare dialog would refer to any same-named fragment member
                    // first.
                    this@DialogClickListener.dialog.dismiss()
                }
            }

            else -> {
                val binding = binding as DialogRatingBinding
                val dialogs = host as CustomDialogs

                if (binding.actionButton.isActivated) {
                    dialog.dismiss()
                    // The store page opens only when retryCount is exactly 5; any other count just
                    // closes the dialog.
                    if (dialogs.retryCount == 5) {
                        val context = dialogs.context
                        val packageName = dialogs.context.packageName
                        val appUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        val intent = Intent(Intent.ACTION_VIEW, appUri).apply {
                            `package` = "com.android.vending"
                        }
                        // If no app handles the restricted intent, startActivity throws and the
                        // same URI is retried without a package; a second failure is only logged.
                        try {
                            context.startActivity(intent) // For Google Play Store
                        } catch (e: Exception) {
                            Timber.e(e)
                            try {
                                context.startActivity(Intent(Intent.ACTION_VIEW, appUri)) // For default app store
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }
                } else {
                    dialogs.apply {
                        val string = context.getString(R.string.dialog_please_click_star)
                        context.showToast(string)
                        // The animation scales from 1 to 1.25 over 200 ms, and one REVERSE repeat
                        // brings it back to 1, so it runs about 400 ms in total.
                        val animator = ValueAnimator.ofFloat(1f, 1.25f).apply {
                            duration = 200
                            addUpdateListener(RatingStarScaleListener(binding, 0))
                            repeatCount = 1
                            repeatMode = ValueAnimator.REVERSE
                        }
                        animator.start()
                    }
                }
            }
        }
    }
}

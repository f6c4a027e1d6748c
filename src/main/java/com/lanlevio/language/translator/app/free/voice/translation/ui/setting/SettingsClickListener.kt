/*
 * Handles every click on the settings screen. Each control gets its own listener instance, and an
 * integer action code chosen by SettingsFragment decides what happens. Code 0 navigates up, 1
 * opens the theme dialog, 2 speaks a sample phrase and 3 asks to install speech voice data; any
 * other code opens the system text-to-speech settings. Every branch works through the fragment
 * passed in and calls requireContext or findNavController, so the listener only works while that
 * fragment is attached.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.setting

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogThemeSelectionBinding
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.DialogDismissClickListener
import com.lanlevio.language.translator.app.free.voice.translation.utils.ThemeHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView
import com.lanlevio.language.translator.app.free.voice.translation.utils.showFullWidthDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber

/**
 * The action code is fixed when the listener is built. The fragment supplies the context, layout
 * inflater, navigation controller and the shared helpers that each branch uses.
 */
class SettingsClickListener(
    private val fragment: SettingsFragment,
    private val action: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.findNavController().navigateUp()
            }

            1 -> {
                // A fresh binding and Dialog are built on every click, so repeated taps create
                // separate dialogs, each with its own listeners.
                val dialogBinding = DialogThemeSelectionBinding.inflate(fragment.layoutInflater)
                val dialog = Dialog(fragment.requireContext())
                // Set the default selection based on the current theme
                val currentTheme: String = ThemeHelper.appTheme

                // Any stored theme other than exactly "light" or "dark", for example "system" or a
                // differently cased "Dark", preselects the system-default button.
                if (currentTheme == "light") {
                    dialogBinding.themeRadioGroup.check(dialogBinding.lightRadioButton.id)
                } else if (currentTheme == "dark") {
                    dialogBinding.themeRadioGroup.check(dialogBinding.darkRadioButton.id)
                } else {
                    dialogBinding.themeRadioGroup.check(dialogBinding.systemDefaultRadioButton.id)
                }
                dialogBinding.cancelButton.setOnClickListener(DialogDismissClickListener(dialog, 2))

               // Premium users skip the ad request entirely. For other users, the banner container
               // and ad view are made visible only inside the callback, after a native ad has been
               // delivered and bound.
               if(!MainActivity.isPremium) {
                   fragment.nativeAdManager.getNativeAd {
                       val adBannerContent = dialogBinding.shareBannerContainer
                       bindNativeAdView(fragment.requireContext(), it.nativeAd, adBannerContent.banner.adView)
                       adBannerContent.layout.visibility = View.VISIBLE
                       adBannerContent.banner.adView.visibility = View.VISIBLE
                   }
               }

                // The apply listener is given this dialog's binding, the fragment and the dialog
                // itself, and the selected theme is not applied in this method.
                dialogBinding.applyButton.setOnClickListener(
                    DialogClickListener(
                        dialogBinding,
                        fragment,
                        dialog
                    )
                )
                // Show the dialog with custom layout
                fragment.requireContext().showFullWidthDialog(dialog, dialogBinding.root)
            }

            2 -> {
                // A fixed English phrase is spoken through the fragment's shared speech helper,
                // whose engine the fragment shuts down in onDestroy.
                val speechLanguage = "en"
                val sampleText = "Test voice"

                fragment.speechHelper.speak(view, speechLanguage, sampleText)
            }

            3 -> {
                // This intent has no explicit component and asks a speech engine to install its
                // voice data; it is launched only if the store check below succeeds.
                val installIntent = Intent()
                installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                installIntent.resolveActivity(fragment.requireContext().packageManager)
                val pname = "com.svox.langpack.installer"

                // Check if the Google Play Store is installed on the device
                val marketIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pname:$pname")
                )

               // The store search URI decides whether the launch happens. If no activity resolves
               // it, the run block shows an error dialog; if one does, a failure to start the
               // install intent is logged and reported in a dialog.
               marketIntent.resolveActivity(
                    fragment.requireContext().packageManager
                )?.let {
                    // if we have the URI to the play store
                    try {
                        fragment.startActivity(installIntent)
                    } catch (e: Exception) {
                        Timber.e(e.localizedMessage)
                        MaterialAlertDialogBuilder(fragment.requireContext()).setIcon(R.drawable.ic_error)
                            .setTitle(R.string.an_error_occurred)
                            .setMessage(R.string.an_error_message_unable_to_start_voice_data_installation)
                            .show()
                    }
                } ?: run {
                    Timber.e("market://search?q=pname:$pname not found")
                    MaterialAlertDialogBuilder(fragment.requireContext()).setIcon(R.drawable.ic_error)
                        .setTitle(R.string.an_error_occurred)
                        .setMessage(R.string.error_message_unable_to_open_the_installation_screen)
                        .show()
                }
            }

            else -> {
                // Open the text to speech settings screen
                val intent = Intent("com.android.settings.TTS_SETTINGS")

                // Start the activity
                try {
                    // Code 4 and any unmatched code end up here. If the device has no handler for
                    // this settings action, startActivity throws and the user sees the same error
                    // text as in the store case.
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                    MaterialAlertDialogBuilder(fragment.requireContext()).setIcon(R.drawable.ic_error)
                        .setTitle(R.string.an_error_occurred)
                        .setMessage(R.string.error_message_unable_to_open_the_installation_screen)
                        .show()
                }

            }
        }
    }

}

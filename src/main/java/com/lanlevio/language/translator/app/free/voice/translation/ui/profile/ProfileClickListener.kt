/*
 * Handles taps on the profile screen: each view gets its own listener, and the action number fixed
 * at construction picks what onClick does. Most actions move through the fragment's NavController
 * to another screen by action id. Others open the rating dialog, the store page of the current
 * product, the Mobile Ads ad inspector, or a share chooser. Only values 0 to 10 have their own
 * branch; every other value, negative ones included, shares the app.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.profile

import android.content.Intent
import android.view.View

import androidx.navigation.fragment.findNavController

import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.extension.openSubscriptions
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.google.android.gms.ads.MobileAds

import timber.log.Timber

class ProfileClickListener(private val fragment: ProfileFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The action never changes after construction, so one listener always does the same thing
        // on every click.
        when (action) {
            // Go back
            0 -> {
                fragment.findNavController().navigateUp()
            }

            // Rating
            1 -> {
                fragment.customDialogs.showRatingDialog()
            }

            // Action 2 opens history.
            2 -> {
                fragment.findNavController()
                    .navigate(R.id.action_profile_fragment_to_history_fragment)
            }

            // Settings
            3 -> {
                fragment.findNavController()
                    .navigate(R.id.action_profile_fragment_to_settings_fragment)
            }
            // Open the store page of the current product
            4 -> {
                // storeID is null when no product is set, and that null is passed to openSubscriptions as
                // is.
                openSubscriptions(fragment.requireContext(), MainActivity.product?.storeID)
            }
            // The ad inspector's result callback is empty, so nothing runs after it closes or
            // reports an error.
            5 -> {
                MobileAds.openAdInspector(
                    fragment.requireContext()
                ) { }
            }

            // Terms of Service
            6 -> {
                fragment.findNavController()
                    .navigate(R.id.action_profile_fragment_to_terms_of_service_fragment)
            }

            // About
            7 -> {
                fragment.findNavController()
                    .navigate(R.id.action_profile_fragment_to_about_fragment)
            }

            // User Guide
            8 -> {
                fragment.findNavController()
                    .navigate(R.id.action_profile_fragment_to_user_guide_fragment)
            }

            // Action 9 opens favourites.
            9 -> {
                fragment.findNavController()
                    .navigate(R.id.action_profile_fragment_to_favourite_fragment)
            }

            // Collection
            10 -> {
                // Unlike the other branches, this one goes through navigateIfNotCurrent with a
                // directions object rather than a raw action id, and it passes -1L as the
                // translation id, the same value as that action's default.
                fragment.findNavController().navigateIfNotCurrent(
                    ProfileFragmentDirections.ActionProfileFragmentToCollectionFragment(-1L)
                )
            }

            // Share
            else -> {
                val context = fragment.requireContext()
                // The str_share format gets three arguments in this order: the app name, the store
                // address prefix and the package name, so the store link ends with this app's
                // package. The order must match the placeholders in the string resource.
                val string = context.getString(
                    R.string.str_share,
                    context.getString(R.string.app_name),
                    "https://play.google.com/store/apps/details?id=",
                    context.getPackageName()
                )
                // The action and extra are plain strings equal to Intent.ACTION_SEND and
                // Intent.EXTRA_TEXT, and the text/plain type lets any text-sharing app take it.
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", string)
                intent.setType("text/plain")
                // startActivity throws if no activity can handle the chooser; the exception is
                // logged and a toast is shown instead of crashing.
                try {
                    context.startActivity(Intent.createChooser(intent, "Share with"))
                } catch (e: java.lang.Exception) {
                    Timber.e(e.getLocalizedMessage())
                    context.showToast("Application not found")
                }
            }
        }
    }
}

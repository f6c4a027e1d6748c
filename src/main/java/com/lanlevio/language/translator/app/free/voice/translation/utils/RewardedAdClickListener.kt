/*
 * Handles a click that offers a rewarded ad in exchange for an action, and reports the result
 * through one of two callbacks, each of which first dismisses the bottom sheet. Premium users and
 * a missing ad both take the failure path. When no ad is available, the manager's held ad is also
 * cleared and a new load is started. When an ad is shown, a FullScreenContentCallback reports
 * failure if the ad cannot be displayed or is closed without a reward. The reward listener reports
 * success and starts loading the next ad.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.bottomsheet.BottomSheetDialog

import timber.log.Timber

class RewardedAdClickListener(
    private val customDialogs: CustomDialogs,
    private val activity: FragmentActivity,
    private val dialog: BottomSheetDialog,
    private val whenAdFailed: () -> Unit,
    private val whenAdEarned: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val askFromUserFailed = {
            dialog.dismiss()
            whenAdFailed.invoke()
        }

        val askFromUserEarned = {
            dialog.dismiss()
            whenAdEarned.invoke()
        }

        val manager = customDialogs.rewardedManager
        if (MainActivity.isPremium) {
            val failureMessage =
                "RewardedAd show failed: isPremium: true"
            Timber.d(failureMessage)
            askFromUserFailed.invoke()
        } else if (!manager.isAdAvailable()) {
            val failureMessage =
                "RewardedAd show failed: isAdAvailable: false"
            Timber.d(failureMessage)

            askFromUserFailed.invoke()

            // The held ad is dropped before a fresh load is requested, so a later click depends on
            // that load finishing.
            manager.ad = null
            manager.loadAd(activity)
        } else {
            // Shared between the reward listener and the dismissal callback, so that closing the
            // ad after a reward does not also run the failure path.
            var rewardEarned = false
            val showAdContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    askFromUserFailed.invoke()
                }

                override fun onAdDismissedFullScreenContent() {
                    if (!rewardEarned) {
                        askFromUserFailed.invoke()
                    }
                }
            }
            // The callback is attached before show so that display failures and dismissal reach it
            // for this ad.
            manager.ad?.fullScreenContentCallback = showAdContentCallback
            manager.ad?.show(activity) {
                rewardEarned = true
                askFromUserEarned.invoke()
                // The used ad is discarded and another is requested, so one ad instance is shown
                // at most once through this listener.
                manager.ad = null
                manager.loadAd(activity)
            }
        }
    }
}

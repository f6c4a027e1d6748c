/*
 * Handles full-screen events of the interstitial ad for the process fragment. When the ad is
 * dismissed, the callback only clears the stored ad. When the ad fails to show, it clears the ad,
 * starts a fresh load and navigates up. When the ad shows, it starts the next load and navigates
 * up while the ad covers the screen, keeping the stored ad.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import timber.log.Timber

class InterstitialContentCallback(
    private val fragment: ProcessFragment
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Timber.d("interstitial ad dismissed")
        fragment.interstitialManager.ad = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Timber.d("interstitial ad failed to show")
        fragment.apply {
            interstitialManager.ad = null
            interstitialManager.loadAd(requireActivity())
            findNavController().navigateUp()
        }
    }

    override fun onAdShowedFullScreenContent() {
        Timber.d("interstitial ad showed")
        fragment.apply {
            interstitialManager.loadAd(requireActivity())
            findNavController().navigateUp()
        }
    }
}

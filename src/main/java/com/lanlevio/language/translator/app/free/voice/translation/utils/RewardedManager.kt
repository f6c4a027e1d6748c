/*
 * Loads and caches one rewarded ad under the same freshness and premium rules as the interstitial
 * manager, plus a launch-count gate. loadAd skips premium users, requests already in flight, and
 * launches below five. Its callbacks store the ad and its load time and clear the in-flight flag.
 * isAdAvailable reports whether the held ad is under one hour old. showAd displays nothing itself;
 * it only starts a load when no fresh ad is held. ContentCallback logs each full-screen event and
 * runs a supplied fallback only when showing fails.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.lanlevio.language.translator.app.free.voice.translation.App
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Date
import timber.log.Timber

class RewardedManager {

    private var isLoading = false
    private var lastLoadTime = 0L
    var ad: RewardedAd? = null

    fun isAdAvailable(): Boolean {
        // One-hour window: an ad loaded 30 min ago is available, one loaded 70 min ago is not.
        return ad != null && (Date().time - lastLoadTime < 3600000 * 1)
    }

    fun loadAd(activity: Activity) {
        // loadAd has no early return for an already available ad, so calling it directly while an
        // ad is fresh replaces that ad. showAd makes the freshness check first.
        if (MainActivity.isPremium || isLoading) {
            Timber.d("RewardedAd loading failed. Because of 👇")
            Timber.d( "isPremium: ${MainActivity.isPremium}, isLoading: $isLoading")
            return
        }

        // While App.launchCount is 0 through 4, no request is made and isLoading stays false, so a
        // later call can try again.
        if (App.launchCount < 5) {
            Timber.d("onCreateCount not exceed: ${App.launchCount}")
            return
        }

        isLoading = true

        val adRequest = AdRequest.Builder().build()
        val adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.d("RewardedAd onAdFailedToLoad")
                isLoading = false
                ad = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Timber.e("RewardedAd onAdLoaded")
                // Marks the start of the one-hour freshness window.
                lastLoadTime = Date().time
                isLoading = false
                ad = rewardedAd
            }
        }

        val adUnitId = activity.getString(R.string.v5_rewarded)
        RewardedAd.load(activity, adUnitId, adRequest, adLoadCallback)
    }

    fun showAd(activity: FragmentActivity) {
        if (!isAdAvailable())
            loadAd(activity)
        else
            Timber.d("Rewarded ad available!")
    }

    /**
     * fallbackAction runs only when showing fails; dismissal, clicks and impressions are logged
     * and nothing more.
     */
    class ContentCallback(
        private val fallbackAction: () -> Unit
    ) : FullScreenContentCallback() {

        override fun onAdClicked() {
            Timber.d("RewardedAd onAdClicked")
        }

        override fun onAdDismissedFullScreenContent() {
            Timber.d("RewardedAd onAdDismissedFullScreenContent")
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Timber.d("RewardedAd onAdFailedToShowFullScreenContent")
            fallbackAction.invoke()
        }

        override fun onAdImpression() {
            Timber.d("RewardedAd onAdImpression")
        }

        override fun onAdShowedFullScreenContent() {
            Timber.d("RewardedAd onAdShowedFullScreenContent")
        }
    }

}

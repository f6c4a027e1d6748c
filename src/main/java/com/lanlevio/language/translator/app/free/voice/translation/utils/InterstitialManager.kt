/*
 * Keeps at most one interstitial ad cached, loads it through the Google Mobile Ads SDK and shows
 * it before running a caller's follow-up action. loadAd starts a request only when no fresh ad is
 * held, the user is not premium and no request is in flight. The load callbacks then store the ad
 * and its load time. isAdAvailable treats an ad as usable for one hour after it loads.
 * showWithDelay uses the ad up, clears it after dismissal or a show failure, and requests a
 * replacement.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import androidx.fragment.app.FragmentActivity
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date
import timber.log.Timber

class InterstitialManager {

    /**
     * Guards against overlapping requests; it is set before the load starts and cleared in both
     * load callbacks.
     */
    private var isLoading = false
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until an ad arrives.
     */
    private var lastLoadTime = 0L
    var ad: InterstitialAd? = null

    fun isAdAvailable(): Boolean {
        // 3600000 ms is one hour: an ad loaded at time t reports true at t+59 min and false at
        // t+61 min, even though `ad` is still non-null.
        return ad != null && (Date().time - lastLoadTime < 3600000 * 1)
    }

    fun loadAd(activity: FragmentActivity) {
        if (isAdAvailable()) {
            Timber.d("Interstitial ad available!")
            return
        }

        if (MainActivity.isPremium || isLoading) {
            Timber.d("Interstitial loading failed. Because of 👇")
            Timber.d("isPremium: ${MainActivity.isPremium}, isLoading: $isLoading")
            return
        }

        // The flag is set before the asynchronous load, so a second call made before either
        // callback fires returns without a duplicate request.
        isLoading = true

        val adRequest = AdRequest.Builder().build()
        val adLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.d("Interstitial onAdFailedToLoad")
                isLoading = false
                ad = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Timber.e("Interstitial onAdLoaded")
                // The timestamp is taken when loading completes, which starts the one-hour
                // freshness window.
                lastLoadTime = Date().time
                isLoading = false
                ad = interstitialAd
            }
        }

        val adUnitId = activity.getString(R.string.v5_Interstitial)
        InterstitialAd.load(activity, adUnitId, adRequest, adLoadCallback)
    }

    /**
     * Shows the held interstitial and runs onDone once it is dismissed or fails to show; with no
     * fresh ad, onDone runs at once. Either way the next ad is requested.
     */
    fun showWithDelay(activity: FragmentActivity, onDone: () -> Unit) {
        val interstitialAd = ad
        // A stale ad is handled like a missing one: onDone runs immediately, and because
        // isAdAvailable is false, loadAd goes on to request a replacement.
        if (interstitialAd == null || !isAdAvailable()) {
            onDone()
            loadAd(activity)
            return
        }
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // `ad` is cleared before loadAd; otherwise a still-fresh ad would make loadAd
                // return early and no replacement would be requested. onDone runs last in both
                // paths.
                ad = null
                loadAd(activity)
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                ad = null
                loadAd(activity)
                onDone()
            }
        }
        interstitialAd.show(activity)
    }


    class ShowAdCallback : FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            Timber.d("interstitial ad dismissed")

            throw NullPointerException()
        }

        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
            Timber.d("interstitial ad failed to show")

            throw NullPointerException()
        }

        /**
         * Showing is only logged.
         */
        override fun onAdShowedFullScreenContent() {
            Timber.d("interstitial ad showed")
        }
    }

}

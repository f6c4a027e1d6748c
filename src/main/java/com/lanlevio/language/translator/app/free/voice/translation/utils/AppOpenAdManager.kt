/*
 * Holds at most one app-open ad at a time, together with its load time and two flags. loadAd
 * requests an ad through the ads SDK, and the load callbacks fill in ad and lastLoadTime.
 * showAdIfAvailable shows the held ad and marks isShowingAd. When the ad is dismissed or fails to
 * show, the ad is cleared and the next load starts.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.app.Activity
import android.content.Context
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import timber.log.Timber

/** App-open ads for App: one is shown when the app comes to the foreground, if one is held. */
class AppOpenAdManager {

    /**
     * Stops a second request while one is in flight; either load callback resets it.
     */
    private var isLoading = false
    /**
     * Set only on a successful load and read only together with a non-null ad.
     */
    private var lastLoadTime = 0L
    private var ad: AppOpenAd? = null

    var isShowingAd = false
        private set

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    private fun isAdAvailable(): Boolean {
        // An ad counts as fresh for 3,600,000 ms, one hour: one loaded at 10:00 is still shown at
        // 10:59, but at 11:01 it is treated as absent and replaced by a new load.
        return ad != null && (Date().time - lastLoadTime < 3600000 * 1)
    }

    private fun loadAd(context: Context) {
        if (isAdAvailable()) {
            Timber.d("App open ad available!")
            return
        }

        // For a premium user nothing is ever loaded, so showAdIfAvailable always runs the listener
        // at once.
        if (MainActivity.isPremium || isLoading) {
            Timber.d("App open ad loading failed. Because of 👇")
            Timber.d("isPremium: ${MainActivity.isPremium}, isLoading: $isLoading")
            return
        }

        isLoading = true

        val adRequest = AdRequest.Builder().build()
        val adLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.d("App open onAdFailedToLoad")
                isLoading = false
                ad = null
            }

            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                Timber.d("App open onAdLoaded")
                lastLoadTime = Date().time
                isLoading = false
                ad = appOpenAd
            }
        }

        val adUnitId = context.getString(R.string.v5_app_open)
        AppOpenAd.load(context, adUnitId, adRequest, adLoadCallback)
    }

    /**
     * Does nothing while an ad is on screen. Shows the held ad and runs the listener once it is
     * dismissed or fails to show; with no fresh ad, the listener runs at once. Either way the next
     * ad is requested.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        if (isShowingAd) {
            Timber.d("App open ad is already showing.")
            return
        }
        val appOpenAd = ad
        if (appOpenAd == null || !isAdAvailable()) {
            Timber.d("App open ad is not ready yet.")
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity)
            return
        }
        // Set before show so that either outcome clears the ad and resets isShowingAd.
        appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Clearing the ad stops the same ad from being shown twice.
                ad = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                ad = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }
        }
        // Set before show so that a call arriving while the ad is up returns early.
        isShowingAd = true
        appOpenAd.show(activity)
    }
}

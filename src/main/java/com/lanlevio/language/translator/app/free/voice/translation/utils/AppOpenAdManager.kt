package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.app.Activity
import timber.log.Timber

/**
 * App-open ads for App. The ads SDK here offers no app-open format, so no ad is ever held: every
 * request reports completion at once and isShowingAd stays false.
 */
class AppOpenAdManager {

    var isShowingAd = false
        private set

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    /**
     * Does nothing while an ad is on screen; otherwise, with no ad available, the listener runs
     * straight away.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        if (isShowingAd) {
            Timber.d("App open ad is already showing.")
            return
        }
        Timber.d("App open ad is not ready yet.")
        onShowAdCompleteListener.onShowAdComplete()
    }
}

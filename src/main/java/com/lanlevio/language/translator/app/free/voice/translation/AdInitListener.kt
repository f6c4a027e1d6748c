/*
 * Receives the ad SDK's completion callback. It marks ads as initialized on the app and logs each
 * mediation adapter's status. It then offers an app open ad in the activity the app last recorded
 * as started, if there is one.
 */
package com.lanlevio.language.translator.app.free.voice.translation

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import timber.log.Timber

class AdInitListener(private val app: App) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        app.adsInitialized = true
        val statusMap = initializationStatus.adapterStatusMap
        for ((key, value) in statusMap) {
            Timber.e("Adapter name: $key, Description: ${value.description}, Latency: ${value.latency}")
        }
        val activity = app.currentActivity
        if (activity != null) {
            app.showAdIfAvailable(activity)
        }
    }
}

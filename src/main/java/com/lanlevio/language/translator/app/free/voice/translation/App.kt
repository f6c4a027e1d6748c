/*
 * Sets up the process: it starts the ad SDK, creates the app open ad manager, initializes the
 * subscription SDK from a manifest meta-data key and counts launches. The app open ad is offered
 * at two points: when ad initialization completes, and whenever the whole process returns to the
 * foreground. Both use the activity recorded in onActivityStarted, so nothing is shown until that
 * callback has run at least once.
 */
package com.lanlevio.language.translator.app.free.voice.translation

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.lanlevio.language.translator.app.free.voice.translation.extension.getApplicationInfoSafe
import com.lanlevio.language.translator.app.free.voice.translation.utils.AppOpenAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.AppOpenAdManager.OnShowAdCompleteListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionConfig
import com.qonversion.android.sdk.dto.QEnvironment
import com.qonversion.android.sdk.dto.QLaunchMode
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    var adsInitialized = false
    private val launchCountKey = "onCreateCount"
    var currentActivity: Activity? = null
    private lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts after all of them
     * were stopped, so this fires on each return to the foreground, not on every switch between
     * activities.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event === Lifecycle.Event.ON_START && currentActivity != null) {
            showAdIfAvailable(currentActivity!!)
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)

        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().build()
        )
        MobileAds.initialize(this, AdInitListener(this))
        appOpenAdManager = AppOpenAdManager()

        // Added only after appOpenAdManager is assigned, because the observer's callback calls
        // into it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        // When the meta-data has no offlineQonKey entry, an empty string is passed on.
        val offlineQonKey = getApplicationInfoSafe(packageManager, packageName).metaData.getString("offlineQonKey") ?: ""
        val config = QonversionConfig.Builder(this, offlineQonKey, QLaunchMode.SubscriptionManagement)
            .setEnvironment(QEnvironment.Production).build()
        Qonversion.initialize(config)

        // The stored count stops at 5. A stored 4 is read as 4 and written back as 5, while a
        // stored 5 stays 5. launchCount keeps the value read before the increment.
        launchCount = sharedPreferences.getInt(launchCountKey, 0)
        Timber.d("onCreateCount: $launchCount")
        if (launchCount < 5) {
            sharedPreferences.edit().apply {
                putInt(launchCountKey, launchCount + 1)
                apply()
            }
        }
    }

    /** Shows an app open ad.  */
    fun showAdIfAvailable(activity: Activity) {
        appOpenAdManager.showAdIfAvailable(activity, object : OnShowAdCompleteListener {
            override fun onShowAdComplete() {
            }
        })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /**
         * Kept in the companion so it can be read without an App instance; it holds the launch
         * count as read in onCreate, from 0 to 5.
         */
        var launchCount = 0
    }

}

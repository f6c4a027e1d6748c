/*
 * Keeps a pool of preloaded native ads tied to the lifetime of MainActivity. The manager registers
 * itself for activity callbacks; when MainActivity is created it takes that activity's lifecycle
 * scope and a weak reference to it, then requests an ad whenever connectivity comes back and no
 * unshown ad is left. Loaded ads enter the shared `ads` list through NativeAdLoadedListener. An
 * impression stamps impressionTime, which marks the ad as used and may trigger a refill.
 * getNativeAd hands out unshown ads, removeAds prunes old ones, and destroying MainActivity drops
 * the scope and destroys every ad.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemNativeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

class NativeAdManager(
    application: Application,
    private val connectivityHelper: ConnectivityHelper
) : Application.ActivityLifecycleCallbacks {

    /**
     * Both stay null until MainActivity is created and are nulled again on its destruction, so
     * every launch through `lifecycleScope?` silently does nothing while no MainActivity exists.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null
    private var activityRef: WeakReference<MainActivity>? = null

    /**
     * An ad counts as fresh while impressionTime is 0L; shown ads remain here until removeAds or
     * activity destruction removes them.
     */
    val ads = mutableListOf<ItemNativeAd>()
    private val adOptions = NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    var destroyed = false
    private val adExpiryMillis = 59 * 60 * 1000 // 59 mins

    companion object {
        /**
         * Starts adCount independent loads, checking premium status on each pass. Each load gets
         * its own UUID so that the impression callback can find the matching ad in `ads`. Nothing
         * is requested without a live activity.
         */
        private fun requestAds(mgr: NativeAdManager, adCount: Int) {
            for (i in 0 until adCount) {
                if (!MainActivity.isPremium) {
                    mgr.activityRef?.get()?.let { context ->
                        val id = UUID.randomUUID()
                        val adUnitId = context.getString(R.string.v5_native_banner)
                        mgr.lifecycleScope?.launch(Dispatchers.Default) {
                                val adLoader = AdLoader.Builder(context, adUnitId)
                                    .forNativeAd(NativeAdLoadedListener(mgr, id))
                                    .withAdListener(object : AdListener() {
                                        override fun onAdFailedToLoad(adError: LoadAdError) {
                                            Timber.d("banner ad onAdFailedToLoad")
                                        }
                                        override fun onAdImpression() {
                                            Timber.d("banner ad onAdImpression")
                                            mgr.lifecycleScope?.launch {
                                                // Matching by id works only if
                                                // NativeAdLoadedListener has already stored the ad
                                                // under this same UUID; otherwise currentAd is null
                                                // and no time is stamped.
                                                val currentAd = mgr.ads.firstOrNull { it.id == id }
                                                currentAd?.impressionTime = System.currentTimeMillis()
                                                val validCount = mgr.ads.count { it.impressionTime == 0L }
                                                Timber.d("Fresh ad count: $validCount")
                                                // Replaces stock only once every held ad has been
                                                // shown.
                                                if(validCount < 1) requestAds(mgr, 1)
                                            }
                                        }
                                        override fun onAdClicked() {
                                            Timber.d("banner ad onAdClicked")
                                        }
                                    })
                                    .withNativeAdOptions(mgr.adOptions)
                                    .build()
                                adLoader.loadAd(AdRequest.Builder().build())
                            }

                    }

                }
            }
        }

        /**
         * Tops up the fresh ads to 10, for example 3 fresh gives 7 new requests; loads still in
         * flight are not counted as fresh.
         */
        fun maintainAdInventory(mgr: NativeAdManager) {
            mgr.lifecycleScope?.launch {
                val freshCount = mgr.ads.count { it.impressionTime == 0L }
                val removeCount = 10
                val needed = removeCount - freshCount
                if (needed > 0) {
                    requestAds(mgr, needed)
                }
            }
        }


    }

    /**
     * The callback runs only when a fresh ad exists; otherwise one ad is requested and the
     * callback is not called for this call. The ad stays fresh until its impression fires, so
     * calls made before then return the same ad.
     */
    fun getNativeAd(callback: suspend (ItemNativeAd) -> Unit) {
        lifecycleScope?.launch {
            val ad = ads.find { it.impressionTime == 0L }
            if (ad != null) {
                callback(ad)
            } else {
                requestAds(this@NativeAdManager, 1)
            }
        }
    }

    fun removeAds() {
        lifecycleScope?.launch {
            val currentTime = System.currentTimeMillis()
            // Expiry applies to shown and unshown ads alike, measured from createdTime.
            val expired = ads.filter { currentTime - it.createdTime > adExpiryMillis }
            val shown = ads.filter { it.impressionTime != 0L }

            // Keep only the most recently shown ads; the older ones and expired ones are destroyed
            val newShown = 15
            // Keeps the 15 most recently shown ads, so 20 shown ads leave the 5 oldest to be
            // destroyed.
            val excessShown = shown.sortedByDescending { it.impressionTime }.drop(newShown)
            val toRemove = excessShown + expired

            // Removing through the iterator avoids a concurrent modification error while walking
            // the list, and destroy releases each native ad before it is dropped.
            val iterator = ads.iterator()
            while (iterator.hasNext()) {
                val ad = iterator.next()
                if (toRemove.contains(ad)) {
                    ad.nativeAd.destroy()
                    iterator.remove()
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(activity is MainActivity) {
            Timber.d("MainActivity Lifecycle Event: CREATE")
            lifecycleScope = activity.lifecycleScope
            activityRef = WeakReference(activity)
            destroyed = false

            lifecycleScope?.launch {
                // distinctUntilChanged reacts only to changes in connectivity, and the collection
                // ends when this activity's lifecycle scope is cancelled.
                connectivityHelper.observeInternetConnectivity().distinctUntilChanged().collect { isAvailable ->
                    if (isAvailable) {
                        val freshCount = ads.count { it.impressionTime == 0L }
                        if(freshCount < 1) requestAds(this@NativeAdManager, 1)
                    }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if(activity is MainActivity) {
            Timber.d("MainActivity Lifecycle Event: DESTROY")

            activityRef = null
            lifecycleScope = null
            destroyed = true
            // Destroys every held ad, shown or not, so no native ad outlives the activity it was
            // loaded with.
            ads.forEach { it.nativeAd.destroy() }
            ads.clear()
        }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}

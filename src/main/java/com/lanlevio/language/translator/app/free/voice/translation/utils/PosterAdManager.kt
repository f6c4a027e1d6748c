/*
 * Keeps a list of native poster ads for MainActivity, tracking for each ad when it was created and
 * whether it has been shown (a zero impressionTime means unshown). The manager registers for
 * activity lifecycle callbacks: creating MainActivity stores its scope and a weak reference and
 * starts watching connectivity, and destroying it clears both and destroys every ad. getNativeAd
 * hands out the first unshown ad or asks for one more. Each load goes through requestAds, whose
 * impression callback stamps the matching entry and asks for a replacement once no unshown ad is
 * left.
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
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

class PosterAdManager(
    application: Application,
    private val connectivityHelper: ConnectivityHelper,
) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Set to false when MainActivity is created and to true when it is destroyed.
     */
    var destroyed = false
    /**
     * Null until MainActivity is created and again after it is destroyed; while null, getNativeAd
     * and the loads in requestAds do nothing.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null
    private var activityRef: WeakReference<MainActivity>? = null

    // ads older than 59 minutes are dropped
    private val maxAgeMillis = 59 * 60 * 1000
    /**
     * Entries are matched by id in onAdImpression and are pruned by removeAds.
     */
    val ads = arrayListOf<ItemNativeAd>()
    private val nativeAdOptions = NativeAdOptions.Builder()
        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
        .setVideoOptions(
            VideoOptions.Builder()
                .setStartMuted(true)
                .build()
        )
        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
        .build()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The callback gets only an ad that is already in the list; when none is unshown, one load is
     * started and the callback is not called for it.
     */
    fun getNativeAd(callback: suspend (ItemNativeAd) -> Unit) {
        lifecycleScope?.launch {
            val ad = ads.find { it.impressionTime == 0L }
            ad?.let{
                callback(ad)
            } ?: maintainAdInventory(1)

        }
    }

    private fun maintainAdInventory(count: Int) {
        requestAds(this, count)
    }

    /**
     * For example, minCount 3 with one unshown ad calls back with 2; if minCount is no more than
     * the unshown count, there is no call.
     */
    fun requestIfNeed(minCount: Int, callback: (Int) -> Unit) {
        val freshCount = ads.count { it.impressionTime == 0L }
        val diff = minCount - freshCount
        if (diff > 0) {
            callback(diff)
        }
    }

    /**
     * maxAgeMillis is 3,540,000 ms, so any entry created more than that long ago is dropped,
     * whether shown or not.
     */
    fun removeAds() {
        val now = System.currentTimeMillis()
        val ads2Remove = arrayListOf<ItemNativeAd>()
        val oldAds = ads.filter { now - it.createdTime > maxAgeMillis }

        // keep only the 15 most recently shown posters and remove the other shown ones regardless of time.
        val used = ads.filter { it.impressionTime != 0L }
        // With 20 shown ads, sorting newest impression first and dropping 15 leaves the 5 shown
        // longest ago to remove.
        val old = used.sortedByDescending { it.impressionTime }.drop(15)
        ads2Remove.addAll(old)
        ads2Remove.addAll(oldAds)

        // An ad that is both shown and too old appears twice in ads2Remove, but the membership
        // test still destroys and removes it once.
        val iterator = ads.iterator()
        while(iterator.hasNext()) {
            val ad = iterator.next()

            if (ad in ads2Remove) {
                ad.nativeAd.destroy()
                iterator.remove()
            }
        }
    }

    companion object {
        /**
         * The return statements leave the whole function, not one pass of repeat, so being premium
         * or having no live activity stops all remaining loads.
         */
        private fun requestAds(manager: PosterAdManager, count: Int) {
            repeat(count) {
                if (MainActivity.isPremium) return
                val activityRef = manager.activityRef ?: return
                val activity = activityRef.get() ?: return

                val adUnitId = activity.getString(R.string.v5_native_poster)
                // Each load gets its own UUID, which is passed to the listener and later used to
                // find its entry on impression.
                val id = UUID.randomUUID()
                manager.lifecycleScope?.launch(Dispatchers.IO) {
                    val adLoader =
                        AdLoader.Builder(activity, adUnitId)
                            .forNativeAd(
                                NativeAdLoadedListener(manager, id, 1)
                            )
                            .withAdListener(object : AdListener() {
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    Timber.d("Poster ad onAdFailedToLoad")
                                }

                                override fun onAdImpression() {
                                    Timber.d("Poster ad onAdImpression")
                                    // This runs on the lifecycle scope, so the update is skipped
                                    // once MainActivity is destroyed and the scope is cleared.
                                    manager.lifecycleScope?.launch {
                                        manager.ads
                                            .find { it.id == id }
                                            ?.apply{
                                                impressionTime = System.currentTimeMillis()
                                            }
                                        val freshCount = manager.ads.count { it.impressionTime == 0L }
                                        Timber.d("Fresh ad count: $freshCount")
                                        // Asks for a replacement only when this impression has
                                        // used up the last unshown ad.
                                        if (freshCount < 1) {
                                            requestAds(manager, 1)
                                        }
                                    }
                                }

                                override fun onAdClicked() {
                                    Timber.d("Poster ad onAdClicked")
                                }
                            })
                            .withNativeAdOptions(manager.nativeAdOptions)
                            .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is MainActivity) return

        Timber.d("MainActivity Lifecycle Event: CREATE")
        lifecycleScope = activity.lifecycleScope
        activityRef = WeakReference(activity)
        destroyed = false
        // distinctUntilChanged reacts only to changes in connectivity, so each switch back to
        // online loads one ad if none is unshown.
        lifecycleScope?.launch {
            connectivityHelper
                .observeInternetConnectivity()
                .distinctUntilChanged()
                .collectLatest { hasInternet ->
                    if (!hasInternet) return@collectLatest
                    val freshCount = ads.count { it.impressionTime == 0L }
                    if (freshCount < 1) {
                        requestAds(this@PosterAdManager, 1)
                    }
                }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activity !is MainActivity) return

        Timber.d("MainActivity Lifecycle Event: DESTROY")
        // Clearing these references makes later requests and getNativeAd calls do nothing until
        // MainActivity is created again.
        activityRef = null
        lifecycleScope = null
        destroyed = true
        ads.forEach {
            it.nativeAd.destroy()
        }
        ads.clear()
    }
}

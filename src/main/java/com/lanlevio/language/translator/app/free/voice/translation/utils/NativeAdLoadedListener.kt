package com.lanlevio.language.translator.app.free.voice.translation.utils

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemNativeAd
import com.google.android.gms.ads.nativead.NativeAd
import java.util.UUID

/**
 * Puts a loaded native ad into its manager's pool under the id the request was made with. Tag 0
 * serves NativeAdManager, tag 1 PosterAdManager. An ad arriving after MainActivity was destroyed is
 * destroyed at once.
 */
class NativeAdLoadedListener(
    private val manager: Any,
    private val id: UUID,
    private val tag: Int = 0
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        when (tag) {
            0 -> (manager as NativeAdManager).run {
                if (destroyed) ad.destroy()
                else {
                    removeAds()
                    ads.add(ItemNativeAd(id, ad))
                }
            }

            else -> (manager as PosterAdManager).run {
                if (destroyed) ad.destroy()
                else {
                    removeAds()
                    ads.add(ItemNativeAd(id, ad))
                }
            }
        }
    }
}

/*
 * Loads the banner into the content container and preloads an interstitial. When camera
 * translation is locked, it also shows a rewarded ad. Through observeAds this runs on every entry
 * into STARTED.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProcessBinding
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.loadBannerAd

fun ProcessFragment.setupAds(binding: FragmentProcessBinding) {
    loadBannerAd(binding.contentBinding.container)
    interstitialManager.loadAd(requireActivity())
    if (HomeFragment.lockCameraTranslation) {
        rewardedManager.showAd(requireActivity())
    }
}

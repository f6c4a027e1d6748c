/*
 * Replaces default back navigation on this screen with showing an interstitial ad.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import androidx.activity.OnBackPressedCallback

/**
 * Passing true enables the callback from construction, so it intercepts back presses as soon as it
 * is registered.
 */
class OnBackPressedHandler(private val fragment: ProcessFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.showInterstitialAd()
    }
}

/*
 * Decides what the process screen does with a translation result. When camera translation is
 * locked, a non-empty list opens the user dialog, whose actions show the overlays, go back, load,
 * skip or reload an ad, or purchase. Otherwise an interstitial load starts and the overlays show
 * at once. A null or empty list shows the offline message for the current language pair.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import timber.log.Timber

fun ProcessFragment.handleTranslatedLines(it: List<TranslatedLine>?) {
    Timber.d("translatedVisionText")
    // A null list and an empty list both count as a failed translation.
    if (!it.isNullOrEmpty()) {
        if (HomeFragment.lockCameraTranslation) {
            interstitialSkipped = false
            customDialogs.askFromUser(
                requireActivity(),
                MainActivity.product,
                ProcessFragment.ShowOverlaysAction(this, it),
                ProcessFragment.NavigateBackAction(this),
                ProcessFragment.LoadAdAndShowOverlaysAction(this, it),
                ProcessFragment.SkipAdAndShowOverlaysAction(this, it),
                ProcessFragment.ReloadAdAndShowOverlaysAction(this, it),
                ProcessFragment.PurchaseAction(this, it)
            )
        } else {
            interstitialManager.loadAd(requireActivity())
            showTranslatedOverlays(it)
        }
    } else {
        Timber.d("Failed to translate")
        val message = connectivityHelper.getLanguagePairMessage(
            viewModel.source,
            viewModel.target
        )
        ProcessFragment.OfflineTranslationResultAction(this).invoke(message)
    }
}

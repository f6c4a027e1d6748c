/*
 * Receives the billing SDK's entitlement result for the process screen and acts on it. A
 * successful check that finds an active "premium" entitlement stores the flag globally and in
 * shared preferences, then draws the recognized lines passed in at construction as overlays. An
 * error or an inactive entitlement shows a failure toast and leaves the screen through
 * navigateBackWhenResumed. Both paths call requireContext, which throws if the fragment is
 * detached when the callback arrives.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.utils.logQonversionError
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import kotlinx.coroutines.launch
import timber.log.Timber

class ProcessFragmentEntitlementsCallback(
    private val fragment: ProcessFragment,
    private val purchases: List<TranslatedLine>
) : QonversionEntitlementsCallback {
    override fun onError(error: QonversionError) {
        error.logQonversionError()
        fragment.requireContext().showToast("Operation failed! Please try again later")
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            navigateBackWhenResumed(fragment)
        }
    }
    override fun onSuccess(entitlements: Map<String, QEntitlement>) {
        // A missing "premium" key gives null, which compares unequal to true, so the user counts
        // as not premium.
        MainActivity.isPremium = entitlements["premium"]?.isActive == true
        // The edit extension applies the change asynchronously by default, so the flag reaches
        // disk after this method returns.
        fragment.sharedPreferences.edit {
            putBoolean("isDestroyed", MainActivity.isPremium)
        }
        Timber.d("Qonversion -> isPremium: ${MainActivity.isPremium}")
        if (MainActivity.isPremium) {
            // The overlays are drawn only after the premium state is confirmed.
            fragment.showTranslatedOverlays(purchases)
        } else {
            fragment.requireContext().showToast("Operation failed! Please try again later")
            // Launched in the view lifecycle scope so navigation is cancelled if the view is
            // destroyed first.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                navigateBackWhenResumed(fragment)
            }
        }
    }
}

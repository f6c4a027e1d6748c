/*
 * Handles the result of a purchase started from the translate screen. An error, or a missing or
 * inactive "premium" entitlement, ends in a failure toast. An active one sets the shared premium
 * flag, stores it in preferences and opens the result screen for the held translation id.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.utils.logQonversionError
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import kotlinx.coroutines.launch
import timber.log.Timber

class EntitlementsCallback(private val fragment: TranslateFragment, private val translationId: Long) : QonversionEntitlementsCallback {
    override fun onError(error: QonversionError) {
        error.logQonversionError()
        fragment.requireContext().showToast("Operation failed! Please try again later")
    }

    override fun onSuccess(entitlements: Map<String, QEntitlement>) {
        // A missing key gives null, so comparing isActive with true yields false instead of
        // throwing.
        val entitlement = entitlements["premium"]
        MainActivity.isPremium = entitlement?.isActive == true

        // The premium value is stored under the key "isDestroyed", and apply writes it in the
        // background.
        with(fragment.sharedPreferences.edit()){
            putBoolean("isDestroyed", MainActivity.isPremium)
            apply()
        }
        Timber.d("Qonversion -> isPremium: ${MainActivity.isPremium}")
        if (MainActivity.isPremium) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Navigation waits until the fragment is at least STARTED, so a result that
                // arrives while it is paused is handled once it returns. The block then runs again
                // on each later return to STARTED.
                fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    if (fragment.isAdded){
                        fragment.findNavController().navigateIfNotCurrent(
                            TranslateFragmentDirections.actionTranslateFragmentToResultFragment(translationId, false)
                        )
                    }
                }
            }
        } else {
            fragment.requireContext().showToast("Operation failed! Please try again later")
        }
    }
}

/*
 * Zero-argument callback that buys the premium product through Qonversion and, once an active
 * premium entitlement comes back, starts downloading the captured language at its list position.
 * When the fragment reports no connection it shows the confirm dialog instead. When no product is
 * loaded, or the purchase errors or ends without the entitlement, it shows a toast and downloads
 * nothing.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import androidx.core.content.edit
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.utils.logQonversionError
import com.lanlevio.language.translator.app.free.voice.translation.utils.showConfirmDialog
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import timber.log.Timber

class ConfirmDownloadPurchase(private val fragment: LanguageFragment, private val position: Int, private val language: Language) : () -> Unit {
    override fun invoke() {
        val callback = object : QonversionEntitlementsCallback {
            override fun onError(error: QonversionError) {
                error.logQonversionError()
                fragment.requireContext().showToast("Operation failed! Please try again later")
            }

            override fun onSuccess(entitlements: Map<String, QEntitlement>) {
                val premiumEntitlement = entitlements["premium"]
                // Premium is true only when a "premium" entitlement is present and active; the
                // result goes into the shared MainActivity flag and is persisted under the
                // "isDestroyed" key.
                MainActivity.isPremium = premiumEntitlement != null && premiumEntitlement.isActive
                fragment.sharedPref.edit { putBoolean("isDestroyed", MainActivity.isPremium) }
                Timber.d("Qonversion -> isPremium: ${MainActivity.isPremium}")
                if (MainActivity.isPremium) fragment.performDownload(position, language)
                else fragment.requireContext().showToast("Operation failed! Please try again later")
            }
        }

        when {
            // isConnected is the fragment's last connectivity value and stays false until the
            // first emission arrives.
            fragment.isConnected -> {
                MainActivity.product?.also {
                    Qonversion.shared.purchase(fragment.requireActivity(), it, callback)
                } ?: run {
                    Timber.d("Product not found")
                    fragment.requireContext().showToast("Purchase failed! Please try again later")
                }
            }

            else -> fragment.showConfirmDialog()
        }
    }
}

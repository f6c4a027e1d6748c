/*
 * Routes taps on the subscription screen to one of three actions picked by the mode given at
 * construction: 0 leaves the screen, 1 restores earlier purchases, and any other value buys or
 * manages the current product. Restore and purchase both pass the fragment's entitlementsCallback
 * to Qonversion, so their results go back to the fragment, not to this listener. When offline, the
 * fragment's confirm dialog is shown instead of starting a request.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.subscription

import android.view.View
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.extension.openSubscriptions
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.utils.showConfirmDialog
import com.qonversion.android.sdk.Qonversion

class SubscriptionClickListener(
    val fragment: SubscriptionFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.findNavController().navigateUp()
            }

            1 -> {
                if (fragment.isOnline) {
                    // The tapped view is disabled before the request starts, so it takes no
                    // further taps while the request is pending.
                    view.setEnabled(false)
                    Qonversion.shared.restore(fragment.entitlementsCallback)
                } else {
                    fragment.showConfirmDialog()
                }
            }

            else -> {
                // A user already flagged premium goes to the store's subscription page for the
                // current product's storeID, which is null when no product is loaded.
                if (MainActivity.isPremium) {
                    openSubscriptions(fragment.requireContext(), MainActivity.product?.storeID)
                } else {
                    if (fragment.isOnline) {
                        view.setEnabled(false)
                        MainActivity.product?.let {
                            Qonversion.shared
                                .purchase(fragment.requireActivity(), it, fragment.entitlementsCallback)
                        } ?: run {
                            // With no product loaded nothing was started, so the view is enabled
                            // again and a retry message is shown.
                            view.setEnabled(true)
                            fragment.requireContext()
                                .showToast("Purchase failed! Please try again later")
                        }
                    } else {
                        fragment.showConfirmDialog()
                    }
                }
            }
        }
    }
}

/*
 * Shows a subscription screen whose first button is labelled from the trial eligibility of a
 * Qonversion product. That product is taken from MainActivity.product or, when that is null, from
 * the first product of the main offering, which is then cached in MainActivity.product. The close
 * button and both subscription buttons each pass a different index to SubscriptionClickListener,
 * after a haptic tick or a press animation. The entitlements callback copies the "premium"
 * entitlement into MainActivity.isPremium and shared preferences, then re-enables the buttons.
 * Every callback that touches binding first checks isAdded.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.subscription

import android.content.SharedPreferences
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.view.inputmethod.InsetsInputListener
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentSubscriptionBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.utils.ConnectivityHelper
import com.lanlevio.language.translator.app.free.voice.translation.utils.buildSubscriptionText
import com.lanlevio.language.translator.app.free.voice.translation.utils.checkProductTrialEligibility
import com.lanlevio.language.translator.app.free.voice.translation.utils.logQonversionError
import com.google.android.material.button.MaterialButton
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.offerings.QOfferings
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import com.qonversion.android.sdk.listeners.QonversionOfferingsCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SubscriptionFragment :
    Hilt_SubscriptionFragment<FragmentSubscriptionBinding>() {

    private val viewModel: SubscriptionViewModel by viewModels()

    @Inject
    lateinit var connectivityHelper: ConnectivityHelper

    /**
     * Latest value from the connectivity flow collected in onViewCreated; it stays false until the
     * first emission.
     */
    var isOnline = false

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsInputListener(view, 3))

        // A product cached by an earlier offerings fetch skips the network request, and only the
        // label is rebuilt.
        MainActivity.product?.let {
            Timber.d("Qonversion -> product available")
            // Eligibility errors are only logged, and the label is set only while the fragment is
            // still added.
            it.checkProductTrialEligibility(QonversionError::logQonversionError) { subscriptionInfo ->
                if (isAdded) binding.firstMaterialButton.text =
                    buildSubscriptionText(subscriptionInfo)
            }
        } ?: run {
            Qonversion.sharedInstance.offerings(offeringsCallback)
        }

        binding.apply {
            plainButton.setOnClickListener { navigateBackWithVibration() }
            secondMaterialButton.setOnClickListener {
                animateClick(it as? MaterialButton)
                // A new listener is made on each tap; the index, 1 here and 2 below, picks the
                // action inside SubscriptionClickListener.
                SubscriptionClickListener(this@SubscriptionFragment, 1).onClick(it)
            }
            firstMaterialButton.setOnClickListener {
                animateClick(it as? MaterialButton)
                SubscriptionClickListener(this@SubscriptionFragment, 2).onClick(it)
            }
        }

        // The collector is cancelled with the view lifecycle, so each recreated view starts its
        // own collector.
        viewLifecycleOwner.lifecycleScope.launch {
            connectivityHelper.observeInternetConnectivity().collect { isAvailable ->
                isOnline = isAvailable
            }
        }
    }

    val entitlementsCallback = object : QonversionEntitlementsCallback {
        override fun onSuccess(entitlements: Map<String, QEntitlement>) {
            // A missing entitlement and an inactive one both give false.
            MainActivity.isPremium = entitlements["premium"]?.isActive ?: false
            // The status is stored under the key "isDestroyed". androidx edit defaults to apply(),
            // so the write is asynchronous.
            sharedPreferences.edit {
                putBoolean("isDestroyed", MainActivity.isPremium)
            }
            Timber.d("Qonversion -> isPremium: ${MainActivity.isPremium}")
            if (isAdded) {
                binding.apply {
                    firstMaterialButton.isEnabled = true
                    secondMaterialButton.isEnabled = true

                    // A premium user gets a relabelled first button, and the second button is
                    // hidden but still takes up its layout space.
                    if (MainActivity.isPremium) {
                        firstMaterialButton.text = "Manage Subscription"
                        secondMaterialButton.isInvisible = true
                    }
                }
            }
        }

        // Both buttons are re-enabled as on success, but their labels and visibility stay as they
        // are.
        override fun onError(error: QonversionError) {
            error.logQonversionError()
            if (isAdded) {
                binding.apply {
                    firstMaterialButton.isEnabled = true
                    secondMaterialButton.isEnabled = true
                }
                requireContext().showToast("Operation failed! Please try again later")
            }
        }
    }

    val offeringsCallback = object : QonversionOfferingsCallback {
        override fun onSuccess(offerings: QOfferings) {
            // A null main offering, null products or an empty list does nothing at all, and
            // MainActivity.product stays null.
            offerings.main?.products?.firstOrNull()?.let {
                MainActivity.product = it
                it.checkProductTrialEligibility(QonversionError::logQonversionError) { subscriptionInfo ->
                    if (isAdded) binding.firstMaterialButton.text =
                        buildSubscriptionText(subscriptionInfo)
                }
            }
        }

        override fun onError(error: QonversionError) {
            error.logQonversionError()
            if (isAdded) {
                // Only the first button is re-enabled here, unlike the entitlements error path.
                binding.firstMaterialButton.isEnabled = true
                requireContext().showToast("Operation failed! Please try again later")
            }
        }
    }

    // Shrinks the tapped button a little and springs it back; a null view is skipped.
    private fun animateClick(view: View?) {
        // The button shrinks over 100 ms, and the end action restores it over another 100 ms.
        // Inside the lambda the view is already known to be non-null.
        view?.animate()?.scaleX(0.95f)?.scaleY(0.95f)?.setDuration(100)?.withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100)
        }
    }

    // A short haptic tick, then SubscriptionClickListener's close action.
    private fun navigateBackWithVibration() {
        binding.plainButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        SubscriptionClickListener(this, 0).onClick(binding.plainButton)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Runs after a rewarded ad is earned for a translation id. It hides the keyboard, waits briefly,
 * then either opens the result screen directly or, when text translation is locked, hands six
 * callbacks to a user dialog. Those callbacks navigate, reopen the keyboard, load an interstitial
 * or start a purchase. Each one rechecks that the fragment is still attached before navigating,
 * since it runs later than invoke.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.translate

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentTranslateBinding
import com.lanlevio.language.translator.app.free.voice.translation.extension.hideKeyboard
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import com.lanlevio.language.translator.app.free.voice.translation.extension.showKeyboard
import com.lanlevio.language.translator.app.free.voice.translation.extension.showToast
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.utils.showConfirmDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.qonversion.android.sdk.Qonversion
import timber.log.Timber

class RewardEarnedCallback(
    private val fragment: TranslateFragment,
    private val binding: FragmentTranslateBinding
) : (Long) -> Unit {
    override fun invoke(id: Long) {

        // Nothing is done once the fragment is detached, because the steps below need its activity
        // and view lifecycle.
        if (!fragment.isAdded) return
        fragment.viewLifecycleOwner.lifecycleScope.launch {

            binding.inputEditText.hideKeyboard()

            // The dialog or navigation starts only 300 ms after the keyboard was asked to hide.
            delay(300L)

            if (HomeFragment.lockTextTranslation) {
                fragment.customDialogs.askFromUser(
                    fragment.requireActivity(),
                    MainActivity.product,
                    {
                        // Every navigating callback passes false as the second argument except the
                        // fourth one, which passes true.
                        if (!fragment.isAdded) return@askFromUser
                        fragment.findNavController().navigateIfNotCurrent(
                            TranslateFragmentDirections.actionTranslateFragmentToResultFragment(id, false)
                        )
                    },
                    {
                        if (!fragment.isAdded) return@askFromUser

                        // The keyboard is shown 100 ms later in a new coroutine on the view
                        // lifecycle, so it is cancelled if the view is destroyed first.
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            delay(100L)
                            binding.inputEditText.showKeyboard()
                        }
                    },
                    {
                        // The interstitial is requested before the attachment check, so it still
                        // loads when navigation is then skipped.
                        fragment.interstitialManager.loadAd(fragment.requireActivity())
                        if (!fragment.isAdded) return@askFromUser
                        fragment.findNavController().navigateIfNotCurrent(
                            TranslateFragmentDirections.actionTranslateFragmentToResultFragment(id, false)
                        )
                    },
                    {
                        if (!fragment.isAdded) return@askFromUser
                        fragment.findNavController().navigateIfNotCurrent(
                            TranslateFragmentDirections.actionTranslateFragmentToResultFragment(id, true)
                        )
                    },
                    {
                        fragment.interstitialManager.loadAd(fragment.requireActivity())
                        if (!fragment.isAdded) return@askFromUser
                        fragment.findNavController().navigateIfNotCurrent(
                            TranslateFragmentDirections.actionTranslateFragmentToResultFragment(id, false)
                        )
                    },
                    {
                        // A purchase needs both a connection, as tracked by the fragment from
                        // connectivity updates, and a product from MainActivity. When offline, a
                        // confirmation dialog is shown instead and no purchase is attempted.
                        val entitlementsCallback = EntitlementsCallback(fragment, id)
                        if (fragment.isConnected) {
                            val product = MainActivity.product
                            if (product != null) {
                                Qonversion.shared.purchase(
                                    fragment.requireActivity(),
                                    product,
                                    entitlementsCallback
                                )
                            } else {
                                Timber.d("Product not found")
                                fragment.requireContext().showToast("Purchase failed! Please try again later")
                            }
                        } else {
                            fragment.showConfirmDialog()
                        }
                    }
                )
            } else {
                // When translation is unlocked the dialog is skipped: an interstitial load is
                // requested and the result screen opens with false.
                fragment.interstitialManager.loadAd(fragment.requireActivity())
                if (!fragment.isAdded) return@launch
                fragment.findNavController().navigateIfNotCurrent(
                    TranslateFragmentDirections.actionTranslateFragmentToResultFragment(id, false)
                )
            }
        }
    }
}

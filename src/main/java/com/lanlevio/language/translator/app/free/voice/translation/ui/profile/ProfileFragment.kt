/*
 * Builds the profile screen and switches its content on MainActivity.isPremium when the view is
 * created. Non-premium users see the card view and, once the injected ad manager delivers a native
 * ad, a bound ad banner; premium users see the logout button instead. The toolbar's navigation
 * icon and every content row get a ProfileClickListener holding this fragment and a distinct kind
 * number, so the listener tells taps apart by that number alone.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InsetsInputListener
import androidx.fragment.app.viewModels
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProfileBinding
import com.lanlevio.language.translator.app.free.voice.translation.utils.CustomDialogs
import com.lanlevio.language.translator.app.free.voice.translation.utils.PosterAdManager
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdWithMedia
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Hilt fills these lateinit fields before onViewCreated runs, so reading them there is valid.
     */
    @Inject
    lateinit var posterAdManager: PosterAdManager

    @Inject
    lateinit var customDialogs: CustomDialogs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsInputListener(view, 16))

        // The subtitle row is hidden whatever the premium state is.
        binding.contentBinding.subtitleText.visibility = View.GONE

        // The card and the logout button use opposite conditions, so exactly one of them shows.
        // isPremium is read only here, so a later change shows up only when the view is rebuilt.
        binding.contentBinding.cardBinding.cardView.visibility =
            if (!MainActivity.isPremium) View.VISIBLE else View.GONE

        binding.contentBinding.logoutButton.visibility =
            if (MainActivity.isPremium) View.VISIBLE else View.GONE

        binding.toolbar.setNavigationOnClickListener(ProfileClickListener(this, 0))

        // Kinds 1 to 11 are spread over the rows out of order; changing a number changes which
        // ProfileClickListener branch handles that view.
        with(binding.contentBinding) {
            cardBinding.cardView.setOnClickListener(ProfileClickListener(this@ProfileFragment, 3))
            logoutButton.setOnClickListener(ProfileClickListener(this@ProfileFragment, 4))
            subtitleText.setOnClickListener(ProfileClickListener(this@ProfileFragment, 5))
            phoneText.setOnClickListener(ProfileClickListener(this@ProfileFragment, 6))
            titleText.setOnClickListener(ProfileClickListener(this@ProfileFragment, 7))
            ratingText.setOnClickListener(ProfileClickListener(this@ProfileFragment, 8))
            emailText.setOnClickListener(ProfileClickListener(this@ProfileFragment, 9))
            versionText.setOnClickListener(ProfileClickListener(this@ProfileFragment, 10))
            statusText.setOnClickListener(ProfileClickListener(this@ProfileFragment, 11))
            nameText.setOnClickListener(ProfileClickListener(this@ProfileFragment, 1))
            addressText.setOnClickListener(ProfileClickListener(this@ProfileFragment, 2))

            if (!MainActivity.isPremium) {
                // The ad arrives in a callback, and requireContext throws if the fragment is
                // detached by then.
                posterAdManager.getNativeAd { itemNativeAd ->
                    with(bannerBinding) {
                        bindNativeAdWithMedia(
                            requireContext(), itemNativeAd.nativeAd, posterLarge.adView
                        )
                        // The banner and ad view are made visible only after binding, so if the
                        // callback never runs they keep their layout defaults.
                        bannerLayout.visibility = View.VISIBLE
                        posterLarge.adView.visibility = View.VISIBLE
                    }

                }
            }
        }

    }

}

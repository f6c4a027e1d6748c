/*
 * Shows a loaded native ad in the main menu dialog's share banner. It binds the ad into the
 * banner's ad view and then makes both the container layout and that ad view visible.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home

import android.view.View
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemNativeAd
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogMainMenuBinding
import com.lanlevio.language.translator.app.free.voice.translation.utils.bindNativeAdView

suspend fun HomeFragment.bindShareBannerAd(binding: DialogMainMenuBinding, item: ItemNativeAd) {
	bindNativeAdView(requireContext(), item.nativeAd, binding.shareBannerContainer.banner.adView)
	binding.shareBannerContainer.layout.visibility = View.VISIBLE
	binding.shareBannerContainer.banner.adView.visibility = View.VISIBLE
}

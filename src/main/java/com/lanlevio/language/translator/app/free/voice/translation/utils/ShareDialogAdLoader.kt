/*
 * A suspending callback that takes a delivered native ad and binds it into the share sheet's
 * banner. It is created by CustomDialogs.showDialog with the sheet's binding. Because the ad can
 * arrive after the sheet is shown, the banner is filled and revealed only here.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import androidx.core.view.isVisible
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemNativeAd
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentShareBinding

internal class ShareDialogAdLoader(
  private val dialogs: CustomDialogs,
  private val binding: FragmentShareBinding
) : suspend (ItemNativeAd) -> Unit {
  override suspend fun invoke(it: ItemNativeAd) {
    // The binding uses the context held by CustomDialogs, which is the Activity it was built with.
    bindNativeAdView(dialogs.context, it.nativeAd, binding.bannerBinding.banner.adView)
    // Both the banner container and the ad view are made visible, the same way the upsell sheet's
    // banner is revealed.
    binding.bannerBinding.layout.isVisible = true
    binding.bannerBinding.banner.adView.isVisible = true
  }
}

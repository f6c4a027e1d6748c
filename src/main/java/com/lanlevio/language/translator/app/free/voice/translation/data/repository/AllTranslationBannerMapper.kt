package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemHistoryAdapter

internal object AllTranslationBannerMapper : (Int) -> ItemHistoryAdapter {
    /**
     * Builds a banner row from the count addInitialBannerAds hands in.
     */
    override fun invoke(count: Int): ItemHistoryAdapter = ItemHistoryAdapter.BannerAd(count)
}

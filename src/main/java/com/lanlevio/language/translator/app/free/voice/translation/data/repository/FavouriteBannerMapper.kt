package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemHistoryAdapter

internal object FavouriteBannerMapper : (Int) -> ItemHistoryAdapter {
    /**
     * Builds a banner row from the count that addInitialBannerAds supplies.
     */
    override fun invoke(count: Int): ItemHistoryAdapter = ItemHistoryAdapter.BannerAd(count)
}

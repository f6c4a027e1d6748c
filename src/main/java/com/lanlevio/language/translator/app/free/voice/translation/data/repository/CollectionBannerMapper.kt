package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemCollectionAdapter

internal object CollectionBannerMapper : (Int) -> ItemCollectionAdapter {
    /**
     * Builds a banner row from the count that addInitialBannerAds supplies.
     */
    override fun invoke(count: Int): ItemCollectionAdapter = ItemCollectionAdapter.BannerAd(count)
}

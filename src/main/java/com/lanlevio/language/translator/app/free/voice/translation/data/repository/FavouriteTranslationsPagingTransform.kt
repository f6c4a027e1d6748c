/*
 * Turns paged Translate data into history rows in three steps. First map makes each Translate an
 * Item. Then addInitialBannerAds receives showBannerAds and FavouriteBannerMapper to add BannerAd
 * rows. Last, insertHeaderItem puts one Divider at the head.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.map

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemHistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.extension.addInitialBannerAds

internal class FavouriteTranslationsPagingTransform(private val showBannerAds: Boolean) : suspend (PagingData<Translate>) -> PagingData<ItemHistoryAdapter> {

    /**
     * Keep the Divider last in the chain so that the banner step never sees it.
     */
    override suspend fun invoke(pagingData: PagingData<Translate>): PagingData<ItemHistoryAdapter> =
        pagingData
            .map(FavouriteTranslationItemMapper)
            .addInitialBannerAds(showBannerAds, FavouriteBannerMapper)
            .insertHeaderItem(item = ItemHistoryAdapter.Divider())
}

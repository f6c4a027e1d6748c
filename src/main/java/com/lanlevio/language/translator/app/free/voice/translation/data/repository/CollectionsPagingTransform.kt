/*
 * Turns paged CollectionTranslate data into adapter rows in three steps. First map makes each
 * entry an Item. Then addInitialBannerAds receives showBannerAds and CollectionBannerMapper to add
 * BannerAd rows. Last, insertHeaderItem puts one Divider at the head.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.map

import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslate
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemCollectionAdapter
import com.lanlevio.language.translator.app.free.voice.translation.extension.addInitialBannerAds

internal class CollectionsPagingTransform(private val showBannerAds: Boolean) : suspend (PagingData<CollectionTranslate>) -> PagingData<ItemCollectionAdapter> {

    /**
     * The Divider is inserted last so that the banner step never receives it.
     */
    override suspend fun invoke(pagingData: PagingData<CollectionTranslate>): PagingData<ItemCollectionAdapter> =
        pagingData
            .map(CollectionItemMapper)
            .addInitialBannerAds(showBannerAds, CollectionBannerMapper)
            .insertHeaderItem(item = ItemCollectionAdapter.Divider())
}

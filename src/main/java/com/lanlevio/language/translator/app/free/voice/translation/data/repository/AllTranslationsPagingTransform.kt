package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.map

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemHistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.extension.addInitialBannerAds

internal class AllTranslationsPagingTransform(private val showBannerAds: Boolean) : suspend (PagingData<Translate>) -> PagingData<ItemHistoryAdapter> {

    /**
     * Order matters: banners go in among the mapped rows first, then one divider is put at the
     * head, so addInitialBannerAds never sees it.
     */
    override suspend fun invoke(pagingData: PagingData<Translate>): PagingData<ItemHistoryAdapter> =
        pagingData
            .map(AllTranslationItemMapper)
            .addInitialBannerAds(showBannerAds, AllTranslationBannerMapper)
            .insertHeaderItem(item = ItemHistoryAdapter.Divider())
}

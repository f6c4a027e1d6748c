/*
 * Wraps each CollectionTranslate in an ItemCollectionAdapter.Item row, and is typed as a suspend
 * function so CollectionsPagingTransform can hand it straight to PagingData.map.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslate
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemCollectionAdapter

internal object CollectionItemMapper : suspend (CollectionTranslate) -> ItemCollectionAdapter {
    override suspend fun invoke(collectionTranslate: CollectionTranslate): ItemCollectionAdapter =
        ItemCollectionAdapter.Item(collectionTranslate)
}

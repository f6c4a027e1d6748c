/*
 * Wraps each Translate in an ItemHistoryAdapter.Item row, and is typed as a suspend function so it
 * can be passed straight to PagingData.map.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemHistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate

internal object AllTranslationItemMapper : suspend (Translate) -> ItemHistoryAdapter {
    override suspend fun invoke(translate: Translate): ItemHistoryAdapter = ItemHistoryAdapter.Item(translate)
}

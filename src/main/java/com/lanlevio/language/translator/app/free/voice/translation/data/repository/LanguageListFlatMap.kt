/*
 * Converts each incoming PagingData of Language into ItemListAdapter rows. Before anything is
 * emitted, it fetches the downloaded model ids from mlKitClient. It then passes those ids,
 * together with the repository, to OfflineStateLanguageMapper, which maps every language in that
 * PagingData.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingData
import androidx.paging.map

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemListAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class LanguageListFlatMap(
    private val repository: RepositoryImpl,
) : suspend (FlowCollector<PagingData<ItemListAdapter>>, PagingData<Language>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PagingData<ItemListAdapter>>,
        data: PagingData<Language>,
    ) = collector.emitAll(flow {

        // The collector receives nothing until this lookup returns.
        val downloadedIds = repository.mlKitClient.getDownloadedModelIds()

        emit(data.map(OfflineStateLanguageMapper(repository, downloadedIds)))
    })
}

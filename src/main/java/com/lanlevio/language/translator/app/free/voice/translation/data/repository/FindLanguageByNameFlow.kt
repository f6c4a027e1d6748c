/*
 * Wraps one PagingData of languages in a cold flow that, each time it is collected, fetches the
 * downloaded model ids once, maps each language through PagingLanguageMapper with those ids and
 * emits the mapped PagingData exactly once.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingData
import androidx.paging.map

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemLanguageAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FindLanguageByNameFlow(
    private val repository: RepositoryImpl,
    private val pagingData: PagingData<Language>
) {
    fun toFlow(): Flow<PagingData<ItemLanguageAdapter>> = flow {
        // Read once per collection, not once per item.
        val downloadedModels = repository.mlKitClient.getDownloadedModelIds()
        val mappedPagedData =
            pagingData.map(
                PagingLanguageMapper(
                    repository,
                    downloadedModels
                )
            )
        emit(mappedPagedData)
    }
}

/*
 * Transform-block function object that hands each incoming PagingData to
 * FindLanguagesWithRecentFlow and forwards its one emission, the mapped list with Recently Added
 * and All Languages headers, to the collector through emitAll.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingData

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemLanguageAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FindLanguagesWithRecentTransform(private val repository: RepositoryImpl) :
    suspend (FlowCollector<PagingData<ItemLanguageAdapter>>, PagingData<Language>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PagingData<ItemLanguageAdapter>>,
        pagingData: PagingData<Language>
    ) {
        val result = FindLanguagesWithRecentFlow(repository, pagingData)
        collector.emitAll(result.toFlow())
    }
}

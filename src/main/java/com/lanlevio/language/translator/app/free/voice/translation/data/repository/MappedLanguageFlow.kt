/*
 * On each collect, the upstream runs through a new MappedLanguageCollector, so collectors receive
 * only non-null languages with freshly computed offline state.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedLanguageFlow(
    val upstream: Flow<Language?>,
    val repository: RepositoryImpl
) : Flow<Language> {

    override suspend fun collect(collector: FlowCollector<Language>) =
        upstream.collect(MappedLanguageCollector(collector, repository))
}

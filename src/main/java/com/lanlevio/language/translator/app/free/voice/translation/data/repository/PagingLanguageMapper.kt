/*
 * Turns a Language into an ItemLanguageAdapter.Item for paged lists, setting its offline state
 * from the downloaded ids and the ML Kit client's offline language list. Each call reads both
 * sources, and the result is a copy of the language with only offlineState replaced.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemLanguageAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State

internal class PagingLanguageMapper(
    private val repository: RepositoryImpl,
    private val downloadedIds: Set<String>
) : suspend (Language) -> ItemLanguageAdapter {

    override suspend operator fun invoke(language: Language): ItemLanguageAdapter {
        val isSupported = repository.mlKitClient.offlineLanguagesLazy
            .contains(language.languageId)
        val isDownloaded = downloadedIds.contains(language.languageId)
        // DOWNLOADING is kept only while the id is still missing from downloadedIds, and
        // DOWNLOADED outranks SUPPORTED. For example, an unsupported language that was never
        // downloaded ends up as NONE.
        val state = when {
            language.offlineState == State.DOWNLOADING && !isDownloaded -> State.DOWNLOADING
            isDownloaded -> State.DOWNLOADED
            isSupported -> State.SUPPORTED
            else -> State.NONE
        }
        return ItemLanguageAdapter.Item(language.copy(offlineState = state))
    }
}

/*
 * Turns a Language into an ItemListAdapter.Item whose offline state is worked out again from two
 * sources: the ids already downloaded and the ML Kit client's offline language list. A download
 * still in progress keeps its DOWNLOADING state until its id appears among the downloaded ids.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemListAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State

internal class OfflineStateLanguageMapper(
    private val repository: RepositoryImpl,
    private val downloadedIds: Set<String>
) : suspend (Language) -> ItemListAdapter {

    override suspend operator fun invoke(language: Language): ItemListAdapter {
        val isSupported = repository.mlKitClient.offlineLanguagesLazy
            .contains(language.languageId)
        val isDownloaded = downloadedIds.contains(language.languageId)
        // The order of checks decides the state: DOWNLOADING is kept only while the id is not yet
        // downloaded, and DOWNLOADED wins over SUPPORTED. For example, a DOWNLOADING language
        // whose id is in downloadedIds becomes DOWNLOADED.
        val state = when {
            language.offlineState == State.DOWNLOADING && !isDownloaded -> State.DOWNLOADING
            isDownloaded -> State.DOWNLOADED
            isSupported -> State.SUPPORTED
            else -> State.NONE
        }
        return ItemListAdapter.Item(language.copy(offlineState = state))
    }
}

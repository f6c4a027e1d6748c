/*
 * Collector for nullable languages that recomputes each one's offline state from mlKitClient and
 * forwards a copy downstream, dropping nulls; MappedLanguageFlow plugs it into an upstream flow.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State

import kotlinx.coroutines.flow.FlowCollector

class MappedLanguageCollector(
    val downstream: FlowCollector<Language>,
    val repository: RepositoryImpl
) : FlowCollector<Language?> {

    // Refreshes the offline state of each language; null languages are not passed on
    override suspend fun emit(value: Language?) {
        val lng = value
        val offlineLanguages = repository.mlKitClient.offlineLanguagesLazy
        val offlineSupportLanguage = offlineLanguages.contains(lng?.languageId)
        // Fetched for every value, unlike the paging flows, which read it once per collection.
        val downloaded =
            repository.mlKitClient.getDownloadedModelIds().contains(lng?.languageId)

        // DOWNLOADING holds until the model id shows up as downloaded; then DOWNLOADED, else
        // SUPPORTED if the id is listed in offlineLanguagesLazy, else NONE, whatever the stored
        // state was.
        val offlineStateFinal = if (lng?.offlineState == State.DOWNLOADING && !downloaded) {
            State.DOWNLOADING
        } else if (downloaded) {
            State.DOWNLOADED
        } else if (offlineSupportLanguage) {
            State.SUPPORTED
        } else {
            State.NONE
        }
        val mapped = lng?.copy(offlineState = offlineStateFinal)
        if (mapped != null) {
            downstream.emit(mapped)
        }
    }
}

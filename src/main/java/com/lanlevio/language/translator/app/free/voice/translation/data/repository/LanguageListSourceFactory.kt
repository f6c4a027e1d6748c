/*
 * Supplies the Int-keyed Language paging source by calling getDownloadedPaged on the languageDao,
 * which it reaches through the repository's localClient.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingSource

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language

internal class LanguageListSourceFactory(
    private val repository: RepositoryImpl,
) : () -> PagingSource<Int, Language> {
    override fun invoke(): PagingSource<Int, Language> = repository.localClient.languageDao.getDownloadedPaged()
}

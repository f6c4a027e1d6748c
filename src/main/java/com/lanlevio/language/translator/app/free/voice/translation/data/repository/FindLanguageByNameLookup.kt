/*
 * Pager-style source factory: each call asks the local language DAO for a new PagingSource built
 * by getPagedByName with the stored languageName, so a refreshed Pager gets a new source.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingSource

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language

class FindLanguageByNameLookup(private val repository: RepositoryImpl, private val languageName: String) :
    () -> PagingSource<Int, Language> {
    override fun invoke(): PagingSource<Int, Language> =
        repository.localClient.languageDao.getPagedByName(languageName)
}

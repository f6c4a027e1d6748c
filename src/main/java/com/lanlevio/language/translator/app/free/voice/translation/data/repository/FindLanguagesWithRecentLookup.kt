/*
 * Pager-style source factory: each call hands back the PagingSource produced by the local language
 * DAO's getPagedLanguages.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingSource

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language

class FindLanguagesWithRecentLookup(private val repository: RepositoryImpl) :
    () -> PagingSource<Int, Language> {
    override fun invoke(): PagingSource<Int, Language> =
        repository.localClient.languageDao.getPagedLanguages()
}

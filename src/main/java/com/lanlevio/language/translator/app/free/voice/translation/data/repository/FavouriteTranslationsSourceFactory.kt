/*
 * Supplies the Int-keyed Translate paging source by calling getPagedHistory on the translateDao,
 * which it reaches through the repository's localClient.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingSource

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate

internal class FavouriteTranslationsSourceFactory(
    private val repository: RepositoryImpl,
) : () -> PagingSource<Int, Translate> {
    override fun invoke(): PagingSource<Int, Translate> =
        repository.localClient.translateDao.getPagedHistory()
}

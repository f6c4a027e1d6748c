/*
 * Supplies the Int-keyed CollectionTranslate paging source by calling getAllPaged on the
 * collectionDao, which it reaches through the repository's localClient.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingSource

import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslate

internal class CollectionsSourceFactory(
    private val repository: RepositoryImpl,
) : () -> PagingSource<Int, CollectionTranslate> {
    override fun invoke(): PagingSource<Int, CollectionTranslate> =
        repository.localClient.collectionDao.getAllPaged()
}

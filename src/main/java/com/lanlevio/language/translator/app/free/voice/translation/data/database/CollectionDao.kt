/*
 * Room DAO for named collections and their many-to-many links to saved translations through
 * CollectionTranslateMap; paged reads feed PagingSource, while suspend writes create collections,
 * link translations and delete either side.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslate
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate

@Dao
interface CollectionDao {

    @Query("SELECT * FROM Collection ORDER BY id ASC")
    fun getAllPaged(): PagingSource<Int, CollectionTranslate>

    @Query("SELECT * FROM Collection WHERE id = :id")
    suspend fun getById(id: Long): Collection?

    @Query("""
        SELECT t.* FROM Translate t
        INNER JOIN CollectionTranslateMap m ON t.id = m.translationId
        WHERE m.collectionId = :collectionId
    """)
    /**
     * Only Translate rows joined to this collection through the map table come back; an unknown or
     * empty collection gives an empty source.
     */
    fun getPagedTranslations(collectionId: Long): PagingSource<Int, Translate>

    @Insert(onConflict = OnConflictStrategy.Companion.ABORT)
    suspend fun insertCollection(collection: Collection): Long

    /**
     * Its link rows go too, through the cascading foreign key, which works because foreign keys
     * are switched on when the database opens.
     */
    @Query("DELETE FROM Collection WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * A pair already linked is skipped by IGNORE, and Room then returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insertTranslateMap(collectionTranslateMap: CollectionTranslateMap): Long

    /**
     * Removes only the links; the Translate rows stay.
     */
    @Query("DELETE FROM CollectionTranslateMap WHERE collectionId = :id")
    suspend fun clearTranslations(id: Long)

    @Query("DELETE FROM Collection")
    suspend fun deleteAll()

}

/*
 * Room DAO for saved translations, which form the history list and can be flagged favourite.
 * insert is the entry point for new results: it looks for a row with the same target language and
 * the same source text, ignoring case, under either spelling of the source language id, and
 * inserts only when none is found.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import kotlinx.coroutines.flow.Flow

@Dao
interface TranslateDao {

    @Insert(onConflict = OnConflictStrategy.Companion.ABORT)
    suspend fun insertTranslate(language: Translate): Long

    @Query("SELECT * FROM Translate ORDER BY time DESC")
    fun getPagedHistory() : PagingSource<Int, Translate>

    @Query("SELECT * FROM Translate WHERE id = :id LIMIT 1")
    fun observeById(id: Long): Flow<Translate?>

    /**
     * Returns the number of rows changed, 0 for an unknown id; Room stores the Boolean as 0 or 1.
     */
    @Query("UPDATE Translate SET favourite = :favourite WHERE id = :id")
    suspend fun setFavourite(id: Long, favourite: Boolean): Int

    @Query("SELECT * FROM Translate ORDER BY id ASC")
    fun getAllPaged(): PagingSource<Int, Translate>

    @Query("DELETE FROM Translate")
    suspend fun deleteAll()

    @Query("SELECT * FROM Translate WHERE src_lang = :source AND tgt_lang = :target")
    suspend fun findByLanguages(source: String?, target: String?): Long?


    @Query("SELECT * FROM Translate WHERE src_lang = :source AND tgt_lang = :target AND src_lang = :sourceLang")
    suspend fun findByLanguagesAndSource(sourceLang: String, source: String?, target: String?): Long?





    @Query("""
        SELECT id FROM Translate 
        WHERE src_lang IN (:ids) 
        AND tgt_lang = :target
        AND LOWER(src) = LOWER(:source) 
        LIMIT 1
    """)
    suspend fun findIdBySourceAndTarget(ids : List<String>, source: String?, target: String?): Long?


    @Update
    suspend fun updateTranslate(translate: Translate)

    @Query("DELETE FROM Translate WHERE id = :id")
    suspend fun deleteById(id: Long): Int


    /**
     * Only rows with favourite 0 go; their collection links are removed by the cascading foreign
     * key.
     */
    @Query("DELETE FROM Translate WHERE favourite = 0")
    suspend fun clearHistory()



    suspend fun insert(
        translate: Translate
    ): Long {

        // Example: "auto-en" splits into [auto, en] and yields [auto-en, en]; plain "en" also
        // yields [auto-en, en]; "zh-CN" splits into [zh, CN] and yields [auto-zh-CN, zh-CN].
        val part = translate.sourceId.split("-", limit = 2)

        val list = if(part.size > 1 && part[0] == "auto") {
            listOf(
                translate.sourceId,
                part[1]
            )
        }
        else listOf(
            "auto-" + translate.sourceId,
            translate.sourceId
        )


        val existing: Long? = findIdBySourceAndTarget(
            list,
            translate.source,
            translate.targetId
        )

        // A match is returned as is, without refreshing its time.
        if (existing != null) {
            return existing
        }


        return insertTranslate(translate)
    }





}

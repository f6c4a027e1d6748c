/*
 * Room DAO for the Language table, keyed by languageId, with paged and observed reads.
 * updateTimeForItems stamps a language with the current time and, for a language whose time is
 * still 0, first calls getRecentLanguages and trimCache so that the non-READY recent list stays
 * short.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import kotlinx.coroutines.flow.Flow

@Dao
interface LanguageDao {

    /**
     * A languageId already present aborts the call with a constraint exception.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.ABORT)
    suspend fun insertAll(languages: List<Language>): List<Long>

    @Query("SELECT * FROM Language ORDER BY languageName ASC")
    fun getPagedLanguages(): PagingSource<Int, Language>

    /**
     * No wildcards are added here, so the caller must put % into query for partial matches.
     */
    @Query("SELECT * FROM Language WHERE languageName LIKE :query OR languageId LIKE :query ORDER BY languageName ASC")
    fun getPagedByName(query: String): PagingSource<Int, Language>

    /**
     * A null languageId never equals a column value in SQL, so the flow then emits null.
     */
    @Query("SELECT * FROM Language WHERE languageId = :languageId LIMIT 1")
    fun observeById(languageId: String?): Flow<Language?>

    @Insert(onConflict = OnConflictStrategy.Companion.ABORT)
    suspend fun insertLanguage(language: Language)

    @Delete
    suspend fun deleteLanguage(language: Language): Int

    @Update
    suspend fun updateLanguage(language: Language): Long

    @Query("SELECT * FROM Language WHERE offlineState = 'READY' ORDER BY languageName ASC")
    fun getDownloadedPaged(): PagingSource<Int, Language>

    @Query("SELECT * FROM Language")
    fun observeLanguages(): Flow<List<Language>>

    /**
     * LIMIT -1 OFFSET 5 means no limit after skipping five, so every non-READY row ranked sixth or
     * later by time is deleted; READY rows are never removed here.
     */
    @Query("""
        DELETE FROM Language 
        WHERE offlineState != 'READY' AND 
              languageId IN (
                  SELECT languageId FROM Language 
                  WHERE offlineState != 'READY' 
                  ORDER BY time DESC 
                  LIMIT -1 OFFSET 5
              )
    """)
    suspend fun trimCache()


    @Query("""
        SELECT * FROM Language 
        WHERE offlineState != 'READY' 
        ORDER BY time DESC 
        LIMIT 5  
    """)
    suspend fun getRecentLanguages(): List<Language>




    /**
     * A time above 0 means the row was stamped before, so only its time is refreshed. Otherwise
     * getRecentLanguages returns at most five rows, and exactly five triggers trimCache before the
     * stamp is written; the update finds the row by its languageId key.
     */
    suspend fun updateTimeForItems(
        language: Language
    ) {
        if(language.time > 0L) {
            updateLanguage(
                language.copy(
                    time = System.currentTimeMillis()
                )
            )
            return
        }

        val list = getRecentLanguages()

        if(list.size > 4) {
            trimCache()
        }

        updateLanguage(
            language.copy(
                time = System.currentTimeMillis()
            )
        )
    }

}

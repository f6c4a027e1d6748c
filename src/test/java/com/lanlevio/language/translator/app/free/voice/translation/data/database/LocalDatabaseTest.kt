/*
 * Tests the Room database in two ways. First, as the Hilt component builds it, with languages,
 * translations, favourites and collections going through the DAOs. Second, as a bare version-one
 * SQLite database upgraded with MIGRATION_1_2 by hand. The first test reaches the provider through
 * the generated singleton component, so it exercises the same asset and migrations the app uses.
 * The second builds the old translate table itself, inserts one row, runs the migration and reads
 * both the old row and the new language table.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database

import androidx.paging.PagingSource
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.App
import com.lanlevio.language.translator.app.free.voice.translation.DaggerApp_HiltComponents_SingletonC
import com.lanlevio.language.translator.app.free.voice.translation.di.LocalModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {

    @Test
    fun translationIsFoundAgainFavouredAndCollected() = runBlocking {
        // The database as the app's component builds it: from the asset, through the migrations.
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent()
        val db = (component as DaggerApp_HiltComponents_SingletonC.SingletonCImpl).localDatabaseProvider.get() as LocalDatabase

        val languages = db.languageDao().observeLanguages().first().map { it.languageId }
        assertTrue(languages.containsAll(listOf("en", "es", "fr")))
        val languageDao = db.languageDao()
        // deleteLanguage returns the count of removed rows, so 1 shows the French row existed and
        // was deleted.
        assertEquals(1, languageDao.deleteLanguage(languageDao.observeById("fr").first()!!))
        assertFalse(languageDao.observeLanguages().first().any { it.languageId == "fr" })

        val translateDao = db.translateDao()
        val id = translateDao.insert(Translate("en", "Good morning", "es", "Buenos días"))
        // Inserting the same translation twice returns the first id, so a repeat does not make a
        // new row.
        assertEquals(id, translateDao.insert(Translate("en", "Good morning", "es", "Buenos días")))
        assertEquals(id, translateDao.findByLanguagesAndSource("en", "Good morning", "es"))
        // A source with a region is found again under its detected ("auto-") form.
        val regional = translateDao.insert(Translate("auto-zh-TW", "早安", "en", "Good morning"))
        // A plain zh-TW source matches the stored auto-zh-TW row, so both inserts give the same
        // id.
        assertEquals(regional, translateDao.insert(Translate("zh-TW", "早安", "en", "Good morning")))

        translateDao.setFavourite(id, true)
        assertTrue(translateDao.observeById(id).first()!!.isFavourite)

        val collectionDao = db.collectionDao()
        val collectionId = collectionDao.insertCollection(Collection("Travel"))
        collectionDao.insertTranslateMap(CollectionTranslateMap(collectionId, id))
        // A refresh with no key and a load size of 10 loads the first page; the cast fails the
        // test if an error result comes back.
        val page = collectionDao.getPagedTranslations(collectionId)
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Buenos días"), page.data.map { it.target })
        db.close()
    }

    @Test
    fun aVersionOneDatabaseKeepsItsTranslationsAndGetsTheLanguageList() {
        // With no name the helper opens an in-memory database at version 1, whose create callback
        // builds the old schema.
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) =
                    db.execSQL("CREATE TABLE translate (id INTEGER PRIMARY KEY, src_lang TEXT, src TEXT, tgt_lang TEXT, tgt TEXT, favourite INTEGER, time INTEGER)")

                // No upgrade is needed, since the database is created at version 1 and is upgraded
                // only by the explicit migrate call below.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        db.execSQL("INSERT INTO translate VALUES (1, 'en', 'Good morning', 'es', 'Buenos días', 0, 5)")

        LocalModule.MIGRATION_1_2.migrate(db)

        // The row inserted before the migration survives it unchanged.
        db.query("SELECT tgt FROM translate WHERE id = 1").use { assertTrue(it.moveToFirst()); assertEquals("Buenos días", it.getString(0)) }
        db.query("SELECT name FROM trlng WHERE code = 'af'").use { assertTrue(it.moveToFirst()); assertEquals("Afrikaans", it.getString(0)) }
        db.close()
    }
}

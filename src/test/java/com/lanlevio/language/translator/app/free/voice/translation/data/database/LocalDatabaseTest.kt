package com.lanlevio.language.translator.app.free.voice.translation.data.database

import androidx.paging.PagingSource
import androidx.room.Room
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.di.LocalModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {

    @Test
    fun translationIsFoundAgainFavouredAndCollected() = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java, "translator.db")
            .addMigrations(LocalModule.MIGRATION_1_2, LocalModule.MIGRATION_2_3,
                LocalModule.MIGRATION_3_4, LocalModule.MIGRATION_4_5, LocalModule.MIGRATION_5_6,
                LocalModule.MIGRATION_6_7)
            .createFromAsset("translator.db")
            .build()

        val languages = db.languageDao().observeLanguages().first().map { it.languageId }
        assertTrue(languages.containsAll(listOf("en", "es", "fr")))

        val translateDao = db.translateDao()
        val id = translateDao.insert(Translate("en", "Good morning", "es", "Buenos días"))
        assertEquals(id, translateDao.insert(Translate("en", "Good morning", "es", "Buenos días")))
        assertEquals(id, translateDao.findByLanguagesAndSource("en", "Good morning", "es"))

        translateDao.setFavourite(id, true)
        assertTrue(translateDao.observeById(id).first()!!.isFavourite)

        val collectionDao = db.collectionDao()
        val collectionId = collectionDao.insertCollection(Collection("Travel"))
        collectionDao.insertTranslateMap(CollectionTranslateMap(collectionId, id))
        val page = collectionDao.getPagedTranslations(collectionId)
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Buenos días"), page.data.map { it.target })
        db.close()
    }
}

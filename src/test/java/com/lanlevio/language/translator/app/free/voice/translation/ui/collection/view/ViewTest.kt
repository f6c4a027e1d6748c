/*
 * Checks the two popup actions on a collection's view screen. The collection Travel and its links
 * to both seeded translations are written straight through the CollectionDao from component(). The
 * screen is then reached through the main menu and the collections list. Removing Good morning's
 * row must leave only Gracias listed, while that translation stays stored and unfavourited.
 * Marking the remaining row favourite is checked by polling the TranslateDao.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view

import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.database.CollectionDao
import com.lanlevio.language.translator.app.free.voice.translation.data.database.TranslateDao
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentCollectionBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentViewBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemCollectionResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemHistoryResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.ui.binding
import com.lanlevio.language.translator.app.free.voice.translation.ui.clickPopupItem
import com.lanlevio.language.translator.app.free.voice.translation.ui.component
import com.lanlevio.language.translator.app.free.voice.translation.ui.openMainMenu
import com.lanlevio.language.translator.app.free.voice.translation.ui.rows
import com.lanlevio.language.translator.app.free.voice.translation.ui.startAtHome
import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewTest {

    @Test
    fun removeFromCollectionTakesItOutOfTheCollectionOnlyAndAddToFavouritesMarksIt() {
        val morning = Translate("en", "Good morning", "es", "Buenos días")
        val thanks = Translate("en", "Thank you", "es", "Gracias")
        val activity = startAtHome(morning, thanks)
        // The provider's result is cast to CollectionDao to reach its insert methods. The inserts
        // run in runBlocking, so the rows exist before the screen is opened.
        val collections = component().collectionDaoProvider.get() as CollectionDao
        runBlocking {
            // The id returned by insertCollection is what links each translation to this
            // collection.
            val id = collections.insertCollection(Collection("Travel"))
            collections.insertTranslateMap(CollectionTranslateMap(id, morning.id))
            collections.insertTranslateMap(CollectionTranslateMap(id, thanks.id))
        }
        activity.openMainMenu().mainMenuContainer.firstItem.performClick()
        val list = binding<FragmentCollectionBinding>(activity).recyclerView
        rows<ItemCollectionResultBinding>(list) { it.isNotEmpty() }.single().root.performClick()
        val view = binding<FragmentViewBinding>(activity)
        // Waits for both linked translations, then picks the row by its Spanish text, so the test
        // does not depend on the list's order.
        val row = rows<ItemHistoryResultBinding>(view.recyclerView) { it.size == 2 }
            .single { it.targetText.text.toString() == "Buenos días" }

        row.actionButton.performClick()
        clickPopupItem(R.id.removeFromCollectionItem)
        // Waits for the list to shrink to one row after the removal.
        val left = rows<ItemHistoryResultBinding>(view.recyclerView) { it.size == 1 }
        assertEquals(listOf("Gracias"), left.map { it.targetText.text.toString() })
        // Reads the removed translation back by id: the !! below fails if removing it from the
        // collection had deleted it, and its favourite flag must still be false.
        val stored = runBlocking { (component().translateDaoProvider.get() as TranslateDao).observeById(morning.id).first() }
        assertFalse(stored!!.isFavourite)

        left.single().actionButton.performClick()
        clickPopupItem(R.id.addToFavourite)
        // Polls the stored flag through waitFor until it reads true, rather than reading it only
        // once.
        waitFor { runBlocking { (component().translateDaoProvider.get() as TranslateDao).observeById(thanks.id).first() }!!.isFavourite }
    }
}

/*
 * Checks collections through the UI. One test creates a collection named Travel from the empty
 * collections screen. It then goes to history through the profile, adds the one seeded translation
 * to Travel with the row's popup and the select dialog, and opens the collection to find that
 * translation. The other test checks that the add dialog will not accept the name " a ". Helpers
 * such as rows and dialogBinding wait for the list or dialog state the next step needs.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.collection

import android.view.inputmethod.EditorInfo
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogCollectionAddBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.DialogCollectionSelectBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentCollectionBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentHistoryBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentViewBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemCollectionResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemHistoryResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.ui.binding
import com.lanlevio.language.translator.app.free.voice.translation.ui.clickNavigation
import com.lanlevio.language.translator.app.free.voice.translation.ui.clickPopupItem
import com.lanlevio.language.translator.app.free.voice.translation.ui.dialogBinding
import com.lanlevio.language.translator.app.free.voice.translation.ui.latestDialog
import com.lanlevio.language.translator.app.free.voice.translation.ui.openMainMenu
import com.lanlevio.language.translator.app.free.voice.translation.ui.openProfile
import com.lanlevio.language.translator.app.free.voice.translation.ui.rows
import com.lanlevio.language.translator.app.free.voice.translation.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectionTest {

    @Test
    fun aNewCollectionReceivesATranslationAndItsViewListsIt() {
        // startAtHome seeds this one translation, the only history entry the later steps rely on.
        val activity = startAtHome(Translate("en", "Good morning", "es", "Buenos días"))
        // The main menu's first item leads to the collections screen. With no collections yet, its
        // empty view offers the add button used next.
        activity.openMainMenu().mainMenuContainer.firstItem.performClick()
        var collections = binding<FragmentCollectionBinding>(activity)
        collections.emptyView.actionButton.performClick()
        dialogBinding<DialogCollectionAddBinding>().run {
            // With a name typed, cancelButton is the click that creates the collection, as the row
            // check below shows.
            inputText.setText("Travel")
            cancelButton.performClick()
        }
        // Waits until at least one collection row is shown, the new Travel collection.
        rows<ItemCollectionResultBinding>(collections.recyclerView) { it.isNotEmpty() }
        // Leaves the collections screen by its toolbar's navigation button, then goes to history
        // through the profile.
        clickNavigation(collections.toolbar)

        // On the profile, addressText opens the history screen.
        activity.openProfile().contentBinding.addressText.performClick()
        val history = binding<FragmentHistoryBinding>(activity)
        rows<ItemHistoryResultBinding>(history.recyclerView) { it.isNotEmpty() }.single().actionButton.performClick()
        clickPopupItem(R.id.addToCollection)
        // The dialog offers the collections there are, the first chosen; its save button adds to it.
        dialogBinding<DialogCollectionSelectBinding>().retryButton.performClick()
        // Read again from the activity's current screen, because the first binding belongs to the
        // collections view that was left at clickNavigation.
        collections = binding(activity)
        // Waits until the only row's count reads 1 translation, not merely until a row exists, so
        // the check cannot pass on a row drawn before the translation was added.
        val row = rows<ItemCollectionResultBinding>(collections.recyclerView) { it.singleOrNull()?.sourceText?.text == "1 translation" }.single()
        // copyText carries the collection's name and sourceText its count of translations.
        assertEquals(listOf("Travel", "1 translation"), listOf(row.copyText.text.toString(), row.sourceText.text.toString()))

        // Opening the collection row shows its translations, listed with history-style rows whose
        // targetText holds the Spanish.
        row.root.performClick()
        val view = binding<FragmentViewBinding>(activity)
        val listed = rows<ItemHistoryResultBinding>(view.recyclerView) { it.isNotEmpty() }
        assertEquals(listOf("Buenos días"), listed.map { it.targetText.text.toString() })
    }

    @Test
    fun aBlankNameIsRefused() {
        // The confirm button starts disabled on the empty field and stays disabled for the name "
        // a ". Pressing Done on the keyboard then puts the Required error on the field and leaves
        // the dialog showing.
        val activity = startAtHome()
        activity.openMainMenu().mainMenuContainer.firstItem.performClick()
        binding<FragmentCollectionBinding>(activity).emptyView.actionButton.performClick()
        val add = dialogBinding<DialogCollectionAddBinding>()
        assertFalse(add.cancelButton.isEnabled)
        add.inputText.setText(" a ")
        assertFalse(add.cancelButton.isEnabled)
        add.inputText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertEquals("Required", add.inputText.error)
        assertTrue(latestDialog().isShowing)
    }
}

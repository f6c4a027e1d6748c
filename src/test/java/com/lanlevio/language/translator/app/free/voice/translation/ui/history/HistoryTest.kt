/*
 * Checks the history screen's order, its trailing ad item for unpaid users, and undo after a
 * delete. Two translations are seeded with timestamps 1000 and 2000, so newest first puts Gracias
 * (2000) above Buenos días (1000). Deleting the top row leaves one entry, and undo brings back
 * both in the same order.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.history

import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.adapter.HistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemHistoryAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentHistoryBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemHistoryResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.ui.binding
import com.lanlevio.language.translator.app.free.voice.translation.ui.clickPopupItem
import com.lanlevio.language.translator.app.free.voice.translation.ui.clickText
import com.lanlevio.language.translator.app.free.voice.translation.ui.openProfile
import com.lanlevio.language.translator.app.free.voice.translation.ui.rows
import com.lanlevio.language.translator.app.free.voice.translation.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @Test
    fun historyListsNewestFirstAndUndoBringsADeletedOneBack() {
        val activity = startAtHome(
            Translate("en", "Good morning", "es", "Buenos días", timeStamp = 1_000),
            Translate("en", "Thank you", "es", "Gracias", timeStamp = 2_000)
        )
        // On the profile, addressText opens the history screen; idle lets it settle before the
        // binding is read.
        activity.openProfile().contentBinding.addressText.performClick()
        idle()
        val history = binding<FragmentHistoryBinding>(activity)
        // Waits until both translation rows are shown.
        var shown = rows<ItemHistoryResultBinding>(history.recyclerView) { it.size == 2 }
        assertEquals(listOf("Gracias", "Buenos días"), shown.map { it.targetText.text.toString() })
        // An unpaid user's list ends with an ad slot, as addInitialBannerAds puts one after a short list.
        assertTrue((history.recyclerView.adapter as HistoryAdapter).snapshot().items.last() is ItemHistoryAdapter.BannerAd)

        // shown[0] is the newest row, Gracias, so deleting it must leave only Buenos días.
        shown[0].actionButton.performClick()
        clickPopupItem(R.id.delete)
        shown = rows(history.recyclerView) { it.size == 1 }
        assertEquals(listOf("Buenos días"), shown.map { it.targetText.text.toString() })

        // The undo action is found by its string's text anywhere under the history screen's root,
        // and clicked.
        clickText(history.root, activity.getString(R.string.undo))
        // The restored entry takes its old place: ordering by timestamp again puts Gracias first.
        shown = rows(history.recyclerView) { it.size == 2 }
        assertEquals(listOf("Gracias", "Buenos días"), shown.map { it.targetText.text.toString() })
    }
}

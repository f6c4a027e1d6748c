/*
 * Checks that the favourites screen, opened from the profile, lists only translations marked
 * favourite, and that it drops one deleted from its row popup. Two translations are seeded and
 * only Good morning is marked favourite, so Gracias must never appear.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.favourite

import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentFavouriteBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.ItemHistoryResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.ui.binding
import com.lanlevio.language.translator.app.free.voice.translation.ui.clickPopupItem
import com.lanlevio.language.translator.app.free.voice.translation.ui.openProfile
import com.lanlevio.language.translator.app.free.voice.translation.ui.rows
import com.lanlevio.language.translator.app.free.voice.translation.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouriteTest {

    @Test
    fun aFavouriteShowsInFavouritesAndLeavesWhenRemoved() {
        val activity = startAtHome(
            Translate("en", "Good morning", "es", "Buenos días", isFavourite = true),
            Translate("en", "Thank you", "es", "Gracias")
        )
        // On the profile, emailText opens the favourites screen.
        activity.openProfile().contentBinding.emailText.performClick()
        idle()
        val favourites = binding<FragmentFavouriteBinding>(activity)
        var shown = rows<ItemHistoryResultBinding>(favourites.recyclerView) { it.isNotEmpty() }
        assertEquals(listOf("Buenos días"), shown.map { it.targetText.text.toString() })

        shown[0].actionButton.performClick()
        // menu_delete in the row's popup takes the row away; the next line waits until the list is
        // empty rather than checking at once.
        clickPopupItem(R.id.menu_delete)
        shown = rows(favourites.recyclerView) { it.isEmpty() }
        assertEquals(emptyList<String>(), shown.map { it.targetText.text.toString() })
    }
}

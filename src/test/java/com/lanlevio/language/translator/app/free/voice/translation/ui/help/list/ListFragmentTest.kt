/*
 * Checks that the help list of offline languages numbers its rows and includes only languages with
 * offline data. It reaches the list as a user would: the toolbar's menu button, the User guide
 * entry in the dialog that opens, and then the help footer.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.help.list

import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.screen
import com.lanlevio.language.translator.app.free.voice.translation.ui.startAtHome
import com.lanlevio.language.translator.app.free.voice.translation.ui.texts
import com.lanlevio.language.translator.app.free.voice.translation.ui.tree
import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ListFragmentTest {

    @Test
    fun theHelpListShowsTheOfflineLanguages() {
        val activity = startAtHome()
        // Main menu, its user guide item, then the offline languages list.
        (activity.screen() as HomeFragment).fragmentBinding.toolbar.children.first { it is ImageButton }.performClick()
        // The menu is a dialog, so its entry is searched for in the dialog window's view tree;
        // waitFor returns the view once it is there.
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::tree)?.firstOrNull { it is TextView && it.text == "User guide" } }.performClick()
        // The footer is looked up by id across the whole activity and clicked as soon as it
        // exists.
        waitFor { activity.findViewById<TextView>(com.lanlevio.language.translator.app.free.voice.translation.R.id.help_footer) }.performClick()

        // Each row becomes the list of texts in its item view. Only items attached to the
        // RecyclerView are counted, and the wait ends once there is at least one.
        val rows = waitFor {
            (activity.screen() as? ListFragment)?.view?.let(::tree)?.filterIsInstance<RecyclerView>()?.firstOrNull()
                ?.children?.map { texts(it) }?.toList()?.takeIf { it.isNotEmpty() }
        }
        // Each row is its count, then the name: English and Spanish have apertium data here, Afrikaans (paired only with Dutch) has none.
        assertEquals(rows.indices.map { "${it + 1}." }, rows.map { it.first() })
        val names = rows.map { it.last() }
        // containsAll rather than equality, so languages beyond these two may also be listed.
        assertTrue(names.containsAll(listOf("English", "Spanish")))
        assertFalse("Afrikaans" in names)
    }
}

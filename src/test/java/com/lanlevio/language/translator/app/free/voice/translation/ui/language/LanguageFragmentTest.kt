/*
 * Robolectric tests for the language picker: one picks German as the target and checks that Home
 * shows it, the other downloads the Spanish model from a picker row, restarts the app and deletes
 * the model again. Both reach the picker from Home's target language button, filter the list
 * through the toolbar search, and find rows by their visible text in the first RecyclerView.
 * Private helpers read the adapter's offline state for Spanish and press the latest AlertDialog's
 * positive button. launchAtHome runs and discards a first launch, so the launch under test is not
 * a first start.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.language

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemLanguageAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.launchApp
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.screen
import com.lanlevio.language.translator.app.free.voice.translation.ui.startAtHome
import com.lanlevio.language.translator.app.free.voice.translation.ui.texts
import com.lanlevio.language.translator.app.free.voice.translation.ui.tree
import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import com.lanlevio.language.translator.app.free.voice.translation.ui.subscription.SubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {

    @Test
    fun pickingATargetLanguageShowsItOnHome() {
        val activity = startAtHome()
        val before = (activity.screen() as HomeFragment).fragmentBinding.translateItem.targetLanguageButton
        // Guards against German already being the target, which would let the later wait succeed
        // without any pick.
        assertNotEquals("German", before.text)
        before.performClick()
        search(activity, "Ger")
        // Selection is locked for an unpaid user and no rewarded ad fills, so the ask dialog lets the pick go on.
        waitFor { pickerRow(activity, "German") }.performClick()

        // Polls until Home is back on screen and its button reads German; the ?. chain yields null
        // while another screen or a different label shows, which keeps waitFor retrying.
        val target = waitFor {
            (activity.screen() as? HomeFragment)?.fragmentBinding?.translateItem?.targetLanguageButton
                ?.takeIf { it.text == "German" }
        }
        assertTrue(target.isShown)
    }

    @Test
    fun aModelDownloadThenDeleteShowsInTheListState() {
        val first = launchAtHome()
        val activity = first.get()
        (activity.screen() as HomeFragment).fragmentBinding.translateItem.targetLanguageButton.performClick()
        search(activity, "Span")
        // The download lock is on and no rewarded ad fills, so the ask dialog lets the download go on.
        pressPositive { tree(waitFor { pickerRow(activity, "Spanish") }).first { it is MaterialButton }.performClick() }
        // Waits for the "es" row to report DOWNLOADED; null or any other state keeps the wait
        // polling.
        waitFor { spanish(activity).takeIf { it == State.DOWNLOADED } }

        // The downloaded model is still there after a restart, and deleting it offers the download again.
        first.pause().stop().destroy()
        // firstRunDone = true skips the discarded launch, since the first run already happened
        // before the teardown above.
        val again = launchAtHome(firstRunDone = true).get()
        (again.screen() as HomeFragment).fragmentBinding.translateItem.targetLanguageButton.performClick()
        search(again, "Span")
        // The state is read from the new activity's adapter, so it must show the model as still
        // downloaded.
        assertEquals(State.DOWNLOADED, waitFor { spanish(again) })
        // On a downloaded row the same first MaterialButton now leads to deletion, again through
        // the positive button of the dialog it opens.
        pressPositive { tree(pickerRow(again, "Spanish")!!).first { it is MaterialButton }.performClick() }
        // SUPPORTED is the state the row must return to once the model is deleted.
        waitFor { spanish(again).takeIf { it == State.SUPPORTED } }
    }

    /**
     * Scans the adapter's current snapshot for the first Item or SelectedItem whose language id is
     * "es" and returns its offline state; null when the picker is not on screen or no such row is
     * loaded.
     */
    private fun spanish(activity: MainActivity) = (activity.screen() as? LanguageFragment)?.languageAdapter?.snapshot()
        ?.firstNotNullOfOrNull { ((it as? ItemLanguageAdapter.Item)?.language ?: (it as? ItemLanguageAdapter.SelectedItem)?.language)
            ?.takeIf { it.languageId == "es" } }?.offlineState

    /**
     * Runs the action, idles so the dialog it opens is shown, then presses that dialog's positive
     * button; if the latest dialog is not an AlertDialog, the cast throws.
     */
    private fun pressPositive(open: () -> Unit) {
        open()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun search(activity: MainActivity, query: String) {
        // Waits for the picker to be the current screen, then takes the search item from its
        // toolbar menu.
        val item = waitFor { activity.screen() as? LanguageFragment }.requireView()
            .findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.search)
        // Expanding the item first makes its SearchView active; setQuery with false sets the text
        // without submitting it.
        item.expandActionView()
        (item.actionView as SearchView).setQuery(query, false)
    }

    /**
     * Looks only at children currently attached to the picker's first RecyclerView, so rows that
     * are not laid out are not found; null lets waitFor retry.
     */
    private fun pickerRow(activity: MainActivity, name: String) = (activity.screen() as? LanguageFragment)?.view
        ?.let(::tree)?.filterIsInstance<RecyclerView>()?.firstOrNull()?.children?.firstOrNull { name in texts(it) }
}

/**
 * Starts the app at home: a first start (onboarding) marks the first run, the next one opens home,
 * and over it the premium screen once a day, which back closes.
 */
private fun launchAtHome(firstRunDone: Boolean = false): ActivityController<MainActivity> {
    // Without firstRunDone, a whole launch is run and destroyed first, so the launch below is not
    // a first start.
    if (!firstRunDone) launchApp().pause().stop().destroy()
    val controller = launchApp()
    // Waits for whichever of the premium screen or Home shows; the elvis checks the premium screen
    // first, and if that screen is showing, Back closes it.
    if (waitFor { controller.get().screen() as? SubscriptionFragment ?: controller.get().screen() as? HomeFragment } is SubscriptionFragment) {
        controller.get().onBackPressedDispatcher.onBackPressed()
    }
    // Back's navigation can take further looper turns, so Home is awaited again before the
    // controller is returned.
    waitFor { controller.get().screen() as? HomeFragment }
    return controller
}

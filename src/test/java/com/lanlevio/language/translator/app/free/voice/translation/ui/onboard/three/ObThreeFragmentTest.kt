/*
 * Robolectric test of the third onboarding page. It goes through the first two pages, picks
 * English and Spanish in the page's two dropdowns, waits for the offline box to be enabled and
 * checked for that pair, and continues. It then checks that Home is on the back stack, that ML Kit
 * reports both translation models as downloaded, and that a fresh launch opens Home directly. pick
 * selects a dropdown entry the way a tap would, and downloadedLanguages queries ML Kit's list of
 * downloaded models.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import android.view.View
import android.widget.CheckBox
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.launchApp
import com.lanlevio.language.translator.app.free.voice.translation.ui.navController
import com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.two.ObTwoFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.screen
import com.lanlevio.language.translator.app.free.voice.translation.ui.tree
import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObThreeFragmentTest {

    @Test
    fun thirdPageDownloadsTheChosenModelsAndLandsOnHome() {
        val controller = launchApp()
        val activity = controller.get()
        // The same button id advances each onboarding page; the wait below makes sure the second
        // page is current before the button is pressed again.
        activity.findViewById<View>(R.id.button).performClick()
        waitFor { activity.screen() as? ObTwoFragment }
        activity.findViewById<View>(R.id.button).performClick()
        val page = waitFor { activity.screen() as? ObThreeFragment }

        // English to Spanish: apertium has data for both, so the offline box is offered.
        val (source, target) = tree(page.requireView()).filterIsInstance<MaterialAutoCompleteTextView>()
        pick(source, "English")
        pick(target, "Spanish")
        val box = tree(page.requireView()).filterIsInstance<CheckBox>().first()
        // The picks reach the page's pair through its store; the starting target, French, is
        // offered offline too, so the box alone does not show that Spanish has arrived.
        waitFor { box.takeIf { page.viewModel.target.languageId == "es" && it.isEnabled && it.isChecked } }
        activity.findViewById<View>(R.id.button).performClick()

        // Checks the back stack rather than the current destination, so Home counts even if
        // another screen sits above it.
        waitFor { activity.navController().currentBackStack.value.firstOrNull { it.destination.id == R.id.homeFragment } }
        // The downloads can finish after the navigation, so the model list is read again until
        // both codes appear.
        waitFor { downloadedLanguages().takeIf { it.containsAll(listOf("en", "es")) } }

        // The next start goes straight to home.
        controller.pause().stop().destroy()
        val next = launchApp().get()
        // Read at once with no wait, so Home must already be the current destination right after
        // launch.
        assertEquals(R.id.homeFragment, next.navController().currentDestination?.id)
    }

    /**
     * Each call starts a new query and waits until its task completes before mapping each model to
     * its language code; result throws if the task failed.
     */
    private fun downloadedLanguages(): Set<String> {
        val task = RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java)
        return waitFor { task.takeIf { it.isComplete } }.result.map { it.language }.toSet()
    }

    private fun pick(dropdown: MaterialAutoCompleteTextView, name: String) {
        // Waits until the adapter exists and holds the name, then takes that entry's index.
        val position = waitFor { dropdown.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it) == name } } }
        // performCompletion commits the list selection only while the popup shows, so the dropdown
        // is opened and the looper idled before the selection is set.
        dropdown.showDropDown()
        idle()
        dropdown.listSelection = position
        dropdown.performCompletion()
    }
}

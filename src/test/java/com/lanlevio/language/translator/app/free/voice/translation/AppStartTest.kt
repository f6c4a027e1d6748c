/*
 * Robolectric tests of the app's first start, brought up through launchApp, which starts App and
 * MainActivity. One test checks that onboarding shows first and that back returns to its first
 * page. The other follows a new user from onboarding to Home and the translate screen, and checks
 * that the first translation is stored with the default pair and shown on the result.
 */
package com.lanlevio.language.translator.app.free.voice.translation

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.firstStartToHome
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.screen
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.TranslateFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.pressTranslate
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.resultBinding
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.storedRows
import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstStartShowsOnboardingThroughAppAndMainActivity() {
        val activity = launchApp().get()
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        assertEquals(R.id.obOneFragment, host.navController.currentDestination?.id)

        // Back from the second page shows the first page again.
        activity.screen().requireView().findViewById<View>(R.id.button).performClick()
        // The back press only means something once the click's navigation has left the first page,
        // so the test waits for that.
        waitFor { host.navController.currentDestination?.id != R.id.obOneFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        // Popping back recreates the first page, and its view being present marks the end of that
        // transition.
        waitFor { activity.screen().view != null }
        assertEquals(R.id.obOneFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aNewUsersFirstTranslationGoesFromEnglishIntoFrench() {
        // The starting pair, English to French, unchanged through onboarding: apertium has no
        // English-French pair here, so the cloud server's translation goes through Spanish.
        val activity = firstStartToHome()
        (activity.screen() as HomeFragment).fragmentBinding.translateItem.targetText.performClick()
        idle()
        (activity.screen() as TranslateFragment).fragmentBinding.inputEditText.setText("Good evening, my friend")
        val result = pressTranslate(activity)

        // single() also checks that exactly one translation row was stored for the one press.
        val row = storedRows().single()
        assertEquals(listOf("en", "fr"), listOf(row.sourceId, row.targetId))
        // The row's text is passed as the failure message, so a wrong translation shows up in the
        // report.
        assertTrue(row.target, "mon ami" in row.target)
        // The result screen shows exactly the text that was stored.
        assertEquals(row.target, resultBinding(result).target.targetText.text.toString())
    }
}

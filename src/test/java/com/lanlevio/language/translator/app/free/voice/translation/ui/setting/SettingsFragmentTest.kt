/*
 * Robolectric test that a dark theme chosen in settings comes back on the next app start. It runs
 * a first launch, leaves the premium screen, goes from Home's menu through the profile hub to
 * settings, picks dark in the theme dialog and saves. It then clears the process-wide night mode,
 * runs App.onCreate again, and checks both the default mode and the new activity's configuration.
 * The @After hook resets the night mode, because AppCompatDelegate keeps it for the whole process
 * and later tests would otherwise start dark.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.setting

import android.content.res.Configuration
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.lanlevio.language.translator.app.free.voice.translation.App
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProfileBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentSettingsBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentSubscriptionBinding
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.launchApp
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @After
    fun systemTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun themeChoicePersistsAcrossARestart() {
        // A first launch is run and discarded, so the next launch shows the premium screen before
        // Home.
        launchApp().pause().stop().destroy()
        val controller = launchApp()
        val host = controller.get().supportFragmentManager.fragments.first() as NavHostFragment
        // Returns the view of whichever destination is current when it is called, so each
        // getBinding below sees the screen that was just opened.
        fun screen() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The plain button leaves the premium screen, and idle lets the navigation to Home finish.
        DataBindingUtil.getBinding<FragmentSubscriptionBinding>(screen())!!.plainButton.performClick()
        idle()
        // Home's main menu, its Settings item (the profile hub), then the hub's settings card.
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).fragmentBinding.toolbar
            .children.first { it is ImageButton }.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.profile_title).performClick()
        idle()
        DataBindingUtil.getBinding<FragmentProfileBinding>(screen())!!.contentBinding.cardBinding.cardView.performClick()
        idle()
        // The subtitle opens the theme dialog, where dark is chosen and then saved.
        DataBindingUtil.getBinding<FragmentSettingsBinding>(screen())!!.contentBinding.subtitleText.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.dark_radio_button).performClick()
        dialog.findViewById<View>(R.id.save_button).performClick()
        idle()
        controller.pause().stop().destroy()

        // A new process: the night mode set in memory is gone, and App starts again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        val app = RuntimeEnvironment.getApplication() as App
        // Cleared before onCreate is called again, as it would be on a fresh start.
        app.injected = false
        app.onCreate()
        val activity: MainActivity = launchApp().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The mask keeps only the night bits of uiMode, which shows that the activity was created
        // dark and not only that the default mode was set.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
            activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}

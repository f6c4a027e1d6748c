/*
 * Checks that a premium entitlement turns off ads on Home and on the profile. The entitlement is
 * granted through Qonversion before the app starts. The first launch is run through to destroy,
 * and the checks use a second launch, whose first screen is the subscription screen. Leaving that
 * screen with the plain button shows Home, whose banner must be gone. The profile, reached through
 * the main menu, must hide its card and banner and show the logout button.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.home

import android.view.View
import android.widget.ImageButton
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProfileBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentSubscriptionBinding
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.launchApp
import com.qonversion.android.sdk.Qonversion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * MainActivity.isPremium is shared between tests, so it is set back to false after each one
     * and the next test starts unpaid.
     */
    @After
    fun unpaid() {
        MainActivity.isPremium = false
    }

    @Test
    fun grantedEntitlementMakesTheUserPremiumAndHidesTheAds() {
        Qonversion.grantEntitlementForTest("premium")
        launchApp().pause().stop().destroy()
        val host = launchApp().get().supportFragmentManager.fragments.first() as NavHostFragment
        val premiumScreen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // plainButton leaves the subscription screen for Home.
        DataBindingUtil.getBinding<FragmentSubscriptionBinding>(premiumScreen)!!.plainButton.performClick()
        idle()

        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertTrue(MainActivity.isPremium)
        // With isPremium set, Home's banner card is hidden.
        assertEquals(View.GONE, home.fragmentBinding.bannerCard.cardView.visibility)

        // Main menu, then its Settings item: the profile hub.
        home.fragmentBinding.toolbar.children.first { it is ImageButton }.performClick()
        idle()
        // The menu entry is found by the id profile_title in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.profile_title).performClick()
        idle()
        val profile = DataBindingUtil.getBinding<FragmentProfileBinding>(
            host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.contentBinding
        // A premium profile hides its card and its banner and shows the logout button.
        assertEquals(View.GONE, profile.cardBinding.cardView.visibility)
        assertEquals(View.VISIBLE, profile.logoutButton.visibility)
        assertEquals(View.GONE, profile.bannerBinding.bannerLayout.visibility)
    }
}

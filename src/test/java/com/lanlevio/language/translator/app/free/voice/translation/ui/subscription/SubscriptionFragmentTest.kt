/*
 * Robolectric test of the premium screen for an unpaid user: after a first launch, the next start
 * shows the screen over Home. The test checks the trial button's text, that buying ends in a
 * failure toast with the button enabled again, and that restoring leaves the user unpaid on the
 * same screen. The @After hook clears the static MainActivity.isPremium so that its value does not
 * carry into later tests.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.subscription

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentSubscriptionBinding
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.launchApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {

    @After
    fun unpaid() {
        MainActivity.isPremium = false
    }

    @Test
    fun premiumScreenShowsTheCatalogueProductAndBuyingOrRestoringLeavesTheUserUnpaid() {
        launchApp().pause().stop().destroy()
        // The next start goes to Home, which opens the premium screen once a day.
        val host = launchApp().get().supportFragmentManager.fragments.first() as NavHostFragment
        // The cast throws if any other destination is primary, so this line also checks that the
        // premium screen opened.
        val screen = host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment
        val binding = DataBindingUtil.getBinding<FragmentSubscriptionBinding>(screen.requireView())!!
        assertEquals("Start your free trial\n3 days free, then \$4.99 per Month. Cancel anytime.",
            binding.firstMaterialButton.text.toString())

        binding.firstMaterialButton.performClick()
        idle()
        assertEquals("Operation failed! Please try again later", ShadowToast.getTextOfLatestToast())
        // The button must be enabled again after the failed purchase.
        assertTrue(binding.firstMaterialButton.isEnabled)
        assertFalse(MainActivity.isPremium)

        binding.secondMaterialButton.performClick()
        idle()
        assertFalse(MainActivity.isPremium)
        // Restoring without a purchase must not navigate away from the premium screen.
        assertEquals(screen, host.childFragmentManager.primaryNavigationFragment)
    }
}

package com.lanlevio.language.translator.app.free.voice.translation

import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import com.lanlevio.language.translator.app.free.voice.translation.utils.AppOpenAdManager
import com.google.android.gms.ads.appopen.AppOpenAd
import com.qonversion.android.sdk.Qonversion
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    @After
    fun unpaid() {
        MainActivity.isPremium = false
    }

    @Test
    fun anAdRequestedOnComingToTheForegroundIsShownTheNextTimeUntilDismissed() {
        // The first foreground holds no ad, so the manager asks for one; the ads SDK fills it.
        AppOpenAd.fillNextLoadForTest()
        val app = launchApp()
        assertFalse(manager().isShowingAd)

        app.toForegroundAgain()
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        assertTrue(manager().isShowingAd)

        ad.dismiss()
        idle()
        assertFalse(manager().isShowingAd)
    }

    @Test
    fun aPremiumUserIsNeverShownOne() {
        Qonversion.grantEntitlementForTest("premium")
        launchApp().pause().stop().destroy()
        val app = launchApp()
        waitFor("premium") { MainActivity.isPremium }

        // A load would be filled, and the ad shown on the foreground after it.
        AppOpenAd.fillNextLoadForTest()
        app.toForegroundAgain()
        app.toForegroundAgain()
        assertFalse(manager().isShowingAd)
    }

    /** The app goes to the background (ProcessLifecycleOwner's stop comes 700 ms later) and back. */
    private fun ActivityController<MainActivity>.toForegroundAgain() {
        pause().stop()
        idle()
        restart().resume()
        idle()
    }

    private fun manager() = App::class.java.getDeclaredField("appOpenAdManager")
        .apply { isAccessible = true }.get(RuntimeEnvironment.getApplication()) as AppOpenAdManager
}

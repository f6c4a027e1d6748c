package com.lanlevio.language.translator.app.free.voice.translation

import androidx.navigation.fragment.NavHostFragment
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
    }
}

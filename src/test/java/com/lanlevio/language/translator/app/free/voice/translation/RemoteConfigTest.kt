/*
 * Checks what happens when the Remote Config fetch fails. MainActivity still stores the default
 * text settings, so text translation stays locked with a 500 limit. A later launch sets
 * HomeFragment's lock again from them.
 */
package com.lanlevio.language.translator.app.free.voice.translation

import androidx.preference.PreferenceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    @Test
    fun failedFetchKeepsTheTextLockOn() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        launchApp().pause().stop().destroy()
        // The fetch cannot succeed here; MainActivity's listener still stores the defaults.
        repeat(200) { if (!prefs.contains("TextLimit")) { idle(); Thread.sleep(100) } }
        assertNotEquals(FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS, FirebaseRemoteConfig.getInstance().info.lastFetchStatus)
        assertTrue(prefs.getBoolean("LockTextTranslation", false))
        assertEquals(500L, prefs.getLong("TextLimit", 0L))

        // The static flag is cleared first, so only the second launch can set it back.
        HomeFragment.lockTextTranslation = false
        launchApp()
        repeat(200) { if (!HomeFragment.lockTextTranslation) { idle(); Thread.sleep(100) } }
        assertTrue(HomeFragment.lockTextTranslation)
    }
}

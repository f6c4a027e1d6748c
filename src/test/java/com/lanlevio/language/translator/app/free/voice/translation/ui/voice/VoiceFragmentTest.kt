/*
 * Robolectric tests for the voice screen, plus shared helpers that drive the app to Home.
 * startAtHome runs onboarding with a chosen target, leaves the premium screen with Back and
 * returns the activity; openScreen presses a Home button and waits until that destination is
 * resumed; heard builds the result bundle a recogniser delivers. The first test grants the
 * microphone, feeds the shadow recogniser events and checks the listening circle, the recognition
 * language and the translated result. The second denies the permission on the voice and
 * conversation screens and checks the toast each one shows.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.voice

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.lifecycle.Lifecycle
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentHomeBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentObThreeBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentVoiceBinding
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.launchApp
import com.lanlevio.language.translator.app.free.voice.translation.ui.binding
import com.lanlevio.language.translator.app.free.voice.translation.ui.navController
import com.lanlevio.language.translator.app.free.voice.translation.ui.texts
import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

fun MainActivity.openScreen(id: Int, button: (FragmentHomeBinding) -> View) {
    button(binding(this)).performClick()
    // Waits for the destination to be both current and RESUMED, so that anything it starts on
    // resume has run; the failure message names the resource entry.
    waitFor("screen ${resources.getResourceEntryName(id)}") {
        navController().currentBackStackEntry?.let { it.destination.id == id && it.lifecycle.currentState == Lifecycle.State.RESUMED } == true
    }
}

/** The words the host's speech recogniser heard, as SpeechRecognizer hands them to its listener. */
fun heard(words: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) }

/**
 * Starts the app and goes through onboarding as a first-time user does: two pages, then the
 * target language picked in the third page's dropdown; Home then opens the premium screen, which
 * the user leaves with Back.
 */
fun startAtHome(targetName: String): MainActivity {
    val activity = launchApp().get()
    // Each press is followed by idle so the page change completes before the next press.
    activity.findViewById<View>(R.id.button).performClick(); idle()
    activity.findViewById<View>(R.id.button).performClick(); idle()
    val onboarding = binding<FragmentObThreeBinding>(activity)
    val dropdown = onboarding.secondDropdown
    // The dropdown's names arrive later, and the selection below needs them to be present.
    waitFor("language names") { (dropdown.adapter?.count ?: 0) > 0 }
    dropdown.showDropDown(); idle()
    // Selects the entry equal to targetName, and first throws if no entry matches; the popup must
    // already be showing, since performCompletion uses its list selection.
    dropdown.listSelection = (0 until dropdown.adapter.count).first { dropdown.adapter.getItem(it) == targetName }
    dropdown.performCompletion()
    // Waits until the page's view model holds the chosen target before continuing.
    waitFor("target $targetName") { onboarding.vm.target.languageName == targetName }
    onboarding.button.performClick()
    // Onboarding ends on the premium screen; Back leaves it, and Home must follow.
    waitFor("premium screen") { activity.navController().currentDestination?.id == R.id.purchase }
    activity.onBackPressedDispatcher.onBackPressed()
    waitFor("home") { activity.navController().currentDestination?.id == R.id.homeFragment }
    return activity
}

@RunWith(RobolectricTestRunner::class)
class VoiceFragmentTest {

    @Test
    fun recognisedEnglishWordsReachTheResultScreenTranslated() {
        val activity = startAtHome("Spanish")
        // Granted before the screen opens, so no permission request is made and listening can
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.openScreen(R.id.translateWebFragment) { it.optionsItem.secondaryButton }
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Listening has begun once the recogniser has received an intent, and that intent's
        // language must be English.
        waitFor("listening") { recognizer.lastRecognizerIntent != null }
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))

        val content = binding<FragmentVoiceBinding>(activity).contentBinding
        // Waits until the screen's label shows Spanish, the target picked in onboarding.
        waitFor("language labels") { content.conversationBinding.secondaryButton.text == "Spanish" }
        val circle = content.optionsBinding.circleView
        recognizer.triggerOnReadyForSpeech(Bundle())
        // An RMS level of 8 must grow the circle above its normal scale, and the results must
        // bring it back to exactly 1.
        recognizer.triggerOnRmsChanged(8f)
        assertTrue(circle.scaleX > 1f)
        recognizer.triggerOnResults(heard("good morning")); idle()
        assertEquals(1f, circle.scaleX)

        // Unpaid, voice locked, no rewarded ad: askFromUser's not-eligible branch opens the result.
        waitFor("result screen") { activity.navController().currentDestination?.id == R.id.resultFragment }
        // Texts are gathered from the whole window, so the check does not depend on which view
        // holds them.
        waitFor("translation") { "buenos días" in texts(activity.window.decorView) }
        assertTrue("good morning" in texts(activity.window.decorView))
    }

    @Test
    fun refusingTheMicrophoneShowsTheCodesMessageOnVoiceAndConversation() {
        val activity = startAtHome("Spanish")
        for ((screen, button) in listOf<Pair<Int, (FragmentHomeBinding) -> View>>(
            R.id.translateWebFragment to { it.optionsItem.secondaryButton },
            R.id.conversationFragment to { it.optionsItem.optionButton })) {
            // Cleared each round, so the conversation check cannot pass on the toast left by the
            // voice screen.
            ShadowToast.reset()
            activity.openScreen(screen, button)
            val request = shadowOf(activity).lastRequestedPermission
            // The microphone permission must be the only one requested.
            assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
            // The denial is passed to the activity's own callback, which must then show the
            // message.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED)); idle()
            assertEquals("Recording permission is not yet guaranteed", ShadowToast.getTextOfLatestToast())
            // Back returns to Home so that the next round can press its button.
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("home") { activity.navController().currentDestination?.id == R.id.homeFragment }
        }
    }
}

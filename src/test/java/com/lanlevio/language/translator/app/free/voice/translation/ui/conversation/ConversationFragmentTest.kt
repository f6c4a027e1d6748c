/*
 * Checks one turn of a conversation with Spanish as the target. The source button starts speech
 * recognition in English, the heard words are translated, both texts are shown, and the
 * translation is spoken in Spanish. Robolectric's shadows take the device's parts: the speech
 * recognizer is handed the results, and the text-to-speech engine records what it was asked to say
 * and in which language.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.conversation

import android.Manifest
import android.speech.RecognizerIntent
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentConversationBinding
import com.lanlevio.language.translator.app.free.voice.translation.ui.binding
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.heard
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.openScreen
import com.lanlevio.language.translator.app.free.voice.translation.ui.voice.startAtHome
import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {

    @Test
    fun sourceSideWordsComeBackTranslatedAndSpokenInTheTargetLanguage() {
        // This is the voice package's startAtHome, given the language that the target button is
        // expected to show below.
        val activity = startAtHome("Spanish")
        // The microphone permission is granted up front, so no permission request stands between
        // opening the screen and listening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowTextToSpeech.addLanguageAvailability(Locale("es")) // the device's TTS engine speaks Spanish
        // openScreen is given the conversation destination and the Home button that leads there,
        // the options item's option button.
        activity.openScreen(R.id.conversationFragment) { it.optionsItem.optionButton }
        val content = binding<FragmentConversationBinding>(activity).contentBinding

        // The source button is labelled with the source language, the target button with the target.
        waitFor("language labels") { content.sourceButton.text == "English" && content.targetButton.text == "Spanish" }
        content.sourceButton.performClick()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The recognizer is asked for English, the source side's language code.
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // heard builds the recognition result for the phrase good morning.
        recognizer.triggerOnResults(heard("good morning"))

        // The words stay on the speaker's (upper) side; the translation shows and is spoken on the other.
        waitFor("translation") { content.sourceText.text.toString() == "buenos días" }
        assertEquals("good morning", content.targetText.text.toString())
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("buenos días", tts.lastSpokenText)
        // Speech uses the Spanish locale, which was made available at the start of the test.
        assertEquals("es", tts.currentLanguage.language)
    }
}

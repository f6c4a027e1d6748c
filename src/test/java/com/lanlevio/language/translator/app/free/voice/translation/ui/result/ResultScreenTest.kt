/*
 * Robolectric test of the result screen's actions on a translation made with the shared translate
 * helpers. The copy button must put the exact shown text on the clipboard, and the speak button
 * must voice it in Spanish. The favourite menu item must toggle both the stored row and the view
 * model and swap its icon, and share must start a chooser that wraps an ACTION_SEND of the text.
 * Every check compares against the text read from the screen once at the start.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.launchHome
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.resultBinding
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.storedRows
import com.lanlevio.language.translator.app.free.voice.translation.ui.translate.translateTyped
import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class ResultScreenTest {

    @Test
    fun copySpeakFavouriteAndShareTheResult() {
        val activity = launchHome()
        val result = translateTyped(activity, "auto", "es", "Good morning my friend")
        val binding = resultBinding(result)
        val translated = binding.target.targetText.text.toString()

        binding.target.firstButton.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(translated, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The host's speech engine has Spanish.
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        binding.target.secondButton.performClick()
        idle()
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(translated, engine.lastSpokenText)
        assertEquals(Locale("es"), engine.currentLanguage)

        val favourite = binding.toolbar.menu.findItem(R.id.favourite)
        // Two passes: the first press turns favourite on and the second turns it off; each pass
        // waits for the single stored row and the view model to agree, then checks the icon
        // resource.
        for (on in listOf(true, false)) {
            binding.toolbar.menu.performIdentifierAction(R.id.favourite, 0)
            waitFor("favourite $on") { storedRows().single().isFavourite == on && result.viewModel.favourite == on }
            idle()
            assertEquals(if (on) R.drawable.ic_star else R.drawable.ic_star_border, shadowOf(favourite.icon).createdFromResId)
        }

        binding.toolbar.menu.performIdentifierAction(R.id.share, 0)
        // The started activity is a chooser, so the send intent is read from its EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, translated), listOf(send.action, send.getStringExtra(Intent.EXTRA_TEXT)))
    }
}

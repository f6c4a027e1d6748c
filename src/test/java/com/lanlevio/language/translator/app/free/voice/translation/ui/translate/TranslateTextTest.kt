package com.lanlevio.language.translator.app.free.voice.translation.ui.translate

import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import com.lanlevio.language.translator.app.free.voice.translation.App
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.data.database.LocalDatabase
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentResultBinding
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.launchApp
import com.lanlevio.language.translator.app.free.voice.translation.ui.component
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.navController
import com.lanlevio.language.translator.app.free.voice.translation.ui.result.ResultFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.screen
import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TranslateTextTest {

    @Test
    fun typedEnglishWithDetectedSourceIsTranslatedOnDeviceAndStoredOnce() {
        // The main screen was closed once before (its language identifier is closed with it).
        launchApp().pause().stop().destroy()
        val activity = launchHome()
        val result = translateTyped(activity, "auto", "es", "Good morning my friend")

        // The shown source name follows the stored translation's detected language.
        waitFor("detected source name") { result.viewModel.sourceName == "English-Detected" }
        val row = storedRows().single()
        assertEquals(listOf("en", "Good morning my friend", "es"), listOf(row.sourceId, row.source, row.targetId))
        assertTrue(row.target, row.target.startsWith("Buenos días") && "amigo" in row.target)
        assertEquals(row.target, resultBinding(result).target.targetText.text.toString())

        // Back to the translate screen and the same text and pair again: the stored row is reused.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(row.id, pressTranslate(activity).navArgs.translationId)
        assertEquals(1, storedRows().size)
    }

    @Test
    fun typedEnglishWithChosenSourceIsTranslatedThroughTheCloudServer() {
        val activity = launchHome()
        val result = translateTyped(activity, "en", "es", "Good morning my friend")

        waitFor("source name") { result.viewModel.sourceName == "English" }
        val row = storedRows().single()
        assertEquals(listOf("en", "es"), listOf(row.sourceId, row.targetId))
        assertTrue(row.target, row.target.startsWith("Buenos días"))
    }

    @Test
    fun lockedTextTranslationAsksAnUnpaidUserToWatchAnAdBuyOrCancel() {
        // A user past the fifth start, whom the rewarded ad is loaded for (App reads the count
        // once, before the test body runs); the ad SDK fills this one load.
        App.launchCount = 5
        RewardedAd.fillNextLoadForTest()
        val activity = launchHome()
        val translate = openTranslate(activity, "auto", "es", "Good morning my friend")

        // Cancel: the sheet closes and the screen stays.
        translate.fragmentBinding.fourthButton.performClick()
        var sheet = askSheet()
        sheet.findViewById<MaterialButton>(R.id.accept_button)!!.performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertEquals(R.id.translateFragment, activity.navController().currentDestination?.id)

        // Buy: the billing stand-in answers that billing is unavailable.
        translate.fragmentBinding.fourthButton.performClick()
        sheet = askSheet()
        sheet.findViewById<MaterialButton>(R.id.dismiss_button)!!.performClick()
        waitFor("purchase answer") { ShadowToast.getTextOfLatestToast() == "Operation failed! Please try again later" }
        assertEquals(R.id.translateFragment, activity.navController().currentDestination?.id)

        // Watch an ad: it cannot be shown here, so the failure branch opens the result.
        translate.fragmentBinding.fourthButton.performClick()
        sheet = askSheet()
        sheet.findViewById<MaterialButton>(R.id.watch_ad_button)!!.performClick()
        waitFor("result screen") { activity.screen() is ResultFragment }
        assertEquals(false, (activity.screen() as ResultFragment).navArgs.isFromRewarded)
    }

    private fun askSheet(): BottomSheetDialog {
        waitFor("ask sheet") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }
}

/** Starts the app for a returning user who has already seen today's premium screen: Home shows. */
internal fun launchHome(): MainActivity {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("is_this_first_time", false)
        .putLong("previous_subs_show_time", Long.MAX_VALUE).commit()
    return launchApp().get()
}

/** Opens the translate screen from Home, picks the pair through the screen's own store and types. */
internal fun openTranslate(activity: MainActivity, source: String, target: String, text: String): TranslateFragment {
    (activity.screen() as HomeFragment).fragmentBinding.translateItem.targetText.performClick()
    idle()
    val translate = activity.screen() as TranslateFragment
    translate.viewModel.saveOnDataStore(source, LanguageFragment.sourceLanguageKey, {}, {})
    translate.viewModel.saveOnDataStore(target, LanguageFragment.targetLanguageKey, {}, {})
    waitFor("languages") { translate.viewModel.source.languageId == source && translate.viewModel.target.languageId == target }
    translate.fragmentBinding.inputEditText.setText(text)
    waitFor("translate button") { translate.fragmentBinding.fourthButton.isEnabled }
    return translate
}

/** Types the text on the translate screen, presses translate and waits for the shown result. */
internal fun translateTyped(activity: MainActivity, source: String, target: String, text: String): ResultFragment {
    openTranslate(activity, source, target, text)
    return pressTranslate(activity)
}

/**
 * Presses translate. Text translation is locked, and an unpaid user with no rewarded ad loaded goes
 * on to the result (the ask sheet needs an ad); this waits for the result's text.
 */
internal fun pressTranslate(activity: MainActivity): ResultFragment {
    waitFor("translate screen") { activity.screen() is TranslateFragment }
    val translate = activity.screen() as TranslateFragment
    waitFor("translate button") { translate.fragmentBinding.fourthButton.isEnabled }
    translate.fragmentBinding.fourthButton.performClick()
    waitFor("result screen") { activity.screen() is ResultFragment }
    val result = activity.screen() as ResultFragment
    waitFor("translation") { resultBinding(result).target.targetText.text.isNotBlank() }
    return result
}

internal fun resultBinding(result: ResultFragment): FragmentResultBinding = DataBindingUtil.getBinding(result.requireView())!!

/** The rows of the history table, oldest first. */
internal fun storedRows(): List<Translate> = runBlocking(Dispatchers.IO) {
    val db = component().localDatabaseProvider.get() as LocalDatabase
    val ids = db.query("SELECT id FROM translate ORDER BY id", null).use { c -> List(c.count) { c.moveToPosition(it); c.getLong(0) } }
    ids.map { db.translateDao().observeById(it).first()!! }
}

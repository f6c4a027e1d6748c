/*
 * Runs the camera-to-translation path end to end, and separately checks a picture file that cannot
 * be decoded. The first test sets a bitmap with English text on StandInCamera.scene and opens the
 * camera screen. It then picks Spanish through the language picker, captures, and waits for the
 * process screen to draw the translated line over the picture. The second test skips the camera:
 * it writes a text file as the picture, navigates straight to the process screen with that file's
 * uri and calls setupSourceBitmap itself. The @After hook clears the scene again, and the private
 * find helper does every view lookup by type and predicate.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cameradevice.StandInCamera
import com.lanlevio.language.translator.app.free.voice.translation.R
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentCameraBinding
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentProcessBinding
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.CameraFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.captureButton
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.openCameraScreen
import com.lanlevio.language.translator.app.free.voice.translation.ui.navController
import com.lanlevio.language.translator.app.free.voice.translation.ui.screen
import com.lanlevio.language.translator.app.free.voice.translation.ui.startAtHome
import com.lanlevio.language.translator.app.free.voice.translation.ui.tree
import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProcessFragmentTest {

    /**
     * Resets StandInCamera.scene to null after each test, so the bitmap set in one test does not
     * carry into the others.
     */
    @After
    fun clearScene() {
        StandInCamera.scene = null
    }

    @Test
    fun englishTextInThePictureIsRecognisedAndItsLinesTranslatedIntoSpanish() {
        // A 640 by 480 white picture with "Good morning" drawn in the Paint's default black,
        // antialiased, 80 px text starting at x 60 on baseline y 260. It is set before the camera
        // screen opens, and the Spanish overlay asserted at the end is this line's translation.
        StandInCamera.scene = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            Canvas(this).drawText("Good morning", 60f, 260f, Paint().apply { textSize = 80f; isAntiAlias = true })
        }
        val activity = openCameraScreen()

        // Spanish as the target language, through the camera screen's target button and the picker's search.
        val camera = activity.screen() as CameraFragment
        (camera.getSafeBinding() as FragmentCameraBinding).contentBinding.targetButton.performClick()
        // The safe cast lets the wait pass over the moment when the camera screen is still current
        // after the click. The picker's view must exist before its toolbar menu and list can be
        // searched.
        waitFor { (activity.screen() as? LanguageFragment)?.view != null }
        val picker = activity.screen().requireView()
        (picker.find<Toolbar>()!!.menu.findItem(R.id.search).actionView as SearchView).setQuery("Spanish", false)
        // Waits until a row reading Spanish is laid out after the query is set, instead of looking
        // for it at once.
        waitFor { picker.find<RecyclerView>()!!.find<TextView> { it.text == "Spanish" } != null }
        var row: View = picker.find<RecyclerView>()!!.find<TextView> { it.text == "Spanish" }!!
        // Climbs from the matching TextView to the RecyclerView's direct child, so the click lands
        // on the item view that holds the text rather than on the text itself.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        // Picking a language returns to the camera screen, which the test waits for before going
        // on.
        waitFor { activity.screen() is CameraFragment }

        val cameraAgain = activity.screen() as CameraFragment
        // Coming back from the picker gives a camera screen that has to bind the camera again
        // before the capture button can take a picture.
        waitFor { cameraAgain.imageCapture?.camera != null }
        cameraAgain.captureButton().performClick()
        waitFor { activity.screen() is ProcessFragment }
        // The camera lock is in force for this unpaid user: the lines go through askFromUser, whose
        // no-rewarded-ad branch (the ad stand-in never fills) loads an interstitial and draws them.
        assertTrue(HomeFragment.lockCameraTranslation)
        val process = activity.screen() as ProcessFragment
        val overlays = (process.getSafeBinding() as FragmentProcessBinding).frameLayout
        // The overlay text views only carry text once recognition and translation have finished,
        // so the test waits for the first non-empty one before reading it.
        waitFor { overlays.find<TextView> { it.text.isNotEmpty() } != null }
        assertEquals("Buenos días", overlays.find<TextView> { it.text.isNotEmpty() }!!.text.toString())
    }

    /**
     * A file named picture.jpg that holds plain text must leave the screen's bitmap null.
     * setupSourceBitmap is awaited directly in runBlocking, so the check runs after decoding has
     * been tried, and the test fails if the call throws.
     */
    @Test
    fun aPictureThatCannotBeDecodedGivesNoBitmap() {
        val activity = startAtHome()
        val picture = File(activity.cacheDir, "picture.jpg").apply { writeText("not a picture") }
        activity.navController().navigate(R.id.processFragment, bundleOf("uri" to Uri.fromFile(picture).toString()))
        // waitFor hands back the lambda's first non-null result: here, the process screen once its
        // view exists, since setupSourceBitmap is given the fragment itself.
        val process = waitFor { (activity.screen() as? ProcessFragment)?.takeIf { it.view != null } }
        runBlocking { setupSourceBitmap(process) }
        assertNull(process.viewModel.bitmapLiveData.value)
    }

    /**
     * Returns the first view of type T in tree(this) that passes match. With no match given, that
     * is simply the first view of that type, or null if there is none.
     */
    private inline fun <reified T : View> View.find(match: (T) -> Boolean = { true }): T? =
        tree(this).filterIsInstance<T>().firstOrNull(match)
}

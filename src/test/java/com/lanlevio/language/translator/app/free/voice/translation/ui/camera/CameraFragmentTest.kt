package com.lanlevio.language.translator.app.free.voice.translation.ui.camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import com.lanlevio.language.translator.app.free.voice.translation.MainActivity
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentCameraBinding
import com.lanlevio.language.translator.app.free.voice.translation.idle
import com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process.ProcessFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment
import com.lanlevio.language.translator.app.free.voice.translation.ui.firstStartToHome
import com.lanlevio.language.translator.app.free.voice.translation.ui.screen
import com.lanlevio.language.translator.app.free.voice.translation.ui.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * From the app's first start to the camera screen as a new user gets there: the three onboarding
 * pages, Home (leaving the premium screen it opens on the first day), Home's camera tile, and
 * answering the camera permission the app asks for with [answer].
 */
internal fun answerCameraRequest(answer: Int): MainActivity {
    val activity = firstStartToHome()
    (activity.screen() as HomeFragment).fragmentBinding.optionsItem.primaryButton.performClick()
    idle()
    val request = shadowOf(activity).lastRequestedPermission
    assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
    if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
    idle()
    return activity
}

/** The camera screen once the camera is allowed and bound. */
internal fun openCameraScreen(): MainActivity {
    val activity = answerCameraRequest(PackageManager.PERMISSION_GRANTED)
    val camera = activity.screen() as CameraFragment
    waitFor { camera.imageCapture?.camera != null }
    return activity
}

internal fun CameraFragment.captureButton() = (getSafeBinding() as FragmentCameraBinding).contentBinding.actionButton

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraFragmentTest {

    @Test
    fun refusingTheCameraTellsTheUserAndBindsNothing() {
        val activity = answerCameraRequest(PackageManager.PERMISSION_DENIED)
        assertEquals("Camera permission guaranteed failed", ShadowToast.getTextOfLatestToast())
        assertNull((activity.screen() as CameraFragment).imageCapture)
    }

    @Test
    fun captureSavesThePictureAndOpensTheProcessScreenWithItsUri() {
        val activity = openCameraScreen()
        val preview = ((activity.screen() as CameraFragment).getSafeBinding() as FragmentCameraBinding).previewView
        (activity.screen() as CameraFragment).captureButton().performClick()
        waitFor { activity.screen() is ProcessFragment }
        val process = activity.screen() as ProcessFragment
        // The test decodes only once the screen has decoded the picture itself (on an IO thread):
        // Robolectric's native runtime sets up its JNI class cache (JniConstants) on the first
        // decode, and a second thread decoding meanwhile hands that setup its own JNIEnv, which
        // aborts the JVM ("Class not found: java/nio/...").
        waitFor { process.viewModel.bitmapLiveData.value != null }
        val picture = File(Uri.parse(process.navArgs.uri).path!!)
        assertTrue(picture.path.startsWith(activity.cacheDir.path))
        // The camera is bound with the preview's viewport, so the picture is what the preview shows.
        val saved = BitmapFactory.decodeFile(picture.path)
        assertEquals(preview.width.toFloat() / preview.height, saved.width.toFloat() / saved.height, 0.01f)
    }
}

/*
 * Handles CameraX save results for photos taken by CameraFragment: a saved URI is logged and
 * passed as a string to the processing screen, while a failure is only logged.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import timber.log.Timber

class TakePictureCallback(private val fragment: CameraFragment) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val savedUri = outputFileResults.savedUri
        // With a null savedUri nothing happens, so the capture button that takePicture disabled
        // stays disabled.
        savedUri?.let { uri ->
            Timber.d("Selected photo uri: $uri")
            fragment.findNavController()
                .navigateIfNotCurrent(
                    CameraFragmentDirections.actionCameraFragmentToProcessFragment(
                        uri.toString()
                    )
                )
        }
    }

    /**
     * No navigation or button reset happens here, so the fragment stays on the camera screen.
     */
    override fun onError(exc: ImageCaptureException) {
        Timber.e("Photo capture failed: ${exc.message}", exc)
    }
}

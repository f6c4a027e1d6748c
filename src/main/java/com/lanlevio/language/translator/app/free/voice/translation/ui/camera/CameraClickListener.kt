/*
 * Handles clicks for the camera screen, and the action given to each listener instance picks the
 * behavior: 0 navigates up, 1 takes a photo, 2 opens the language picker for the source language,
 * and any other value opens it for the target. A photo is saved as a JPEG through MediaStore into
 * external images, named after the current time. The result goes to TakePictureCallback on the
 * main thread. The listener reuses the fragment's image capture, or builds one and stores it there
 * if binding has not set it yet.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.lanlevio.language.translator.app.free.voice.translation.data.model.SelectedType
import com.lanlevio.language.translator.app.free.voice.translation.extension.navigateIfNotCurrent
import java.text.SimpleDateFormat
import java.util.Locale

class CameraClickListener(
    private val fragment: CameraFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            BACK -> fragment.findNavController().navigateUp()
            TAKE_PIC -> {
                // The name has one-second precision, so two shots in the same second get the same
                // display name. Locale.US keeps the digits ASCII whatever the device locale is.
                val name =
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(System.currentTimeMillis())
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH exists only from API 29, so older devices save to the default
                    // images location.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
                    }
                }
                val outputOptions = ImageCapture.OutputFileOptions
                    .Builder(
                        fragment.requireContext().contentResolver,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    ).build()
                // The newly built capture is stored on the fragment, so later clicks reuse it
                // instead of building another one.
                val imageCapture = fragment.imageCapture ?: fragment.buildImageCapture().also {
                    fragment.imageCapture = it
                }
                // Set up image capture listener, which is triggered after photo has
                // been taken
                imageCapture.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(fragment.requireContext()),
                    TakePictureCallback(fragment)
                )
            }

            LANG_FROM -> {
                fragment.findNavController()
                    .navigateIfNotCurrent(
                        CameraFragmentDirections
                            .actionCameraFragmentToLanguageFragment(SelectedType.SOURCE)
                    )
            }

            else -> {
                // Reached for every action other than 0, 1 and 2.
                fragment.findNavController()
                    .navigateIfNotCurrent(
                        CameraFragmentDirections
                            .actionCameraFragmentToLanguageFragment(SelectedType.TARGET)
                    )
            }
        }
    }

    companion object {
        private const val BACK = 0
        private const val TAKE_PIC = 1
        private const val LANG_FROM = 2
    }
}

/*
 * Binds the back camera's preview and image capture to the camera fragment in two steps, chosen by
 * action. The WAIT_FOR_PROVIDER step only registers a new instance with action BIND on the
 * provider future, so binding runs on the main thread once the provider is ready. The bind step
 * drops whatever was bound before, stores a fresh image capture on the fragment, and ties both use
 * cases to the fragment's view lifecycle.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.core.content.ContextCompat
import com.lanlevio.language.translator.app.free.voice.translation.databinding.FragmentCameraBinding

class CameraBindRunnable(private val fragment: CameraFragment, val action: Int) : Runnable {

    override fun run() {
        when (action) {
            WAIT_FOR_PROVIDER -> {
                // cameraProviderFuture must already be set here and in the bind step, or the !!
                // throws.
                fragment.cameraProviderFuture!!.addListener(
                    CameraBindRunnable(fragment, BIND),
                    ContextCompat.getMainExecutor(fragment.requireContext())
                )
            }

            else -> {
                // When this runs from the listener, the future has already completed, so get()
                // returns without waiting.
                val cameraProvider = fragment.cameraProviderFuture!!.get()
                // With no binding, the method returns before anything is unbound, so the current
                // use cases stay as they are.
                val runBinding = (fragment.getSafeBinding() ?: return) as FragmentCameraBinding

                // unbind all use cases first
                cameraProvider.unbindAll()
                // then we rebind them
                fragment.imageCapture = fragment.buildImageCapture()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(runBinding.previewView.surfaceProvider)
                }

                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()
                val useCaseGroup =
                    UseCaseGroup.Builder().addUseCase(preview).addUseCase(fragment.imageCapture!!)
                // A view port is set only when the preview view has one; it keeps preview and
                // capture cropped alike.
                runBinding.previewView.viewPort?.let {
                    useCaseGroup.setViewPort(it)
                }
                try {
                    // Bind use cases to camera
                    cameraProvider.bindToLifecycle(
                        fragment.viewLifecycleOwner,
                        cameraSelector,
                        useCaseGroup.build()
                    )
                } catch (e: Exception) {
                    // A failed bind leaves the camera with nothing bound, because unbindAll
                    // already ran.
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        private const val WAIT_FOR_PROVIDER = 0
        private const val BIND = 1
    }
}

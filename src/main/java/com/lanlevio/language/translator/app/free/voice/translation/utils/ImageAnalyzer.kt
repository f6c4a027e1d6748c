package com.lanlevio.language.translator.app.free.voice.translation.utils

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

class ImageAnalyzer : ImageAnalysis.Analyzer {
  // Nothing is analysed; the frame is only released so the camera can deliver the next one.
  override fun analyze(image: ImageProxy) {
    image.close()
  }
}

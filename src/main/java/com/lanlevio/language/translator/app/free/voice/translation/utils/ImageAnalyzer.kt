package com.lanlevio.language.translator.app.free.voice.translation.utils

import androidx.camera.core.ImageAnalysis

class ImageAnalyzer : ImageAnalysis.Analyzer {}

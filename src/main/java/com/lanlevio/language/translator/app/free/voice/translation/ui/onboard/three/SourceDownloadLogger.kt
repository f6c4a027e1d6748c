/*
 * Callback that logs a successful source language download and ignores its result.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import timber.log.Timber

class SourceDownloadLogger : Function1<Void?, Unit> {
  override fun invoke(result: Void?) {
    Timber.d("Source language download success")
  }
}

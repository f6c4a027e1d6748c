/*
 * Callback that logs a successful target language download, ignoring its result.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import timber.log.Timber

class TargetDownloadLogger : Function1<Void?, Unit> {
  override fun invoke(result: Void?) {
    Timber.d("Target language download success")
  }
}

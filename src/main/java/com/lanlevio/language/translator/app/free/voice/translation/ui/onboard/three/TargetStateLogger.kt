/*
 * Logs a target language state change without using the given state value.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import timber.log.Timber

class TargetStateLogger : Function1<Int, Unit> {
  override fun invoke(state: Int) {
    Timber.d("Target language state updated")
  }
}

/*
 * Logs a source language state change without using the given state value.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.onboard.three

import timber.log.Timber

class SourceStateLogger : Function1<Int, Unit> {
  override fun invoke(state: Int) {
    Timber.d("Source language state updated")
  }
}

/*
 * Passes each source-and-bitmap pair from the view model to recognizeSourceBitmap, suspending
 * while collection runs.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import kotlinx.coroutines.flow.collectLatest

suspend fun collectSourceAndBitmap(
    fragment: ProcessFragment
) = fragment.viewModel.sourceAndBitmap
    .collectLatest { recognizeSourceBitmap(fragment, it) }

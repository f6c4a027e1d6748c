/*
 * Forwards each translated-lines value from the view model to handleTranslatedLines, suspending
 * while collection runs.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import kotlinx.coroutines.flow.collectLatest

suspend fun collectTranslatedLines(
    fragment: ProcessFragment
) = fragment.viewModel.translatedLines
    .collectLatest(fragment::handleTranslatedLines)

/*
 * Mirrors the connectivity helper's internet status into the fragment's purchaseFlow flag.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.camera.process

import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeConnectivity(fragment: ProcessFragment) {
    // collectLatest suspends for as long as the flow keeps emitting, so the caller's coroutine
    // stays busy until its scope is cancelled.
    fragment.connectivityHelper.observeInternetConnectivity().collectLatest { isConnected ->
        fragment.purchaseFlow = isConnected
    }
}

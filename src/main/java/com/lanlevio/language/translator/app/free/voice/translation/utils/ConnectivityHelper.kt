/*
 * Reports whether the device is online, as a flow and as connectivityState, which holds the last
 * value that flow emitted or the check made at construction. Collecting the flow registers a
 * default-network callback, sends the current state first, then a value on each gain or loss.
 * Repeats are dropped and each value is written to connectivityState, so that field only updates
 * while the flow is collected.
 */
package com.lanlevio.language.translator.app.free.voice.translation.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

/**
 * Whether the device is online, as a flow and as the last known value.
 */
class ConnectivityHelper(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val connectivityState = MutableStateFlow(isOnline())

    fun observeInternetConnectivity(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Another network may still be up after one is lost, so the state is checked again
                // instead of sending false.
                trySend(isOnline())
            }
        }
        trySend(isOnline())
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged().onEach { connectivityState.value = it }

    /**
     * Why the pair cannot be translated offline, or null while online.
     */
    fun getLanguagePairMessage(source: Language, target: Language): String? {
        if (isOnline()) return null
        if (source.offlineState == State.AUTO) {
            return "Detecting the language needs an internet connection"
        }
        // Offline with the source downloaded and the target not, only the target is named; an AUTO
        // source is handled above and never reaches this check.
        val missing = listOf(source, target).filter { it.offlineState != State.DOWNLOADED }
        return if (missing.isEmpty()) null
        else "Connect to the internet or download ${missing.joinToString(" and ") { it.languageName }} to translate offline"
    }

    @Suppress("DEPRECATION")
    private fun isOnline(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}

/*
 * Adapts a fixed map of header names to values to the gax HeaderProvider interface.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di

import com.google.api.gax.rpc.HeaderProvider

/**
 * getHeaders returns the same map instance on every call.
 */
class HeaderMapProvider(private val headers: Map<String, String>) : HeaderProvider {
    override fun getHeaders(): Map<String, String> = headers
}

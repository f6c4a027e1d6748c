/*
 * An OkHttp interceptor that rebuilds each outgoing request with the same URL. It logs the rebuilt
 * request at debug level through Timber, then passes it down the chain.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.service

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class HttpRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.url(request.url)
        val newRequest = builder.build()
        Timber.d(newRequest.toString())
        return chain.proceed(newRequest)
    }
}

/*
 * Holds the suspended state of getSupportedLanguageList. ContinuationImpl is internal to the
 * Kotlin standard library, so the file suppresses the visibility errors. invokeSuspend records the
 * outcome, flags the resumption and calls getSupportedLanguageList again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SupportedLanguageListContinuation(
    val repository: RepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var flags: Int = 0
    var outer: RepositoryImpl? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        this.flags = this.flags or Int.MIN_VALUE
        return (RepositoryImpl::getSupportedLanguageList as (RepositoryImpl, Continuation<Any?>) -> Any?)(repository, this)
    }
}

/*
 * Holds the suspended state of findTranslation. ContinuationImpl is internal to the Kotlin
 * standard library, so the file suppresses the visibility errors. invokeSuspend records the
 * outcome, flags the resumption and then re-enters findTranslation with a null request and this
 * object as its continuation. Because of that null request, findTranslation must get its saved
 * request back from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import com.lanlevio.language.translator.app.free.voice.translation.ui.result.TranslationRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FindTranslationContinuation(
    val repository: RepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var request: TranslationRequest? = null

    var result: Any? = null

    var flags: Int = 0
    var outer: RepositoryImpl? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        this.flags = this.flags or Int.MIN_VALUE
        return (RepositoryImpl::findTranslation as (RepositoryImpl, TranslationRequest?, Continuation<Any?>) -> Any?)(repository, null, this)
    }
}

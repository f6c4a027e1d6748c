/*
 * A PagingSource factory that never yields a source: every invocation throws NullPointerException.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingSource

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language

class FindLanguageListStub :
    () -> PagingSource<Int, Language> {
    override fun invoke(): PagingSource<Int, Language> =
        throw NullPointerException()
}

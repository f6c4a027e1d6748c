/*
 * Holds the same fields as TranslationRequest, except that it carries a list of strings instead of
 * one text.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result

import com.lanlevio.language.translator.app.free.voice.translation.data.model.State

data class TranslationRequestList (
    val list: List<String>,
    val sourceId: String,
    val targetId: String,
    val isOffline: Boolean,
    val sourceOfflineState: State
)

/*
 * Value type for one text to translate, with source and target ids, an offline flag and the
 * source's offline State.
 */
package com.lanlevio.language.translator.app.free.voice.translation.ui.result

import com.lanlevio.language.translator.app.free.voice.translation.data.model.State

data class TranslationRequest(
    val text: String,
    val sourceId: String,
    val targetId: String,
    val isOffline: Boolean,
    val sourceOfflineState: State
)

/*
 * Immutable pair of a target id and target text, compared by value.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

data class TargetCard(
    val targetId: String,
    val target: String
)

/*
 * Holds one source text with its id and whether it is marked favourite.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

data class SourceCard(
    val sourceId : String,
    val source : String,
    val isFavourite : Boolean
)

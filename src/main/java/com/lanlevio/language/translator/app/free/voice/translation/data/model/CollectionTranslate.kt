/*
 * Pairs a Collection, read from flattened embedded columns, with an integer count.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

import androidx.room.Embedded

data class CollectionTranslate(
    @Embedded val collection: Collection,
    val count: Int
)

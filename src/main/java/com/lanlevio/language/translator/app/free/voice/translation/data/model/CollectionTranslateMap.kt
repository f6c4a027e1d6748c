/*
 * Room join table that links one collection id to one translation id.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

import androidx.room.Entity

/**
 * The two ids together form the key, so each collection–translation pair is stored at most once.
 */
@Entity(primaryKeys = ["collectionId", "translationId"] )
data class CollectionTranslateMap(
    val collectionId: Long,
    val translationId: Long)

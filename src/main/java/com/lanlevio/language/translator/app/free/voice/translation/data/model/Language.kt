/*
 * Room entity for one language keyed by languageId; time defaults to 0 and offlineState can change
 * after creation.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Language(
    @PrimaryKey val languageId : String,
    val languageName : String,
    val time : Long = 0L,
    var offlineState: State
)

/*
 * Room entity, also Parcelable, holding one translation pair, its favourite flag and its creation
 * time.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class Translate(
    @ColumnInfo var sourceId: String,
    @ColumnInfo var source: String,
    @ColumnInfo var targetId: String,
    @ColumnInfo var target: String,
    @ColumnInfo var isFavourite: Boolean = false,
    @ColumnInfo var timeStamp: Long = System.currentTimeMillis(),

    ) : Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and parcelling ignore it; the 0
     * default lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

}

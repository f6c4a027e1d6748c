package com.lanlevio.language.translator.app.free.voice.translation.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class Collection(val name: String): Parcelable {
    /**
     * Declared outside the constructor, so equals, copy and parcelling leave id out.
     */
    @PrimaryKey (autoGenerate = true)
    var id = 0L
}

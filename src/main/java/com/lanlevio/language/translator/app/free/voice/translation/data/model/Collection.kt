package com.lanlevio.language.translator.app.free.voice.translation.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class Collection(val name: String): Parcelable {
    /**
     * Declared outside the constructor, so equals and copy leave id out; the companion parceller carries it.
     */
    @PrimaryKey (autoGenerate = true)
    var id = 0L

    companion object : Parceler<Collection> {
        override fun create(parcel: Parcel): Collection =
            Collection(parcel.readString()!!).apply { id = parcel.readLong() }

        override fun Collection.write(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeLong(id)
        }
    }
}

/*
 * Provided Room type converter class that declares no conversion methods.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database

import androidx.room.ProvidedTypeConverter

@ProvidedTypeConverter
class TypeConverter {

}

/*
 * Declares the Room database over the Language, Translate, Collection and CollectionTranslateMap
 * tables at schema version 7 and exposes one DAO per table group.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate

/**
 * No schema export and no automatic migrations are declared, so moving past version 7 needs a
 * migration path given to Room's builder.
 */
@Database(
    entities = [Language::class, Translate::class, Collection::class, CollectionTranslateMap::class],
    version = 7
    , exportSchema = false
    , autoMigrations = [

    ]
)
@TypeConverters
abstract class LocalDatabase: RoomDatabase() {

    abstract fun languageDao(): LanguageDao
    abstract fun translateDao(): TranslateDao
    abstract fun collectionDao(): CollectionDao

}

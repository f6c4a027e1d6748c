/*
 * Holds the Room schema migrations that take the translator database from version 1 to version 7,
 * inside a Hilt module bound to the singleton component. Each migration receives the open
 * SupportSQLiteDatabase and runs SQL against it. Two of them also parse a bundled JSON list of
 * languages with a Moshi instance from createMoshi and insert one row per entry, skipping rows
 * whose key already exists. The migrations form a chain in which later steps depend on tables made
 * by earlier ones: 3→4 drops the table that 2→3 creates, 5→6 copies rows out of the join table
 * built by 4→5, and 6→7 fills the Language table that 5→6 creates. They share no state beyond the
 * database itself.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so anything this module provides lives as long as the
 * application. The migrations below are plain fields, not provided bindings, so whatever builds
 * the database must pass them to Room itself. If all six are registered, an upgrade from version 1
 * runs 1→2, 2→3 and so on through 6→7, one after another.
 */
@InstallIn(SingletonComponent::class)
@dagger.Module
object LocalModule {

    @JvmField
    val MIGRATION_1_2 = object : Migration(1, 2) {
        // Rebuilds the translate table with explicit NOT NULL columns, then creates the trlng
        // language table and seeds it from the JSON literal below. The steps must run in this
        // order: the copy needs both tables to exist, the drop must follow the copy, and the
        // rename needs the old name to be free.
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite's ALTER TABLE cannot change column constraints, so the table is rebuilt
            // instead: a new table with the wanted definition is created next to the old one, and
            // the old one is replaced by it afterwards.
            database.execSQL("""
CREATE TABLE new_translate (
    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
    src_lang TEXT NOT NULL, 
    src TEXT NOT NULL, 
    tgt_lang TEXT NOT NULL, 
    tgt TEXT NOT NULL, 
    favourite INTEGER NOT NULL, 
    time INTEGER NOT NULL
)""".trimIndent())
            // SELECT * maps columns by position, not by name. The old translate table must
            // therefore have exactly seven columns in this order; a different column count makes
            // SQLite reject the statement and the migration fails. NOT NULL on the new table also
            // makes the copy fail if any old row holds NULL in one of these columns.
            database.execSQL("""
INSERT INTO new_translate (id, src_lang, src, tgt_lang, tgt, favourite, time)
SELECT * FROM translate""".trimIndent())
            // Dropping the old table is safe only once its rows have been copied, which is why
            // this comes after the INSERT.
            database.execSQL("""
DROP TABLE translate""".trimIndent())
            // After the rename, the rebuilt table carries the name translate, so the join tables
            // in later migrations can declare foreign keys against it.
            database.execSQL("""
ALTER TABLE new_translate RENAME TO translate""".trimIndent())
            // IF NOT EXISTS keeps an existing trlng table as it is. time is the only nullable
            // column, and code is the primary key, so each language code can appear at most once.
            database.execSQL("""
CREATE TABLE IF NOT EXISTS trlng (
    code TEXT NOT NULL, 
    name TEXT NOT NULL, 
    time INTEGER, PRIMARY KEY(code)
)""".trimIndent())
            // The element type has to be given explicitly because generics are erased at runtime.
            // An adapter for a raw List would not know to build maps keyed by field name.
            val listModelType = Types.newParameterizedType(List::class.java,
                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            // createMoshi builds a new Moshi instance on every call. This one is used only while
            // this migration runs.
            val moshi = createMoshi()
            // The adapter yields a List of Map<String, Any?>. Moshi reads JSON strings as String,
            // JSON numbers as Double and JSON null as null, which is why the insert below casts
            // time through Number instead of Long.
            val moshiData = moshi.adapter<List<Map<String, Any?>>>(listModelType)

            // Bundled seed rows for trlng. Each entry has a code, a display name and a time that
            // is null in every entry. Some languages appear under two codes, such as Hebrew under
            // iw and he; these become separate rows because the primary key is the code and not
            // the name.
            val data = """[
        {
            "code": "af",
            "name": "Afrikaans",
            "time": null
        },
        {
            "code": "sq",
            "name": "Albanian",
            "time": null
        },
        {
            "code": "am",
            "name": "Amharic",
            "time": null
        },
        {
            "code": "ar",
            "name": "Arabic",
            "time": null
        },
        {
            "code": "hy",
            "name": "Armenian",
            "time": null
        },
        {
            "code": "az",
            "name": "Azerbaijani",
            "time": null
        },
        {
            "code": "eu",
            "name": "Basque",
            "time": null
        },
        {
            "code": "be",
            "name": "Belarusian",
            "time": null
        },
        {
            "code": "bn",
            "name": "Bengali",
            "time": null
        },
        {
            "code": "bs",
            "name": "Bosnian",
            "time": null
        },
        {
            "code": "bg",
            "name": "Bulgarian",
            "time": null
        },
        {
            "code": "ca",
            "name": "Catalan",
            "time": null
        },
        {
            "code": "ceb",
            "name": "Cebuano",
            "time": null
        },
        {
            "code": "ny",
            "name": "Chichewa",
            "time": null
        },
        {
            "code": "zh-CN",
            "name": "Chinese (Simplified)",
            "time": null
        },
        {
            "code": "zh-TW",
            "name": "Chinese (Traditional)",
            "time": null
        },
        {
            "code": "co",
            "name": "Corsican",
            "time": null
        },
        {
            "code": "hr",
            "name": "Croatian",
            "time": null
        },
        {
            "code": "cs",
            "name": "Czech",
            "time": null
        },
        {
            "code": "da",
            "name": "Danish",
            "time": null
        },
        {
            "code": "nl",
            "name": "Dutch",
            "time": null
        },
        {
            "code": "en",
            "name": "English",
            "time": null
        },
        {
            "code": "eo",
            "name": "Esperanto",
            "time": null
        },
        {
            "code": "et",
            "name": "Estonian",
            "time": null
        },
        {
            "code": "tl",
            "name": "Filipino",
            "time": null
        },
        {
            "code": "fi",
            "name": "Finnish",
            "time": null
        },
        {
            "code": "fr",
            "name": "French",
            "time": null
        },
        {
            "code": "fy",
            "name": "Frisian",
            "time": null
        },
        {
            "code": "gl",
            "name": "Galician",
            "time": null
        },
        {
            "code": "ka",
            "name": "Georgian",
            "time": null
        },
        {
            "code": "de",
            "name": "German",
            "time": null
        },
        {
            "code": "el",
            "name": "Greek",
            "time": null
        },
        {
            "code": "gu",
            "name": "Gujarati",
            "time": null
        },
        {
            "code": "ht",
            "name": "Haitian Creole",
            "time": null
        },
        {
            "code": "ha",
            "name": "Hausa",
            "time": null
        },
        {
            "code": "haw",
            "name": "Hawaiian",
            "time": null
        },
        {
            "code": "iw",
            "name": "Hebrew",
            "time": null
        },
        {
            "code": "hi",
            "name": "Hindi",
            "time": null
        },
        {
            "code": "hmn",
            "name": "Hmong",
            "time": null
        },
        {
            "code": "hu",
            "name": "Hungarian",
            "time": null
        },
        {
            "code": "is",
            "name": "Icelandic",
            "time": null
        },
        {
            "code": "ig",
            "name": "Igbo",
            "time": null
        },
        {
            "code": "id",
            "name": "Indonesian",
            "time": null
        },
        {
            "code": "ga",
            "name": "Irish",
            "time": null
        },
        {
            "code": "it",
            "name": "Italian",
            "time": null
        },
        {
            "code": "ja",
            "name": "Japanese",
            "time": null
        },
        {
            "code": "jw",
            "name": "Javanese",
            "time": null
        },
        {
            "code": "kn",
            "name": "Kannada",
            "time": null
        },
        {
            "code": "kk",
            "name": "Kazakh",
            "time": null
        },
        {
            "code": "km",
            "name": "Khmer",
            "time": null
        },
        {
            "code": "rw",
            "name": "Kinyarwanda",
            "time": null
        },
        {
            "code": "ko",
            "name": "Korean",
            "time": null
        },
        {
            "code": "ku",
            "name": "Kurdish (Kurmanji)",
            "time": null
        },
        {
            "code": "ky",
            "name": "Kyrgyz",
            "time": null
        },
        {
            "code": "lo",
            "name": "Lao",
            "time": null
        },
        {
            "code": "la",
            "name": "Latin",
            "time": null
        },
        {
            "code": "lv",
            "name": "Latvian",
            "time": null
        },
        {
            "code": "lt",
            "name": "Lithuanian",
            "time": null
        },
        {
            "code": "lb",
            "name": "Luxembourgish",
            "time": null
        },
        {
            "code": "mk",
            "name": "Macedonian",
            "time": null
        },
        {
            "code": "mg",
            "name": "Malagasy",
            "time": null
        },
        {
            "code": "ms",
            "name": "Malay",
            "time": null
        },
        {
            "code": "ml",
            "name": "Malayalam",
            "time": null
        },
        {
            "code": "mt",
            "name": "Maltese",
            "time": null
        },
        {
            "code": "mi",
            "name": "Maori",
            "time": null
        },
        {
            "code": "mr",
            "name": "Marathi",
            "time": null
        },
        {
            "code": "mn",
            "name": "Mongolian",
            "time": null
        },
        {
            "code": "my",
            "name": "Myanmar (Burmese)",
            "time": null
        },
        {
            "code": "ne",
            "name": "Nepali",
            "time": null
        },
        {
            "code": "no",
            "name": "Norwegian",
            "time": null
        },
        {
            "code": "or",
            "name": "Odia (Oriya)",
            "time": null
        },
        {
            "code": "ps",
            "name": "Pashto",
            "time": null
        },
        {
            "code": "fa",
            "name": "Persian",
            "time": null
        },
        {
            "code": "pl",
            "name": "Polish",
            "time": null
        },
        {
            "code": "pt",
            "name": "Portuguese",
            "time": null
        },
        {
            "code": "pa",
            "name": "Punjabi",
            "time": null
        },
        {
            "code": "ro",
            "name": "Romanian",
            "time": null
        },
        {
            "code": "ru",
            "name": "Russian",
            "time": null
        },
        {
            "code": "sm",
            "name": "Samoan",
            "time": null
        },
        {
            "code": "gd",
            "name": "Scots Gaelic",
            "time": null
        },
        {
            "code": "sr",
            "name": "Serbian",
            "time": null
        },
        {
            "code": "st",
            "name": "Sesotho",
            "time": null
        },
        {
            "code": "sn",
            "name": "Shona",
            "time": null
        },
        {
            "code": "sd",
            "name": "Sindhi",
            "time": null
        },
        {
            "code": "si",
            "name": "Sinhala",
            "time": null
        },
        {
            "code": "sk",
            "name": "Slovak",
            "time": null
        },
        {
            "code": "sl",
            "name": "Slovenian",
            "time": null
        },
        {
            "code": "so",
            "name": "Somali",
            "time": null
        },
        {
            "code": "es",
            "name": "Spanish",
            "time": null
        },
        {
            "code": "su",
            "name": "Sundanese",
            "time": null
        },
        {
            "code": "sw",
            "name": "Swahili",
            "time": null
        },
        {
            "code": "sv",
            "name": "Swedish",
            "time": null
        },
        {
            "code": "tg",
            "name": "Tajik",
            "time": null
        },
        {
            "code": "ta",
            "name": "Tamil",
            "time": null
        },
        {
            "code": "tt",
            "name": "Tatar",
            "time": null
        },
        {
            "code": "te",
            "name": "Telugu",
            "time": null
        },
        {
            "code": "th",
            "name": "Thai",
            "time": null
        },
        {
            "code": "tr",
            "name": "Turkish",
            "time": null
        },
        {
            "code": "tk",
            "name": "Turkmen",
            "time": null
        },
        {
            "code": "uk",
            "name": "Ukrainian",
            "time": null
        },
        {
            "code": "ur",
            "name": "Urdu",
            "time": null
        },
        {
            "code": "ug",
            "name": "Uyghur",
            "time": null
        },
        {
            "code": "uz",
            "name": "Uzbek",
            "time": null
        },
        {
            "code": "vi",
            "name": "Vietnamese",
            "time": null
        },
        {
            "code": "cy",
            "name": "Welsh",
            "time": null
        },
        {
            "code": "xh",
            "name": "Xhosa",
            "time": null
        },
        {
            "code": "yi",
            "name": "Yiddish",
            "time": null
        },
        {
            "code": "yo",
            "name": "Yoruba",
            "time": null
        },
        {
            "code": "zu",
            "name": "Zulu",
            "time": null
        },
        {
            "code": "he",
            "name": "Hebrew",
            "time": null
        },
        {
            "code": "zh",
            "name": "Chinese (Simplified)",
            "time": null
        }
    ]"""
            // The isEmpty guard skips parsing when the literal holds no text. fromJson returns a
            // nullable list, because JSON null parses to null, and the safe call on the next line
            // covers both cases.
            val languageData = if (data.isEmpty()) null else moshiData.fromJson(data)
            // Each parsed map becomes one insert, in list order. A failing insert or cast throws
            // out of migrate, and the upgrade does not finish.
            languageData?.forEach {
                // CONFLICT_IGNORE skips any row whose code is already in trlng and keeps the
                // existing row. For example, if a kept table already holds code "en" with time 5,
                // the bundled "en" row with a null time is dropped, so time stays 5.
                database.insert("trlng", SQLiteDatabase.CONFLICT_IGNORE, ContentValues().apply {
                    // The casts to String require every entry to carry string code and name
                    // values. A missing key returns null from the map, the cast to a non-null
                    // String then throws, and the migration aborts.
                    put("code", it["code"] as String)
                    put("name", it["name"] as String)
                    // A numeric time such as 1.0 (parsed as Double) becomes 1L. A null time passes
                    // through the safe call as null and is stored as SQL NULL, which the nullable
                    // time column accepts.
                    put("time", (it["time"] as Number?)?.toLong())
                })
            }
        }
    }

    /**
     * Version 2 to 3 only adds a definition table keyed by word, with the meanings and phonetics
     * text all required. Other tables are left untouched.
     */
    @JvmField
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS makes the statement a no-op when a definition table is already
            // present. In that case the existing table keeps whatever columns it had.
            database.execSQL("""
CREATE TABLE IF NOT EXISTS definition (
    word TEXT NOT NULL, 
    meanings TEXT NOT NULL, 
    phonetics TEXT NOT NULL, 
    PRIMARY KEY(word)
)""".trimIndent())
        }
    }

    /**
     * Version 3 to 4 replaces the definition table with a new layout that uses a generated integer
     * id instead of word as its key. Every row in the old table is discarded, not copied.
     */
    @JvmField
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Without IF EXISTS, this statement throws when the table is absent. The migration
            // therefore expects the definition table that 2→3 creates to be present.
            database.execSQL("DROP TABLE definition")
            // In the new layout only word is required. local, phonetics and meanings are nullable,
            // and the autoincrement id means the same word can now be stored more than once.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS definition (
                    id INTEGER PRIMARY KEY AUTOINCREMENT, 
                    word TEXT NOT NULL, 
                    local TEXT, 
                    phonetics TEXT, 
                    meanings TEXT
                )
            """.trimIndent())
        }
    }

    /**
     * Version 4 to 5 adds collections and a many-to-many join table linking collections to rows of
     * translate. The join table is created first, although it refers to Collection.
     */
    @JvmField
    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite accepts a foreign key to a table that does not yet exist, because references
            // are only checked when rows change; that is why this table can be created before
            // Collection. The composite primary key prevents the same translation from being
            // linked to the same collection twice. ON DELETE CASCADE removes the link rows when
            // either the collection or the translation is deleted, and ON UPDATE CASCADE carries
            // id changes into them.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `CollectionTranslationMap` (
                    `collectionId` INTEGER NOT NULL, 
                    `translationId` INTEGER NOT NULL, 
                    PRIMARY KEY(`collectionId`, `translationId`), 
                    FOREIGN KEY(`collectionId`) 
                    REFERENCES `Collection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , 
                    FOREIGN KEY(`translationId`) 
                    REFERENCES `translate`(`id`) ON UPDATE CASCADE ON DELETE CASCADE 
                )
                """.trimIndent()
            )
            // Collection gets an autoincrement integer id and a required name. It is the parent
            // table of the collectionId foreign key above.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `Collection` (
                    `name` TEXT NOT NULL, 
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL
                )
            """.trimIndent()
            )
            // The composite primary key index leads with collectionId, so it cannot serve lookups
            // or cascades by translationId alone. This separate index covers that column.
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_CollectionTranslationMap_translationId` 
                ON `CollectionTranslationMap` (`translationId`)""".trimIndent()
            )
        }
    }

    /**
     * Version 5 to 6 creates the Language table, moves the join-table rows to a table named
     * CollectionTranslateMap, and drops trlng, definition and notification_table. Language starts
     * empty here and is filled by the 6→7 migration.
     */
    @JvmField
    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The leading whitespace in this literal is not trimmed, which SQLite ignores. Every
            // column is NOT NULL, so later inserts must supply time and offlineState for each row.
            database.execSQL(
                """                    CREATE TABLE IF NOT EXISTS `Language` (
                        `languageId` TEXT NOT NULL, 
                        `languageName` TEXT NOT NULL, 
                        `time` INTEGER NOT NULL, 
                        `offlineState` TEXT NOT NULL, 
                        PRIMARY KEY(`languageId`)
                    )"""
            )
            // This table has the same columns and constraints as CollectionTranslationMap; only
            // the name differs. SQLite matches table names without regard to case, so the
            // reference to Translate resolves to the translate table.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `CollectionTranslateMap` (
    `collectionId` INTEGER NOT NULL, 
    `translationId` INTEGER NOT NULL, 
    PRIMARY KEY(`collectionId`, `translationId`), 
    FOREIGN KEY(`collectionId`) 
    REFERENCES `Collection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , 
    FOREIGN KEY(`translationId`) 
    REFERENCES `Translate`(`id`) ON UPDATE CASCADE ON DELETE CASCADE 
)"""
            )
            // As in 4→5, this index lets lookups and cascades by translationId work without
            // scanning the table.
            database.execSQL(
                """CREATE INDEX IF NOT EXISTS 
    `index_CollectionTranslateMap_translationId` 
    ON `CollectionTranslateMap` (`translationId`)"""
            )
            // SELECT * relies on both join tables having collectionId then translationId in the
            // same order, which the two CREATE statements give them. The old table is read from
            // here, so it must still exist; for that reason this copy has to run before the drop
            // that follows.
            database.execSQL("INSERT INTO `CollectionTranslateMap` SELECT * FROM `CollectionTranslationMap`")
            // IF EXISTS on this and the drops below means an absent table causes no error. Any
            // rows still in a dropped table are lost.
            database.execSQL(
                """
                    DROP TABLE IF EXISTS `CollectionTranslationMap`""".trimIndent()
            )
            // trlng, seeded by 1→2, is dropped here; language data from now on lives only in the
            // Language table.
            database.execSQL(
                """
                    DROP TABLE IF EXISTS `trlng`""".trimIndent()
            )
            // The definition table created by 3→4 is dropped along with all its rows.
            database.execSQL(
                """
                    DROP TABLE IF EXISTS `definition`""".trimIndent()
            )
            // notification_table is dropped only if present. No migration here creates it, which
            // is why the statement must tolerate its absence.
            database.execSQL(
                """
                    DROP TABLE IF EXISTS `notification_table`""".trimIndent()
            )
        }
    }

    /**
     * Version 6 to 7 seeds the Language table created by 5→6, using a typed Moshi adapter for
     * Language objects instead of raw maps. It assumes that table already exists; inserting into a
     * missing table throws.
     */
    @JvmField
    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // The parameterized type tells Moshi the element class of the list, which erasure
            // hides at runtime. Without it, Moshi could not build a List<Language> adapter.
            val listModelType =
                Types.newParameterizedType(List::class.java, Language::class.java)
            // KotlinJsonAdapterFactory in createMoshi lets Moshi build Language instances through
            // Kotlin reflection, matching JSON keys such as languageId to the class's properties.
            val moshi = createMoshi()
            // Parsing fails with an exception if an entry lacks a property that Language requires,
            // and the migration then does not finish.
            val moshiData = moshi.adapter<List<Language>>(listModelType)

            // Every entry starts with offlineState "NONE" and time 0, which satisfy the NOT NULL
            // columns of Language. Some languages are listed under more than one id, such as iw
            // and he, jw and jv, or zh and zh-CN; each id becomes its own row.
            val data = """[
        {
            "languageId": "af",
            "languageName": "Afrikaans",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "sq",
            "languageName": "Albanian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "am",
            "languageName": "Amharic",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ar",
            "languageName": "Arabic",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "hy",
            "languageName": "Armenian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "as",
            "languageName": "Assamese",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ay",
            "languageName": "Aymara",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "az",
            "languageName": "Azerbaijani",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "bm",
            "languageName": "Bambara",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "eu",
            "languageName": "Basque",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "be",
            "languageName": "Belarusian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "bn",
            "languageName": "Bengali",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "bho",
            "languageName": "Bhojpuri",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "bs",
            "languageName": "Bosnian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "bg",
            "languageName": "Bulgarian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ca",
            "languageName": "Catalan",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ceb",
            "languageName": "Cebuano",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ny",
            "languageName": "Chichewa",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "zh",
            "languageName": "Chinese (Simplified)",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "zh-TW",
            "languageName": "Chinese (Traditional)",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "co",
            "languageName": "Corsican",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "hr",
            "languageName": "Croatian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "cs",
            "languageName": "Czech",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "da",
            "languageName": "Danish",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "dv",
            "languageName": "Divehi",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "doi",
            "languageName": "Dogri",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "nl",
            "languageName": "Dutch",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "en",
            "languageName": "English",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "eo",
            "languageName": "Esperanto",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "et",
            "languageName": "Estonian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ee",
            "languageName": "Ewe",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "tl",
            "languageName": "Filipino",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "fi",
            "languageName": "Finnish",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "fr",
            "languageName": "French",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "fy",
            "languageName": "Frisian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "gl",
            "languageName": "Galician",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "lg",
            "languageName": "Ganda",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ka",
            "languageName": "Georgian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "de",
            "languageName": "German",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "el",
            "languageName": "Greek",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "gn",
            "languageName": "Guarani",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "gu",
            "languageName": "Gujarati",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ht",
            "languageName": "Haitian Creole",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ha",
            "languageName": "Hausa",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "haw",
            "languageName": "Hawaiian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "iw",
            "languageName": "Hebrew",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "hi",
            "languageName": "Hindi",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "hmn",
            "languageName": "Hmong",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "hu",
            "languageName": "Hungarian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "is",
            "languageName": "Icelandic",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ig",
            "languageName": "Igbo",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ilo",
            "languageName": "Iloko",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "id",
            "languageName": "Indonesian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ga",
            "languageName": "Irish Gaelic",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "it",
            "languageName": "Italian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ja",
            "languageName": "Japanese",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "jw",
            "languageName": "Javanese",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "kn",
            "languageName": "Kannada",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "kk",
            "languageName": "Kazakh",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "km",
            "languageName": "Khmer",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "rw",
            "languageName": "Kinyarwanda",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "gom",
            "languageName": "Konkani",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ko",
            "languageName": "Korean",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "kri",
            "languageName": "Krio",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ku",
            "languageName": "Kurdish (Kurmanji)",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ckb",
            "languageName": "Kurdish (Sorani)",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ky",
            "languageName": "Kyrgyz",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "lo",
            "languageName": "Lao",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "la",
            "languageName": "Latin",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "lv",
            "languageName": "Latvian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ln",
            "languageName": "Lingala",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "lt",
            "languageName": "Lithuanian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "lb",
            "languageName": "Luxembourgish",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "mk",
            "languageName": "Macedonian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "mai",
            "languageName": "Maithili",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "mg",
            "languageName": "Malagasy",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ms",
            "languageName": "Malay",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ml",
            "languageName": "Malayalam",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "mt",
            "languageName": "Maltese",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "mi",
            "languageName": "Maori",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "mr",
            "languageName": "Marathi",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "mni-Mtei",
            "languageName": "Meiteilon (Manipuri)",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "lus",
            "languageName": "Mizo",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "mn",
            "languageName": "Mongolian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "my",
            "languageName": "Myanmar (Burmese)",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ne",
            "languageName": "Nepali",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "nso",
            "languageName": "Northern Sotho",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "no",
            "languageName": "Norwegian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "or",
            "languageName": "Odia (Oriya)",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "om",
            "languageName": "Oromo",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ps",
            "languageName": "Pashto",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "fa",
            "languageName": "Persian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "pl",
            "languageName": "Polish",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "pt",
            "languageName": "Portuguese",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "pa",
            "languageName": "Punjabi",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "qu",
            "languageName": "Quechua",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ro",
            "languageName": "Romanian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ru",
            "languageName": "Russian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "sm",
            "languageName": "Samoan",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "sa",
            "languageName": "Sanskrit",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "gd",
            "languageName": "Scots Gaelic",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "sr",
            "languageName": "Serbian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "st",
            "languageName": "Sesotho",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "sn",
            "languageName": "Shona",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "sd",
            "languageName": "Sindhi",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "si",
            "languageName": "Sinhala",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "sk",
            "languageName": "Slovak",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "sl",
            "languageName": "Slovenian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "so",
            "languageName": "Somali",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "es",
            "languageName": "Spanish",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "su",
            "languageName": "Sundanese",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "sw",
            "languageName": "Swahili",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "sv",
            "languageName": "Swedish",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "tg",
            "languageName": "Tajik",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ta",
            "languageName": "Tamil",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "tt",
            "languageName": "Tatar",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "te",
            "languageName": "Telugu",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "th",
            "languageName": "Thai",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ti",
            "languageName": "Tigrinya",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ts",
            "languageName": "Tsonga",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "tr",
            "languageName": "Turkish",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "tk",
            "languageName": "Turkmen",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ak",
            "languageName": "Twi",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "uk",
            "languageName": "Ukrainian",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ur",
            "languageName": "Urdu",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "ug",
            "languageName": "Uyghur",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "uz",
            "languageName": "Uzbek",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "vi",
            "languageName": "Vietnamese",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "cy",
            "languageName": "Welsh",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "xh",
            "languageName": "Xhosa",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "yi",
            "languageName": "Yiddish",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "yo",
            "languageName": "Yoruba",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "zu",
            "languageName": "Zulu",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "he",
            "languageName": "Hebrew",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "jv",
            "languageName": "Javanese",
            "offlineState": "NONE",
            "time": 0
        },
        {
            "languageId": "zh-CN",
            "languageName": "Chinese (Simplified)",
            "offlineState": "NONE",
            "time": 0
        }
    ]"""
            // As in 1→2, the guard avoids parsing an empty literal, and a null result from
            // fromJson leaves the table unchanged.
            val languageData = if (data.isEmpty()) null else moshiData.fromJson(data)
            // Rows are inserted one at a time in list order. Nothing is deleted first, so rows
            // already in Language stay.
            languageData?.forEach {
                // CONFLICT_IGNORE keeps an existing row with the same languageId. For example, an
                // existing "en" row with time 42 stays at 42, and the bundled "en" row with time 0
                // is skipped.
                database.insert("Language", SQLiteDatabase.CONFLICT_IGNORE, ContentValues().apply {
                    put("languageId", it.languageId)
                    put("languageName", it.languageName)
                    // offlineState is written through its name property, so the TEXT column holds
                    // a name string rather than a number.
                    put("offlineState", it.offlineState.name)
                    // time goes into the NOT NULL integer column. For every bundled entry it is 0,
                    // parsed from the literal above.
                    put("time", it.time)
                })
            }
        }
    }

    // Moshi instance with Kotlin reflection support, used to parse the bundled language lists.
    @JvmStatic
    fun createMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}

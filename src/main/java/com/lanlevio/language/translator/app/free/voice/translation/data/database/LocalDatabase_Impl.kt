/*
 * Implements LocalDatabase on SupportSQLite: it creates the four tables, checks that the tables on
 * disk match the expected columns, keys and indices, and hands out one lazily built DAO
 * implementation per interface. createOpenHelper wires a RoomOpenHelper delegate, so creation,
 * opening, migration hooks and validation all run through the callbacks below. The table SQL in
 * createAllTables, the TableInfo expectations in onValidateSchema, the version 7 and the identity
 * hash written to room_master_table must change together, or opening fails. onOpen switches on
 * foreign keys, which the cascading deletes of collection links depend on.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("ktlint:standard:property-naming", "DEPRECATION_ERROR")
class LocalDatabase_Impl : LocalDatabase() {
    /**
     * Each DAO implementation is built on the first call to its accessor and then reused, so every
     * caller shares one instance bound to this database.
     */
    private val languageDaoImpl: LanguageDao_Impl by lazy {
        LanguageDao_Impl(this)
    }

    private val translateDaoImpl: TranslateDao_Impl by lazy {
        TranslateDao_Impl(this)
    }

    private val collectionDaoImpl: CollectionDao_Impl by lazy {
        CollectionDao_Impl(this)
    }

    /**
     * Called by RoomDatabase during setup with the builder's configuration; it returns the helper
     * that opens the SQLite file and routes lifecycle events to the delegate below.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(7) must carry the same version as the @Database annotation; the helper compares
        // it with the version stored in the file to decide between creating, migrating and just
        // opening.
        val _openCallback: SupportSQLiteOpenHelper.Callback =
            RoomOpenHelper(
                config,
                object : RoomOpenHelper.Delegate(7) {
                    // Runs for a new database file. Every statement uses IF NOT EXISTS, so a table
                    // that already exists is left unchanged rather than rebuilt.
                    override fun createAllTables(db: SupportSQLiteDatabase) {
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `Language` (`languageId` TEXT NOT NULL, " +
                                "`languageName` TEXT NOT NULL, " +
                                "`time` INTEGER NOT NULL, " +
                                "`offlineState` TEXT NOT NULL, " +
                                "PRIMARY KEY(`languageId`))",
                        )
                        // id is AUTOINCREMENT, so ids of deleted translations are not handed out
                        // again; insertTranslate returns this id.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `Translate` " +
                                "(`src_lang` TEXT NOT NULL, " +
                                "`src` TEXT NOT NULL, " +
                                "`tgt_lang` TEXT NOT NULL, " +
                                "`tgt` TEXT NOT NULL, " +
                                "`favourite` INTEGER NOT NULL, " +
                                "`time` INTEGER NOT NULL, " +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                                ")",
                        )
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `Collection` " +
                                "(`name` TEXT NOT NULL, " +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                                ")",
                        )
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS " +
                                "`CollectionTranslateMap` (`collectionId` INTEGER NOT NULL, `translationId` INTEGER NOT NULL, PRIMARY KEY(`collectionId`, `translationId`), FOREIGN KEY(`collectionId`) REFERENCES `Collection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`translationId`) REFERENCES `Translate`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                        )
                        // collectionId already leads the primary key; this index serves lookups
                        // and cascades by translationId.
                        db.execSQL(
                            "CREATE INDEX IF NOT EXISTS " +
                                "`index_CollectionTranslateMap_translationId` ON " +
                                "`CollectionTranslateMap` (`translationId`)",
                        )
                        // room_master_table holds a single row with a fixed id that INSERT OR
                        // REPLACE overwrites; the hash stored here is the same string passed to
                        // RoomOpenHelper below, so a freshly created file passes the identity
                        // check.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS room_master_table" +
                                " (id INTEGER PRIMARY KEY," +
                                "identity_hash TEXT)",
                        )
                        db.execSQL(
                            "INSERT OR REPLACE INTO room_master_table (id,identity_hash)" +
                                " VALUES(42, 'e35a5ccd4c3bc091efd5e56e0029265c')",
                        )
                    }

                    // Used when Room falls back to a destructive migration: all four tables are
                    // dropped, then each registered callback hears onDestructiveMigration before
                    // the tables are created again.
                    override fun dropAllTables(db: SupportSQLiteDatabase) {
                        db.execSQL("DROP TABLE IF EXISTS `Language`")
                        db.execSQL("DROP TABLE IF EXISTS `Translate`")
                        db.execSQL("DROP TABLE IF EXISTS `Collection`")
                        db.execSQL("DROP TABLE IF EXISTS `CollectionTranslateMap`")
                        // mCallbacks may be null, so each callback loop is guarded.
                        val _callbacks = mCallbacks
                        if (_callbacks != null) {
                            for (_callback in _callbacks) {
                                _callback.onDestructiveMigration(db)
                            }
                        }
                    }

                    // Runs after createAllTables for a new file and passes the event on to the
                    // builder's callbacks.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        val _callbacks = mCallbacks
                        if (_callbacks != null) {
                            for (_callback in _callbacks) {
                                _callback.onCreate(db)
                            }
                        }
                    }

                    // Runs on every open of the file, after any creation or migration.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        // Stores the open connection in the base class before anything else uses
                        // it.
                        this@LocalDatabase_Impl.mDatabase = db
                        // SQLite leaves foreign keys off on each new connection; without this the
                        // CASCADE rules of CollectionTranslateMap would not fire and link rows
                        // would outlive deleted collections or translations.
                        db.execSQL("PRAGMA foreign_keys = ON")
                        // Sets up change tracking so Flow and PagingSource queries learn when
                        // these tables change.
                        internalInitInvalidationTracker(db)
                        val _callbacks = mCallbacks
                        if (_callbacks != null) {
                            for (_callback in _callbacks) {
                                _callback.onOpen(db)
                            }
                        }
                    }

                    override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    }

                    // Removes FTS sync triggers before a migration runs; this schema declares no
                    // FTS tables.
                    override fun onPreMigrate(db: SupportSQLiteDatabase) {
                        dropFtsSyncTriggers(db)
                    }

                    // Called after creation or migration: each table's expected columns, foreign
                    // keys and indices are compared with what TableInfo.read finds on disk, and
                    // the first mismatch returns an invalid result whose message shows Expected
                    // and Found, which makes opening fail.
                    override fun onValidateSchema(
                        db: SupportSQLiteDatabase,
                    ): RoomOpenHelper.ValidationResult {
                        val _columnsLanguage: HashMap<String, TableInfo.Column> = HashMap(4)
                        // Column arguments start with name, SQL type, not-null flag and position
                        // in the primary key, where 0 means not part of it; here languageId alone
                        // is the key.
                        _columnsLanguage.put(
                            "languageId",
                            TableInfo.Column("languageId", "TEXT", true, 1, null, 1),
                        )
                        _columnsLanguage.put(
                            "languageName",
                            TableInfo.Column("languageName", "TEXT", true, 0, null, 1),
                        )
                        _columnsLanguage.put(
                            "time",
                            TableInfo.Column("time", "INTEGER", true, 0, null, 1),
                        )
                        _columnsLanguage.put(
                            "offlineState",
                            TableInfo.Column("offlineState", "TEXT", true, 0, null, 1),
                        )
                        val _foreignKeysLanguage: HashSet<TableInfo.ForeignKey> = HashSet(0)
                        val _indicesLanguage: HashSet<TableInfo.Index> = HashSet(0)
                        val _infoLanguage: TableInfo =
                            TableInfo(
                                "Language",
                                _columnsLanguage,
                                _foreignKeysLanguage,
                                _indicesLanguage,
                            )
                        // TableInfo equality covers name, columns, foreign keys and indices, so an
                        // extra column or a changed type on disk also counts as a mismatch.
                        val _existingLanguage: TableInfo = TableInfo.read(db, "Language")
                        if (!_infoLanguage.equals(_existingLanguage)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "Language(com.lanlevio.language.translator.app.free.voice.translation.data.model.Language).\n" +
                                    " Expected:\n" + _infoLanguage + "\n" +
                                    " Found:\n" + _existingLanguage
                            )
                        }
                        val _columnsTranslate: HashMap<String, TableInfo.Column> = HashMap(7)
                        _columnsTranslate.put(
                            "src_lang",
                            TableInfo.Column("src_lang", "TEXT", true, 0, null, 1),
                        )
                        _columnsTranslate.put(
                            "src",
                            TableInfo.Column("src", "TEXT", true, 0, null, 1),
                        )
                        _columnsTranslate.put(
                            "tgt_lang",
                            TableInfo.Column("tgt_lang", "TEXT", true, 0, null, 1),
                        )
                        _columnsTranslate.put(
                            "tgt",
                            TableInfo.Column("tgt", "TEXT", true, 0, null, 1),
                        )
                        _columnsTranslate.put(
                            "favourite",
                            TableInfo.Column("favourite", "INTEGER", true, 0, null, 1),
                        )
                        _columnsTranslate.put(
                            "time",
                            TableInfo.Column("time", "INTEGER", true, 0, null, 1),
                        )
                        _columnsTranslate.put(
                            "id",
                            TableInfo.Column("id", "INTEGER", true, 1, null, 1),
                        )
                        val _foreignKeysTranslate: HashSet<TableInfo.ForeignKey> = HashSet(0)
                        val _indicesTranslate: HashSet<TableInfo.Index> = HashSet(0)
                        val _infoTranslate: TableInfo =
                            TableInfo(
                                "Translate",
                                _columnsTranslate,
                                _foreignKeysTranslate,
                                _indicesTranslate,
                            )
                        val _existingTranslate: TableInfo = TableInfo.read(db, "Translate")
                        if (!_infoTranslate.equals(_existingTranslate)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "Translate(com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate).\n" +
                                    " Expected:\n" + _infoTranslate + "\n" +
                                    " Found:\n" + _existingTranslate
                            )
                        }
                        val _columnsCollection: HashMap<String, TableInfo.Column> = HashMap(2)
                        _columnsCollection.put(
                            "name",
                            TableInfo.Column("name", "TEXT", true, 0, null, 1),
                        )
                        _columnsCollection.put(
                            "id",
                            TableInfo.Column("id", "INTEGER", true, 1, null, 1),
                        )
                        val _foreignKeysCollection: HashSet<TableInfo.ForeignKey> = HashSet(0)
                        val _indicesCollection: HashSet<TableInfo.Index> = HashSet(0)
                        val _infoCollection: TableInfo =
                            TableInfo(
                                "Collection",
                                _columnsCollection,
                                _foreignKeysCollection,
                                _indicesCollection,
                            )
                        val _existingCollection: TableInfo = TableInfo.read(db, "Collection")
                        if (!_infoCollection.equals(_existingCollection)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "Collection(com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection).\n" +
                                    " Expected:\n" + _infoCollection + "\n" +
                                    " Found:\n" + _existingCollection
                            )
                        }
                        val _columnsCollectionTranslateMap: HashMap<String, TableInfo.Column> =
                            HashMap(2)
                        // Positions 1 and 2 record the order of the composite key (collectionId,
                        // translationId); swapping them would fail validation.
                        _columnsCollectionTranslateMap.put(
                            "collectionId",
                            TableInfo.Column("collectionId", "INTEGER", true, 1, null, 1),
                        )
                        _columnsCollectionTranslateMap.put(
                            "translationId",
                            TableInfo.Column("translationId", "INTEGER", true, 2, null, 1),
                        )
                        val _foreignKeysCollectionTranslateMap: HashSet<TableInfo.ForeignKey> =
                            HashSet(2)
                        // Arguments are the referenced table, the ON DELETE and ON UPDATE actions,
                        // the local columns and the referenced columns; both actions must read
                        // CASCADE to match the CREATE TABLE above.
                        _foreignKeysCollectionTranslateMap.add(
                            TableInfo.ForeignKey(
                                "Collection",
                                "CASCADE",
                                "CASCADE",
                                listOf("collectionId"),
                                listOf("id"),
                            ),
                        )
                        _foreignKeysCollectionTranslateMap.add(
                            TableInfo.ForeignKey(
                                "Translate",
                                "CASCADE",
                                "CASCADE",
                                listOf("translationId"),
                                listOf("id"),
                            ),
                        )
                        // The index is expected non-unique and ascending on translationId, as
                        // createAllTables builds it.
                        val _indicesCollectionTranslateMap: HashSet<TableInfo.Index> = HashSet(1)
                        _indicesCollectionTranslateMap.add(
                            TableInfo.Index(
                                "index_CollectionTranslateMap_translationId",
                                false,
                                listOf("translationId"),
                                listOf("ASC"),
                            ),
                        )
                        val _infoCollectionTranslateMap: TableInfo =
                            TableInfo(
                                "CollectionTranslateMap",
                                _columnsCollectionTranslateMap,
                                _foreignKeysCollectionTranslateMap,
                                _indicesCollectionTranslateMap,
                            )
                        val _existingCollectionTranslateMap: TableInfo =
                            TableInfo.read(db, "CollectionTranslateMap")
                        if (!_infoCollectionTranslateMap.equals(_existingCollectionTranslateMap)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "CollectionTranslateMap(com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap).\n" +
                                    " Expected:\n" + _infoCollectionTranslateMap + "\n" +
                                    " Found:\n" + _existingCollectionTranslateMap
                            )
                        }
                        // Reached when all four tables match.
                        return RoomOpenHelper.ValidationResult(true, null)
                    }
                },
                "e35a5ccd4c3bc091efd5e56e0029265c",
                "03affae4573907bf77d54faf1d7dff3d",
            )
        // The file name comes from the builder configuration; the callback built above receives
        // the create, upgrade and open events.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build()
        // The factory also comes from the builder configuration; the !! throws if it is absent.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    /**
     * Names the four tables whose writes are tracked for observers; there are no shadow tables or
     * views.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "Language",
            "Translate",
            "Collection",
            "CollectionTranslateMap",
        )
    }

    /**
     * Empties every table inside one transaction, then reclaims file space.
     */
    override fun clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // With foreign keys on, deleting Translate and Collection rows already cascades into
            // CollectionTranslateMap; its own DELETE covers any rows left.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `Language`")
            _db.execSQL("DELETE FROM `Translate`")
            _db.execSQL("DELETE FROM `Collection`")
            _db.execSQL("DELETE FROM `CollectionTranslateMap`")
            // Without this mark endTransaction rolls back, so a failure part-way leaves all tables
            // as they were.
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs even after a failure: a full WAL checkpoint writes pending pages into the main
            // file, and the result cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while the caller still
            // holds an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * No automatic migrations exist, matching the empty autoMigrations list on LocalDatabase.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    /**
     * Each DAO maps to an empty list, so no provided type converter has to be registered for any
     * of them.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(LanguageDao::class.java, emptyList())
        _typeConvertersMap.put(TranslateDao::class.java, emptyList())
        _typeConvertersMap.put(CollectionDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * Each accessor returns the lazily built instance, so repeated calls give the same object.
     */
    override fun languageDao(): LanguageDao = languageDaoImpl

    override fun translateDao(): TranslateDao = translateDaoImpl

    override fun collectionDao(): CollectionDao = collectionDaoImpl
}

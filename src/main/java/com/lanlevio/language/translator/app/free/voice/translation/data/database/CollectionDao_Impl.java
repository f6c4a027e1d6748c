package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslate;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectionDao_Impl implements CollectionDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter collectionInsertionAdapter;
    public final EntityInsertionAdapter translateMapInsertionAdapter;
    public final SharedSQLiteStatement deleteMapByTranslationIdStatement;
    public final SharedSQLiteStatement deleteCollectionByIdStatement;
    public final SharedSQLiteStatement deleteAllCollectionsStatement;

    /**
     * Adapters and statements are built once per DAO, and all of them share the database passed in
     * here.
     */
    public CollectionDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.collectionInsertionAdapter = new CollectionDao_Impl$1(roomDatabase);
        this.translateMapInsertionAdapter = new CollectionDao_Impl$2(roomDatabase);
        new CollectionDao_Impl$3(roomDatabase);
        this.deleteMapByTranslationIdStatement = new CollectionDao_Impl$4(roomDatabase);
        this.deleteCollectionByIdStatement = new CollectionDao_Impl$5(roomDatabase);
        this.deleteAllCollectionsStatement = new CollectionDao_Impl$6(roomDatabase);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        RoomDatabase roomDatabase = this.database;
        CollectionDao_Impl$12 callable = new CollectionDao_Impl$12(this);
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }

    @Override
    public final Object getById(long id, Continuation<? super Collection> continuation) {
        // The single parameter is bound before the query is handed off. When no row matches, the
        // result is null (see CollectionDao_Impl$14).
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Collection WHERE id = ?", 1);
        roomSQLiteQuery.bindLong(1, id);
        RoomDatabase roomDatabase = this.database;
        CollectionDao_Impl$14 callable = new CollectionDao_Impl$14(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(roomDatabase, false, new CancellationSignal(), callable, continuation);
    }

    /**
     * This binds id to "DELETE FROM CollectionTranslateMap WHERE translationId=?", so id is
     * matched against translation ids. No Collection row is removed here.
     */
    @Override
    public final Object deleteById(long id, Continuation<? super Unit> continuation) {
        RoomDatabase roomDatabase = this.database;
        CollectionDao_Impl$10 callable = new CollectionDao_Impl$10(this, id);
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }

    /**
     * The LEFT JOIN keeps collections with no mapped translations, and COUNT(translationId) gives
     * them 0. For example, a collection with three mapping rows yields count 3, and an empty one
     * yields count 0.
     */
    @Override
    public final PagingSource<Integer, CollectionTranslate> getAllPaged() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("\n        SELECT `Collection`.`name` AS `name`, `Collection`.`id` AS `id`, COUNT(translationId) AS count\n        FROM Collection\n        LEFT JOIN CollectionTranslateMap ON Collection.id = CollectionTranslateMap.collectionId\n        GROUP BY Collection.id\n    ", 0);
        // The table names tell the paging source which tables to watch, so a change to either one
        // invalidates it.
        return new CollectionDao_Impl$13(roomSQLiteQuery, this.database, new String[]{"Collection", "CollectionTranslateMap"});
    }

    @Override
    public final Object insertCollection(Collection collection, Continuation<? super Long> continuation) {
        RoomDatabase roomDatabase = this.database;
        CollectionDao_Impl$7 callable = new CollectionDao_Impl$7(this, collection);
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }

    @Override
    public final Object insertTranslateMap(CollectionTranslateMap collectionTranslateMap, Continuation<? super Long> continuation) {
        RoomDatabase roomDatabase = this.database;
        CollectionDao_Impl$8 callable = new CollectionDao_Impl$8(this, collectionTranslateMap);
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }

    @Override
    public final PagingSource<Integer, Translate> getPagedTranslations(long collectionId) {
        // The inner JOIN returns only translations that have a mapping row for this collectionId.
        // An unknown id yields no rows.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("\n        SELECT Translate.* \n        FROM Translate\n        JOIN CollectionTranslateMap ON Translate.id = CollectionTranslateMap.translationId\n        WHERE CollectionTranslateMap.collectionId = ?\n    ", 1);
        roomSQLiteQuery.bindLong(1, collectionId);
        return new CollectionDao_Impl$15(roomSQLiteQuery, this.database, new String[]{"Translate", "CollectionTranslateMap"});
    }

    /**
     * This runs "DELETE FROM Collection WHERE id = ?" with this id. Mapping rows for the
     * collection are left as they are.
     */
    @Override
    public final Object clearTranslations(long id, Continuation<? super Unit> continuation) {
        RoomDatabase roomDatabase = this.database;
        CollectionDao_Impl$11 callable = new CollectionDao_Impl$11(this, id);
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }
}

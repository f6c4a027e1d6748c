/*
 * Reads and writes named collections of translations in a Room database, together with the
 * CollectionTranslateMap rows that link a collection id to a translation id. The constructor
 * creates the insertion adapters and reusable delete statements once. The suspend-style write
 * methods wrap each write in a small Callable that opens a transaction, runs one statement and
 * ends the transaction, and hand it to CoroutinesRoom.execute. Single-row reads go through a
 * Callable that maps the cursor, while list reads return a LimitOffsetPagingSource over a fixed
 * query. Each statement taken from a SharedSQLiteStatement is released in a finally block,
 * whatever the outcome.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslate;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectionDao_Impl implements CollectionDao {
    /**
     * The callables here reach the database through their dao reference rather than holding it
     * themselves.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter collectionInsertionAdapter;
    public final EntityInsertionAdapter translateMapInsertionAdapter;
    /**
     * Used only by deleteById: it deletes link rows whose translationId equals the given id, so
     * that translation leaves every collection while the Collection rows stay.
     */
    public final SharedSQLiteStatement deleteMapByTranslationIdStatement;
    /**
     * Used by clearTranslations, whose id is matched against Collection.id.
     */
    public final SharedSQLiteStatement deleteCollectionByIdStatement;
    /**
     * Used by deleteAll; its statement empties Collection and does not touch
     * CollectionTranslateMap.
     */
    public final SharedSQLiteStatement deleteAllCollectionsStatement;

    public CollectionDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.collectionInsertionAdapter = new CollectionInsertionAdapter(roomDatabase);
        this.translateMapInsertionAdapter = new TranslateMapInsertionAdapter(roomDatabase);
        new DeleteMapByCollectionIdStatement(roomDatabase);
        this.deleteMapByTranslationIdStatement = new DeleteMapByTranslationIdStatement(roomDatabase);
        this.deleteCollectionByIdStatement = new DeleteCollectionByIdStatement(roomDatabase);
        this.deleteAllCollectionsStatement = new DeleteAllCollectionsStatement(roomDatabase);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        RoomDatabase roomDatabase = this.database;
        DeleteAllCallable callable = new DeleteAllCallable(this);
        // The true flag makes Room run the callable inside a transaction; the returned Object
        // follows the Kotlin suspend convention, either the suspension marker or Unit, as with the
        // other write methods.
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }

    @Override
    public final Object getById(long id, Continuation<? super Collection> continuation) {
        // The single parameter is bound before the query is handed off. When no row matches, the
        // result is null (see CollectionByIdCallable).
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Collection WHERE id = ?", 1);
        roomSQLiteQuery.bindLong(1, id);
        RoomDatabase roomDatabase = this.database;
        CollectionByIdCallable callable = new CollectionByIdCallable(this, roomSQLiteQuery);
        // Passing false skips the transaction wrapper for this read, and the fresh
        // CancellationSignal lets Room abort the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(roomDatabase, false, new CancellationSignal(), callable, continuation);
    }

    @Override
    public final Object deleteById(long id, Continuation<? super Unit> continuation) {
        RoomDatabase roomDatabase = this.database;
        // The id is bound against translationId, not collectionId; for example deleteById(7)
        // removes translation 7 from all collections and leaves Collection rows intact.
        DeleteMapsOfTranslationCallable callable = new DeleteMapsOfTranslationCallable(this, id);
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }

    @Override
    public final PagingSource<Integer, CollectionTranslate> getAllPaged() {
        // LEFT JOIN keeps collections with no links, and COUNT(translationId) counts only non-null
        // ids, so an empty collection yields count 0. For example, collection A with three links
        // and B with none give rows (A, 3) and (B, 0), one per collection because of GROUP BY;
        // CollectionsPagingSource relies on the name, id, count column order.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("\n        SELECT `Collection`.`name` AS `name`, `Collection`.`id` AS `id`, COUNT(translationId) AS count\n        FROM Collection\n        LEFT JOIN CollectionTranslateMap ON Collection.id = CollectionTranslateMap.collectionId\n        GROUP BY Collection.id\n    ", 0);
        // Listing both tables makes the source invalidate when either one changes, so adding a
        // link refreshes the counts as well as the list of collections.
        return new CollectionsPagingSource(roomSQLiteQuery, this.database, new String[]{"Collection", "CollectionTranslateMap"});
    }

    @Override
    public final Object insertCollection(Collection collection, Continuation<? super Long> continuation) {
        RoomDatabase roomDatabase = this.database;
        // Yields the row id from the insertion adapter, inside the transaction opened by
        // InsertCollectionCallable.
        InsertCollectionCallable callable = new InsertCollectionCallable(this, collection);
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }

    @Override
    public final Object insertTranslateMap(CollectionTranslateMap collectionTranslateMap, Continuation<? super Long> continuation) {
        RoomDatabase roomDatabase = this.database;
        InsertTranslateMapCallable callable = new InsertTranslateMapCallable(this, collectionTranslateMap);
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }

    @Override
    public final PagingSource<Integer, Translate> getPagedTranslations(long collectionId) {
        // The inner JOIN drops translations with no link to this collection, and with no ORDER BY
        // the page order is whatever SQLite returns. The parameter is bound here once, so each
        // source is tied to one collection id.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("\n        SELECT Translate.* \n        FROM Translate\n        JOIN CollectionTranslateMap ON Translate.id = CollectionTranslateMap.translationId\n        WHERE CollectionTranslateMap.collectionId = ?\n    ", 1);
        roomSQLiteQuery.bindLong(1, collectionId);
        return new TranslationsPagingSource(roomSQLiteQuery, this.database, new String[]{"Translate", "CollectionTranslateMap"});
    }

    @Override
    public final Object clearTranslations(long id, Continuation<? super Unit> continuation) {
        RoomDatabase roomDatabase = this.database;
        // The callable deletes the Collection row with this id; link rows pointing at that
        // collection are not deleted by this call.
        DeleteCollectionCallable callable = new DeleteCollectionCallable(this, id);
        return CoroutinesRoom.execute(roomDatabase, true, callable, continuation);
    }

    static final class CollectionInsertionAdapter extends EntityInsertionAdapter<Collection> {
        @Override
        public final String createQuery() {
            // nullif(?, 0) stores an id of 0 as NULL so SQLite picks the key, while a non-zero id
            // is used as given; OR IGNORE drops a conflicting row without an error, and
            // insertAndReturnId then gives -1.
            return "INSERT OR IGNORE INTO `Collection` (`name`,`id`) VALUES (?,nullif(?, 0))";
        }

        /**
         * Parameters are bound in column order: name at 1, id at 2.
         */
        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, Collection collection) {
            // bindString does not accept null, so a null name is bound as SQL NULL explicitly.
            if (collection.getName() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, collection.getName());
            }
            supportSQLiteStatement.bindLong(2, collection.getId());
        }

        protected CollectionInsertionAdapter(RoomDatabase database) {
            super(database);
        }
    }

    static final class TranslateMapInsertionAdapter extends EntityInsertionAdapter<CollectionTranslateMap> {
        @Override
        public final String createQuery() {
            // OR IGNORE turns a conflicting link into a no-op instead of an exception.
            return "INSERT OR IGNORE INTO `CollectionTranslateMap` (`collectionId`,`translationId`) VALUES (?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, CollectionTranslateMap collectionTranslateMap) {
            supportSQLiteStatement.bindLong(1, collectionTranslateMap.getCollectionId());
            supportSQLiteStatement.bindLong(2, collectionTranslateMap.getTranslationId());
        }

        protected TranslateMapInsertionAdapter(RoomDatabase database) {
            super(database);
        }
    }

    static final class DeleteMapByCollectionIdStatement extends SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM CollectionTranslateMap WHERE collectionId=?";
        }

        protected DeleteMapByCollectionIdStatement(RoomDatabase database) {
            super(database);
        }
    }

    static final class DeleteMapByTranslationIdStatement extends SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM CollectionTranslateMap WHERE translationId=?";
        }

        protected DeleteMapByTranslationIdStatement(RoomDatabase database) {
            super(database);
        }
    }

    /**
     * Statement behind clearTranslations; its single ? is the collection id.
     */
    static final class DeleteCollectionByIdStatement extends SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM Collection WHERE id = ?";
        }

        protected DeleteCollectionByIdStatement(RoomDatabase database) {
            super(database);
        }
    }

    /**
     * Has no parameters, so DeleteAllCallable runs it without binding anything.
     */
    static final class DeleteAllCollectionsStatement extends SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM Collection";
        }

        protected DeleteAllCollectionsStatement(RoomDatabase database) {
            super(database);
        }
    }

    /**
     * Holds the dao and the entity until CoroutinesRoom invokes call.
     */
    static final class InsertCollectionCallable implements Callable<Long> {
        final Collection collection;
        final CollectionDao_Impl dao;

        InsertCollectionCallable(CollectionDao_Impl collectionDao_Impl, Collection collection) {
            this.dao = collectionDao_Impl;
            this.collection = collection;
        }

        @Override
        public Long call() throws Exception {
            RoomDatabase roomDatabase = this.dao.database;
            // beginTransaction sits before the try so that endTransaction only runs for a
            // transaction that actually started.
            roomDatabase.beginTransaction();

            Long insertedId;
            try {
                insertedId = this.dao.collectionInsertionAdapter.insertAndReturnId(this.collection);
                // Marked successful only after the insert returns; if the insert throws, this line
                // is skipped and endTransaction rolls the work back before the exception
                // propagates.
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
            return insertedId;
        }
    }

    /**
     * Same transaction pattern as InsertCollectionCallable, applied to one link row.
     */
    static final class InsertTranslateMapCallable implements Callable<Long> {
        final CollectionTranslateMap translateMap;
        final CollectionDao_Impl dao;

        InsertTranslateMapCallable(CollectionDao_Impl collectionDao_Impl, CollectionTranslateMap collectionTranslateMap) {
            this.dao = collectionDao_Impl;
            this.translateMap = collectionTranslateMap;
        }

        @Override
        public Long call() throws Exception {
            RoomDatabase roomDatabase = this.dao.database;
            roomDatabase.beginTransaction();

            Long insertedId;
            try {
                insertedId = this.dao.translateMapInsertionAdapter.insertAndReturnId(this.translateMap);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
            return insertedId;
        }
    }

    static final class ThrowingCallable implements Callable {
        @Override
        public final Object call() {
            throw null;
        }
    }

    static final class DeleteMapsOfTranslationCallable implements Callable<Unit> {
        final long id;
        final CollectionDao_Impl dao;

        DeleteMapsOfTranslationCallable(CollectionDao_Impl collectionDao_Impl, long id) {
            this.dao = collectionDao_Impl;
            this.id = id;
        }

        @Override
        public Unit call() throws Exception {
            CollectionDao_Impl collectionDao_Impl = this.dao;
            SharedSQLiteStatement sharedSQLiteStatement = collectionDao_Impl.deleteMapByTranslationIdStatement;
            SharedSQLiteStatement sharedSQLiteStatement2 = collectionDao_Impl.deleteMapByTranslationIdStatement;
            RoomDatabase roomDatabase = collectionDao_Impl.database;
            // acquire hands out the statement this SharedSQLiteStatement manages, and the id is
            // bound before the transaction opens. The release in the outer finally returns the
            // statement even when the delete or the transaction fails, so the next call can reuse
            // it.
            SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
            supportSQLiteStatement.bindLong(1, this.id);
            try {
                roomDatabase.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    // Reached only if the delete returns normally; the inner finally then ends the
                    // transaction, committing it, and only afterwards does the outer finally
                    // release the statement.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                roomDatabase.endTransaction();
            }
            } finally {
                sharedSQLiteStatement2.release(supportSQLiteStatement);
            }
        }
    }

    static final class DeleteCollectionCallable implements Callable<Unit> {
        final long id;
        final CollectionDao_Impl dao;

        DeleteCollectionCallable(CollectionDao_Impl collectionDao_Impl, long id) {
            this.dao = collectionDao_Impl;
            this.id = id;
        }

        @Override
        public Unit call() throws Exception {
            CollectionDao_Impl collectionDao_Impl = this.dao;
            SharedSQLiteStatement sharedSQLiteStatement = collectionDao_Impl.deleteCollectionByIdStatement;
            SharedSQLiteStatement sharedSQLiteStatement2 = collectionDao_Impl.deleteCollectionByIdStatement;
            RoomDatabase roomDatabase = collectionDao_Impl.database;
            SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
            // Binds the collection id to the single ? of the Collection delete; acquire,
            // transaction and release follow the same order as in DeleteMapsOfTranslationCallable.
            supportSQLiteStatement.bindLong(1, this.id);
            try {
                roomDatabase.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                roomDatabase.endTransaction();
            }
            } finally {
                sharedSQLiteStatement2.release(supportSQLiteStatement);
            }
        }
    }

    static final class DeleteAllCallable implements Callable<Unit> {
        final CollectionDao_Impl dao;

        DeleteAllCallable(CollectionDao_Impl collectionDao_Impl) {
            this.dao = collectionDao_Impl;
        }

        @Override
        public Unit call() throws Exception {
            CollectionDao_Impl collectionDao_Impl = this.dao;
            SharedSQLiteStatement sharedSQLiteStatement = collectionDao_Impl.deleteAllCollectionsStatement;
            SharedSQLiteStatement sharedSQLiteStatement2 = collectionDao_Impl.deleteAllCollectionsStatement;
            RoomDatabase roomDatabase = collectionDao_Impl.database;
            SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
            // There is nothing to bind, so the acquired statement goes straight into the
            // transaction.
            try {
                roomDatabase.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                roomDatabase.endTransaction();
            }
            } finally {
                sharedSQLiteStatement2.release(supportSQLiteStatement);
            }
        }
    }

    /**
     * Maps each page of the grouped getAllPaged query into CollectionTranslate values, reading the
     * columns by position in the order that query selects them.
     */
    static final class CollectionsPagingSource extends LimitOffsetPagingSource<CollectionTranslate> {
        CollectionsPagingSource(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... tables) {
            super(roomSQLiteQuery, roomDatabase, tables);
        }

        // Columns by position: 0 = name, 1 = id, 2 = count
        @Override
        public final ArrayList<CollectionTranslate> convertRows(Cursor cursor) {
            // Sized to the rows in the page cursor, which holds only the current limit and offset
            // window.
            ArrayList arrayList = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                int count = cursor.getInt(2);
                String name = cursor.isNull(0) ? null : cursor.getString(0);
                // Collection is built from the name alone, so the id is set afterwards; a null
                // name column stays null.
                Collection collection = new Collection(name);
                long id = cursor.getLong(1);
                collection.setId(id);
                arrayList.add(new CollectionTranslate(collection, count));
            }

            return arrayList;
        }
    }

    static final class CollectionByIdCallable implements Callable<Collection> {
        final RoomSQLiteQuery query;
        final CollectionDao_Impl dao;

        CollectionByIdCallable(CollectionDao_Impl collectionDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
            this.dao = collectionDao_Impl;
            this.query = roomSQLiteQuery;
        }

        @Override
        public Collection call() throws Exception {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            Collection collection;
            try {
                // getColumnIndexOrThrow raises an exception if the result lacks a name or id
                // column, instead of reading a wrong index.
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                // Only the first row is read; any further matches are ignored.
                if (cursor.moveToFirst()) {
                    String name = null;
                    if (!cursor.isNull(nameIndex)) {
                        name = cursor.getString(nameIndex);
                    }
                    collection = new Collection(name);
                    collection.setId(cursor.getLong(idIndex));
                } else {
                    collection = null;
                }
                return collection;
            } finally {
                // The cursor is closed and the pooled query released on every path, exceptions
                // included, so the query object must not be used after call returns; getById
                // acquires a new one for each call.
                cursor.close();
                this.query.release();
            }
        }
    }

    static final class TranslationsPagingSource extends LimitOffsetPagingSource<Translate> {
        TranslationsPagingSource(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... tables) {
            super(roomSQLiteQuery, roomDatabase, tables);
        }

        @Override
        public final ArrayList<Translate> convertRows(Cursor cursor) {
            // Columns are looked up by name because SELECT Translate.* follows the table's own
            // column order, which this code does not fix.
            int srcLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "src_lang");
            int srcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "src");
            int tgtLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tgt_lang");
            int tgtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tgt");
            int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            ArrayList arrayList = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
                String tgt = null;
                String srcLang = cursor.isNull(srcLangIndex) ? null : cursor.getString(srcLangIndex);
                String src = cursor.isNull(srcIndex) ? null : cursor.getString(srcIndex);
                String tgtLang = cursor.isNull(tgtLangIndex) ? null : cursor.getString(tgtLangIndex);

                if (!cursor.isNull(tgtIndex)) {
                    tgt = cursor.getString(tgtIndex);
                }

                // favourite is stored as an integer: 0 becomes false and any other value, such as
                // 1, becomes true.
                boolean fav = cursor.getInt(favouriteIndex) != 0;
                long tme = cursor.getLong(timeIndex);
                long id = cursor.getLong(idIndex);
                // The id is not a constructor argument, so it is set after construction, as with
                // Collection ids.
                Translate item = new Translate(srcLang, src, tgtLang, tgt, fav, tme);
                item.setId(id);
                arrayList.add(item);
            }

            return arrayList;
        }
    }
}

package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The id goes to the deleteCollectionByIdStatement, "DELETE FROM Collection WHERE id = ?".
 * CollectionTranslateMap rows are not touched.
 */
class CollectionDao_Impl$11 implements Callable<Unit> {
    final long id;
    final CollectionDao_Impl dao;

    CollectionDao_Impl$11(CollectionDao_Impl collectionDao_Impl, long id) {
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

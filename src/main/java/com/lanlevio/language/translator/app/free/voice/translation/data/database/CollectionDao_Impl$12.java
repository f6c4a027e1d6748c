package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The statement runs "DELETE FROM Collection" with no parameters, which is why nothing is bound.
 */
class CollectionDao_Impl$12 implements Callable<Unit> {
    final CollectionDao_Impl dao;

    CollectionDao_Impl$12(CollectionDao_Impl collectionDao_Impl) {
        this.dao = collectionDao_Impl;
    }

    @Override
    public Unit call() throws Exception {
        CollectionDao_Impl collectionDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = collectionDao_Impl.deleteAllCollectionsStatement;
        SharedSQLiteStatement sharedSQLiteStatement2 = collectionDao_Impl.deleteAllCollectionsStatement;
        RoomDatabase roomDatabase = collectionDao_Impl.database;
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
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

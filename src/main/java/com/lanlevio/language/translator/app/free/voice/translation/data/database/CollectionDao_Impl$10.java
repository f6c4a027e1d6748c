package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The id is bound to the translationId parameter of the mapping delete, so it is treated as a
 * translation id.
 */
class CollectionDao_Impl$10 implements Callable<Unit> {
    final long id;
    final CollectionDao_Impl dao;

    CollectionDao_Impl$10(CollectionDao_Impl collectionDao_Impl, long id) {
        this.dao = collectionDao_Impl;
        this.id = id;
    }

    @Override
    public Unit call() throws Exception {
        CollectionDao_Impl collectionDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = collectionDao_Impl.deleteMapByTranslationIdStatement;
        SharedSQLiteStatement sharedSQLiteStatement2 = collectionDao_Impl.deleteMapByTranslationIdStatement;
        RoomDatabase roomDatabase = collectionDao_Impl.database;
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        // The parameter is bound before the transaction block is entered.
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

package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.RoomDatabase;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap;

import java.util.concurrent.Callable;

class CollectionDao_Impl$8 implements Callable<Long> {
    final CollectionTranslateMap translateMap;
    final CollectionDao_Impl dao;

    CollectionDao_Impl$8(CollectionDao_Impl collectionDao_Impl, CollectionTranslateMap collectionTranslateMap) {
        this.dao = collectionDao_Impl;
        this.translateMap = collectionTranslateMap;
    }

    @Override
    public Long call() throws Exception {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();

        Long insertedId;
        try {
            // If the insert throws, q() is skipped but f() still runs in the finally. The caller
            // then gets the exception, not an id.
            insertedId = this.dao.translateMapInsertionAdapter.insertAndReturnId(this.translateMap);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return insertedId;
    }
}

package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.RoomDatabase;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection;

import java.util.concurrent.Callable;

class CollectionDao_Impl$7 implements Callable<Long> {
    final Collection collection;
    final CollectionDao_Impl dao;

    CollectionDao_Impl$7(CollectionDao_Impl collectionDao_Impl, Collection collection) {
        this.dao = collectionDao_Impl;
        this.collection = collection;
    }

    @Override
    public Long call() throws Exception {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();

        Long insertedId;
        try {
            // If the insert throws, q() is skipped but f() in the finally still runs. In that case
            // no id is returned.
            insertedId = this.dao.collectionInsertionAdapter.insertAndReturnId(this.collection);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        // The id is returned only after the finally block has completed.
        return insertedId;
    }
}

package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection;

import java.util.concurrent.Callable;

class CollectionDao_Impl$14 implements Callable<Collection> {
    final RoomSQLiteQuery query;
    final CollectionDao_Impl dao;

    CollectionDao_Impl$14(CollectionDao_Impl collectionDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = collectionDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public Collection call() throws Exception {
        // Indexes are looked up by column name, so the order of SELECT * columns does not matter.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        Collection collection;
        try {
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Only the first row is read. An empty result gives null, not an exception.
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
            cursor.close();
            this.query.release();
        }
    }
}

package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslate;

import java.util.ArrayList;

class CollectionDao_Impl$13 extends LimitOffsetPagingSource<CollectionTranslate> {
    CollectionDao_Impl$13(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... tables) {
        super(roomSQLiteQuery, roomDatabase, tables);
    }

    // Columns by position: 0 = name, 1 = id, 2 = count
    @Override
    public final ArrayList<CollectionTranslate> convertRows(Cursor cursor) {
        ArrayList arrayList = new ArrayList(cursor.getCount());

        while(cursor.moveToNext()) {
            // COUNT never yields NULL, so count needs no null check, unlike name.
            int count = cursor.getInt(2);
            String name = cursor.isNull(0) ? null : cursor.getString(0);
            Collection collection = new Collection(name);
            long id = cursor.getLong(1);
            // The id is set after construction because the constructor takes only the name.
            collection.setId(id);
            arrayList.add(new CollectionTranslate(collection, count));
        }

        return arrayList;
    }
}

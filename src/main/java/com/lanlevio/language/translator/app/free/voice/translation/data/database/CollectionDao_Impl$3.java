package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CollectionDao_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Removes every mapping row that belongs to one collection id.
        return "DELETE FROM CollectionTranslateMap WHERE collectionId=?";
    }

    protected CollectionDao_Impl$3(RoomDatabase database) {
        super(database);
    }
}

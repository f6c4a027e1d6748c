package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CollectionDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Removes mapping rows for one translation id across all collections.
        return "DELETE FROM CollectionTranslateMap WHERE translationId=?";
    }

    protected CollectionDao_Impl$4(RoomDatabase database) {
        super(database);
    }
}

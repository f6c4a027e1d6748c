package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CollectionDao_Impl$6 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Removes every Collection row, and takes no parameters.
        return "DELETE FROM Collection";
    }

    protected CollectionDao_Impl$6(RoomDatabase database) {
        super(database);
    }
}

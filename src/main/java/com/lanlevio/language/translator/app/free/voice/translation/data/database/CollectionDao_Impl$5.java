package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CollectionDao_Impl$5 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Removes Collection rows whose id equals the bound value.
        return "DELETE FROM Collection WHERE id = ?";
    }

    protected CollectionDao_Impl$5(RoomDatabase database) {
        super(database);
    }
}

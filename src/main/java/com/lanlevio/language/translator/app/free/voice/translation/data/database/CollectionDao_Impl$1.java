package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Collection;

class CollectionDao_Impl$1 extends EntityInsertionAdapter<Collection> {
    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, and any nonzero id is inserted as given. A row that
        // breaks a constraint is skipped rather than failing.
        return "INSERT OR IGNORE INTO `Collection` (`name`,`id`) VALUES (?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Collection collection) {
        // A null name is bound as SQL NULL rather than as a string.
        if (collection.getName() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, collection.getName());
        }
        supportSQLiteStatement.bindLong(2, collection.getId());
    }

    protected CollectionDao_Impl$1(RoomDatabase database) {
        super(database);
    }
}

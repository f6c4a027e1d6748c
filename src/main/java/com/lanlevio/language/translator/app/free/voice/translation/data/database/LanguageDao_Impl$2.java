package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;

/**
 * Writes all four columns of the row whose languageId equals parameter 5. OR REPLACE lets a key
 * clash remove the other row instead of aborting.
 */
class LanguageDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Language> {
    public final LanguageDao_Impl dao;

    public LanguageDao_Impl$2(LanguageDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `Language` SET `languageId` = ?,`languageName` = ?,`time` = ?,`offlineState` = ? WHERE `languageId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement,
            Language entity) {
        if (entity.getLanguageId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getLanguageId());
        }

        if (entity.getLanguageName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getLanguageName());
        }
        statement.bindLong(3, entity.getTime());
        // offlineState must be non-null, or __State_stateToString throws before the statement
        // runs.
        statement.bindString(4, LanguageDao_Impl.__State_stateToString(dao, entity.getOfflineState()));

        // Parameter 5 repeats the id from parameter 1, so WHERE finds the row by its current id. A
        // null id matches nothing.
        if (entity.getLanguageId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getLanguageId());
        }
    }
}

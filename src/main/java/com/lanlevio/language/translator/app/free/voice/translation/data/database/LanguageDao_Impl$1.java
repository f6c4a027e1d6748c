package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;

/**
 * Insertion adapter whose SQL replaces a row with a conflicting key instead of failing.
 */
class LanguageDao_Impl$1 extends EntityInsertionAdapter<Language> {
    public final LanguageDao_Impl dao;

    public LanguageDao_Impl$1(LanguageDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Language` (`languageId`,`languageName`,`time`,`offlineState`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Language entity) {
        // Only id and name have null branches. offlineState must be non-null, or
        // __State_stateToString throws before the row is written.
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
        statement.bindString(4, LanguageDao_Impl.__State_stateToString(dao, entity.getOfflineState()));
    }
}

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
    public final String b() {
        return "INSERT OR REPLACE INTO `Language` (`languageId`,`languageName`,`time`,`offlineState`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(SupportSQLiteStatement statement, Language entity) {
        // Only id and name have null branches. offlineState must be non-null, or
        // __State_stateToString throws before the row is written.
        if (entity.getLanguageId() == null) {
            statement.a2(1);
        } else {
            statement.k0(1, entity.getLanguageId());
        }

        if (entity.getLanguageName() == null) {
            statement.a2(2);
        } else {
            statement.k0(2, entity.getLanguageName());
        }
        statement.R0(3, entity.getTime());
        statement.k0(4, LanguageDao_Impl.__State_stateToString(dao, entity.getOfflineState()));
    }
}

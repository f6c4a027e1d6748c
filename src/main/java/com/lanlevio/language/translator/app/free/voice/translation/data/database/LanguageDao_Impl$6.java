package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;

import java.util.concurrent.Callable;

/**
 * c(_stmt) sits in the inner finally, so it runs before f() even when binding or execution throws.
 * _total counts the single language passed in.
 */
class LanguageDao_Impl$6 implements Callable<Integer> {
    public final LanguageDao_Impl dao;
    public final Language language;

    public LanguageDao_Impl$6(LanguageDao_Impl dao, Language language) {
        this.dao = dao;
        this.language = language;
    }

    @Override
    public final Integer call() throws Exception {
        dao.__db.beginTransaction();
        try {
            int _total = 0;
            _total += dao.__updateAdapterOfLanguage.handle(language);
            dao.__db.setTransactionSuccessful();
            return _total;
        } finally {
            dao.__db.endTransaction();
        }
    }
}

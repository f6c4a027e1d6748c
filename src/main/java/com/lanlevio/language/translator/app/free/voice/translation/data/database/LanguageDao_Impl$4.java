package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;

import java.util.concurrent.Callable;

/**
 * One write through the INSERT OR REPLACE adapter. f() sits in finally so it runs even when the
 * insert throws, and q() is then skipped.
 */
class LanguageDao_Impl$4 implements Callable<Long> {
    public final LanguageDao_Impl dao;
    public final Language language;

    public LanguageDao_Impl$4(LanguageDao_Impl dao, Language language) {
        this.dao = dao;
        this.language = language;
    }

    @Override
    public final Long call() throws Exception {
        dao.__db.beginTransaction();
        try {
            Long _result = dao.__insertionAdapterOfLanguage.insertAndReturnId(language);
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}

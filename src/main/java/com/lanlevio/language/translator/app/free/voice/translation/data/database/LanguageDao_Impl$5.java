package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * All rows share one c()/f() bracket. A failure on any row skips q() for the whole list, not just
 * for that row.
 */
class LanguageDao_Impl$5 implements Callable<List<Long>> {
    public final LanguageDao_Impl dao;
    public final List<Language> languages;

    public LanguageDao_Impl$5(LanguageDao_Impl dao, List<Language> languages) {
        this.dao = dao;
        this.languages = languages;
    }

    @Override
    public final List<Long> call() throws Exception {
        dao.__db.beginTransaction();
        try {
            List<Long> _result = dao.__insertionAdapterOfLanguage.insertAndReturnIdsList(languages);
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}

package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The shared statement is taken before c() and handed back in the outer finally. It is returned
 * even if c() or the update throws.
 */
class LanguageDao_Impl$7 implements Callable<Unit> {
    public final LanguageDao_Impl dao;

    public LanguageDao_Impl$7(LanguageDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfResetTime.acquire();
        try {
            dao.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                dao.__db.setTransactionSuccessful();
            } finally {
                dao.__db.endTransaction();
            }
        } finally {
            dao.__preparedStmtOfResetTime.release(_stmt);
        }
        return Unit.INSTANCE;
    }
}

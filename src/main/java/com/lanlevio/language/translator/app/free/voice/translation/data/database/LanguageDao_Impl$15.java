package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State;

import java.util.concurrent.Callable;

/**
 * Callable behind observeById. Each call yields at most one Language, or null.
 */
class LanguageDao_Impl$15 implements Callable<Language> {
    public final LanguageDao_Impl dao;
    public final RoomSQLiteQuery _statement;

    public LanguageDao_Impl$15(LanguageDao_Impl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public final Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
        try {
            // The query is SELECT *, so columns are found by name, not position.
            final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
            final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfOfflineState = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineState");
            final com.lanlevio.language.translator.app.free.voice.translation.data.model.Language _result;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpLanguageId;
                if (_cursor.isNull(_cursorIndexOfLanguageId)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
                }
                final String _tmpLanguageName;
                if (_cursor.isNull(_cursorIndexOfLanguageName)) {
                    _tmpLanguageName = null;
                } else {
                    _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
                }
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final State _tmpOfflineState;
                final String _tmp;
                // An unknown offlineState name throws here instead of yielding null.
                _tmp = _cursor.getString(_cursorIndexOfOfflineState);
                _tmpOfflineState = LanguageDao_Impl.__State_stringToState(dao, _tmp);
                _result = new Language(_tmpLanguageId, _tmpLanguageName, _tmpTime, _tmpOfflineState);
            } else {
                // No matching row, including a null id, gives null, so collectors of the flow must
                // accept null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        _statement.release();
    }
}

package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable behind getRecentLanguages. It runs once, so _statement.h() follows the cursor close in
 * finally. The list is empty when no row has time > 0.
 */
class LanguageDao_Impl$8 implements Callable<List<Language>> {
    public final LanguageDao_Impl dao;
    public final RoomSQLiteQuery _statement;

    public LanguageDao_Impl$8(LanguageDao_Impl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public final List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
        try {
            // Positions 0 to 3 rely on the alias order in getRecentLanguages.
            final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final com.lanlevio.language.translator.app.free.voice.translation.data.model.Language _item;
                final String _tmpLanguageId;
                if (_cursor.isNull(0)) {
                    _tmpLanguageId = null;
                } else {
                    _tmpLanguageId = _cursor.getString(0);
                }
                final String _tmpLanguageName;
                if (_cursor.isNull(1)) {
                    _tmpLanguageName = null;
                } else {
                    _tmpLanguageName = _cursor.getString(1);
                }
                final long _tmpTime;
                _tmpTime = _cursor.getLong(2);
                final State _tmpOfflineState;
                final String _tmp;
                // An unknown offlineState name throws here and fails the whole call.
                _tmp = _cursor.getString(3);
                _tmpOfflineState = LanguageDao_Impl.__State_stringToState(dao, _tmp);
                _item = new Language(_tmpLanguageId, _tmpLanguageName, _tmpTime, _tmpOfflineState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

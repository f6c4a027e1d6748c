package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging source for getDownloadedPaged. It reads fixed positions matching that query's alias
 * order, and rows of every offlineState arrive here.
 */
class LanguageDao_Impl$9 extends LimitOffsetPagingSource<Language> {
    public final LanguageDao_Impl dao;

    public LanguageDao_Impl$9(LanguageDao_Impl dao, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
        super(query, database, tables);
        this.dao = dao;
    }

    @Override
    public final List<Language> convertRows(Cursor _cursor) {
        final int _cursorIndexOfLanguageId = 0;
        final int _cursorIndexOfLanguageName = 1;
        final int _cursorIndexOfTime = 2;
        final int _cursorIndexOfOfflineState = 3;
        // getCount() only sizes the list. Rows are still added one per moveToNext.
        final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final Language _item;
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
            // time is read with no null check, unlike the two string columns.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final State _tmpOfflineState;
            final String _tmp;
            // An unknown offlineState name throws here and fails the whole page load.
            _tmp = _cursor.getString(_cursorIndexOfOfflineState);
            _tmpOfflineState = LanguageDao_Impl.__State_stringToState(dao, _tmp);
            _item = new Language(_tmpLanguageId, _tmpLanguageName, _tmpTime, _tmpOfflineState);
            _result.add(_item);
        }
        return _result;
    }
}

package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import android.database.Cursor;

import androidx.room.paging.LimitOffsetPagingSource;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps fixed positions 0 to 3 like LanguageDao_Impl$10. It passes null as dao, which
 * __State_stringToState never reads.
 */
class LanguageDao_Impl$13 extends LimitOffsetPagingSource<Language> {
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
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final State _tmpOfflineState;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOfflineState);
            // An unknown offlineState name throws here and fails the whole page.
            _tmpOfflineState = LanguageDao_Impl.__State_stringToState(null, _tmp);
            _item = new Language(_tmpLanguageId, _tmpLanguageName, _tmpTime, _tmpOfflineState);
            _result.add(_item);
        }
        return _result;
    }

    protected LanguageDao_Impl$13() {
        super((androidx.room.RoomSQLiteQuery) null, null, (String[]) null);
    }
}

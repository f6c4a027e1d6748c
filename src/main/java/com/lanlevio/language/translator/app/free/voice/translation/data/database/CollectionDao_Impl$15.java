package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate;

import java.util.ArrayList;

class CollectionDao_Impl$15 extends LimitOffsetPagingSource<Translate> {
    CollectionDao_Impl$15(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... tables) {
        super(roomSQLiteQuery, roomDatabase, tables);
    }

    @Override
    public final ArrayList<Translate> convertRows(Cursor cursor) {
        // Indexes are found by name, so the column order of Translate.* is irrelevant here.
        int srcLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "src_lang");
        int srcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "src");
        int tgtLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tgt_lang");
        int tgtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tgt");
        int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
        int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        ArrayList arrayList = new ArrayList(cursor.getCount());

        while(cursor.moveToNext()) {
            String tgt = null;
            // Null text columns stay null instead of becoming empty strings.
            String srcLang = cursor.isNull(srcLangIndex) ? null : cursor.getString(srcLangIndex);
            String src = cursor.isNull(srcIndex) ? null : cursor.getString(srcIndex);
            String tgtLang = cursor.isNull(tgtLangIndex) ? null : cursor.getString(tgtLangIndex);

            if (!cursor.isNull(tgtIndex)) {
                tgt = cursor.getString(tgtIndex);
            }

            // favourite is stored as an integer. Any nonzero value reads as true, so 1 and 2 both
            // mean favourite.
            boolean fav = cursor.getInt(favouriteIndex) != 0;
            long tme = cursor.getLong(timeIndex);
            long id = cursor.getLong(idIndex);
            // The id is not a constructor argument and is set separately after construction.
            Translate item = new Translate(srcLang, src, tgtLang, tgt, fav, tme);
            item.setId(id);
            arrayList.add(item);
        }

        return arrayList;
    }
}

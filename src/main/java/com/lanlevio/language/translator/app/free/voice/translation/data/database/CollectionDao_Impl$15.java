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
    public final ArrayList<Translate> e(Cursor cursor) {
        // Indexes are found by name, so the column order of Translate.* is irrelevant here.
        int srcLangIndex = CursorUtil.b(cursor, "src_lang");
        int srcIndex = CursorUtil.b(cursor, "src");
        int tgtLangIndex = CursorUtil.b(cursor, "tgt_lang");
        int tgtIndex = CursorUtil.b(cursor, "tgt");
        int favouriteIndex = CursorUtil.b(cursor, "favourite");
        int timeIndex = CursorUtil.b(cursor, "time");
        int idIndex = CursorUtil.b(cursor, "id");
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

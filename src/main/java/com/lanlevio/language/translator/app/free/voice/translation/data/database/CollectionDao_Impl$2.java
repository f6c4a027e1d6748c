package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.CollectionTranslateMap;

class CollectionDao_Impl$2 extends EntityInsertionAdapter<CollectionTranslateMap> {
    @Override
    public final String createQuery() {
        // Both ids are bound exactly as given and are not checked against Collection or Translate.
        // A pair that breaks a constraint is skipped without error.
        return "INSERT OR IGNORE INTO `CollectionTranslateMap` (`collectionId`,`translationId`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, CollectionTranslateMap collectionTranslateMap) {
        supportSQLiteStatement.bindLong(1, collectionTranslateMap.getCollectionId());
        supportSQLiteStatement.bindLong(2, collectionTranslateMap.getTranslationId());
    }

    protected CollectionDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}

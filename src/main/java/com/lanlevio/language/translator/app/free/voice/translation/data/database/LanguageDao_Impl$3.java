package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class LanguageDao_Impl$3 extends SharedSQLiteStatement {
    public LanguageDao_Impl$3(RoomDatabase database) {
        super(database);
    }

    // Clears the time of every language except the four most recently used ones.
    @Override
    public final String createQuery() {
        // LIMIT 4 keeps exactly four ids. Example: times 9, 8, 7, 6, 5 leave the first four and
        // set 5 to 0, and rows already at 0 stay 0.
        return "\n            UPDATE language \n            SET time = 0 \n            WHERE languageId \n            NOT IN (\n                SELECT languageId \n                FROM language \n                WHERE time > 0 \n                ORDER BY time DESC \n                LIMIT 4\n            )\n        ";
    }
}

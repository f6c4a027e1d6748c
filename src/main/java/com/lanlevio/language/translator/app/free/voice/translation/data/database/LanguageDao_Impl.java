package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the language table. Every read maps offlineState through __State_stringToState, so
 * a stored name outside the five enum constants makes that read throw IllegalArgumentException.
 */
public final class LanguageDao_Impl implements LanguageDao {
    public final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

    public final EntityDeletionOrUpdateAdapter<Language> __updateAdapterOfLanguage;

    public final SharedSQLiteStatement __preparedStmtOfResetTime;

    public final RoomDatabase __db;

    /**
     * The three statement holders are built once here and shared by every call on this instance.
     */
    public LanguageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLanguage = new LanguageDao_Impl$1(this, __db);
        this.__updateAdapterOfLanguage = new LanguageDao_Impl$2(this, __db);
        this.__preparedStmtOfResetTime = new LanguageDao_Impl$3(__db);
    }

    @Override
    public Object insertLanguage(Language language,
            Continuation<? super Unit> continuation) {
        LanguageDaoAction transaction = new LanguageDaoAction(this, language);
        return RoomDatabaseKt.withTransaction(__db, transaction, continuation);
    }

    @Override
    public Object insertAll(List<Language> languages,
            Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new LanguageDao_Impl$5(this, languages), continuation);
    }

    @Override
    public Object deleteLanguage(Language language, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new LanguageDao_Impl$6(this, language), continuation);
    }

    @Override
    public Object updateLanguage(Language language, Continuation<? super Long> continuation) {
        // The update path goes through LanguageDao_Impl$4 and the insertion adapter, whose SQL is
        // INSERT OR REPLACE, so a languageId not yet stored is added, not skipped.
        return CoroutinesRoom.execute(__db, true, new LanguageDao_Impl$4(this, language), continuation);
    }

    @Override
    public Object trimCache(Continuation<? super Unit> continuation) {
        // LanguageDao_Impl$7 runs the shared statement of LanguageDao_Impl$3, which zeroes time
        // for all but the four newest rows.
        return CoroutinesRoom.execute(__db, true, new LanguageDao_Impl$7(this), continuation);
    }

    @Override
    public Flow<List<Language>> observeLanguages() {
        // The aliases fix the column order languageId, languageName, time, offlineState.
        // LanguageDao_Impl$12 reads positions 0 to 3, so reordering this list breaks its mapping.
        final String _sql = "SELECT `language`.`languageId` AS `languageId`, `language`.`languageName` AS `languageName`, `language`.`time` AS `time`, `language`.`offlineState` AS `offlineState` FROM language ORDER BY languageName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"language"}, new LanguageDao_Impl$12(this, _statement));
    }

    @Override
    public Flow<Language> observeById(String languageId) {
        // SELECT * is read by column name in LanguageDao_Impl$15, so column order does not matter
        // here.
        final String _sql = "SELECT * FROM language WHERE languageId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // In SQL, "languageId = NULL" is never true, so a null id matches no row and
        // LanguageDao_Impl$15 then yields null.
        if (languageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, languageId);
        }
        return CoroutinesRoom.createFlow(__db, false, new String[]{"language"}, new LanguageDao_Impl$15(this, _statement));
    }

    public Object getRecentLanguages(Continuation<? super List<Language>> continuation) {
        // Rows with time 0 are left out, newest first. After trimCache at most four rows still
        // have time > 0.
        final String _sql = "SELECT `language`.`languageId` AS `languageId`, `language`.`languageName` AS `languageName`, `language`.`time` AS `time`, `language`.`offlineState` AS `offlineState` FROM language WHERE time > 0 ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LanguageDao_Impl$8(this, _statement), continuation);
    }

    @Override
    public PagingSource<Integer, Language> getPagedLanguages() {
        // CASE turns a time of 0 or less into NULL. SQLite sorts NULL lowest, so under DESC unused
        // rows come after every used one, then by name. Example: (B,500), (A,0), (C,900) gives C,
        // B, A.
        final String _sql = "\n            SELECT `language`.`languageId` AS `languageId`, `language`.`languageName` AS `languageName`, `language`.`time` AS `time`, `language`.`offlineState` AS `offlineState`\n            FROM language\n            ORDER BY\n            CASE\n                WHEN time > 0 THEN time\n                ELSE NULL\n            END DESC,\n            languageName ASC\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new LanguageDao_Impl$10(this, _statement, __db, "language");
    }

    @Override
    public PagingSource<Integer, Language> getPagedByName(String query) {
        // Prefix match: "en" becomes LIKE 'en%'. SQLite LIKE ignores ASCII case, and a % or _
        // inside query acts as a wildcard.
        final String _sql = "SELECT * FROM language WHERE languageName LIKE ? || '%' ORDER BY languageName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Unlike observeById there is no null branch here, so query is expected to be non-null.
        _statement.bindString(1, query);
        return new LanguageDao_Impl$11(this, _statement, __db, "language");
    }

    @Override
    public PagingSource<Integer, Language> getDownloadedPaged() {
        // No WHERE and no ORDER BY: every row is returned whatever its offlineState, in an order
        // this query does not fix.
        final String _sql = "SELECT `language`.`languageId` AS `languageId`, `language`.`languageName` AS `languageName`, `language`.`time` AS `time`, `language`.`offlineState` AS `offlineState` FROM language";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new LanguageDao_Impl$9(this, _statement, __db, "language");
    }

    /**
     * These names are what the offlineState column stores. Renaming a constant leaves old rows
     * unreadable, because __State_stringToState throws on unknown names. A null state throws
     * NullPointerException from the switch.
     */
    public static String __State_stateToString(LanguageDao_Impl dao, State _value) {
        switch (_value) {
            case NONE: return "NONE";
            case AUTO: return "AUTO";
            case SUPPORTED: return "SUPPORTED";
            case DOWNLOADING: return "DOWNLOADING";
            case DOWNLOADED: return "DOWNLOADED";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Matching is exact and case-sensitive. A null string throws NullPointerException from the
     * String switch. dao is never read, so null is accepted for it.
     */
    public static State __State_stringToState(LanguageDao_Impl dao, String _value) {
        switch (_value) {
            case "NONE": return State.NONE;
            case "AUTO": return State.AUTO;
            case "SUPPORTED": return State.SUPPORTED;
            case "DOWNLOADING": return State.DOWNLOADING;
            case "DOWNLOADED": return State.DOWNLOADED;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}

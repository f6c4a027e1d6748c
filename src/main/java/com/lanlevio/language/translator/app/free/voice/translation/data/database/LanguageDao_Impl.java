/*
 * Implements data access for the language table on top of Room. Writes run as Callables inside
 * database transactions through CoroutinesRoom.execute, or through withTransaction for
 * insertLanguage. Reads come back as a one-shot suspending list, as a Flow that re-queries
 * whenever the language table changes, or as a LimitOffsetPagingSource for Paging. Every read maps
 * a row to Language by taking languageId and languageName as nullable strings, time as a long, and
 * offlineState as text turned back into State by __State_stringToState, the inverse of the
 * __State_stateToString used when binding. The time column also marks recency: positive values
 * rank newest first, and trimCache zeroes all but the four newest.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language;
import com.lanlevio.language.translator.app.free.voice.translation.data.model.State;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class LanguageDao_Impl implements LanguageDao {
    /**
     * Holds the INSERT OR REPLACE statement; insertAll and the callable behind updateLanguage both
     * write through it.
     */
    public final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

    /**
     * Used by deleteLanguage; it matches rows on languageId alone, so only the id of the passed
     * Language matters.
     */
    public final EntityDeletionOrUpdateAdapter<Language> __deletionAdapterOfLanguage;

    /**
     * Its SQL binds the full row and then languageId again for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<Language> __updateAdapterOfLanguage;

    /**
     * Shared so that trimCache reuses one compiled UPDATE; every acquire must be paired with a
     * release on the same holder.
     */
    public final SharedSQLiteStatement __preparedStmtOfResetTime;

    /**
     * Every statement, transaction and Flow in this class runs against this database, and the
     * nested classes reach it through their dao field.
     */
    public final RoomDatabase __db;

    /**
     * The four statement holders are built once here and shared by every call on this instance.
     */
    public LanguageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insertion and update adapters receive this instance so their bind methods can pass
        // it to the enum converters.
        this.__insertionAdapterOfLanguage = new LanguageInsertionAdapter(this, __db);
        this.__deletionAdapterOfLanguage = new LanguageDeletionAdapter(__db);
        this.__updateAdapterOfLanguage = new LanguageUpdateAdapter(this, __db);
        this.__preparedStmtOfResetTime = new ResetTimeStatement(__db);
    }

    @Override
    public Object insertLanguage(Language language,
            Continuation<? super Unit> continuation) {
        // withTransaction suspends until the action, built around this DAO and the given language,
        // has run inside one transaction, and it resumes the continuation with Unit.
        LanguageDaoAction transaction = new LanguageDaoAction(this, language);
        return RoomDatabaseKt.withTransaction(__db, transaction, continuation);
    }

    @Override
    public Object insertAll(List<Language> languages,
            Continuation<? super List<Long>> continuation) {
        // The result holds one row id per input language, in input order; the whole list is
        // written inside one transaction opened by InsertAllCallable.
        return CoroutinesRoom.execute(__db, true, new InsertAllCallable(this, languages), continuation);
    }

    @Override
    public Object deleteLanguage(Language language, Continuation<? super Integer> continuation) {
        // Resolves to the number of rows removed, which is 0 when no row has the given languageId.
        return CoroutinesRoom.execute(__db, true, new DeleteLanguageCallable(this, language), continuation);
    }

    @Override
    public Object updateLanguage(Language language, Continuation<? super Long> continuation) {
        // The update path goes through UpdateLanguageCallable and the insertion adapter, whose SQL is
        // INSERT OR REPLACE, so a languageId not yet stored is added, not skipped.
        return CoroutinesRoom.execute(__db, true, new UpdateLanguageCallable(this, language), continuation);
    }

    @Override
    public Object trimCache(Continuation<? super Unit> continuation) {
        // TrimCacheCallable runs the shared statement of ResetTimeStatement, which zeroes time
        // for all but the four newest rows.
        return CoroutinesRoom.execute(__db, true, new TrimCacheCallable(this), continuation);
    }

    @Override
    public Flow<List<Language>> observeLanguages() {
        // The aliases fix the column order languageId, languageName, time, offlineState.
        // ObserveLanguagesCallable reads positions 0 to 3, so reordering this list breaks its mapping.
        final String _sql = "SELECT `language`.`languageId` AS `languageId`, `language`.`languageName` AS `languageName`, `language`.`time` AS `time`, `language`.`offlineState` AS `offlineState` FROM language ORDER BY languageName ASC";
        // Zero bind arguments. The statement is released only when ObserveLanguagesCallable is
        // finalized, because the Flow reruns it after every change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passing false runs the reads outside a transaction, and listing the language table makes
        // the Flow emit a fresh, name-sorted list after any write to that table.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"language"}, new ObserveLanguagesCallable(this, _statement));
    }

    @Override
    public Flow<Language> observeById(String languageId) {
        // SELECT * is read by column name in ObserveByIdCallable, so column order does not matter
        // here.
        final String _sql = "SELECT * FROM language WHERE languageId = ?";
        // One placeholder, bound at index 1, since SQLite bind indices start at 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // In SQL, "languageId = NULL" is never true, so a null id matches no row and
        // ObserveByIdCallable then yields null.
        if (languageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, languageId);
        }
        // Emits null while no row has this id and the matching Language once one exists,
        // re-querying after each write to the language table.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"language"}, new ObserveByIdCallable(this, _statement));
    }

    public Object getRecentLanguages(Continuation<? super List<Language>> continuation) {
        // Rows with time 0 are left out, and the most recently stamped language comes first.
        final String _sql = "SELECT `language`.`languageId` AS `languageId`, `language`.`languageName` AS `languageName`, `language`.`time` AS `time`, `language`.`offlineState` AS `offlineState` FROM language WHERE time > 0 ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // RecentLanguagesCallable releases the statement after one run, so each call to this
        // method acquires a fresh one.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new RecentLanguagesCallable(this, _statement), continuation);
    }

    @Override
    public PagingSource<Integer, Language> getPagedLanguages() {
        // The CASE turns any time of 0 or below into NULL. SQLite sorts NULL as the smallest
        // value, so under DESC those rows come after every positive time and are then ordered by
        // name. Example: rows C with time 30, A with time 0 and B with time 10 come out as C, B,
        // A.
        final String _sql = "\n            SELECT `language`.`languageId` AS `languageId`, `language`.`languageName` AS `languageName`, `language`.`time` AS `time`, `language`.`offlineState` AS `offlineState`\n            FROM language\n            ORDER BY\n            CASE\n                WHEN time > 0 THEN time\n                ELSE NULL\n            END DESC,\n            languageName ASC\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // LimitOffsetPagingSource wraps this query with LIMIT and OFFSET for each page and
        // invalidates itself when the language table changes.
        return new PagedLanguagesPagingSource(this, _statement, __db, "language");
    }

    @Override
    public PagingSource<Integer, Language> getPagedByName(String query) {
        // Prefix match: the bound text is joined with '%', so 'En' matches 'English'. SQLite LIKE
        // ignores case for ASCII letters, and any % or _ inside the query also acts as a wildcard.
        final String _sql = "SELECT * FROM language WHERE languageName LIKE ? || '%' ORDER BY languageName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, query);
        // ByNamePagingSource looks columns up by name, because SELECT * fixes no alias order.
        return new ByNamePagingSource(this, _statement, __db, "language");
    }

    @Override
    public PagingSource<Integer, Language> getDownloadedPaged() {
        // Selects every row with no WHERE or ORDER BY, so page order follows the order in which
        // SQLite scans the table.
        final String _sql = "SELECT `language`.`languageId` AS `languageId`, `language`.`languageName` AS `languageName`, `language`.`time` AS `time`, `language`.`offlineState` AS `offlineState` FROM language";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DownloadedPagingSource(this, _statement, __db, "language");
    }

    /**
     * Produces the text stored in offlineState, and the dao argument is never read. A null value
     * throws NullPointerException at the switch before the default branch is reached.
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
     * Any text outside the five exact names, including a different case such as 'none', throws
     * IllegalArgumentException and aborts the whole read. A null string throws
     * NullPointerException from the string switch.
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

    /**
     * Binds a Language to the four-column INSERT OR REPLACE. When the insert hits a uniqueness
     * conflict, the conflicting row is replaced, so all four columns take the new values.
     */
    static final class LanguageInsertionAdapter extends EntityInsertionAdapter<Language> {
        public final LanguageDao_Impl dao;

        public LanguageInsertionAdapter(LanguageDao_Impl dao, RoomDatabase database) {
            super(database);
            this.dao = dao;
        }

        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `Language` (`languageId`,`languageName`,`time`,`offlineState`) VALUES (?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Language entity) {
            // Parameters are bound by position, 1 to 4, in the column order listed in createQuery.
            if (entity.getLanguageId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getLanguageId());
            }

            if (entity.getLanguageName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getLanguageName());
            }
            // time is a primitive long and is always bound, so 0 is stored as 0 and never as NULL.
            statement.bindLong(3, entity.getTime());
            // offlineState is stored as enum text, and a null state throws here before the insert
            // runs.
            statement.bindString(4, LanguageDao_Impl.__State_stateToString(dao, entity.getOfflineState()));
        }
    }

    /**
     * Deletes the row whose languageId equals parameter 1. A null id matches nothing.
     */
    static final class LanguageDeletionAdapter extends EntityDeletionOrUpdateAdapter<Language> {
        public LanguageDeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `Language` WHERE `languageId` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Language entity) {
            if (entity.getLanguageId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getLanguageId());
            }
        }
    }

    /**
     * Binds five parameters: positions 1 to 4 set the new column values and position 5 selects the
     * row by languageId. OR REPLACE lets the update overwrite a row that would clash on a unique
     * column.
     */
    static final class LanguageUpdateAdapter extends EntityDeletionOrUpdateAdapter<Language> {
        public final LanguageDao_Impl dao;

        public LanguageUpdateAdapter(LanguageDao_Impl dao, RoomDatabase database) {
            super(database);
            this.dao = dao;
        }

        @Override
        public final String createQuery() {
            return "UPDATE OR REPLACE `Language` SET `languageId` = ?,`languageName` = ?,`time` = ?,`offlineState` = ? WHERE `languageId` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement,
                Language entity) {
            if (entity.getLanguageId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getLanguageId());
            }

            if (entity.getLanguageName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getLanguageName());
            }
            statement.bindLong(3, entity.getTime());
            statement.bindString(4, LanguageDao_Impl.__State_stateToString(dao, entity.getOfflineState()));

            // Position 5 repeats the entity's own id, so this adapter writes a row back under the
            // same languageId and cannot move it to a new one.
            if (entity.getLanguageId() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, entity.getLanguageId());
            }
        }
    }

    /**
     * Holds the trim UPDATE so that a single compiled statement can be reused through acquire and
     * release.
     */
    static final class ResetTimeStatement extends SharedSQLiteStatement {
        public ResetTimeStatement(RoomDatabase database) {
            super(database);
        }

        // Clears the time of every language except the four most recently used ones.
        @Override
        public final String createQuery() {
            // Example: five rows with times 50, 40, 30, 20 and 10 keep 50, 40, 30 and 20, and the
            // row with 10 is set to 0. Rows already at 0 are rewritten to 0.
            return "\n            UPDATE language \n            SET time = 0 \n            WHERE languageId \n            NOT IN (\n                SELECT languageId \n                FROM language \n                WHERE time > 0 \n                ORDER BY time DESC \n                LIMIT 4\n            )\n        ";
        }
    }

    /**
     * Writes through the insertion adapter and returns the row id reported by insertAndReturnId
     * for the written row.
     */
    static final class UpdateLanguageCallable implements Callable<Long> {
        public final LanguageDao_Impl dao;
        public final Language language;

        public UpdateLanguageCallable(LanguageDao_Impl dao, Language language) {
            this.dao = dao;
            this.language = language;
        }

        @Override
        public final Long call() throws Exception {
            dao.__db.beginTransaction();
            try {
                Long _result = dao.__insertionAdapterOfLanguage.insertAndReturnId(language);
                // setTransactionSuccessful is reached only if the insert does not throw. Otherwise
                // endTransaction in finally rolls the work back and the exception reaches the
                // caller.
                dao.__db.setTransactionSuccessful();
                return _result;
            } finally {
                dao.__db.endTransaction();
            }
        }
    }

    static final class InsertAllCallable implements Callable<List<Long>> {
        public final LanguageDao_Impl dao;
        public final List<Language> languages;

        public InsertAllCallable(LanguageDao_Impl dao, List<Language> languages) {
            this.dao = dao;
            this.languages = languages;
        }

        @Override
        public final List<Long> call() throws Exception {
            dao.__db.beginTransaction();
            try {
                // All rows go in within one transaction, so a failure on any element, such as a
                // null offlineState, leaves none of the list written.
                List<Long> _result = dao.__insertionAdapterOfLanguage.insertAndReturnIdsList(languages);
                dao.__db.setTransactionSuccessful();
                return _result;
            } finally {
                dao.__db.endTransaction();
            }
        }
    }

    static final class DeleteLanguageCallable implements Callable<Integer> {
        public final LanguageDao_Impl dao;
        public final Language language;

        public DeleteLanguageCallable(LanguageDao_Impl dao, Language language) {
            this.dao = dao;
            this.language = language;
        }

        @Override
        public final Integer call() throws Exception {
            dao.__db.beginTransaction();
            try {
                // _total starts at 0 and adds the count returned by handle, so the caller sees 0
                // when the id is absent.
                int _total = 0;
                _total += dao.__deletionAdapterOfLanguage.handle(language);
                dao.__db.setTransactionSuccessful();
                return _total;
            } finally {
                dao.__db.endTransaction();
            }
        }
    }

    static final class TrimCacheCallable implements Callable<Unit> {
        public final LanguageDao_Impl dao;

        public TrimCacheCallable(LanguageDao_Impl dao) {
            this.dao = dao;
        }

        @Override
        public final Unit call() throws Exception {
            // The statement is acquired before the transaction and released in the outer finally,
            // so it returns to the shared holder even if the update or the commit throws.
            final SupportSQLiteStatement _stmt = dao.__preparedStmtOfResetTime.acquire();
            try {
                dao.__db.beginTransaction();
                try {
                    // The affected-row count is discarded, and callers get only Unit.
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

    /**
     * One-shot reader for getRecentLanguages. It owns the statement and releases it after a single
     * run, so one instance serves one call.
     */
    static final class RecentLanguagesCallable implements Callable<List<Language>> {
        public final LanguageDao_Impl dao;
        public final RoomSQLiteQuery _statement;

        public RecentLanguagesCallable(LanguageDao_Impl dao, RoomSQLiteQuery _statement) {
            this.dao = dao;
            this._statement = _statement;
        }

        @Override
        public final List<Language> call() throws Exception {
            final Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
            try {
                // Capacity comes from the row count, and an empty result gives an empty list
                // rather than null.
                final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final com.lanlevio.language.translator.app.free.voice.translation.data.model.Language _item;
                    final String _tmpLanguageId;
                    // Positions 0 to 3 follow the alias order in the SELECT of getRecentLanguages.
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
                    // offlineState has no null check, so the stored text must be one of the five
                    // enum names or the whole read fails.
                    _tmp = _cursor.getString(3);
                    _tmpOfflineState = LanguageDao_Impl.__State_stringToState(dao, _tmp);
                    _item = new Language(_tmpLanguageId, _tmpLanguageName, _tmpTime, _tmpOfflineState);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Both the cursor close and the statement release sit in finally, so the pooled
                // statement goes back even when mapping throws.
                _cursor.close();
                _statement.release();
            }
        }
    }

    /**
     * Maps each page from fixed positions 0 to 3, which matches the alias order in the SELECT of
     * getDownloadedPaged.
     */
    static final class DownloadedPagingSource extends LimitOffsetPagingSource<Language> {
        public final LanguageDao_Impl dao;

        public DownloadedPagingSource(LanguageDao_Impl dao, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
            super(query, database, tables);
            this.dao = dao;
        }

        @Override
        public final List<Language> convertRows(Cursor _cursor) {
            final int _cursorIndexOfLanguageId = 0;
            final int _cursorIndexOfLanguageName = 1;
            final int _cursorIndexOfTime = 2;
            final int _cursorIndexOfOfflineState = 3;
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
                _tmpOfflineState = LanguageDao_Impl.__State_stringToState(dao, _tmp);
                _item = new Language(_tmpLanguageId, _tmpLanguageName, _tmpTime, _tmpOfflineState);
                _result.add(_item);
            }
            return _result;
        }
    }

    /**
     * Applies the same positional mapping for getPagedLanguages, and each page's rows arrive
     * already ordered by the CASE sort.
     */
    static final class PagedLanguagesPagingSource extends LimitOffsetPagingSource<Language> {
        public final LanguageDao_Impl dao;

        public PagedLanguagesPagingSource(LanguageDao_Impl dao, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
            super(query, database, tables);
            this.dao = dao;
        }

        @Override
        public final List<Language> convertRows(Cursor _cursor) {
            // These fixed indexes hold only because the query aliases the columns in exactly this
            // order; reordering the SELECT list would shift every field.
            final int _cursorIndexOfLanguageId = 0;
            final int _cursorIndexOfLanguageName = 1;
            final int _cursorIndexOfTime = 2;
            final int _cursorIndexOfOfflineState = 3;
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
                _tmpOfflineState = LanguageDao_Impl.__State_stringToState(dao, _tmp);
                _item = new Language(_tmpLanguageId, _tmpLanguageName, _tmpTime, _tmpOfflineState);
                _result.add(_item);
            }
            return _result;
        }
    }

    /**
     * Resolves column indexes by name once per page, because getPagedByName selects with *.
     */
    static final class ByNamePagingSource extends LimitOffsetPagingSource<Language> {
        public final LanguageDao_Impl dao;

        public ByNamePagingSource(LanguageDao_Impl dao, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
            super(query, database, tables);
            this.dao = dao;
        }

        @Override
        public final List<Language> convertRows(Cursor _cursor) {
            // getColumnIndexOrThrow fails with IllegalArgumentException if a column is missing,
            // rather than reading the wrong slot.
            final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
            final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfOfflineState = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineState");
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
                _tmpOfflineState = LanguageDao_Impl.__State_stringToState(dao, _tmp);
                _item = new Language(_tmpLanguageId, _tmpLanguageName, _tmpTime, _tmpOfflineState);
                _result.add(_item);
            }
            return _result;
        }
    }

    /**
     * Query body for the Flow of observeLanguages. call runs again after each change to the
     * language table, reusing one statement.
     */
    static final class ObserveLanguagesCallable implements Callable<List<Language>> {
        public final LanguageDao_Impl dao;
        public final RoomSQLiteQuery _statement;

        public ObserveLanguagesCallable(LanguageDao_Impl dao, RoomSQLiteQuery _statement) {
            this.dao = dao;
            this._statement = _statement;
        }

        @Override
        public final List<Language> call() throws Exception {
            final Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
            try {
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
                    _tmp = _cursor.getString(3);
                    _tmpOfflineState = LanguageDao_Impl.__State_stringToState(dao, _tmp);
                    _item = new Language(_tmpLanguageId, _tmpLanguageName, _tmpTime, _tmpOfflineState);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Only the cursor is closed here, because the statement has to stay usable for the
                // next emission.
                _cursor.close();
            }
        }

        /**
         * The statement goes back to the pool only when the garbage collector finalizes this
         * callable, once the Flow no longer holds it.
         */
        @Override
        public final void finalize() {
            _statement.release();
        }
    }

    /**
     * Maps fixed positions 0 to 3 like PagedLanguagesPagingSource. It passes null as dao, which
     * __State_stringToState never reads.
     */
    static final class PagingSourceWithoutDao extends LimitOffsetPagingSource<Language> {
        @Override
        public final List<Language> convertRows(Cursor _cursor) {
            final int _cursorIndexOfLanguageId = 0;
            final int _cursorIndexOfLanguageName = 1;
            final int _cursorIndexOfTime = 2;
            final int _cursorIndexOfOfflineState = 3;
            // An empty page cursor yields an empty list.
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
                _tmpOfflineState = LanguageDao_Impl.__State_stringToState(null, _tmp);
                _item = new Language(_tmpLanguageId, _tmpLanguageName, _tmpTime, _tmpOfflineState);
                _result.add(_item);
            }
            return _result;
        }

        protected PagingSourceWithoutDao() {
            super((androidx.room.RoomSQLiteQuery) null, null, (String[]) null);
        }
    }

    /**
     * Every call ends in NullPointerException, because throwing a null reference throws that
     * instead.
     */
    static final class ThrowingCallable implements Callable {
        @Override
        public final Object call() {
            throw null;
        }
    }

    /**
     * Query body for the Flow of observeById; each run returns the first matching row or null.
     */
    static final class ObserveByIdCallable implements Callable<Language> {
        public final LanguageDao_Impl dao;
        public final RoomSQLiteQuery _statement;

        public ObserveByIdCallable(LanguageDao_Impl dao, RoomSQLiteQuery _statement) {
            this.dao = dao;
            this._statement = _statement;
        }

        @Override
        public final Language call() throws Exception {
            final Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
            try {
                // These lookups run before moveToFirst, so a missing column fails even when no row
                // matches.
                final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
                final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
                final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                final int _cursorIndexOfOfflineState = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineState");
                final com.lanlevio.language.translator.app.free.voice.translation.data.model.Language _result;
                // moveToFirst returns false on an empty result, giving null. If several rows
                // matched, only the first is mapped.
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
                    _tmp = _cursor.getString(_cursorIndexOfOfflineState);
                    _tmpOfflineState = LanguageDao_Impl.__State_stringToState(dao, _tmp);
                    _result = new Language(_tmpLanguageId, _tmpLanguageName, _tmpTime, _tmpOfflineState);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _cursor.close();
            }
        }

        /**
         * Release waits for finalization here too, because the Flow reuses this statement together
         * with the languageId bound to it for every emission.
         */
        @Override
        public final void finalize() {
            _statement.release();
        }
    }

    /**
     * Behaves like ThrowingCallable, and every call throws NullPointerException.
     */
    static final class AnotherThrowingCallable implements Callable {
        @Override
        public final Object call() {
            throw null;
        }
    }
}

/*
 * Implements the TranslateDao contract over a Room table named translate, whose rows hold a source
 * language, source text, target language, target text, a favourite flag and a time, keyed by id.
 * Each write runs through CoroutinesRoom.execute inside a transaction, using either an entity
 * adapter (insert, full update) or a reusable SharedSQLiteStatement that must be acquired, bound,
 * executed and then released, in that order. Each lookup builds a RoomSQLiteQuery, binds arguments
 * by 1-based position and reads at most one id. The paged lists and the single-row flow rebuild
 * Translate objects from cursors and are tied to the translate table, so Room reloads them after
 * writes to it. All members share the one RoomDatabase given to the constructor.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Translate
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class TranslateDao_Impl(__db: RoomDatabase) : TranslateDao {
  /**
   * The database every adapter, shared statement, query and transaction below runs against; it is
   * set first in init because each adapter's constructor takes it.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfTranslate: EntityInsertionAdapter<Translate>

  private val __updateAdapterOfTranslate: EntityDeletionOrUpdateAdapter<Translate>

  /**
   * Each SharedSQLiteStatement field holds one compiled statement that is reused between calls; a
   * caller must release what it acquires, or later calls cannot reuse it.
   */
  private val __preparedStmtOfUpdateFavourite: SharedSQLiteStatement

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  private val __preparedStmtOfClearFavourites: SharedSQLiteStatement
  init {
    this.__db = __db
    // Binds the seven columns in the same order as the column list in its query, so adding or
    // reordering a column means changing both the SQL text and every index in bind.
    this.__insertionAdapterOfTranslate = object : EntityInsertionAdapter<Translate>(__db) {
      override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Translate` (`src_lang`,`src`,`tgt_lang`,`tgt`,`favourite`,`time`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

      override fun bind(statement: SupportSQLiteStatement, entity: Translate) {
        if (entity.sourceId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.sourceId)
        }
        if (entity.source == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.source)
        }
        if (entity.targetId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.targetId)
        }
        if (entity.target == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.target)
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below treat any
        // nonzero value as true.
        val _tmp: Int = if (entity.isFavourite) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.timeStamp)
        statement.bindLong(7, entity.id)
      }
    }
    // Rewrites every column of the row whose id equals the entity's id; OR IGNORE skips a
    // constraint conflict rather than failing, and when no row has that id nothing changes.
    this.__updateAdapterOfTranslate = object : EntityDeletionOrUpdateAdapter<Translate>(__db) {
      override fun createQuery(): String =
          "UPDATE OR IGNORE `Translate` SET `src_lang` = ?,`src` = ?,`tgt_lang` = ?,`tgt` = ?,`favourite` = ?,`time` = ?,`id` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: Translate) {
        if (entity.sourceId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.sourceId)
        }
        if (entity.source == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.source)
        }
        if (entity.targetId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.targetId)
        }
        if (entity.target == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.target)
        }
        val _tmp: Int = if (entity.isFavourite) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.timeStamp)
        // The id is bound twice: at 7 it sets the key to its current value, and at 8 it picks the
        // row in the WHERE clause.
        statement.bindLong(7, entity.id)
        statement.bindLong(8, entity.id)
      }
    }
    this.__preparedStmtOfUpdateFavourite = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE translate SET favourite = ? WHERE id = ?"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM translate WHERE id = ?"
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM translate"
    }
    this.__preparedStmtOfClearFavourites = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE translate SET favourite = 0 WHERE favourite > 0"
    }
  }

  /**
   * CoroutinesRoom.execute with true runs the callable as a write; insertAndReturnId gives the new
   * row id, or -1 when OR IGNORE skipped the row, so callers should test for -1 rather than assume
   * success.
   */
  public override suspend fun insertTranslate(translate: Translate): Long = CoroutinesRoom.execute(__db,
      true, object : Callable<Long> {
    public override fun call(): Long {
      // setTransactionSuccessful is called only after the insert returns; if it throws,
      // endTransaction in finally rolls the insert back and the exception reaches the caller.
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfTranslate.insertAndReturnId(translate)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun updateTranslate(translate: Translate): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handle returns the number of rows changed, but that count is dropped here, so a caller
        // cannot tell whether any row with this id existed.
        __updateAdapterOfTranslate.handle(translate)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the number of rows changed: 1 when a row with this id exists, 0 when none does; true
   * is stored as 1 and false as 0.
   */
  public override suspend fun setFavourite(id: Long, favourite: Boolean): Int = CoroutinesRoom.execute(__db,
      true, object : Callable<Int> {
    public override fun call(): Int {
      // The arguments are bound before the transaction opens; the outer finally releases the
      // statement even when execution throws, so the next call can reuse it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateFavourite.acquire()
      val _tmp: Int = if (favourite) 1 else 0
      _stmt.bindLong(1, _tmp.toLong())
      _stmt.bindLong(2, id)
      try {
        __db.beginTransaction()
        try {
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateFavourite.release(_stmt)
      }
    }
  })

  /**
   * Returns how many rows were deleted, 0 for an unknown id; an open observeById flow for that id
   * then emits null.
   */
  public override suspend fun deleteById(id: Long): Int = CoroutinesRoom.execute(__db, true,
      object : Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      _stmt.bindLong(1, id)
      try {
        __db.beginTransaction()
        try {
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Removes every row in one statement; both paged sources become invalid afterwards and reload as
   * empty.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Sets favourite back to 0 for every row where it is above 0 and deletes nothing; those rows
   * then drop out of getPagedHistory, which lists only favourite > 0, but stay in getAllPaged.
   */
  public override suspend fun clearHistory(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearFavourites.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearFavourites.release(_stmt)
      }
    }
  })

  /**
   * Finds the id of the first row whose src_lang is any of sourceLangs, whose src equals source
   * and whose tgt_lang equals target, or null when none matches.
   */
  public override suspend fun findIdBySourceAndTarget(sourceLangs: List<String>, source: String?,
      target: String?): Long? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT id FROM translate WHERE src_lang IN (")
    val _inputSize: Int = sourceLangs.size
    // One placeholder per list entry: for sourceLangs ["en", "auto"] the SQL gets IN (?,?),
    // _argCount becomes 4, the languages bind at 1 and 2, source at 3 and target at 4.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND src = ? AND tgt_lang = ? LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    // With an empty list the SQL reads IN (), which SQLite treats as false, so the query matches
    // nothing and the result is null.
    val _argCount: Int = 2 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String? in sourceLangs) {
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    // The positions after the list are set from _inputSize, not from the loop counter, so source
    // always lands right after the last language placeholder.
    _argIndex = 1 + _inputSize
    // A null source binds NULL, and in SQL src = NULL is never true, so passing null here always
    // yields a null result rather than matching rows whose src is NULL.
    if (source == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, source)
    }
    _argIndex = 2 + _inputSize
    if (target == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, target)
    }
    // The signal lets Room stop the running query when the calling coroutine is cancelled; false
    // means it runs as a read outside a transaction.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long?> {
      public override fun call(): Long? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _result: Long?
          if (_cursor.moveToFirst()) {
            val _tmp: Long?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the query happen in finally, so they also run when
          // reading throws or the coroutine is cancelled.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Like findIdBySourceAndTarget, but the source language is matched by prefix rather than by
   * list.
   */
  public override suspend fun findByLanguages(source: String?, target: String?): Long? {
    // LIKE 'auto' || '%' matches any src_lang that begins with auto, such as auto or auto-en;
    // SQLite's LIKE ignores ASCII case by default, so AUTO also matches.
    val _sql: String = "SELECT id FROM translate WHERE src_lang LIKE 'auto' || '%' AND src = ? AND tgt_lang = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // As in the other lookups, a null source or target is bound as NULL and then matches no row,
    // so the result is null.
    if (source == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, source)
    }
    _argIndex = 2
    if (target == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, target)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long?> {
      public override fun call(): Long? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _result: Long?
          if (_cursor.moveToFirst()) {
            val _tmp: Long?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Exact match on all three fields; sourceLang is non-null and always bound as a string, while
   * source and target may be null and then find nothing.
   */
  public override suspend fun findByLanguagesAndSource(sourceLang: String, source: String?,
      target: String?): Long? {
    val _sql: String = "SELECT id FROM translate WHERE src_lang = ? AND src = ? AND tgt_lang = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, sourceLang)
    _argIndex = 2
    if (source == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, source)
    }
    _argIndex = 3
    if (target == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, target)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long?> {
      public override fun call(): Long? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _result: Long?
          if (_cursor.moveToFirst()) {
            val _tmp: Long?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Builds a paging source over every row, newest time first; LimitOffsetPagingSource adds LIMIT
   * and OFFSET for each page and becomes invalid when the translate table changes, which makes the
   * pager reload.
   */
  public override fun getAllPaged(): PagingSource<Int, Translate> {
    // The aliased select list fixes the column order, so convertRows can use the set indices 0 to
    // 6 instead of looking columns up by name; both must change together.
    val _sql: String = "SELECT `translate`.`src_lang` AS `src_lang`, `translate`.`src` AS `src`, `translate`.`tgt_lang` AS `tgt_lang`, `translate`.`tgt` AS `tgt`, `translate`.`favourite` AS `favourite`, `translate`.`time` AS `time`, `translate`.`id` AS `id` FROM translate ORDER BY time DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return object : LimitOffsetPagingSource<Translate>(_statement, __db, "translate") {
      protected override fun convertRows(cursor: Cursor): MutableList<Translate> {
        val _cursorIndexOfSrcLang: Int = 0
        val _cursorIndexOfSrc: Int = 1
        val _cursorIndexOfTgtLang: Int = 2
        val _cursorIndexOfTgt: Int = 3
        val _cursorIndexOfFavourite: Int = 4
        val _cursorIndexOfTimeStamp: Int = 5
        val _cursorIndexOfId: Int = 6
        // The list is sized to the cursor's row count, which covers just the one page
        // LimitOffsetPagingSource asked for.
        val _result: MutableList<Translate> = ArrayList<Translate>(cursor.getCount())
        while (cursor.moveToNext()) {
          val _tmpSourceId: String?
          if (cursor.isNull(_cursorIndexOfSrcLang)) {
            _tmpSourceId = null
          } else {
            _tmpSourceId = cursor.getString(_cursorIndexOfSrcLang)
          }
          val _tmpSource: String?
          if (cursor.isNull(_cursorIndexOfSrc)) {
            _tmpSource = null
          } else {
            _tmpSource = cursor.getString(_cursorIndexOfSrc)
          }
          val _tmpTargetId: String?
          if (cursor.isNull(_cursorIndexOfTgtLang)) {
            _tmpTargetId = null
          } else {
            _tmpTargetId = cursor.getString(_cursorIndexOfTgtLang)
          }
          val _tmpTarget: String?
          if (cursor.isNull(_cursorIndexOfTgt)) {
            _tmpTarget = null
          } else {
            _tmpTarget = cursor.getString(_cursorIndexOfTgt)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = cursor.getInt(_cursorIndexOfFavourite)
          _tmpIsFavourite = _tmp != 0
          val _tmpTimeStamp: Long
          _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp)
          val _item: Translate
          // The four text columns are forced non-null here, so a row with NULL in src_lang, src,
          // tgt_lang or tgt throws NullPointerException and fails the page load.
          _item = Translate(_tmpSourceId!!, _tmpSource!!, _tmpTargetId!!, _tmpTarget!!, _tmpIsFavourite,
              _tmpTimeStamp)
          val _tmpId: Long
          _tmpId = cursor.getLong(_cursorIndexOfId)
          // The id is assigned after construction because the constructor does not take it;
          // without this line every loaded item would keep the id the constructor sets.
          _item.id= _tmpId
          _result.add(_item)
        }
        return _result
      }
    }
  }

  /**
   * Same page mapping as getAllPaged but only rows with favourite above 0, newest first; after
   * clearHistory this list is empty while getAllPaged is unchanged.
   */
  public override fun getPagedHistory(): PagingSource<Int, Translate> {
    val _sql: String = "SELECT `translate`.`src_lang` AS `src_lang`, `translate`.`src` AS `src`, `translate`.`tgt_lang` AS `tgt_lang`, `translate`.`tgt` AS `tgt`, `translate`.`favourite` AS `favourite`, `translate`.`time` AS `time`, `translate`.`id` AS `id` FROM translate WHERE favourite > 0 ORDER BY time DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return object : LimitOffsetPagingSource<Translate>(_statement, __db, "translate") {
      protected override fun convertRows(cursor: Cursor): MutableList<Translate> {
        val _cursorIndexOfSrcLang: Int = 0
        val _cursorIndexOfSrc: Int = 1
        val _cursorIndexOfTgtLang: Int = 2
        val _cursorIndexOfTgt: Int = 3
        val _cursorIndexOfFavourite: Int = 4
        val _cursorIndexOfTimeStamp: Int = 5
        val _cursorIndexOfId: Int = 6
        val _result: MutableList<Translate> = ArrayList<Translate>(cursor.getCount())
        while (cursor.moveToNext()) {
          val _tmpSourceId: String?
          if (cursor.isNull(_cursorIndexOfSrcLang)) {
            _tmpSourceId = null
          } else {
            _tmpSourceId = cursor.getString(_cursorIndexOfSrcLang)
          }
          val _tmpSource: String?
          if (cursor.isNull(_cursorIndexOfSrc)) {
            _tmpSource = null
          } else {
            _tmpSource = cursor.getString(_cursorIndexOfSrc)
          }
          val _tmpTargetId: String?
          if (cursor.isNull(_cursorIndexOfTgtLang)) {
            _tmpTargetId = null
          } else {
            _tmpTargetId = cursor.getString(_cursorIndexOfTgtLang)
          }
          val _tmpTarget: String?
          if (cursor.isNull(_cursorIndexOfTgt)) {
            _tmpTarget = null
          } else {
            _tmpTarget = cursor.getString(_cursorIndexOfTgt)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = cursor.getInt(_cursorIndexOfFavourite)
          _tmpIsFavourite = _tmp != 0
          val _tmpTimeStamp: Long
          _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp)
          val _item: Translate
          // A NULL in any of these four columns throws here, as in getAllPaged.
          _item = Translate(_tmpSourceId!!, _tmpSource!!, _tmpTargetId!!, _tmpTarget!!, _tmpIsFavourite,
              _tmpTimeStamp)
          val _tmpId: Long
          _tmpId = cursor.getLong(_cursorIndexOfId)
          _item.id= _tmpId
          _result.add(_item)
        }
        return _result
      }
    }
  }

  /**
   * Returns a flow that emits the row with this id, or null when it is absent, and that emits
   * again after each write to the translate table.
   */
  public override fun observeById(id: Long): Flow<Translate?> {
    val _sql: String = "SELECT * FROM translate WHERE id = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    // createFlow re-runs the callable each time the translate table changes, so the same bound
    // statement is queried many times over the flow's life.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("translate"), object : Callable<Translate?> {
      public override fun call(): Translate? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // SELECT * fixes no column order in the query text, so each index is looked up by name;
          // a missing column throws IllegalArgumentException instead of reading the wrong field.
          val _cursorIndexOfSourceId: Int = getColumnIndexOrThrow(_cursor, "src_lang")
          val _cursorIndexOfSource: Int = getColumnIndexOrThrow(_cursor, "src")
          val _cursorIndexOfTargetId: Int = getColumnIndexOrThrow(_cursor, "tgt_lang")
          val _cursorIndexOfTarget: Int = getColumnIndexOrThrow(_cursor, "tgt")
          val _cursorIndexOfIsFavourite: Int = getColumnIndexOrThrow(_cursor, "favourite")
          val _cursorIndexOfTimeStamp: Int = getColumnIndexOrThrow(_cursor, "time")
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _result: Translate?
          if (_cursor.moveToFirst()) {
            val _tmpSourceId: String?
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null
            } else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId)
            }
            val _tmpSource: String?
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource)
            }
            val _tmpTargetId: String?
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId)
            }
            val _tmpTarget: String?
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget)
            }
            val _tmpIsFavourite: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite)
            _tmpIsFavourite = _tmp != 0
            val _tmpTimeStamp: Long
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
            // A NULL in any of the four text columns throws here and ends the flow with that
            // exception.
            _result = Translate(_tmpSourceId!!,_tmpSource!!,_tmpTargetId!!,_tmpTarget!!,_tmpIsFavourite,_tmpTimeStamp)
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            _result.id = _tmpId
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed after each run; the statement must stay bound for the next
          // re-query, so it is not released here.
          _cursor.close()
        }
      }

      // The statement is released only when this callable is finalized, since every re-query while
      // the flow is alive reuses it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}

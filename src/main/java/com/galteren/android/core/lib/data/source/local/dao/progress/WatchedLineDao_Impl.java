/*
 * Implements the watchedLine table access declared by WatchedLineDao on top of a Room database.
 * The constructor builds three reusable statement adapters and one shared DELETE statement. Each
 * write method wraps one adapter call in a transaction that commits only if the call returns
 * without throwing. saveWatchedLine runs the superclass logic inside such a transaction. The two
 * getWatchedLine lookups bind their keys into a pooled query, map at most the first matching row
 * into a WatchedLineEntity, and return null when nothing matches.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchedLineDao_Impl extends WatchedLineDao {
  // Database that every statement is compiled against and that owns the transactions opened below.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE; insert, insertOrReplace and insertAll all go through it.
  private final EntityInsertionAdapter<WatchedLineEntity> __insertionAdapterOfWatchedLineEntity;

  // Same column binding as the replace adapter but with INSERT OR IGNORE; only
  // insertAllIgnoreConflict uses it.
  private final EntityInsertionAdapter<WatchedLineEntity> __insertionAdapterOfWatchedLineEntityIgnore;

  private final EntityDeletionOrUpdateAdapter<WatchedLineEntity> __updateAdapterOfWatchedLineEntity;

  // Compiled once and handed out through acquire/release, so deleteAll reuses one statement
  // instead of compiling the SQL on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WatchedLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchedLineEntity = new EntityInsertionAdapter<WatchedLineEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. An entity built with watchedLineId 0 is stored
        // as a new row whose key SQLite chooses, when the column is an integer primary key. A
        // non-zero id such as 12 replaces any existing row with key 12.
        return "INSERT OR REPLACE INTO `watchedLine` (`watchedLineId`,`dialogLineId`,`dialogLineType`,`progressStatus`,`activityProgressId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchedLineEntity value) {
        // Indexes are 1-based and follow the column order of the INSERT text; changing one without
        // the other shifts values into the wrong columns.
        stmt.bindLong(1, value.getWatchedLineId());
        stmt.bindLong(2, value.getDialogLineId());
        // dialogLineType is the only nullable field here, so it needs an explicit bindNull; the
        // other values are primitives.
        if (value.getDialogLineType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialogLineType());
        }
        stmt.bindLong(4, value.getProgressStatus());
        stmt.bindLong(5, value.getActivityProgressId());
      }
    };
    this.__insertionAdapterOfWatchedLineEntityIgnore = new EntityInsertionAdapter<WatchedLineEntity>(__db) {
      @Override
      public String createQuery() {
        // Identical to the replace query except that a conflicting row is left untouched and the
        // insert reports -1 for it.
        return "INSERT OR IGNORE INTO `watchedLine` (`watchedLineId`,`dialogLineId`,`dialogLineType`,`progressStatus`,`activityProgressId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchedLineEntity value) {
        stmt.bindLong(1, value.getWatchedLineId());
        stmt.bindLong(2, value.getDialogLineId());
        if (value.getDialogLineType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialogLineType());
        }
        stmt.bindLong(4, value.getProgressStatus());
        stmt.bindLong(5, value.getActivityProgressId());
      }
    };
    this.__updateAdapterOfWatchedLineEntity = new EntityDeletionOrUpdateAdapter<WatchedLineEntity>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice, once as a value to set and once to find the row. With
        // watchedLineId 7, the row keyed 7 is rewritten in place; if no row has that key nothing
        // changes. ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `watchedLine` SET `watchedLineId` = ?,`dialogLineId` = ?,`dialogLineType` = ?,`progressStatus` = ?,`activityProgressId` = ? WHERE `watchedLineId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchedLineEntity value) {
        stmt.bindLong(1, value.getWatchedLineId());
        stmt.bindLong(2, value.getDialogLineId());
        if (value.getDialogLineType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialogLineType());
        }
        stmt.bindLong(4, value.getProgressStatus());
        stmt.bindLong(5, value.getActivityProgressId());
        // Parameter 6 feeds the WHERE clause, so it must hold the current key of the row being
        // updated.
        stmt.bindLong(6, value.getWatchedLineId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM watchedLine\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WatchedLineEntity... obj) {
    // Room check that throws if this blocking call is made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole varargs batch, so a failure partway through rolls back the
    // rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWatchedLineEntity.insert(obj);
      // Reached only if every insert succeeded; without it endTransaction would roll the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on exceptions and ends the transaction with a commit or a rollback, depending on
      // whether it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final WatchedLineEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same REPLACE adapter as insert, so the two methods behave identically.
      __insertionAdapterOfWatchedLineEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends WatchedLineEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input in list order; an empty list yields an empty result.
      List<Long> _result = __insertionAdapterOfWatchedLineEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends WatchedLineEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows skipped because of a conflict come back as -1 in their slot. For example, inputs [a,
      // b] where b clashes give [newId, -1].
      List<Long> _result = __insertionAdapterOfWatchedLineEntityIgnore.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WatchedLineEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own key; the affected-row count that handleMultiple returns
      // is discarded.
      __updateAdapterOfWatchedLineEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveWatchedLine(final WatchedLineEntity watchedLineEntity) {
    // The superclass logic runs inside this transaction, so all writes it issues commit together
    // or not at all.
    __db.beginTransaction();
    try {
      super.saveWatchedLine(watchedLineEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction so the finally block can release it whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of watchedLine, since the statement has no WHERE clause.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next deleteAll can reuse the statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public WatchedLineEntity getWatchedLine(final long dialogLineId, final long activityProgressId) {
    final String _sql = "\n"
            + "        SELECT * FROM watchedLine\n"
            + "        WHERE dialogLineId = ?\n"
            + "        AND activityProgressId = ?\n"
            + "    ";
    // Taken from Room's statement pool with room for two arguments and released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument 1 matches dialogLineId and argument 2 matches activityProgressId, in WHERE clause
    // order.
    _statement.bindLong(_argIndex, dialogLineId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityProgressId);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and reads the cursor directly rather than a copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so they do not depend on column order in the
      // table; a missing column throws.
      final int _cursorIndexOfWatchedLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedLineId");
      final int _cursorIndexOfDialogLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineId");
      final int _cursorIndexOfDialogLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineType");
      final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
      final int _cursorIndexOfActivityProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityProgressId");
      final WatchedLineEntity _result;
      // Only the first row is mapped; further matches are ignored, and with no match the method
      // returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpWatchedLineId;
        _tmpWatchedLineId = _cursor.getLong(_cursorIndexOfWatchedLineId);
        final long _tmpDialogLineId;
        _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
        final String _tmpDialogLineType;
        // Keeps a NULL dialogLineType as null in the entity.
        if (_cursor.isNull(_cursorIndexOfDialogLineType)) {
          _tmpDialogLineType = null;
        } else {
          _tmpDialogLineType = _cursor.getString(_cursorIndexOfDialogLineType);
        }
        final int _tmpProgressStatus;
        _tmpProgressStatus = _cursor.getInt(_cursorIndexOfProgressStatus);
        final long _tmpActivityProgressId;
        _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
        _result = new WatchedLineEntity(_tmpWatchedLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpProgressStatus,_tmpActivityProgressId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are freed on every path, including when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WatchedLineEntity getWatchedLine(final long dialogLineId) {
    // Filters on dialogLineId alone. If several rows share the line across activityProgressId
    // values, which one is returned depends on SQLite's row order, because there is no ORDER BY.
    final String _sql = "\n"
            + "        SELECT * FROM watchedLine\n"
            + "        WHERE dialogLineId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogLineId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWatchedLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedLineId");
      final int _cursorIndexOfDialogLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineId");
      final int _cursorIndexOfDialogLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineType");
      final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
      final int _cursorIndexOfActivityProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityProgressId");
      final WatchedLineEntity _result;
      // Same single-row mapping as the two-key lookup: the first match, or null.
      if (_cursor.moveToFirst()) {
        final long _tmpWatchedLineId;
        _tmpWatchedLineId = _cursor.getLong(_cursorIndexOfWatchedLineId);
        final long _tmpDialogLineId;
        _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
        final String _tmpDialogLineType;
        if (_cursor.isNull(_cursorIndexOfDialogLineType)) {
          _tmpDialogLineType = null;
        } else {
          _tmpDialogLineType = _cursor.getString(_cursorIndexOfDialogLineType);
        }
        final int _tmpProgressStatus;
        _tmpProgressStatus = _cursor.getInt(_cursorIndexOfProgressStatus);
        final long _tmpActivityProgressId;
        _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
        _result = new WatchedLineEntity(_tmpWatchedLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpProgressStatus,_tmpActivityProgressId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters; every column maps directly to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores which dialog lines were picked for each account and activity in the selectedLine table
 * through Room. Writes follow the same pattern as the answer table: REPLACE and IGNORE insert
 * adapters, an update keyed by selectedLineId, and each call in its own transaction. A pooled
 * DELETE statement is reused for deleteAll. createSelectedLines and createSelectedLine only wrap
 * the superclass logic in a transaction, so whatever that logic changes commits together. Reads
 * are either a blocking single-row lookup that returns null on a miss or a lazy Single list.
 * deleteIn and deleteNotIn build their SQL on each call, because the number of placeholders
 * follows the size of the list.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedLineDao_Impl extends SelectedLineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedLineEntity> __insertionAdapterOfSelectedLineEntity;

  private final EntityInsertionAdapter<SelectedLineEntity> __insertionAdapterOfSelectedLineEntity_1;

  private final EntityDeletionOrUpdateAdapter<SelectedLineEntity> __updateAdapterOfSelectedLineEntity;

  // A compiled DELETE statement held in Room's pool and borrowed on each deleteAll call instead of
  // being compiled every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SelectedLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedLineEntity = new EntityInsertionAdapter<SelectedLineEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL when selectedLineId is 0, so an entity built with id 0 does not
        // store the literal key 0.
        return "INSERT OR REPLACE INTO `selectedLine` (`selectedLineId`,`lineId`,`activityId`,`accountId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedLineEntity value) {
        stmt.bindLong(1, value.getSelectedLineId());
        stmt.bindLong(2, value.getLineId());
        stmt.bindLong(3, value.getActivityId());
        stmt.bindLong(4, value.getAccountId());
      }
    };
    // IGNORE variant, used only by insertAllIgnoreConflict; a conflicting row is left as it is.
    this.__insertionAdapterOfSelectedLineEntity_1 = new EntityInsertionAdapter<SelectedLineEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `selectedLine` (`selectedLineId`,`lineId`,`activityId`,`accountId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedLineEntity value) {
        stmt.bindLong(1, value.getSelectedLineId());
        stmt.bindLong(2, value.getLineId());
        stmt.bindLong(3, value.getActivityId());
        stmt.bindLong(4, value.getAccountId());
      }
    };
    // The update matches on selectedLineId alone: the row with that id has all four columns
    // rewritten, and an unknown id changes nothing.
    this.__updateAdapterOfSelectedLineEntity = new EntityDeletionOrUpdateAdapter<SelectedLineEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `selectedLine` SET `selectedLineId` = ?,`lineId` = ?,`activityId` = ?,`accountId` = ? WHERE `selectedLineId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedLineEntity value) {
        stmt.bindLong(1, value.getSelectedLineId());
        stmt.bindLong(2, value.getLineId());
        stmt.bindLong(3, value.getActivityId());
        stmt.bindLong(4, value.getAccountId());
        // Slot 5 repeats the id from slot 1 for the WHERE clause, so an update never changes the
        // key itself.
        stmt.bindLong(5, value.getSelectedLineId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM selectedLine\n"
                + "    ";
        return _query;
      }
    };
  }

  // insert and insertOrReplace both use the REPLACE adapter, so a conflicting row is overwritten.
  @Override
  public void insert(final SelectedLineEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedLineEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final SelectedLineEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedLineEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends SelectedLineEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSelectedLineEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Ignored elements come back as -1 in the returned ids, which stay in list order.
  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends SelectedLineEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSelectedLineEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SelectedLineEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSelectedLineEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass logic inside one transaction; setTransactionSuccessful is reached only on
  // a normal return, so an exception makes endTransaction roll back every change made so far.
  @Override
  public void createSelectedLines(final long accountId, final long activityId,
      final List<Long> dialogLineIds) {
    __db.beginTransaction();
    try {
      super.createSelectedLines(accountId, activityId, dialogLineIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction wrapping as createSelectedLines, for a single line.
  @Override
  public void createSelectedLine(final long accountId, final long activityId, final long lineId) {
    __db.beginTransaction();
    try {
      super.createSelectedLine(accountId, activityId, lineId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction and handed back in finally after the
    // transaction ends, so the pool gets it back even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, for all accounts and activities.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking lookup on the calling thread that returns null when no row matches all three ids; if
  // several rows match, only the first one the cursor yields is used.
  @Override
  public SelectedLineEntity getSelectedLine(final long accountId, final long activityId,
      final long lineId) {
    final String _sql = "\n"
            + "        SELECT * FROM selectedLine\n"
            + "        WHERE accountId = ?\n"
            + "        AND activityId = ?\n"
            + "        AND lineId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lineId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws before any row is
      // read.
      final int _cursorIndexOfSelectedLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLineId");
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "lineId");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final SelectedLineEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpSelectedLineId;
        _tmpSelectedLineId = _cursor.getLong(_cursorIndexOfSelectedLineId);
        final long _tmpLineId;
        _tmpLineId = _cursor.getLong(_cursorIndexOfLineId);
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result = new SelectedLineEntity(_tmpSelectedLineId,_tmpLineId,_tmpActivityId,_tmpAccountId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Single queries, this one runs only once, so its statement is released straight
      // away.
      _statement.release();
    }
  }

  // Lazy like the answer query: it runs on each subscription and gives an empty list when the pair
  // has no rows, and its statement is released only when the callable is collected.
  @Override
  public Single<List<SelectedLineEntity>> getSelectedLines(final long accountId,
      final long activityId) {
    final String _sql = "\n"
            + "        SELECT * FROM selectedLine\n"
            + "        WHERE accountId = ?\n"
            + "        AND activityId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityId);
    return RxRoom.createSingle(new Callable<List<SelectedLineEntity>>() {
      @Override
      public List<SelectedLineEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSelectedLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLineId");
          final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "lineId");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<SelectedLineEntity> _result = new ArrayList<SelectedLineEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelectedLineEntity _item;
            final long _tmpSelectedLineId;
            _tmpSelectedLineId = _cursor.getLong(_cursorIndexOfSelectedLineId);
            final long _tmpLineId;
            _tmpLineId = _cursor.getLong(_cursorIndexOfLineId);
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _item = new SelectedLineEntity(_tmpSelectedLineId,_tmpLineId,_tmpActivityId,_tmpAccountId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteIn(final long accountId, final long activityId, final List<Long> lineIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled on each call because the IN list needs one placeholder per id; for
    // example, lineIds [5, 9] gives lineId IN (?,?), with accountId in slot 1, activityId in slot
    // 2, 5 in slot 3 and 9 in slot 4.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE FROM selectedLine");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND activityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND lineId IN (");
    final int _inputSize = lineIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, activityId);
    _argIndex = 3;
    for (Long _item : lineIds) {
      // A null element is bound as SQL NULL, which matches no row inside IN, so that slot deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction starts; only the delete itself
    // runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Keeps only the listed lines for this account and activity and deletes the rest; for example,
  // rows with lineId 3, 5 and 9 and dialogLineIds [5, 9] leave only 5 and 9.
  @Override
  public void deleteNotIn(final long accountId, final long activityId,
      final List<Long> dialogLineIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE FROM selectedLine");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND activityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    // SQLite treats NOT IN () over an empty list as true, so an empty list removes every row of
    // this account and activity; a null anywhere in the list means NOT IN is never true, so
    // nothing is deleted.
    _stringBuilder.append("        AND lineId NOT IN (");
    final int _inputSize = dialogLineIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, activityId);
    _argIndex = 3;
    // Ids are bound from slot 3 onward in list order, right after the two fixed parameters.
    for (Long _item : dialogLineIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column is a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads per-dialog-line progress rows in the learnedLine table through a RoomDatabase.
 * The constructor builds three reusable statements once: an insert-or-replace, an update keyed by
 * learnedLineId and a delete-all. Each write method wraps its statement in a begin, set-successful
 * and end sequence, so an exception before set-successful rolls the write back. getLearnedLine
 * finds a row by dialog line id and activity progress id, and saveLearnedLine runs the inherited
 * save logic inside a single transaction.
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

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnedLineDao_Impl extends LearnedLineDao {
  // Database shared by every adapter and query in this class; all transactions here are opened and
  // closed on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LearnedLineEntity> __insertionAdapterOfLearnedLineEntity;

  private final EntityDeletionOrUpdateAdapter<LearnedLineEntity> __updateAdapterOfLearnedLineEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LearnedLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnedLineEntity = new EntityInsertionAdapter<LearnedLineEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity not yet stored (id 0) is not
        // inserted under key 0, while a nonzero id such as 7 replaces any existing row it
        // conflicts with.
        return "INSERT OR REPLACE INTO `learnedLine` (`learnedLineId`,`dialogLineId`,`dialogLineType`,`learnedDialogLineProgress`,`progressStatus`,`activityProgressId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnedLineEntity value) {
        stmt.bindLong(1, value.getLearnedLineId());
        stmt.bindLong(2, value.getDialogLineId());
        // dialogLineType is the only nullable column here, so a null type is written as SQL NULL
        // instead of going through bindString.
        if (value.getDialogLineType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialogLineType());
        }
        stmt.bindDouble(4, value.getLearnedDialogLineProgress());
        stmt.bindLong(5, value.getProgressStatus());
        stmt.bindLong(6, value.getActivityProgressId());
      }
    };
    this.__updateAdapterOfLearnedLineEntity = new EntityDeletionOrUpdateAdapter<LearnedLineEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the WHERE clause matches
        // on the entity's own learnedLineId.
        return "UPDATE OR ABORT `learnedLine` SET `learnedLineId` = ?,`dialogLineId` = ?,`dialogLineType` = ?,`learnedDialogLineProgress` = ?,`progressStatus` = ?,`activityProgressId` = ? WHERE `learnedLineId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnedLineEntity value) {
        stmt.bindLong(1, value.getLearnedLineId());
        stmt.bindLong(2, value.getDialogLineId());
        if (value.getDialogLineType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialogLineType());
        }
        stmt.bindDouble(4, value.getLearnedDialogLineProgress());
        stmt.bindLong(5, value.getProgressStatus());
        stmt.bindLong(6, value.getActivityProgressId());
        // Position 7 repeats the id for the WHERE clause; because position 1 sets learnedLineId to
        // that same value, an update never moves a row to a new key.
        stmt.bindLong(7, value.getLearnedLineId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM learnedLine\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  protected long insert(final LearnedLineEntity learnedLineEntity) {
    // Refuses to run while a suspending transaction holds the database, because this blocking call
    // would otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id from insertAndReturnId is what callers receive; setTransactionSuccessful
      // comes after it, so an insert that throws is rolled back by endTransaction.
      final long _result = __insertionAdapterOfLearnedLineEntity.insertAndReturnId(learnedLineEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LearnedLineEntity learnedLineEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLearnedLineEntity.handle(learnedLineEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveLearnedLine(final LearnedLineEntity learnedLineEntity) {
    // No suspending-transaction check is made here; the inherited body runs between begin and end,
    // so all its reads and writes commit or roll back together, and any insert or update it calls
    // nests its own transaction inside this one.
    __db.beginTransaction();
    try {
      long _result = LearnedLineDao_Impl.super.saveLearnedLine(learnedLineEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LearnedLineEntity getLearnedLine(final long dialogLineId, final long activityProgressId) {
    final String _sql = "\n"
            + "        SELECT * FROM learnedLine\n"
            + "        WHERE dialogLineId = ?\n"
            + "        AND activityProgressId = ?\n"
            + "    ";
    // Pooled query with two arguments: position 1 takes dialogLineId and position 2 takes
    // activityProgressId, matching the order of the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogLineId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityProgressId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the column order of SELECT * does not matter, and
      // a missing column throws.
      final int _cursorIndexOfLearnedLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedLineId");
      final int _cursorIndexOfDialogLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineId");
      final int _cursorIndexOfDialogLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineType");
      final int _cursorIndexOfLearnedDialogLineProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedDialogLineProgress");
      final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
      final int _cursorIndexOfActivityProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityProgressId");
      final LearnedLineEntity _result;
      // Only the first matching row is read; when nothing matches, the method returns null, so
      // callers must handle a missing line.
      if(_cursor.moveToFirst()) {
        final long _tmpLearnedLineId;
        _tmpLearnedLineId = _cursor.getLong(_cursorIndexOfLearnedLineId);
        final long _tmpDialogLineId;
        _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
        final String _tmpDialogLineType;
        if (_cursor.isNull(_cursorIndexOfDialogLineType)) {
          _tmpDialogLineType = null;
        } else {
          _tmpDialogLineType = _cursor.getString(_cursorIndexOfDialogLineType);
        }
        final double _tmpLearnedDialogLineProgress;
        _tmpLearnedDialogLineProgress = _cursor.getDouble(_cursorIndexOfLearnedDialogLineProgress);
        final int _tmpProgressStatus;
        _tmpProgressStatus = _cursor.getInt(_cursorIndexOfProgressStatus);
        final long _tmpActivityProgressId;
        _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
        _result = new LearnedLineEntity(_tmpLearnedLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpLearnedDialogLineProgress,_tmpProgressStatus,_tmpActivityProgressId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a primitive or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

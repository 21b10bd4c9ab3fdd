/*
 * Stores and reads goal-and-streak rows keyed by account id. The constructor prepares replace and
 * ignore insert adapters, an update adapter and a reusable delete-all statement, and every write
 * runs one of them inside its own transaction. getDailyGoalStreak returns an RxJava Single whose
 * query runs on each subscription. It maps the first row to a DailyGoalStreakEntity and fails with
 * EmptyResultSetException when the account has no row.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the dailyGoalStreak table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyGoalStreakDao_Impl implements DailyGoalStreakDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyGoalStreakEntity> __insertionAdapterOfDailyGoalStreakEntity;

  // Reached only through insertAllIgnoreConflict; a conflicting entity leaves the stored row
  // untouched.
  private final EntityInsertionAdapter<DailyGoalStreakEntity> __insertionAdapterOfDailyGoalStreakEntity_1;

  // Matches on accountId and also writes it into the SET list, so an update can change a row's
  // goal, streak and points but never its account.
  private final EntityDeletionOrUpdateAdapter<DailyGoalStreakEntity> __updateAdapterOfDailyGoalStreakEntity;

  // One compiled DELETE kept for reuse; deleteAll borrows it with acquire and hands it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DailyGoalStreakDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyGoalStreakEntity = new EntityInsertionAdapter<DailyGoalStreakEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dailyGoalStreak` (`accountId`,`dailyGoal`,`streakCount`,`points`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyGoalStreakEntity value) {
        // dailyGoal and streakCount are ints, widened to long for binding.
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getDailyGoal());
        stmt.bindLong(3, value.getStreakCount());
        // points is the only nullable column, so null is bound as SQL NULL.
        if (value.getPoints() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoints());
        }
      }
    };
    this.__insertionAdapterOfDailyGoalStreakEntity_1 = new EntityInsertionAdapter<DailyGoalStreakEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `dailyGoalStreak` (`accountId`,`dailyGoal`,`streakCount`,`points`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyGoalStreakEntity value) {
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getDailyGoal());
        stmt.bindLong(3, value.getStreakCount());
        if (value.getPoints() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoints());
        }
      }
    };
    this.__updateAdapterOfDailyGoalStreakEntity = new EntityDeletionOrUpdateAdapter<DailyGoalStreakEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dailyGoalStreak` SET `accountId` = ?,`dailyGoal` = ?,`streakCount` = ?,`points` = ? WHERE `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyGoalStreakEntity value) {
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getDailyGoal());
        stmt.bindLong(3, value.getStreakCount());
        if (value.getPoints() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoints());
        }
        // Position 5 is the WHERE argument: an entity with accountId 42 rewrites only the row
        // whose accountId is 42.
        stmt.bindLong(5, value.getAccountId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dailyGoalStreak";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DailyGoalStreakEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyGoalStreakEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final DailyGoalStreakEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replace adapter as insert, so both methods overwrite a conflicting row instead of
      // failing.
      __insertionAdapterOfDailyGoalStreakEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DailyGoalStreakEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDailyGoalStreakEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends DailyGoalStreakEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity skipped on conflict reports -1 in place of a rowid.
      List<Long> _result = __insertionAdapterOfDailyGoalStreakEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DailyGoalStreakEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An ABORT on any entity throws out of the loop, the mark is never set, and updates already
      // applied in this call roll back.
      __updateAdapterOfDailyGoalStreakEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<DailyGoalStreakEntity> getDailyGoalStreak(final long accountId) {
    // LIMIT 1 caps the read at one row even if several share the account id.
    final String _sql = "SELECT * FROM dailyGoalStreak WHERE accountId = ? LIMIT 1";
    // Acquired and bound once at call time and reused by every subscription; it is released only
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The callable runs when the Single is subscribed, not when this method returns, so each
    // subscription re-reads the table.
    return RxRoom.createSingle(new Callable<DailyGoalStreakEntity>() {
      @Override
      public DailyGoalStreakEntity call() throws Exception {
        // The read runs inside a transaction; on the empty path it ends unmarked, which undoes
        // nothing because nothing was written.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // SELECT * fixes no column order, so each column is found by name and a missing one
            // throws instead of being misread.
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfDailyGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyGoal");
            final int _cursorIndexOfStreakCount = CursorUtil.getColumnIndexOrThrow(_cursor, "streakCount");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final DailyGoalStreakEntity _result;
            if(_cursor.moveToFirst()) {
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final int _tmpDailyGoal;
              _tmpDailyGoal = _cursor.getInt(_cursorIndexOfDailyGoal);
              final int _tmpStreakCount;
              _tmpStreakCount = _cursor.getInt(_cursorIndexOfStreakCount);
              final String _tmpPoints;
              if (_cursor.isNull(_cursorIndexOfPoints)) {
                _tmpPoints = null;
              } else {
                _tmpPoints = _cursor.getString(_cursorIndexOfPoints);
              }
              _result = new DailyGoalStreakEntity(_tmpAccountId,_tmpDailyGoal,_tmpStreakCount,_tmpPoints);
            } else {
              _result = null;
            }
            if(_result == null) {
              // Reaches the subscriber as onError; for accountId 7 with no row, the message
              // carries the SQL text with its ? placeholder, not the value 7.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and given back in the finally block after it ends, so the
    // shared statement is returned for reuse even when the delete throws.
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

  // Every field maps to a long or string column, so no converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores AccountDailyGoalEntity rows in accountDailyGoal, keyed by accountId, and loads one
 * account's goal as an RxJava Single. The constructor builds replace-insert, ignore-insert and
 * update adapters, and the blocking write methods share them. Each write calls its adapter inside
 * a begin, mark-successful, end transaction, so a batch is all-or-nothing. getAccountDailyGoal
 * binds its argument immediately but runs the query only when the Single is subscribed. A missing
 * row becomes an error rather than null.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDailyGoalDao_Impl extends AccountDailyGoalDao {
  private final RoomDatabase db;

  // Shared by insert, insertOrReplace and insertAll. A row whose accountId key is already stored
  // replaces the stored row.
  private final EntityInsertionAdapter<AccountDailyGoalEntity> insertionAdapterOfAccountDailyGoalEntity;

  // Used only by insertAllIgnoreConflict. A row that collides with an existing key is skipped and
  // reported as -1 in the id list.
  private final EntityInsertionAdapter<AccountDailyGoalEntity> insertionAdapterOfAccountDailyGoalEntityIgnore;

  // One UPDATE per entity, selected by accountId.
  private final EntityDeletionOrUpdateAdapter<AccountDailyGoalEntity> updateAdapterOfAccountDailyGoalEntity;

  public AccountDailyGoalDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfAccountDailyGoalEntity = new EntityInsertionAdapter<AccountDailyGoalEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `accountDailyGoal` (`accountId`,`dailyGoalId`,`pointsPerDay`,`timeZone`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDailyGoalEntity value) {
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getDailyGoalId());
        stmt.bindLong(3, value.getPointsPerDay());
        // timeZone is the only nullable column, so its null case is bound explicitly.
        if (value.getTimeZone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeZone());
        }
      }
    };
    this.insertionAdapterOfAccountDailyGoalEntityIgnore = new EntityInsertionAdapter<AccountDailyGoalEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `accountDailyGoal` (`accountId`,`dailyGoalId`,`pointsPerDay`,`timeZone`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDailyGoalEntity value) {
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getDailyGoalId());
        stmt.bindLong(3, value.getPointsPerDay());
        if (value.getTimeZone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeZone());
        }
      }
    };
    this.updateAdapterOfAccountDailyGoalEntity = new EntityDeletionOrUpdateAdapter<AccountDailyGoalEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `accountDailyGoal` SET `accountId` = ?,`dailyGoalId` = ?,`pointsPerDay` = ?,`timeZone` = ? WHERE `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDailyGoalEntity value) {
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getDailyGoalId());
        stmt.bindLong(3, value.getPointsPerDay());
        if (value.getTimeZone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeZone());
        }
        // The WHERE key reuses getAccountId. The SET clause therefore rewrites accountId to the
        // value it already has, and an update never moves a goal to another account.
        stmt.bindLong(5, value.getAccountId());
      }
    };
  }

  @Override
  public void insert(final AccountDailyGoalEntity... varargs) {
    // Rejects a call made from inside a suspending transaction, because this method blocks.
    this.db.assertNotSuspendingTransaction();
    // If binding or writing any entity throws, the finally block ends the transaction without
    // marking it successful, and all of the batch is rolled back.
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfAccountDailyGoalEntity.insert(varargs);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final AccountDailyGoalEntity... varargs) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Uses the same REPLACE adapter as insert, so the two methods have identical effects.
      this.insertionAdapterOfAccountDailyGoalEntity.insert(varargs);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends AccountDailyGoalEntity> items) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // One rowid per list item, in order. An empty list gives an empty result.
      List<Long> _result = this.insertionAdapterOfAccountDailyGoalEntity.insertAndReturnIdsList(items);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends AccountDailyGoalEntity> items) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Conflicting items leave -1 at their position, so callers can tell which items were
      // skipped.
      List<Long> _result = this.insertionAdapterOfAccountDailyGoalEntityIgnore.insertAndReturnIdsList(items);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final AccountDailyGoalEntity... varargs) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handleMultiple applies the update to each entity in turn within this transaction.
      this.updateAdapterOfAccountDailyGoalEntity.handleMultiple(varargs);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Single<AccountDailyGoalEntity> getAccountDailyGoal(final long accountId) {
    final String _sql = "\n"
            + "        SELECT * FROM accountDailyGoal\n"
            + "        WHERE accountId = ? \n"
            + "    ";
    // The statement is bound now but executed later. Each subscription reruns call() with the same
    // accountId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return RxRoom.createSingle(new Callable<AccountDailyGoalEntity>() {
      // The pooled statement is returned only when this Callable is garbage-collected, because the
      // Single may be subscribed many times or never.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public AccountDailyGoalEntity call() throws Exception {
        // Runs on whatever thread subscribes. The db field here is the enclosing DAO's database.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfDailyGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyGoalId");
          final int _cursorIndexOfPointsPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsPerDay");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final AccountDailyGoalEntity _result;
          // Only the first row is read, which is enough when accountId is the table's key.
          if(_cursor.moveToFirst()) {
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final long _tmpDailyGoalId;
            _tmpDailyGoalId = _cursor.getLong(_cursorIndexOfDailyGoalId);
            final int _tmpPointsPerDay;
            _tmpPointsPerDay = _cursor.getInt(_cursorIndexOfPointsPerDay);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _result = new AccountDailyGoalEntity(_tmpAccountId,_tmpDailyGoalId,_tmpPointsPerDay,_tmpTimeZone);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing account reaches subscribers through onError as
          // an EmptyResultSetException whose message includes the SQL.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // No converters are required, because every column maps to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

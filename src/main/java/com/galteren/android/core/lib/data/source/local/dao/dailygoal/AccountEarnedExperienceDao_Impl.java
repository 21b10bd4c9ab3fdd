/*
 * Stores AccountEarnedExperienceEntity rows in accountEarnedExperience, keyed by eventHash.
 * Blocking batch writes sit alongside two RxJava operations: a Completable that empties the table
 * and a Single that lists one account's entries for a given date. The constructor builds the
 * insert and update adapters and a reusable DELETE statement, and the write methods run them
 * inside begin, mark-successful, end transactions. Both Rx methods do nothing until subscribed,
 * and they repeat their work on every subscription.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountEarnedExperienceDao_Impl extends AccountEarnedExperienceDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<AccountEarnedExperienceEntity> insertionAdapterOfAccountEarnedExperienceEntity;

  private final EntityInsertionAdapter<AccountEarnedExperienceEntity> insertionAdapterOfAccountEarnedExperienceEntityIgnore;

  private final EntityDeletionOrUpdateAdapter<AccountEarnedExperienceEntity> updateAdapterOfAccountEarnedExperienceEntity;

  // A reusable DELETE statement. Acquire and release let repeated clearData calls share it instead
  // of compiling the SQL each time.
  private final SharedSQLiteStatement preparedStmtOfClearData;

  public AccountEarnedExperienceDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Shared by insert, insertOrReplace and insertAll. Recording an event whose eventHash is
    // already stored replaces that row, so the table keeps one row per eventHash with the latest
    // xpEarned and date.
    this.insertionAdapterOfAccountEarnedExperienceEntity = new EntityInsertionAdapter<AccountEarnedExperienceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `accountEarnedExperience` (`eventHash`,`accountId`,`xpEarned`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEarnedExperienceEntity value) {
        // eventHash is a nullable String and is bound as NULL when absent. The other three columns
        // are primitives.
        if (value.getEventHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventHash());
        }
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getXpEarned());
        // date is stored as a plain long. getAccountEarnedExperiences matches it with equality, so
        // a row is found only when currentDate equals the exact stored value.
        stmt.bindLong(4, value.getDate());
      }
    };
    // Used only by insertAllIgnoreConflict. An entity whose eventHash is already stored is
    // skipped, leaving the stored one untouched, and it yields -1 in the id list.
    this.insertionAdapterOfAccountEarnedExperienceEntityIgnore = new EntityInsertionAdapter<AccountEarnedExperienceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `accountEarnedExperience` (`eventHash`,`accountId`,`xpEarned`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEarnedExperienceEntity value) {
        if (value.getEventHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventHash());
        }
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getXpEarned());
        stmt.bindLong(4, value.getDate());
      }
    };
    // Selects the row by eventHash, one UPDATE per entity.
    this.updateAdapterOfAccountEarnedExperienceEntity = new EntityDeletionOrUpdateAdapter<AccountEarnedExperienceEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `accountEarnedExperience` SET `eventHash` = ?,`accountId` = ?,`xpEarned` = ?,`date` = ? WHERE `eventHash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEarnedExperienceEntity value) {
        if (value.getEventHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventHash());
        }
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getXpEarned());
        stmt.bindLong(4, value.getDate());
        // Parameter 5 is the WHERE key. A null eventHash binds NULL, which never equals any stored
        // value, so nothing is updated.
        if (value.getEventHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventHash());
        }
      }
    };
    this.preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM accountEarnedExperience";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountEarnedExperienceEntity... varargs) {
    this.db.assertNotSuspendingTransaction();
    // If any entity fails, endTransaction runs without the success mark and the whole batch is
    // rolled back.
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfAccountEarnedExperienceEntity.insert(varargs);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final AccountEarnedExperienceEntity... varargs) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Uses the same REPLACE adapter as insert, so both methods overwrite on key conflict.
      this.insertionAdapterOfAccountEarnedExperienceEntity.insert(varargs);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends AccountEarnedExperienceEntity> items) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns rowids in list order. For example, two entities give two ids.
      List<Long> _result = this.insertionAdapterOfAccountEarnedExperienceEntity.insertAndReturnIdsList(items);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends AccountEarnedExperienceEntity> items) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // A skipped duplicate shows up as -1 at its position, so callers can see which events were
      // already recorded.
      List<Long> _result = this.insertionAdapterOfAccountEarnedExperienceEntityIgnore.insertAndReturnIdsList(items);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final AccountEarnedExperienceEntity... varargs) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each entity gets its own UPDATE, all committed together.
      this.updateAdapterOfAccountEarnedExperienceEntity.handleMultiple(varargs);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Completable clearData() {
    // The delete runs on the subscribing thread, once per subscription. Building the Completable
    // alone changes nothing.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement must be released after use. The finally block releases it even when the
        // delete throws, so a failed clear does not keep the statement held.
        final SupportSQLiteStatement _stmt = preparedStmtOfClearData.acquire();
        db.beginTransaction();
        try {
          // The statement has no WHERE clause, so every row for every account is removed.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          preparedStmtOfClearData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<AccountEarnedExperienceEntity>> getAccountEarnedExperiences(
      final long accountId, final long currentDate) {
    final String _sql = "\n"
            + "        SELECT * FROM accountEarnedExperience\n"
            + "        WHERE accountId = ? \n"
            + "        AND date = ?\n"
            + "    ";
    // Pooled query sized for two arguments, bound as accountId then currentDate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentDate);
    // Execution is deferred until subscription. The bound arguments stay fixed across
    // resubscriptions.
    return RxRoom.createSingle(new Callable<List<AccountEarnedExperienceEntity>>() {
      // The pooled statement is released only when this Callable is garbage-collected, because the
      // Single may run any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AccountEarnedExperienceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfEventHash = CursorUtil.getColumnIndexOrThrow(_cursor, "eventHash");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfXpEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "xpEarned");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The list is pre-sized to the row count; for example, three matching rows give an
          // initial capacity of three. No matches gives an empty list rather than an error.
          final List<AccountEarnedExperienceEntity> _result = new ArrayList<AccountEarnedExperienceEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while(_cursor.moveToNext()) {
            final AccountEarnedExperienceEntity _item;
            final String _tmpEventHash;
            if (_cursor.isNull(_cursorIndexOfEventHash)) {
              _tmpEventHash = null;
            } else {
              _tmpEventHash = _cursor.getString(_cursorIndexOfEventHash);
            }
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final int _tmpXpEarned;
            _tmpXpEarned = _cursor.getInt(_cursorIndexOfXpEarned);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item = new AccountEarnedExperienceEntity(_tmpEventHash,_tmpAccountId,_tmpXpEarned,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement itself stays alive for later
          // subscriptions.
          _cursor.close();
        }
      }
    });
  }

  // No converters are needed, because every column maps to a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

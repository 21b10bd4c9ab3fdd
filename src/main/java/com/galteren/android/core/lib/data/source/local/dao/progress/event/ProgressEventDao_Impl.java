/*
 * Carries out every ProgressEventDao operation on the progressEvent table of one RoomDatabase.
 * Each method wraps its work in a transaction, which commits only when every step finishes without
 * throwing. The plain write methods block the calling thread. getEvents and the Completable
 * methods only bind arguments or capture their inputs up front, and they touch the database when
 * subscribed. Rows are read back column by column into ProgressEventEntity, and a null payload
 * stays null.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.event;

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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the progressEvent table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgressEventDao_Impl extends ProgressEventDao {
  // This database runs every adapter and query, and its transaction calls make the multi-row
  // writes all-or-nothing.
  private final RoomDatabase __db;

  // This adapter backs insert, insertOrReplace and insertAll, and it replaces any row whose
  // eventId already exists.
  private final EntityInsertionAdapter<ProgressEventEntity> __insertionAdapterOfProgressEventEntity;

  // This adapter serves only insertAllIgnoreConflict, which skips clashing rows instead of
  // replacing them.
  private final EntityInsertionAdapter<ProgressEventEntity> __insertionAdapterOfProgressEventEntity_1;

  // Writes every column of an entity back to the row with the same eventId.
  private final EntityDeletionOrUpdateAdapter<ProgressEventEntity> __updateAdapterOfProgressEventEntity;

  // Removes rows by eventId alone, so the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<ProgressEventEntity> __deletionAdapterOfProgressEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateErrorEventAs;

  public ProgressEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgressEventEntity = new EntityInsertionAdapter<ProgressEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an eventId of 0 into NULL so that SQLite picks a new id. An entity
        // with eventId 0 gets the next free id, while one with eventId 7 overwrites row 7 if it
        // exists.
        return "INSERT OR REPLACE INTO `progressEvent` (`eventId`,`payload`,`accountId`,`status`,`retryStrategy`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressEventEntity value) {
        stmt.bindLong(1, value.getEventId());
        // A null payload is bound as SQL NULL because bindString does not accept null.
        if (value.getPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayload());
        }
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getStatus());
        stmt.bindLong(5, value.getRetryStrategy());
      }
    };
    this.__insertionAdapterOfProgressEventEntity_1 = new EntityInsertionAdapter<ProgressEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same columns and binding as the replacing adapter, but on a conflict the stored
        // row stays and the new one is dropped.
        return "INSERT OR IGNORE INTO `progressEvent` (`eventId`,`payload`,`accountId`,`status`,`retryStrategy`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressEventEntity value) {
        stmt.bindLong(1, value.getEventId());
        if (value.getPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayload());
        }
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getStatus());
        stmt.bindLong(5, value.getRetryStrategy());
      }
    };
    this.__updateAdapterOfProgressEventEntity = new EntityDeletionOrUpdateAdapter<ProgressEventEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the entity's own eventId, so an entity whose id is not stored
        // changes nothing. A constraint failure aborts the statement.
        return "UPDATE OR ABORT `progressEvent` SET `eventId` = ?,`payload` = ?,`accountId` = ?,`status` = ?,`retryStrategy` = ? WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressEventEntity value) {
        stmt.bindLong(1, value.getEventId());
        if (value.getPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayload());
        }
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getStatus());
        stmt.bindLong(5, value.getRetryStrategy());
        stmt.bindLong(6, value.getEventId());
      }
    };
    this.__deletionAdapterOfProgressEventEntity = new EntityDeletionOrUpdateAdapter<ProgressEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `progressEvent` WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressEventEntity value) {
        stmt.bindLong(1, value.getEventId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM progressEvent";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateErrorEventAs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are bound in the order status, retryStrategy, accountId, and only rows whose
        // status is currently 1 are touched.
        final String _query = "UPDATE progressEvent SET status = ?, retryStrategy = ? WHERE accountId = ? AND status = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProgressEventEntity... obj) {
    // This is Room's guard against running this blocking call on a thread that belongs to a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is never reached and endTransaction rolls
    // back every element.
    __db.beginTransaction();
    try {
      // Inserts each element in turn with INSERT OR REPLACE and does not return the row ids.
      __insertionAdapterOfProgressEventEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Has the same body and adapter as insert, so the two calls behave alike.
  @Override
  public void insertOrReplace(final ProgressEventEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgressEventEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ProgressEventEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in input order, and an empty list yields an empty
      // result.
      List<Long> _result = __insertionAdapterOfProgressEventEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends ProgressEventEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows skipped by OR IGNORE come back as -1, so inserting eventIds 3 and 4 when 3 exists
      // gives [-1, 4].
      List<Long> _result = __insertionAdapterOfProgressEventEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProgressEventEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per element, skips elements with no matching row without error, and
      // discards the changed-row count.
      __updateAdapterOfProgressEventEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, so a failing delete still frees it for the next
    // call.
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
  public Single<List<ProgressEventEntity>> getEvents(final long accountId, final int status, final List<Integer> includedStrategy) {
    // The SQL is built on every call because the IN list needs one placeholder per element of
    // includedStrategy.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM progressEvent WHERE accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND retryStrategy IN (");
    final int _inputSize = includedStrategy.size();
    // For includedStrategy [2, 5] this appends ?,? to give IN (?,?), and an empty list appends
    // nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count is two fixed parameters plus one per strategy, so [2, 5] gives 4, bound at indexes
    // 1 to 4.
    final int _argCount = 2 + _inputSize;
    // Borrows a pooled query sized for the arguments, which is handed back only when the Callable
    // below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    _argIndex = 3;
    // Strategies are bound from index 3 in list order, and a null element binds NULL, which no row
    // matches through IN.
    for (Integer _item : includedStrategy) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The arguments are fixed now, but every subscription to the Single reruns the query with
    // them.
    return RxRoom.createSingle(new Callable<List<ProgressEventEntity>>() {
      @Override
      public List<ProgressEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and a missing column
          // throws.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRetryStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "retryStrategy");
          // The list is presized to the row count, so no rows gives an empty list rather than
          // null.
          final List<ProgressEventEntity> _result = new ArrayList<ProgressEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgressEventEntity _item;
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final String _tmpPayload;
            // payload is the only nullable column read here, and a stored NULL comes back as null
            // rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpRetryStrategy;
            _tmpRetryStrategy = _cursor.getInt(_cursorIndexOfRetryStrategy);
            _item = new ProgressEventEntity(_tmpEventId,_tmpPayload,_tmpAccountId,_tmpStatus,_tmpRetryStrategy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the query here rather than after call keeps the bound query usable for later
      // subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ProgressEventEntity>> getEvents(final long accountId, final int limit) {
    // Returns at most limit rows whose status is 1, in no fixed order because there is no ORDER
    // BY. A limit of 0 returns nothing.
    final String _sql = "SELECT * FROM progressEvent WHERE accountId = ? AND status = 1 LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<ProgressEventEntity>>() {
      @Override
      public List<ProgressEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRetryStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "retryStrategy");
          final List<ProgressEventEntity> _result = new ArrayList<ProgressEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgressEventEntity _item;
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final String _tmpPayload;
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpRetryStrategy;
            _tmpRetryStrategy = _cursor.getInt(_cursorIndexOfRetryStrategy);
            _item = new ProgressEventEntity(_tmpEventId,_tmpPayload,_tmpAccountId,_tmpStatus,_tmpRetryStrategy);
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
  public Completable updateErrorEventAs(final long accountId, final int status, final int retryStrategy) {
    // Nothing runs until subscription, and each subscription repeats the update with the arguments
    // captured here.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call, so it is held only while this subscription runs
        // and is released in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateErrorEventAs.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, retryStrategy);
        _argIndex = 3;
        // accountId fills the WHERE placeholder after the two SET values, so arguments (3, 2, 9)
        // set status 3 and retryStrategy 2 on every status-1 row of account 9.
        _stmt.bindLong(_argIndex, accountId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateErrorEventAs.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable delete(final ProgressEventEntity event) {
    // When subscribed, deletes the row with the event's eventId, and it still completes if no row
    // matches.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProgressEventEntity.handle(event);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteEvents(final List<ProgressEventEntity> events) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All events are removed in one transaction, so a failure on any of them rolls back the
          // rest.
          __deletionAdapterOfProgressEventEntity.handleMultiple(events);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateEvents(final List<ProgressEventEntity> events) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes each event back by eventId in one transaction, skipping events that have no
          // stored row.
          __updateAdapterOfProgressEventEntity.handleMultiple(events);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The list is empty because every column maps directly to a SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

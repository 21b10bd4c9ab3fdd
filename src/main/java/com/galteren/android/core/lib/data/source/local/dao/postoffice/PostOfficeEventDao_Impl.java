/*
 * Stores and reads postOfficeEvent rows, each with an event id, an optional text payload and an
 * owning account id. The constructor prepares reusable statements for a replace-insert, an
 * ignore-insert, a delete by id, an update by id and a delete by account. Each synchronous write
 * runs in its own transaction on the calling thread. The two deletes and the two reads return a
 * Completable or a Single, which do nothing until subscribed and then run against the same
 * database. Payload is the only nullable column, so each bind and read path branches on null for
 * it.
 */
package com.galteren.android.core.lib.data.source.local.dao.postoffice;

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
public final class PostOfficeEventDao_Impl extends PostOfficeEventDao {
  // Database shared by every method, adapter and the prepared delete below.
  private final RoomDatabase __db;

  // REPLACE adapter behind insert, insertOrReplace and insertAll, so an event with an existing id
  // overwrites that row.
  private final EntityInsertionAdapter<PostOfficeEventEntity> __insertionAdapterOfPostOfficeEventEntity;

  // IGNORE variant, used only by insertAllIgnoreConflict.
  private final EntityInsertionAdapter<PostOfficeEventEntity> __insertionAdapterOfPostOfficeEventEntity_1;

  // Matches on eventId alone; payload and accountId of the passed entities play no part in
  // deleting.
  private final EntityDeletionOrUpdateAdapter<PostOfficeEventEntity> __deletionAdapterOfPostOfficeEventEntity;

  private final EntityDeletionOrUpdateAdapter<PostOfficeEventEntity> __updateAdapterOfPostOfficeEventEntity;

  // One compiled DELETE reused across calls to deleteByAccountId; it must be released after each
  // use so the next call can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccountId;

  public PostOfficeEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostOfficeEventEntity = new EntityInsertionAdapter<PostOfficeEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an eventId of 0 as NULL, so an unsaved event gets its id from the database
        // rather than being stored under 0.
        return "INSERT OR REPLACE INTO `postOfficeEvent` (`eventId`,`payload`,`accountId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostOfficeEventEntity value) {
        stmt.bindLong(1, value.getEventId());
        // A null payload is stored as SQL NULL; bindString is reached only with a non-null value.
        if (value.getPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayload());
        }
        stmt.bindLong(3, value.getAccountId());
      }
    };
    this.__insertionAdapterOfPostOfficeEventEntity_1 = new EntityInsertionAdapter<PostOfficeEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `postOfficeEvent` (`eventId`,`payload`,`accountId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostOfficeEventEntity value) {
        stmt.bindLong(1, value.getEventId());
        if (value.getPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayload());
        }
        stmt.bindLong(3, value.getAccountId());
      }
    };
    this.__deletionAdapterOfPostOfficeEventEntity = new EntityDeletionOrUpdateAdapter<PostOfficeEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `postOfficeEvent` WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostOfficeEventEntity value) {
        stmt.bindLong(1, value.getEventId());
      }
    };
    this.__updateAdapterOfPostOfficeEventEntity = new EntityDeletionOrUpdateAdapter<PostOfficeEventEntity>(__db) {
      @Override
      public String createQuery() {
        // eventId is both set and matched; the fourth parameter repeats it for the WHERE clause.
        return "UPDATE OR ABORT `postOfficeEvent` SET `eventId` = ?,`payload` = ?,`accountId` = ? WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostOfficeEventEntity value) {
        stmt.bindLong(1, value.getEventId());
        if (value.getPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayload());
        }
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getEventId());
      }
    };
    this.__preparedStmtOfDeleteByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM postOfficeEvent\n"
                + "       WHERE accountId = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PostOfficeEventEntity... events) {
    __db.assertNotSuspendingTransaction();
    // If any event fails, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostOfficeEventEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final PostOfficeEventEntity... events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostOfficeEventEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends PostOfficeEventEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per event, in the same order as the input list.
      List<Long> _result = __insertionAdapterOfPostOfficeEventEntity.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends PostOfficeEventEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Events skipped on a conflict come back as -1 in the returned list.
      List<Long> _result = __insertionAdapterOfPostOfficeEventEntity_1.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing is deleted until the Completable is subscribed; each subscription deletes the listed
  // events in one transaction, and ids with no row are passed over without error.
  @Override
  public Completable deleteEvents(final List<PostOfficeEventEntity> events) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPostOfficeEventEntity.handleMultiple(events);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final PostOfficeEventEntity... events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPostOfficeEventEntity.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred like deleteEvents; on subscription it removes every event of the account, and it
  // still completes normally when there are none.
  @Override
  public Completable deleteByAccountId(final long accountId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is rebound on every call because it is reused across calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends and inside finally, so the statement is returned
          // even if the delete throws.
          __preparedStmtOfDeleteByAccountId.release(_stmt);
        }
      }
    });
  }

  // accountId is bound when this is called, but the query runs on each subscription; the Single
  // emits an empty list, not an error, when the account has no events.
  @Override
  public Single<List<PostOfficeEventEntity>> getEvents(final long accountId) {
    final String _sql = "\n"
            + "            SELECT * FROM postOfficeEvent \n"
            + "            WHERE accountId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return RxRoom.createSingle(new Callable<List<PostOfficeEventEntity>>() {
      @Override
      public List<PostOfficeEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          // Capacity is taken from the row count, so the list does not grow while it fills.
          final List<PostOfficeEventEntity> _result = new ArrayList<PostOfficeEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostOfficeEventEntity _item;
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final String _tmpPayload;
            // payload is the only nullable column, hence the null check before getString.
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null;
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            }
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _item = new PostOfficeEventEntity(_tmpEventId,_tmpPayload,_tmpAccountId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only once this Callable is garbage collected, so
        // repeated subscriptions reuse it.
        _statement.release();
      }
    });
  }

  // Runs the same query as getEvents apart from whitespace, so both emit the same rows for a given
  // account.
  @Override
  public Single<List<PostOfficeEventEntity>> getAccountEventsEvents(final long accountId) {
    final String _sql = "\n"
            + "            SELECT * FROM postOfficeEvent\n"
            + "            WHERE accountId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return RxRoom.createSingle(new Callable<List<PostOfficeEventEntity>>() {
      @Override
      public List<PostOfficeEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<PostOfficeEventEntity> _result = new ArrayList<PostOfficeEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostOfficeEventEntity _item;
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
            _item = new PostOfficeEventEntity(_tmpEventId,_tmpPayload,_tmpAccountId);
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

  // No type converters are needed, since columns map directly to long and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

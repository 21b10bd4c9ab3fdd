/*
 * Records hits per account and dialog, each with a timestamp, in a Room table, and looks them up
 * by time. The constructor builds a REPLACE insert, an IGNORE insert and an id-keyed update. Each
 * write method runs one of these inside a transaction that commits only if every row succeeds. The
 * lookup runs a blocking query on the calling thread and returns the first hit at or after a given
 * timestamp, or null when there is none.
 */
package com.galteren.android.core.lib.data.source.local.dao.remotePaywall;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class RemotePaywallHitDao_Impl extends RemotePaywallHitDao {
  /**
   * Database whose connection and transaction state are shared by every method and adapter below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemotePaywallHitEntity> __insertionAdapterOfRemotePaywallHitEntity;

  private final EntityInsertionAdapter<RemotePaywallHitEntity> __insertionAdapterOfRemotePaywallHitEntity_1;

  private final EntityDeletionOrUpdateAdapter<RemotePaywallHitEntity> __updateAdapterOfRemotePaywallHitEntity;

  public RemotePaywallHitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemotePaywallHitEntity = new EntityInsertionAdapter<RemotePaywallHitEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, which leaves the key to the table. Any
        // other id is written as given and replaces a stored row with that id.
        return "INSERT OR REPLACE INTO `remotePaywallHit` (`remotePaywallHitId`,`dialogId`,`accountId`,`hitTimestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemotePaywallHitEntity value) {
        stmt.bindLong(1, value.getRemotePaywallHitId());
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getHitTimestamp());
      }
    };
    this.__insertionAdapterOfRemotePaywallHitEntity_1 = new EntityInsertionAdapter<RemotePaywallHitEntity>(__db) {
      @Override
      public String createQuery() {
        // Same id rule as the REPLACE adapter, but an existing id leaves the stored row in place.
        return "INSERT OR IGNORE INTO `remotePaywallHit` (`remotePaywallHitId`,`dialogId`,`accountId`,`hitTimestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemotePaywallHitEntity value) {
        stmt.bindLong(1, value.getRemotePaywallHitId());
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getHitTimestamp());
      }
    };
    this.__updateAdapterOfRemotePaywallHitEntity = new EntityDeletionOrUpdateAdapter<RemotePaywallHitEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so it never changes. An entity still holding id 0
        // updates a row only if one is stored with id 0.
        return "UPDATE OR ABORT `remotePaywallHit` SET `remotePaywallHitId` = ?,`dialogId` = ?,`accountId` = ?,`hitTimestamp` = ? WHERE `remotePaywallHitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemotePaywallHitEntity value) {
        stmt.bindLong(1, value.getRemotePaywallHitId());
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getHitTimestamp());
        // The fifth placeholder is the WHERE id: id 12 gives SET remotePaywallHitId = 12 ... WHERE
        // remotePaywallHitId = 12.
        stmt.bindLong(5, value.getRemotePaywallHitId());
      }
    };
  }

  @Override
  public void insert(RemotePaywallHitEntity... obj) {
    // Fails fast if the call comes from inside a suspending transaction, before a blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so insert behaves exactly like insertOrReplace.
      __insertionAdapterOfRemotePaywallHitEntity.insert(obj);
      // The transaction commits only when it has been marked successful before endTransaction. If
      // the insert throws, this line is skipped and the whole batch is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(RemotePaywallHitEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemotePaywallHitEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends RemotePaywallHitEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input, in order. For an entity with id 0, this is the id of the
      // newly created row, which the caller needs in order to update it later.
      List<Long> _result = __insertionAdapterOfRemotePaywallHitEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(List<? extends RemotePaywallHitEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row skipped because its id exists comes back as -1 in the list.
      List<Long> _result = __insertionAdapterOfRemotePaywallHitEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RemotePaywallHitEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity. An id with no stored row changes nothing and raises no
      // error.
      __updateAdapterOfRemotePaywallHitEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RemotePaywallHitEntity getRemotePaywallHit(final long accountId, final long dialogId,
      final long timestamp) {
    // Matches the account, the dialog and any hit at or after the timestamp. For example, hits
    // stored at 100 and 200 with a timestamp of 150 match only the hit at 200. There is no ORDER
    // BY, so with several matches the row returned is whichever SQLite yields first.
    final String _sql = "\n        SELECT * FROM remotePaywallHit\n        WHERE accountId = ?\n        AND dialogId = ?\n        AND hitTimestamp >= ?\n    ";
    // The three arguments are bound in the order their placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dialogId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, so callers must not be on a thread that
    // forbids disk access.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of the table does not matter. A missing
      // column throws.
      final int _cursorIndexOfRemotePaywallHitId = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePaywallHitId");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfHitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "hitTimestamp");
      final RemotePaywallHitEntity _result;
      // An empty result leaves the result null, and that null is returned to the caller instead of
      // an error.
      if(_cursor.moveToFirst()) {
        final long _tmpRemotePaywallHitId;
        _tmpRemotePaywallHitId = _cursor.getLong(_cursorIndexOfRemotePaywallHitId);
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final long _tmpHitTimestamp;
        _tmpHitTimestamp = _cursor.getLong(_cursorIndexOfHitTimestamp);
        _result = new RemotePaywallHitEntity(_tmpRemotePaywallHitId,_tmpDialogId,_tmpAccountId,_tmpHitTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after every call, so each lookup acquires and binds a fresh one.
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because all four columns are longs.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores dialog asset rows, each with an assetId, its dialogId, an optional description and asset
 * URL, and an assetTypeId. The constructor builds replace and ignore insert adapters and an update
 * adapter matched on assetId, and each write method wraps one adapter call in its own transaction.
 * getByDialogId and getByAssetId return RxJava Singles that run their SELECT on subscription and
 * map the first row to a DialogAssetEntity. They fail with EmptyResultSetException when nothing
 * matches. These reads, unlike the writes, run without a transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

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

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the dialogAsset table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogAssetDao_Impl extends DialogAssetDao {
  // Target of every adapter and of the transactions the write methods open; the reads query it
  // directly.
  private final RoomDatabase __db;

  // Behind insert, insertOrReplace and insertAll; a conflicting row is deleted and the new one
  // written in its place.
  private final EntityInsertionAdapter<DialogAssetEntity> __insertionAdapterOfDialogAssetEntity;

  // Reached only through insertAllIgnoreConflict, which leaves a conflicting row as stored.
  private final EntityInsertionAdapter<DialogAssetEntity> __insertionAdapterOfDialogAssetEntity_1;

  // Writes all five columns to the row whose assetId matches; OR ABORT turns a constraint failure
  // into an exception.
  private final EntityDeletionOrUpdateAdapter<DialogAssetEntity> __updateAdapterOfDialogAssetEntity;

  public DialogAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogAssetEntity = new EntityInsertionAdapter<DialogAssetEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dialogAsset` (`assetId`,`dialogId`,`description`,`assetUrl`,`assetTypeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogAssetEntity value) {
        // assetId and dialogId are primitive longs bound directly; only description and assetUrl
        // need a null check.
        stmt.bindLong(1, value.getAssetId());
        stmt.bindLong(2, value.getDialogId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getAssetUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssetUrl());
        }
        // assetTypeId goes last, at position 5, matching its place in the column list.
        stmt.bindLong(5, value.getAssetTypeId());
      }
    };
    this.__insertionAdapterOfDialogAssetEntity_1 = new EntityInsertionAdapter<DialogAssetEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `dialogAsset` (`assetId`,`dialogId`,`description`,`assetUrl`,`assetTypeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogAssetEntity value) {
        stmt.bindLong(1, value.getAssetId());
        stmt.bindLong(2, value.getDialogId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getAssetUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssetUrl());
        }
        stmt.bindLong(5, value.getAssetTypeId());
      }
    };
    this.__updateAdapterOfDialogAssetEntity = new EntityDeletionOrUpdateAdapter<DialogAssetEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dialogAsset` SET `assetId` = ?,`dialogId` = ?,`description` = ?,`assetUrl` = ?,`assetTypeId` = ? WHERE `assetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogAssetEntity value) {
        stmt.bindLong(1, value.getAssetId());
        stmt.bindLong(2, value.getDialogId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getAssetUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssetUrl());
        }
        stmt.bindLong(5, value.getAssetTypeId());
        // Position 6 repeats assetId for the WHERE clause, so an entity with assetId 12 rewrites
        // the other columns of row 12 and its assetId stays 12.
        stmt.bindLong(6, value.getAssetId());
      }
    };
  }

  @Override
  public void insert(final DialogAssetEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert goes through the replace adapter, so writing an asset that conflicts with a stored
      // row overwrites it.
      __insertionAdapterOfDialogAssetEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final DialogAssetEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogAssetEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DialogAssetEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One rowid per entity, in the order the entities were given.
      List<Long> _result = __insertionAdapterOfDialogAssetEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends DialogAssetEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped entities report -1: inserting [a, b] where only b conflicts returns a's rowid
      // followed by -1.
      List<Long> _result = __insertionAdapterOfDialogAssetEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DialogAssetEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity runs its own UPDATE; one whose assetId has no row changes nothing and raises
      // no error.
      __updateAdapterOfDialogAssetEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      // After any exception above the mark is unset, so this end undoes every update already made
      // in this call.
      __db.endTransaction();
    }
  }

  @Override
  public Single<DialogAssetEntity> getByDialogId(final long id) {
    // No LIMIT: a dialog with several assets still yields one entity, the first row the cursor
    // returns, with no ORDER BY to fix which.
    final String _sql = "SELECT * FROM dialogAsset WHERE dialogId = ?";
    // Acquired and bound when the method is called; every subscription reuses this bound statement
    // until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable runs on subscription, so an unsubscribed Single never touches the database and
    // each new subscription queries again.
    return RxRoom.createSingle(new Callable<DialogAssetEntity>() {
      @Override
      public DialogAssetEntity call() throws Exception {
        // false leaves the cursor uncopied and null passes no cancellation signal, so the query
        // cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * fixes no column order, so each index is resolved by name on every run and a
          // missing column throws.
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetUrl");
          final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
          final DialogAssetEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            final String _tmpDescription;
            // The two text columns may hold NULL, so each is tested with isNull and mapped to a
            // Java null.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAssetUrl;
            if (_cursor.isNull(_cursorIndexOfAssetUrl)) {
              _tmpAssetUrl = null;
            } else {
              _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
            }
            final long _tmpAssetTypeId;
            _tmpAssetTypeId = _cursor.getLong(_cursorIndexOfAssetTypeId);
            _result = new DialogAssetEntity(_tmpAssetId,_tmpDialogId,_tmpDescription,_tmpAssetUrl,_tmpAssetTypeId);
          } else {
            _result = null;
          }
          // No matching row becomes an error: dialog id 99 with no asset makes the Single fail
          // with EmptyResultSetException, since an RxJava Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed on both the success and the empty-result path; the statement itself is kept for
          // later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs only when the callable is garbage collected, after which no subscription can reuse
        // the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<DialogAssetEntity> getByAssetId(final long id) {
    // Same flow as getByDialogId but filtered on assetId, the column updates match on.
    final String _sql = "SELECT * FROM dialogAsset WHERE assetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<DialogAssetEntity>() {
      @Override
      public DialogAssetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAssetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetUrl");
          final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
          final DialogAssetEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAssetUrl;
            if (_cursor.isNull(_cursorIndexOfAssetUrl)) {
              _tmpAssetUrl = null;
            } else {
              _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
            }
            final long _tmpAssetTypeId;
            _tmpAssetTypeId = _cursor.getLong(_cursorIndexOfAssetTypeId);
            _result = new DialogAssetEntity(_tmpAssetId,_tmpDialogId,_tmpDescription,_tmpAssetUrl,_tmpAssetTypeId);
          } else {
            _result = null;
          }
          // No asset with this id makes the Single error instead of emitting.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // No converters: every field maps to a long or a string column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores links between a dialog progress and an activity progress in the dialogActivityProgress
 * table; each row holds its own id plus the two ids it joins. Two insertion adapters bind the same
 * three values and differ only in conflict handling: insert, insertOrReplace and insertAll use OR
 * REPLACE, while insertAllIgnoreConflict uses OR IGNORE. Every write runs in its own transaction
 * that rolls back if anything throws. getDialogActivityProgress reads back a link matching both
 * ids, or null.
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

import com.galteren.android.core.lib.data.source.local.dao.progress.junction.DialogActivityProgressEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogActivityProgressDao_Impl extends DialogActivityProgressDao {
  private final RoomDatabase __db;

  // OR REPLACE adapter shared by insert, insertOrReplace and insertAll.
  private final EntityInsertionAdapter<DialogActivityProgressEntity> __insertionAdapterOfDialogActivityProgressEntity;

  // OR IGNORE adapter, used only by insertAllIgnoreConflict.
  private final EntityInsertionAdapter<DialogActivityProgressEntity> __insertionAdapterOfDialogActivityProgressEntity_1;

  private final EntityDeletionOrUpdateAdapter<DialogActivityProgressEntity> __updateAdapterOfDialogActivityProgressEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DialogActivityProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogActivityProgressEntity = new EntityInsertionAdapter<DialogActivityProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so SQLite picks the key for a new link. A row
        // that conflicts on a unique key is deleted and rewritten.
        return "INSERT OR REPLACE INTO `dialogActivityProgress` (`dialogActivityProgressId`,`dialogProgressId`,`activityProgressId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogActivityProgressEntity value) {
        stmt.bindLong(1, value.getDialogActivityProgressId());
        stmt.bindLong(2, value.getDialogProgressId());
        stmt.bindLong(3, value.getActivityProgressId());
      }
    };
    this.__insertionAdapterOfDialogActivityProgressEntity_1 = new EntityInsertionAdapter<DialogActivityProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // Same bindings as the REPLACE adapter, but when a conflict occurs the existing row stays
        // and the new one is skipped without error.
        return "INSERT OR IGNORE INTO `dialogActivityProgress` (`dialogActivityProgressId`,`dialogProgressId`,`activityProgressId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogActivityProgressEntity value) {
        stmt.bindLong(1, value.getDialogActivityProgressId());
        stmt.bindLong(2, value.getDialogProgressId());
        stmt.bindLong(3, value.getActivityProgressId());
      }
    };
    this.__updateAdapterOfDialogActivityProgressEntity = new EntityDeletionOrUpdateAdapter<DialogActivityProgressEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dialogActivityProgress` SET `dialogActivityProgressId` = ?,`dialogProgressId` = ?,`activityProgressId` = ? WHERE `dialogActivityProgressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogActivityProgressEntity value) {
        stmt.bindLong(1, value.getDialogActivityProgressId());
        stmt.bindLong(2, value.getDialogProgressId());
        stmt.bindLong(3, value.getActivityProgressId());
        // The fourth placeholder is the WHERE key, so the row is found by the entity's
        // dialogActivityProgressId.
        stmt.bindLong(4, value.getDialogActivityProgressId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM dialogActivityProgress\n"
                + "    ";
        return _query;
      }
    };
  }

  // Uses the same REPLACE adapter as insertOrReplace, so the two behave identically. Every entity
  // in the varargs array is written in one transaction.
  @Override
  public void insert(final DialogActivityProgressEntity... activityProgressEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogActivityProgressEntity.insert(activityProgressEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final DialogActivityProgressEntity... dialogActivityProgressEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogActivityProgressEntity.insert(dialogActivityProgressEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DialogActivityProgressEntity> activityProgressEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in the same order as the input list.
      List<Long> _result = __insertionAdapterOfDialogActivityProgressEntity.insertAndReturnIdsList(activityProgressEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends DialogActivityProgressEntity> activityProgressEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting entity that is skipped gets -1 in the returned list instead of a row id; for
      // example, inserting [new, duplicate] yields [assigned id, -1].
      List<Long> _result = __insertionAdapterOfDialogActivityProgressEntity_1.insertAndReturnIdsList(activityProgressEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DialogActivityProgressEntity... activityProgressEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in turn by its own id. An entity whose id matches no row changes
      // nothing, and all updates share one transaction.
      __updateAdapterOfDialogActivityProgressEntity.handleMultiple(activityProgressEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createDialogActivityProgress(final long dialogProgressId,
      final long activityProgressId) {
    // If the superclass logic throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back everything it wrote.
    __db.beginTransaction();
    try {
      super.createDialogActivityProgress(dialogProgressId, activityProgressId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it, so the shared statement is returned
    // even if the delete fails.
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
  public DialogActivityProgressEntity getDialogActivityProgress(final long dialogProgressId,
      final long activityProgressId) {
    final String _sql = "\n"
            + "        SELECT * FROM dialogActivityProgress\n"
            + "        WHERE dialogProgressId = ?\n"
            + "        AND activityProgressId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogProgressId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityProgressId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDialogActivityProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogActivityProgressId");
      final int _cursorIndexOfDialogProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogProgressId");
      final int _cursorIndexOfActivityProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityProgressId");
      final DialogActivityProgressEntity _result;
      // Reads only the first matching row; an empty result gives null, and extra matches are
      // ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpDialogActivityProgressId;
        _tmpDialogActivityProgressId = _cursor.getLong(_cursorIndexOfDialogActivityProgressId);
        final long _tmpDialogProgressId;
        _tmpDialogProgressId = _cursor.getLong(_cursorIndexOfDialogProgressId);
        final long _tmpActivityProgressId;
        _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
        _result = new DialogActivityProgressEntity(_tmpDialogActivityProgressId,_tmpDialogProgressId,_tmpActivityProgressId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because all three columns are plain longs that need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

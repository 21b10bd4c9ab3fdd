/*
 * Links dialogs to activities through rows of dialogId and activityId identified by a nullable
 * string id. The constructor prepares replace and ignore insert adapters, an update adapter
 * matched on id, and a reusable delete-all statement. Each write method runs one of them inside
 * its own transaction. getDialogActivity is a blocking lookup on both ids that returns null when
 * nothing matches. createDialogActivityAssoc and createDialogActivity run the inherited logic
 * inside one outer transaction, so everything it writes commits or rolls back together.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogActivityEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the dialogActivity table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogActivityDao_Impl extends DialogActivityDao {
  private final RoomDatabase __db;

  // Replace-on-conflict adapter shared by insert, insertOrReplace and insertAll.
  private final EntityInsertionAdapter<DialogActivityEntity> __insertionAdapterOfDialogActivityEntity;

  // Ignore-on-conflict adapter; only insertAllIgnoreConflict uses it.
  private final EntityInsertionAdapter<DialogActivityEntity> __insertionAdapterOfDialogActivityEntity_1;

  private final EntityDeletionOrUpdateAdapter<DialogActivityEntity> __updateAdapterOfDialogActivityEntity;

  // Compiled once and handed out by acquire, so repeated deleteAll calls reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DialogActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogActivityEntity = new EntityInsertionAdapter<DialogActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dialogActivity` (`id`,`dialogId`,`activityId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogActivityEntity value) {
        // A null id is stored as SQL NULL; dialogId and activityId are primitive longs and always
        // bound as numbers.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getActivityId());
      }
    };
    this.__insertionAdapterOfDialogActivityEntity_1 = new EntityInsertionAdapter<DialogActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `dialogActivity` (`id`,`dialogId`,`activityId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogActivityEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getActivityId());
      }
    };
    this.__updateAdapterOfDialogActivityEntity = new EntityDeletionOrUpdateAdapter<DialogActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dialogActivity` SET `id` = ?,`dialogId` = ?,`activityId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogActivityEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getActivityId());
        // Parameter 4 is the WHERE id; an entity with a null id matches no row, since comparing
        // with NULL is never true.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dialogActivity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DialogActivityEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogActivityEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final DialogActivityEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter as insert, so insert and insertOrReplace write identically.
      __insertionAdapterOfDialogActivityEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DialogActivityEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns SQLite rowids in list order; they are row numbers, not the string id.
      List<Long> _result = __insertionAdapterOfDialogActivityEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends DialogActivityEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row skipped on conflict appears as -1 among the returned ids.
      List<Long> _result = __insertionAdapterOfDialogActivityEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DialogActivityEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under ABORT throws out of handleMultiple, so the transaction ends
      // unmarked and earlier updates in the batch are undone.
      __updateAdapterOfDialogActivityEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DialogActivityEntity getDialogActivity(final long dialogId, final long activityId) {
    // No LIMIT or ORDER BY: if several rows link the same pair, only the first the cursor yields
    // is returned, and which one that is is not fixed.
    final String _sql = "SELECT * FROM dialogActivity WHERE dialogId = ? AND activityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityId);
    // Runs on the calling thread with no transaction and blocks until the cursor has been read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final DialogActivityEntity _result;
      // An empty cursor makes the method return null rather than throw.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        _result = new DialogActivityEntity(_tmpId,_tmpDialogId,_tmpActivityId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves one call only, so it goes back to the pool as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  @Override
  public void createDialogActivityAssoc(final long dialogId, final List<ActivityEntity> activities) {
    // Any transaction begun inside the inherited method nests in this one, so nothing is committed
    // until this end runs with the mark set.
    __db.beginTransaction();
    try {
      super.createDialogActivityAssoc(dialogId, activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createDialogActivity(final long dialogId, final long activityId) {
    // An exception from the inherited method skips the mark, and the end rolls back whatever it
    // wrote for this pair.
    __db.beginTransaction();
    try {
      super.createDialogActivity(dialogId, activityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and returned after it ends; the finally block guarantees the
    // return on failure too.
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

  // Empty because only longs and strings are bound.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

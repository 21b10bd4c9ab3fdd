/*
 * Stores and reads rows of the dialogGoal table, each linking a dialogId to a goalId under a
 * string id. The constructor builds four statement holders over one RoomDatabase: a REPLACE
 * insert, an IGNORE insert, an update matched on id, and a delete-all. Each write method runs its
 * holder inside a transaction, so a batch either commits whole or rolls back whole. getDialogGoal
 * binds its two ids to a pooled query, reads one row and releases the query. createDialogGoalAssoc
 * and createDialogGoal run DialogGoalDao's own bodies inside a transaction, so any writes those
 * bodies make commit together.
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

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogGoalEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the dialogGoal table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogGoalDao_Impl extends DialogGoalDao {
  private final RoomDatabase __db;

  // Shared by insert, insertOrReplace and insertAll: when a row with the same id already exists,
  // it is deleted and the new row is written in its place.
  private final EntityInsertionAdapter<DialogGoalEntity> __insertionAdapterOfDialogGoalEntity;

  // Used only by insertAllIgnoreConflict: when a row with the same id already exists, the new row
  // is skipped and the stored row is left as it was.
  private final EntityInsertionAdapter<DialogGoalEntity> __insertionAdapterOfDialogGoalEntity_1;

  private final EntityDeletionOrUpdateAdapter<DialogGoalEntity> __updateAdapterOfDialogGoalEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DialogGoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogGoalEntity = new EntityInsertionAdapter<DialogGoalEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dialogGoal` (`id`,`dialogId`,`goalId`) VALUES (?,?,?)";
      }

      // Placeholders follow the INSERT column order of id, dialogId and goalId, and only id can be
      // bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, DialogGoalEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getGoalId());
      }
    };
    this.__insertionAdapterOfDialogGoalEntity_1 = new EntityInsertionAdapter<DialogGoalEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `dialogGoal` (`id`,`dialogId`,`goalId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogGoalEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getGoalId());
      }
    };
    this.__updateAdapterOfDialogGoalEntity = new EntityDeletionOrUpdateAdapter<DialogGoalEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dialogGoal` SET `id` = ?,`dialogId` = ?,`goalId` = ? WHERE `id` = ?";
      }

      // The id is bound twice, once as the new value at placeholder 1 and once as the WHERE key at
      // placeholder 4, so an update never changes a row's id.
      @Override
      public void bind(SupportSQLiteStatement stmt, DialogGoalEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getGoalId());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    // Compiled once and reused by every call: deleteAll must release it after use so that the next
    // call can acquire it again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dialogGoal";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DialogGoalEntity... obj) {
    // Throws if the call comes from a coroutine context that inherited a suspending transaction
    // without being inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any single insert throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back the whole batch.
      __insertionAdapterOfDialogGoalEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same REPLACE adapter as insert, so the two methods behave the same.
  @Override
  public void insertOrReplace(final DialogGoalEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogGoalEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one SQLite row id per entity, in input order; these are the table's internal row ids,
  // not the string id column, and an empty list gives an empty result.
  @Override
  public List<Long> insertAll(final List<? extends DialogGoalEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDialogGoalEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A skipped row yields -1; for example, three entities whose second id is already stored could
  // return [5, -1, 6].
  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends DialogGoalEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDialogGoalEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE once per entity; an entity with no stored row changes nothing,
  // and a constraint failure under OR ABORT throws and rolls back the whole call.
  @Override
  public void update(final DialogGoalEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDialogGoalEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns null when no row matches; if several rows match, only the first row the cursor yields
  // is used.
  @Override
  public DialogGoalEntity getDialogGoal(final long dialogId, final long goalId) {
    final String _sql = "SELECT * FROM dialogGoal WHERE dialogId = ? AND goalId = ?";
    // The query comes from a shared pool sized for two arguments and is returned to the pool in
    // the finally block, together with closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws before any row is read if the result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final DialogGoalEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        final long _tmpGoalId;
        _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
        _result = new DialogGoalEntity(_tmpId,_tmpDialogId,_tmpGoalId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Any writes made by DialogGoalDao's body join this transaction, so a throw rolls all of them
  // back.
  @Override
  public void createDialogGoalAssoc(final long dialogId, final List<GoalEntity> goals) {
    __db.beginTransaction();
    try {
      super.createDialogGoalAssoc(dialogId, goals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as createDialogGoalAssoc, applied to a single dialog and goal pair.
  @Override
  public void createDialogGoal(final long dialogId, final long goalId) {
    __db.beginTransaction();
    try {
      super.createDialogGoal(dialogId, goalId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and is given back only in the finally
    // block, so it returns to the holder even when the delete throws.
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

  // Returns an empty list because every column is a string or a long that binds directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

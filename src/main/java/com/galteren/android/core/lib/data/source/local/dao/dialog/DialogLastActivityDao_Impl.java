/*
 * Stores and reads one last-activity record per dialog and account pair in the dialogLastActivity
 * table of a Room database. The constructor builds three statement adapters over the shared db.
 * Each write method wraps one adapter call in its own transaction, so a batch either commits whole
 * or rolls back when any row throws. The single read looks a row up by account and dialog and maps
 * its four long columns back into an entity, returning null when nothing matches.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogLastActivityEntity;

import java.util.Collections;
import java.util.List;

/**
 * The bind positions in each adapter must match the column list of its query, so adding a column
 * means changing both the SQL text and every bind method.
 */
@SuppressWarnings({"unchecked","CastCanBeRemovedNarrowingVariableType","deprecation"})
public final class DialogLastActivityDao_Impl implements DialogLastActivityDao {
  private final RoomDatabase db;

  // INSERT OR REPLACE adapter: a row whose key already exists is deleted and replaced by the new
  // values. insert, insertOrReplace and insertAll all use it, so all three overwrite on conflict.
  private final EntityInsertionAdapter<DialogLastActivityEntity> insertionAdapterOfDialogLastActivityEntity;

  // INSERT OR IGNORE adapter: a conflicting row keeps its old values and the new one is dropped.
  // Only insertAllIgnoreConflict uses it.
  private final EntityInsertionAdapter<DialogLastActivityEntity> insertOrIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<DialogLastActivityEntity> updateAdapterOfDialogLastActivityEntity;

  public DialogLastActivityDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfDialogLastActivityEntity = new EntityInsertionAdapter<DialogLastActivityEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dialogLastActivity` (`dialogId`,`accountId`,`lastActivityTypeId`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogLastActivityEntity value) {
        stmt.bindLong(1, value.getDialogId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getLastActivityTypeId());
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<DialogLastActivityEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `dialogLastActivity` (`dialogId`,`accountId`,`lastActivityTypeId`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogLastActivityEntity value) {
        stmt.bindLong(1, value.getDialogId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getLastActivityTypeId());
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.updateAdapterOfDialogLastActivityEntity = new EntityDeletionOrUpdateAdapter<DialogLastActivityEntity>(db) {
      @Override
      public String createQuery() {
        // SET writes dialogId and accountId back with the same values the WHERE clause matches on,
        // so the key of the row never changes; e.g. an entity with dialog 5 and account 2 changes
        // only the row keyed 5/2 and does nothing when no such row exists.
        return "UPDATE OR ABORT `dialogLastActivity` SET `dialogId` = ?,`accountId` = ?,`lastActivityTypeId` = ?,`timestamp` = ? WHERE `dialogId` = ? AND `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogLastActivityEntity value) {
        stmt.bindLong(1, value.getDialogId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getLastActivityTypeId());
        stmt.bindLong(4, value.getTimestamp());
        // Positions 5 and 6 repeat the key for the WHERE clause and must follow the four SET
        // values in this order.
        stmt.bindLong(5, value.getDialogId());
        stmt.bindLong(6, value.getAccountId());
      }
    };
  }

  @Override
  public void insert(final DialogLastActivityEntity... dialogLastActivityEntity) {
    // The method first checks that it is not running inside a suspending transaction, then opens a
    // transaction. setTransactionSuccessful is reached only if the adapter call returns, so an
    // exception makes endTransaction roll back every entity of the batch.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfDialogLastActivityEntity.insert(dialogLastActivityEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final DialogLastActivityEntity... dialogLastActivityEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfDialogLastActivityEntity.insert(dialogLastActivityEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DialogLastActivityEntity> dialogLastActivityEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns one row id per entity, in list order.
      List<Long> _result = insertionAdapterOfDialogLastActivityEntity.insertAndReturnIdsList(dialogLastActivityEntity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends DialogLastActivityEntity> dialogLastActivityEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A row skipped because of a conflict reports -1 in the returned list, e.g. [12, -1] means
      // the second entity already existed.
      List<Long> _result = insertOrIgnoreAdapter.insertAndReturnIdsList(dialogLastActivityEntity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final DialogLastActivityEntity... dialogLastActivityEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the update once per entity and discards the affected-row count, so an entity with no
      // stored row changes nothing and raises no error. A constraint failure under OR ABORT throws
      // and rolls back the whole batch.
      updateAdapterOfDialogLastActivityEntity.handleMultiple(dialogLastActivityEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public DialogLastActivityEntity getDialogLastActivity(final long accountId,
      final long dialogId) {
    final String _sql = "\n"
            + "            SELECT * FROM dialogLastActivity\n"
            + "            WHERE accountId = ?\n"
            + "            AND dialogId = ?\n"
            + "            LIMIT 1\n"
            + "        ";
    // Takes a pooled query with two argument slots; account is bound first and dialog second to
    // match the order of the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dialogId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfLastActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTypeId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final DialogLastActivityEntity _result;
      // LIMIT 1 allows at most one row. With no row moveToFirst is false and the method returns
      // null rather than throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final long _tmpLastActivityTypeId;
        _tmpLastActivityTypeId = _cursor.getLong(_cursorIndexOfLastActivityTypeId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new DialogLastActivityEntity(_tmpDialogId,_tmpAccountId,_tmpLastActivityTypeId,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is a plain long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

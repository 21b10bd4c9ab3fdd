/*
 * Stores ActivityTestEntity rows in the activityTest table and reads them back through a
 * RoomDatabase. The constructor builds three statement adapters over one shared database: replace
 * on conflict, ignore on conflict, and update keyed by activityId. Each write method runs its
 * adapter over the whole batch inside one transaction, so an exception on any entity undoes the
 * rest of that call. getActivityTest returns every row carrying a given dialogId as a list built
 * from the cursor.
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

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityTestDao_Impl implements ActivityTestDao {
  // Shared by every adapter and query, and the target of each begin and end of a transaction.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, used by insert, insertOrReplace and insertAll.
  private final EntityInsertionAdapter<ActivityTestEntity> __insertionAdapterOfActivityTestEntity;

  // INSERT OR IGNORE adapter: clashing rows are skipped, not overwritten. Used only by
  // insertAllIgnoreConflict.
  private final EntityInsertionAdapter<ActivityTestEntity> __insertionAdapterOfActivityTestEntity_1;

  // Rewrites all four columns of the row matched by activityId.
  private final EntityDeletionOrUpdateAdapter<ActivityTestEntity> __updateAdapterOfActivityTestEntity;

  public ActivityTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityTestEntity = new EntityInsertionAdapter<ActivityTestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `activityTest` (`activityId`,`title`,`activityTypeId`,`dialogId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityTestEntity value) {
        stmt.bindLong(1, value.getActivityId());
        // A null title has to go through bindNull, because bindString does not accept null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getActivityTypeId());
        stmt.bindLong(4, value.getDialogId());
      }
    };
    this.__insertionAdapterOfActivityTestEntity_1 = new EntityInsertionAdapter<ActivityTestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `activityTest` (`activityId`,`title`,`activityTypeId`,`dialogId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityTestEntity value) {
        stmt.bindLong(1, value.getActivityId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getActivityTypeId());
        stmt.bindLong(4, value.getDialogId());
      }
    };
    this.__updateAdapterOfActivityTestEntity = new EntityDeletionOrUpdateAdapter<ActivityTestEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `activityTest` SET `activityId` = ?,`title` = ?,`activityTypeId` = ?,`dialogId` = ? WHERE `activityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityTestEntity value) {
        stmt.bindLong(1, value.getActivityId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getActivityTypeId());
        stmt.bindLong(4, value.getDialogId());
        // The fifth placeholder fills the WHERE clause with the entity's own id. An id with no
        // stored row changes nothing.
        stmt.bindLong(5, value.getActivityId());
      }
    };
  }

  @Override
  public void insert(final ActivityTestEntity... activityTests) {
    // Refuses this blocking call when it is made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the replace adapter, so it behaves like insertOrReplace below. A throw on any
      // entity leaves the transaction unmarked and rolls back the whole call.
      __insertionAdapterOfActivityTestEntity.insert(activityTests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final ActivityTestEntity... activityTests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityTestEntity.insert(activityTests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ActivityTestEntity> activityTests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per entity comes back, in the same order as the input list.
      List<Long> _result = __insertionAdapterOfActivityTestEntity.insertAndReturnIdsList(activityTests);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends ActivityTestEntity> activityTests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped rows show up as -1. For two entities where the second already exists, the result
      // is [rowId, -1].
      List<Long> _result = __insertionAdapterOfActivityTestEntity_1.insertAndReturnIdsList(activityTests);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityTestEntity... activityTests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated on its own and the changed-row count is dropped. An OR ABORT
      // failure throws and rolls back the earlier updates of this call.
      __updateAdapterOfActivityTestEntity.handleMultiple(activityTests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ActivityTestEntity> getActivityTest(final long dialogId) {
    final String _sql = "\n"
        + "            SELECT * FROM activityTest\n"
        + "            WHERE dialogId = ?\n"
        + "        ";
    // Pooled query with one argument slot, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name once, before the loop, and a missing column throws.
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeId");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      // The list is sized to the cursor's row count up front. With no matching dialogId the loop
      // never runs and an empty list, not null, comes back.
      final List<ActivityTestEntity> _result = new ArrayList<ActivityTestEntity>(_cursor.getCount());
      // The query has no ORDER BY, so rows arrive in whatever order SQLite yields.
      while(_cursor.moveToNext()) {
        final ActivityTestEntity _item;
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpActivityTypeId;
        _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        // The entity is built through its constructor in the order activityId, title,
        // activityTypeId, dialogId.
        _item = new ActivityTestEntity(_tmpActivityId,_tmpTitle,_tmpActivityTypeId,_tmpDialogId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both happen even if
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

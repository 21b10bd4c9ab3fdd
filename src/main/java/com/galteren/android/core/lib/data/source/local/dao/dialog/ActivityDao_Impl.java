/*
 * Stores ActivityEntity rows in the activity table and reads them back through a RoomDatabase. The
 * constructor builds three statement adapters once: one replaces on conflict, one ignores on
 * conflict, and one updates a row matched by activityId. Each write method opens a transaction,
 * runs one adapter over every entity it is given and marks success before ending it, so an
 * exception on any entity rolls back the whole call. createActivity runs the parent's
 * implementation inside the same kind of transaction. getActivity loads a single row by activityId
 * through a pooled query and a cursor.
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

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl extends ActivityDao {
  // All three adapters and every query run against this database, and each transaction below is
  // begun and ended on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter: a row that clashes with an existing one on a unique key takes its
  // place. Both insert and insertOrReplace use it.
  private final EntityInsertionAdapter<ActivityEntity> __insertionAdapterOfActivityEntity;

  // INSERT OR IGNORE adapter: a clashing row is skipped and the stored row is left as it is. Only
  // insertAllIgnoreConflict uses it.
  private final EntityInsertionAdapter<ActivityEntity> __insertionAdapterOfActivityEntity_1;

  // Update adapter that rewrites all six columns of the row whose activityId matches the entity's.
  private final EntityDeletionOrUpdateAdapter<ActivityEntity> __updateAdapterOfActivityEntity;

  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityEntity = new EntityInsertionAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `activity` (`activityId`,`activityPoints`,`activityTypeId`,`activityTypeVariantId`,`thumbnailURL`,`metadataTitle`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityEntity value) {
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getActivityPoints());
        stmt.bindLong(3, value.getActivityTypeId());
        stmt.bindLong(4, value.getActivityTypeVariantId());
        // bindString does not take null, so a missing thumbnail URL is bound as SQL NULL instead.
        // The title and the other two adapters split the same way.
        if (value.getThumbnailURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailURL());
        }
        if (value.getMetadataTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMetadataTitle());
        }
      }
    };
    this.__insertionAdapterOfActivityEntity_1 = new EntityInsertionAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `activity` (`activityId`,`activityPoints`,`activityTypeId`,`activityTypeVariantId`,`thumbnailURL`,`metadataTitle`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityEntity value) {
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getActivityPoints());
        stmt.bindLong(3, value.getActivityTypeId());
        stmt.bindLong(4, value.getActivityTypeVariantId());
        if (value.getThumbnailURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailURL());
        }
        if (value.getMetadataTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMetadataTitle());
        }
      }
    };
    this.__updateAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `activity` SET `activityId` = ?,`activityPoints` = ?,`activityTypeId` = ?,`activityTypeVariantId` = ?,`thumbnailURL` = ?,`metadataTitle` = ? WHERE `activityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityEntity value) {
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getActivityPoints());
        stmt.bindLong(3, value.getActivityTypeId());
        stmt.bindLong(4, value.getActivityTypeVariantId());
        if (value.getThumbnailURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnailURL());
        }
        if (value.getMetadataTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMetadataTitle());
        }
        // The seventh placeholder belongs to the WHERE clause. Because it holds the same
        // activityId as the SET part, the key never changes. An entity with no stored row updates
        // nothing and raises no error.
        stmt.bindLong(7, value.getActivityId());
      }
    };
  }

  @Override
  public void insert(final ActivityEntity... activities) {
    // Room check that this blocking call is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses the replace adapter, the same one as insertOrReplace, so an existing row is
      // overwritten rather than rejected. If a later entity throws, endTransaction runs without
      // success and the earlier inserts of this call are undone.
      __insertionAdapterOfActivityEntity.insert(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final ActivityEntity... activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityEntity.insert(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ActivityEntity> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one SQLite row id per entity, in list order. For example, three entities give a
      // list of three ids.
      List<Long> _result = __insertionAdapterOfActivityEntity.insertAndReturnIdsList(activities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends ActivityEntity> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that IGNORE skips reports -1 in its slot. For [new, already stored] the result is
      // [rowId, -1].
      List<Long> _result = __insertionAdapterOfActivityEntity_1.insertAndReturnIdsList(activities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityEntity... activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update runs once per entity, and the count of changed rows is dropped. Under OR ABORT
      // a constraint failure throws before setTransactionSuccessful, so every earlier update of
      // the call rolls back.
      __updateAdapterOfActivityEntity.handleMultiple(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void createActivity(final ActivityEntity activityEntity) {
    // Wraps the parent's createActivity in a transaction, so all the writes it makes commit
    // together or not at all.
    __db.beginTransaction();
    try {
      super.createActivity(activityEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ActivityEntity getActivity(final long activityId) {
    final String _sql = "\n"
        + "        SELECT * FROM activity\n"
        + "        WHERE activityId = ?\n"
        + "    ";
    // Pooled query with room for one bind argument. The finally block hands it back only after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order SELECT * returns them in does not matter. A
      // missing column throws.
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfActivityPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoints");
      final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeId");
      final int _cursorIndexOfActivityTypeVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeVariantId");
      final int _cursorIndexOfThumbnailURL = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailURL");
      final int _cursorIndexOfMetadataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadataTitle");
      final ActivityEntity _result;
      // Only the first row is read, and no matching row gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new ActivityEntity();
        _result.setActivityId(_cursor.getLong(_cursorIndexOfActivityId));
        // Points and variant id are read with getInt, although the adapters write them with
        // bindLong.
        _result.setActivityPoints(_cursor.getInt(_cursorIndexOfActivityPoints));
        _result.setActivityTypeId(_cursor.getLong(_cursorIndexOfActivityTypeId));
        _result.setActivityTypeVariantId(_cursor.getInt(_cursorIndexOfActivityTypeVariantId));
        final String _tmpThumbnailURL;
        // A NULL column stays null on the entity instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfThumbnailURL)) {
          _tmpThumbnailURL = null;
        } else {
          _tmpThumbnailURL = _cursor.getString(_cursorIndexOfThumbnailURL);
        }
        _result.setThumbnailURL(_tmpThumbnailURL);
        final String _tmpMetadataTitle;
        if (_cursor.isNull(_cursorIndexOfMetadataTitle)) {
          _tmpMetadataTitle = null;
        } else {
          _tmpMetadataTitle = _cursor.getString(_cursorIndexOfMetadataTitle);
        }
        _result.setMetadataTitle(_tmpMetadataTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

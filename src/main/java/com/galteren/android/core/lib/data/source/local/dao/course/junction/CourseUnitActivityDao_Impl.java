/*
 * Reads and writes CourseUnitActivityEntity rows of the courseUnitActivity table through Room. The
 * constructor builds three statement adapters once: a replace-insert, an ignore-insert and an
 * update matched on id. The write methods share these adapters, and each runs its adapter inside a
 * begin, mark-successful, end transaction, so a batch is written completely or not at all.
 * createCourseUnitActivity wraps the superclass's own logic in the same kind of transaction.
 * getCourseUnitActivity blocks the caller while it looks up a single row by its unit, dialog and
 * activity ids.
 */
package com.galteren.android.core.lib.data.source.local.dao.course.junction;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseUnitActivityDao_Impl extends CourseUnitActivityDao {
  // Every method opens its transactions and runs its queries on this database, and all the
  // adapters below are bound to it.
  private final RoomDatabase db;

  // Shared by insert, insertOrReplace and insertAll. The REPLACE clause means a row whose key
  // already exists is deleted and rewritten instead of raising a constraint error.
  private final EntityInsertionAdapter<CourseUnitActivityEntity> insertionAdapterOfCourseUnitActivityEntity;

  // Used only by insertAllIgnoreConflict. A conflicting row is skipped, and its slot in the
  // returned id list holds -1.
  private final EntityInsertionAdapter<CourseUnitActivityEntity> insertionAdapterOfCourseUnitActivityEntityIgnore;

  // Matches on id. An entity whose id is not stored changes nothing.
  private final EntityDeletionOrUpdateAdapter<CourseUnitActivityEntity> updateAdapterOfCourseUnitActivityEntity;

  public CourseUnitActivityDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfCourseUnitActivityEntity = new EntityInsertionAdapter<CourseUnitActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `courseUnitActivity` (`id`,`unitId`,`dialogId`,`activityId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseUnitActivityEntity value) {
        // Id is a nullable String, so a null has to be bound explicitly. The three long columns
        // are primitives and are always bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getDialogId());
        stmt.bindLong(4, value.getActivityId());
      }
    };
    this.insertionAdapterOfCourseUnitActivityEntityIgnore = new EntityInsertionAdapter<CourseUnitActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `courseUnitActivity` (`id`,`unitId`,`dialogId`,`activityId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseUnitActivityEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getDialogId());
        stmt.bindLong(4, value.getActivityId());
      }
    };
    this.updateAdapterOfCourseUnitActivityEntity = new EntityDeletionOrUpdateAdapter<CourseUnitActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `courseUnitActivity` SET `id` = ?,`unitId` = ?,`dialogId` = ?,`activityId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseUnitActivityEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getDialogId());
        stmt.bindLong(4, value.getActivityId());
        // Parameter 5 feeds WHERE id = ?. A null id binds NULL, which SQL equality never matches,
        // so such an entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final CourseUnitActivityEntity... varargs) {
    // Throws when the caller is already inside a suspending transaction, where this blocking call
    // must not run.
    this.db.assertNotSuspendingTransaction();
    // endTransaction in the finally block rolls back unless setTransactionSuccessful was reached.
    // If any entity in varargs fails, none of them are written.
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfCourseUnitActivityEntity.insert(varargs);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final CourseUnitActivityEntity... varargs) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Uses the same REPLACE adapter as insert, so the two methods write rows the same way.
      this.insertionAdapterOfCourseUnitActivityEntity.insert(varargs);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends CourseUnitActivityEntity> items) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns one rowid per item in list order. For example, a list of three entities gives back
      // three ids.
      List<Long> _result = this.insertionAdapterOfCourseUnitActivityEntity.insertAndReturnIdsList(items);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends CourseUnitActivityEntity> items) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      List<Long> _result = this.insertionAdapterOfCourseUnitActivityEntityIgnore.insertAndReturnIdsList(items);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final CourseUnitActivityEntity... varargs) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once for each entity, all inside this one transaction.
      this.updateAdapterOfCourseUnitActivityEntity.handleMultiple(varargs);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void createCourseUnitActivity(final long unitId, final long dialogId, final long activityId) {
    // The superclass body may make several writes, and this transaction makes them commit together
    // or roll back together.
    this.db.beginTransaction();
    try {
      super.createCourseUnitActivity(unitId, dialogId, activityId);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public CourseUnitActivityEntity getCourseUnitActivity(final long unitId, final long dialogId,
      final long activityId) {
    final String _sql = "\n"
            + "        SELECT * FROM courseUnitActivity\n"
            + "        WHERE unitId = ?\n"
            + "        AND dialogId = ?\n"
            + "        AND activityId = ?\n"
            + "    ";
    // Takes a pooled query sized for three arguments. The release in the finally block hands it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound 1-based in the order unitId, dialogId, activityId, matching the order of
    // the placeholders.
    _statement.bindLong(_argIndex, unitId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dialogId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, activityId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. The lookup throws if
      // the result lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final CourseUnitActivityEntity _result;
      // Only the first row is read, and any further rows with the same three ids are ignored. When
      // nothing matches, the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpUnitId;
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        _result = new CourseUnitActivityEntity(_tmpId,_tmpUnitId,_tmpDialogId,_tmpActivityId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Turns CourseDialogFeaturedWordEntity objects into SQL writes through three statement adapters
 * built once in the constructor. Each public method wraps one adapter call in its own transaction:
 * begin, do the work, mark it successful, end. An exception skips the mark, so the end rolls back.
 * The replace adapter backs insert, insertOrReplace and insertAll, the ignore adapter backs only
 * insertAllIgnoreConflict, and updates match rows by courseDialogFeaturedWordId.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CourseDialogFeaturedWordEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the courseDialogFeaturedWord table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseDialogFeaturedWordDao_Impl extends CourseDialogFeaturedWordDao {
  private final RoomDatabase __db;

  // Replace-on-conflict adapter: a row that collides with the new one is deleted and the new
  // values are written in its place.
  private final EntityInsertionAdapter<CourseDialogFeaturedWordEntity> __insertionAdapterOfCourseDialogFeaturedWordEntity;

  // Ignore-on-conflict adapter: a colliding entity is skipped and the stored row stays as it was.
  private final EntityInsertionAdapter<CourseDialogFeaturedWordEntity> __insertionAdapterOfCourseDialogFeaturedWordEntity_1;

  // Full-row UPDATE; OR ABORT makes a constraint failure throw and undo the statement.
  private final EntityDeletionOrUpdateAdapter<CourseDialogFeaturedWordEntity> __updateAdapterOfCourseDialogFeaturedWordEntity;

  public CourseDialogFeaturedWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseDialogFeaturedWordEntity = new EntityInsertionAdapter<CourseDialogFeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `courseDialogFeaturedWord` (`courseDialogFeaturedWordId`,`unitId`,`dialogLineId`,`wordRootId`,`wordHeadId`,`wordInstanceId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDialogFeaturedWordEntity value) {
        // The string key may be null, so it is bound as SQL NULL rather than passed to bindString.
        if (value.getCourseDialogFeaturedWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseDialogFeaturedWordId());
        }
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getDialogLineId());
        stmt.bindLong(4, value.getWordRootId());
        stmt.bindLong(5, value.getWordHeadId());
        stmt.bindLong(6, value.getWordInstanceId());
      }
    };
    this.__insertionAdapterOfCourseDialogFeaturedWordEntity_1 = new EntityInsertionAdapter<CourseDialogFeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `courseDialogFeaturedWord` (`courseDialogFeaturedWordId`,`unitId`,`dialogLineId`,`wordRootId`,`wordHeadId`,`wordInstanceId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDialogFeaturedWordEntity value) {
        if (value.getCourseDialogFeaturedWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseDialogFeaturedWordId());
        }
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getDialogLineId());
        stmt.bindLong(4, value.getWordRootId());
        stmt.bindLong(5, value.getWordHeadId());
        stmt.bindLong(6, value.getWordInstanceId());
      }
    };
    this.__updateAdapterOfCourseDialogFeaturedWordEntity = new EntityDeletionOrUpdateAdapter<CourseDialogFeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `courseDialogFeaturedWord` SET `courseDialogFeaturedWordId` = ?,`unitId` = ?,`dialogLineId` = ?,`wordRootId` = ?,`wordHeadId` = ?,`wordInstanceId` = ? WHERE `courseDialogFeaturedWordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDialogFeaturedWordEntity value) {
        if (value.getCourseDialogFeaturedWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseDialogFeaturedWordId());
        }
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getDialogLineId());
        stmt.bindLong(4, value.getWordRootId());
        stmt.bindLong(5, value.getWordHeadId());
        stmt.bindLong(6, value.getWordInstanceId());
        // Position 7 fills the WHERE clause with the same key as position 1, so the key never
        // changes. A null key compares with NULL, which is never true, so that entity updates no
        // row.
        if (value.getCourseDialogFeaturedWordId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCourseDialogFeaturedWordId());
        }
      }
    };
  }

  @Override
  public void insert(final CourseDialogFeaturedWordEntity... obj) {
    // Throws if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert also goes through the replace adapter, so it writes exactly as insertOrReplace
      // does.
      __insertionAdapterOfCourseDialogFeaturedWordEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the adapter threw; without the success mark the transaction rolls back, so
      // no entity of a failed call stays written.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final CourseDialogFeaturedWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseDialogFeaturedWordEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends CourseDialogFeaturedWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One SQLite rowid per entity, in list order; the rowid is SQLite's row number, not the
      // string courseDialogFeaturedWordId.
      List<Long> _result = __insertionAdapterOfCourseDialogFeaturedWordEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends CourseDialogFeaturedWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A skipped entity yields -1, so a result of [5, -1] means the first was written and the
      // second conflicted.
      List<Long> _result = __insertionAdapterOfCourseDialogFeaturedWordEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CourseDialogFeaturedWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity runs its own UPDATE; the count of changed rows is dropped, and an entity with
      // no matching row is a silent no-op.
      __updateAdapterOfCourseDialogFeaturedWordEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createCourseDialogFeaturedWordsAssoc(final List<CourseDialogFeaturedWordEntity> featuredWords) {
    // The outer transaction makes insertAll's own transaction nest inside it, so the list is
    // committed only when this end runs with the mark set.
    __db.beginTransaction();
    try {
      super.createCourseDialogFeaturedWordsAssoc(featuredWords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty, since every column binds as a plain long or string and no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

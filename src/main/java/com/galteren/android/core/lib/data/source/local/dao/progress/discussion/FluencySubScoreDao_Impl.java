/*
 * Persists fluencySubScore rows through Room. Each row holds a score, a status, an integer type
 * and a fluencyFeedbackId. The constructor prepares REPLACE, IGNORE and UPDATE adapters that bind
 * columns in the same order. Each public write wraps a single adapter call in a transaction that
 * commits only if the call completes without an exception. The class only writes and has no query
 * methods.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FluencySubScoreDao_Impl implements FluencySubScoreDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FluencySubScoreEntity> __insertionAdapterOfFluencySubScoreEntity;

  private final EntityInsertionAdapter<FluencySubScoreEntity> __insertionAdapterOfFluencySubScoreEntityIgnore;

  private final EntityDeletionOrUpdateAdapter<FluencySubScoreEntity> __updateAdapterOfFluencySubScoreEntity;

  public FluencySubScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFluencySubScoreEntity = new EntityInsertionAdapter<FluencySubScoreEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a fluencySubScoreId of 0 to NULL, letting SQLite assign the key for new
        // sub-scores when the column is an integer primary key. Any other id replaces the row with
        // that key.
        return "INSERT OR REPLACE INTO `fluencySubScore` (`fluencySubScoreId`,`score`,`status`,`type`,`fluencyFeedbackId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FluencySubScoreEntity value) {
        stmt.bindLong(1, value.getFluencySubScoreId());
        stmt.bindDouble(2, value.getScore());
        stmt.bindLong(3, value.getStatus());
        // type is stored as an integer in position 4, matching its place in the column list.
        stmt.bindLong(4, value.getType());
        // Parameter 5 holds fluencyFeedbackId, the last column in the INSERT list.
        stmt.bindLong(5, value.getFluencyFeedbackId());
      }
    };
    this.__insertionAdapterOfFluencySubScoreEntityIgnore = new EntityInsertionAdapter<FluencySubScoreEntity>(__db) {
      @Override
      public String createQuery() {
        // Skips conflicting rows, which then report -1 as their id.
        return "INSERT OR IGNORE INTO `fluencySubScore` (`fluencySubScoreId`,`score`,`status`,`type`,`fluencyFeedbackId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FluencySubScoreEntity value) {
        stmt.bindLong(1, value.getFluencySubScoreId());
        stmt.bindDouble(2, value.getScore());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getFluencyFeedbackId());
      }
    };
    this.__updateAdapterOfFluencySubScoreEntity = new EntityDeletionOrUpdateAdapter<FluencySubScoreEntity>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, as the new value and in the WHERE clause. With fluencySubScoreId
        // 3, only the row keyed 3 changes, and a missing key changes nothing.
        return "UPDATE OR ABORT `fluencySubScore` SET `fluencySubScoreId` = ?,`score` = ?,`status` = ?,`type` = ?,`fluencyFeedbackId` = ? WHERE `fluencySubScoreId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FluencySubScoreEntity value) {
        stmt.bindLong(1, value.getFluencySubScoreId());
        stmt.bindDouble(2, value.getScore());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getFluencyFeedbackId());
        // Must equal the stored key of the target row, because this parameter selects which row is
        // rewritten.
        stmt.bindLong(6, value.getFluencySubScoreId());
      }
    };
  }

  @Override
  public void insert(final FluencySubScoreEntity... obj) {
    // Throws if called while a suspending Room transaction is active.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole varargs batch, so an exception on any entity undoes the
    // earlier ones.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFluencySubScoreEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final FluencySubScoreEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter as insert, so both replace the stored row on a key conflict.
      __insertionAdapterOfFluencySubScoreEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends FluencySubScoreEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, one per entity.
      List<Long> _result = __insertionAdapterOfFluencySubScoreEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends FluencySubScoreEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows ignored because of a conflict yield -1 in their slot of the returned list.
      List<Long> _result = __insertionAdapterOfFluencySubScoreEntityIgnore.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FluencySubScoreEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each entity by its own key; its row count is not returned to
      // callers.
      __updateAdapterOfFluencySubScoreEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no type converters; all fields bind as numbers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Room data access for the englishLevelTestScore table. The constructor builds four reusable
 * statement helpers once against the shared database: replace insert, ignore insert, keyed update
 * and full delete. Each write method opens a transaction, runs its helper, marks success and ends
 * the transaction in finally, so an exception rolls the whole batch back. All three row helpers
 * bind the columns in the same order: testScoreId, levelId, type, score.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EnglishLevelTestScoreDao_Impl extends EnglishLevelTestScoreDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EnglishLevelTestScoreEntity> insertionAdapter;

  /**
   * Binds exactly like insertionAdapter, but its statement skips a row whose key already exists
   * instead of overwriting it.
   */
  private final EntityInsertionAdapter<EnglishLevelTestScoreEntity> insertIgnoreAdapter;

  /**
   * Matches the row by testScoreId and rewrites every column, so the id is bound twice.
   */
  private final EntityDeletionOrUpdateAdapter<EnglishLevelTestScoreEntity> updateAdapter;

  /**
   * Prepared once and reused; deleteAll acquires it and hands it back after each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EnglishLevelTestScoreDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<EnglishLevelTestScoreEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `englishLevelTestScore` (`testScoreId`,`levelId`,`type`,`score`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelTestScoreEntity value) {
        stmt.bindLong(1, value.getTestScoreId());
        stmt.bindLong(2, value.getLevelId());
        // Nullable string columns need an explicit SQL NULL, so a null type with score "x" is
        // stored as (id, levelId, NULL, "x").
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getScore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScore());
        }
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<EnglishLevelTestScoreEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `englishLevelTestScore` (`testScoreId`,`levelId`,`type`,`score`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelTestScoreEntity value) {
        stmt.bindLong(1, value.getTestScoreId());
        stmt.bindLong(2, value.getLevelId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getScore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScore());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<EnglishLevelTestScoreEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `englishLevelTestScore` SET `testScoreId` = ?,`levelId` = ?,`type` = ?,`score` = ? WHERE `testScoreId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelTestScoreEntity value) {
        stmt.bindLong(1, value.getTestScoreId());
        stmt.bindLong(2, value.getLevelId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getScore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScore());
        }
        // The fifth placeholder is the WHERE key; because SET writes the same testScoreId back, an
        // update never changes a row's key.
        stmt.bindLong(5, value.getTestScoreId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM englishLevelTestScore\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Uses the REPLACE adapter, so a row with an existing testScoreId is overwritten here just as in
   * insertOrReplace.
   */
  @Override
  public void insert(final EnglishLevelTestScoreEntity... obj) {
    // Guards this blocking call against use inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final EnglishLevelTestScoreEntity... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends EnglishLevelTestScoreEntity> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Gives one row id per entity in list order; an empty list inserts nothing and returns an
      // empty list.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(objs);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends EnglishLevelTestScoreEntity> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A row skipped because its key already exists comes back as -1, so inserting ids 1 and 2
      // when 1 is stored yields [-1, new row id].
      List<Long> _result = insertIgnoreAdapter.insertAndReturnIdsList(objs);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final EnglishLevelTestScoreEntity... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An entity with no matching testScoreId changes nothing and raises no error; a constraint
      // failure aborts, and the transaction then ends unsuccessful, undoing earlier rows from the
      // same call.
      updateAdapter.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void refresh(final List<EnglishLevelTestScoreEntity> abilities) {
    db.beginTransaction();
    try {
      // Every statement the base method issues shares this one transaction and commits together or
      // not at all.
      super.refresh(abilities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // There is no WHERE clause, so every row in the table is removed.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released only after the transaction has ended, inside finally, so the statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * No type converters are needed because each column binds as a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

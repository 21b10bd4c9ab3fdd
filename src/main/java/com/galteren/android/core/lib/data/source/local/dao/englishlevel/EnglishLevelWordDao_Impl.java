/*
 * Room data access for the englishLevelWord table, built on three columns: wordId, levelId and
 * word. The constructor prepares one replace insert, one ignore insert, one update keyed on wordId
 * and one table-wide delete. The write methods wrap each helper call in a transaction that commits
 * only when it returns normally, so a failure partway through a batch leaves the table unchanged.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EnglishLevelWordDao_Impl extends EnglishLevelWordDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EnglishLevelWordEntity> insertionAdapter;

  /**
   * Same binding as insertionAdapter, but its statement leaves an existing row with the same key
   * untouched.
   */
  private final EntityInsertionAdapter<EnglishLevelWordEntity> insertIgnoreAdapter;

  /**
   * Finds the row by wordId and rewrites all three columns.
   */
  private final EntityDeletionOrUpdateAdapter<EnglishLevelWordEntity> updateAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EnglishLevelWordDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<EnglishLevelWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `englishLevelWord` (`wordId`,`levelId`,`word`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelWordEntity value) {
        stmt.bindLong(1, value.getWordId());
        stmt.bindLong(2, value.getLevelId());
        // A null word is stored as SQL NULL; any other value is stored as text.
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<EnglishLevelWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `englishLevelWord` (`wordId`,`levelId`,`word`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelWordEntity value) {
        stmt.bindLong(1, value.getWordId());
        stmt.bindLong(2, value.getLevelId());
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<EnglishLevelWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `englishLevelWord` SET `wordId` = ?,`levelId` = ?,`word` = ? WHERE `wordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelWordEntity value) {
        stmt.bindLong(1, value.getWordId());
        stmt.bindLong(2, value.getLevelId());
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        // The WHERE key is the same wordId written by SET, so an update cannot move a word to
        // another id.
        stmt.bindLong(4, value.getWordId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM englishLevelWord\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Goes through the REPLACE statement, so passing an existing wordId overwrites that row instead
   * of failing.
   */
  @Override
  public void insert(final EnglishLevelWordEntity... obj) {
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
  public void insertOrReplace(final EnglishLevelWordEntity... obj) {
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
  public List<Long> insertAll(final List<? extends EnglishLevelWordEntity> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the new row ids in the same order as the input list.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(objs);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends EnglishLevelWordEntity> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Entries ignored because their key exists return -1, so three words with one clashing id
      // give one -1 among the ids.
      List<Long> _result = insertIgnoreAdapter.insertAndReturnIdsList(objs);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final EnglishLevelWordEntity... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A constraint failure on any entity aborts, and ending the transaction without success
      // rolls back the entities already updated in this call.
      updateAdapter.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void refresh(final List<EnglishLevelWordEntity> abilities) {
    db.beginTransaction();
    try {
      // Runs the base class refresh so that everything it writes lands in this one transaction.
      super.refresh(abilities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The shared delete statement is taken from the pool here and given back in finally after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // Removes every word row, since the query has no filter.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns an empty list because this table needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

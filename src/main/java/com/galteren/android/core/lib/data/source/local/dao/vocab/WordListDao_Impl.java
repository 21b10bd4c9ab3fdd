/*
 * Writes word list rows to the wordList table, keyed by wordListTypeId and carrying maxWordRank,
 * name, description and an isActive flag. Three adapters built in the constructor share one
 * RoomDatabase: a replacing insert, an ignoring insert and an update matched on wordListTypeId.
 * Every public write begins a transaction, runs one adapter over all given entities, marks success
 * and ends the transaction in finally, so a failure part way through rolls back the entire call.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordListDao_Impl extends WordListDao {
  // Every adapter below prepares its statements on this handle, and the transactions opened in the
  // write methods cover their execution.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WordListEntity> __insertionAdapterOfWordListEntity;

  // With OR IGNORE, an entity whose wordListTypeId already exists keeps the stored row and reports
  // -1 from insertAllIgnoreConflict.
  private final EntityInsertionAdapter<WordListEntity> __insertIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<WordListEntity> __updateAdapterOfWordListEntity;

  public WordListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by insert, insertOrReplace and insertAll alike, so all three replace an existing row
    // with the same wordListTypeId rather than failing.
    this.__insertionAdapterOfWordListEntity = new EntityInsertionAdapter<WordListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wordList` (`wordListTypeId`,`maxWordRank`,`name`,`description`,`isActive`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordListEntity value) {
        // Binds follow the column order of createQuery, starting at placeholder 1; reordering
        // columns there means renumbering here.
        stmt.bindLong(1, value.getWordListTypeId());
        stmt.bindLong(2, value.getMaxWordRank());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // isActive is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__insertIgnoreAdapter = new EntityInsertionAdapter<WordListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `wordList` (`wordListTypeId`,`maxWordRank`,`name`,`description`,`isActive`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordListEntity value) {
        stmt.bindLong(1, value.getWordListTypeId());
        stmt.bindLong(2, value.getMaxWordRank());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfWordListEntity = new EntityDeletionOrUpdateAdapter<WordListEntity>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and matched from the same entity, so only maxWordRank, name,
        // description and isActive can change; an unknown wordListTypeId updates no row and raises
        // no error.
        return "UPDATE OR ABORT `wordList` SET `wordListTypeId` = ?,`maxWordRank` = ?,`name` = ?,`description` = ?,`isActive` = ? WHERE `wordListTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordListEntity value) {
        stmt.bindLong(1, value.getWordListTypeId());
        stmt.bindLong(2, value.getMaxWordRank());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The sixth placeholder is the WHERE key, the same value bound first.
        stmt.bindLong(6, value.getWordListTypeId());
      }
    };
  }

  @Override
  public void insert(final WordListEntity... models) {
    // Room throws here when called inside a suspending transaction, so this blocking transaction
    // is never nested in one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction: if any throws, setTransactionSuccessful is
      // skipped and the earlier rows of the call are rolled back too.
      __insertionAdapterOfWordListEntity.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final WordListEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordListEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends WordListEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in the order given.
      List<Long> _result = __insertionAdapterOfWordListEntity.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends WordListEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An ignored entity contributes -1 to the list, so callers can tell which lists were already
      // present.
      List<Long> _result = __insertIgnoreAdapter.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WordListEntity... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity and discards the count of changed rows.
      __updateAdapterOfWordListEntity.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The empty list means no type converters are needed for this entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

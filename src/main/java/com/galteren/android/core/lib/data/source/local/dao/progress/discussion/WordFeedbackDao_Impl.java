/*
 * Persists WordFeedbackEntity rows into the wordFeedbackEntity table through Room; each row holds
 * a label, a level and a vocabularyFeedbackId. The constructor prepares a REPLACE insert adapter,
 * an IGNORE insert adapter and an update adapter keyed on wordFeedbackId. The public methods only
 * pick an adapter and run it inside one transaction per call. No method reads rows back; the only
 * output is the rowid list from the two list-based inserts.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class WordFeedbackDao_Impl implements WordFeedbackDao {
  private final RoomDatabase __db;

  /**
   * Shared by insert, insertOrReplace and insertAll, so each of them overwrites a row whose key
   * already exists.
   */
  private final EntityInsertionAdapter<WordFeedbackEntity> __insertionAdapterOfWordFeedbackEntity;

  /**
   * Reached only through insertAllIgnoreConflict.
   */
  private final EntityInsertionAdapter<WordFeedbackEntity> __insertIgnoreAdapterOfWordFeedbackEntity;

  private final EntityDeletionOrUpdateAdapter<WordFeedbackEntity> __updateAdapterOfWordFeedbackEntity;

  public WordFeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordFeedbackEntity = new EntityInsertionAdapter<WordFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite supplies the key; e.g. an entity with
        // wordFeedbackId 0 becomes a new row, while wordFeedbackId 3 replaces row 3.
        return "INSERT OR REPLACE INTO `wordFeedbackEntity` (`wordFeedbackId`,`label`,`level`,`vocabularyFeedbackId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordFeedbackEntity value) {
        stmt.bindLong(1, value.getWordFeedbackId());
        // A null label is stored as SQL NULL; bindString gets only non-null values.
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        stmt.bindLong(3, value.getLevel());
        stmt.bindLong(4, value.getVocabularyFeedbackId());
      }
    };
    this.__insertIgnoreAdapterOfWordFeedbackEntity = new EntityInsertionAdapter<WordFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `wordFeedbackEntity` (`wordFeedbackId`,`label`,`level`,`vocabularyFeedbackId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordFeedbackEntity value) {
        stmt.bindLong(1, value.getWordFeedbackId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        stmt.bindLong(3, value.getLevel());
        stmt.bindLong(4, value.getVocabularyFeedbackId());
      }
    };
    this.__updateAdapterOfWordFeedbackEntity = new EntityDeletionOrUpdateAdapter<WordFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose wordFeedbackId equals the entity's, setting the
        // key to its own value so an update cannot move a row. OR ABORT throws on a constraint
        // violation.
        return "UPDATE OR ABORT `wordFeedbackEntity` SET `wordFeedbackId` = ?,`label` = ?,`level` = ?,`vocabularyFeedbackId` = ? WHERE `wordFeedbackId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordFeedbackEntity value) {
        stmt.bindLong(1, value.getWordFeedbackId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        stmt.bindLong(3, value.getLevel());
        stmt.bindLong(4, value.getVocabularyFeedbackId());
        // The fifth placeholder supplies the WHERE key.
        stmt.bindLong(5, value.getWordFeedbackId());
      }
    };
  }

  @Override
  public void insert(final WordFeedbackEntity... obj) {
    // Room's guard against running this blocking write inside an active suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordFeedbackEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // When this runs without setTransactionSuccessful, every entity of the call is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Uses the same REPLACE adapter as insert.
   */
  @Override
  public void insertOrReplace(final WordFeedbackEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordFeedbackEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends WordFeedbackEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in input order; ids of 0 come back as the keys SQLite
      // assigned.
      List<Long> _result = __insertionAdapterOfWordFeedbackEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends WordFeedbackEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A -1 marks each entity that was ignored because its key already existed.
      List<Long> _result = __insertIgnoreAdapterOfWordFeedbackEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WordFeedbackEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes each entity separately on one statement; the count of changed rows is dropped.
      __updateAdapterOfWordFeedbackEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No converters are needed because the columns are longs and one nullable string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

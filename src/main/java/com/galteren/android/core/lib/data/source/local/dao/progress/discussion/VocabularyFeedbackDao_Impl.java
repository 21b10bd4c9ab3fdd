/*
 * Writes VocabularyFeedbackEntity rows to the vocabularyFeedback table through Room; each row
 * holds a vocabulary level and a speechFeedbackId. The constructor builds three adapters over one
 * RoomDatabase: replace-on-conflict inserts, ignore-on-conflict inserts and key-based updates.
 * Each public method wraps one adapter call in its own transaction, so a batch commits or rolls
 * back as a whole.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class VocabularyFeedbackDao_Impl implements VocabularyFeedbackDao {
  private final RoomDatabase __db;

  /**
   * Backs insert, insertOrReplace and insertAll alike; a row with a conflicting key is replaced by
   * the new one.
   */
  private final EntityInsertionAdapter<VocabularyFeedbackEntity> __insertionAdapterOfVocabularyFeedbackEntity;

  /**
   * Only insertAllIgnoreConflict uses this adapter; an existing key leaves the stored row
   * untouched.
   */
  private final EntityInsertionAdapter<VocabularyFeedbackEntity> __insertIgnoreAdapterOfVocabularyFeedbackEntity;

  private final EntityDeletionOrUpdateAdapter<VocabularyFeedbackEntity> __updateAdapterOfVocabularyFeedbackEntity;

  public VocabularyFeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVocabularyFeedbackEntity = new EntityInsertionAdapter<VocabularyFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity id of 0 reaches SQLite as NULL through nullif, so the table assigns a new key;
        // a nonzero id is kept and replaces any row that already has it.
        return "INSERT OR REPLACE INTO `vocabularyFeedback` (`vocabularyFeedbackId`,`vocabularyLevel`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabularyFeedbackEntity value) {
        stmt.bindLong(1, value.getVocabularyFeedbackId());
        stmt.bindLong(2, value.getVocabularyLevel());
        // All three columns are longs, so binding needs no null checks.
        stmt.bindLong(3, value.getSpeechFeedbackId());
      }
    };
    this.__insertIgnoreAdapterOfVocabularyFeedbackEntity = new EntityInsertionAdapter<VocabularyFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `vocabularyFeedback` (`vocabularyFeedbackId`,`vocabularyLevel`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabularyFeedbackEntity value) {
        stmt.bindLong(1, value.getVocabularyFeedbackId());
        stmt.bindLong(2, value.getVocabularyLevel());
        stmt.bindLong(3, value.getSpeechFeedbackId());
      }
    };
    this.__updateAdapterOfVocabularyFeedbackEntity = new EntityDeletionOrUpdateAdapter<VocabularyFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on the entity's id and writes the same id back unchanged. A constraint failure
        // throws, and the caller's unfinished transaction then undoes the earlier rows of the
        // batch.
        return "UPDATE OR ABORT `vocabularyFeedback` SET `vocabularyFeedbackId` = ?,`vocabularyLevel` = ?,`speechFeedbackId` = ? WHERE `vocabularyFeedbackId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabularyFeedbackEntity value) {
        stmt.bindLong(1, value.getVocabularyFeedbackId());
        stmt.bindLong(2, value.getVocabularyLevel());
        stmt.bindLong(3, value.getSpeechFeedbackId());
        // The fourth placeholder is the WHERE key, the same value as the first.
        stmt.bindLong(4, value.getVocabularyFeedbackId());
      }
    };
  }

  @Override
  public void insert(final VocabularyFeedbackEntity... obj) {
    // Refuses this blocking call while Room has a suspending transaction in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVocabularyFeedbackEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Also uses the REPLACE adapter, so its effect is the same as insert.
   */
  @Override
  public void insertOrReplace(final VocabularyFeedbackEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVocabularyFeedbackEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VocabularyFeedbackEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds one rowid per input entity, in order; e.g. ids [0, 12] give [41, 12] if SQLite
      // assigns 41.
      List<Long> _result = __insertionAdapterOfVocabularyFeedbackEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends VocabularyFeedbackEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity skipped because its key exists appears as -1 at its position.
      List<Long> _result = __insertIgnoreAdapterOfVocabularyFeedbackEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VocabularyFeedbackEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates run one entity after another in the open transaction; an entity with no matching
      // row changes nothing.
      __updateAdapterOfVocabularyFeedbackEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list is empty because no column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

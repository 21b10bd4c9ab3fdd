/*
 * Saves WordPerMinuteEntity rows into the wordPerMinute table through Room; each row holds two
 * words-per-minute figures and a speechFeedbackId. The constructor creates three adapters once
 * over the shared RoomDatabase: a REPLACE insert, an IGNORE insert and an update keyed on
 * wordPerMinuteId. Each public method opens a transaction, runs one adapter over the whole batch
 * and commits. A throw on any entity therefore leaves none of the batch written.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class WordPerMinuteDao_Impl implements WordPerMinuteDao {
  private final RoomDatabase __db;

  /**
   * insert, insertOrReplace and insertAll all go through this adapter, which replaces any row with
   * the same key.
   */
  private final EntityInsertionAdapter<WordPerMinuteEntity> __insertionAdapterOfWordPerMinuteEntity;

  /**
   * Used by insertAllIgnoreConflict alone.
   */
  private final EntityInsertionAdapter<WordPerMinuteEntity> __insertIgnoreAdapterOfWordPerMinuteEntity;

  private final EntityDeletionOrUpdateAdapter<WordPerMinuteEntity> __updateAdapterOfWordPerMinuteEntity;

  public WordPerMinuteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordPerMinuteEntity = new EntityInsertionAdapter<WordPerMinuteEntity>(__db) {
      @Override
      public String createQuery() {
        // Through nullif, an id of 0 is inserted as NULL and SQLite picks the key; a nonzero id is
        // written as is and displaces any existing row with that id.
        return "INSERT OR REPLACE INTO `wordPerMinute` (`wordPerMinuteId`,`wordsPerMinuteAccount`,`wordsPerMinuteNative`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordPerMinuteEntity value) {
        stmt.bindLong(1, value.getWordPerMinuteId());
        // Both rate columns bind as doubles, so a value such as 142.5 is stored with its fraction.
        stmt.bindDouble(2, value.getWordsPerMinuteAccount());
        stmt.bindDouble(3, value.getWordsPerMinuteNative());
        stmt.bindLong(4, value.getSpeechFeedbackId());
      }
    };
    this.__insertIgnoreAdapterOfWordPerMinuteEntity = new EntityInsertionAdapter<WordPerMinuteEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `wordPerMinute` (`wordPerMinuteId`,`wordsPerMinuteAccount`,`wordsPerMinuteNative`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordPerMinuteEntity value) {
        stmt.bindLong(1, value.getWordPerMinuteId());
        stmt.bindDouble(2, value.getWordsPerMinuteAccount());
        stmt.bindDouble(3, value.getWordsPerMinuteNative());
        stmt.bindLong(4, value.getSpeechFeedbackId());
      }
    };
    this.__updateAdapterOfWordPerMinuteEntity = new EntityDeletionOrUpdateAdapter<WordPerMinuteEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uses the entity's own id, which is also written back to itself. With no
        // matching row nothing changes, and OR ABORT throws on a constraint violation.
        return "UPDATE OR ABORT `wordPerMinute` SET `wordPerMinuteId` = ?,`wordsPerMinuteAccount` = ?,`wordsPerMinuteNative` = ?,`speechFeedbackId` = ? WHERE `wordPerMinuteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordPerMinuteEntity value) {
        stmt.bindLong(1, value.getWordPerMinuteId());
        stmt.bindDouble(2, value.getWordsPerMinuteAccount());
        stmt.bindDouble(3, value.getWordsPerMinuteNative());
        stmt.bindLong(4, value.getSpeechFeedbackId());
        // The fifth placeholder is the WHERE key, equal to the first.
        stmt.bindLong(5, value.getWordPerMinuteId());
      }
    };
  }

  @Override
  public void insert(final WordPerMinuteEntity... obj) {
    // Room refuses this blocking write while a suspending transaction is running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordPerMinuteEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Reached after a throw without setTransactionSuccessful, which undoes the whole batch.
      __db.endTransaction();
    }
  }

  /**
   * Uses the same REPLACE adapter as insert, so the two have the same effect.
   */
  @Override
  public void insertOrReplace(final WordPerMinuteEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordPerMinuteEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends WordPerMinuteEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rowids come back in input order; e.g. entities with ids [0, 8] give [the new key, 8].
      List<Long> _result = __insertionAdapterOfWordPerMinuteEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends WordPerMinuteEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity skipped because its key exists is reported as -1 in its slot.
      List<Long> _result = __insertIgnoreAdapterOfWordPerMinuteEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WordPerMinuteEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are applied in array order within the one transaction; the affected-row total is
      // not returned.
      __updateAdapterOfWordPerMinuteEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list is empty because longs and doubles need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps TranscriptionWordPhonemeEntity objects to rows of the transcriptionWordPhoneme table
 * through Room. The constructor builds three statement adapters over the shared RoomDatabase: one
 * inserts and replaces a row whose key already exists, one inserts and skips such a row, and one
 * updates by primary key. Each public method runs one adapter over its whole batch inside a single
 * transaction, so an exception on any entity rolls back the batch. No method reads rows back; the
 * only output is the rowid list from the two list-based inserts.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class TranscriptionWordPhonemeDao_Impl extends TranscriptionWordPhonemeDao {
  private final RoomDatabase __db;

  /**
   * Shared by insert, insertOrReplace and insertAll, so all three replace a conflicting row rather
   * than fail.
   */
  private final EntityInsertionAdapter<TranscriptionWordPhonemeEntity> __insertionAdapterOfTranscriptionWordPhonemeEntity;

  /**
   * Used only by insertAllIgnoreConflict; a row whose key already exists is left as stored.
   */
  private final EntityInsertionAdapter<TranscriptionWordPhonemeEntity> __insertIgnoreAdapterOfTranscriptionWordPhonemeEntity;

  private final EntityDeletionOrUpdateAdapter<TranscriptionWordPhonemeEntity> __updateAdapterOfTranscriptionWordPhonemeEntity;

  public TranscriptionWordPhonemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranscriptionWordPhonemeEntity = new EntityInsertionAdapter<TranscriptionWordPhonemeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so SQLite chooses the key, while any other id is
        // written as given; e.g. id 0 inserts a fresh row, and id 7 replaces row 7 if it exists.
        return "INSERT OR REPLACE INTO `transcriptionWordPhoneme` (`transcriptionWordPhonemeId`,`conf`,`end`,`phone`,`start`,`stress`,`transcriptionWordId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranscriptionWordPhonemeEntity value) {
        stmt.bindLong(1, value.getTranscriptionWordPhonemeId());
        stmt.bindDouble(2, value.getConf());
        stmt.bindLong(3, value.getEnd());
        // phone is the only reference-typed column here; a null is bound as SQL NULL instead of
        // being passed to bindString.
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        stmt.bindLong(5, value.getStart());
        stmt.bindLong(6, value.getStress());
        stmt.bindLong(7, value.getTranscriptionWordId());
      }
    };
    this.__insertIgnoreAdapterOfTranscriptionWordPhonemeEntity = new EntityInsertionAdapter<TranscriptionWordPhonemeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `transcriptionWordPhoneme` (`transcriptionWordPhonemeId`,`conf`,`end`,`phone`,`start`,`stress`,`transcriptionWordId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranscriptionWordPhonemeEntity value) {
        stmt.bindLong(1, value.getTranscriptionWordPhonemeId());
        stmt.bindDouble(2, value.getConf());
        stmt.bindLong(3, value.getEnd());
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        stmt.bindLong(5, value.getStart());
        stmt.bindLong(6, value.getStress());
        stmt.bindLong(7, value.getTranscriptionWordId());
      }
    };
    this.__updateAdapterOfTranscriptionWordPhonemeEntity = new EntityDeletionOrUpdateAdapter<TranscriptionWordPhonemeEntity>(__db) {
      @Override
      public String createQuery() {
        // The primary key is both set and matched in WHERE, so an update never changes an id, and
        // an entity whose id matches no row changes nothing. OR ABORT makes a constraint violation
        // throw.
        return "UPDATE OR ABORT `transcriptionWordPhoneme` SET `transcriptionWordPhonemeId` = ?,`conf` = ?,`end` = ?,`phone` = ?,`start` = ?,`stress` = ?,`transcriptionWordId` = ? WHERE `transcriptionWordPhonemeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranscriptionWordPhonemeEntity value) {
        stmt.bindLong(1, value.getTranscriptionWordPhonemeId());
        stmt.bindDouble(2, value.getConf());
        stmt.bindLong(3, value.getEnd());
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        stmt.bindLong(5, value.getStart());
        stmt.bindLong(6, value.getStress());
        stmt.bindLong(7, value.getTranscriptionWordId());
        // The eighth placeholder feeds the WHERE clause with the same id as placeholder 1.
        stmt.bindLong(8, value.getTranscriptionWordPhonemeId());
      }
    };
  }

  @Override
  public void insert(final TranscriptionWordPhonemeEntity... obj) {
    // Room's guard against running this blocking write while a suspending transaction is active on
    // this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranscriptionWordPhonemeEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Runs without setTransactionSuccessful when the adapter throws, which rolls back every row
      // of this call.
      __db.endTransaction();
    }
  }

  /**
   * Uses the same REPLACE adapter as insert, so both behave identically.
   */
  @Override
  public void insertOrReplace(final TranscriptionWordPhonemeEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranscriptionWordPhonemeEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends TranscriptionWordPhonemeEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in list order; a replaced row keeps its given id, and an id
      // of 0 comes back as the newly assigned key.
      List<Long> _result = __insertionAdapterOfTranscriptionWordPhonemeEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends TranscriptionWordPhonemeEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities skipped because their key already exists come back as -1, which keeps the
      // positions aligned with objs.
      List<Long> _result = __insertIgnoreAdapterOfTranscriptionWordPhonemeEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TranscriptionWordPhonemeEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes each entity in turn on one statement; the count of affected rows is
      // discarded.
      __updateAdapterOfTranscriptionWordPhonemeEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list is empty because every column binds directly as a long, double or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

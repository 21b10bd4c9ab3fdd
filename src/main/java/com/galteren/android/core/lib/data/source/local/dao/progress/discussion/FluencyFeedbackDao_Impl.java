/*
 * Persists fluencyFeedback rows through Room. Three adapters built in the constructor hold the
 * INSERT OR REPLACE, INSERT OR IGNORE and UPDATE statements. Every public method runs one adapter
 * call inside its own transaction, which commits only when the call returns normally. The class
 * only writes; each row carries a score, a status and a speechFeedbackId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FluencyFeedbackDao_Impl implements FluencyFeedbackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FluencyFeedbackEntity> __insertionAdapterOfFluencyFeedbackEntity;

  private final EntityInsertionAdapter<FluencyFeedbackEntity> __insertionAdapterOfFluencyFeedbackEntityIgnore;

  private final EntityDeletionOrUpdateAdapter<FluencyFeedbackEntity> __updateAdapterOfFluencyFeedbackEntity;

  public FluencyFeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFluencyFeedbackEntity = new EntityInsertionAdapter<FluencyFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, so new feedback built with fluencyFeedbackId
        // 0 gets a key chosen by SQLite when the column is an integer primary key. A non-zero id
        // overwrites the row with that key.
        return "INSERT OR REPLACE INTO `fluencyFeedback` (`fluencyFeedbackId`,`score`,`status`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FluencyFeedbackEntity value) {
        stmt.bindLong(1, value.getFluencyFeedbackId());
        // score is bound as a floating-point value; the remaining fields are bound as integers.
        stmt.bindDouble(2, value.getScore());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getSpeechFeedbackId());
      }
    };
    this.__insertionAdapterOfFluencyFeedbackEntityIgnore = new EntityInsertionAdapter<FluencyFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // Conflicting rows are skipped rather than replaced, and their ids come back as -1.
        return "INSERT OR IGNORE INTO `fluencyFeedback` (`fluencyFeedbackId`,`score`,`status`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FluencyFeedbackEntity value) {
        stmt.bindLong(1, value.getFluencyFeedbackId());
        stmt.bindDouble(2, value.getScore());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getSpeechFeedbackId());
      }
    };
    this.__updateAdapterOfFluencyFeedbackEntity = new EntityDeletionOrUpdateAdapter<FluencyFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter 5 repeats the key for the WHERE clause; an entity whose key matches no row
        // leaves the table unchanged.
        return "UPDATE OR ABORT `fluencyFeedback` SET `fluencyFeedbackId` = ?,`score` = ?,`status` = ?,`speechFeedbackId` = ? WHERE `fluencyFeedbackId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FluencyFeedbackEntity value) {
        stmt.bindLong(1, value.getFluencyFeedbackId());
        stmt.bindDouble(2, value.getScore());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getSpeechFeedbackId());
        stmt.bindLong(5, value.getFluencyFeedbackId());
      }
    };
  }

  @Override
  public void insert(final FluencyFeedbackEntity... obj) {
    // Throws if called while a suspending Room transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert and insertOrReplace both use this REPLACE adapter, so a clash on the key overwrites
      // the stored row.
      __insertionAdapterOfFluencyFeedbackEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final FluencyFeedbackEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFluencyFeedbackEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends FluencyFeedbackEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per input, in input order.
      List<Long> _result = __insertionAdapterOfFluencyFeedbackEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends FluencyFeedbackEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows skipped on conflict come back as -1; inputs [x, y] where y clashes with an existing
      // key produce [newId, -1].
      List<Long> _result = __insertionAdapterOfFluencyFeedbackEntityIgnore.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FluencyFeedbackEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing update throws before setTransactionSuccessful, so endTransaction rolls back any
      // updates already applied in this batch.
      __updateAdapterOfFluencyFeedbackEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

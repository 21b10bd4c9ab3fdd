/*
 * Writes syllables-per-second rows through three prepared statements that share one RoomDatabase:
 * a replacing insert, an ignoring insert and an update keyed on syllablesPerSecondId. Every public
 * write checks the calling context, opens a transaction, hands the entities to one adapter and
 * marks success before endTransaction, so each call commits all of its entities or none. insert
 * and insertOrReplace share the replacing statement, while insertAllIgnoreConflict alone uses the
 * ignoring one.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class SyllablesPerSecondDao_Impl implements SyllablesPerSecondDao {
  private final RoomDatabase __db;

  /**
   * Backs insert, insertOrReplace and insertAll; a row that clashes on a unique or primary key is
   * deleted and rewritten with the new values.
   */
  private final EntityInsertionAdapter<SyllablesPerSecondEntity> __insertionUpsertAdapterOfSyllablesPerSecondEntity;

  private final EntityInsertionAdapter<SyllablesPerSecondEntity> __insertionAdapterOfSyllablesPerSecondEntity;

  private final EntityDeletionOrUpdateAdapter<SyllablesPerSecondEntity> __updateAdapterOfSyllablesPerSecondEntity;

  public SyllablesPerSecondDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionUpsertAdapterOfSyllablesPerSecondEntity = new EntityInsertionAdapter<SyllablesPerSecondEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 goes in with a NULL key
        // while id 7 goes in as 7; the placeholder order must match the bind indexes below.
        return "INSERT OR REPLACE INTO `syllablesPerSecond` (`syllablesPerSecondId`,`account`,`thresholdFirst`,`thresholdSecond`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SyllablesPerSecondEntity entity) {
        statement.bindLong(1, entity.getSyllablesPerSecondId());
        // account and both thresholds are bound as doubles and the two ids as longs; index 1 is
        // the id that nullif inspects.
        statement.bindDouble(2, entity.getAccount());
        statement.bindDouble(3, entity.getThresholdFirst());
        statement.bindDouble(4, entity.getThresholdSecond());
        statement.bindLong(5, entity.getSpeechFeedbackId());
      }
    };
    this.__insertionAdapterOfSyllablesPerSecondEntity = new EntityInsertionAdapter<SyllablesPerSecondEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `syllablesPerSecond` (`syllablesPerSecondId`,`account`,`thresholdFirst`,`thresholdSecond`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SyllablesPerSecondEntity entity) {
        statement.bindLong(1, entity.getSyllablesPerSecondId());
        statement.bindDouble(2, entity.getAccount());
        statement.bindDouble(3, entity.getThresholdFirst());
        statement.bindDouble(4, entity.getThresholdSecond());
        statement.bindLong(5, entity.getSpeechFeedbackId());
      }
    };
    this.__updateAdapterOfSyllablesPerSecondEntity = new EntityDeletionOrUpdateAdapter<SyllablesPerSecondEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, which skips setTransactionSuccessful in
        // update and so rolls back every entity in that call.
        return "UPDATE OR ABORT `syllablesPerSecond` SET `syllablesPerSecondId` = ?,`account` = ?,`thresholdFirst` = ?,`thresholdSecond` = ?,`speechFeedbackId` = ? WHERE `syllablesPerSecondId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SyllablesPerSecondEntity entity) {
        statement.bindLong(1, entity.getSyllablesPerSecondId());
        statement.bindDouble(2, entity.getAccount());
        statement.bindDouble(3, entity.getThresholdFirst());
        statement.bindDouble(4, entity.getThresholdSecond());
        statement.bindLong(5, entity.getSpeechFeedbackId());
        // The id is bound twice, as the new value and as the WHERE key, so an entity whose id
        // matches no row changes nothing and raises no error.
        statement.bindLong(6, entity.getSyllablesPerSecondId());
      }
    };
  }

  @Override
  public void insert(final SyllablesPerSecondEntity... entity) {
    // Throws before any write if the caller carries a suspending transaction that this blocking
    // call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionUpsertAdapterOfSyllablesPerSecondEntity.insert(entity);
      // Reached only when the adapter returns normally; if it throws, endTransaction in finally
      // rolls back the rows already written in this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final SyllablesPerSecondEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionUpsertAdapterOfSyllablesPerSecondEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends SyllablesPerSecondEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity in list order; an empty list gives an empty list and still
      // commits an empty transaction.
      List<Long> _result = __insertionUpsertAdapterOfSyllablesPerSecondEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends SyllablesPerSecondEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A skipped entity yields -1 in its slot, e.g. a list of three where the second clashes
      // returns [id, -1, id].
      List<Long> _result = __insertionAdapterOfSyllablesPerSecondEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SyllablesPerSecondEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity; the count of changed rows that it returns
      // is dropped here.
      __updateAdapterOfSyllablesPerSecondEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed because every bound value is a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

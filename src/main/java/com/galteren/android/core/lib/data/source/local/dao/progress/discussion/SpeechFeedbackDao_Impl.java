/*
 * Writes speech feedback rows through Room, each row a nativeness score linked to a question
 * progress id. Three statement adapters are built once on the shared RoomDatabase:
 * insert-with-replace, insert-with-ignore and update-by-id. Every public method runs one of these
 * adapters inside its own transaction, so a whole batch commits or rolls back together.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class SpeechFeedbackDao_Impl implements SpeechFeedbackDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SpeechFeedbackEntity> insertOrReplaceAdapterOfSpeechFeedbackEntity;

  private final EntityInsertionAdapter<SpeechFeedbackEntity> insertOrIgnoreAdapterOfSpeechFeedbackEntity;

  private final EntityDeletionOrUpdateAdapter<SpeechFeedbackEntity> updateAdapterOfSpeechFeedbackEntity;

  public SpeechFeedbackDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertOrReplaceAdapterOfSpeechFeedbackEntity = new EntityInsertionAdapter<SpeechFeedbackEntity>(db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite picks a new key. For example,
        // speechFeedbackId 0 gets an assigned key while 12 is stored as 12. OR REPLACE overwrites
        // any row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `speechFeedback` (`speechFeedbackId`,`nativenessScore`,`questionProgressId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeechFeedbackEntity value) {
        // All three values are numbers, so no null checks are needed. The placeholder order
        // follows the column list.
        stmt.bindLong(1, value.getSpeechFeedbackId());
        stmt.bindDouble(2, value.getNativenessScore());

        stmt.bindLong(3, value.getQuestionProgressId());
      }
    };
    this.insertOrIgnoreAdapterOfSpeechFeedbackEntity = new EntityInsertionAdapter<SpeechFeedbackEntity>(db) {
      @Override
      public String createQuery() {
        // Binds the same way as the replace adapter, but on a clash the existing row is kept and
        // the new one is dropped.
        return "INSERT OR IGNORE INTO `speechFeedback` (`speechFeedbackId`,`nativenessScore`,`questionProgressId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeechFeedbackEntity value) {
        stmt.bindLong(1, value.getSpeechFeedbackId());
        stmt.bindDouble(2, value.getNativenessScore());

        stmt.bindLong(3, value.getQuestionProgressId());
      }
    };
    this.updateAdapterOfSpeechFeedbackEntity = new EntityDeletionOrUpdateAdapter<SpeechFeedbackEntity>(db) {
      @Override
      public String createQuery() {
        // Both SET and WHERE use the entity's own id, so only a row already holding that id
        // changes. OR ABORT throws on a constraint failure, which rolls back the batch.
        return "UPDATE OR ABORT `speechFeedback` SET `speechFeedbackId` = ?,`nativenessScore` = ?,`questionProgressId` = ? WHERE `speechFeedbackId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeechFeedbackEntity value) {
        stmt.bindLong(1, value.getSpeechFeedbackId());
        stmt.bindDouble(2, value.getNativenessScore());

        stmt.bindLong(3, value.getQuestionProgressId());

        // Repeats the id for the WHERE clause, so the key never moves.
        stmt.bindLong(4, value.getSpeechFeedbackId());
      }
    };
  }

  @Override
  public void insert(final SpeechFeedbackEntity... speechFeedbackEntities) {
    // This is a blocking call, and Room asserts that it is not made inside a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Uses the replace adapter, exactly as insertOrReplace does.
      insertOrReplaceAdapterOfSpeechFeedbackEntity.insert(speechFeedbackEntities);
      // Reached only if every entity was written. Any exception skips this line and makes
      // endTransaction roll back the batch.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final SpeechFeedbackEntity... speechFeedbackEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfSpeechFeedbackEntity.insert(speechFeedbackEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends SpeechFeedbackEntity> speechFeedbackEntities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns one row id per entity, in list order.
      List<Long> _result = insertOrReplaceAdapterOfSpeechFeedbackEntity.insertAndReturnIdsList(speechFeedbackEntities);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends SpeechFeedbackEntity> speechFeedbackEntities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An entity skipped because of a conflict gets -1 in its slot of the result.
      List<Long> _result = insertOrIgnoreAdapterOfSpeechFeedbackEntity.insertAndReturnIdsList(speechFeedbackEntities);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final SpeechFeedbackEntity... songs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Updates each entity in turn, and the changed-row count is dropped.
      updateAdapterOfSpeechFeedbackEntity.handleMultiple(songs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The list is empty because only longs and doubles are bound, which need no converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

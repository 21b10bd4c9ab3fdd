/*
 * Persists grammar feedback rows, each holding a corrected sentence, a score and a speech feedback
 * id, through Room for the GrammarFeedbackDao interface. The constructor builds three statement
 * adapters on one RoomDatabase: an insert that replaces on conflict, an insert that ignores
 * conflicts, and an update keyed on grammarFeedbackId. Every write method wraps its adapter call
 * in its own transaction, so a batch of entities is stored whole or rolled back whole.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class GrammarFeedbackDao_Impl implements GrammarFeedbackDao {
  /**
   * Shared by all three adapters and every method; each transaction in this class begins and ends
   * on it.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<GrammarFeedbackEntity> insertOrReplaceAdapterOfGrammarFeedbackEntity;

  private final EntityInsertionAdapter<GrammarFeedbackEntity> insertOrIgnoreAdapterOfGrammarFeedbackEntity;

  private final EntityDeletionOrUpdateAdapter<GrammarFeedbackEntity> updateAdapterOfGrammarFeedbackEntity;

  public GrammarFeedbackDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertOrReplaceAdapterOfGrammarFeedbackEntity = new EntityInsertionAdapter<GrammarFeedbackEntity>(db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so a new entity with the default id gets a key picked
        // by SQLite, while a nonzero id is kept as given. OR REPLACE deletes any row that clashes
        // on a unique key and writes this one in its place.
        return "INSERT OR REPLACE INTO `grammarFeedback` (`grammarFeedbackId`,`correctedSentence`,`score`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrammarFeedbackEntity value) {
        stmt.bindLong(1, value.getGrammarFeedbackId());
        // correctedSentence may be null and is stored as SQL NULL. Placeholder numbers must follow
        // the column order in the query string above.
        if (value.getCorrectedSentence() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCorrectedSentence());
        }
        stmt.bindDouble(3, value.getScore());

        stmt.bindLong(4, value.getSpeechFeedbackId());
      }
    };
    this.insertOrIgnoreAdapterOfGrammarFeedbackEntity = new EntityInsertionAdapter<GrammarFeedbackEntity>(db) {
      @Override
      public String createQuery() {
        // Binds exactly like the replace adapter, but a row that clashes on a unique key is kept
        // and the new one is skipped.
        return "INSERT OR IGNORE INTO `grammarFeedback` (`grammarFeedbackId`,`correctedSentence`,`score`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrammarFeedbackEntity value) {
        stmt.bindLong(1, value.getGrammarFeedbackId());
        if (value.getCorrectedSentence() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCorrectedSentence());
        }
        stmt.bindDouble(3, value.getScore());

        stmt.bindLong(4, value.getSpeechFeedbackId());
      }
    };
    this.updateAdapterOfGrammarFeedbackEntity = new EntityDeletionOrUpdateAdapter<GrammarFeedbackEntity>(db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so an entity changes only the row that already holds its
        // id. If no such row exists, nothing changes and no error is raised. OR ABORT makes a
        // constraint failure throw, which rolls back the enclosing transaction.
        return "UPDATE OR ABORT `grammarFeedback` SET `grammarFeedbackId` = ?,`correctedSentence` = ?,`score` = ?,`speechFeedbackId` = ? WHERE `grammarFeedbackId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrammarFeedbackEntity value) {
        stmt.bindLong(1, value.getGrammarFeedbackId());
        if (value.getCorrectedSentence() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCorrectedSentence());
        }
        stmt.bindDouble(3, value.getScore());

        stmt.bindLong(4, value.getSpeechFeedbackId());

        // The fifth placeholder feeds the WHERE clause and repeats the first, so the key itself
        // never actually changes.
        stmt.bindLong(5, value.getGrammarFeedbackId());
      }
    };
  }

  @Override
  public void insert(final GrammarFeedbackEntity... grammarFeedbackEntities) {
    // This is a blocking call, and Room asserts that it is not issued from inside a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Uses the replace adapter, so this method behaves exactly like insertOrReplace.
      insertOrReplaceAdapterOfGrammarFeedbackEntity.insert(grammarFeedbackEntities);
      // Success is marked only after every entity has been written. An exception from any one of
      // them therefore makes endTransaction roll back the whole batch.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final GrammarFeedbackEntity... grammarFeedbackEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfGrammarFeedbackEntity.insert(grammarFeedbackEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends GrammarFeedbackEntity> grammarFeedbackEntities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns one row id per entity, in list order. A row that replaced a clashing one gets the
      // id of the newly written row.
      List<Long> _result = insertOrReplaceAdapterOfGrammarFeedbackEntity.insertAndReturnIdsList(grammarFeedbackEntities);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends GrammarFeedbackEntity> grammarFeedbackEntities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Ids come back in list order, and an entity skipped because of a conflict yields -1 in its
      // slot. For example, inserting ids 0 and 5 when 5 already exists gives a fresh id followed
      // by -1.
      List<Long> _result = insertOrIgnoreAdapterOfGrammarFeedbackEntity.insertAndReturnIdsList(grammarFeedbackEntities);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final GrammarFeedbackEntity... songs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity, and the count of changed rows it returns
      // is discarded.
      updateAdapterOfGrammarFeedbackEntity.handleMultiple(songs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The list is empty because every column is bound as a string, long or double, which needs no
   * type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

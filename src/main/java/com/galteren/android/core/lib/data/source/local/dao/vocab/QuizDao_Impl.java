/*
 * Writes quiz rows to the `quiz` table through Room and has no read queries. The constructor
 * builds three statement adapters on the shared RoomDatabase: an INSERT OR REPLACE, an INSERT OR
 * IGNORE and an UPDATE OR ABORT keyed on quizId. Each public write method runs its adapter call
 * inside its own transaction. It marks the transaction successful only after every entity is
 * written and ends it in finally, so a batch either commits whole or rolls back whole.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class QuizDao_Impl extends QuizDao {
  /**
   * Shared by all three adapters; each write method opens and closes its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * REPLACE adapter: a row that clashes on a unique key is deleted and rewritten with the new
   * values. It backs insert, insertOrReplace and insertAll.
   */
  private final EntityInsertionAdapter<QuizEntity> __insertionAdapterOfQuizEntity;

  /**
   * IGNORE adapter: a clashing row is skipped and the stored row is kept. Only
   * insertAllIgnoreConflict uses it.
   */
  private final EntityInsertionAdapter<QuizEntity> __insertionAdapterOfQuizEntity_1;

  private final EntityDeletionOrUpdateAdapter<QuizEntity> __updateAdapterOfQuizEntity;

  public QuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizEntity = new EntityInsertionAdapter<QuizEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order must match the bind indexes below, from 1 for quizId through 8 for
        // currentIncorrect.
        return "INSERT OR REPLACE INTO `quiz` (`quizId`,`quizStyleId`,`quizType`,`quizStepId`,`wordListTypeId`,`currentTotal`,`currentCorrect`,`currentIncorrect`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizEntity value) {
        stmt.bindLong(1, value.getQuizId());
        stmt.bindLong(2, value.getQuizStyleId());
        // quizType is the only nullable column here, so its null case binds SQL NULL rather than
        // handing null to bindString.
        if (value.getQuizType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuizType());
        }
        stmt.bindLong(4, value.getQuizStepId());
        stmt.bindLong(5, value.getWordListTypeId());
        stmt.bindLong(6, value.getCurrentTotal());
        stmt.bindLong(7, value.getCurrentCorrect());
        stmt.bindLong(8, value.getCurrentIncorrect());
      }
    };
    this.__insertionAdapterOfQuizEntity_1 = new EntityInsertionAdapter<QuizEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `quiz` (`quizId`,`quizStyleId`,`quizType`,`quizStepId`,`wordListTypeId`,`currentTotal`,`currentCorrect`,`currentIncorrect`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizEntity value) {
        stmt.bindLong(1, value.getQuizId());
        stmt.bindLong(2, value.getQuizStyleId());
        if (value.getQuizType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuizType());
        }
        stmt.bindLong(4, value.getQuizStepId());
        stmt.bindLong(5, value.getWordListTypeId());
        stmt.bindLong(6, value.getCurrentTotal());
        stmt.bindLong(7, value.getCurrentCorrect());
        stmt.bindLong(8, value.getCurrentIncorrect());
      }
    };
    this.__updateAdapterOfQuizEntity = new EntityDeletionOrUpdateAdapter<QuizEntity>(__db) {
      @Override
      public String createQuery() {
        // quizId appears both in SET and in WHERE, so nine placeholders are bound. If no row has
        // that quizId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `quiz` SET `quizId` = ?,`quizStyleId` = ?,`quizType` = ?,`quizStepId` = ?,`wordListTypeId` = ?,`currentTotal` = ?,`currentCorrect` = ?,`currentIncorrect` = ? WHERE `quizId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizEntity value) {
        stmt.bindLong(1, value.getQuizId());
        stmt.bindLong(2, value.getQuizStyleId());
        if (value.getQuizType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuizType());
        }
        stmt.bindLong(4, value.getQuizStepId());
        stmt.bindLong(5, value.getWordListTypeId());
        stmt.bindLong(6, value.getCurrentTotal());
        stmt.bindLong(7, value.getCurrentCorrect());
        stmt.bindLong(8, value.getCurrentIncorrect());
        // Index 9 supplies the WHERE key and must equal index 1; an entity with quizId 5 rewrites
        // row 5 in place.
        stmt.bindLong(9, value.getQuizId());
      }
    };
  }

  @Override
  public void insert(final QuizEntity... quizList) {
    // Guards against this blocking call being made inside a suspending Room transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Uses the same REPLACE adapter as insertOrReplace, so insert also overwrites a clashing row
      // instead of failing.
      this.__insertionAdapterOfQuizEntity.insert(quizList);
      // Not reached if an insert throws; endTransaction then rolls back every entity in the call.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final QuizEntity... quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfQuizEntity.insert(quizList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends QuizEntity> quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one row id per entity, in list order. An empty list gives an empty result and
      // still commits.
      List<Long> _result = this.__insertionAdapterOfQuizEntity.insertAndReturnIdsList(quizList);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends QuizEntity> quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // SQLite reports a skipped row as id -1, so two entities where only the second clashes give
      // [newRowId, -1].
      List<Long> _result = this.__insertionAdapterOfQuizEntity_1.insertAndReturnIdsList(quizList);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final QuizEntity... quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Runs the UPDATE once per entity; the affected-row count that handleMultiple returns is
      // discarded.
      this.__updateAdapterOfQuizEntity.handleMultiple(quizList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * No type converters are needed because every column binds as a long, a string or null.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

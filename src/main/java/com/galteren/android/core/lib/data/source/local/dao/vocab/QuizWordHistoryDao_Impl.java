/*
 * Writes quiz word history entities to the quizWordHistory table through Room, and offers no
 * reads. The constructor builds three statement adapters on one database handle: REPLACE insert,
 * IGNORE insert and ABORT update. Each adapter pairs an SQL string with a bind method that copies
 * entity getters into placeholders in column order. Every public method runs its writes in one
 * transaction, so a failure part way through a batch leaves no rows from that call.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizWordHistoryDao_Impl extends QuizWordHistoryDao {
  // Shared by the three adapters and every method; each method opens and closes its transaction on
  // this handle.
  private final RoomDatabase __db;

  // Backs insert, insertOrReplace and insertAll, so all three overwrite a conflicting row rather
  // than fail.
  private final EntityInsertionAdapter<QuizWordHistoryEntity> __insertionAdapterOfQuizWordHistoryEntity;

  // Used only by insertAllIgnoreConflict.
  private final EntityInsertionAdapter<QuizWordHistoryEntity> __insertionAdapterOfQuizWordHistoryEntityIgnore;

  private final EntityDeletionOrUpdateAdapter<QuizWordHistoryEntity> __updateAdapterOfQuizWordHistoryEntity;

  public QuizWordHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizWordHistoryEntity = new EntityInsertionAdapter<QuizWordHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `quizWordHistory` (`quizWordHistoryId`,`modeId`,`wordRootId`,`correct`,`completed`,`itemResponsibleTimeMs`,`accountId`,`quizStepId`,`previouslyEncountered`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizWordHistoryEntity value) {
        // Placeholders are 1-based and must follow the column order in createQuery; a swapped bind
        // would store values in the wrong columns without any error.
        stmt.bindLong(1, value.getQuizWordHistoryId());
        stmt.bindLong(2, value.getModeId());
        stmt.bindLong(3, value.getWordRootId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; previouslyEncountered
        // below uses the same mapping.
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // completed is the only value checked for null, and a null becomes SQL NULL because
        // bindString does not accept null.
        if (value.getCompleted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompleted());
        }
        stmt.bindLong(6, value.getItemResponsibleTimeMs());
        stmt.bindLong(7, value.getAccountId());
        stmt.bindLong(8, value.getQuizStepId());
        final int _tmp_1;
        _tmp_1 = value.getPreviouslyEncountered() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__insertionAdapterOfQuizWordHistoryEntityIgnore = new EntityInsertionAdapter<QuizWordHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `quizWordHistory` (`quizWordHistoryId`,`modeId`,`wordRootId`,`correct`,`completed`,`itemResponsibleTimeMs`,`accountId`,`quizStepId`,`previouslyEncountered`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizWordHistoryEntity value) {
        stmt.bindLong(1, value.getQuizWordHistoryId());
        stmt.bindLong(2, value.getModeId());
        stmt.bindLong(3, value.getWordRootId());
        final int _tmp;
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getCompleted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompleted());
        }
        stmt.bindLong(6, value.getItemResponsibleTimeMs());
        stmt.bindLong(7, value.getAccountId());
        stmt.bindLong(8, value.getQuizStepId());
        final int _tmp_1;
        _tmp_1 = value.getPreviouslyEncountered() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__updateAdapterOfQuizWordHistoryEntity = new EntityDeletionOrUpdateAdapter<QuizWordHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which stops update() before
        // setTransactionSuccessful and rolls back rows already updated in that call.
        return "UPDATE OR ABORT `quizWordHistory` SET `quizWordHistoryId` = ?,`modeId` = ?,`wordRootId` = ?,`correct` = ?,`completed` = ?,`itemResponsibleTimeMs` = ?,`accountId` = ?,`quizStepId` = ?,`previouslyEncountered` = ? WHERE `quizWordHistoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizWordHistoryEntity value) {
        stmt.bindLong(1, value.getQuizWordHistoryId());
        stmt.bindLong(2, value.getModeId());
        stmt.bindLong(3, value.getWordRootId());
        final int _tmp;
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getCompleted() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompleted());
        }
        stmt.bindLong(6, value.getItemResponsibleTimeMs());
        stmt.bindLong(7, value.getAccountId());
        stmt.bindLong(8, value.getQuizStepId());
        final int _tmp_1;
        _tmp_1 = value.getPreviouslyEncountered() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // The tenth placeholder feeds the WHERE clause with the same id bound to the first, so the
        // matched row keeps its key, and an entity whose id has no row changes nothing and raises
        // no error.
        stmt.bindLong(10, value.getQuizWordHistoryId());
      }
    };
  }

  @Override
  public void insert(final QuizWordHistoryEntity... entities) {
    // Uses the same REPLACE adapter as insertOrReplace, so the two methods behave the same.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizWordHistoryEntity.insert(entities);
      // Only reached when every row was written; endTransaction then commits, and without this
      // call it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final QuizWordHistoryEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizWordHistoryEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends QuizWordHistoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per entity, in list order; a conflicting row is replaced and the new row's id
      // is returned.
      List<Long> __result = __insertionAdapterOfQuizWordHistoryEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends QuizWordHistoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting entity is skipped and its slot holds -1, so inserting two entities where
      // only the first clashes gives -1 and then the second's row id.
      List<Long> __result = __insertionAdapterOfQuizWordHistoryEntityIgnore.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QuizWordHistoryEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and returns a count of affected rows, which
      // is dropped here, so callers cannot tell whether any row matched.
      __updateAdapterOfQuizWordHistoryEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every field is bound directly as a long or String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores quiz word rows in the `quizWord` table through three Room statement adapters created once
 * in the constructor. The REPLACE adapter backs insert, insertOrReplace and insertAll, the IGNORE
 * adapter backs insertAllIgnoreConflict, and the UPDATE OR ABORT adapter locates rows by
 * quizWordId. Every write runs in its own transaction on the shared database and rolls back
 * entirely if any entity fails.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class QuizWordDao_Impl extends QuizWordDao {
  private final RoomDatabase __db;

  /**
   * Adapter whose INSERT OR REPLACE overwrites a row that clashes on a unique key.
   */
  private final EntityInsertionAdapter<QuizWordEntity> __insertionAdapterOfQuizWordEntity;

  /**
   * Adapter whose INSERT OR IGNORE keeps the existing row on a clash.
   */
  private final EntityInsertionAdapter<QuizWordEntity> __insertionAdapterOfQuizWordEntity_1;

  private final EntityDeletionOrUpdateAdapter<QuizWordEntity> __updateAdapterOfQuizWordEntity;

  public QuizWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizWordEntity = new EntityInsertionAdapter<QuizWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `quizWord` (`quizWordId`,`modeId`,`previouslyEncountered`,`rank`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizWordEntity value) {
        stmt.bindLong(1, value.getQuizWordId());
        stmt.bindLong(2, value.getModeId());
        // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false,
        // and a reader must map it back the same way.
        final int _tmp = value.getPreviouslyEncountered() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getRank());
      }
    };
    this.__insertionAdapterOfQuizWordEntity_1 = new EntityInsertionAdapter<QuizWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `quizWord` (`quizWordId`,`modeId`,`previouslyEncountered`,`rank`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizWordEntity value) {
        stmt.bindLong(1, value.getQuizWordId());
        stmt.bindLong(2, value.getModeId());
        final int _tmp = value.getPreviouslyEncountered() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getRank());
      }
    };
    this.__updateAdapterOfQuizWordEntity = new EntityDeletionOrUpdateAdapter<QuizWordEntity>(__db) {
      @Override
      public String createQuery() {
        // quizWordId is both set and matched, giving five placeholders; no matching row means no
        // change.
        return "UPDATE OR ABORT `quizWord` SET `quizWordId` = ?,`modeId` = ?,`previouslyEncountered` = ?,`rank` = ? WHERE `quizWordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizWordEntity value) {
        stmt.bindLong(1, value.getQuizWordId());
        stmt.bindLong(2, value.getModeId());
        final int _tmp = value.getPreviouslyEncountered() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getRank());
        // Index 5 is the WHERE key and must equal index 1 for the entity's own row to be updated.
        stmt.bindLong(5, value.getQuizWordId());
      }
    };
  }

  @Override
  public void insert(final QuizWordEntity... quizList) {
    // Throws if this blocking method is called from inside a suspending Room transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Shares the REPLACE adapter with insertOrReplace, so insert does not fail on a clash; it
      // replaces the stored row.
      this.__insertionAdapterOfQuizWordEntity.insert(quizList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final QuizWordEntity... quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfQuizWordEntity.insert(quizList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends QuizWordEntity> quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns row ids in input order, one per entity; an empty input gives an empty list.
      List<Long> _result = this.__insertionAdapterOfQuizWordEntity.insertAndReturnIdsList(quizList);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends QuizWordEntity> quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // A clashing entity is not inserted and its slot in the result holds -1.
      List<Long> _result = this.__insertionAdapterOfQuizWordEntity_1.insertAndReturnIdsList(quizList);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final QuizWordEntity... quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Issues one UPDATE per entity within a single transaction; the count of changed rows is not
      // returned.
      this.__updateAdapterOfQuizWordEntity.handleMultiple(quizList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Empty because quizWord columns bind directly as longs, with the boolean converted inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

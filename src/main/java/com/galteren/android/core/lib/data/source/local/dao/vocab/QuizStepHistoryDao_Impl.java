/*
 * Persists quiz step history rows in the `quizStepHistory` table using three Room statement
 * adapters built once in the constructor. The REPLACE adapter serves insert, insertOrReplace and
 * insertAll, the IGNORE adapter serves insertAllIgnoreConflict, and the UPDATE OR ABORT adapter
 * matches rows on quizStepId. Each write method brackets its adapter call in a transaction on the
 * shared RoomDatabase and commits only when every entity succeeds.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizStepHistoryEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class QuizStepHistoryDao_Impl extends QuizStepHistoryDao {
  /**
   * The single database handle that all adapters compile statements against and all methods use
   * for transactions.
   */
  private final RoomDatabase __db;

  /**
   * Conflict policy REPLACE: a clashing row is removed and the new one inserted.
   */
  private final EntityInsertionAdapter<QuizStepHistoryEntity> __insertionAdapterOfQuizStepHistoryEntity;

  /**
   * Conflict policy IGNORE: a clashing row is left untouched and the new entity is dropped.
   */
  private final EntityInsertionAdapter<QuizStepHistoryEntity> __insertionAdapterOfQuizStepHistoryEntity_1;

  private final EntityDeletionOrUpdateAdapter<QuizStepHistoryEntity> __updateAdapterOfQuizStepHistoryEntity;

  public QuizStepHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizStepHistoryEntity = new EntityInsertionAdapter<QuizStepHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders, bound in this column order by bind below.
        return "INSERT OR REPLACE INTO `quizStepHistory` (`quizStepId`,`wordListTypeId`,`created`,`modeIds`,`accountId`,`styleId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizStepHistoryEntity value) {
        stmt.bindLong(1, value.getQuizStepId());
        stmt.bindLong(2, value.getWordListTypeId());
        // created is held as a string and may be null; null maps to SQL NULL.
        if (value.getCreated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated());
        }
        // modeIds is also a nullable string and follows the same null-to-NULL rule as created.
        if (value.getModeIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModeIds());
        }
        // accountId and styleId are primitive longs with no null branch.
        stmt.bindLong(5, value.getAccountId());
        stmt.bindLong(6, value.getStyleId());
      }
    };
    this.__insertionAdapterOfQuizStepHistoryEntity_1 = new EntityInsertionAdapter<QuizStepHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `quizStepHistory` (`quizStepId`,`wordListTypeId`,`created`,`modeIds`,`accountId`,`styleId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizStepHistoryEntity value) {
        stmt.bindLong(1, value.getQuizStepId());
        stmt.bindLong(2, value.getWordListTypeId());
        if (value.getCreated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated());
        }
        if (value.getModeIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModeIds());
        }
        stmt.bindLong(5, value.getAccountId());
        stmt.bindLong(6, value.getStyleId());
      }
    };
    this.__updateAdapterOfQuizStepHistoryEntity = new EntityDeletionOrUpdateAdapter<QuizStepHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on quizStepId, which is also rewritten with the same value in SET.
        return "UPDATE OR ABORT `quizStepHistory` SET `quizStepId` = ?,`wordListTypeId` = ?,`created` = ?,`modeIds` = ?,`accountId` = ?,`styleId` = ? WHERE `quizStepId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizStepHistoryEntity value) {
        stmt.bindLong(1, value.getQuizStepId());
        stmt.bindLong(2, value.getWordListTypeId());
        if (value.getCreated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated());
        }
        if (value.getModeIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModeIds());
        }
        stmt.bindLong(5, value.getAccountId());
        stmt.bindLong(6, value.getStyleId());
        // The seventh parameter is the WHERE key. It must repeat quizStepId from index 1, or the
        // wrong row, or none, is updated.
        stmt.bindLong(7, value.getQuizStepId());
      }
    };
  }

  @Override
  public void insert(final QuizStepHistoryEntity... quizList) {
    // Rejects this blocking call if it runs inside a suspending Room transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Goes through the REPLACE adapter, the same path as insertOrReplace, so an existing row
      // with the same key is overwritten.
      this.__insertionAdapterOfQuizStepHistoryEntity.insert(quizList);
      // Reached only if all entities were inserted. Otherwise finally ends the transaction
      // unmarked and every row is rolled back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final QuizStepHistoryEntity... quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfQuizStepHistoryEntity.insert(quizList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends QuizStepHistoryEntity> quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // One id per input entity, in order. An empty list yields an empty list and an empty commit.
      List<Long> _result = this.__insertionAdapterOfQuizStepHistoryEntity.insertAndReturnIdsList(quizList);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends QuizStepHistoryEntity> quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Ignored entities come back as -1; three entities with the middle one clashing give [id1,
      // -1, id3].
      List<Long> _result = this.__insertionAdapterOfQuizStepHistoryEntity_1.insertAndReturnIdsList(quizList);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final QuizStepHistoryEntity... quizList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Each entity gets its own UPDATE inside this one transaction. An entity whose quizStepId
      // has no row is skipped silently.
      this.__updateAdapterOfQuizStepHistoryEntity.handleMultiple(quizList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns an empty list because the entity needs no type converters; its columns are longs and
   * strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads per-word learning records in the learnedWord table, each tied to a
 * learnedLineId. The constructor prepares four reusable statements: an insert-or-replace and an
 * insert-or-ignore that share the same nine-column binding, an update keyed by learnedWordId, and
 * a delete-all. Every write runs its whole batch inside one transaction, so either the batch
 * commits as a whole or an exception rolls it back. getLearnedWord finds a record by head, root
 * and line ids, and saveLearnedWord runs the inherited save logic inside a single transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnedWordDao_Impl extends LearnedWordDao {
  private final RoomDatabase __db;

  // Backs insert, insertOrReplace and insertAll; a conflicting existing row is replaced by the new
  // one.
  private final EntityInsertionAdapter<LearnedWordEntity> __insertionAdapterOfLearnedWordEntity;

  // Backs only insertAllIgnoreConflict; an input that would conflict is skipped and the existing
  // row stays as it was.
  private final EntityInsertionAdapter<LearnedWordEntity> __insertionAdapterOfLearnedWordEntityIgnore;

  private final EntityDeletionOrUpdateAdapter<LearnedWordEntity> __updateAdapterOfLearnedWordEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LearnedWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnedWordEntity = new EntityInsertionAdapter<LearnedWordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a new entity with id 0 does not claim key 0,
        // whereas a nonzero id replaces whatever row it conflicts with.
        return "INSERT OR REPLACE INTO `learnedWord` (`learnedWordId`,`completed`,`incorrect`,`version`,`wordHeadId`,`wordInstanceId`,`wordRootId`,`incorrectAnswer`,`learnedLineId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnedWordEntity value) {
        stmt.bindLong(1, value.getLearnedWordId());
        final int _tmp;
        // Booleans are stored as 1 or 0; getLearnedWord reads any nonzero value back as true.
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIncorrect() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // version and incorrectAnswer are the two nullable columns, and a null value in either is
        // written as SQL NULL.
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        stmt.bindLong(5, value.getWordHeadId());
        stmt.bindLong(6, value.getWordInstanceId());
        stmt.bindLong(7, value.getWordRootId());
        if (value.getIncorrectAnswer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIncorrectAnswer());
        }
        stmt.bindLong(9, value.getLearnedLineId());
      }
    };
    this.__insertionAdapterOfLearnedWordEntityIgnore = new EntityInsertionAdapter<LearnedWordEntity>(__db) {
      @Override
      public String createQuery() {
        // Column list and bindings are identical to the REPLACE adapter; only the conflict clause
        // differs.
        return "INSERT OR IGNORE INTO `learnedWord` (`learnedWordId`,`completed`,`incorrect`,`version`,`wordHeadId`,`wordInstanceId`,`wordRootId`,`incorrectAnswer`,`learnedLineId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnedWordEntity value) {
        stmt.bindLong(1, value.getLearnedWordId());
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIncorrect() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        stmt.bindLong(5, value.getWordHeadId());
        stmt.bindLong(6, value.getWordInstanceId());
        stmt.bindLong(7, value.getWordRootId());
        if (value.getIncorrectAnswer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIncorrectAnswer());
        }
        stmt.bindLong(9, value.getLearnedLineId());
      }
    };
    this.__updateAdapterOfLearnedWordEntity = new EntityDeletionOrUpdateAdapter<LearnedWordEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on learnedWordId, and OR ABORT fails the statement on a
        // constraint violation.
        return "UPDATE OR ABORT `learnedWord` SET `learnedWordId` = ?,`completed` = ?,`incorrect` = ?,`version` = ?,`wordHeadId` = ?,`wordInstanceId` = ?,`wordRootId` = ?,`incorrectAnswer` = ?,`learnedLineId` = ? WHERE `learnedWordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnedWordEntity value) {
        stmt.bindLong(1, value.getLearnedWordId());
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIncorrect() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        stmt.bindLong(5, value.getWordHeadId());
        stmt.bindLong(6, value.getWordInstanceId());
        stmt.bindLong(7, value.getWordRootId());
        if (value.getIncorrectAnswer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIncorrectAnswer());
        }
        stmt.bindLong(9, value.getLearnedLineId());
        // Position 10 binds the same id as position 1, so an update rewrites every column but
        // leaves the row's key unchanged.
        stmt.bindLong(10, value.getLearnedWordId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM learnedWord\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LearnedWordEntity... learnedWordEntities) {
    // Refuses to run while a suspending transaction holds the database, as every blocking write
    // here does.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the REPLACE statement once per entity; an empty array inserts nothing and commits an
      // empty transaction.
      __insertionAdapterOfLearnedWordEntity.insert(learnedWordEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final LearnedWordEntity... learnedWordEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same adapter and statement as insert, so the two methods behave identically.
      __insertionAdapterOfLearnedWordEntity.insert(learnedWordEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends LearnedWordEntity> learnedWordEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input in input order; for example, a list of three entities yields
      // a list of three ids.
      List<Long> _result = __insertionAdapterOfLearnedWordEntity.insertAndReturnIdsList(learnedWordEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends LearnedWordEntity> learnedWordEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inputs that conflict leave their existing rows untouched, and the rest are still inserted
      // within the same transaction.
      List<Long> _result = __insertionAdapterOfLearnedWordEntityIgnore.insertAndReturnIdsList(learnedWordEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LearnedWordEntity... learnedWordEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity; an entity whose id matches no row changes
      // nothing and raises no error.
      __updateAdapterOfLearnedWordEntity.handleMultiple(learnedWordEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveLearnedWord(final LearnedWordEntity learnedWordEntity) {
    // The inherited body runs between begin and end, so all its reads and writes commit or roll
    // back together, and any insert or update it calls nests its own transaction inside this one.
    __db.beginTransaction();
    try {
      LearnedWordDao_Impl.super.saveLearnedWord(learnedWordEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LearnedWordEntity getLearnedWord(final long wordHeadId, final long wordRootId,
      final long learnedLineId) {
    final String _sql = "\n"
            + "        SELECT * FROM learnedWord\n"
            + "        WHERE wordHeadId = ?\n"
            + "        AND wordRootId = ?\n"
            + "        AND learnedLineId = ?\n"
            + "    ";
    // Pooled query with three arguments, bound as wordHeadId, wordRootId and learnedLineId to
    // match the placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordHeadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wordRootId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, learnedLineId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name, so the column order of SELECT * does not matter, and
      // a missing column throws.
      final int _cursorIndexOfLearnedWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedWordId");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfIncorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrect");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
      final int _cursorIndexOfWordInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordInstanceId");
      final int _cursorIndexOfWordRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootId");
      final int _cursorIndexOfIncorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectAnswer");
      final int _cursorIndexOfLearnedLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedLineId");
      final LearnedWordEntity _result;
      // Only the first matching row is read; if no row matches all three ids, the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final long _tmpLearnedWordId;
        _tmpLearnedWordId = _cursor.getLong(_cursorIndexOfLearnedWordId);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        // A stored 0 reads as false and any other integer, such as 1 or 2, reads as true.
        _tmpCompleted = _tmp != 0;
        final boolean _tmpIncorrect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIncorrect);
        _tmpIncorrect = _tmp_1 != 0;
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final long _tmpWordHeadId;
        _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
        final long _tmpWordInstanceId;
        _tmpWordInstanceId = _cursor.getLong(_cursorIndexOfWordInstanceId);
        final long _tmpWordRootId;
        _tmpWordRootId = _cursor.getLong(_cursorIndexOfWordRootId);
        final String _tmpIncorrectAnswer;
        // A NULL incorrectAnswer stays null on the entity instead of becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfIncorrectAnswer)) {
          _tmpIncorrectAnswer = null;
        } else {
          _tmpIncorrectAnswer = _cursor.getString(_cursorIndexOfIncorrectAnswer);
        }
        final long _tmpLearnedLineId;
        _tmpLearnedLineId = _cursor.getLong(_cursorIndexOfLearnedLineId);
        _result = new LearnedWordEntity(_tmpLearnedWordId,_tmpCompleted,_tmpIncorrect,_tmpVersion,_tmpWordHeadId,_tmpWordInstanceId,_tmpWordRootId,_tmpIncorrectAnswer,_tmpLearnedLineId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if building
      // the entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a primitive, a boolean or a String, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

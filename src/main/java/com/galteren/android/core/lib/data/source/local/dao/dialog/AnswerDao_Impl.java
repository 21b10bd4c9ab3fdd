/*
 * Reads and writes AnswerEntity rows in the answer table, where each row is identified by the pair
 * activityDataAnswerId and activityDataQuestionId. Three statement adapters share one
 * RoomDatabase: replace on conflict, ignore on conflict, and an update that matches both ids. The
 * boolean correct flag is stored as 1 or 0 on every write path and turned back into a boolean when
 * getAnswers builds entities from the cursor. Each write runs its whole batch in one transaction,
 * and getAnswers lists all answers for a question id.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerDao_Impl implements AnswerDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, used by insert, insertOrReplace and insertAll.
  private final EntityInsertionAdapter<AnswerEntity> __insertionAdapterOfAnswerEntity;

  // INSERT OR IGNORE adapter that leaves a clashing stored row untouched. Only
  // insertAllIgnoreConflict uses it.
  private final EntityInsertionAdapter<AnswerEntity> __insertionAdapterOfAnswerEntity_1;

  // Update adapter that overwrites all five columns of the row with the same id pair.
  private final EntityDeletionOrUpdateAdapter<AnswerEntity> __updateAdapterOfAnswerEntity;

  public AnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerEntity = new EntityInsertionAdapter<AnswerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `answer` (`activityDataAnswerId`,`activityDataQuestionId`,`sequence`,`correct`,`answerText`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerEntity value) {
        stmt.bindLong(1, value.getActivityDataAnswerId());
        stmt.bindLong(2, value.getActivityDataQuestionId());
        stmt.bindLong(3, value.getSequence());
        final int _tmp;
        // SQLite has no boolean type, so correct is written as 1 for true and 0 for false. The
        // other two adapters repeat this.
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // bindString does not accept null, so an absent answer text is bound as SQL NULL.
        if (value.getAnswerText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswerText());
        }
      }
    };
    this.__insertionAdapterOfAnswerEntity_1 = new EntityInsertionAdapter<AnswerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `answer` (`activityDataAnswerId`,`activityDataQuestionId`,`sequence`,`correct`,`answerText`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerEntity value) {
        stmt.bindLong(1, value.getActivityDataAnswerId());
        stmt.bindLong(2, value.getActivityDataQuestionId());
        stmt.bindLong(3, value.getSequence());
        final int _tmp;
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getAnswerText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswerText());
        }
      }
    };
    this.__updateAdapterOfAnswerEntity = new EntityDeletionOrUpdateAdapter<AnswerEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `answer` SET `activityDataAnswerId` = ?,`activityDataQuestionId` = ?,`sequence` = ?,`correct` = ?,`answerText` = ? WHERE `activityDataAnswerId` = ? AND `activityDataQuestionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerEntity value) {
        stmt.bindLong(1, value.getActivityDataAnswerId());
        stmt.bindLong(2, value.getActivityDataQuestionId());
        stmt.bindLong(3, value.getSequence());
        final int _tmp;
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getAnswerText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswerText());
        }
        // The sixth and seventh placeholders put both ids in the WHERE clause, so an update
        // touches only the row with that exact pair. For example, answer 5 under question 2 never
        // changes answer 5 under question 3.
        stmt.bindLong(6, value.getActivityDataAnswerId());
        stmt.bindLong(7, value.getActivityDataQuestionId());
      }
    };
  }

  @Override
  public void insert(final AnswerEntity... answers) {
    // Room check that this blocking write is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the replace adapter, so an existing id pair is overwritten. Any throw leaves the
      // transaction unmarked, and endTransaction undoes the earlier rows of the call.
      __insertionAdapterOfAnswerEntity.insert(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final AnswerEntity... answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerEntity.insert(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends AnswerEntity> answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of each answer, in input order.
      List<Long> _result = __insertionAdapterOfAnswerEntity.insertAndReturnIdsList(answers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends AnswerEntity> answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An answer skipped because its row already exists gets -1 in its slot, so callers can tell
      // new rows from kept ones.
      List<Long> _result = __insertionAdapterOfAnswerEntity_1.insertAndReturnIdsList(answers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AnswerEntity... answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each answer is updated separately and the changed-row count is discarded. An OR ABORT
      // constraint failure throws, and all updates of the call roll back.
      __updateAdapterOfAnswerEntity.handleMultiple(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnswerEntity> getAnswers(final long activityDataQuestionId) {
    final String _sql = "\n"
        + "            SELECT * FROM answer\n"
        + "            WHERE activityDataQuestionId = ?\n"
        + "        ";
    // Pooled query with one argument slot, and the finally block always releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityDataQuestionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name before the loop, so SELECT * column order does not matter. A
      // missing column throws.
      final int _cursorIndexOfActivityDataAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDataAnswerId");
      final int _cursorIndexOfActivityDataQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDataQuestionId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfAnswerText = CursorUtil.getColumnIndexOrThrow(_cursor, "answerText");
      // Pre-sized to the row count. A question id with no answers yields an empty list, not null.
      final List<AnswerEntity> _result = new ArrayList<AnswerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnswerEntity _item;
        final long _tmpActivityDataAnswerId;
        _tmpActivityDataAnswerId = _cursor.getLong(_cursorIndexOfActivityDataAnswerId);
        final long _tmpActivityDataQuestionId;
        _tmpActivityDataQuestionId = _cursor.getLong(_cursorIndexOfActivityDataQuestionId);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        // Any nonzero stored value reads as true, so 1 and, say, 2 both give correct = true. Only
        // 0 gives false.
        _tmpCorrect = _tmp != 0;
        final String _tmpAnswerText;
        if (_cursor.isNull(_cursorIndexOfAnswerText)) {
          _tmpAnswerText = null;
        } else {
          _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
        }
        // The constructor takes the values in column order: answer id, question id, sequence,
        // correct, text.
        _item = new AnswerEntity(_tmpActivityDataAnswerId,_tmpActivityDataQuestionId,_tmpSequence,_tmpCorrect,_tmpAnswerText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the boolean is mapped inline as 1 or 0, and the other columns are plain long,
  // int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

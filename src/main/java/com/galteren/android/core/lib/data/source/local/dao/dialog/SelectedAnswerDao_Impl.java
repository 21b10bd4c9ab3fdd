/*
 * Stores and reads the answers chosen for questions in the selectedAnswer table through Room. The
 * constructor prepares three statement adapters. Two are inserts that differ only in how they
 * handle conflicts, and one is an update keyed by activityId and questionId. Each write method
 * wraps one adapter call in its own transaction, so a batch commits as a whole or rolls back as a
 * whole. The only read binds its query once and hands it to RxJava as a Single that runs the query
 * on each subscription. The boolean correct column is stored as 1 or 0, and any nonzero value
 * reads back as true.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedAnswerDao_Impl implements SelectedAnswerDao {
  // The Room database that every adapter and query runs against; it also owns the transactions
  // that the write methods open.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedAnswerEntity> __insertionAdapterOfSelectedAnswerEntity;

  private final EntityInsertionAdapter<SelectedAnswerEntity> __insertionAdapterOfSelectedAnswerEntity_1;

  private final EntityDeletionOrUpdateAdapter<SelectedAnswerEntity> __updateAdapterOfSelectedAnswerEntity;

  public SelectedAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // REPLACE adapter: a row that conflicts with an existing key or unique constraint is replaced
    // by the new one, so saving the same answer twice leaves one row holding the latest values.
    this.__insertionAdapterOfSelectedAnswerEntity = new EntityInsertionAdapter<SelectedAnswerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `selectedAnswer` (`activityId`,`questionId`,`selectedAnswerId`,`correct`,`accountId`,`activityProgressId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedAnswerEntity value) {
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getSelectedAnswerId());
        // SQLite has no boolean type, so correct is written as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getAccountId());
        stmt.bindLong(6, value.getActivityProgressId());
      }
    };
    // IGNORE adapter: a conflicting row is skipped and the existing row is kept; only
    // insertAllIgnoreConflict uses it.
    this.__insertionAdapterOfSelectedAnswerEntity_1 = new EntityInsertionAdapter<SelectedAnswerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `selectedAnswer` (`activityId`,`questionId`,`selectedAnswerId`,`correct`,`accountId`,`activityProgressId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedAnswerEntity value) {
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getSelectedAnswerId());
        final int _tmp;
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getAccountId());
        stmt.bindLong(6, value.getActivityProgressId());
      }
    };
    // The WHERE clause matches on the entity's own activityId and questionId, so only the row with
    // that pair changes; a pair with no row updates nothing and raises no error.
    this.__updateAdapterOfSelectedAnswerEntity = new EntityDeletionOrUpdateAdapter<SelectedAnswerEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `selectedAnswer` SET `activityId` = ?,`questionId` = ?,`selectedAnswerId` = ?,`correct` = ?,`accountId` = ?,`activityProgressId` = ? WHERE `activityId` = ? AND `questionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedAnswerEntity value) {
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getSelectedAnswerId());
        final int _tmp;
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getAccountId());
        stmt.bindLong(6, value.getActivityProgressId());
        // Slots 7 and 8 repeat the values in slots 1 and 2, so an update never moves a row to a
        // different key.
        stmt.bindLong(7, value.getActivityId());
        stmt.bindLong(8, value.getQuestionId());
      }
    };
  }

  // insert goes through the REPLACE adapter, the same one insertOrReplace uses, so an existing row
  // is overwritten rather than kept.
  @Override
  public void insert(final SelectedAnswerEntity... entities) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedAnswerEntity.insert(entities);
      // Reached only if every insert succeeded; if one throws, endTransaction in finally rolls
      // back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final SelectedAnswerEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedAnswerEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row id per element in list order, for example [1, 2] for two new rows; an empty
  // input gives an empty list.
  @Override
  public List<Long> insertAll(final List<? extends SelectedAnswerEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSelectedAnswerEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Conflicting elements are skipped, and Room reports -1 for each of them, so a result of [4, -1]
  // means the second element already had a row.
  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends SelectedAnswerEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSelectedAnswerEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SelectedAnswerEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity; the count of changed rows it returns is
      // discarded here.
      __updateAdapterOfSelectedAnswerEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a lazy Single: nothing is read until a subscriber arrives, and each subscription runs
  // the query again with the same bound ids.
  @Override
  public Single<List<SelectedAnswerEntity>> getSelectedAnswersForQuestion(final long activityId,
      final long questionId) {
    final String _sql = "\n"
            + "            SELECT * FROM selectedAnswer\n"
            + "            WHERE activityId = ?\n"
            + "            AND questionId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    return RxRoom.createSingle(new Callable<List<SelectedAnswerEntity>>() {
      @Override
      public List<SelectedAnswerEntity> call() throws Exception {
        // A query that matches no rows yields an empty list, never null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // here instead of producing wrong fields.
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSelectedAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedAnswerId");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfActivityProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityProgressId");
          final List<SelectedAnswerEntity> _result = new ArrayList<SelectedAnswerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelectedAnswerEntity _item;
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpSelectedAnswerId;
            _tmpSelectedAnswerId = _cursor.getLong(_cursorIndexOfSelectedAnswerId);
            final boolean _tmpCorrect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCorrect);
            // Any nonzero value reads as true, so 1 and also 2 give true, while 0 gives false.
            _tmpCorrect = _tmp != 0;
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final long _tmpActivityProgressId;
            _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
            _item = new SelectedAnswerEntity(_tmpActivityId,_tmpQuestionId,_tmpSelectedAnswerId,_tmpCorrect,_tmpAccountId,_tmpActivityProgressId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if building a row throws.
          _cursor.close();
        }
      }

      // The bound statement is kept for repeated subscriptions and is returned to Room's pool only
      // when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column is a long or the boolean stored as an
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

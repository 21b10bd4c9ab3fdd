/*
 * Implements TestQuestionDao on Room: writes go to the testQuestion table through three prebuilt
 * statement adapters, and reads come back as RxJava Singles whose queries run only when
 * subscribed. getComprehensionQuestion loads one activity's questions and collects their
 * activityDataQuestionId values. It then runs batched IN queries against the answer and
 * selectedAnswer tables and joins the rows into ComplTestQuestionEntity objects. Each write method
 * opens its own transaction and commits only after every entity has been written. The only shared
 * state is the database handle and the adapters, all created once in the constructor.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no mutable state of its own, so one instance can serve every caller of the same database;
 * all four fields are final and set in the constructor.
 */
public final class TestQuestionDao_Impl implements TestQuestionDao {
  /**
   * Every query, cursor and transaction in this class goes through this handle.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE: a row that clashes on a unique constraint is deleted and the
   * new one takes its place.
   */
  private final EntityInsertionAdapter<TestQuestionEntity> __insertionAdapterOfTestQuestionEntity;

  /**
   * Writes with INSERT OR IGNORE: a row that clashes on a constraint is skipped and the stored row
   * is kept as it was.
   */
  private final EntityInsertionAdapter<TestQuestionEntity> __insertionAdapterOfTestQuestionEntity_1;

  /**
   * Updates the row matched by the pair activityDataQuestionId and activityId; OR ABORT makes a
   * constraint clash fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter<TestQuestionEntity> __updateAdapterOfTestQuestionEntity;

  public TestQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestQuestionEntity = new EntityInsertionAdapter<TestQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are filled by bind below in this same column order, positions 1 to
        // 4.
        return "INSERT OR REPLACE INTO `testQuestion` (`activityDataQuestionId`,`sequence`,`questionText`,`activityId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestQuestionEntity value) {
        stmt.bindLong(1, value.getActivityDataQuestionId());
        stmt.bindLong(2, value.getSequence());
        // A missing question text is bound as SQL NULL instead of being passed to bindString.
        if (value.getQuestionText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionText());
        }
        stmt.bindLong(4, value.getActivityId());
      }
    };
    this.__insertionAdapterOfTestQuestionEntity_1 = new EntityInsertionAdapter<TestQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `testQuestion` (`activityDataQuestionId`,`sequence`,`questionText`,`activityId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestQuestionEntity value) {
        stmt.bindLong(1, value.getActivityDataQuestionId());
        stmt.bindLong(2, value.getSequence());
        if (value.getQuestionText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionText());
        }
        stmt.bindLong(4, value.getActivityId());
      }
    };
    this.__updateAdapterOfTestQuestionEntity = new EntityDeletionOrUpdateAdapter<TestQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 set every column, and 5 and 6 pick the row by its composite key; an
        // entity with no matching row changes nothing.
        return "UPDATE OR ABORT `testQuestion` SET `activityDataQuestionId` = ?,`sequence` = ?,`questionText` = ?,`activityId` = ? WHERE `activityDataQuestionId` = ? AND `activityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestQuestionEntity value) {
        stmt.bindLong(1, value.getActivityDataQuestionId());
        stmt.bindLong(2, value.getSequence());
        if (value.getQuestionText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionText());
        }
        stmt.bindLong(4, value.getActivityId());
        // The key is bound twice from the same getters, so the key columns are rewritten with
        // their current values and the row stays under the same key.
        stmt.bindLong(5, value.getActivityDataQuestionId());
        stmt.bindLong(6, value.getActivityId());
      }
    };
  }

  @Override
  public void insert(final TestQuestionEntity... questionEntities) {
    // Room check that this thread is not inside a suspending transaction before a blocking one is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction; if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row.
      __insertionAdapterOfTestQuestionEntity.insert(questionEntities);
      // Must come after all writes: endTransaction in the finally block commits only when this
      // flag has been set.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final TestQuestionEntity... questionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same INSERT OR REPLACE adapter as insert, so the two methods write the same way.
      __insertionAdapterOfTestQuestionEntity.insert(questionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends TestQuestionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row ID per entity, in the order of the list.
      List<Long> _result = __insertionAdapterOfTestQuestionEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends TestQuestionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the INSERT OR IGNORE adapter, so rows already present under a conflicting key keep
      // their stored values.
      List<Long> _result = __insertionAdapterOfTestQuestionEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TestQuestionEntity... questionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity; the count of changed rows it returns is
      // not used here.
      __updateAdapterOfTestQuestionEntity.handleMultiple(questionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ComplTestQuestionEntity>> getComprehensionQuestion(final long activityId) {
    // Questions come back in ascending sequence order, and the joined answers below follow that
    // same order.
    final String _sql = "\n"
        + "            SELECT * FROM testQuestion \n"
        + "            WHERE activityId = ?\n"
        + "            ORDER BY sequence\n"
        + "        ";
    // Borrows a pooled query object with one argument slot; it goes back to the pool only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    // createSingle defers the work: nothing is read when this method returns, and each
    // subscription runs the query again.
    return RxRoom.createSingle(new Callable<List<ComplTestQuestionEntity>>() {
      @Override
      public List<ComplTestQuestionEntity> call() throws Exception {
        // Passes true for the copy flag, unlike the single-pass reads below; this cursor is walked
        // twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Each getColumnIndexOrThrow call throws if the column is missing from the result, so a
          // schema change fails here and not later.
          final int _cursorIndexOfActivityDataQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDataQuestionId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          // Both maps are keyed by question ID: answers get an empty list per ID and selected
          // answers a null placeholder, and the two fetch helpers fill them.
          final LongSparseArray<ArrayList<AnswerEntity>> _collectionAnswers = new LongSparseArray<ArrayList<AnswerEntity>>();
          final LongSparseArray<SelectedAnswerEntity> _collectionSelectedAnswer = new LongSparseArray<SelectedAnswerEntity>();
          // The first pass only registers keys; two rows with the same question ID share one map
          // entry.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfActivityDataQuestionId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityDataQuestionId);
              ArrayList<AnswerEntity> _tmpAnswersCollection = _collectionAnswers.get(_tmpKey);
              if (_tmpAnswersCollection == null) {
                _tmpAnswersCollection = new ArrayList<AnswerEntity>();
                _collectionAnswers.put(_tmpKey, _tmpAnswersCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfActivityDataQuestionId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfActivityDataQuestionId);
              // Storing null still adds the key, and the selected-answer helper checks key
              // presence, not value, to decide which rows to keep.
              _collectionSelectedAnswer.put(_tmpKey_1, null);
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row
          // one.
          _cursor.moveToPosition(-1);
          // The helpers must run before the second pass, which reads the filled lists and entities
          // from the maps.
          __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_collectionAnswers);
          __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_collectionSelectedAnswer);
          final List<ComplTestQuestionEntity> _result = new ArrayList<ComplTestQuestionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TestQuestionEntity _item;
            // The question entity is null only when all four columns are NULL; a row with any
            // value builds a full entity.
            final boolean _isNull = _cursor.isNull(_cursorIndexOfActivityDataQuestionId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfQuestionText) && _cursor.isNull(_cursorIndexOfActivityId);
            if (_isNull) {
              _item = null;
            } else {
              _item = new TestQuestionEntity();
              _item.setActivityDataQuestionId(_cursor.getLong(_cursorIndexOfActivityDataQuestionId));
              _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              final String _tmpQuestionText;
              if (_cursor.isNull(_cursorIndexOfQuestionText)) {
                _tmpQuestionText = null;
              } else {
                _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
              }
              _item.setQuestionText(_tmpQuestionText);
              _item.setActivityId(_cursor.getLong(_cursorIndexOfActivityId));
            }
            ArrayList<AnswerEntity> _tmpAnswersCollection_1;
            // A question with no ID, or whose ID matched no answers, still gets an empty list,
            // never null.
            if (!_cursor.isNull(_cursorIndexOfActivityDataQuestionId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfActivityDataQuestionId);
              _tmpAnswersCollection_1 = _collectionAnswers.get(_tmpKey_2);
            } else {
              _tmpAnswersCollection_1 = null;
            }
            if (_tmpAnswersCollection_1 == null) {
              _tmpAnswersCollection_1 = new ArrayList<AnswerEntity>();
            }
            final SelectedAnswerEntity _tmpSelectedAnswer;
            // The selected answer stays null when no selectedAnswer row matched this question ID.
            if (!_cursor.isNull(_cursorIndexOfActivityDataQuestionId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfActivityDataQuestionId);
              _tmpSelectedAnswer = _collectionSelectedAnswer.get(_tmpKey_3);
            } else {
              _tmpSelectedAnswer = null;
            }
            final ComplTestQuestionEntity _item_1 = new ComplTestQuestionEntity();
            _item_1.setTestQuestion(_item);
            _item_1.setAnswers(_tmpAnswersCollection_1);
            _item_1.setSelectedAnswer(_tmpSelectedAnswer);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws; the statement is kept so a later
          // subscription can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the borrowed query to Room's pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TestQuestionEntity>> getTestQuestions(final long activityId) {
    final String _sql = "\n"
        + "            SELECT * FROM testQuestion \n"
        + "            WHERE activityId = ?\n"
        + "            ORDER BY sequence\n"
        + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    return RxRoom.createSingle(new Callable<List<TestQuestionEntity>>() {
      @Override
      public List<TestQuestionEntity> call() throws Exception {
        // A single forward pass over the rows, so no cursor copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityDataQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDataQuestionId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(_cursor, "questionText");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          // Sized to the row count; an activity with no questions yields an empty list, not an
          // error.
          final List<TestQuestionEntity> _result = new ArrayList<TestQuestionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TestQuestionEntity _item;
            _item = new TestQuestionEntity();
            _item.setActivityDataQuestionId(_cursor.getLong(_cursorIndexOfActivityDataQuestionId));
            _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            final String _tmpQuestionText;
            if (_cursor.isNull(_cursorIndexOfQuestionText)) {
              _tmpQuestionText = null;
            } else {
              _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
            }
            _item.setQuestionText(_tmpQuestionText);
            _item.setActivityId(_cursor.getLong(_cursorIndexOfActivityId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getCountOfActivity(final long cqActivityId) {
    // COUNT(*) with no GROUP BY always yields exactly one row, even when no question matches.
    final String _sql = "\n"
        + "            SELECT COUNT(*)\n"
        + "            FROM testQuestion\n"
        + "            WHERE activityId = ?\n"
        + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cqActivityId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A missing row or a NULL in column 0 leaves the result null, which the check below
          // turns into an exception.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // For this count query the exception is not reached in normal use: zero matching
          // questions emits 0.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The entities mapped here need no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Appends each answer row to the list stored under its activityDataQuestionId; the lists are the
   * caller's own objects, so filling them fills the caller's map.
   */
  private void __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(
      final LongSparseArray<ArrayList<AnswerEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches so the IN clause stays within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AnswerEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AnswerEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The copied values are the same list objects as in the outer map, so answers added in the
        // recursive call need no merge back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AnswerEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of the limit, this
      // count is 0 and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With three keys the placeholders below make the clause IN (?,?,?).
    _stringBuilder.append("SELECT `activityDataAnswerId`,`activityDataQuestionId`,`sequence`,`correct`,`answerText` FROM `answer` WHERE `activityDataQuestionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, with no other parameters in the query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so they are bound in ascending order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is not in the result, nothing is filled and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityDataQuestionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions, matching the order of the columns in the SELECT above.
      final int _cursorIndexOfActivityDataAnswerId = 0;
      final int _cursorIndexOfActivityDataQuestionId = 1;
      final int _cursorIndexOfSequence = 2;
      final int _cursorIndexOfCorrect = 3;
      final int _cursorIndexOfAnswerText = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AnswerEntity> _tmpRelation = _map.get(_tmpKey);
          // Rows whose question ID is not in this batch's map are skipped.
          if (_tmpRelation != null) {
            final long _tmpActivityDataAnswerId = _cursor.getLong(_cursorIndexOfActivityDataAnswerId);
            final long _tmpActivityDataQuestionId = _cursor.getLong(_cursorIndexOfActivityDataQuestionId);
            final int _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpCorrect;
            // The flag is stored as an integer; any nonzero value reads as true.
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect) != 0;
            final String _tmpAnswerText;
            if (_cursor.isNull(_cursorIndexOfAnswerText)) {
              _tmpAnswerText = null;
            } else {
              _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
            }
            final AnswerEntity _item_1;
            // Answers are added in cursor order, and the query has no ORDER BY clause.
            _item_1 = new AnswerEntity(_tmpActivityDataAnswerId, _tmpActivityDataQuestionId, _tmpSequence, _tmpCorrect, _tmpAnswerText);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills one selected answer per question ID; when several rows share a questionId, the last one
   * read overwrites the others.
   */
  private void __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(
      final LongSparseArray<SelectedAnswerEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches so the IN clause stays within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SelectedAnswerEntity> _tmpInnerMap = new LongSparseArray<SelectedAnswerEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Values here are only null placeholders, not shared objects, so results filled into the
        // batch map do not reach the caller's map by themselves.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_tmpInnerMap);
          // Copies the batch's filled entities back into the caller's map before the batch map is
          // replaced.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SelectedAnswerEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on questionId in selectedAnswer, which is filled from activityDataQuestionId values
    // on the question side.
    _stringBuilder.append("SELECT `activityId`,`questionId`,`selectedAnswerId`,`correct`,`accountId`,`activityProgressId` FROM `selectedAnswer` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If questionId is missing from the result, every entry keeps its null placeholder.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions, matching the order of the columns in the SELECT above.
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfSelectedAnswerId = 2;
      final int _cursorIndexOfCorrect = 3;
      final int _cursorIndexOfAccountId = 4;
      final int _cursorIndexOfActivityProgressId = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey is needed because every value starts as null, so get could not tell a
          // requested key from an absent one.
          if (_map.containsKey(_tmpKey)) {
            final long _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final long _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpSelectedAnswerId = _cursor.getLong(_cursorIndexOfSelectedAnswerId);
            final boolean _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect) != 0;
            final long _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final long _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
            // Replaces the placeholder; a later row with the same key replaces this one in turn.
            _map.put(_tmpKey, new SelectedAnswerEntity(_tmpActivityId, _tmpQuestionId, _tmpSelectedAnswerId, _tmpCorrect, _tmpAccountId, _tmpActivityProgressId));
          }
        }
      }
    } finally {
      // Closed on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }
}

/*
 * Stores rows of the discussionProgress table through Room and reads them back, either as one flat
 * entity or as a tree with every nested feedback record attached. Each write method wraps its
 * adapter or statement in a transaction that it begins, marks successful and ends, so all rows of
 * one call commit or roll back together. The tree read loads discussion rows and then descends one
 * table per level: question progress, then speech feedback and transcription, then their children.
 * Each level gathers its parent keys into a LongSparseArray, fills that map with one IN query per
 * batch of keys, then rewinds its cursor and builds wrapper objects from the filled map.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle, two insert adapters that differ only in their conflict clause, one
 * update adapter and one shared delete statement. The constructor builds all of them once, and
 * every method call reuses them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscussionProgressDao_Impl extends DiscussionProgressDao {
  // Database that every adapter, statement and query in this class is bound to; it also supplies
  // the begin, success and end calls that each write places around its work.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter. It is used by insert, by both insertOrReplace overloads and by
  // insertAll, so an entity whose key already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<DiscussionProgressEntity> __insertionAdapterOfDiscussionProgressEntity;

  // INSERT OR IGNORE adapter, used only by insertAllIgnoreConflict; an entity that conflicts with
  // an existing row is skipped and the stored row stays as it was.
  private final EntityInsertionAdapter<DiscussionProgressEntity> __insertionAdapterOfDiscussionProgressEntity_1;

  // Update adapter that matches rows by discussionProgressId and rewrites all five columns of each
  // matched row.
  private final EntityDeletionOrUpdateAdapter<DiscussionProgressEntity> __updateAdapterOfDiscussionProgressEntity;

  // Pooled DELETE statement; deleteAll acquires it for one run and must release it afterwards so
  // the next call can acquire it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the adapters and the statement to the database; no SQL runs until one of the
  // methods below is called.
  public DiscussionProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscussionProgressEntity = new EntityInsertionAdapter<DiscussionProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // The first parameter goes through nullif(?, 0), so an id of 0 reaches the table as NULL,
        // not as the value 0. For example, entities with ids 0 and 12 bind as NULL and 12. The
        // five columns listed here must stay in the same order as the binds below.
        return "INSERT OR REPLACE INTO `discussionProgress` (`discussionProgressId`,`accountId`,`activityId`,`activityTypeId`,`dialogId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussionProgressEntity value) {
        // The five getters are bound in the column order of the query above. All five are longs,
        // so if either side were reordered, values would land in the wrong columns and no type
        // error would flag it.
        stmt.bindLong(1, value.getDiscussionProgressId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getActivityId());
        stmt.bindLong(4, value.getActivityTypeId());
        stmt.bindLong(5, value.getDialogId());
      }
    };
    this.__insertionAdapterOfDiscussionProgressEntity_1 = new EntityInsertionAdapter<DiscussionProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and the same nullif rule on the id as the replace adapter; only the
        // conflict clause differs, so a conflicting row is left untouched.
        return "INSERT OR IGNORE INTO `discussionProgress` (`discussionProgressId`,`accountId`,`activityId`,`activityTypeId`,`dialogId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussionProgressEntity value) {
        // Binds the same five getters in the same order as the replace adapter, so the two
        // adapters write identical values and differ only in how they handle conflicts.
        stmt.bindLong(1, value.getDiscussionProgressId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getActivityId());
        stmt.bindLong(4, value.getActivityTypeId());
        stmt.bindLong(5, value.getDialogId());
      }
    };
    this.__updateAdapterOfDiscussionProgressEntity = new EntityDeletionOrUpdateAdapter<DiscussionProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint failure aborts the statement with an error instead of
        // skipping the row. The row is found by its discussionProgressId, and the SET list writes
        // that same id back, so the key itself does not change.
        return "UPDATE OR ABORT `discussionProgress` SET `discussionProgressId` = ?,`accountId` = ?,`activityId` = ?,`activityTypeId` = ?,`dialogId` = ? WHERE `discussionProgressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussionProgressEntity value) {
        stmt.bindLong(1, value.getDiscussionProgressId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getActivityId());
        stmt.bindLong(4, value.getActivityTypeId());
        stmt.bindLong(5, value.getDialogId());
        // The sixth parameter is the WHERE key and repeats the value of the first. An entity whose
        // id matches no row therefore updates nothing and raises no error.
        stmt.bindLong(6, value.getDiscussionProgressId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of discussionProgress because there is no WHERE clause. The newlines
        // and spaces belong to the SQL text, and SQLite ignores them.
        final String _query = "\n"
                + "        DELETE FROM discussionProgress\n"
                + "    ";
        return _query;
      }
    };
  }

  // Writes every given entity with the replace adapter inside one transaction, so an entity whose
  // key exists overwrites that row. An empty array still opens and commits an empty transaction.
  @Override
  public void insert(final DiscussionProgressEntity... progress) {
    // Room check that this blocking call is not made while a suspending transaction is active; it
    // is called before beginTransaction so a misuse fails before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscussionProgressEntity.insert(progress);
      // Success is marked only after the adapter returns. If any entity throws, this line is
      // skipped and endTransaction in the finally block rolls back every row of this call, not
      // only the failing one.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same behavior as insert: the replace adapter, one transaction for the whole array, and no ids
  // returned to the caller.
  @Override
  public void insertOrReplace(final DiscussionProgressEntity... progress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscussionProgressEntity.insert(progress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity replace that returns the row id reported by the insert. It is protected, so only
  // this DAO type and its subclasses can call it.
  @Override
  protected long insertOrReplace(final DiscussionProgressEntity discussionProgressEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the rowid of the written row; with the nullif rule, an entity
      // with id 0 gets whatever key the table assigns, and that key is returned here.
      final long _result = __insertionAdapterOfDiscussionProgressEntity.insertAndReturnId(discussionProgressEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Replace-inserts the list in one transaction and returns one id per entity in input order; for
  // example, a list of three entities returns three ids, and an empty list returns an empty list.
  @Override
  public List<Long> insertAll(final List<? extends DiscussionProgressEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDiscussionProgressEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Ignore-insert for a list in one transaction. Room reports -1 in the id list for each entity
  // skipped by a conflict, so a caller can tell new rows from existing ones by position.
  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends DiscussionProgressEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The only call that uses the ignore adapter; all other inserts in this class go through the
      // replace adapter.
      List<Long> _result = __insertionAdapterOfDiscussionProgressEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the UPDATE once per entity inside one transaction. The count of affected rows from
  // handleMultiple is discarded, so the caller cannot tell whether any row matched.
  @Override
  public void update(final DiscussionProgressEntity... progress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDiscussionProgressEntity.handleMultiple(progress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass implementation inside one transaction, so every database call it makes
  // through this DAO commits or rolls back as one unit. Inner transactions opened by the write
  // methods nest inside this one.
  @Override
  public long saveDiscussionProgress(final DiscussionProgressEntity discussionProgressEntity) {
    __db.beginTransaction();
    try {
      // The result of the superclass method is returned unchanged; if that method throws, success
      // is never marked and the outer transaction rolls back.
      long _result = super.saveDiscussionProgress(discussionProgressEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. The statement is acquired before the transaction starts
  // and released in the finally block after endTransaction, so it goes back to the pool even when
  // the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is not used. An exception
      // here skips the success mark, so the table keeps its rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a Single that, on each subscription, loads the discussion row for this account and
  // activity and the whole feedback tree below it. The arguments are bound once here and reused by
  // every subscription. If no row matches, the Single fails with EmptyResultSetException instead
  // of emitting null.
  @Override
  public Single<ComplDiscussionProgressEntity> getComplDiscussionProgress(final long accountId,
      final long activityId) {
    final String _sql = "\n"
            + "            SELECT * FROM discussionProgress \n"
            + "            WHERE accountId = ?\n"
            + "            AND activityId = ?\n"
            + "        ";
    // Acquires a pooled query with two argument slots. Index 1 takes accountId and index 2 takes
    // activityId, matching the order of the two question marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityId);
    // The Callable runs each time the Single is subscribed, on whatever scheduler the subscriber
    // uses; nothing reads the database at this point.
    return RxRoom.createSingle(new Callable<ComplDiscussionProgressEntity>() {
      @Override
      public ComplDiscussionProgressEntity call() throws Exception {
        // The true argument is DBUtil's copy flag. It is set where the cursor is read twice, once
        // to collect keys and once again after the nested queries have run.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column positions are looked up by name because the query uses SELECT *; a missing
          // column throws at once instead of reading a wrong position.
          final int _cursorIndexOfDiscussionProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "discussionProgressId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeId");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          // Maps each discussionProgressId to an empty list that the question-progress query will
          // fill. Keys are gathered from every matching row, even though only the first row
          // becomes the result.
          final LongSparseArray<ArrayList<ComplQuestionProgressEntity>> _collectionQuestionProgresses = new LongSparseArray<ArrayList<ComplQuestionProgressEntity>>();
          while(_cursor.moveToNext()) {
            // A NULL id has no children to look up, so it gets no entry. Rows that repeat an id
            // share one list because of the get-then-put check below.
            if (!_cursor.isNull(_cursorIndexOfDiscussionProgressId)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDiscussionProgressId);
              ArrayList<ComplQuestionProgressEntity> _tmpQuestionProgressesCollection = _collectionQuestionProgresses.get(_tmpKey);
              if (_tmpQuestionProgressesCollection == null) {
                _tmpQuestionProgressesCollection = new ArrayList<ComplQuestionProgressEntity>();
                _collectionQuestionProgresses.put(_tmpKey, _tmpQuestionProgressesCollection);
              }
            }
          }
          // Rewinds to before the first row so the build step can read again. The nested fetch
          // that follows uses its own cursors and does not move this one.
          _cursor.moveToPosition(-1);
          // Fills the lists in place. Afterwards each key maps to every question progress whose
          // discussionProgressId equals that key, each with its speech feedback and transcription
          // already attached.
          __fetchRelationshipquestionProgressAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplQuestionProgressEntity(_collectionQuestionProgresses);
          final ComplDiscussionProgressEntity _result;
          // Only the first row is turned into the result. For example, if accountId 5 and
          // activityId 9 match two rows, the children of the second row were fetched but are not
          // returned.
          if(_cursor.moveToFirst()) {
            final DiscussionProgressEntity _tmpDiscussionProgressEntity;
            // If all five columns are NULL, the row holds no entity and the wrapper gets null. One
            // non-null column is enough to build the entity, and on Android's SQLite cursor the
            // NULL columns then read as 0.
            if (_cursor.isNull(_cursorIndexOfDiscussionProgressId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfActivityTypeId) && _cursor.isNull(_cursorIndexOfDialogId)) {
              _tmpDiscussionProgressEntity = null;
            } else {
              final long _tmpDiscussionProgressId;
              _tmpDiscussionProgressId = _cursor.getLong(_cursorIndexOfDiscussionProgressId);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final long _tmpActivityId;
              _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
              final long _tmpActivityTypeId;
              _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
              final long _tmpDialogId;
              _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpDiscussionProgressEntity = new DiscussionProgressEntity(_tmpDiscussionProgressId,_tmpAccountId,_tmpActivityId,_tmpActivityTypeId,_tmpDialogId);
            }
            final ArrayList<ComplQuestionProgressEntity> _tmpQuestionProgressesCollection_1;
            final long _tmpKey_1;
            // Looks up the children by the same key used in the first pass. A NULL id gives null
            // here, which is then replaced by an empty list, so the wrapper never holds a null
            // list.
            if (!_cursor.isNull(_cursorIndexOfDiscussionProgressId)) {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDiscussionProgressId);
              _tmpQuestionProgressesCollection_1 = _collectionQuestionProgresses.get(_tmpKey_1);
            } else {
              _tmpQuestionProgressesCollection_1 = null;
            }
            ArrayList<ComplQuestionProgressEntity> _tmpQuestionProgresses = _tmpQuestionProgressesCollection_1;
            if (_tmpQuestionProgresses == null) {
              _tmpQuestionProgresses = new ArrayList<ComplQuestionProgressEntity>();
            }
            // The wrapper is filled through setters after construction: first the row entity, then
            // its question-progress list.
            _result = new ComplDiscussionProgressEntity();
            _result.setDiscussionProgressEntity(_tmpDiscussionProgressEntity);
            _result.setComplQuestionsProgresses(_tmpQuestionProgresses);
          } else {
            _result = null;
          }
          // Reached only when the cursor had no rows. The exception message carries the SQL text,
          // not the bound account and activity values.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path. The statement is not released here because another
          // subscription to the same Single can run the query again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable is garbage collected, because
      // every subscription reuses the arguments bound before the Single was created.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the flat entity for an account and activity. It returns null when no row
  // matches and the first row when several match, and it attaches no children.
  @Override
  public DiscussionProgressEntity getDiscussionProgress(final long accountId, final long activityId) {
    final String _sql = "\n"
            + "            SELECT * FROM discussionProgress \n"
            + "            WHERE accountId = ?\n"
            + "            AND activityId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityId);
    // The same coroutine-transaction check as the writers, placed after binding and before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied, since it is read in a single pass with no
    // rewind.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiscussionProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "discussionProgressId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeId");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final DiscussionProgressEntity _result;
      // Unlike the Single variant, there is no all-NULL check here. A row with a NULL column still
      // builds an entity, and that column reads as 0 through getLong.
      if(_cursor.moveToFirst()) {
        final long _tmpDiscussionProgressId;
        _tmpDiscussionProgressId = _cursor.getLong(_cursorIndexOfDiscussionProgressId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final long _tmpActivityTypeId;
        _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        _result = new DiscussionProgressEntity(_tmpDiscussionProgressId,_tmpAccountId,_tmpActivityId,_tmpActivityTypeId,_tmpDialogId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released. Both steps run even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters: every bind and read in this class uses plain
  // cursor getters for long, int, double and String values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map every fluencySubScore row whose fluencyFeedbackId equals that
  // list's key. The lists are the caller's own objects, so the results reach the caller without a
  // return value. A key with no matching rows keeps an empty list.
  private void __fetchRelationshipfluencySubScoreAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionFluencySubScoreEntity(
      final LongSparseArray<ArrayList<FluencySubScoreEntity>> _map) {
    // An empty map returns at once, so a query with an empty IN () list and zero arguments is
    // never built.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than the bind limit are split into batches. Each batch passes on the caller's own
    // list objects, so appends made by the recursive call land in the original lists. For example,
    // if the limit is 999, 2100 keys go out as batches of 999, 999 and 102, and no batch needs
    // splitting again.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<ArrayList<FluencySubScoreEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<FluencySubScoreEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent and a fresh map is started. The last, partial batch is sent after
        // the loop ends.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfluencySubScoreAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionFluencySubScoreEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FluencySubScoreEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining keys. When the key count is an exact multiple of the limit, the
      // remainder is zero and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipfluencySubScoreAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionFluencySubScoreEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the constant indexes 0 to 4 used below; changing the
    // order means changing those indexes too.
    _stringBuilder.append("SELECT `fluencySubScoreId`,`score`,`status`,`type`,`fluencyFeedbackId` FROM `fluencySubScore` WHERE `fluencyFeedbackId` IN (");
    final int _inputSize = _map.size();
    // With 3 keys this appends ?,?,?, so the SQL ends in IN (?,?,?). The keys then bind from index
    // 1 in the map's ascending key order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No copy is needed, since this cursor is read once from start to end.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The parent-key column is looked up by name rather than taken as index 4. If it is absent,
      // the result is -1 and the method returns with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "fluencyFeedbackId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFluencySubScoreId = 0;
      final int _cursorIndexOfScore = 1;
      final int _cursorIndexOfStatus = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfFluencyFeedbackId = 4;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key that is not in _map yields null, and that row is skipped. Only rows that belong
          // to a requested parent are added.
          ArrayList<FluencySubScoreEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FluencySubScoreEntity _item_1;
            final long _tmpFluencySubScoreId;
            _tmpFluencySubScoreId = _cursor.getLong(_cursorIndexOfFluencySubScoreId);
            final double _tmpScore;
            // On Android's SQLite cursor, NULL reads as 0 from getDouble and getInt, so a missing
            // score, status or type becomes 0.
            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpFluencyFeedbackId;
            _tmpFluencyFeedbackId = _cursor.getLong(_cursorIndexOfFluencyFeedbackId);
            _item_1 = new FluencySubScoreEntity(_tmpFluencySubScoreId,_tmpScore,_tmpStatus,_tmpType,_tmpFluencyFeedbackId);
            // Rows are appended in cursor order, so one fluency feedback collects all of its
            // sub-scores in a single list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from speechFeedbackId to one ComplFluencyFeedbackEntity: each fluencyFeedback row
  // for a key becomes a wrapper with its sub-scores attached. Values start as null and are
  // replaced. A key with no row stays null, and if several rows share a key, the last one read
  // wins.
  private void __fetchRelationshipfluencyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplFluencyFeedbackEntity(
      final LongSparseArray<ComplFluencyFeedbackEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // In this version the inner map gets null placeholders instead of shared objects, because the
    // recursive call stores new wrappers with put. putAll then copies them back into _map. Every
    // key copied back already exists in _map, so the size and key positions of _map do not change
    // and the keyAt loop stays valid.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<ComplFluencyFeedbackEntity> _tmpInnerMap = new LongSparseArray<ComplFluencyFeedbackEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfluencyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplFluencyFeedbackEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ComplFluencyFeedbackEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfluencyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplFluencyFeedbackEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This SELECT order fixes the indexes 0 to 3 below; speechFeedbackId is the parent key and
    // fluencyFeedbackId is the key for the sub-scores.
    _stringBuilder.append("SELECT `fluencyFeedbackId`,`score`,`status`,`speechFeedbackId` FROM `fluencyFeedback` WHERE `speechFeedbackId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is set because this cursor is rewound after the nested sub-score query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "speechFeedbackId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFluencyFeedbackId = 0;
      final int _cursorIndexOfScore = 1;
      final int _cursorIndexOfStatus = 2;
      final int _cursorIndexOfSpeechFeedbackId = 3;
      // Sub-score lists keyed by fluencyFeedbackId. This first pass only creates one empty list
      // per distinct id.
      final LongSparseArray<ArrayList<FluencySubScoreEntity>> _collectionFluencySubScores = new LongSparseArray<ArrayList<FluencySubScoreEntity>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfFluencyFeedbackId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfFluencyFeedbackId);
          ArrayList<FluencySubScoreEntity> _tmpFluencySubScoresCollection = _collectionFluencySubScores.get(_tmpKey);
          if (_tmpFluencySubScoresCollection == null) {
            _tmpFluencySubScoresCollection = new ArrayList<FluencySubScoreEntity>();
            _collectionFluencySubScores.put(_tmpKey, _tmpFluencySubScoresCollection);
          }
        }
      }
      // Rewinds before the build pass. The sub-score lists are filled first, so each wrapper is
      // built complete in one step.
      _cursor.moveToPosition(-1);
      __fetchRelationshipfluencySubScoreAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionFluencySubScoreEntity(_collectionFluencySubScores);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // containsKey is used rather than get, because the values are still null placeholders
          // and a null check could not tell a requested key from an absent one.
          if (_map.containsKey(_tmpKey_1)) {
            final ComplFluencyFeedbackEntity _item_1;
            final FluencyFeedbackEntity _tmpFluencyFeedbackEntity;
            // Only when all four columns are NULL is the wrapper given a null entity; otherwise
            // the entity is built, with NULL numbers read as 0.
            if (_cursor.isNull(_cursorIndexOfFluencyFeedbackId) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
              _tmpFluencyFeedbackEntity = null;
            } else {
              final long _tmpFluencyFeedbackId;
              _tmpFluencyFeedbackId = _cursor.getLong(_cursorIndexOfFluencyFeedbackId);
              final double _tmpScore;
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final long _tmpSpeechFeedbackId;
              _tmpSpeechFeedbackId = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
              _tmpFluencyFeedbackEntity = new FluencyFeedbackEntity(_tmpFluencyFeedbackId,_tmpScore,_tmpStatus,_tmpSpeechFeedbackId);
            }
            final ArrayList<FluencySubScoreEntity> _tmpFluencySubScoresCollection_1;
            final long _tmpKey_2;
            if (!_cursor.isNull(_cursorIndexOfFluencyFeedbackId)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfFluencyFeedbackId);
              _tmpFluencySubScoresCollection_1 = _collectionFluencySubScores.get(_tmpKey_2);
            } else {
              _tmpFluencySubScoresCollection_1 = null;
            }
            ArrayList<FluencySubScoreEntity> _tmpFluencySubScores = _tmpFluencySubScoresCollection_1;
            // A fluency feedback without sub-score rows, or with a NULL id, gets an empty list
            // rather than null.
            if (_tmpFluencySubScores == null) {
              _tmpFluencySubScores = new ArrayList<FluencySubScoreEntity>();
            }
            _item_1 = new ComplFluencyFeedbackEntity();
            _item_1.setFluencyFeedbackEntity(_tmpFluencyFeedbackEntity);
            _item_1.setFluencySubScores(_tmpFluencySubScores);
            // put replaces the placeholder. A second row with the same speechFeedbackId would
            // overwrite this wrapper.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from speechFeedbackId to one GrammarFeedbackEntity. There is no nested level, so
  // the cursor is read in a single pass; keys without a row keep null, and duplicate rows leave
  // the last one read.
  private void __fetchRelationshipgrammarFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionGrammarFeedbackEntity(
      final LongSparseArray<GrammarFeedbackEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching as the other single-valued maps: null placeholders go into each batch, and
    // putAll copies the filled values back over keys that already exist.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<GrammarFeedbackEntity> _tmpInnerMap = new LongSparseArray<GrammarFeedbackEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipgrammarFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionGrammarFeedbackEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<GrammarFeedbackEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipgrammarFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionGrammarFeedbackEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This SELECT order fixes the indexes 0 to 3 below; the parent key speechFeedbackId is again
    // looked up by name.
    _stringBuilder.append("SELECT `grammarFeedbackId`,`correctedSentence`,`score`,`speechFeedbackId` FROM `grammarFeedback` WHERE `speechFeedbackId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No copy is needed, since there is no nested query and no rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "speechFeedbackId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGrammarFeedbackId = 0;
      final int _cursorIndexOfCorrectedSentence = 1;
      final int _cursorIndexOfScore = 2;
      final int _cursorIndexOfSpeechFeedbackId = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final GrammarFeedbackEntity _item_1;
            final long _tmpGrammarFeedbackId;
            _tmpGrammarFeedbackId = _cursor.getLong(_cursorIndexOfGrammarFeedbackId);
            final String _tmpCorrectedSentence;
            // correctedSentence keeps NULL as a Java null, unlike the numeric columns, which read
            // NULL as 0.
            if (_cursor.isNull(_cursorIndexOfCorrectedSentence)) {
              _tmpCorrectedSentence = null;
            } else {
              _tmpCorrectedSentence = _cursor.getString(_cursorIndexOfCorrectedSentence);
            }
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            final long _tmpSpeechFeedbackId;
            _tmpSpeechFeedbackId = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
            _item_1 = new GrammarFeedbackEntity(_tmpGrammarFeedbackId,_tmpCorrectedSentence,_tmpScore,_tmpSpeechFeedbackId);
            // The placeholder is replaced by the built entity; a parent with more than one grammar
            // row ends up with the last row read.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in _map every wordFeedbackEntity row whose vocabularyFeedbackId equals
  // that list's key. Keys without rows keep their empty lists.
  private void __fetchRelationshipwordFeedbackEntityAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordFeedbackEntity(
      final LongSparseArray<ArrayList<WordFeedbackEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<ArrayList<WordFeedbackEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WordFeedbackEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the caller's own lists, so no copy back is needed after the
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwordFeedbackEntityAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordFeedbackEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WordFeedbackEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipwordFeedbackEntityAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordFeedbackEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The table here is named wordFeedbackEntity, and rows attach by vocabularyFeedbackId. This
    // SELECT order fixes the indexes 0 to 3 below.
    _stringBuilder.append("SELECT `wordFeedbackId`,`label`,`level`,`vocabularyFeedbackId` FROM `wordFeedbackEntity` WHERE `vocabularyFeedbackId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No copy is needed, since this is a single pass with no rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "vocabularyFeedbackId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWordFeedbackId = 0;
      final int _cursorIndexOfLabel = 1;
      final int _cursorIndexOfLevel = 2;
      final int _cursorIndexOfVocabularyFeedbackId = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<WordFeedbackEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final WordFeedbackEntity _item_1;
            final long _tmpWordFeedbackId;
            _tmpWordFeedbackId = _cursor.getLong(_cursorIndexOfWordFeedbackId);
            final String _tmpLabel;
            // A NULL label stays null; level and the ids read NULL as 0.
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final long _tmpVocabularyFeedbackId;
            _tmpVocabularyFeedbackId = _cursor.getLong(_cursorIndexOfVocabularyFeedbackId);
            _item_1 = new WordFeedbackEntity(_tmpWordFeedbackId,_tmpLabel,_tmpLevel,_tmpVocabularyFeedbackId);
            // Appends in cursor order, so one vocabulary feedback collects all of its words.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from speechFeedbackId to one ComplVocabularyFeedbackEntity that holds the
  // vocabulary row and its word list. Keys without a row keep null, and for duplicate rows the
  // last one read wins.
  private void __fetchRelationshipvocabularyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplVocabularyFeedbackEntity(
      final LongSparseArray<ComplVocabularyFeedbackEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The batches carry null placeholders; putAll copies the built wrappers back over keys that
    // already exist in _map, so the loop's positions stay valid.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<ComplVocabularyFeedbackEntity> _tmpInnerMap = new LongSparseArray<ComplVocabularyFeedbackEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvocabularyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplVocabularyFeedbackEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ComplVocabularyFeedbackEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvocabularyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplVocabularyFeedbackEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This SELECT order fixes the indexes 0 to 2 below.
    _stringBuilder.append("SELECT `vocabularyFeedbackId`,`vocabularyLevel`,`speechFeedbackId` FROM `vocabularyFeedback` WHERE `speechFeedbackId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is set because the cursor is rewound after the nested word query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "speechFeedbackId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfVocabularyFeedbackId = 0;
      final int _cursorIndexOfVocabularyLevel = 1;
      final int _cursorIndexOfSpeechFeedbackId = 2;
      // Word lists keyed by vocabularyFeedbackId; one empty list is created per distinct non-null
      // id.
      final LongSparseArray<ArrayList<WordFeedbackEntity>> _collectionWordsFeedback = new LongSparseArray<ArrayList<WordFeedbackEntity>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfVocabularyFeedbackId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfVocabularyFeedbackId);
          ArrayList<WordFeedbackEntity> _tmpWordsFeedbackCollection = _collectionWordsFeedback.get(_tmpKey);
          if (_tmpWordsFeedbackCollection == null) {
            _tmpWordsFeedbackCollection = new ArrayList<WordFeedbackEntity>();
            _collectionWordsFeedback.put(_tmpKey, _tmpWordsFeedbackCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Fills the word lists before the build pass, so each wrapper receives its complete list.
      __fetchRelationshipwordFeedbackEntityAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordFeedbackEntity(_collectionWordsFeedback);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // containsKey is needed because the values of _map are still null placeholders at this
          // point.
          if (_map.containsKey(_tmpKey_1)) {
            final ComplVocabularyFeedbackEntity _item_1;
            final VocabularyFeedbackEntity _tmpVocabularyFeedbackEntity;
            // If all three columns are NULL, the wrapper holds a null entity; otherwise NULL
            // numbers read as 0.
            if (_cursor.isNull(_cursorIndexOfVocabularyFeedbackId) && _cursor.isNull(_cursorIndexOfVocabularyLevel) && _cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
              _tmpVocabularyFeedbackEntity = null;
            } else {
              final long _tmpVocabularyFeedbackId;
              _tmpVocabularyFeedbackId = _cursor.getLong(_cursorIndexOfVocabularyFeedbackId);
              final int _tmpVocabularyLevel;
              _tmpVocabularyLevel = _cursor.getInt(_cursorIndexOfVocabularyLevel);
              final long _tmpSpeechFeedbackId;
              _tmpSpeechFeedbackId = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
              _tmpVocabularyFeedbackEntity = new VocabularyFeedbackEntity(_tmpVocabularyFeedbackId,_tmpVocabularyLevel,_tmpSpeechFeedbackId);
            }
            final ArrayList<WordFeedbackEntity> _tmpWordsFeedbackCollection_1;
            final long _tmpKey_2;
            if (!_cursor.isNull(_cursorIndexOfVocabularyFeedbackId)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfVocabularyFeedbackId);
              _tmpWordsFeedbackCollection_1 = _collectionWordsFeedback.get(_tmpKey_2);
            } else {
              _tmpWordsFeedbackCollection_1 = null;
            }
            ArrayList<WordFeedbackEntity> _tmpWordsFeedback = _tmpWordsFeedbackCollection_1;
            // A vocabulary feedback without word rows, or with a NULL id, gets an empty list.
            if (_tmpWordsFeedback == null) {
              _tmpWordsFeedback = new ArrayList<WordFeedbackEntity>();
            }
            _item_1 = new ComplVocabularyFeedbackEntity();
            _item_1.setVocabularyFeedbackEntity(_tmpVocabularyFeedbackEntity);
            _item_1.setWordsFeedback(_tmpWordsFeedback);
            // Replaces the placeholder; a later row with the same speechFeedbackId would overwrite
            // it.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from speechFeedbackId to one WordPerMinuteEntity in a single pass. Keys without a
  // row keep null, and for duplicate rows the last one read wins.
  private void __fetchRelationshipwordPerMinuteAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordPerMinuteEntity(
      final LongSparseArray<WordPerMinuteEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batching over the bind limit with null placeholders and a putAll copy back after each batch,
    // as in the other single-valued helpers.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<WordPerMinuteEntity> _tmpInnerMap = new LongSparseArray<WordPerMinuteEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipwordPerMinuteAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordPerMinuteEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WordPerMinuteEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipwordPerMinuteAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordPerMinuteEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This SELECT order fixes the indexes 0 to 3 below; both rates are read as doubles.
    _stringBuilder.append("SELECT `wordPerMinuteId`,`wordsPerMinuteAccount`,`wordsPerMinuteNative`,`speechFeedbackId` FROM `wordPerMinute` WHERE `speechFeedbackId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No copy is needed, since this cursor is read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "speechFeedbackId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWordPerMinuteId = 0;
      final int _cursorIndexOfWordsPerMinuteAccount = 1;
      final int _cursorIndexOfWordsPerMinuteNative = 2;
      final int _cursorIndexOfSpeechFeedbackId = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey is used because the values are still null placeholders.
          if (_map.containsKey(_tmpKey)) {
            final WordPerMinuteEntity _item_1;
            final long _tmpWordPerMinuteId;
            _tmpWordPerMinuteId = _cursor.getLong(_cursorIndexOfWordPerMinuteId);
            final double _tmpWordsPerMinuteAccount;
            _tmpWordsPerMinuteAccount = _cursor.getDouble(_cursorIndexOfWordsPerMinuteAccount);
            final double _tmpWordsPerMinuteNative;
            _tmpWordsPerMinuteNative = _cursor.getDouble(_cursorIndexOfWordsPerMinuteNative);
            final long _tmpSpeechFeedbackId;
            _tmpSpeechFeedbackId = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
            _item_1 = new WordPerMinuteEntity(_tmpWordPerMinuteId,_tmpWordsPerMinuteAccount,_tmpWordsPerMinuteNative,_tmpSpeechFeedbackId);
            // Stores the entity under its parent key, replacing the null placeholder set by the
            // caller.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from speechFeedbackId to one SyllablesPerSecondEntity in a single pass. Keys
  // without a row keep null, and for duplicate rows the last one read wins.
  private void __fetchRelationshipsyllablesPerSecondAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionSyllablesPerSecondEntity(
      final LongSparseArray<SyllablesPerSecondEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batching over the bind limit with null placeholders and a putAll copy back, as in the other
    // single-valued helpers.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<SyllablesPerSecondEntity> _tmpInnerMap = new LongSparseArray<SyllablesPerSecondEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsyllablesPerSecondAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionSyllablesPerSecondEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SyllablesPerSecondEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsyllablesPerSecondAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionSyllablesPerSecondEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This SELECT order fixes the indexes 0 to 4 below; account and both thresholds are read as
    // doubles, so NULL becomes 0.0.
    _stringBuilder.append("SELECT `syllablesPerSecondId`,`account`,`thresholdFirst`,`thresholdSecond`,`speechFeedbackId` FROM `syllablesPerSecond` WHERE `speechFeedbackId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "speechFeedbackId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSyllablesPerSecondId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfThresholdFirst = 2;
      final int _cursorIndexOfThresholdSecond = 3;
      final int _cursorIndexOfSpeechFeedbackId = 4;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey is used because the values are still null placeholders.
          if (_map.containsKey(_tmpKey)) {
            final SyllablesPerSecondEntity _item_1;
            final long _tmpSyllablesPerSecondId;
            _tmpSyllablesPerSecondId = _cursor.getLong(_cursorIndexOfSyllablesPerSecondId);
            final double _tmpAccount;
            _tmpAccount = _cursor.getDouble(_cursorIndexOfAccount);
            final double _tmpThresholdFirst;
            _tmpThresholdFirst = _cursor.getDouble(_cursorIndexOfThresholdFirst);
            final double _tmpThresholdSecond;
            _tmpThresholdSecond = _cursor.getDouble(_cursorIndexOfThresholdSecond);
            final long _tmpSpeechFeedbackId;
            _tmpSpeechFeedbackId = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
            _item_1 = new SyllablesPerSecondEntity(_tmpSyllablesPerSecondId,_tmpAccount,_tmpThresholdFirst,_tmpThresholdSecond,_tmpSpeechFeedbackId);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from questionProgressId to one ComplSpeechFeedbackEntity holding the speech
  // feedback row and five parts: fluency, grammar, vocabulary, words per minute and syllables per
  // second. All five parts are fetched by their own helpers, keyed by the same speechFeedbackId.
  private void __fetchRelationshipspeechFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplSpeechFeedbackEntity(
      final LongSparseArray<ComplSpeechFeedbackEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The batches carry null placeholders; putAll copies the built wrappers back over keys that
    // already exist, so _map keeps its size while the loop runs.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<ComplSpeechFeedbackEntity> _tmpInnerMap = new LongSparseArray<ComplSpeechFeedbackEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipspeechFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplSpeechFeedbackEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ComplSpeechFeedbackEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipspeechFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplSpeechFeedbackEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This SELECT order fixes the indexes 0 to 2 below. The parent key questionProgressId is also
    // looked up by name, just after the query runs.
    _stringBuilder.append("SELECT `speechFeedbackId`,`nativenessScore`,`questionProgressId` FROM `speechFeedback` WHERE `questionProgressId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is set because this cursor is rewound after five nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionProgressId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSpeechFeedbackId = 0;
      final int _cursorIndexOfNativenessScore = 1;
      final int _cursorIndexOfQuestionProgressId = 2;
      // Five maps with the same keys. Each non-null speechFeedbackId goes into every one of them
      // with a null value, so each helper queries the same set of ids. The five checks are
      // identical, so they always agree for a given row.
      final LongSparseArray<ComplFluencyFeedbackEntity> _collectionComplFluencyFeedbackEntity = new LongSparseArray<ComplFluencyFeedbackEntity>();
      final LongSparseArray<GrammarFeedbackEntity> _collectionGrammarFeedbackEntity = new LongSparseArray<GrammarFeedbackEntity>();
      final LongSparseArray<ComplVocabularyFeedbackEntity> _collectionComplVocabularyFeedbackEntity = new LongSparseArray<ComplVocabularyFeedbackEntity>();
      final LongSparseArray<WordPerMinuteEntity> _collectionWordPerMinute = new LongSparseArray<WordPerMinuteEntity>();
      final LongSparseArray<SyllablesPerSecondEntity> _collectionSyllablesPerSecond = new LongSparseArray<SyllablesPerSecondEntity>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
          _collectionComplFluencyFeedbackEntity.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
          _collectionGrammarFeedbackEntity.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
          _collectionComplVocabularyFeedbackEntity.put(_tmpKey_2, null);
        }
        if (!_cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
          _collectionWordPerMinute.put(_tmpKey_3, null);
        }
        if (!_cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
          _collectionSyllablesPerSecond.put(_tmpKey_4, null);
        }
      }
      // Rewinds, then runs the five helpers one after another. Each writes only its own map, so
      // their order does not change the result.
      _cursor.moveToPosition(-1);
      __fetchRelationshipfluencyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplFluencyFeedbackEntity(_collectionComplFluencyFeedbackEntity);
      __fetchRelationshipgrammarFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionGrammarFeedbackEntity(_collectionGrammarFeedbackEntity);
      __fetchRelationshipvocabularyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplVocabularyFeedbackEntity(_collectionComplVocabularyFeedbackEntity);
      __fetchRelationshipwordPerMinuteAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordPerMinuteEntity(_collectionWordPerMinute);
      __fetchRelationshipsyllablesPerSecondAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionSyllablesPerSecondEntity(_collectionSyllablesPerSecond);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_itemKeyIndex);
          // containsKey is used because the values of _map are still null placeholders from the
          // caller.
          if (_map.containsKey(_tmpKey_5)) {
            final ComplSpeechFeedbackEntity _item_1;
            final SpeechFeedbackEntity _tmpSpeechFeedbackEntity;
            // The entity is null only when all three columns are NULL; a row with just a score
            // still builds one, with its ids read as 0.
            if (_cursor.isNull(_cursorIndexOfSpeechFeedbackId) && _cursor.isNull(_cursorIndexOfNativenessScore) && _cursor.isNull(_cursorIndexOfQuestionProgressId)) {
              _tmpSpeechFeedbackEntity = null;
            } else {
              final long _tmpSpeechFeedbackId;
              _tmpSpeechFeedbackId = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
              final double _tmpNativenessScore;
              _tmpNativenessScore = _cursor.getDouble(_cursorIndexOfNativenessScore);
              final long _tmpQuestionProgressId;
              _tmpQuestionProgressId = _cursor.getLong(_cursorIndexOfQuestionProgressId);
              _tmpSpeechFeedbackEntity = new SpeechFeedbackEntity(_tmpSpeechFeedbackId,_tmpNativenessScore,_tmpQuestionProgressId);
            }
            final ComplFluencyFeedbackEntity _tmpFluencyFeedback;
            final long _tmpKey_6;
            // Each part is looked up by speechFeedbackId. A part with no row, or a NULL id, leaves
            // its setter with null; these are single values, so no empty list is substituted.
            if (!_cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
              _tmpFluencyFeedback = _collectionComplFluencyFeedbackEntity.get(_tmpKey_6);
            } else {
              _tmpFluencyFeedback = null;
            }
            final GrammarFeedbackEntity _tmpGrammarFeedback;
            final long _tmpKey_7;
            if (!_cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
              _tmpGrammarFeedback = _collectionGrammarFeedbackEntity.get(_tmpKey_7);
            } else {
              _tmpGrammarFeedback = null;
            }
            final ComplVocabularyFeedbackEntity _tmpVocabularyFeedback;
            final long _tmpKey_8;
            if (!_cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
              _tmpVocabularyFeedback = _collectionComplVocabularyFeedbackEntity.get(_tmpKey_8);
            } else {
              _tmpVocabularyFeedback = null;
            }
            final WordPerMinuteEntity _tmpWordPerMinute;
            final long _tmpKey_9;
            if (!_cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
              _tmpWordPerMinute = _collectionWordPerMinute.get(_tmpKey_9);
            } else {
              _tmpWordPerMinute = null;
            }
            final SyllablesPerSecondEntity _tmpSyllablesPerSecond;
            final long _tmpKey_10;
            if (!_cursor.isNull(_cursorIndexOfSpeechFeedbackId)) {
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfSpeechFeedbackId);
              _tmpSyllablesPerSecond = _collectionSyllablesPerSecond.get(_tmpKey_10);
            } else {
              _tmpSyllablesPerSecond = null;
            }
            _item_1 = new ComplSpeechFeedbackEntity();
            _item_1.setSpeechFeedbackEntity(_tmpSpeechFeedbackEntity);
            _item_1.setComplFluencyFeedbackEntity(_tmpFluencyFeedback);
            _item_1.setGrammarFeedbackEntity(_tmpGrammarFeedback);
            _item_1.setComplVocabularyFeedbackEntity(_tmpVocabularyFeedback);
            _item_1.setWordPerMinuteEntity(_tmpWordPerMinute);
            _item_1.setSyllablesPerSecondEntity(_tmpSyllablesPerSecond);
            // Replaces the placeholder; a question progress with two speech feedback rows ends up
            // with the second one read.
            _map.put(_tmpKey_5, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in _map every transcriptionWordPhoneme row whose transcriptionWordId
  // equals that list's key. Keys without rows keep their empty lists.
  private void __fetchRelationshiptranscriptionWordPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionTranscriptionWordPhonemeEntity(
      final LongSparseArray<ArrayList<TranscriptionWordPhonemeEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<ArrayList<TranscriptionWordPhonemeEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TranscriptionWordPhonemeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the caller's own lists, so appends reach them with no copy back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptranscriptionWordPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionTranscriptionWordPhonemeEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TranscriptionWordPhonemeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptranscriptionWordPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionTranscriptionWordPhonemeEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This SELECT order fixes the indexes 0 to 6 below. The columns end and start are read as int,
    // and conf as double.
    _stringBuilder.append("SELECT `transcriptionWordPhonemeId`,`conf`,`end`,`phone`,`start`,`stress`,`transcriptionWordId` FROM `transcriptionWordPhoneme` WHERE `transcriptionWordId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No copy is needed, since this is the deepest level: a single pass with no rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transcriptionWordId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTranscriptionWordPhonemeId = 0;
      final int _cursorIndexOfConf = 1;
      final int _cursorIndexOfEnd = 2;
      final int _cursorIndexOfPhone = 3;
      final int _cursorIndexOfStart = 4;
      final int _cursorIndexOfStress = 5;
      final int _cursorIndexOfTranscriptionWordId = 6;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TranscriptionWordPhonemeEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TranscriptionWordPhonemeEntity _item_1;
            final long _tmpTranscriptionWordPhonemeId;
            _tmpTranscriptionWordPhonemeId = _cursor.getLong(_cursorIndexOfTranscriptionWordPhonemeId);
            final double _tmpConf;
            _tmpConf = _cursor.getDouble(_cursorIndexOfConf);
            final int _tmpEnd;
            _tmpEnd = _cursor.getInt(_cursorIndexOfEnd);
            final String _tmpPhone;
            // A NULL phone stays null, while NULL numeric columns read as 0.
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmpStart;
            _tmpStart = _cursor.getInt(_cursorIndexOfStart);
            final int _tmpStress;
            _tmpStress = _cursor.getInt(_cursorIndexOfStress);
            final long _tmpTranscriptionWordId;
            _tmpTranscriptionWordId = _cursor.getLong(_cursorIndexOfTranscriptionWordId);
            _item_1 = new TranscriptionWordPhonemeEntity(_tmpTranscriptionWordPhonemeId,_tmpConf,_tmpEnd,_tmpPhone,_tmpStart,_tmpStress,_tmpTranscriptionWordId);
            // Appends in cursor order, so one word collects all of its phonemes.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in _map one ComplTranscriptionWordEntity per transcriptionWord row whose
  // transcriptionId equals that list's key. Each word carries its own phoneme list.
  private void __fetchRelationshiptranscriptionWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionWordEntity(
      final LongSparseArray<ArrayList<ComplTranscriptionWordEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<ArrayList<ComplTranscriptionWordEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ComplTranscriptionWordEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batches share the caller's lists, so the recursive calls append straight into them.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptranscriptionWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionWordEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ComplTranscriptionWordEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptranscriptionWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionWordEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This SELECT order fixes the indexes 0 to 6 below; silence is stored as an integer and turned
    // into a boolean further down.
    _stringBuilder.append("SELECT `transcriptionWordId`,`conf`,`end`,`label`,`silence`,`start`,`transcriptionId` FROM `transcriptionWord` WHERE `transcriptionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is set because the cursor is rewound after the phoneme query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transcriptionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTranscriptionWordId = 0;
      final int _cursorIndexOfConf = 1;
      final int _cursorIndexOfEnd = 2;
      final int _cursorIndexOfLabel = 3;
      final int _cursorIndexOfSilence = 4;
      final int _cursorIndexOfStart = 5;
      final int _cursorIndexOfTranscriptionId = 6;
      // Phoneme lists keyed by transcriptionWordId; one empty list per distinct non-null id.
      final LongSparseArray<ArrayList<TranscriptionWordPhonemeEntity>> _collectionPhonemes = new LongSparseArray<ArrayList<TranscriptionWordPhonemeEntity>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTranscriptionWordId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfTranscriptionWordId);
          ArrayList<TranscriptionWordPhonemeEntity> _tmpPhonemesCollection = _collectionPhonemes.get(_tmpKey);
          if (_tmpPhonemesCollection == null) {
            _tmpPhonemesCollection = new ArrayList<TranscriptionWordPhonemeEntity>();
            _collectionPhonemes.put(_tmpKey, _tmpPhonemesCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Fills the phoneme lists before the build pass, so each word receives its complete list.
      __fetchRelationshiptranscriptionWordPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionTranscriptionWordPhonemeEntity(_collectionPhonemes);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // The parent map holds lists here, so get with a null check is enough: every requested
          // key already has a list.
          ArrayList<ComplTranscriptionWordEntity> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final ComplTranscriptionWordEntity _item_1;
            final TranscriptionWordEntity _tmpTranscriptionWordEntity;
            // The word entity is null only when all seven columns are NULL.
            if (_cursor.isNull(_cursorIndexOfTranscriptionWordId) && _cursor.isNull(_cursorIndexOfConf) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfSilence) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfTranscriptionId)) {
              _tmpTranscriptionWordEntity = null;
            } else {
              final long _tmpTranscriptionWordId;
              _tmpTranscriptionWordId = _cursor.getLong(_cursorIndexOfTranscriptionWordId);
              final double _tmpConf;
              _tmpConf = _cursor.getDouble(_cursorIndexOfConf);
              final int _tmpEnd;
              _tmpEnd = _cursor.getInt(_cursorIndexOfEnd);
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              final boolean _tmpSilence;
              final int _tmp;
              // silence is read as an integer: 0 gives false and any other value gives true, so 1
              // and 2 both give true. A NULL reads as 0 and therefore as false.
              _tmp = _cursor.getInt(_cursorIndexOfSilence);
              _tmpSilence = _tmp != 0;
              final int _tmpStart;
              _tmpStart = _cursor.getInt(_cursorIndexOfStart);
              final long _tmpTranscriptionId;
              _tmpTranscriptionId = _cursor.getLong(_cursorIndexOfTranscriptionId);
              _tmpTranscriptionWordEntity = new TranscriptionWordEntity(_tmpTranscriptionWordId,_tmpConf,_tmpEnd,_tmpLabel,_tmpSilence,_tmpStart,_tmpTranscriptionId);
            }
            final ArrayList<TranscriptionWordPhonemeEntity> _tmpPhonemesCollection_1;
            final long _tmpKey_2;
            if (!_cursor.isNull(_cursorIndexOfTranscriptionWordId)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfTranscriptionWordId);
              _tmpPhonemesCollection_1 = _collectionPhonemes.get(_tmpKey_2);
            } else {
              _tmpPhonemesCollection_1 = null;
            }
            ArrayList<TranscriptionWordPhonemeEntity> _tmpPhonemes = _tmpPhonemesCollection_1;
            // A word without phoneme rows, or with a NULL id, gets an empty list.
            if (_tmpPhonemes == null) {
              _tmpPhonemes = new ArrayList<TranscriptionWordPhonemeEntity>();
            }
            _item_1 = new ComplTranscriptionWordEntity();
            _item_1.setTranscriptionWordEntity(_tmpTranscriptionWordEntity);
            _item_1.setPhonemes(_tmpPhonemes);
            // Appends in cursor order, so one transcription collects all of its words.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from questionProgressId to one ComplTranscriptionEntity that holds the
  // transcription row and its words. Keys without a row keep null, and for duplicate rows the last
  // one read wins.
  private void __fetchRelationshiptranscriptionAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionEntity(
      final LongSparseArray<ComplTranscriptionEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The batches carry null placeholders, and putAll copies the filled values back over keys that
    // already exist in _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<ComplTranscriptionEntity> _tmpInnerMap = new LongSparseArray<ComplTranscriptionEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptranscriptionAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ComplTranscriptionEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptranscriptionAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order of this 23-column SELECT fixes the constant indexes 0 to 22 below; adding
    // or moving a column means shifting those indexes.
    _stringBuilder.append("SELECT `transcriptionId`,`accountId`,`activityId`,`activityTypeId`,`audioLevelCount`,`audioUrl`,`averageVoiceLevel`,`geolocation`,`nativeGood`,`nativeJp`,`nativeLanguage`,`nativeStudent`,`nativeTr`,`nativenessScore`,`newGain`,`questionId`,`rejected`,`rejectionCode`,`status`,`transcribedText`,`userAgent`,`warningCode`,`questionProgressId` FROM `transcription` WHERE `questionProgressId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is set because the cursor is rewound after the word query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionProgressId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTranscriptionId = 0;
      final int _cursorIndexOfAccountId = 1;
      final int _cursorIndexOfActivityId = 2;
      final int _cursorIndexOfActivityTypeId = 3;
      final int _cursorIndexOfAudioLevelCount = 4;
      final int _cursorIndexOfAudioUrl = 5;
      final int _cursorIndexOfAverageVoiceLevel = 6;
      final int _cursorIndexOfGeolocation = 7;
      final int _cursorIndexOfNativeGood = 8;
      final int _cursorIndexOfNativeJp = 9;
      final int _cursorIndexOfNativeLanguage = 10;
      final int _cursorIndexOfNativeStudent = 11;
      final int _cursorIndexOfNativeTr = 12;
      final int _cursorIndexOfNativenessScore = 13;
      final int _cursorIndexOfNewGain = 14;
      final int _cursorIndexOfQuestionId = 15;
      final int _cursorIndexOfRejected = 16;
      final int _cursorIndexOfRejectionCode = 17;
      final int _cursorIndexOfStatus = 18;
      final int _cursorIndexOfTranscribedText = 19;
      final int _cursorIndexOfUserAgent = 20;
      final int _cursorIndexOfWarningCode = 21;
      final int _cursorIndexOfQuestionProgressId = 22;
      // Word lists keyed by transcriptionId; one empty list per distinct non-null id.
      final LongSparseArray<ArrayList<ComplTranscriptionWordEntity>> _collectionWords = new LongSparseArray<ArrayList<ComplTranscriptionWordEntity>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTranscriptionId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfTranscriptionId);
          ArrayList<ComplTranscriptionWordEntity> _tmpWordsCollection = _collectionWords.get(_tmpKey);
          if (_tmpWordsCollection == null) {
            _tmpWordsCollection = new ArrayList<ComplTranscriptionWordEntity>();
            _collectionWords.put(_tmpKey, _tmpWordsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Fills the word lists, with their phonemes, before the build pass.
      __fetchRelationshiptranscriptionWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionWordEntity(_collectionWords);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // containsKey is used because the values are still null placeholders.
          if (_map.containsKey(_tmpKey_1)) {
            final ComplTranscriptionEntity _item_1;
            final TranscriptionEntity _tmpTranscriptionEntity;
            // The transcription entity is null only when all 23 columns are NULL; one non-null
            // column builds it, with the other numbers read as 0.
            if (_cursor.isNull(_cursorIndexOfTranscriptionId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfActivityTypeId) && _cursor.isNull(_cursorIndexOfAudioLevelCount) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfAverageVoiceLevel) && _cursor.isNull(_cursorIndexOfGeolocation) && _cursor.isNull(_cursorIndexOfNativeGood) && _cursor.isNull(_cursorIndexOfNativeJp) && _cursor.isNull(_cursorIndexOfNativeLanguage) && _cursor.isNull(_cursorIndexOfNativeStudent) && _cursor.isNull(_cursorIndexOfNativeTr) && _cursor.isNull(_cursorIndexOfNativenessScore) && _cursor.isNull(_cursorIndexOfNewGain) && _cursor.isNull(_cursorIndexOfQuestionId) && _cursor.isNull(_cursorIndexOfRejected) && _cursor.isNull(_cursorIndexOfRejectionCode) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfTranscribedText) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfWarningCode) && _cursor.isNull(_cursorIndexOfQuestionProgressId)) {
              _tmpTranscriptionEntity = null;
            } else {
              final long _tmpTranscriptionId;
              _tmpTranscriptionId = _cursor.getLong(_cursorIndexOfTranscriptionId);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final long _tmpActivityId;
              _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
              final long _tmpActivityTypeId;
              _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
              final int _tmpAudioLevelCount;
              _tmpAudioLevelCount = _cursor.getInt(_cursorIndexOfAudioLevelCount);
              // The five String columns (audioUrl, geolocation, nativeLanguage, transcribedText
              // and userAgent) keep NULL as null; all numeric columns read NULL as 0.
              final String _tmpAudioUrl;
              if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                _tmpAudioUrl = null;
              } else {
                _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
              }
              final int _tmpAverageVoiceLevel;
              _tmpAverageVoiceLevel = _cursor.getInt(_cursorIndexOfAverageVoiceLevel);
              final String _tmpGeolocation;
              if (_cursor.isNull(_cursorIndexOfGeolocation)) {
                _tmpGeolocation = null;
              } else {
                _tmpGeolocation = _cursor.getString(_cursorIndexOfGeolocation);
              }
              final double _tmpNativeGood;
              _tmpNativeGood = _cursor.getDouble(_cursorIndexOfNativeGood);
              final double _tmpNativeJp;
              _tmpNativeJp = _cursor.getDouble(_cursorIndexOfNativeJp);
              final String _tmpNativeLanguage;
              if (_cursor.isNull(_cursorIndexOfNativeLanguage)) {
                _tmpNativeLanguage = null;
              } else {
                _tmpNativeLanguage = _cursor.getString(_cursorIndexOfNativeLanguage);
              }
              final double _tmpNativeStudent;
              _tmpNativeStudent = _cursor.getDouble(_cursorIndexOfNativeStudent);
              final double _tmpNativeTr;
              _tmpNativeTr = _cursor.getDouble(_cursorIndexOfNativeTr);
              final double _tmpNativenessScore;
              _tmpNativenessScore = _cursor.getDouble(_cursorIndexOfNativenessScore);
              final int _tmpNewGain;
              _tmpNewGain = _cursor.getInt(_cursorIndexOfNewGain);
              final long _tmpQuestionId;
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
              final boolean _tmpRejected;
              final int _tmp;
              // rejected is read as an integer: 0 gives false, any other value gives true, and
              // NULL reads as 0 and so false.
              _tmp = _cursor.getInt(_cursorIndexOfRejected);
              _tmpRejected = _tmp != 0;
              final int _tmpRejectionCode;
              _tmpRejectionCode = _cursor.getInt(_cursorIndexOfRejectionCode);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final String _tmpTranscribedText;
              if (_cursor.isNull(_cursorIndexOfTranscribedText)) {
                _tmpTranscribedText = null;
              } else {
                _tmpTranscribedText = _cursor.getString(_cursorIndexOfTranscribedText);
              }
              final String _tmpUserAgent;
              if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                _tmpUserAgent = null;
              } else {
                _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
              }
              final int _tmpWarningCode;
              _tmpWarningCode = _cursor.getInt(_cursorIndexOfWarningCode);
              final long _tmpQuestionProgressId;
              _tmpQuestionProgressId = _cursor.getLong(_cursorIndexOfQuestionProgressId);
              _tmpTranscriptionEntity = new TranscriptionEntity(_tmpTranscriptionId,_tmpAccountId,_tmpActivityId,_tmpActivityTypeId,_tmpAudioLevelCount,_tmpAudioUrl,_tmpAverageVoiceLevel,_tmpGeolocation,_tmpNativeGood,_tmpNativeJp,_tmpNativeLanguage,_tmpNativeStudent,_tmpNativeTr,_tmpNativenessScore,_tmpNewGain,_tmpQuestionId,_tmpRejected,_tmpRejectionCode,_tmpStatus,_tmpTranscribedText,_tmpUserAgent,_tmpWarningCode,_tmpQuestionProgressId);
            }
            final ArrayList<ComplTranscriptionWordEntity> _tmpWordsCollection_1;
            final long _tmpKey_2;
            if (!_cursor.isNull(_cursorIndexOfTranscriptionId)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfTranscriptionId);
              _tmpWordsCollection_1 = _collectionWords.get(_tmpKey_2);
            } else {
              _tmpWordsCollection_1 = null;
            }
            ArrayList<ComplTranscriptionWordEntity> _tmpWords = _tmpWordsCollection_1;
            // A transcription without word rows, or with a NULL id, gets an empty list.
            if (_tmpWords == null) {
              _tmpWords = new ArrayList<ComplTranscriptionWordEntity>();
            }
            _item_1 = new ComplTranscriptionEntity();
            _item_1.setTranscriptionEntity(_tmpTranscriptionEntity);
            _item_1.setWords(_tmpWords);
            // Replaces the placeholder; if two transcriptions share a questionProgressId, the last
            // one read is kept.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Top level of the tree, called by getComplDiscussionProgress. It appends to each list in _map
  // one ComplQuestionProgressEntity per questionProgress row whose discussionProgressId equals
  // that list's key, each with its speech feedback and transcription attached.
  private void __fetchRelationshipquestionProgressAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplQuestionProgressEntity(
      final LongSparseArray<ArrayList<ComplQuestionProgressEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear and repopulate each batch
      LongSparseArray<ArrayList<ComplQuestionProgressEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ComplQuestionProgressEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the caller's lists, so each recursive call appends straight into the
        // lists that getComplDiscussionProgress later reads.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipquestionProgressAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplQuestionProgressEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ComplQuestionProgressEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipquestionProgressAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplQuestionProgressEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This SELECT order fixes the indexes 0 to 6 below; questionProgressId is the key for both
    // child lookups.
    _stringBuilder.append("SELECT `questionProgressId`,`audioUrl`,`dialogId`,`machineTranscript`,`questionId`,`userCorrected`,`discussionProgressId` FROM `questionProgress` WHERE `discussionProgressId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is set because the cursor is rewound after the two child queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "discussionProgressId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfQuestionProgressId = 0;
      final int _cursorIndexOfAudioUrl = 1;
      final int _cursorIndexOfDialogId = 2;
      final int _cursorIndexOfMachineTranscript = 3;
      final int _cursorIndexOfQuestionId = 4;
      final int _cursorIndexOfUserCorrected = 5;
      final int _cursorIndexOfDiscussionProgressId = 6;
      // Two maps with the same keys. Each non-null questionProgressId goes into both with a null
      // placeholder, to be filled by the speech-feedback and transcription helpers.
      final LongSparseArray<ComplSpeechFeedbackEntity> _collectionSpeechFeedback = new LongSparseArray<ComplSpeechFeedbackEntity>();
      final LongSparseArray<ComplTranscriptionEntity> _collectionTranscriptions = new LongSparseArray<ComplTranscriptionEntity>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfQuestionProgressId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfQuestionProgressId);
          _collectionSpeechFeedback.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfQuestionProgressId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfQuestionProgressId);
          _collectionTranscriptions.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Runs the two helpers one after another. Each writes only its own map, so swapping their
      // order would not change the result.
      __fetchRelationshipspeechFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplSpeechFeedbackEntity(_collectionSpeechFeedback);
      __fetchRelationshiptranscriptionAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionEntity(_collectionTranscriptions);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // Only rows whose discussionProgressId was requested have a list; any other row is
          // skipped.
          ArrayList<ComplQuestionProgressEntity> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final ComplQuestionProgressEntity _item_1;
            final QuestionProgressEntity _tmpQuestionProgressEntity;
            // The question-progress entity is null only when all seven columns are NULL.
            if (_cursor.isNull(_cursorIndexOfQuestionProgressId) && _cursor.isNull(_cursorIndexOfAudioUrl) && _cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfMachineTranscript) && _cursor.isNull(_cursorIndexOfQuestionId) && _cursor.isNull(_cursorIndexOfUserCorrected) && _cursor.isNull(_cursorIndexOfDiscussionProgressId)) {
              _tmpQuestionProgressEntity = null;
            } else {
              final long _tmpQuestionProgressId;
              _tmpQuestionProgressId = _cursor.getLong(_cursorIndexOfQuestionProgressId);
              final String _tmpAudioUrl;
              if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                _tmpAudioUrl = null;
              } else {
                _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
              }
              final long _tmpDialogId;
              _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
              final String _tmpMachineTranscript;
              if (_cursor.isNull(_cursorIndexOfMachineTranscript)) {
                _tmpMachineTranscript = null;
              } else {
                _tmpMachineTranscript = _cursor.getString(_cursorIndexOfMachineTranscript);
              }
              final long _tmpQuestionId;
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
              final String _tmpUserCorrected;
              if (_cursor.isNull(_cursorIndexOfUserCorrected)) {
                _tmpUserCorrected = null;
              } else {
                _tmpUserCorrected = _cursor.getString(_cursorIndexOfUserCorrected);
              }
              final long _tmpDiscussionProgressId;
              _tmpDiscussionProgressId = _cursor.getLong(_cursorIndexOfDiscussionProgressId);
              _tmpQuestionProgressEntity = new QuestionProgressEntity(_tmpQuestionProgressId,_tmpAudioUrl,_tmpDialogId,_tmpMachineTranscript,_tmpQuestionId,_tmpUserCorrected,_tmpDiscussionProgressId);
            }
            final ComplSpeechFeedbackEntity _tmpSpeechFeedback;
            final long _tmpKey_3;
            // A question progress without a speech feedback row, or with a NULL id, gets null
            // here; the same applies to the transcription below.
            if (!_cursor.isNull(_cursorIndexOfQuestionProgressId)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfQuestionProgressId);
              _tmpSpeechFeedback = _collectionSpeechFeedback.get(_tmpKey_3);
            } else {
              _tmpSpeechFeedback = null;
            }
            final ComplTranscriptionEntity _tmpTranscription;
            final long _tmpKey_4;
            if (!_cursor.isNull(_cursorIndexOfQuestionProgressId)) {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfQuestionProgressId);
              _tmpTranscription = _collectionTranscriptions.get(_tmpKey_4);
            } else {
              _tmpTranscription = null;
            }
            _item_1 = new ComplQuestionProgressEntity();
            _item_1.setQuestionProgressEntity(_tmpQuestionProgressEntity);
            _item_1.setComplSpeechFeedbackEntity(_tmpSpeechFeedback);
            _item_1.setComplTranscriptionEntity(_tmpTranscription);
            // Appends in cursor order, so a discussion collects all of its question progresses,
            // with every nested level already filled.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

/*
 * Stores and reads dialog progress records in a Room database. Writes cover the dialogProgress
 * table only: insert-or-replace, update by id, delete all, and a transactional wrapper around the
 * superclass's save. The nested reads load one dialog progress row, then its activity progresses
 * through the dialogActivityProgress junction. Each activity progress gets its watched lines,
 * selected answers, learned lines with learned words, and spoken lines with spoken words and their
 * phonemes. Every level collects parent ids into LongSparseArrays of empty lists, rewinds the
 * cursor, fills the lists with chunked IN queries, and only then builds the parent objects that
 * hold those lists.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress;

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

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplLearnedLineEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenWordEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works through the single database passed to the constructor. The only instance
 * state is that database and the three statement helpers built once and reused by the write
 * methods. All methods block the caller except getComplDialogProgress, which defers its work until
 * its Single is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogProgressDao_Impl extends DialogProgressDao {
  // Database that every statement, query and transaction in this class runs on. No cursor or
  // transaction is held between calls; each method opens and ends its own.
  private final RoomDatabase __db;

  // Insert helper built once in the constructor; insert uses it to write one row and return its
  // row id.
  private final EntityInsertionAdapter<DialogProgressEntity> __insertionAdapterOfDialogProgressEntity;

  // Update helper matched on dialogProgressId. An entity whose id matches no row changes nothing,
  // and the update method does not report that case.
  private final EntityDeletionOrUpdateAdapter<DialogProgressEntity> __updateAdapterOfDialogProgressEntity;

  // Holder for the delete-all statement. deleteAll acquires it per call and hands it back
  // afterwards, so one compiled statement is reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Stores the database and builds the insert, update and delete helpers that later calls reuse.
  // No query runs here.
  public DialogProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogProgressEntity = new EntityInsertionAdapter<DialogProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint clash, OR REPLACE deletes the existing row and inserts the new one in
        // its place. nullif(?, 0) binds a dialogProgressId of 0 as NULL, so SQLite assigns a fresh
        // row id. For example, an entity with id 0 becomes a new row, while an entity with id 12
        // replaces row 12.
        return "INSERT OR REPLACE INTO `dialogProgress` (`dialogProgressId`,`dialogId`,`accountId`,`progressStatus`,`totalPoints`,`hash`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogProgressEntity value) {
        // Bind positions 1 to 6 follow the column list in the INSERT text; reordering either one
        // without the other would put values into the wrong columns.
        stmt.bindLong(1, value.getDialogProgressId());
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getProgressStatus());
        stmt.bindLong(5, value.getTotalPoints());
        stmt.bindLong(6, value.getHash());
      }
    };
    this.__updateAdapterOfDialogProgressEntity = new EntityDeletionOrUpdateAdapter<DialogProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes. The SET
        // clause also writes dialogProgressId, so the key is rewritten to the same value taken
        // from the entity.
        return "UPDATE OR ABORT `dialogProgress` SET `dialogProgressId` = ?,`dialogId` = ?,`accountId` = ?,`progressStatus` = ?,`totalPoints` = ?,`hash` = ? WHERE `dialogProgressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogProgressEntity value) {
        stmt.bindLong(1, value.getDialogProgressId());
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getProgressStatus());
        stmt.bindLong(5, value.getTotalPoints());
        stmt.bindLong(6, value.getHash());
        // Seventh placeholder is the WHERE key. It is bound to the same dialogProgressId as
        // position 1, so the row whose id equals the entity's id is the one updated.
        stmt.bindLong(7, value.getDialogProgressId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every dialogProgress row regardless of account or dialog. Child tables are not
        // touched by this statement itself.
        final String _query = "\n"
                + "        DELETE FROM dialogProgress\n"
                + "    ";
        return _query;
      }
    };
  }

  // Returns the row id reported for the insert. If insertAndReturnId throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
  @Override
  protected long insert(final DialogProgressEntity dialogProgressEntity) {
    // Checks before any database work starts, so a misuse fails before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDialogProgressEntity.insertAndReturnId(dialogProgressEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran in the try block; otherwise
      // the work inside the transaction is rolled back.
      __db.endTransaction();
    }
  }

  // Writes every column of the row whose dialogProgressId equals the entity's id. The affected-row
  // count returned by handle is dropped, so callers cannot tell whether a row was found.
  @Override
  public void update(final DialogProgressEntity dialogProgressEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDialogProgressEntity.handle(dialogProgressEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's saveDialogProgress inside one transaction and returns its result
  // unchanged. Every statement that method issues through this database commits together, or is
  // rolled back if it throws.
  @Override
  public long saveDialogProgress(final DialogProgressEntity dialogProgress) {
    __db.beginTransaction();
    try {
      // Qualified super call reaches the superclass body rather than this override, so it does not
      // recurse.
      long _result = DialogProgressDao_Impl.super.saveDialogProgress(dialogProgress);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all dialog progress rows inside a transaction. An exception during the delete rolls
  // the transaction back.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends. This returns it to the holder even when executeUpdateDelete throws.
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

  // Returns the first row for the dialog and account pair, or null when none matches. Further
  // matching rows, if any, are ignored. No related records are loaded.
  @Override
  public DialogProgressEntity getDialogProgress(final long dialogId, final long accountId) {
    final String _sql = "\n"
            + "        SELECT * FROM dialogProgress\n"
            + "        WHERE dialogId = ?\n"
            + "        AND accountId = ?\n"
            + "    ";
    // Pooled query sized for two arguments. It is released in the finally block after the cursor
    // closes, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the SQL is SELECT *, columns are found by name. getColumnIndexOrThrow throws if
      // the table lacks one of these six columns.
      final int _cursorIndexOfDialogProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogProgressId");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
      final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final DialogProgressEntity _result;
      // moveToFirst returning false means an empty result, which yields null instead of an entity.
      if (_cursor.moveToFirst()) {
        _result = new DialogProgressEntity();
        final long _tmpDialogProgressId;
        _tmpDialogProgressId = _cursor.getLong(_cursorIndexOfDialogProgressId);
        _result.setDialogProgressId(_tmpDialogProgressId);
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        _result.setDialogId(_tmpDialogId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final int _tmpProgressStatus;
        _tmpProgressStatus = _cursor.getInt(_cursorIndexOfProgressStatus);
        _result.setProgressStatus(_tmpProgressStatus);
        final int _tmpTotalPoints;
        _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints);
        _result.setTotalPoints(_tmpTotalPoints);
        final long _tmpHash;
        _tmpHash = _cursor.getLong(_cursorIndexOfHash);
        _result.setHash(_tmpHash);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getDialogProgress, but the result also carries the activity progress tree. Runs
  // on the calling thread. Returns null when no dialog progress row matches, and never returns a
  // null activity list inside a result.
  @Override
  public ComplDialogProgressEntity getComplDialogProgressBlocking(final long dialogId,
      final long accountId) {
    final String _sql = "\n"
            + "        SELECT * FROM dialogProgress\n"
            + "        WHERE dialogId = ?\n"
            + "        AND accountId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // Unlike getComplDialogProgress, this read opens no transaction of its own around the parent
    // query and the relation queries it triggers.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfDialogProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogProgressId");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
      final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      // First pass over the rows: one empty list per distinct dialogProgressId. The activity
      // progress fetch fills these lists in place.
      final LongSparseArray<ArrayList<ComplActivityProgressEntity>> _collectionActivityProgresses = new LongSparseArray<ArrayList<ComplActivityProgressEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // A row with a NULL id gets no list here. It later falls back to an empty activity list.
        if (!_cursor.isNull(_cursorIndexOfDialogProgressId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfDialogProgressId);
          ArrayList<ComplActivityProgressEntity> _tmpActivityProgressesRelation = _collectionActivityProgresses.get(_tmpKey);
          if (_tmpActivityProgressesRelation == null) {
            _tmpActivityProgressesRelation = new ArrayList<ComplActivityProgressEntity>();
            _collectionActivityProgresses.put(_tmpKey, _tmpActivityProgressesRelation);
          }
        }
      }
      // Rewinds to before the first row, so the mapping pass below can read the rows again after
      // the key-collecting pass.
      _cursor.moveToPosition(-1);
      // Must run before the mapping pass. The result takes these same list instances, so lists
      // left unfilled would stay empty in the result.
      __fetchRelationshipActivityProgress(_collectionActivityProgresses);
      final ComplDialogProgressEntity _result;
      if (_cursor.moveToFirst()) {
        final DialogProgressEntity _tmpDialogProgress;
        // The dialog progress part is null only when all six columns are NULL. A row with any
        // non-null column is mapped into an entity.
        if (! (_cursor.isNull(_cursorIndexOfDialogProgressId) && _cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfProgressStatus) && _cursor.isNull(_cursorIndexOfTotalPoints) && _cursor.isNull(_cursorIndexOfHash))) {
          _tmpDialogProgress = new DialogProgressEntity();
          final long _tmpDialogProgressId;
          _tmpDialogProgressId = _cursor.getLong(_cursorIndexOfDialogProgressId);
          _tmpDialogProgress.setDialogProgressId(_tmpDialogProgressId);
          final long _tmpDialogId;
          _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
          _tmpDialogProgress.setDialogId(_tmpDialogId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          _tmpDialogProgress.setAccountId(_tmpAccountId);
          final int _tmpProgressStatus;
          _tmpProgressStatus = _cursor.getInt(_cursorIndexOfProgressStatus);
          _tmpDialogProgress.setProgressStatus(_tmpProgressStatus);
          final int _tmpTotalPoints;
          _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints);
          _tmpDialogProgress.setTotalPoints(_tmpTotalPoints);
          final long _tmpHash;
          _tmpHash = _cursor.getLong(_cursorIndexOfHash);
          _tmpDialogProgress.setHash(_tmpHash);
        } else {
          _tmpDialogProgress = null;
        }
        final ArrayList<ComplActivityProgressEntity> _tmpActivityProgressesCollection;
        final long _tmpKey_1;
        // Looks up the filled list by this row's id. A NULL id or a missing entry gives null,
        // which the next step replaces with an empty list.
        if (!_cursor.isNull(_cursorIndexOfDialogProgressId)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfDialogProgressId);
          _tmpActivityProgressesCollection = _collectionActivityProgresses.get(_tmpKey_1);
        } else {
          _tmpActivityProgressesCollection = null;
        }
        ArrayList<ComplActivityProgressEntity> _tmpActivityProgresses = _tmpActivityProgressesCollection;
        // Guarantees a non-null list, so callers never see null activity progresses even when the
        // dialog progress has none.
        if(_tmpActivityProgresses == null) {
          _tmpActivityProgresses = new ArrayList<ComplActivityProgressEntity>();
        }
        _result = new ComplDialogProgressEntity();
        _result.setDialogProgress(_tmpDialogProgress);
        _result.setActivityProgresses(_tmpActivityProgresses);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the arguments now but defers the query, relation loading and mapping to call(), which
  // runs when the Single is subscribed. Emits the tree, or fails with EmptyResultSetException when
  // no row matches.
  @Override
  public Single<ComplDialogProgressEntity> getComplDialogProgress(final long dialogId,
      final long accountId) {
    final String _sql = "\n"
            + "        SELECT * FROM dialogProgress\n"
            + "        WHERE dialogId = ?\n"
            + "        AND accountId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // RxRoom.createSingle wraps the callable. The Single never emits null, so the callable signals
    // an empty result by throwing instead.
    return RxRoom.createSingle(new Callable<ComplDialogProgressEntity>() {
      @Override
      public ComplDialogProgressEntity call() throws Exception {
        // The transaction spans the parent query and every nested relation query, so all levels
        // are read from one consistent database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDialogProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogProgressId");
            final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
            final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final LongSparseArray<ArrayList<ComplActivityProgressEntity>> _collectionActivityProgresses = new LongSparseArray<ArrayList<ComplActivityProgressEntity>>();
            // Same key-collecting first pass as in the blocking variant: one empty list per
            // non-null dialogProgressId.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfDialogProgressId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfDialogProgressId);
                ArrayList<ComplActivityProgressEntity> _tmpActivityProgressesRelation = _collectionActivityProgresses.get(_tmpKey);
                if (_tmpActivityProgressesRelation == null) {
                  _tmpActivityProgressesRelation = new ArrayList<ComplActivityProgressEntity>();
                  _collectionActivityProgresses.put(_tmpKey, _tmpActivityProgressesRelation);
                }
              }
            }
            // Rewinds so the mapping pass starts from the first row again.
            _cursor.moveToPosition(-1);
            // Loads the entire activity progress tree below the collected ids before any result
            // object is built.
            __fetchRelationshipActivityProgress(_collectionActivityProgresses);
            final ComplDialogProgressEntity _result;
            if(_cursor.moveToFirst()) {
              final DialogProgressEntity _tmpDialogProgress;
              // All six columns must be NULL for the dialog progress to be null; any non-null
              // column produces an entity.
              if (! (_cursor.isNull(_cursorIndexOfDialogProgressId) && _cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfProgressStatus) && _cursor.isNull(_cursorIndexOfTotalPoints) && _cursor.isNull(_cursorIndexOfHash))) {
                _tmpDialogProgress = new DialogProgressEntity();
                final long _tmpDialogProgressId;
                _tmpDialogProgressId = _cursor.getLong(_cursorIndexOfDialogProgressId);
                _tmpDialogProgress.setDialogProgressId(_tmpDialogProgressId);
                final long _tmpDialogId;
                _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
                _tmpDialogProgress.setDialogId(_tmpDialogId);
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                _tmpDialogProgress.setAccountId(_tmpAccountId);
                final int _tmpProgressStatus;
                _tmpProgressStatus = _cursor.getInt(_cursorIndexOfProgressStatus);
                _tmpDialogProgress.setProgressStatus(_tmpProgressStatus);
                final int _tmpTotalPoints;
                _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints);
                _tmpDialogProgress.setTotalPoints(_tmpTotalPoints);
                final long _tmpHash;
                _tmpHash = _cursor.getLong(_cursorIndexOfHash);
                _tmpDialogProgress.setHash(_tmpHash);
              }  else  {
                _tmpDialogProgress = null;
              }
              final ArrayList<ComplActivityProgressEntity> _tmpActivityProgressesCollection;
              final long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfDialogProgressId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfDialogProgressId);
                _tmpActivityProgressesCollection = _collectionActivityProgresses.get(_tmpKey_1);
              } else {
                _tmpActivityProgressesCollection = null;
              }
              ArrayList<ComplActivityProgressEntity> _tmpActivityProgresses = _tmpActivityProgressesCollection;
              // Empty-list fallback for a NULL id or an id without activities.
              if(_tmpActivityProgresses == null) {
                _tmpActivityProgresses = new ArrayList<ComplActivityProgressEntity>();
              }
              _result = new ComplDialogProgressEntity();
              _result.setDialogProgress(_tmpDialogProgress);
              _result.setActivityProgresses(_tmpActivityProgresses);
            }  else  {
              _result = null;
            }
            // A Single cannot carry null, so no matching row becomes an error whose message
            // includes the SQL text.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Reached only after a result exists. On the exception path this step is skipped and
            // the transaction ends unmarked, rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per call. The bound statement stays alive, because the
            // Single may call call() again on a later subscription.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement only when this callable is garbage collected, since every
      // subscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty list: every column here maps directly to long, int, double, boolean, Integer or String,
  // so no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map, keyed by activityProgressId, with the watchedLine rows that point at
  // that key. Lists for keys with no rows stay empty. Rows whose key is NULL or absent from _map
  // are skipped.
  private void __fetchRelationshipWatchedLine(
      final LongSparseArray<ArrayList<WatchedLineEntity>> _map) {
    // Nothing to fill, so no query is built or run.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in chunks within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split map
      LongSparseArray<ArrayList<WatchedLineEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WatchedLineEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // Splits the keys into chunks of at most the bind limit and recurses once per chunk. Each
      // chunk holds the caller's own list objects, so results land directly in _map. For example,
      // with a limit of 999 and 2,100 keys, the calls get 999, 999 and 102 keys.
      int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the sparse array in ascending key order, copying each key with
        // its existing list into the current chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched immediately and replaced by a fresh map. Clearing and reusing
        // the old one instead would not be safe if the recursive call kept a reference.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWatchedLine(_tmpInnerMap);
          // create new inner map
          _tmpInnerMap = new LongSparseArray<ArrayList<WatchedLineEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // fetch the last inner map instance
      if (_tmpIndex > 0) {
        // Fetches the leftover keys. It is skipped when the key count is an exact multiple of the
        // limit, since the last full chunk was already fetched inside the loop.
        __fetchRelationshipWatchedLine(_tmpInnerMap);
      }
      // Returns so the unsplit query below does not also run over all keys.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order here fixes the hard-coded cursor indices 0 to 4 below; changing one requires
    // changing the other.
    _stringBuilder.append("SELECT `watchedLineId`,`dialogLineId`,`dialogLineType`,`progressStatus`,`activityProgressId` FROM `watchedLine` WHERE `activityProgressId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas; for example, three keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every argument is a key, so the argument count equals the key count and binding starts at
    // position 1.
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
      // Finds the key column by name. A result of -1 means the column is missing, and the method
      // returns with every list still empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityProgressId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices match the SELECT column order above.
      final int _cursorIndexOfWatchedLineId = 0;
      final int _cursorIndexOfDialogLineId = 1;
      final int _cursorIndexOfDialogLineType = 2;
      final int _cursorIndexOfProgressStatus = 3;
      final int _cursorIndexOfActivityProgressId = 4;
      while(_cursor.moveToNext()) {
        // Rows with a NULL activityProgressId cannot be attached to any list and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<WatchedLineEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final WatchedLineEntity _item_1;
            final long _tmpWatchedLineId;
            _tmpWatchedLineId = _cursor.getLong(_cursorIndexOfWatchedLineId);
            final long _tmpDialogLineId;
            _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
            final String _tmpDialogLineType;
            // dialogLineType may be NULL and is passed on as null. The other columns are read as
            // primitives.
            if (_cursor.isNull(_cursorIndexOfDialogLineType)) {
              _tmpDialogLineType = null;
            } else {
              _tmpDialogLineType = _cursor.getString(_cursorIndexOfDialogLineType);
            }
            final int _tmpProgressStatus;
            _tmpProgressStatus = _cursor.getInt(_cursorIndexOfProgressStatus);
            final long _tmpActivityProgressId;
            _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
            // Constructor arguments follow the SELECT column order; the entity is appended to the
            // list of its activity progress.
            _item_1 = new WatchedLineEntity(_tmpWatchedLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpProgressStatus,_tmpActivityProgressId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map, keyed by activityProgressId, with selectedAnswer rows. Chunking and
  // skipping rules match the watched-line fetch.
  private void __fetchRelationshipSelectedAnswer(
      final LongSparseArray<ArrayList<SelectedAnswerEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in chunks within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split map
      LongSparseArray<ArrayList<SelectedAnswerEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SelectedAnswerEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSelectedAnswer(_tmpInnerMap);
          // create new inner map
          _tmpInnerMap = new LongSparseArray<ArrayList<SelectedAnswerEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // fetch the last inner map instance
      if (_tmpIndex > 0) {
        __fetchRelationshipSelectedAnswer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on activityProgressId only. The accountId column is read and stored but plays no
    // part in matching.
    _stringBuilder.append("SELECT `activityId`,`questionId`,`selectedAnswerId`,`correct`,`accountId`,`activityProgressId` FROM `selectedAnswer` WHERE `activityProgressId` IN (");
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
      // A missing key column leaves the answer lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityProgressId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfSelectedAnswerId = 2;
      final int _cursorIndexOfCorrect = 3;
      final int _cursorIndexOfAccountId = 4;
      final int _cursorIndexOfActivityProgressId = 5;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<SelectedAnswerEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SelectedAnswerEntity _item_1;
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpSelectedAnswerId;
            _tmpSelectedAnswerId = _cursor.getLong(_cursorIndexOfSelectedAnswerId);
            final boolean _tmpCorrect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCorrect);
            // Stored as an integer: any non-zero value is true. For example, 1 and 2 both give
            // true and 0 gives false.
            _tmpCorrect = _tmp != 0;
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final long _tmpActivityProgressId;
            _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
            // The item is added only when its key was requested, so each list holds answers for
            // exactly one activity progress.
            _item_1 = new SelectedAnswerEntity(_tmpActivityId,_tmpQuestionId,_tmpSelectedAnswerId,_tmpCorrect,_tmpAccountId,_tmpActivityProgressId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by learnedLineId with learnedWord rows. Its keys come from the learned-line
  // fetch, which calls this before it builds its own items.
  private void __fetchRelationshipLearnedWord(
      final LongSparseArray<ArrayList<LearnedWordEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in chunks within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split map
      LongSparseArray<ArrayList<LearnedWordEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<LearnedWordEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLearnedWord(_tmpInnerMap);
          // create new inner map
          _tmpInnerMap = new LongSparseArray<ArrayList<LearnedWordEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // fetch the last inner map instance
      if (_tmpIndex > 0) {
        __fetchRelationshipLearnedWord(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Child level of learnedLine. The IN list holds learnedLineId values, not activity progress
    // ids.
    _stringBuilder.append("SELECT `learnedWordId`,`completed`,`incorrect`,`version`,`wordHeadId`,`wordInstanceId`,`wordRootId`,`incorrectAnswer`,`learnedLineId` FROM `learnedWord` WHERE `learnedLineId` IN (");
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
      // Key column is learnedLineId here. A missing column leaves every word list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "learnedLineId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLearnedWordId = 0;
      final int _cursorIndexOfCompleted = 1;
      final int _cursorIndexOfIncorrect = 2;
      final int _cursorIndexOfVersion = 3;
      final int _cursorIndexOfWordHeadId = 4;
      final int _cursorIndexOfWordInstanceId = 5;
      final int _cursorIndexOfWordRootId = 6;
      final int _cursorIndexOfIncorrectAnswer = 7;
      final int _cursorIndexOfLearnedLineId = 8;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<LearnedWordEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final LearnedWordEntity _item_1;
            final long _tmpLearnedWordId;
            _tmpLearnedWordId = _cursor.getLong(_cursorIndexOfLearnedWordId);
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            // completed and incorrect are integer flags where any non-zero value means true.
            _tmpCompleted = _tmp != 0;
            final boolean _tmpIncorrect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIncorrect);
            _tmpIncorrect = _tmp_1 != 0;
            final String _tmpVersion;
            // version and incorrectAnswer are nullable strings, passed to the entity as null when
            // the column is NULL.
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
            if (_cursor.isNull(_cursorIndexOfIncorrectAnswer)) {
              _tmpIncorrectAnswer = null;
            } else {
              _tmpIncorrectAnswer = _cursor.getString(_cursorIndexOfIncorrectAnswer);
            }
            final long _tmpLearnedLineId;
            _tmpLearnedLineId = _cursor.getLong(_cursorIndexOfLearnedLineId);
            // Nine constructor arguments in SELECT column order. The word is appended to the list
            // of its learned line.
            _item_1 = new LearnedWordEntity(_tmpLearnedWordId,_tmpCompleted,_tmpIncorrect,_tmpVersion,_tmpWordHeadId,_tmpWordInstanceId,_tmpWordRootId,_tmpIncorrectAnswer,_tmpLearnedLineId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by activityProgressId with ComplLearnedLineEntity wrappers. Each wrapper
  // pairs a learnedLine row with its learned words, loaded in a nested fetch before the wrappers
  // are built.
  private void __fetchRelationshipLearnedLine(
      final LongSparseArray<ArrayList<ComplLearnedLineEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in chunks within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split map
      LongSparseArray<ArrayList<ComplLearnedLineEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ComplLearnedLineEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLearnedLine(_tmpInnerMap);
          // create new inner map
          _tmpInnerMap = new LongSparseArray<ArrayList<ComplLearnedLineEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // fetch the last inner map instance
      if (_tmpIndex > 0) {
        __fetchRelationshipLearnedLine(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns; the fixed indices 0 to 5 below follow this order.
    _stringBuilder.append("SELECT `learnedLineId`,`dialogLineId`,`dialogLineType`,`learnedDialogLineProgress`,`progressStatus`,`activityProgressId` FROM `learnedLine` WHERE `activityProgressId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Key column for attaching to the parent lists. The learnedLineId column is used separately
      // as the key for the nested words.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityProgressId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLearnedLineId = 0;
      final int _cursorIndexOfDialogLineId = 1;
      final int _cursorIndexOfDialogLineType = 2;
      final int _cursorIndexOfLearnedDialogLineProgress = 3;
      final int _cursorIndexOfProgressStatus = 4;
      final int _cursorIndexOfActivityProgressId = 5;
      // Second-level map keyed by learnedLineId, filled with empty lists in a first cursor pass.
      final LongSparseArray<ArrayList<LearnedWordEntity>> _collection = new LongSparseArray<ArrayList<LearnedWordEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfLearnedLineId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfLearnedLineId);
          ArrayList<LearnedWordEntity> _tmpLearnedWordsRelation = _collection.get(_tmpKey);
          if (_tmpLearnedWordsRelation == null) {
            _tmpLearnedWordsRelation = new ArrayList<LearnedWordEntity>();
            _collection.put(_tmpKey, _tmpLearnedWordsRelation);
          }
        }
      }
      // Rewinds after the key pass so the mapping pass can revisit each row.
      _cursor.moveToPosition(-1);
      // Loads all learned words for these lines while this cursor stays open. The wrappers built
      // below take the filled lists.
      __fetchRelationshipLearnedWord(_collection);
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ComplLearnedLineEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ComplLearnedLineEntity _item_1;
            final LearnedLineEntity _tmpLearnedLine;
            // The learned line is null only when all six columns are NULL. Otherwise it is built
            // even if some fields are NULL.
            if (! (_cursor.isNull(_cursorIndexOfLearnedLineId) && _cursor.isNull(_cursorIndexOfDialogLineId) && _cursor.isNull(_cursorIndexOfDialogLineType) && _cursor.isNull(_cursorIndexOfLearnedDialogLineProgress) && _cursor.isNull(_cursorIndexOfProgressStatus) && _cursor.isNull(_cursorIndexOfActivityProgressId))) {
              final long _tmpLearnedLineId;
              _tmpLearnedLineId = _cursor.getLong(_cursorIndexOfLearnedLineId);
              final long _tmpDialogLineId;
              _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
              final String _tmpDialogLineType;
              if (_cursor.isNull(_cursorIndexOfDialogLineType)) {
                _tmpDialogLineType = null;
              } else {
                _tmpDialogLineType = _cursor.getString(_cursorIndexOfDialogLineType);
              }
              final double _tmpLearnedDialogLineProgress;
              // learnedDialogLineProgress is read as a double, unlike the integer progressStatus.
              _tmpLearnedDialogLineProgress = _cursor.getDouble(_cursorIndexOfLearnedDialogLineProgress);
              final int _tmpProgressStatus;
              _tmpProgressStatus = _cursor.getInt(_cursorIndexOfProgressStatus);
              final long _tmpActivityProgressId;
              _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
              _tmpLearnedLine = new LearnedLineEntity(_tmpLearnedLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpLearnedDialogLineProgress,_tmpProgressStatus,_tmpActivityProgressId);
            }  else  {
              _tmpLearnedLine = null;
            }
            final ArrayList<LearnedWordEntity> _tmpLearnedWordsCollection;
            final long _tmpKey_1;
            if (!_cursor.isNull(_cursorIndexOfLearnedLineId)) {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfLearnedLineId);
              _tmpLearnedWordsCollection = _collection.get(_tmpKey_1);
            } else {
              _tmpLearnedWordsCollection = null;
            }
            ArrayList<LearnedWordEntity> _tmpLearnedWords = _tmpLearnedWordsCollection;
            // A line with a NULL id or no words gets an empty list, so setLearnedWords never
            // receives null.
            if(_tmpLearnedWords == null) {
              _tmpLearnedWords = new ArrayList<LearnedWordEntity>();
            }
            _item_1 = new ComplLearnedLineEntity();
            _item_1.setLearnedLine(_tmpLearnedLine);
            _item_1.setLearnedWords(_tmpLearnedWords);
            // Adds the wrapper to the list of its activity progress, found through the
            // activityProgressId key column.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by spokenWordId with spokenPhoneme rows. This is the deepest level and
  // starts no further fetch.
  private void __fetchRelationshipSpokenPhoneme(
      final LongSparseArray<ArrayList<SpokenPhonemeEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in chunks within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split map
      LongSparseArray<ArrayList<SpokenPhonemeEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SpokenPhonemeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSpokenPhoneme(_tmpInnerMap);
          // create new inner map
          _tmpInnerMap = new LongSparseArray<ArrayList<SpokenPhonemeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // fetch the last inner map instance
      if (_tmpIndex > 0) {
        __fetchRelationshipSpokenPhoneme(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keys in the IN list are spokenWordId values collected by the spoken-word fetch.
    _stringBuilder.append("SELECT `spokenPhonemeId`,`sequence`,`status`,`evaluation`,`label`,`spokenWordId` FROM `spokenPhoneme` WHERE `spokenWordId` IN (");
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
      // Missing key column leaves every phoneme list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "spokenWordId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSpokenPhonemeId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfStatus = 2;
      final int _cursorIndexOfEvaluation = 3;
      final int _cursorIndexOfLabel = 4;
      final int _cursorIndexOfSpokenWordId = 5;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<SpokenPhonemeEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SpokenPhonemeEntity _item_1;
            final long _tmpSpokenPhonemeId;
            _tmpSpokenPhonemeId = _cursor.getLong(_cursorIndexOfSpokenPhonemeId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpEvaluation;
            _tmpEvaluation = _cursor.getInt(_cursorIndexOfEvaluation);
            // label is nullable. sequence, status and evaluation are read as ints.
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final long _tmpSpokenWordId;
            _tmpSpokenWordId = _cursor.getLong(_cursorIndexOfSpokenWordId);
            // Phonemes are appended in cursor order. The query has no ORDER BY, so the sequence
            // column is the field that carries their order.
            _item_1 = new SpokenPhonemeEntity(_tmpSpokenPhonemeId,_tmpSequence,_tmpStatus,_tmpEvaluation,_tmpLabel,_tmpSpokenWordId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by spokenLineId with ComplSpokenWordEntity wrappers. Each wrapper holds a
  // spokenWord row and its phonemes, which are fetched first.
  private void __fetchRelationshipSpokenWord(
      final LongSparseArray<ArrayList<ComplSpokenWordEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in chunks within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split map
      LongSparseArray<ArrayList<ComplSpokenWordEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ComplSpokenWordEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSpokenWord(_tmpInnerMap);
          // create new inner map
          _tmpInnerMap = new LongSparseArray<ArrayList<ComplSpokenWordEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // fetch the last inner map instance
      if (_tmpIndex > 0) {
        __fetchRelationshipSpokenWord(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen columns; the fixed indices 0 to 13 below follow this order exactly.
    _stringBuilder.append("SELECT `spokenWordId`,`wordInstanceId`,`wordRootId`,`speakResultWordId`,`sequence`,`status`,`evaluation`,`classifierStatus`,`label`,`score`,`startTime`,`endTime`,`trailingWordEvaluations`,`spokenLineId` FROM `spokenWord` WHERE `spokenLineId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Parent key column is spokenLineId. spokenWordId serves as the key for the nested phoneme
      // lists.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "spokenLineId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSpokenWordId = 0;
      final int _cursorIndexOfWordInstanceId = 1;
      final int _cursorIndexOfWordRootId = 2;
      final int _cursorIndexOfSpeakResultWordId = 3;
      final int _cursorIndexOfSequence = 4;
      final int _cursorIndexOfStatus = 5;
      final int _cursorIndexOfEvaluation = 6;
      final int _cursorIndexOfClassifierStatus = 7;
      final int _cursorIndexOfLabel = 8;
      final int _cursorIndexOfScore = 9;
      final int _cursorIndexOfStartTime = 10;
      final int _cursorIndexOfEndTime = 11;
      final int _cursorIndexOfTrailingWordEvaluations = 12;
      final int _cursorIndexOfSpokenLineId = 13;
      // Phoneme lists keyed by spokenWordId. They are created empty in the first pass and filled
      // by the nested fetch.
      final LongSparseArray<ArrayList<SpokenPhonemeEntity>> _collection = new LongSparseArray<ArrayList<SpokenPhonemeEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfSpokenWordId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfSpokenWordId);
          ArrayList<SpokenPhonemeEntity> _tmpSpokenPhonemesRelation = _collection.get(_tmpKey);
          if (_tmpSpokenPhonemesRelation == null) {
            _tmpSpokenPhonemesRelation = new ArrayList<SpokenPhonemeEntity>();
            _collection.put(_tmpKey, _tmpSpokenPhonemesRelation);
          }
        }
      }
      // Rewinds so the mapping pass sees every row again.
      _cursor.moveToPosition(-1);
      // Runs before any wrapper is built, since each wrapper takes a phoneme list from this map.
      __fetchRelationshipSpokenPhoneme(_collection);
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ComplSpokenWordEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ComplSpokenWordEntity _item_1;
            final SpokenWordEntity _tmpSpokenWordEntity;
            // The word entity is null only when all fourteen columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfSpokenWordId) && _cursor.isNull(_cursorIndexOfWordInstanceId) && _cursor.isNull(_cursorIndexOfWordRootId) && _cursor.isNull(_cursorIndexOfSpeakResultWordId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfEvaluation) && _cursor.isNull(_cursorIndexOfClassifierStatus) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfTrailingWordEvaluations) && _cursor.isNull(_cursorIndexOfSpokenLineId))) {
              final long _tmpSpokenWordId;
              _tmpSpokenWordId = _cursor.getLong(_cursorIndexOfSpokenWordId);
              final long _tmpWordInstanceId;
              _tmpWordInstanceId = _cursor.getLong(_cursorIndexOfWordInstanceId);
              final long _tmpWordRootId;
              _tmpWordRootId = _cursor.getLong(_cursorIndexOfWordRootId);
              final long _tmpSpeakResultWordId;
              _tmpSpeakResultWordId = _cursor.getLong(_cursorIndexOfSpeakResultWordId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpEvaluation;
              _tmpEvaluation = _cursor.getInt(_cursorIndexOfEvaluation);
              final Integer _tmpClassifierStatus;
              // classifierStatus is a boxed Integer, so NULL stays null instead of becoming a
              // number.
              if (_cursor.isNull(_cursorIndexOfClassifierStatus)) {
                _tmpClassifierStatus = null;
              } else {
                _tmpClassifierStatus = _cursor.getInt(_cursorIndexOfClassifierStatus);
              }
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              final double _tmpScore;
              // score is read as a double. startTime and endTime are read as longs.
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              final long _tmpEndTime;
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
              final String _tmpTrailingWordEvaluations;
              if (_cursor.isNull(_cursorIndexOfTrailingWordEvaluations)) {
                _tmpTrailingWordEvaluations = null;
              } else {
                _tmpTrailingWordEvaluations = _cursor.getString(_cursorIndexOfTrailingWordEvaluations);
              }
              final long _tmpSpokenLineId;
              _tmpSpokenLineId = _cursor.getLong(_cursorIndexOfSpokenLineId);
              _tmpSpokenWordEntity = new SpokenWordEntity(_tmpSpokenWordId,_tmpWordInstanceId,_tmpWordRootId,_tmpSpeakResultWordId,_tmpSequence,_tmpStatus,_tmpEvaluation,_tmpClassifierStatus,_tmpLabel,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpTrailingWordEvaluations,_tmpSpokenLineId);
            }  else  {
              _tmpSpokenWordEntity = null;
            }
            final ArrayList<SpokenPhonemeEntity> _tmpSpokenPhonemesCollection;
            final long _tmpKey_1;
            if (!_cursor.isNull(_cursorIndexOfSpokenWordId)) {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpokenWordId);
              _tmpSpokenPhonemesCollection = _collection.get(_tmpKey_1);
            } else {
              _tmpSpokenPhonemesCollection = null;
            }
            // An empty list replaces a missing or NULL-keyed phoneme list.
            ArrayList<SpokenPhonemeEntity> _tmpSpokenPhonemes = _tmpSpokenPhonemesCollection;
            if(_tmpSpokenPhonemes == null) {
              _tmpSpokenPhonemes = new ArrayList<SpokenPhonemeEntity>();
            }
            _item_1 = new ComplSpokenWordEntity();
            _item_1.setSpokenWordEntity(_tmpSpokenWordEntity);
            _item_1.setSpokenPhonemes(_tmpSpokenPhonemes);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by activityProgressId with ComplSpokenLineEntity wrappers. Each wrapper
  // holds a spokenLine row and its spoken words, which in turn carry their phonemes.
  private void __fetchRelationshipSpokenLine(
      final LongSparseArray<ArrayList<ComplSpokenLineEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in chunks within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split map
      LongSparseArray<ArrayList<ComplSpokenLineEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ComplSpokenLineEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSpokenLine(_tmpInnerMap);
          // create new inner map
          _tmpInnerMap = new LongSparseArray<ArrayList<ComplSpokenLineEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // fetch the last inner map instance
      if (_tmpIndex > 0) {
        __fetchRelationshipSpokenLine(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sixteen columns; the fixed indices 0 to 15 below follow this order, so adding a column means
    // updating both.
    _stringBuilder.append("SELECT `spokenLineId`,`dialogLineId`,`dialogLineType`,`grade`,`linePoints`,`maxPoints`,`score`,`status`,`progressStatus`,`recognitionResultXmlURL`,`recognizerType`,`audioURL`,`startTime`,`endTime`,`sessionTimeKey`,`activityProgressId` FROM `spokenLine` WHERE `activityProgressId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Missing key column leaves every spoken-line list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityProgressId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSpokenLineId = 0;
      final int _cursorIndexOfDialogLineId = 1;
      final int _cursorIndexOfDialogLineType = 2;
      final int _cursorIndexOfGrade = 3;
      final int _cursorIndexOfLinePoints = 4;
      final int _cursorIndexOfMaxPoints = 5;
      final int _cursorIndexOfScore = 6;
      final int _cursorIndexOfStatus = 7;
      final int _cursorIndexOfProgressStatus = 8;
      final int _cursorIndexOfRecognitionResultXMLURL = 9;
      final int _cursorIndexOfRecognizerType = 10;
      final int _cursorIndexOfAudioURL = 11;
      final int _cursorIndexOfStartTime = 12;
      final int _cursorIndexOfEndTime = 13;
      final int _cursorIndexOfSessionTimeKey = 14;
      final int _cursorIndexOfActivityProgressId = 15;
      // Spoken-word lists keyed by spokenLineId, created empty in the first cursor pass.
      final LongSparseArray<ArrayList<ComplSpokenWordEntity>> _collection = new LongSparseArray<ArrayList<ComplSpokenWordEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfSpokenLineId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfSpokenLineId);
          ArrayList<ComplSpokenWordEntity> _tmpSpokenWordsRelation = _collection.get(_tmpKey);
          if (_tmpSpokenWordsRelation == null) {
            _tmpSpokenWordsRelation = new ArrayList<ComplSpokenWordEntity>();
            _collection.put(_tmpKey, _tmpSpokenWordsRelation);
          }
        }
      }
      // Rewinds after the key pass.
      _cursor.moveToPosition(-1);
      // Recurses two levels deeper, to spoken words and then their phonemes, before any spoken
      // line wrapper is built.
      __fetchRelationshipSpokenWord(_collection);
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ComplSpokenLineEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ComplSpokenLineEntity _item_1;
            final SpokenLineEntity _tmpSpokenLineEntity;
            // The line entity is null only when all sixteen columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfSpokenLineId) && _cursor.isNull(_cursorIndexOfDialogLineId) && _cursor.isNull(_cursorIndexOfDialogLineType) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfLinePoints) && _cursor.isNull(_cursorIndexOfMaxPoints) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProgressStatus) && _cursor.isNull(_cursorIndexOfRecognitionResultXMLURL) && _cursor.isNull(_cursorIndexOfRecognizerType) && _cursor.isNull(_cursorIndexOfAudioURL) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfSessionTimeKey) && _cursor.isNull(_cursorIndexOfActivityProgressId))) {
              final long _tmpSpokenLineId;
              _tmpSpokenLineId = _cursor.getLong(_cursorIndexOfSpokenLineId);
              final long _tmpDialogLineId;
              _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
              final String _tmpDialogLineType;
              if (_cursor.isNull(_cursorIndexOfDialogLineType)) {
                _tmpDialogLineType = null;
              } else {
                _tmpDialogLineType = _cursor.getString(_cursorIndexOfDialogLineType);
              }
              // grade, recognitionResultXmlURL, audioURL, dialogLineType and sessionTimeKey are
              // nullable strings. The numeric fields are read directly.
              final String _tmpGrade;
              if (_cursor.isNull(_cursorIndexOfGrade)) {
                _tmpGrade = null;
              } else {
                _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
              }
              final int _tmpLinePoints;
              _tmpLinePoints = _cursor.getInt(_cursorIndexOfLinePoints);
              final int _tmpMaxPoints;
              _tmpMaxPoints = _cursor.getInt(_cursorIndexOfMaxPoints);
              final double _tmpScore;
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpProgressStatus;
              _tmpProgressStatus = _cursor.getInt(_cursorIndexOfProgressStatus);
              final String _tmpRecognitionResultXMLURL;
              if (_cursor.isNull(_cursorIndexOfRecognitionResultXMLURL)) {
                _tmpRecognitionResultXMLURL = null;
              } else {
                _tmpRecognitionResultXMLURL = _cursor.getString(_cursorIndexOfRecognitionResultXMLURL);
              }
              final int _tmpRecognizerType;
              _tmpRecognizerType = _cursor.getInt(_cursorIndexOfRecognizerType);
              final String _tmpAudioURL;
              if (_cursor.isNull(_cursorIndexOfAudioURL)) {
                _tmpAudioURL = null;
              } else {
                _tmpAudioURL = _cursor.getString(_cursorIndexOfAudioURL);
              }
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              final long _tmpEndTime;
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
              final String _tmpSessionTimeKey;
              if (_cursor.isNull(_cursorIndexOfSessionTimeKey)) {
                _tmpSessionTimeKey = null;
              } else {
                _tmpSessionTimeKey = _cursor.getString(_cursorIndexOfSessionTimeKey);
              }
              final long _tmpActivityProgressId;
              _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
              // Sixteen constructor arguments in SELECT column order.
              _tmpSpokenLineEntity = new SpokenLineEntity(_tmpSpokenLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpGrade,_tmpLinePoints,_tmpMaxPoints,_tmpScore,_tmpStatus,_tmpProgressStatus,_tmpRecognitionResultXMLURL,_tmpRecognizerType,_tmpAudioURL,_tmpStartTime,_tmpEndTime,_tmpSessionTimeKey,_tmpActivityProgressId);
            }  else  {
              _tmpSpokenLineEntity = null;
            }
            final ArrayList<ComplSpokenWordEntity> _tmpSpokenWordsCollection;
            final long _tmpKey_1;
            if (!_cursor.isNull(_cursorIndexOfSpokenLineId)) {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpokenLineId);
              _tmpSpokenWordsCollection = _collection.get(_tmpKey_1);
            } else {
              _tmpSpokenWordsCollection = null;
            }
            ArrayList<ComplSpokenWordEntity> _tmpSpokenWords = _tmpSpokenWordsCollection;
            // A line with no words, or a NULL id, gets an empty list.
            if(_tmpSpokenWords == null) {
              _tmpSpokenWords = new ArrayList<ComplSpokenWordEntity>();
            }
            _item_1 = new ComplSpokenLineEntity();
            _item_1.setSpokenLineEntity(_tmpSpokenLineEntity);
            _item_1.setSpokenWords(_tmpSpokenWords);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by dialogProgressId with ComplActivityProgressEntity wrappers, joined
  // through the dialogActivityProgress junction. Each wrapper holds one activityProgress row and
  // its four child lists.
  private void __fetchRelationshipActivityProgress(
      final LongSparseArray<ArrayList<ComplActivityProgressEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in chunks within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split map
      LongSparseArray<ArrayList<ComplActivityProgressEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ComplActivityProgressEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      final int _limit = _map.size();
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipActivityProgress(_tmpInnerMap);
          // create new inner map
          _tmpInnerMap = new LongSparseArray<ArrayList<ComplActivityProgressEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // fetch the last inner map instance
      if (_tmpIndex > 0) {
        __fetchRelationshipActivityProgress(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the eleven aliased activityProgress columns plus the junction's dialogProgressId as
    // a twelfth column. An activity linked to two requested dialog progresses comes back as two
    // rows.
    _stringBuilder.append("SELECT `activityProgress`.`activityProgressId` AS `activityProgressId`,`activityProgress`.`activityId` AS `activityId`,`activityProgress`.`accountId` AS `accountId`,`activityProgress`.`activityPoints` AS `activityPoints`,`activityProgress`.`activityProgress` AS `activityProgress`,`activityProgress`.`activityType` AS `activityType`,`activityProgress`.`activityTypeId` AS `activityTypeId`,`activityProgress`.`completed` AS `completed`,`activityProgress`.`grade` AS `grade`,`activityProgress`.`score` AS `score`,`activityProgress`.`scoreIsConfident` AS `scoreIsConfident`,_junction.`dialogProgressId` FROM `dialogActivityProgress` AS _junction INNER JOIN `activityProgress` ON (_junction.`activityProgressId` = `activityProgress`.`activityProgressId`) WHERE _junction.`dialogProgressId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // column of _junction.dialogProgressId
      final int _itemKeyIndex = 11;
      // Indices 0 to 10 are the activityProgress columns in SELECT order. The parent key follows
      // them at index 11.
      final int _cursorIndexOfActivityProgressId = 0;
      final int _cursorIndexOfActivityId = 1;
      final int _cursorIndexOfAccountId = 2;
      final int _cursorIndexOfActivityPoints = 3;
      final int _cursorIndexOfActivityProgress = 4;
      final int _cursorIndexOfActivityType = 5;
      final int _cursorIndexOfActivityTypeId = 6;
      final int _cursorIndexOfCompleted = 7;
      final int _cursorIndexOfGrade = 8;
      final int _cursorIndexOfScore = 9;
      final int _cursorIndexOfScoreIsConfident = 10;
      // Four child maps, all keyed by activityProgressId, are filled with empty lists in a single
      // pass over the cursor.
      final LongSparseArray<ArrayList<WatchedLineEntity>> _collectionWatchedLines = new LongSparseArray<ArrayList<WatchedLineEntity>>();
      final LongSparseArray<ArrayList<SelectedAnswerEntity>> _collectionSelectedAnswers = new LongSparseArray<ArrayList<SelectedAnswerEntity>>();
      final LongSparseArray<ArrayList<ComplLearnedLineEntity>> _collectionLearnedLines = new LongSparseArray<ArrayList<ComplLearnedLineEntity>>();
      final LongSparseArray<ArrayList<ComplSpokenLineEntity>> _collectionSpokenLines = new LongSparseArray<ArrayList<ComplSpokenLineEntity>>();
      while (_cursor.moveToNext()) {
        long _tmpKey;
        // Each of the four blocks checks for NULL again, so a NULL activityProgressId gets no
        // entry in any map.
        if (!_cursor.isNull(_cursorIndexOfActivityProgressId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfActivityProgressId);
          ArrayList<WatchedLineEntity> _tmpWatchedLinesRelation = _collectionWatchedLines.get(_tmpKey);
          if (_tmpWatchedLinesRelation == null) {
            _tmpWatchedLinesRelation = new ArrayList<WatchedLineEntity>();
            _collectionWatchedLines.put(_tmpKey, _tmpWatchedLinesRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfActivityProgressId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfActivityProgressId);
          ArrayList<SelectedAnswerEntity> _tmpSelectedAnswersRelation = _collectionSelectedAnswers.get(_tmpKey);
          if (_tmpSelectedAnswersRelation == null) {
            _tmpSelectedAnswersRelation = new ArrayList<SelectedAnswerEntity>();
            _collectionSelectedAnswers.put(_tmpKey, _tmpSelectedAnswersRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfActivityProgressId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfActivityProgressId);
          ArrayList<ComplLearnedLineEntity> _tmpLearnedLinesRelation = _collectionLearnedLines.get(_tmpKey);
          if (_tmpLearnedLinesRelation == null) {
            _tmpLearnedLinesRelation = new ArrayList<ComplLearnedLineEntity>();
            _collectionLearnedLines.put(_tmpKey, _tmpLearnedLinesRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfActivityProgressId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfActivityProgressId);
          ArrayList<ComplSpokenLineEntity> _tmpSpokenLinesRelation = _collectionSpokenLines.get(_tmpKey);
          if (_tmpSpokenLinesRelation == null) {
            _tmpSpokenLinesRelation = new ArrayList<ComplSpokenLineEntity>();
            _collectionSpokenLines.put(_tmpKey, _tmpSpokenLinesRelation);
          }
        }
      }
      // Rewinds after the key pass so the mapping loop starts from the first row.
      _cursor.moveToPosition(-1);
      // The four child fetches run in this order. Learned lines and spoken lines recurse further.
      // All must finish before the mapping loop, because the wrappers take the filled lists.
      __fetchRelationshipWatchedLine(_collectionWatchedLines);
      __fetchRelationshipSelectedAnswer(_collectionSelectedAnswers);
      __fetchRelationshipLearnedLine(_collectionLearnedLines);
      __fetchRelationshipSpokenLine(_collectionSpokenLines);
      // Mapping pass. The parent list is found through the junction key at index 11, not through
      // the activity's own id.
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Children are looked up by activityProgressId. An activity that appears under two
          // dialog progresses therefore gets the same child list instances in both wrappers.
          final ArrayList<ComplActivityProgressEntity> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final ComplActivityProgressEntity _item_1;
            final ActivityProgressEntity _tmpActivityProgress;
            // The activity progress is null only when all eleven activity columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfActivityProgressId) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfActivityPoints) && _cursor.isNull(_cursorIndexOfActivityProgress) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfActivityTypeId) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfScoreIsConfident))) {
              final long _tmpActivityProgressId;
              _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
              final long _tmpActivityId;
              _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final int _tmpActivityPoints;
              _tmpActivityPoints = _cursor.getInt(_cursorIndexOfActivityPoints);
              final double _tmpActivityProgress_1;
              _tmpActivityProgress_1 = _cursor.getDouble(_cursorIndexOfActivityProgress);
              final String _tmpActivityType;
              if (_cursor.isNull(_cursorIndexOfActivityType)) {
                _tmpActivityType = null;
              } else {
                _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
              }
              final long _tmpActivityTypeId;
              _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
              final boolean _tmpCompleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCompleted);
              // completed and scoreIsConfident are stored as integers; any non-zero value is true.
              _tmpCompleted = _tmp != 0;
              final String _tmpGrade;
              if (_cursor.isNull(_cursorIndexOfGrade)) {
                _tmpGrade = null;
              } else {
                _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
              }
              final double _tmpScore;
              // score and activityProgress are read as doubles. activityPoints is read as an int.
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
              final boolean _tmpScoreIsConfident;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfScoreIsConfident);
              _tmpScoreIsConfident = _tmp_1 != 0;
              _tmpActivityProgress = new ActivityProgressEntity(_tmpActivityProgressId,_tmpActivityId,_tmpAccountId,_tmpActivityPoints,_tmpActivityProgress_1,_tmpActivityType,_tmpActivityTypeId,_tmpCompleted,_tmpGrade,_tmpScore,_tmpScoreIsConfident);
            }  else  {
              _tmpActivityProgress = null;
            }
            final ArrayList<WatchedLineEntity> _tmpWatchedLinesCollection;
            final long _tmpKey_2;
            // Child lists are keyed by the activity's own id, whereas the parent list uses the
            // junction key.
            if (!_cursor.isNull(_cursorIndexOfActivityProgressId)) {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfActivityProgressId);
              _tmpWatchedLinesCollection = _collectionWatchedLines.get(_tmpKey_2);
            } else {
              _tmpWatchedLinesCollection = null;
            }
            ArrayList<WatchedLineEntity> _tmpWatchedLines = _tmpWatchedLinesCollection;
            // Each child list falls back to an empty list, so none of the four setters below
            // receives null.
            if(_tmpWatchedLines == null) {
              _tmpWatchedLines = new ArrayList<WatchedLineEntity>();
            }
            final ArrayList<SelectedAnswerEntity> _tmpSelectedAnswersCollection;
            final long _tmpKey_3;
            if (!_cursor.isNull(_cursorIndexOfActivityProgressId)) {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfActivityProgressId);
              _tmpSelectedAnswersCollection = _collectionSelectedAnswers.get(_tmpKey_3);
            } else {
              _tmpSelectedAnswersCollection = null;
            }
            ArrayList<SelectedAnswerEntity> _tmpSelectedAnswers = _tmpSelectedAnswersCollection;
            if(_tmpSelectedAnswers == null) {
              _tmpSelectedAnswers = new ArrayList<SelectedAnswerEntity>();
            }
            final ArrayList<ComplLearnedLineEntity> _tmpLearnedLinesCollection;
            final long _tmpKey_4;
            if (!_cursor.isNull(_cursorIndexOfActivityProgressId)) {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfActivityProgressId);
              _tmpLearnedLinesCollection = _collectionLearnedLines.get(_tmpKey_4);
            } else {
              _tmpLearnedLinesCollection = null;
            }
            ArrayList<ComplLearnedLineEntity> _tmpLearnedLines = _tmpLearnedLinesCollection;
            if(_tmpLearnedLines == null) {
              _tmpLearnedLines = new ArrayList<ComplLearnedLineEntity>();
            }
            final ArrayList<ComplSpokenLineEntity> _tmpSpokenLinesCollection;
            final long _tmpKey_5;
            if (!_cursor.isNull(_cursorIndexOfActivityProgressId)) {
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfActivityProgressId);
              _tmpSpokenLinesCollection = _collectionSpokenLines.get(_tmpKey_5);
            } else {
              _tmpSpokenLinesCollection = null;
            }
            ArrayList<ComplSpokenLineEntity> _tmpSpokenLines = _tmpSpokenLinesCollection;
            if(_tmpSpokenLines == null) {
              _tmpSpokenLines = new ArrayList<ComplSpokenLineEntity>();
            }
            // The wrapper is added to the list of its dialog progress. One dialog progress can
            // collect several wrappers, one per junction row.
            _item_1 = new ComplActivityProgressEntity();
            _item_1.setActivityProgress(_tmpActivityProgress);
            _item_1.setWatchedLines(_tmpWatchedLines);
            _item_1.setSelectedAnswers(_tmpSelectedAnswers);
            _item_1.setLearnedLines(_tmpLearnedLines);
            _item_1.setSpokenLines(_tmpSpokenLines);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes only this level's cursor. The nested fetches closed theirs in their own finally
      // blocks before this mapping pass began.
      _cursor.close();
    }
  }
}

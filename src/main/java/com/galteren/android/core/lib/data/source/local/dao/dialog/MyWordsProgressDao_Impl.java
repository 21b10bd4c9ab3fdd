/*
 * Stores and reads per-account word progress rows in the SQLite table myWordsProgress through
 * Room. Each write method runs its statements inside a transaction on the shared RoomDatabase and
 * commits only when the whole batch succeeds. Each read method binds its arguments at once but
 * puts the query off into an RxJava Single, which runs it on subscription. Rows are matched on the
 * pair wordHeadId and accountId, and the four boolean fields are stored as 1 or 0. Each read
 * filters by account, and some also filter by one flag, by positive progress, or by a word's head
 * id and text, before rebuilding entities in the same eleven-column order the writers bind.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsProgressEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MyWordsProgressDao with four statement holders that the constructor builds once per
 * instance and every call reuses; all of them are tied to the database passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyWordsProgressDao_Impl implements MyWordsProgressDao {
  // Database that owns every adapter and transaction here; writes begin and end their transactions
  // on it and reads run their cursors against it.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that collides on a unique key is removed and the new
  // values are written in its place instead of raising a constraint error; insert, insertOrReplace
  // and insertAll use it.
  private final EntityInsertionAdapter<MyWordsProgressEntity> __insertionAdapterOfMyWordsProgressEntity;

  // Same eleven-column binding but INSERT OR IGNORE: on a key collision the stored row is kept and
  // the new entity is dropped without error; only insertAllIgnoreConflict uses it.
  private final EntityInsertionAdapter<MyWordsProgressEntity> __insertionAdapterOfMyWordsProgressEntity_1;

  // Writes with UPDATE OR ABORT, so a constraint failure throws; inside update's transaction that
  // rolls back every entity of the call.
  private final EntityDeletionOrUpdateAdapter<MyWordsProgressEntity> __updateAdapterOfMyWordsProgressEntity;

  // Holds the single parameterless DELETE; the holder hands out its prepared statement on acquire,
  // so each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters against the given database; no SQL runs here, and each statement is
  // prepared when its holder first acquires it.
  public MyWordsProgressDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyWordsProgressEntity = new EntityInsertionAdapter<MyWordsProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes placeholders 1 to 11 used by bind below; the update adapter and
        // every read follow the same order, so adding or reordering a column means changing all of
        // them together.
        return "INSERT OR REPLACE INTO `myWordsProgress` (`wordHeadId`,`accountId`,`difficulty`,`missed`,`isReady`,`progress`,`isKnown`,`word`,`wordRootCount`,`isFavorite`,`readyTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement; the adapter calls this once per entity on the same
      // prepared statement, so a whole batch reuses one compiled INSERT.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final MyWordsProgressEntity value) {
        stmt.bindLong(1, value.getWordHeadId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getDifficulty());
        // Booleans are written as 1 or 0; reads turn any nonzero value back into true, and the
        // read filters compare with = 1, which matches because only 1 is ever written for true.
        final int _tmp = value.getMissed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isReady() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getProgress());
        final int _tmp_2 = value.isKnown() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // A null word is stored as SQL NULL; bindString is not given the null.
        if (value.getWord() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWord());
        }
        stmt.bindLong(9, value.getWordRootCount());
        final int _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        stmt.bindLong(11, value.getReadyTimestamp());
      }
    };
    this.__insertionAdapterOfMyWordsProgressEntity_1 = new EntityInsertionAdapter<MyWordsProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // When a row is skipped, SQLite inserts nothing and the row id reported for that entity is
        // -1.
        return "INSERT OR IGNORE INTO `myWordsProgress` (`wordHeadId`,`accountId`,`difficulty`,`missed`,`isReady`,`progress`,`isKnown`,`word`,`wordRootCount`,`isFavorite`,`readyTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MyWordsProgressEntity value) {
        // Binds exactly like the REPLACE adapter, so both write the same eleven values for a given
        // entity; only the conflict clause differs.
        stmt.bindLong(1, value.getWordHeadId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getDifficulty());
        final int _tmp = value.getMissed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isReady() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getProgress());
        final int _tmp_2 = value.isKnown() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getWord() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWord());
        }
        stmt.bindLong(9, value.getWordRootCount());
        final int _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        stmt.bindLong(11, value.getReadyTimestamp());
      }
    };
    this.__updateAdapterOfMyWordsProgressEntity = new EntityDeletionOrUpdateAdapter<MyWordsProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, key included, but the WHERE values come from the same entity,
        // so the key never changes; an entity whose key pair is absent updates nothing and raises
        // no error.
        return "UPDATE OR ABORT `myWordsProgress` SET `wordHeadId` = ?,`accountId` = ?,`difficulty` = ?,`missed` = ?,`isReady` = ?,`progress` = ?,`isKnown` = ?,`word` = ?,`wordRootCount` = ?,`isFavorite` = ?,`readyTimestamp` = ? WHERE `wordHeadId` = ? AND `accountId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MyWordsProgressEntity value) {
        // Placeholders 1 to 11 repeat the insert binding one for one, so an updated row holds the
        // same values an insert of that entity would have written.
        stmt.bindLong(1, value.getWordHeadId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getDifficulty());
        final int _tmp = value.getMissed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isReady() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getProgress());
        final int _tmp_2 = value.isKnown() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getWord() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWord());
        }
        stmt.bindLong(9, value.getWordRootCount());
        final int _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        stmt.bindLong(11, value.getReadyTimestamp());
        // Placeholders 12 and 13 feed the WHERE clause and must follow the eleven SET values; they
        // hold the entity's own wordHeadId and accountId.
        stmt.bindLong(12, value.getWordHeadId());
        stmt.bindLong(13, value.getAccountId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row of every account, not just the
        // current one.
        final String _query = "\n"
                + "        DELETE FROM myWordsProgress\n"
                + "    ";
        return _query;
      }
    };
  }

  // Writes each given entity through the REPLACE adapter inside one transaction, so a row with a
  // colliding key is overwritten; an empty array writes nothing and still commits an empty
  // transaction.
  @Override
  public void insert(final MyWordsProgressEntity... obj) {
    // Room throws here if this blocking call is made while a suspending transaction is active; the
    // check runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyWordsProgressEntity.insert(obj);
      // Success is marked only after every insert returns, so an exception from any element skips
      // this and endTransaction rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed on every path, committing only
      // when it was marked successful.
      __db.endTransaction();
    }
  }

  // Uses the same REPLACE adapter and transaction steps as insert, so both methods leave the table
  // in the same state for the same input.
  @Override
  public void insertOrReplace(final MyWordsProgressEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyWordsProgressEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one SQLite row id per list element, in list order; with REPLACE a colliding element
  // reports the id of its newly written row, so the list never holds -1 for a conflict.
  @Override
  public List<Long> insertAll(final List<? extends MyWordsProgressEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList runs the insert once per element on the one prepared statement and
      // collects each executeInsert result.
      List<Long> _result = __insertionAdapterOfMyWordsProgressEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      // The list is returned from inside try, but finally still ends the transaction first, so
      // callers only see ids from a committed batch.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Skips elements whose key already exists and reports -1 in their slot; e.g. with key (5, 1)
  // stored, inserting [(5, 1), (6, 1)] returns [-1, the new row id of (6, 1)] and leaves the
  // stored (5, 1) row unchanged.
  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends MyWordsProgressEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMyWordsProgressEntity_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity's row by key inside one transaction; the count of changed rows from
  // handleMultiple is dropped, so callers cannot tell whether any row matched.
  @Override
  public void update(final MyWordsProgressEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per array element, in array order.
      __updateAdapterOfMyWordsProgressEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table inside one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // closes, so the holder gets it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; that number is dropped, so an
      // already empty table and a full one look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Lists every row of one account in the order SQLite yields them, since the SQL has no ORDER BY;
  // an account with no rows gives an empty list, not an error.
  @Override
  public Single<List<MyWordsProgressEntity>> getAllProgress(final long accountId) {
    final String _sql = "\n"
            + "            SELECT * FROM myWordsProgress\n"
            + "            WHERE accountId = ?\n"
            + "        ";
    // Takes a query from Room's pool with one argument slot and binds accountId right away, so
    // every later subscription queries this same account.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Nothing is read until the Single is subscribed; each subscription calls call() again on the
    // same bound statement and builds a new list.
    return RxRoom.createSingle(new Callable<List<MyWordsProgressEntity>>() {
      @Override
      public List<MyWordsProgressEntity> call() throws Exception {
        // The false flag tells DBUtil not to copy the result into a separate cursor, and no
        // cancellation signal is passed, so rows are read straight from the query cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop; a column missing from SELECT *
          // makes getColumnIndexOrThrow throw, which fails the Single.
          final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final int _cursorIndexOfIsReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isReady");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsKnown = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnown");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfWordRootCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootCount");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfReadyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "readyTimestamp");
          // The list is presized from the cursor's row count so adding rows does not make it grow.
          final List<MyWordsProgressEntity> _result = new ArrayList<MyWordsProgressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyWordsProgressEntity _item;
            final long _tmpWordHeadId;
            _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final boolean _tmpMissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissed);
            // != 0 maps the stored 1 to true and 0 to false, undoing the writers' encoding.
            _tmpMissed = _tmp != 0;
            final boolean _tmpIsReady;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReady);
            _tmpIsReady = _tmp_1 != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsKnown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsKnown);
            _tmpIsKnown = _tmp_2 != 0;
            final String _tmpWord;
            // A NULL word stays null in the entity; the other columns use primitive getters, which
            // have no way to report a NULL.
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final int _tmpWordRootCount;
            _tmpWordRootCount = _cursor.getInt(_cursorIndexOfWordRootCount);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final long _tmpReadyTimestamp;
            _tmpReadyTimestamp = _cursor.getLong(_cursorIndexOfReadyTimestamp);
            // Arguments follow the same eleven-column order as the insert binding.
            _item = new MyWordsProgressEntity(_tmpWordHeadId,_tmpAccountId,_tmpDifficulty,_tmpMissed,_tmpIsReady,_tmpProgress,_tmpIsKnown,_tmpWord,_tmpWordRootCount,_tmpIsFavorite,_tmpReadyTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even if reading a row throws.
          _cursor.close();
        }
      }

      // Hands the pooled query back to Room only when this callable is garbage-collected, because
      // any new subscription to the Single still needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists one account's rows whose missed flag was written as true; rows are read exactly as in
  // getAllProgress, and no match gives an empty list.
  @Override
  public Single<List<MyWordsProgressEntity>> getMissedWordProgress(final long accountId) {
    final String _sql = "\n"
            + "            SELECT * FROM myWordsProgress\n"
            + "            WHERE accountId = ?\n"
            + "            AND missed = 1\n"
            + "        ";
    // One argument slot, bound at call time; missed = 1 is fixed in the SQL, so it takes no
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return RxRoom.createSingle(new Callable<List<MyWordsProgressEntity>>() {
      @Override
      public List<MyWordsProgressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final int _cursorIndexOfIsReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isReady");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsKnown = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnown");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfWordRootCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootCount");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfReadyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "readyTimestamp");
          // With no matching rows getCount is 0, the loop never runs and an empty list is
          // returned.
          final List<MyWordsProgressEntity> _result = new ArrayList<MyWordsProgressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyWordsProgressEntity _item;
            final long _tmpWordHeadId;
            _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final boolean _tmpMissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissed);
            _tmpMissed = _tmp != 0;
            final boolean _tmpIsReady;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReady);
            _tmpIsReady = _tmp_1 != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsKnown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsKnown);
            _tmpIsKnown = _tmp_2 != 0;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final int _tmpWordRootCount;
            _tmpWordRootCount = _cursor.getInt(_cursorIndexOfWordRootCount);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final long _tmpReadyTimestamp;
            _tmpReadyTimestamp = _cursor.getLong(_cursorIndexOfReadyTimestamp);
            _item = new MyWordsProgressEntity(_tmpWordHeadId,_tmpAccountId,_tmpDifficulty,_tmpMissed,_tmpIsReady,_tmpProgress,_tmpIsKnown,_tmpWord,_tmpWordRootCount,_tmpIsFavorite,_tmpReadyTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here also runs when getColumnIndexOrThrow fails, before any row is read.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists one account's rows whose isKnown flag was written as true; an account with no such rows
  // gives an empty list.
  @Override
  public Single<List<MyWordsProgressEntity>> getKnownWordsProgress(final long accountId) {
    final String _sql = "\n"
            + "            SELECT * FROM myWordsProgress\n"
            + "            WHERE accountId = ?\n"
            + "            AND isKnown = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return RxRoom.createSingle(new Callable<List<MyWordsProgressEntity>>() {
      @Override
      public List<MyWordsProgressEntity> call() throws Exception {
        // The accountId bound when the method was called is used here, however long after that the
        // Single is subscribed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final int _cursorIndexOfIsReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isReady");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsKnown = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnown");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfWordRootCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootCount");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfReadyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "readyTimestamp");
          final List<MyWordsProgressEntity> _result = new ArrayList<MyWordsProgressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyWordsProgressEntity _item;
            final long _tmpWordHeadId;
            _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final boolean _tmpMissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissed);
            _tmpMissed = _tmp != 0;
            final boolean _tmpIsReady;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReady);
            _tmpIsReady = _tmp_1 != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsKnown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsKnown);
            _tmpIsKnown = _tmp_2 != 0;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final int _tmpWordRootCount;
            _tmpWordRootCount = _cursor.getInt(_cursorIndexOfWordRootCount);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final long _tmpReadyTimestamp;
            _tmpReadyTimestamp = _cursor.getLong(_cursorIndexOfReadyTimestamp);
            _item = new MyWordsProgressEntity(_tmpWordHeadId,_tmpAccountId,_tmpDifficulty,_tmpMissed,_tmpIsReady,_tmpProgress,_tmpIsKnown,_tmpWord,_tmpWordRootCount,_tmpIsFavorite,_tmpReadyTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor does not release the pooled query; that is left to finalize, so the
          // Single stays reusable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Filters on the isReady column, not on progress: a row is returned only if its ready flag was
  // written as true, whatever its progress value.
  @Override
  public Single<List<MyWordsProgressEntity>> getMasteredWordProgress(final long accountId) {
    final String _sql = "\n"
            + "            SELECT * FROM myWordsProgress\n"
            + "            WHERE accountId = ?\n"
            + "            AND isReady = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return RxRoom.createSingle(new Callable<List<MyWordsProgressEntity>>() {
      @Override
      public List<MyWordsProgressEntity> call() throws Exception {
        // A failure while querying or reading reaches the subscriber as an error on the Single
        // instead of being thrown to the caller of getMasteredWordProgress.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final int _cursorIndexOfIsReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isReady");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsKnown = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnown");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfWordRootCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootCount");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfReadyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "readyTimestamp");
          final List<MyWordsProgressEntity> _result = new ArrayList<MyWordsProgressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyWordsProgressEntity _item;
            final long _tmpWordHeadId;
            _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final boolean _tmpMissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissed);
            _tmpMissed = _tmp != 0;
            final boolean _tmpIsReady;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReady);
            _tmpIsReady = _tmp_1 != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsKnown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsKnown);
            _tmpIsKnown = _tmp_2 != 0;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final int _tmpWordRootCount;
            _tmpWordRootCount = _cursor.getInt(_cursorIndexOfWordRootCount);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final long _tmpReadyTimestamp;
            _tmpReadyTimestamp = _cursor.getLong(_cursorIndexOfReadyTimestamp);
            _item = new MyWordsProgressEntity(_tmpWordHeadId,_tmpAccountId,_tmpDifficulty,_tmpMissed,_tmpIsReady,_tmpProgress,_tmpIsKnown,_tmpWord,_tmpWordRootCount,_tmpIsFavorite,_tmpReadyTimestamp);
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

  // Lists one account's rows whose isFavorite flag was written as true; the other flags and
  // progress play no part in the filter.
  @Override
  public Single<List<MyWordsProgressEntity>> getFavoritedWordProgress(final long accountId) {
    final String _sql = "\n"
            + "            SELECT * FROM myWordsProgress\n"
            + "            WHERE accountId = ?\n"
            + "            AND isFavorite = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return RxRoom.createSingle(new Callable<List<MyWordsProgressEntity>>() {
      @Override
      public List<MyWordsProgressEntity> call() throws Exception {
        // Each subscription queries again, so a favorite written by insert or update between two
        // subscriptions shows up in the second result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final int _cursorIndexOfIsReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isReady");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsKnown = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnown");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfWordRootCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootCount");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfReadyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "readyTimestamp");
          final List<MyWordsProgressEntity> _result = new ArrayList<MyWordsProgressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyWordsProgressEntity _item;
            final long _tmpWordHeadId;
            _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final boolean _tmpMissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissed);
            _tmpMissed = _tmp != 0;
            final boolean _tmpIsReady;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReady);
            _tmpIsReady = _tmp_1 != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsKnown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsKnown);
            _tmpIsKnown = _tmp_2 != 0;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final int _tmpWordRootCount;
            _tmpWordRootCount = _cursor.getInt(_cursorIndexOfWordRootCount);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final long _tmpReadyTimestamp;
            _tmpReadyTimestamp = _cursor.getLong(_cursorIndexOfReadyTimestamp);
            _item = new MyWordsProgressEntity(_tmpWordHeadId,_tmpAccountId,_tmpDifficulty,_tmpMissed,_tmpIsReady,_tmpProgress,_tmpIsKnown,_tmpWord,_tmpWordRootCount,_tmpIsFavorite,_tmpReadyTimestamp);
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

  // Unlike getAllProgress, leaves out rows whose progress is 0 or below; e.g. for an account with
  // progress values 0, 3 and 7 this returns the rows with 3 and 7, while getAllProgress returns
  // all three.
  @Override
  public Single<List<MyWordsProgressEntity>> getAllMyWordsProgress(final long accountId) {
    final String _sql = "\n"
            + "            SELECT * FROM myWordsProgress\n"
            + "            WHERE accountId = ?\n"
            + "            AND progress > 0\n"
            + "        ";
    // The progress threshold is written into the SQL, so accountId is the only bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return RxRoom.createSingle(new Callable<List<MyWordsProgressEntity>>() {
      @Override
      public List<MyWordsProgressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final int _cursorIndexOfIsReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isReady");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsKnown = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnown");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfWordRootCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootCount");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfReadyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "readyTimestamp");
          final List<MyWordsProgressEntity> _result = new ArrayList<MyWordsProgressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyWordsProgressEntity _item;
            final long _tmpWordHeadId;
            _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final boolean _tmpMissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissed);
            _tmpMissed = _tmp != 0;
            final boolean _tmpIsReady;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReady);
            _tmpIsReady = _tmp_1 != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsKnown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsKnown);
            _tmpIsKnown = _tmp_2 != 0;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final int _tmpWordRootCount;
            _tmpWordRootCount = _cursor.getInt(_cursorIndexOfWordRootCount);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final long _tmpReadyTimestamp;
            _tmpReadyTimestamp = _cursor.getLong(_cursorIndexOfReadyTimestamp);
            _item = new MyWordsProgressEntity(_tmpWordHeadId,_tmpAccountId,_tmpDifficulty,_tmpMissed,_tmpIsReady,_tmpProgress,_tmpIsKnown,_tmpWord,_tmpWordRootCount,_tmpIsFavorite,_tmpReadyTimestamp);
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

  // Looks up a row by account, head id and word text and emits the first match; when none matches,
  // the Single fails with EmptyResultSetException instead of emitting a value.
  @Override
  public Single<MyWordsProgressEntity> getWordProgress(final long accountId, final long wordHeadId,
      final String word) {
    final String _sql = "\n"
            + "            SELECT * FROM myWordsProgress\n"
            + "            WHERE accountId = ?\n"
            + "            AND wordHeadId = ?\n"
            + "            AND word = ?\n"
            + "        ";
    // Three argument slots, bound in the order the placeholders appear: accountId, wordHeadId,
    // word.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wordHeadId);
    _argIndex = 3;
    // A null word is bound as NULL, but in SQL word = NULL is never true, so a null word matches
    // no row and the Single fails even when a stored row has a NULL word.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    return RxRoom.createSingle(new Callable<MyWordsProgressEntity>() {
      @Override
      public MyWordsProgressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final int _cursorIndexOfIsReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isReady");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsKnown = CursorUtil.getColumnIndexOrThrow(_cursor, "isKnown");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfWordRootCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootCount");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfReadyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "readyTimestamp");
          final MyWordsProgressEntity _result;
          // Only the first row is read; any further matching rows are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpWordHeadId;
            _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final boolean _tmpMissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMissed);
            _tmpMissed = _tmp != 0;
            final boolean _tmpIsReady;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReady);
            _tmpIsReady = _tmp_1 != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsKnown;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsKnown);
            _tmpIsKnown = _tmp_2 != 0;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final int _tmpWordRootCount;
            _tmpWordRootCount = _cursor.getInt(_cursorIndexOfWordRootCount);
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final long _tmpReadyTimestamp;
            _tmpReadyTimestamp = _cursor.getLong(_cursorIndexOfReadyTimestamp);
            _result = new MyWordsProgressEntity(_tmpWordHeadId,_tmpAccountId,_tmpDifficulty,_tmpMissed,_tmpIsReady,_tmpProgress,_tmpIsKnown,_tmpWord,_tmpWordRootCount,_tmpIsFavorite,_tmpReadyTimestamp);
          } else {
            // A null here only marks that no row was found; the check below turns it into an
            // error.
            _result = null;
          }
          if(_result == null) {
            // An empty result is reported as an error because an RxJava Single cannot emit null;
            // the message carries the SQL text, which lets the failing lookup be told apart from
            // the other queries.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the three-argument query to Room's pool once the callable is collected, just like
      // the list queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps to a long, int, boolean or String that Room
  // binds directly, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

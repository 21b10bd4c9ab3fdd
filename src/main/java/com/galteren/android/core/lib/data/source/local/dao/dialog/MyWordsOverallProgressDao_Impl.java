/*
 * Keeps rows of word-progress counters keyed by account in the `myWordsOverallProgress` table and
 * reads one back as an RxJava Single. Writes go through two insert adapters, one replacing and one
 * ignoring on conflict, and an update adapter keyed by accountId. Each write method wraps its
 * statements in a single transaction on the shared database handle. The read method binds the
 * account id into a pooled query up front but runs the query only when the returned Single is
 * subscribed, and it turns a missing row into an error rather than a null value.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MyWordsOverallProgressDao_Impl implements MyWordsOverallProgressDao {
  private final RoomDatabase __db;

  /**
   * Used by insert, insertOrReplace and insertAll. It replaces any row whose key collides, so
   * writing counters for an account that already has a row overwrites them.
   */
  private final EntityInsertionAdapter<MyWordsOverallProgressEntity> __insertionAdapterOfMyWordsOverallProgressEntity;

  private final EntityInsertionAdapter<MyWordsOverallProgressEntity> __insertionAdapterOfMyWordsOverallProgressEntity_1;

  private final EntityDeletionOrUpdateAdapter<MyWordsOverallProgressEntity> __updateAdapterOfMyWordsOverallProgressEntity;

  public MyWordsOverallProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyWordsOverallProgressEntity = new EntityInsertionAdapter<MyWordsOverallProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // `all` is quoted with backticks because ALL is an SQL keyword. The ten placeholders are
        // filled by position in bind below, in exactly this column order.
        return "INSERT OR REPLACE INTO `myWordsOverallProgress` (`accountId`,`all`,`favorites`,`known`,`ready`,`missed`,`progress`,`quizzed`,`mastered`,`recommended`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyWordsOverallProgressEntity value) {
        // No column is nullable text, so every value is bound with bindLong without a null check.
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getAll());
        stmt.bindLong(3, value.getFavorites());
        stmt.bindLong(4, value.getKnown());
        stmt.bindLong(5, value.getReady());
        stmt.bindLong(6, value.getMissed());
        stmt.bindLong(7, value.getProgress());
        stmt.bindLong(8, value.getQuizzed());
        stmt.bindLong(9, value.getMastered());
        stmt.bindLong(10, value.getRecommended());
      }
    };
    this.__insertionAdapterOfMyWordsOverallProgressEntity_1 = new EntityInsertionAdapter<MyWordsOverallProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns as the replacing adapter, but when a row conflicts, the existing row is
        // left untouched and this insert is skipped.
        return "INSERT OR IGNORE INTO `myWordsOverallProgress` (`accountId`,`all`,`favorites`,`known`,`ready`,`missed`,`progress`,`quizzed`,`mastered`,`recommended`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyWordsOverallProgressEntity value) {
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getAll());
        stmt.bindLong(3, value.getFavorites());
        stmt.bindLong(4, value.getKnown());
        stmt.bindLong(5, value.getReady());
        stmt.bindLong(6, value.getMissed());
        stmt.bindLong(7, value.getProgress());
        stmt.bindLong(8, value.getQuizzed());
        stmt.bindLong(9, value.getMastered());
        stmt.bindLong(10, value.getRecommended());
      }
    };
    this.__updateAdapterOfMyWordsOverallProgressEntity = new EntityDeletionOrUpdateAdapter<MyWordsOverallProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops at the first constraint violation and throws; the enclosing
        // transaction in update then rolls back every entity in that call.
        return "UPDATE OR ABORT `myWordsOverallProgress` SET `accountId` = ?,`all` = ?,`favorites` = ?,`known` = ?,`ready` = ?,`missed` = ?,`progress` = ?,`quizzed` = ?,`mastered` = ?,`recommended` = ? WHERE `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyWordsOverallProgressEntity value) {
        stmt.bindLong(1, value.getAccountId());
        stmt.bindLong(2, value.getAll());
        stmt.bindLong(3, value.getFavorites());
        stmt.bindLong(4, value.getKnown());
        stmt.bindLong(5, value.getReady());
        stmt.bindLong(6, value.getMissed());
        stmt.bindLong(7, value.getProgress());
        stmt.bindLong(8, value.getQuizzed());
        stmt.bindLong(9, value.getMastered());
        stmt.bindLong(10, value.getRecommended());
        // Index 11 fills the WHERE clause from the same getter as index 1. For an entity with
        // accountId 7 the statement becomes SET accountId = 7 ... WHERE accountId = 7, so an
        // update can never move counters to another account.
        stmt.bindLong(11, value.getAccountId());
      }
    };
  }

  @Override
  public void insert(final MyWordsOverallProgressEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyWordsOverallProgressEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final MyWordsOverallProgressEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyWordsOverallProgressEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends MyWordsOverallProgressEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMyWordsOverallProgressEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends MyWordsOverallProgressEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities skipped by the IGNORE clause come back as -1, while each inserted row's id
      // appears at the same position as its entity.
      List<Long> _result = __insertionAdapterOfMyWordsOverallProgressEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MyWordsOverallProgressEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated separately by accountId. An account with no row is not created
      // here; its entity simply matches nothing.
      __updateAdapterOfMyWordsOverallProgressEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<MyWordsOverallProgressEntity> getMyWordsOverallProgress(final long accountId) {
    final String _sql = "\n"
            + "            SELECT * FROM myWordsOverallProgress\n"
            + "            WHERE accountId = ?\n"
            + "        ";
    // The query object comes from a shared pool, sized for one argument. The account id is bound
    // now, when the Single is built, not at subscription time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // createSingle defers the work: call runs on each subscription. Anything it throws, including
    // the empty-result exception below, reaches the subscriber as onError.
    return RxRoom.createSingle(new Callable<MyWordsOverallProgressEntity>() {
      @Override
      public MyWordsOverallProgressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each call, so a result missing any of these
          // columns fails with an exception before any row is read.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAll = CursorUtil.getColumnIndexOrThrow(_cursor, "all");
          final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
          final int _cursorIndexOfKnown = CursorUtil.getColumnIndexOrThrow(_cursor, "known");
          final int _cursorIndexOfReady = CursorUtil.getColumnIndexOrThrow(_cursor, "ready");
          final int _cursorIndexOfMissed = CursorUtil.getColumnIndexOrThrow(_cursor, "missed");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfQuizzed = CursorUtil.getColumnIndexOrThrow(_cursor, "quizzed");
          final int _cursorIndexOfMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "mastered");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
          final MyWordsOverallProgressEntity _result;
          // Only the first row is read; if the query matches more than one row, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final int _tmpAll;
            _tmpAll = _cursor.getInt(_cursorIndexOfAll);
            final int _tmpFavorites;
            _tmpFavorites = _cursor.getInt(_cursorIndexOfFavorites);
            final int _tmpKnown;
            _tmpKnown = _cursor.getInt(_cursorIndexOfKnown);
            final int _tmpReady;
            _tmpReady = _cursor.getInt(_cursorIndexOfReady);
            final int _tmpMissed;
            _tmpMissed = _cursor.getInt(_cursorIndexOfMissed);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpQuizzed;
            _tmpQuizzed = _cursor.getInt(_cursorIndexOfQuizzed);
            final int _tmpMastered;
            _tmpMastered = _cursor.getInt(_cursorIndexOfMastered);
            final int _tmpRecommended;
            _tmpRecommended = _cursor.getInt(_cursorIndexOfRecommended);
            _result = new MyWordsOverallProgressEntity(_tmpAccountId,_tmpAll,_tmpFavorites,_tmpKnown,_tmpReady,_tmpMissed,_tmpProgress,_tmpQuizzed,_tmpMastered,_tmpRecommended);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException whose
          // message carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the throw above, while the query object
          // stays bound for later subscriptions.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable is garbage-collected, since every
      // subscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column maps directly to long or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

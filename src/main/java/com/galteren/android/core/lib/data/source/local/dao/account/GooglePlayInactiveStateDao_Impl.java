/*
 * Stores and reads per-account inactive-state records in the googlePlayInactiveState table on the
 * shared RoomDatabase. The constructor builds three reusable statement adapters: a
 * replace-on-conflict insert, an ignore-on-conflict insert and an update keyed by id. Each write
 * method wraps its adapter call in its own transaction. The two read methods bind the account id
 * immediately but defer the query to a Single, which runs it when subscribed. The Single maps
 * cursor rows into entities and yields either the newest row or up to the two newest rows by
 * inActiveStateTime.
 */
package com.galteren.android.core.lib.data.source.local.dao.account;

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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GooglePlayInactiveStateDao_Impl implements GooglePlayInactiveStateDao {
  // Every adapter and query in this class runs against this database, and each write method opens
  // and closes its transaction on it.
  private final RoomDatabase __db;

  // Backs insert, insertOrReplace and insertAll, so a row whose key already exists is replaced
  // instead of failing the statement.
  private final EntityInsertionAdapter<GooglePlayInactiveStateEntity> __insertionAdapterOfGooglePlayInactiveStateEntity;

  // Used only by insertAllIgnoreConflict, where a conflicting row is skipped and the existing row
  // is kept.
  private final EntityInsertionAdapter<GooglePlayInactiveStateEntity> __insertionAdapterOfGooglePlayInactiveStateEntity_1;

  private final EntityDeletionOrUpdateAdapter<GooglePlayInactiveStateEntity> __updateAdapterOfGooglePlayInactiveStateEntity;

  public GooglePlayInactiveStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGooglePlayInactiveStateEntity = new EntityInsertionAdapter<GooglePlayInactiveStateEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite picks the key when the column is an integer
        // primary key, while a nonzero id targets that exact row. For example, id 0 inserts a new
        // row and id 12 replaces row 12.
        return "INSERT OR REPLACE INTO `googlePlayInactiveState` (`inActiveStateId`,`accountId`,`inActiveState`,`inActiveStateTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          GooglePlayInactiveStateEntity value) {
        stmt.bindLong(1, value.getInActiveStateId());
        stmt.bindLong(2, value.getAccountId());
        // inActiveState is the only nullable column, so it is the only one checked for null; the
        // other three are bound as longs directly.
        if (value.getInActiveState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInActiveState());
        }
        stmt.bindLong(4, value.getInActiveStateTime());
      }
    };
    this.__insertionAdapterOfGooglePlayInactiveStateEntity_1 = new EntityInsertionAdapter<GooglePlayInactiveStateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `googlePlayInactiveState` (`inActiveStateId`,`accountId`,`inActiveState`,`inActiveStateTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          GooglePlayInactiveStateEntity value) {
        stmt.bindLong(1, value.getInActiveStateId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getInActiveState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInActiveState());
        }
        stmt.bindLong(4, value.getInActiveStateTime());
      }
    };
    this.__updateAdapterOfGooglePlayInactiveStateEntity = new EntityDeletionOrUpdateAdapter<GooglePlayInactiveStateEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, including the id, is rewritten, and the row is chosen by the id bound at
        // position 5. Because both positions read the same getter, the stored id stays the same.
        return "UPDATE OR ABORT `googlePlayInactiveState` SET `inActiveStateId` = ?,`accountId` = ?,`inActiveState` = ?,`inActiveStateTime` = ? WHERE `inActiveStateId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          GooglePlayInactiveStateEntity value) {
        stmt.bindLong(1, value.getInActiveStateId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getInActiveState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInActiveState());
        }
        stmt.bindLong(4, value.getInActiveStateTime());
        stmt.bindLong(5, value.getInActiveStateId());
      }
    };
  }

  @Override
  public void insert(GooglePlayInactiveStateEntity... entities) {
    // Fails fast when called from inside a suspending transaction, where this blocking transaction
    // does not belong.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction. If any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row.
      __insertionAdapterOfGooglePlayInactiveStateEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(GooglePlayInactiveStateEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the same adapter insert uses, so both methods behave identically on conflict.
      __insertionAdapterOfGooglePlayInactiveStateEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends GooglePlayInactiveStateEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order; an empty list yields an empty result.
      List<Long> _result = __insertionAdapterOfGooglePlayInactiveStateEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      List<? extends GooglePlayInactiveStateEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row that is skipped reports -1 in its slot instead of a row id.
      List<Long> _result = __insertionAdapterOfGooglePlayInactiveStateEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(GooglePlayInactiveStateEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row changes nothing, and the count of updated rows is
      // discarded, so a missing row goes unreported.
      __updateAdapterOfGooglePlayInactiveStateEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<GooglePlayInactiveStateEntity> getAccountById(final long accountId) {
    // Sorting by inActiveStateTime descending and keeping one row selects the latest state for the
    // account.
    final String _sql = "SELECT * FROM googlePlayInactiveState WHERE accountId = ? ORDER BY inActiveStateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The account id is bound now, but the query only runs when the Single is subscribed, and it
    // runs again on each new subscription.
    return RxRoom.createSingle(new Callable<GooglePlayInactiveStateEntity>() {
      @Override
      public GooglePlayInactiveStateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name keeps the mapping correct whatever column order SELECT *
          // returns; a missing column throws.
          final int _cursorIndexOfInActiveStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveStateId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfInActiveState = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveState");
          final int _cursorIndexOfInActiveStateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveStateTime");
          final GooglePlayInactiveStateEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpInActiveStateId;
            _tmpInActiveStateId = _cursor.getLong(_cursorIndexOfInActiveStateId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpInActiveState;
            if (_cursor.isNull(_cursorIndexOfInActiveState)) {
              _tmpInActiveState = null;
            } else {
              _tmpInActiveState = _cursor.getString(_cursorIndexOfInActiveState);
            }
            final long _tmpInActiveStateTime;
            _tmpInActiveStateTime = _cursor.getLong(_cursorIndexOfInActiveStateTime);
            _result = new GooglePlayInactiveStateEntity(_tmpInActiveStateId,_tmpAccountId,_tmpInActiveState,_tmpInActiveStateTime);
          } else {
            _result = null;
          }
          // An account with no rows surfaces as an EmptyResultSetException error on the Single
          // instead of a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when the callable is finalized, because any
        // later subscription still needs its bound argument.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<GooglePlayInactiveStateEntity>> getLastTwoInactiveStates(final long accountId) {
    // Returns at most two rows, newest first: rows at times 100, 300 and 200 give [300, 200]. One
    // row gives a one-element list, and no rows give an empty list instead of an error.
    final String _sql = "SELECT * FROM googlePlayInactiveState WHERE accountId = ? ORDER BY inActiveStateTime DESC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return RxRoom.createSingle(new Callable<List<GooglePlayInactiveStateEntity>>() {
      @Override
      public List<GooglePlayInactiveStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInActiveStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveStateId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfInActiveState = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveState");
          final int _cursorIndexOfInActiveStateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveStateTime");
          // The cursor count presizes the list, which holds at most two entries because of LIMIT
          // 2.
          final List<GooglePlayInactiveStateEntity> _result = new ArrayList<GooglePlayInactiveStateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GooglePlayInactiveStateEntity _item;
            final long _tmpInActiveStateId;
            _tmpInActiveStateId = _cursor.getLong(_cursorIndexOfInActiveStateId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpInActiveState;
            if (_cursor.isNull(_cursorIndexOfInActiveState)) {
              _tmpInActiveState = null;
            } else {
              _tmpInActiveState = _cursor.getString(_cursorIndexOfInActiveState);
            }
            final long _tmpInActiveStateTime;
            _tmpInActiveStateTime = _cursor.getLong(_cursorIndexOfInActiveStateTime);
            _item = new GooglePlayInactiveStateEntity(_tmpInActiveStateId,_tmpAccountId,_tmpInActiveState,_tmpInActiveStateTime);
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

  // Returns an empty list because no entity field here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

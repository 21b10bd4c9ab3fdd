package com.galteren.android.core.lib.data.source.local.dao.account.preference;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the accountPreference table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountPreferenceDao_Impl extends AccountPreferenceDao {
  private final RoomDatabase __db;

  // The REPLACE adapter is shared by insert, insertOrReplace, insertAll and saveAccountPreference.
  private final EntityInsertionAdapter<AccountPreferenceEntity> __insertionAdapterOfAccountPreferenceEntity;

  // The IGNORE adapter is used only by insertAllIgnoreConflict.
  private final EntityInsertionAdapter<AccountPreferenceEntity> __insertionAdapterOfAccountPreferenceEntity_1;

  // This adapter matches each row by the entity's preferenceId.
  private final EntityDeletionOrUpdateAdapter<AccountPreferenceEntity> __updateAdapterOfAccountPreferenceEntity;

  public AccountPreferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountPreferenceEntity = new EntityInsertionAdapter<AccountPreferenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a preferenceId of 0 into NULL, so SQLite assigns a fresh id. For
        // example, an entity with id 0 always becomes a new row, while an entity with id 7
        // replaces the stored row 7.
        return "INSERT OR REPLACE INTO `accountPreference` (`preferenceId`,`accountId`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountPreferenceEntity value) {
        stmt.bindLong(1, value.getPreferenceId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    this.__insertionAdapterOfAccountPreferenceEntity_1 = new EntityInsertionAdapter<AccountPreferenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The same nullif rule applies here, so an entity with id 0 cannot clash on the key and is
        // always inserted. Only a nonzero id that is already stored is ignored.
        return "INSERT OR IGNORE INTO `accountPreference` (`preferenceId`,`accountId`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountPreferenceEntity value) {
        stmt.bindLong(1, value.getPreferenceId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    this.__updateAdapterOfAccountPreferenceEntity = new EntityDeletionOrUpdateAdapter<AccountPreferenceEntity>(__db) {
      @Override
      public String createQuery() {
        // preferenceId is bound twice, once as the new value and once for the WHERE clause. An
        // update therefore rewrites accountId, key and value of the row with that id, and an id
        // with no stored row changes nothing.
        return "UPDATE OR ABORT `accountPreference` SET `preferenceId` = ?,`accountId` = ?,`key` = ?,`value` = ? WHERE `preferenceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountPreferenceEntity value) {
        stmt.bindLong(1, value.getPreferenceId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        stmt.bindLong(5, value.getPreferenceId());
      }
    };
  }

  @Override
  public void insert(final AccountPreferenceEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If any element throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole batch.
    try {
      // insert uses the REPLACE adapter, so an entity carrying a stored preferenceId overwrites
      // that row, while an id of 0 always adds a new one.
      __insertionAdapterOfAccountPreferenceEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final AccountPreferenceEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This runs the same REPLACE statement as insert, so the two methods behave identically.
      __insertionAdapterOfAccountPreferenceEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends AccountPreferenceEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per element in list order. Because preferenceId is the integer primary
      // key, each rowid is the row's preferenceId.
      List<Long> _result = __insertionAdapterOfAccountPreferenceEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends AccountPreferenceEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An element with a nonzero id that is already stored is skipped and reported as -1 in the
      // returned list.
      List<Long> _result = __insertionAdapterOfAccountPreferenceEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccountPreferenceEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own preferenceId. Under OR ABORT, a constraint failure
      // throws and the batch is rolled back.
      __updateAdapterOfAccountPreferenceEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveAccountPreference(final AccountPreferenceEntity accountPreferenceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the saved row; for an entity with id 0 this is the id SQLite just
      // assigned. This method does not change the passed entity's preferenceId, so callers who
      // need the new id must use the return value.
      final long _result = __insertionAdapterOfAccountPreferenceEntity.insertAndReturnId(accountPreferenceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<AccountPreferenceEntity> getAccountPreferenceSingle(final long accountId, final String key) {
    final String _sql = "SELECT * FROM accountPreference WHERE accountId = ? AND `key` = ? ORDER BY preferenceId DESC LIMIT 1";
    // Arguments are bound here, outside the Single, so every subscription reuses the same bound
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // RxRoom.createSingle calls the Callable on each subscription, on whichever thread subscribes,
    // because no scheduler is applied here. Unlike the blocking methods, this path runs no
    // transaction guard.
    return RxRoom.createSingle(new Callable<AccountPreferenceEntity>() {
      @Override
      public AccountPreferenceEntity call() throws Exception {
        // The cursor is not copied, and it is closed in finally on every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPreferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferenceId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AccountPreferenceEntity _result;
          // Only the first row is mapped. If the same key was saved as ids 3 and 9, the row with
          // id 9 is returned.
          if(_cursor.moveToFirst()) {
            final long _tmpPreferenceId;
            _tmpPreferenceId = _cursor.getLong(_cursorIndexOfPreferenceId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result = new AccountPreferenceEntity(_tmpPreferenceId,_tmpAccountId,_tmpKey,_tmpValue);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is delivered as an
          // EmptyResultSetException on the error channel instead of as a value.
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

  // The list is empty because the columns map to longs and strings without a TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

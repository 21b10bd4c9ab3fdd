/*
 * Room implementation of AccountFeatureDao for the accountFeature table, which is keyed by
 * accountId and key. The constructor builds three statement adapters once and reuses them: a
 * REPLACE insert, an IGNORE insert and an update matched on the key. Each write method runs its
 * adapter inside a transaction that commits only if every element succeeds. getAccountFeature runs
 * a blocking query that maps at most one row back to an entity. All columns are longs or strings,
 * so no type converters are needed.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.feature;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the accountFeature table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountFeatureDao_Impl extends AccountFeatureDao {
  // This database is shared by the adapters and the query, and every write here opens and ends a
  // transaction on it.
  private final RoomDatabase __db;

  // The INSERT OR REPLACE adapter is used by insert, insertOrReplace and insertAll. A stored row
  // with the same accountId and key is replaced by the new one.
  private final EntityInsertionAdapter<AccountFeatureEntity> __insertionAdapterOfAccountFeatureEntity;

  // The INSERT OR IGNORE adapter is used only by insertAllIgnoreConflict. When a row clashes with
  // one already stored, the stored row is left unchanged.
  private final EntityInsertionAdapter<AccountFeatureEntity> __insertionAdapterOfAccountFeatureEntity_1;

  // This adapter updates a row matched by the primary key read from the entity itself.
  private final EntityDeletionOrUpdateAdapter<AccountFeatureEntity> __updateAdapterOfAccountFeatureEntity;

  public AccountFeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountFeatureEntity = new EntityInsertionAdapter<AccountFeatureEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `accountFeature` (`accountId`,`key`,`featureId`,`jsonType`,`featureVersionId`,`description`,`value`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountFeatureEntity value) {
        // Placeholders are bound in the column order of the SQL. Text columns bind NULL whenever
        // their getter returns null.
        stmt.bindLong(1, value.getAccountId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        stmt.bindLong(3, value.getFeatureId());
        if (value.getJsonType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJsonType());
        }
        stmt.bindLong(5, value.getFeatureVersionId());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
      }
    };
    this.__insertionAdapterOfAccountFeatureEntity_1 = new EntityInsertionAdapter<AccountFeatureEntity>(__db) {
      @Override
      public String createQuery() {
        // The bindings are identical to the REPLACE adapter and only the conflict clause differs.
        // Any change to the column list therefore has to be made in all three adapters.
        return "INSERT OR IGNORE INTO `accountFeature` (`accountId`,`key`,`featureId`,`jsonType`,`featureVersionId`,`description`,`value`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountFeatureEntity value) {
        stmt.bindLong(1, value.getAccountId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        stmt.bindLong(3, value.getFeatureId());
        if (value.getJsonType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJsonType());
        }
        stmt.bindLong(5, value.getFeatureVersionId());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
      }
    };
    this.__updateAdapterOfAccountFeatureEntity = new EntityDeletionOrUpdateAdapter<AccountFeatureEntity>(__db) {
      @Override
      public String createQuery() {
        // There are nine placeholders: seven new column values, then accountId and key again for
        // the WHERE clause.
        return "UPDATE OR ABORT `accountFeature` SET `accountId` = ?,`key` = ?,`featureId` = ?,`jsonType` = ?,`featureVersionId` = ?,`description` = ?,`value` = ? WHERE `accountId` = ? AND `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountFeatureEntity value) {
        stmt.bindLong(1, value.getAccountId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        stmt.bindLong(3, value.getFeatureId());
        if (value.getJsonType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJsonType());
        }
        stmt.bindLong(5, value.getFeatureVersionId());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        // The WHERE values come from the same entity as the new values, so an update can never
        // move a row to a different key. For example, an entity with accountId 5 and key "x"
        // rewrites only the stored row 5/"x", and does nothing if that row is absent.
        stmt.bindLong(8, value.getAccountId());
        if (value.getKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKey());
        }
      }
    };
  }

  @Override
  public void insert(final AccountFeatureEntity... obj) {
    // This is Room's check that a blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If any element throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every element of the call.
    try {
      // insert uses the REPLACE adapter, so it overwrites an existing row with the same accountId
      // and key instead of failing.
      __insertionAdapterOfAccountFeatureEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final AccountFeatureEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This runs the same REPLACE statement as insert, so the two methods behave identically.
      __insertionAdapterOfAccountFeatureEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends AccountFeatureEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one SQLite rowid per list element, in list order. These are the table's internal
      // rowids, not the accountId/key pair.
      List<Long> _result = __insertionAdapterOfAccountFeatureEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends AccountFeatureEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With IGNORE, an element that clashes is skipped and its slot in the returned list is -1.
      // For example, inserting two entities with accountId 1 and key "a" into an empty table
      // returns a rowid followed by -1.
      List<Long> _result = __insertionAdapterOfAccountFeatureEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccountFeatureEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and the count of changed rows is dropped,
      // so an entity with no stored row is passed over without error. OR ABORT makes a constraint
      // failure throw, which rolls back the whole batch.
      __updateAdapterOfAccountFeatureEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AccountFeatureEntity getAccountFeature(final long accountId, final String key) {
    // This is a blocking read outside any transaction, and its arguments are bound as accountId
    // first, then key.
    final String _sql = "SELECT * FROM accountFeature WHERE accountId = ? AND `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    // A null key binds NULL, and `key` = NULL never matches in SQL, so the method then returns
    // null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied, so it must be closed below. No cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, and a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfJsonType = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonType");
      final int _cursorIndexOfFeatureVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureVersionId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final AccountFeatureEntity _result;
      // Only the first row is read. Because (accountId, key) is the primary key, at most one row
      // can match.
      if(_cursor.moveToFirst()) {
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final String _tmpKey;
        // A NULL text column is carried into the entity as null.
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final long _tmpFeatureId;
        _tmpFeatureId = _cursor.getLong(_cursorIndexOfFeatureId);
        final String _tmpJsonType;
        if (_cursor.isNull(_cursorIndexOfJsonType)) {
          _tmpJsonType = null;
        } else {
          _tmpJsonType = _cursor.getString(_cursorIndexOfJsonType);
        }
        final long _tmpFeatureVersionId;
        _tmpFeatureVersionId = _cursor.getLong(_cursorIndexOfFeatureVersionId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new AccountFeatureEntity(_tmpAccountId,_tmpKey,_tmpFeatureId,_tmpJsonType,_tmpFeatureVersionId,_tmpDescription,_tmpValue);
      } else {
        // When nothing matches the result is null, which AccountFeatureDao declares as
        // AccountFeatureEntity?.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both are returned
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps to a long or a string without a TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

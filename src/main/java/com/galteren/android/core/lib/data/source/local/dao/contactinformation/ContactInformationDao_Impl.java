/*
 * Maps ContactInformationEntity objects to and from rows of the `contactInformation` SQLite table
 * through Room, with eight columns bound and read in one fixed order. The constructor builds four
 * reusable statement helpers: a replacing insert, an ignoring insert, an update keyed on
 * contactInformationId, and a delete by id. The synchronous write methods wrap each batch in one
 * transaction, so a batch either commits fully or rolls back. Delete and the two reads are
 * deferred: they return RxJava Completable or Single values whose database work runs only when
 * subscribed.
 */
package com.galteren.android.core.lib.data.source.local.dao.contactinformation;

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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactInformationDao_Impl extends ContactInformationDao {
  private final RoomDatabase __db;

  // Runs INSERT OR REPLACE, so a row whose contactInformationId already exists is removed and
  // written again with the new values; insert, insertOrReplace and insertAll all go through it.
  private final EntityInsertionAdapter<ContactInformationEntity> __insertionAdapterOfContactInformationEntity;

  // Runs INSERT OR IGNORE and is used only by insertAllIgnoreConflict; a conflicting row is
  // skipped rather than overwritten.
  private final EntityInsertionAdapter<ContactInformationEntity> __insertionAdapterOfContactInformationEntity_1;

  // Runs UPDATE OR ABORT keyed on contactInformationId, so an entity whose id has no row changes
  // nothing.
  private final EntityDeletionOrUpdateAdapter<ContactInformationEntity> __updateAdapterOfContactInformationEntity;

  // Shared delete statement; it is acquired and released on each delete so the compiled SQL can be
  // reused instead of recompiled every time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // All adapters are tied to the given database, and their SQL is compiled lazily when first used,
  // not here.
  public ContactInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactInformationEntity = new EntityInsertionAdapter<ContactInformationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contactInformation` (`contactInformationId`,`accountId`,`active`,`contactType`,`contactValue`,`dateCreated`,`dateModified`,`packageName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInformationEntity value) {
        stmt.bindLong(1, value.getContactInformationId());
        stmt.bindLong(2, value.getAccountId());
        final int _tmp;
        // SQLite has no boolean type, so active is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Nullable text columns need bindNull, because a null String cannot be passed to
        // bindString.
        if (value.getContactType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactType());
        }
        if (value.getContactValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactValue());
        }
        // Both dates are stored exactly as the entity's long values, with no conversion.
        stmt.bindLong(6, value.getDateCreated());
        stmt.bindLong(7, value.getDateModified());
        if (value.getPackageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackageName());
        }
      }
    };
    this.__insertionAdapterOfContactInformationEntity_1 = new EntityInsertionAdapter<ContactInformationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `contactInformation` (`contactInformationId`,`accountId`,`active`,`contactType`,`contactValue`,`dateCreated`,`dateModified`,`packageName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInformationEntity value) {
        stmt.bindLong(1, value.getContactInformationId());
        stmt.bindLong(2, value.getAccountId());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getContactType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactType());
        }
        if (value.getContactValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactValue());
        }
        stmt.bindLong(6, value.getDateCreated());
        stmt.bindLong(7, value.getDateModified());
        if (value.getPackageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackageName());
        }
      }
    };
    this.__updateAdapterOfContactInformationEntity = new EntityDeletionOrUpdateAdapter<ContactInformationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `contactInformation` SET `contactInformationId` = ?,`accountId` = ?,`active` = ?,`contactType` = ?,`contactValue` = ?,`dateCreated` = ?,`dateModified` = ?,`packageName` = ? WHERE `contactInformationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInformationEntity value) {
        stmt.bindLong(1, value.getContactInformationId());
        stmt.bindLong(2, value.getAccountId());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getContactType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactType());
        }
        if (value.getContactValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactValue());
        }
        stmt.bindLong(6, value.getDateCreated());
        stmt.bindLong(7, value.getDateModified());
        if (value.getPackageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackageName());
        }
        // The ninth placeholder feeds the WHERE clause, so the update always targets the row with
        // the entity's current id.
        stmt.bindLong(9, value.getContactInformationId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contactInformation\n"
                + "       WHERE contactInformationId = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactInformationEntity... contactInformationEntities) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every entity in the batch, not only the failing one.
    try {
      __insertionAdapterOfContactInformationEntity.insert(contactInformationEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final ContactInformationEntity... contactInformationEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replacing adapter as insert, so both methods behave the same on an existing id.
      __insertionAdapterOfContactInformationEntity.insert(contactInformationEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ContactInformationEntity> contactInformationEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one SQLite row id per input entity, in input order; a replaced row gets a fresh
      // row id for the new row.
      List<Long> _result = __insertionAdapterOfContactInformationEntity.insertAndReturnIdsList(contactInformationEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends ContactInformationEntity> contactInformationEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids line up with the input list; a row skipped by the IGNORE clause comes back as -1,
      // so a result like [5, -1, 6] means the second entity already existed.
      List<Long> _result = __insertionAdapterOfContactInformationEntity_1.insertAndReturnIdsList(contactInformationEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContactInformationEntity... contactInformationEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handleMultiple is discarded, so callers cannot tell whether
      // any row matched.
      __updateAdapterOfContactInformationEntity.handleMultiple(contactInformationEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable delete(final long contactInformationId) {
    // Nothing touches the database until the Completable is subscribed, and each subscription runs
    // the delete again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is bound before the transaction starts and released in the finally block,
        // so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contactInformationId);
        __db.beginTransaction();
        try {
          // Deleting an id that has no row affects zero rows and still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ContactInformationEntity>> getContentInformation(final long accountId,
      final String contactType) {
    // Passing a null contactType binds NULL, and since `contactType = NULL` is never true in SQL,
    // such a call always yields an empty list.
    final String _sql = "\n"
            + "        SELECT * FROM contactInformation\n"
            + "        WHERE accountId = ?\n"
            + "        AND contactType = ?\n"
            + "    ";
    // Arguments are bound once, when this method is called, so every subscription to the returned
    // Single runs the same query with the same values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    if (contactType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactType);
    }
    // The callable runs on subscribe; the Single emits the list, which is empty when no row
    // matches, or fails if the query throws.
    return RxRoom.createSingle(new Callable<List<ContactInformationEntity>>() {
      @Override
      public List<ContactInformationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfContactInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactInformationId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
          final int _cursorIndexOfContactValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactValue");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          // The cursor's row count is used as the initial capacity, so the list does not have to
          // grow while rows are added.
          final List<ContactInformationEntity> _result = new ArrayList<ContactInformationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactInformationEntity _item;
            final long _tmpContactInformationId;
            _tmpContactInformationId = _cursor.getLong(_cursorIndexOfContactInformationId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero stored value reads back as true, matching the 1/0 written by the
            // adapters.
            _tmpActive = _tmp != 0;
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContactValue;
            if (_cursor.isNull(_cursorIndexOfContactValue)) {
              _tmpContactValue = null;
            } else {
              _tmpContactValue = _cursor.getString(_cursorIndexOfContactValue);
            }
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            final long _tmpDateModified;
            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item = new ContactInformationEntity(_tmpContactInformationId,_tmpAccountId,_tmpActive,_tmpContactType,_tmpContactValue,_tmpDateCreated,_tmpDateModified,_tmpPackageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when building an entity throws partway
          // through.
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
  public Single<ContactInformationEntity> getContentInformationById(
      final long contactInformationId) {
    final String _sql = "\n"
            + "        SELECT * FROM contactInformation\n"
            + "        WHERE contactInformationId = ?\n"
            + "    ";
    // The acquire call reserves one bind slot for the single id argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactInformationId);
    return RxRoom.createSingle(new Callable<ContactInformationEntity>() {
      @Override
      public ContactInformationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactInformationId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
          final int _cursorIndexOfContactValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contactValue");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final ContactInformationEntity _result;
          // Only the first row is read, so only one row can become the result.
          if(_cursor.moveToFirst()) {
            final long _tmpContactInformationId;
            _tmpContactInformationId = _cursor.getLong(_cursorIndexOfContactInformationId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpContactType;
            if (_cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
            }
            final String _tmpContactValue;
            if (_cursor.isNull(_cursorIndexOfContactValue)) {
              _tmpContactValue = null;
            } else {
              _tmpContactValue = _cursor.getString(_cursorIndexOfContactValue);
            }
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            final long _tmpDateModified;
            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _result = new ContactInformationEntity(_tmpContactInformationId,_tmpAccountId,_tmpActive,_tmpContactType,_tmpContactValue,_tmpDateCreated,_tmpDateModified,_tmpPackageName);
          } else {
            _result = null;
          }
          // An empty cursor leaves _result null, and throwing turns that into an error on the
          // Single instead of emitting null, which a Single cannot carry.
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
        _statement.release();
      }
    });
  }

  // The entity's columns need no TypeConverters, since every field maps directly to a long, an
  // integer or text, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

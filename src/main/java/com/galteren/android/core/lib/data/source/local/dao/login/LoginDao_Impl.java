/*
 * Stores and reads rows of the `login` table through Room. It moves LoginEntity fields into SQL
 * parameters on the way in and turns cursor columns back into new LoginEntity objects on the way
 * out. Write helpers built once in the constructor are reused by the write methods, and each write
 * runs inside its own transaction on the shared RoomDatabase. Reads prepare a pooled query per
 * call. The RxJava Single variants run only when subscribed and fail with EmptyResultSetException
 * when nothing matches, while the synchronous variants return null instead. insertOrUpdate wraps
 * the inherited logic in one outer transaction, so its writes commit or roll back together.
 */
package com.galteren.android.core.lib.data.source.local.dao.login;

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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every member works against the single RoomDatabase given to the constructor. The insert adapter,
 * update adapter and shared statements created there live as long as this object and are reused by
 * each call instead of being rebuilt.
 */
public final class LoginDao_Impl extends LoginDao {
  /**
   * Database that runs every adapter, statement and query below. Its beginTransaction,
   * setTransactionSuccessful and endTransaction calls bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity using INSERT OR REPLACE. Only insertLogin uses it.
   */
  private final EntityInsertionAdapter<LoginEntity> __insertionAdapterOfLoginEntity;

  /**
   * Rewrites all thirteen columns of the row whose id equals the entity's id. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<LoginEntity> __updateAdapterOfLoginEntity;

  /**
   * Reusable statement that empties the whole table. Only deleteAll acquires it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that deletes only rows flagged active. Only deleteAllActiveLogin acquires
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActiveLogin;

  /**
   * Reusable statement that clears the active flag on active rows and keeps the rows. Only
   * deactivateAllActiveLogin acquires it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeactivateAllActiveLogin;

  /**
   * Only the SQL text and binding logic are fixed here. Each helper is handed the same database,
   * so every write it performs goes through the transactions the methods below open on that
   * database.
   */
  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginEntity = new EntityInsertionAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, so an entity whose id is still 0 is
        // inserted without an explicit id. Any other id is written as given, and OR REPLACE
        // removes a row that conflicts with it before inserting.
        return "INSERT OR REPLACE INTO `login` (`id`,`identityId`,`verifier`,`authenticationId`,`isNewRegistration`,`partnerId`,`isActive`,`accessToken`,`accessSecret`,`jwt`,`accountId`,`authenticationType`,`loginType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        // Parameter positions 1 to 13 follow the column order in the INSERT list exactly. Adding,
        // removing or reordering a column means changing both the SQL and these positions.
        stmt.bindLong(1, value.getId());
        // Nullable text fields bind SQL NULL instead of a string, so readers see a real NULL and
        // map it back to null.
        if (value.getIdentityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdentityId());
        }
        if (value.getVerifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVerifier());
        }
        if (value.getAuthenticationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthenticationId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isNewRegistration() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // partnerId has no null branch and is always stored as a number.
        stmt.bindLong(6, value.getPartnerId());
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getAccessToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccessToken());
        }
        if (value.getAccessSecret() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccessSecret());
        }
        if (value.getJwt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJwt());
        }
        // accountId, authenticationType and loginType are boxed numbers, and null becomes SQL
        // NULL. A row with NULL accountId is never matched by getLoginByAccountId, and a row with
        // NULL loginType is never matched by the loginType = 0 queries, because NULL equals
        // nothing.
        if (value.getAccountId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAccountId());
        }
        if (value.getAuthenticationType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAuthenticationType());
        }
        if (value.getLoginType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLoginType());
        }
      }
    };
    this.__updateAdapterOfLoginEntity = new EntityDeletionOrUpdateAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation stops the statement with an exception. That
        // exception leaves update's transaction unmarked, so it rolls back. Positions 1 to 13 fill
        // the SET list and position 14 fills the WHERE key.
        return "UPDATE OR ABORT `login` SET `id` = ?,`identityId` = ?,`verifier` = ?,`authenticationId` = ?,`isNewRegistration` = ?,`partnerId` = ?,`isActive` = ?,`accessToken` = ?,`accessSecret` = ?,`jwt` = ?,`accountId` = ?,`authenticationType` = ?,`loginType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        // Positions 1 to 13 repeat the insert binding one for one. Keep the two blocks in step
        // whenever a column changes.
        stmt.bindLong(1, value.getId());
        if (value.getIdentityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdentityId());
        }
        if (value.getVerifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVerifier());
        }
        if (value.getAuthenticationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthenticationId());
        }
        final int _tmp;
        _tmp = value.isNewRegistration() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getPartnerId());
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getAccessToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccessToken());
        }
        if (value.getAccessSecret() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccessSecret());
        }
        if (value.getJwt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJwt());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAccountId());
        }
        if (value.getAuthenticationType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAuthenticationType());
        }
        if (value.getLoginType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLoginType());
        }
        // The WHERE key is the entity's current id, and position 1 writes that same id back, so
        // the key never changes through this path. If no row has that id, nothing is written and
        // no error is raised.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so the shared compiled statement can be executed again as is.
        final String _query = "DELETE FROM login";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllActiveLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only rows whose flag was stored as 1. Rows with 0 stay in the table.
        final String _query = "DELETE FROM login WHERE isActive = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeactivateAllActiveLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves the rows in place and only sets their flag to 0. The newlines and indentation
        // inside the SQL text do not change what SQLite executes.
        final String _query = "\n        UPDATE login \n        SET isActive = 0 \n        WHERE isActive = 1";
        return _query;
      }
    };
  }

  @Override
  protected long insertLogin(final LoginEntity login) {
    // Blocking write. Room uses this check to reject calls made from inside one of its suspending
    // (coroutine) transactions.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. When called from insertOrUpdate, it nests inside
    // that method's outer transaction.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row, or -1 when the insert did not
      // happen. For an entity with id 0, this is the only place the caller learns the id that was
      // assigned.
      long _result = __insertionAdapterOfLoginEntity.insertAndReturnId(login);
      // Reached only if the insert did not throw. A failed insert skips this line, so
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  protected void update(final LoginEntity login) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. The count of changed rows it produces is
      // discarded, so a missing row is indistinguishable from a successful update.
      __updateAdapterOfLoginEntity.handle(login);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final LoginEntity login) {
    // There is no suspending-transaction check here. The blocking methods it may reach perform
    // their own check.
    __db.beginTransaction();
    try {
      // The inherited method's return value is passed through unchanged once the transaction is
      // marked successful.
      long _result = super.insertOrUpdate(login);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Same guard as insertLogin, since this delete blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins. It is released in the finally block
    // after the transaction ends, so a failure still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded. An already empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement so the next call can reuse it instead of creating another.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllActiveLogin() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, begin, execute, end, release order as deleteAll. Only the SQL differs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActiveLogin.acquire();
    __db.beginTransaction();
    try {
      // Deleting when no row is active removes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllActiveLogin.release(_stmt);
    }
  }

  @Override
  public void deactivateAllActiveLogin() {
    __db.assertNotSuspendingTransaction();
    // Same acquire and release pattern as the two deletes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeactivateAllActiveLogin.acquire();
    __db.beginTransaction();
    try {
      // Running this when no row is active changes nothing. Running it twice in a row leaves the
      // same state.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeactivateAllActiveLogin.release(_stmt);
    }
  }

  @Override
  public Single<LoginEntity> getLoginByAccountId(final long accountId) {
    // Returns the row whose accountId equals the argument. Rows with NULL accountId never match.
    final String _sql = "SELECT * FROM login WHERE accountId = ?";
    // Takes a pooled query object with one argument slot, and keeps it until the callable's
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The account id is bound now, when the Single is created. Later subscriptions all query the
    // same account.
    _statement.bindLong(_argIndex, accountId);
    // createSingle defers the work. The callable runs on each subscription, so every subscriber
    // sees the table as it is at that moment.
    return RxRoom.createSingle(new Callable<LoginEntity>() {
      @Override
      public LoginEntity call() throws Exception {
        // Runs the query with no copy of the cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A column missing
          // from the result makes the lookup throw instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdentityId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");
          final int _cursorIndexOfVerifier = CursorUtil.getColumnIndexOrThrow(_cursor, "verifier");
          final int _cursorIndexOfAuthenticationId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationId");
          final int _cursorIndexOfIsNewRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewRegistration");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAccessSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accessSecret");
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAuthenticationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationType");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final LoginEntity _result;
          // Only the first row is read. With no ORDER BY, if several rows share the account id,
          // SQLite's scan order decides which one comes back.
          if (_cursor.moveToFirst()) {
            _result = new LoginEntity();
            // id is read without a NULL check, as the entity field is a primitive long.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            // Text columns go through isNull first, so a stored NULL comes back as null rather
            // than as a string.
            _result.setIdentityId(_cursor.isNull(_cursorIndexOfIdentityId) ? null : _cursor.getString(_cursorIndexOfIdentityId));
            _result.setVerifier(_cursor.isNull(_cursorIndexOfVerifier) ? null : _cursor.getString(_cursorIndexOfVerifier));
            _result.setAuthenticationId(_cursor.isNull(_cursorIndexOfAuthenticationId) ? null : _cursor.getString(_cursorIndexOfAuthenticationId));
            final boolean _tmpIsNewRegistration;
            final int _tmp;
            // The 0/1 integer becomes a boolean by testing for non-zero. For example, 1 gives true
            // and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsNewRegistration);
            _tmpIsNewRegistration = _tmp != 0;
            _result.setNewRegistration(_tmpIsNewRegistration);
            _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _result.setActive(_tmpIsActive);
            _result.setAccessToken(_cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken));
            _result.setAccessSecret(_cursor.isNull(_cursorIndexOfAccessSecret) ? null : _cursor.getString(_cursorIndexOfAccessSecret));
            _result.setJwt(_cursor.isNull(_cursorIndexOfJwt) ? null : _cursor.getString(_cursorIndexOfJwt));
            // Nullable numbers are checked for NULL before getLong, because a primitive read
            // cannot express a missing value. This keeps a NULL accountId as null rather than a
            // number.
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _result.setAccountId(_tmpAccountId);
            final Integer _tmpAuthenticationType;
            if (_cursor.isNull(_cursorIndexOfAuthenticationType)) {
              _tmpAuthenticationType = null;
            } else {
              _tmpAuthenticationType = _cursor.getInt(_cursorIndexOfAuthenticationType);
            }
            _result.setAuthenticationType(_tmpAuthenticationType);
            final Integer _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            }
            _result.setLoginType(_tmpLoginType);
          } else {
            _result = null;
          }
          // When no row matches, the Single ends with EmptyResultSetException instead of a null
          // value. The message includes the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws. The query object itself stays
          // alive for later subscriptions.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage-collected. It cannot be
      // released after one run because every new subscription re-executes it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<LoginEntity> getActiveLogin() {
    // LIMIT 1 returns a single active row even if several rows have the flag set. With no ORDER
    // BY, which one is not fixed.
    final String _sql = "SELECT * FROM login WHERE isActive = 1 LIMIT 1";
    // Zero argument slots, as the filter is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<LoginEntity>() {
      @Override
      public LoginEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdentityId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");
          final int _cursorIndexOfVerifier = CursorUtil.getColumnIndexOrThrow(_cursor, "verifier");
          final int _cursorIndexOfAuthenticationId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationId");
          final int _cursorIndexOfIsNewRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewRegistration");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAccessSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accessSecret");
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAuthenticationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationType");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final LoginEntity _result;
          // The same mapping as getLoginByAccountId. Any change to the column set must be repeated
          // in every read method below.
          if (_cursor.moveToFirst()) {
            _result = new LoginEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setIdentityId(_cursor.isNull(_cursorIndexOfIdentityId) ? null : _cursor.getString(_cursorIndexOfIdentityId));
            _result.setVerifier(_cursor.isNull(_cursorIndexOfVerifier) ? null : _cursor.getString(_cursorIndexOfVerifier));
            _result.setAuthenticationId(_cursor.isNull(_cursorIndexOfAuthenticationId) ? null : _cursor.getString(_cursorIndexOfAuthenticationId));
            final boolean _tmpIsNewRegistration;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNewRegistration);
            _tmpIsNewRegistration = _tmp != 0;
            _result.setNewRegistration(_tmpIsNewRegistration);
            _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _result.setActive(_tmpIsActive);
            _result.setAccessToken(_cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken));
            _result.setAccessSecret(_cursor.isNull(_cursorIndexOfAccessSecret) ? null : _cursor.getString(_cursorIndexOfAccessSecret));
            _result.setJwt(_cursor.isNull(_cursorIndexOfJwt) ? null : _cursor.getString(_cursorIndexOfJwt));
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _result.setAccountId(_tmpAccountId);
            final Integer _tmpAuthenticationType;
            if (_cursor.isNull(_cursorIndexOfAuthenticationType)) {
              _tmpAuthenticationType = null;
            } else {
              _tmpAuthenticationType = _cursor.getInt(_cursorIndexOfAuthenticationType);
            }
            _result.setAuthenticationType(_tmpAuthenticationType);
            final Integer _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            }
            _result.setLoginType(_tmpLoginType);
          } else {
            _result = null;
          }
          // No active row makes the Single fail with EmptyResultSetException, so subscribers must
          // handle that error as the logged-out case.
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
        // Same deferred release as the other Single queries.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<LoginEntity>> getAllActiveLogin() {
    // Every active row, with no LIMIT and no ordering guarantee.
    final String _sql = "SELECT * FROM login WHERE isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LoginEntity>>() {
      @Override
      public List<LoginEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdentityId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");
          final int _cursorIndexOfVerifier = CursorUtil.getColumnIndexOrThrow(_cursor, "verifier");
          final int _cursorIndexOfAuthenticationId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationId");
          final int _cursorIndexOfIsNewRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewRegistration");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAccessSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accessSecret");
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAuthenticationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationType");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          // The list is sized to the cursor's row count up front. Zero matching rows give an empty
          // list, not an error, which is the opposite of the single-row Single queries.
          final List<LoginEntity> _result = new ArrayList<LoginEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and stops after
          // the last row.
          while(_cursor.moveToNext()) {
            final LoginEntity _item;
            _item = new LoginEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setIdentityId(_cursor.isNull(_cursorIndexOfIdentityId) ? null : _cursor.getString(_cursorIndexOfIdentityId));
            _item.setVerifier(_cursor.isNull(_cursorIndexOfVerifier) ? null : _cursor.getString(_cursorIndexOfVerifier));
            _item.setAuthenticationId(_cursor.isNull(_cursorIndexOfAuthenticationId) ? null : _cursor.getString(_cursorIndexOfAuthenticationId));
            final boolean _tmpIsNewRegistration;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNewRegistration);
            _tmpIsNewRegistration = _tmp != 0;
            _item.setNewRegistration(_tmpIsNewRegistration);
            _item.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _item.setActive(_tmpIsActive);
            _item.setAccessToken(_cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken));
            _item.setAccessSecret(_cursor.isNull(_cursorIndexOfAccessSecret) ? null : _cursor.getString(_cursorIndexOfAccessSecret));
            _item.setJwt(_cursor.isNull(_cursorIndexOfJwt) ? null : _cursor.getString(_cursorIndexOfJwt));
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _item.setAccountId(_tmpAccountId);
            final Integer _tmpAuthenticationType;
            if (_cursor.isNull(_cursorIndexOfAuthenticationType)) {
              _tmpAuthenticationType = null;
            } else {
              _tmpAuthenticationType = _cursor.getInt(_cursorIndexOfAuthenticationType);
            }
            _item.setAuthenticationType(_tmpAuthenticationType);
            final Integer _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            }
            _item.setLoginType(_tmpLoginType);
            // Each row becomes its own new entity, so list items never share an object.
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
  public LoginEntity getAnonymousLogin() {
    // Synchronous lookup of rows stored with loginType 0. Rows whose loginType is NULL are not
    // included.
    final String _sql = "SELECT * FROM login WHERE loginType = 0";
    // This query is used once and released in the finally block below, unlike the Single variants
    // that keep it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read, so Room's suspending-transaction guard applies as for the writes.
    __db.assertNotSuspendingTransaction();
    // Executes right away on the calling thread. No RxJava scheduling is involved.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdentityId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");
      final int _cursorIndexOfVerifier = CursorUtil.getColumnIndexOrThrow(_cursor, "verifier");
      final int _cursorIndexOfAuthenticationId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationId");
      final int _cursorIndexOfIsNewRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewRegistration");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfAccessSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accessSecret");
      final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAuthenticationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationType");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
      final LoginEntity _result;
      // If several rows have loginType 0, only the first in SQLite's scan order is returned.
      if (_cursor.moveToFirst()) {
        _result = new LoginEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setIdentityId(_cursor.isNull(_cursorIndexOfIdentityId) ? null : _cursor.getString(_cursorIndexOfIdentityId));
        _result.setVerifier(_cursor.isNull(_cursorIndexOfVerifier) ? null : _cursor.getString(_cursorIndexOfVerifier));
        _result.setAuthenticationId(_cursor.isNull(_cursorIndexOfAuthenticationId) ? null : _cursor.getString(_cursorIndexOfAuthenticationId));
        final boolean _tmpIsNewRegistration;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewRegistration);
        _tmpIsNewRegistration = _tmp != 0;
        _result.setNewRegistration(_tmpIsNewRegistration);
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        _result.setActive(_tmpIsActive);
        _result.setAccessToken(_cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken));
        _result.setAccessSecret(_cursor.isNull(_cursorIndexOfAccessSecret) ? null : _cursor.getString(_cursorIndexOfAccessSecret));
        _result.setJwt(_cursor.isNull(_cursorIndexOfJwt) ? null : _cursor.getString(_cursorIndexOfJwt));
        final Long _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        }
        _result.setAccountId(_tmpAccountId);
        final Integer _tmpAuthenticationType;
        if (_cursor.isNull(_cursorIndexOfAuthenticationType)) {
          _tmpAuthenticationType = null;
        } else {
          _tmpAuthenticationType = _cursor.getInt(_cursorIndexOfAuthenticationType);
        }
        _result.setAuthenticationType(_tmpAuthenticationType);
        final Integer _tmpLoginType;
        if (_cursor.isNull(_cursorIndexOfLoginType)) {
          _tmpLoginType = null;
        } else {
          _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
        }
        _result.setLoginType(_tmpLoginType);
      } else {
        // No match yields null here, where getAnonymousLoginAsync raises EmptyResultSetException
        // for the same case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are given back before returning, on success or
      // failure.
      _statement.release();
    }
  }

  @Override
  public Single<LoginEntity> getAnonymousLoginAsync() {
    // Same SQL as getAnonymousLogin, but deferred: it runs on each subscription.
    final String _sql = "SELECT * FROM login WHERE loginType = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<LoginEntity>() {
      @Override
      public LoginEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdentityId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");
          final int _cursorIndexOfVerifier = CursorUtil.getColumnIndexOrThrow(_cursor, "verifier");
          final int _cursorIndexOfAuthenticationId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationId");
          final int _cursorIndexOfIsNewRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewRegistration");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAccessSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accessSecret");
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAuthenticationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationType");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final LoginEntity _result;
          // Reads only the first matching row, as the synchronous version does.
          if (_cursor.moveToFirst()) {
            _result = new LoginEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setIdentityId(_cursor.isNull(_cursorIndexOfIdentityId) ? null : _cursor.getString(_cursorIndexOfIdentityId));
            _result.setVerifier(_cursor.isNull(_cursorIndexOfVerifier) ? null : _cursor.getString(_cursorIndexOfVerifier));
            _result.setAuthenticationId(_cursor.isNull(_cursorIndexOfAuthenticationId) ? null : _cursor.getString(_cursorIndexOfAuthenticationId));
            final boolean _tmpIsNewRegistration;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNewRegistration);
            _tmpIsNewRegistration = _tmp != 0;
            _result.setNewRegistration(_tmpIsNewRegistration);
            _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _result.setActive(_tmpIsActive);
            _result.setAccessToken(_cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken));
            _result.setAccessSecret(_cursor.isNull(_cursorIndexOfAccessSecret) ? null : _cursor.getString(_cursorIndexOfAccessSecret));
            _result.setJwt(_cursor.isNull(_cursorIndexOfJwt) ? null : _cursor.getString(_cursorIndexOfJwt));
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            _result.setAccountId(_tmpAccountId);
            final Integer _tmpAuthenticationType;
            if (_cursor.isNull(_cursorIndexOfAuthenticationType)) {
              _tmpAuthenticationType = null;
            } else {
              _tmpAuthenticationType = _cursor.getInt(_cursorIndexOfAuthenticationType);
            }
            _result.setAuthenticationType(_tmpAuthenticationType);
            final Integer _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
            }
            _result.setLoginType(_tmpLoginType);
          } else {
            _result = null;
          }
          // Empty result is an error for this variant. Callers that need a nullable result must
          // use getAnonymousLogin instead.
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
        // The query object is kept for repeat subscriptions and returned to the pool only when the
        // callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LoginEntity getLoginById(final long loginId) {
    // Synchronous lookup by the id column that insert and update key on.
    final String _sql = "SELECT * FROM login WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the query runs. Position 1 is the only placeholder.
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdentityId = CursorUtil.getColumnIndexOrThrow(_cursor, "identityId");
      final int _cursorIndexOfVerifier = CursorUtil.getColumnIndexOrThrow(_cursor, "verifier");
      final int _cursorIndexOfAuthenticationId = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationId");
      final int _cursorIndexOfIsNewRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewRegistration");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfAccessSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accessSecret");
      final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAuthenticationType = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationType");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
      final LoginEntity _result;
      // At most one row is expected for an id. The first row is mapped with the same rules as the
      // other reads.
      if (_cursor.moveToFirst()) {
        _result = new LoginEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setIdentityId(_cursor.isNull(_cursorIndexOfIdentityId) ? null : _cursor.getString(_cursorIndexOfIdentityId));
        _result.setVerifier(_cursor.isNull(_cursorIndexOfVerifier) ? null : _cursor.getString(_cursorIndexOfVerifier));
        _result.setAuthenticationId(_cursor.isNull(_cursorIndexOfAuthenticationId) ? null : _cursor.getString(_cursorIndexOfAuthenticationId));
        final boolean _tmpIsNewRegistration;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewRegistration);
        _tmpIsNewRegistration = _tmp != 0;
        _result.setNewRegistration(_tmpIsNewRegistration);
        _result.setPartnerId(_cursor.getInt(_cursorIndexOfPartnerId));
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        _result.setActive(_tmpIsActive);
        _result.setAccessToken(_cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken));
        _result.setAccessSecret(_cursor.isNull(_cursorIndexOfAccessSecret) ? null : _cursor.getString(_cursorIndexOfAccessSecret));
        _result.setJwt(_cursor.isNull(_cursorIndexOfJwt) ? null : _cursor.getString(_cursorIndexOfJwt));
        final Long _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        }
        _result.setAccountId(_tmpAccountId);
        final Integer _tmpAuthenticationType;
        if (_cursor.isNull(_cursorIndexOfAuthenticationType)) {
          _tmpAuthenticationType = null;
        } else {
          _tmpAuthenticationType = _cursor.getInt(_cursorIndexOfAuthenticationType);
        }
        _result.setAuthenticationType(_tmpAuthenticationType);
        final Integer _tmpLoginType;
        if (_cursor.isNull(_cursorIndexOfLoginType)) {
          _tmpLoginType = null;
        } else {
          _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
        }
        _result.setLoginType(_tmpLoginType);
      } else {
        // An unknown id gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because this query object is not reused.
      _statement.release();
    }
  }

  /**
   * Returns an empty list: the shown mapping converts booleans to 0/1 inline and needs no custom
   * type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

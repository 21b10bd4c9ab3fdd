/*
 * Maps rows of the SQLite table `account` to and from AccountEntity objects through Room, and
 * hands callers either plain values or RxJava Singles. The constructor builds four reusable
 * statement helpers once: an INSERT OR REPLACE adapter, an INSERT OR IGNORE adapter, an UPDATE
 * adapter and a shared DELETE statement. Each write method takes one of them and runs it inside a
 * transaction on the same RoomDatabase. That transaction is marked successful only after the last
 * row is written, so a failure rolls the whole batch back. The reads bind a pooled query and turn
 * the first cursor row into an AccountEntity, converting 0/1 integers to booleans and timestamps
 * to Date through DateConverter.
 */
package com.galteren.android.core.lib.data.source.local.dao.account;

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

import com.galteren.android.core.lib.data.source.local.converter.DateConverter;

import io.reactivex.Single;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every member depends on the single RoomDatabase held in __db, and the adapters keep prepared SQL
 * that later calls reuse, so one instance should live as long as its database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // Every transaction, adapter and query in this class runs against this database, set once by the
  // constructor.
  private final RoomDatabase __db;

  // Replace-on-conflict insert adapter. It is shared by insert, insertOrReplace and insertAll, so
  // any change to it changes all three.
  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  // Ignore-on-conflict insert adapter, used only by insertAllIgnoreConflict.
  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity_1;

  // Update adapter that matches rows by accountId, used by both update overloads.
  private final EntityDeletionOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  // Pooled statement for deleteAll. Each use must be paired with an acquire and a release so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each helper eagerly. Their SQL is compiled only when first acquired, but their bind
  // logic is fixed here and must keep column order in step with the SQL strings.
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all 20 entity fields in the column order of its SQL, so a column added to the entity
    // needs a new placeholder, a new index and a shift of every later index.
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // 20 named columns and 20 placeholders. Because of OR REPLACE, a row with an existing key
        // is deleted and re-inserted with the new values instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `account` (`accountId`,`accountLinkCode`,`timezone`,`difficultyLevel`,`nativeLanguage`,`dateAdded`,`transliteratedName`,`siteLanguage`,`partnerIds`,`primaryPartnerId`,`useMobileRtc`,`name`,`isTeacher`,`geolocatorCountry`,`email`,`isStudent`,`loginId`,`partnerAccountId`,`partnerToken`,`trackId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // Indices are 1-based and follow the column list. accountId comes from a primitive getter
        // and is bound directly because it can never be null.
        stmt.bindLong(1, value.getAccountId());
        // Nullable strings get an explicit bindNull, because the platform's bindString rejects a
        // null value. The same pattern repeats for every String column below.
        if (value.getAccountLinkCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountLinkCode());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimezone());
        }
        // difficultyLevel is read as an int and bound as a long. A primitive column has no null
        // case.
        stmt.bindLong(4, value.getDifficultyLevel());
        if (value.getNativeLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNativeLanguage());
        }
        // The Date is stored as a nullable Long produced by DateConverter. A null result is bound
        // as SQL NULL, not as 0, so a missing date stays distinct from the epoch.
        final Long _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateAdded());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getTransliteratedName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransliteratedName());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSiteLanguage());
        }
        if (value.getPartnerIds() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPartnerIds());
        }
        stmt.bindLong(10, value.getPrimaryPartnerId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read path turns
        // any nonzero value back into true.
        final int _tmp_1 = value.getUseMobileRtc() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        final int _tmp_2 = value.isTeacher() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getGeolocatorCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGeolocatorCountry());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
        final int _tmp_3 = value.isStudent() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        // loginId is the column that getActiveAccount joins against login.id, so a wrong value
        // here hides the account from that query.
        stmt.bindLong(17, value.getLoginId());
        if (value.getPartnerAccountId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPartnerAccountId());
        }
        if (value.getPartnerToken() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPartnerToken());
        }
        // trackId is the 20th and last placeholder. Adding a column means putting its bind after
        // this one, or renumbering.
        stmt.bindLong(20, value.getTrackId());
      }
    };
    // Binds exactly like the replace adapter above and differs only in the conflict clause. Both
    // bind blocks must be edited together to keep the column order consistent.
    this.__insertionAdapterOfAccountEntity_1 = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose key already exists is skipped and the stored row stays
        // unchanged. No error is raised.
        return "INSERT OR IGNORE INTO `account` (`accountId`,`accountLinkCode`,`timezone`,`difficultyLevel`,`nativeLanguage`,`dateAdded`,`transliteratedName`,`siteLanguage`,`partnerIds`,`primaryPartnerId`,`useMobileRtc`,`name`,`isTeacher`,`geolocatorCountry`,`email`,`isStudent`,`loginId`,`partnerAccountId`,`partnerToken`,`trackId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        stmt.bindLong(1, value.getAccountId());
        if (value.getAccountLinkCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountLinkCode());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimezone());
        }
        stmt.bindLong(4, value.getDifficultyLevel());
        if (value.getNativeLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNativeLanguage());
        }
        // Same Date-to-Long conversion as the replace adapter, so the stored format matches
        // whichever insert path wrote the row.
        final Long _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateAdded());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getTransliteratedName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransliteratedName());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSiteLanguage());
        }
        if (value.getPartnerIds() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPartnerIds());
        }
        stmt.bindLong(10, value.getPrimaryPartnerId());
        final int _tmp_1 = value.getUseMobileRtc() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        final int _tmp_2 = value.isTeacher() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getGeolocatorCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGeolocatorCountry());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
        // isStudent is stored as 1 or 0, like useMobileRtc and isTeacher.
        final int _tmp_3 = value.isStudent() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindLong(17, value.getLoginId());
        if (value.getPartnerAccountId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPartnerAccountId());
        }
        if (value.getPartnerToken() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPartnerToken());
        }
        stmt.bindLong(20, value.getTrackId());
      }
    };
    // Update adapter. Room's handle and handleMultiple bind each entity into the same compiled
    // statement and run it once per entity.
    this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // 21 placeholders: 20 SET values and then the WHERE key. OR ABORT makes a constraint
        // violation fail the statement, which then throws out of the surrounding transaction.
        return "UPDATE OR ABORT `account` SET `accountId` = ?,`accountLinkCode` = ?,`timezone` = ?,`difficultyLevel` = ?,`nativeLanguage` = ?,`dateAdded` = ?,`transliteratedName` = ?,`siteLanguage` = ?,`partnerIds` = ?,`primaryPartnerId` = ?,`useMobileRtc` = ?,`name` = ?,`isTeacher` = ?,`geolocatorCountry` = ?,`email` = ?,`isStudent` = ?,`loginId` = ?,`partnerAccountId` = ?,`partnerToken` = ?,`trackId` = ? WHERE `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // Placeholders 1 to 20 use the same order as the inserts, so the SET list writes every
        // column, the key included.
        stmt.bindLong(1, value.getAccountId());
        if (value.getAccountLinkCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountLinkCode());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimezone());
        }
        stmt.bindLong(4, value.getDifficultyLevel());
        if (value.getNativeLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNativeLanguage());
        }
        final Long _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateAdded());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getTransliteratedName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransliteratedName());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSiteLanguage());
        }
        if (value.getPartnerIds() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPartnerIds());
        }
        stmt.bindLong(10, value.getPrimaryPartnerId());
        final int _tmp_1 = value.getUseMobileRtc() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        final int _tmp_2 = value.isTeacher() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getGeolocatorCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGeolocatorCountry());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
        final int _tmp_3 = value.isStudent() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindLong(17, value.getLoginId());
        if (value.getPartnerAccountId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPartnerAccountId());
        }
        if (value.getPartnerToken() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPartnerToken());
        }
        stmt.bindLong(20, value.getTrackId());
        // Placeholder 21 is the WHERE key. It comes from the same getter as placeholder 1, so the
        // key never changes. For example, an entity with accountId 7 rewrites only row 7, and if
        // no row 7 exists nothing changes and no error is raised.
        stmt.bindLong(21, value.getAccountId());
      }
    };
    // Shared statement with no bind arguments, compiled once and reused by each deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of account is removed.
        final String _query = "DELETE FROM account";
        return _query;
      }
    };
  }

  // Writes through the replace adapter, so it behaves the same as insertOrReplace: an existing key
  // is overwritten, not rejected.
  @Override
  public void insert(final AccountEntity... account) {
    // Room check that makes this blocking call fail fast if it is made while a coroutine-based
    // transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // One transaction covers all the varargs. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written, so none of them are stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountEntity.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body and same adapter as insert, so the two methods are interchangeable.
  @Override
  public void insertOrReplace(final AccountEntity... account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountEntity.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row ID per entity, in list order, from the replace adapter. An empty list gives an
  // empty result and writes nothing.
  @Override
  public List<Long> insertAll(final List<? extends AccountEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The IDs are gathered before the commit and returned only if the commit step is reached. An
      // exception rolls back and propagates instead.
      List<Long> _result = __insertionAdapterOfAccountEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Like insertAll, but existing keys are kept. For a skipped row, SQLite reports no insert, and
  // the platform returns -1 for it in the list. For example, inserting ids 5 and 6 when 5 already
  // exists gives [-1, 6's row ID].
  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends AccountEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAccountEntity_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by its accountId in one transaction. The changed-row count from
  // handleMultiple is not returned, so an entity whose row is absent passes silently.
  @Override
  public void update(final AccountEntity... accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any OR ABORT failure on one entity throws here, skipping setTransactionSuccessful and
      // undoing the updates already made in this call.
      __updateAdapterOfAccountEntity.handleMultiple(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of update with the same transaction and the same absent-row behaviour.
  @Override
  public void update(final AccountEntity account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountEntity.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation, passing this DAO so its own inserts and
  // updates run here. The outer transaction makes that combined read-and-write sequence commit or
  // roll back as one unit, and the result it returns is passed through unchanged.
  @Override
  public long insertOrUpdate(final AccountEntity account) {
    __db.beginTransaction();
    try {
      long _result = AccountDao.DefaultImpls.insertOrUpdate(AccountDao_Impl.this, account);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every account row inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the pool before the transaction starts. It is released only in
    // the finally block, after endTransaction, so it goes back to the pool even when the delete
    // throws.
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

  // Looks up one account by key and returns a Single. The query runs when the Single is
  // subscribed, not when this method is called.
  @Override
  public Single<AccountEntity> getAccountById(final long accountId) {
    final String _sql = "SELECT * FROM account WHERE accountId = ?";
    // Pooled query sized for one argument. The id is bound here, once, and every later
    // subscription reuses that binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // createSingle runs the callable on each subscription. A returned entity becomes the success
    // value, and a thrown exception, including the empty-result case below, becomes the Single's
    // error.
    return RxRoom.createSingle(new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        // Each subscription opens a new cursor and closes it in the finally block, but leaves the
        // statement alone so that it can be queried again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before any row is read. A name missing from
          // the result throws immediately instead of reading the wrong column.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAccountLinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLinkCode");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevel");
          final int _cursorIndexOfNativeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLanguage");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final int _cursorIndexOfTransliteratedName = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteratedName");
          final int _cursorIndexOfSiteLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLanguage");
          final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
          final int _cursorIndexOfPrimaryPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPartnerId");
          final int _cursorIndexOfUseMobileRtc = CursorUtil.getColumnIndexOrThrow(_cursor, "useMobileRtc");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
          final int _cursorIndexOfGeolocatorCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocatorCountry");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
          final int _cursorIndexOfPartnerAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerAccountId");
          final int _cursorIndexOfPartnerToken = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerToken");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final AccountEntity _result;
          // Only the first row is used. accountId is the key the update statement matches on, so
          // at most one row is expected here.
          if (_cursor.moveToFirst()) {
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpAccountLinkCode;
            // Every nullable String column checks isNull first and maps SQL NULL to a Java null.
            if (_cursor.isNull(_cursorIndexOfAccountLinkCode)) {
              _tmpAccountLinkCode = null;
            } else {
              _tmpAccountLinkCode = _cursor.getString(_cursorIndexOfAccountLinkCode);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final int _tmpDifficultyLevel;
            _tmpDifficultyLevel = _cursor.getInt(_cursorIndexOfDifficultyLevel);
            final String _tmpNativeLanguage;
            if (_cursor.isNull(_cursorIndexOfNativeLanguage)) {
              _tmpNativeLanguage = null;
            } else {
              _tmpNativeLanguage = _cursor.getString(_cursorIndexOfNativeLanguage);
            }
            final Date _tmpDateAdded;
            final Long _tmp;
            // getLong on a NULL column returns 0, so the isNull check is what keeps a missing date
            // from becoming a timestamp of 0.
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateAdded);
            }
            // DateConverter turns the nullable Long back into a Date, mirroring dateToTimestamp on
            // the write side.
            _tmpDateAdded = DateConverter.INSTANCE.fromTimestamp(_tmp);
            final String _tmpTransliteratedName;
            if (_cursor.isNull(_cursorIndexOfTransliteratedName)) {
              _tmpTransliteratedName = null;
            } else {
              _tmpTransliteratedName = _cursor.getString(_cursorIndexOfTransliteratedName);
            }
            final String _tmpSiteLanguage;
            if (_cursor.isNull(_cursorIndexOfSiteLanguage)) {
              _tmpSiteLanguage = null;
            } else {
              _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            }
            final String _tmpPartnerIds;
            if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
              _tmpPartnerIds = null;
            } else {
              _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
            }
            final long _tmpPrimaryPartnerId;
            _tmpPrimaryPartnerId = _cursor.getLong(_cursorIndexOfPrimaryPartnerId);
            final boolean _tmpUseMobileRtc;
            final int _tmp_1;
            // Any nonzero integer reads as true, for example 2 gives true. A NULL value reads as 0
            // and therefore as false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfUseMobileRtc);
            _tmpUseMobileRtc = _tmp_1 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsTeacher;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTeacher);
            _tmpIsTeacher = _tmp_2 != 0;
            final String _tmpGeolocatorCountry;
            if (_cursor.isNull(_cursorIndexOfGeolocatorCountry)) {
              _tmpGeolocatorCountry = null;
            } else {
              _tmpGeolocatorCountry = _cursor.getString(_cursorIndexOfGeolocatorCountry);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpIsStudent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsStudent);
            _tmpIsStudent = _tmp_3 != 0;
            final long _tmpLoginId;
            _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
            final String _tmpPartnerAccountId;
            if (_cursor.isNull(_cursorIndexOfPartnerAccountId)) {
              _tmpPartnerAccountId = null;
            } else {
              _tmpPartnerAccountId = _cursor.getString(_cursorIndexOfPartnerAccountId);
            }
            final String _tmpPartnerToken;
            if (_cursor.isNull(_cursorIndexOfPartnerToken)) {
              _tmpPartnerToken = null;
            } else {
              _tmpPartnerToken = _cursor.getString(_cursorIndexOfPartnerToken);
            }
            final long _tmpTrackId;
            _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            // The constructor is positional, so the argument order must match the AccountEntity
            // constructor exactly. A swap between two fields of the same type would compile but
            // corrupt the data.
            _result = new AccountEntity(_tmpAccountId,_tmpAccountLinkCode,_tmpTimezone,_tmpDifficultyLevel,_tmpNativeLanguage,_tmpDateAdded,_tmpTransliteratedName,_tmpSiteLanguage,_tmpPartnerIds,_tmpPrimaryPartnerId,_tmpUseMobileRtc,_tmpName,_tmpIsTeacher,_tmpGeolocatorCountry,_tmpEmail,_tmpIsStudent,_tmpLoginId,_tmpPartnerAccountId,_tmpPartnerToken,_tmpTrackId);
          } else {
            _result = null;
          }
          // An empty result is turned into EmptyResultSetException, so subscribers get an error
          // signal rather than a null value, which a Single cannot emit.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call never releases the statement because the same Single can be subscribed more than
      // once. The pooled statement is returned only when this callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous form of getAccountById that runs on the calling thread. Unlike the Single version,
  // it returns null when no row matches instead of throwing.
  @Override
  public AccountEntity getAccountByIdBlocking(final long accountId) {
    final String _sql = "SELECT * FROM account WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Checked before the query opens, so a call from inside a coroutine transaction fails before
    // any cursor exists.
    __db.assertNotSuspendingTransaction();
    // Query, cursor reads and conversions are the same as in getAccountById. Only the empty-result
    // handling and the point of statement release differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAccountLinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLinkCode");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevel");
      final int _cursorIndexOfNativeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLanguage");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfTransliteratedName = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteratedName");
      final int _cursorIndexOfSiteLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLanguage");
      final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
      final int _cursorIndexOfPrimaryPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPartnerId");
      final int _cursorIndexOfUseMobileRtc = CursorUtil.getColumnIndexOrThrow(_cursor, "useMobileRtc");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
      final int _cursorIndexOfGeolocatorCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocatorCountry");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfPartnerAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerAccountId");
      final int _cursorIndexOfPartnerToken = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerToken");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final AccountEntity _result;
      // moveToFirst returns false on an empty result, which leads straight to the null result
      // below.
      if (_cursor.moveToFirst()) {
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final String _tmpAccountLinkCode;
        if (_cursor.isNull(_cursorIndexOfAccountLinkCode)) {
          _tmpAccountLinkCode = null;
        } else {
          _tmpAccountLinkCode = _cursor.getString(_cursorIndexOfAccountLinkCode);
        }
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        final int _tmpDifficultyLevel;
        _tmpDifficultyLevel = _cursor.getInt(_cursorIndexOfDifficultyLevel);
        final String _tmpNativeLanguage;
        if (_cursor.isNull(_cursorIndexOfNativeLanguage)) {
          _tmpNativeLanguage = null;
        } else {
          _tmpNativeLanguage = _cursor.getString(_cursorIndexOfNativeLanguage);
        }
        final Date _tmpDateAdded;
        final Long _tmp;
        // As above, the isNull check keeps a NULL dateAdded apart from a stored value of 0.
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        _tmpDateAdded = DateConverter.INSTANCE.fromTimestamp(_tmp);
        final String _tmpTransliteratedName;
        if (_cursor.isNull(_cursorIndexOfTransliteratedName)) {
          _tmpTransliteratedName = null;
        } else {
          _tmpTransliteratedName = _cursor.getString(_cursorIndexOfTransliteratedName);
        }
        final String _tmpSiteLanguage;
        if (_cursor.isNull(_cursorIndexOfSiteLanguage)) {
          _tmpSiteLanguage = null;
        } else {
          _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
        }
        final String _tmpPartnerIds;
        if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
          _tmpPartnerIds = null;
        } else {
          _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
        }
        final long _tmpPrimaryPartnerId;
        _tmpPrimaryPartnerId = _cursor.getLong(_cursorIndexOfPrimaryPartnerId);
        final boolean _tmpUseMobileRtc;
        final int _tmp_1;
        // Booleans are decoded with nonzero meaning true, the same rule as the Single readers.
        _tmp_1 = _cursor.getInt(_cursorIndexOfUseMobileRtc);
        _tmpUseMobileRtc = _tmp_1 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsTeacher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTeacher);
        _tmpIsTeacher = _tmp_2 != 0;
        final String _tmpGeolocatorCountry;
        if (_cursor.isNull(_cursorIndexOfGeolocatorCountry)) {
          _tmpGeolocatorCountry = null;
        } else {
          _tmpGeolocatorCountry = _cursor.getString(_cursorIndexOfGeolocatorCountry);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final boolean _tmpIsStudent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsStudent);
        _tmpIsStudent = _tmp_3 != 0;
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final String _tmpPartnerAccountId;
        if (_cursor.isNull(_cursorIndexOfPartnerAccountId)) {
          _tmpPartnerAccountId = null;
        } else {
          _tmpPartnerAccountId = _cursor.getString(_cursorIndexOfPartnerAccountId);
        }
        final String _tmpPartnerToken;
        if (_cursor.isNull(_cursorIndexOfPartnerToken)) {
          _tmpPartnerToken = null;
        } else {
          _tmpPartnerToken = _cursor.getString(_cursorIndexOfPartnerToken);
        }
        final long _tmpTrackId;
        _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        // Same positional constructor call as the other readers. Keep all four in step when fields
        // change.
        _result = new AccountEntity(_tmpAccountId,_tmpAccountLinkCode,_tmpTimezone,_tmpDifficultyLevel,_tmpNativeLanguage,_tmpDateAdded,_tmpTransliteratedName,_tmpSiteLanguage,_tmpPartnerIds,_tmpPrimaryPartnerId,_tmpUseMobileRtc,_tmpName,_tmpIsTeacher,_tmpGeolocatorCountry,_tmpEmail,_tmpIsStudent,_tmpLoginId,_tmpPartnerAccountId,_tmpPartnerToken,_tmpTrackId);
      } else {
        _result = null;
      }
      // A null value here means "no such account", and callers must check for it.
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released in the finally block, because this
      // query runs only once. A second call acquires its own statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds an account by email address and returns a Single that fails with EmptyResultSetException
  // when no row matches.
  @Override
  public Single<AccountEntity> getAccountByEmail(final String email) {
    final String _sql = "SELECT * FROM account WHERE email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null email is bound as SQL NULL. In SQL, `email = NULL` is never true, so even rows with a
    // NULL email do not match, and the Single always ends in the empty-result error.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    return RxRoom.createSingle(new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        // The pooled statement and its email binding outlive each subscription. The cursor is
        // closed each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAccountLinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLinkCode");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevel");
          final int _cursorIndexOfNativeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLanguage");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final int _cursorIndexOfTransliteratedName = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteratedName");
          final int _cursorIndexOfSiteLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLanguage");
          final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
          final int _cursorIndexOfPrimaryPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPartnerId");
          final int _cursorIndexOfUseMobileRtc = CursorUtil.getColumnIndexOrThrow(_cursor, "useMobileRtc");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
          final int _cursorIndexOfGeolocatorCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocatorCountry");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
          final int _cursorIndexOfPartnerAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerAccountId");
          final int _cursorIndexOfPartnerToken = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerToken");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final AccountEntity _result;
          // Only the first matching row is returned. The query has no ORDER BY, so if several rows
          // share an email, which one comes first is up to SQLite.
          if (_cursor.moveToFirst()) {
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpAccountLinkCode;
            if (_cursor.isNull(_cursorIndexOfAccountLinkCode)) {
              _tmpAccountLinkCode = null;
            } else {
              _tmpAccountLinkCode = _cursor.getString(_cursorIndexOfAccountLinkCode);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final int _tmpDifficultyLevel;
            _tmpDifficultyLevel = _cursor.getInt(_cursorIndexOfDifficultyLevel);
            final String _tmpNativeLanguage;
            if (_cursor.isNull(_cursorIndexOfNativeLanguage)) {
              _tmpNativeLanguage = null;
            } else {
              _tmpNativeLanguage = _cursor.getString(_cursorIndexOfNativeLanguage);
            }
            final Date _tmpDateAdded;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateAdded);
            }
            // The same nullable-timestamp conversion as the other readers.
            _tmpDateAdded = DateConverter.INSTANCE.fromTimestamp(_tmp);
            final String _tmpTransliteratedName;
            if (_cursor.isNull(_cursorIndexOfTransliteratedName)) {
              _tmpTransliteratedName = null;
            } else {
              _tmpTransliteratedName = _cursor.getString(_cursorIndexOfTransliteratedName);
            }
            final String _tmpSiteLanguage;
            if (_cursor.isNull(_cursorIndexOfSiteLanguage)) {
              _tmpSiteLanguage = null;
            } else {
              _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            }
            final String _tmpPartnerIds;
            if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
              _tmpPartnerIds = null;
            } else {
              _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
            }
            final long _tmpPrimaryPartnerId;
            _tmpPrimaryPartnerId = _cursor.getLong(_cursorIndexOfPrimaryPartnerId);
            final boolean _tmpUseMobileRtc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUseMobileRtc);
            _tmpUseMobileRtc = _tmp_1 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsTeacher;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTeacher);
            _tmpIsTeacher = _tmp_2 != 0;
            final String _tmpGeolocatorCountry;
            if (_cursor.isNull(_cursorIndexOfGeolocatorCountry)) {
              _tmpGeolocatorCountry = null;
            } else {
              _tmpGeolocatorCountry = _cursor.getString(_cursorIndexOfGeolocatorCountry);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpIsStudent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsStudent);
            _tmpIsStudent = _tmp_3 != 0;
            final long _tmpLoginId;
            _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
            final String _tmpPartnerAccountId;
            if (_cursor.isNull(_cursorIndexOfPartnerAccountId)) {
              _tmpPartnerAccountId = null;
            } else {
              _tmpPartnerAccountId = _cursor.getString(_cursorIndexOfPartnerAccountId);
            }
            final String _tmpPartnerToken;
            if (_cursor.isNull(_cursorIndexOfPartnerToken)) {
              _tmpPartnerToken = null;
            } else {
              _tmpPartnerToken = _cursor.getString(_cursorIndexOfPartnerToken);
            }
            final long _tmpTrackId;
            _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            // Built with the same field order as the other readers, so a schema change must update
            // all four constructor calls.
            _result = new AccountEntity(_tmpAccountId,_tmpAccountLinkCode,_tmpTimezone,_tmpDifficultyLevel,_tmpNativeLanguage,_tmpDateAdded,_tmpTransliteratedName,_tmpSiteLanguage,_tmpPartnerIds,_tmpPrimaryPartnerId,_tmpUseMobileRtc,_tmpName,_tmpIsTeacher,_tmpGeolocatorCountry,_tmpEmail,_tmpIsStudent,_tmpLoginId,_tmpPartnerAccountId,_tmpPartnerToken,_tmpTrackId);
          } else {
            _result = null;
          }
          // No match, or the NULL-email case above, ends here and surfaces as the Single's error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is finalized, as in getAccountById,
      // because call itself leaves it open for later subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the account whose loginId points at a login row flagged active, wrapped in a Single
  // that fails with EmptyResultSetException when none is active.
  @Override
  public Single<AccountEntity> getActiveAccount() {
    // The whitespace and line breaks are part of the SQL text and do not affect the query.
    // `isActive = 1` matches the 1/0 integer storage of booleans.
    final String _sql = "\n"
            + "            SELECT * FROM account\n"
            + "            INNER JOIN login \n"
            + "            ON account.loginId = login.id \n"
            + "            WHERE login.isActive = 1\n"
            + "            ";
    // No placeholders, so the pooled query is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * over the join returns both account and login columns. Only the account column
          // names are looked up, so the login columns are ignored.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAccountLinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLinkCode");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevel");
          final int _cursorIndexOfNativeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLanguage");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final int _cursorIndexOfTransliteratedName = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteratedName");
          final int _cursorIndexOfSiteLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLanguage");
          final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
          final int _cursorIndexOfPrimaryPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPartnerId");
          final int _cursorIndexOfUseMobileRtc = CursorUtil.getColumnIndexOrThrow(_cursor, "useMobileRtc");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
          final int _cursorIndexOfGeolocatorCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocatorCountry");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
          final int _cursorIndexOfPartnerAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerAccountId");
          final int _cursorIndexOfPartnerToken = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerToken");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfAccountId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final AccountEntity _result;
          // If more than one login row is active, only the first joined row is used, and the order
          // is unspecified because there is no ORDER BY.
          if (_cursor.moveToFirst()) {
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpAccountLinkCode;
            if (_cursor.isNull(_cursorIndexOfAccountLinkCode)) {
              _tmpAccountLinkCode = null;
            } else {
              _tmpAccountLinkCode = _cursor.getString(_cursorIndexOfAccountLinkCode);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final int _tmpDifficultyLevel;
            _tmpDifficultyLevel = _cursor.getInt(_cursorIndexOfDifficultyLevel);
            final String _tmpNativeLanguage;
            if (_cursor.isNull(_cursorIndexOfNativeLanguage)) {
              _tmpNativeLanguage = null;
            } else {
              _tmpNativeLanguage = _cursor.getString(_cursorIndexOfNativeLanguage);
            }
            final Date _tmpDateAdded;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateAdded);
            }
            // dateAdded comes from the account side of the join and is converted exactly as in the
            // single-table readers.
            _tmpDateAdded = DateConverter.INSTANCE.fromTimestamp(_tmp);
            final String _tmpTransliteratedName;
            if (_cursor.isNull(_cursorIndexOfTransliteratedName)) {
              _tmpTransliteratedName = null;
            } else {
              _tmpTransliteratedName = _cursor.getString(_cursorIndexOfTransliteratedName);
            }
            final String _tmpSiteLanguage;
            if (_cursor.isNull(_cursorIndexOfSiteLanguage)) {
              _tmpSiteLanguage = null;
            } else {
              _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            }
            final String _tmpPartnerIds;
            if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
              _tmpPartnerIds = null;
            } else {
              _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
            }
            final long _tmpPrimaryPartnerId;
            _tmpPrimaryPartnerId = _cursor.getLong(_cursorIndexOfPrimaryPartnerId);
            final boolean _tmpUseMobileRtc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUseMobileRtc);
            _tmpUseMobileRtc = _tmp_1 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsTeacher;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTeacher);
            _tmpIsTeacher = _tmp_2 != 0;
            final String _tmpGeolocatorCountry;
            if (_cursor.isNull(_cursorIndexOfGeolocatorCountry)) {
              _tmpGeolocatorCountry = null;
            } else {
              _tmpGeolocatorCountry = _cursor.getString(_cursorIndexOfGeolocatorCountry);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpIsStudent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsStudent);
            _tmpIsStudent = _tmp_3 != 0;
            final long _tmpLoginId;
            // The loginId read here is the account's own join key, and it equals the active
            // login's id by construction of the join.
            _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
            final String _tmpPartnerAccountId;
            if (_cursor.isNull(_cursorIndexOfPartnerAccountId)) {
              _tmpPartnerAccountId = null;
            } else {
              _tmpPartnerAccountId = _cursor.getString(_cursorIndexOfPartnerAccountId);
            }
            final String _tmpPartnerToken;
            if (_cursor.isNull(_cursorIndexOfPartnerToken)) {
              _tmpPartnerToken = null;
            } else {
              _tmpPartnerToken = _cursor.getString(_cursorIndexOfPartnerToken);
            }
            final long _tmpTrackId;
            _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            final long _tmpAccountId_1;
            _tmpAccountId_1 = _cursor.getLong(_cursorIndexOfAccountId_1);
            // The entity is built from account columns only. Nothing from the login table is kept
            // in the result.
            _result = new AccountEntity(_tmpAccountId,_tmpAccountLinkCode,_tmpTimezone,_tmpDifficultyLevel,_tmpNativeLanguage,_tmpDateAdded,_tmpTransliteratedName,_tmpSiteLanguage,_tmpPartnerIds,_tmpPrimaryPartnerId,_tmpUseMobileRtc,_tmpName,_tmpIsTeacher,_tmpGeolocatorCountry,_tmpEmail,_tmpIsStudent,_tmpLoginId,_tmpPartnerAccountId,_tmpPartnerToken,_tmpTrackId);
          } else {
            _result = null;
          }
          // No active login, or an active login with no matching account, produces the
          // empty-result error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the argument-free pooled statement once this callable is finalized. Each
      // subscription before that reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no type converters need to be supplied for this class. DateConverter is reached
  // through its INSTANCE field directly rather than passed in.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

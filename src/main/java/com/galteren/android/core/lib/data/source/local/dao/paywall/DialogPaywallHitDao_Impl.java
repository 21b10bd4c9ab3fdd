/*
 * Reads and writes rows of the dialogPaywallHit table, each recording that an account hit a
 * paywall on a dialog at a timestamp. The constructor builds three reusable statements: a
 * replace-insert, an ignore-insert and an update by id. The write methods share these statements,
 * and each write runs in its own transaction on the calling thread. The single-row lookup also
 * runs at once. The hit count only binds its arguments when called, and it queries each time its
 * Single is subscribed.
 */
package com.galteren.android.core.lib.data.source.local.dao.paywall;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogPaywallHitDao_Impl extends DialogPaywallHitDao {
  // Database that every method runs against; all three adapters are tied to it as well.
  private final RoomDatabase __db;

  // REPLACE adapter shared by insert, insertOrReplace and insertAll, so an entity whose id already
  // exists overwrites that row.
  private final EntityInsertionAdapter<DialogPaywallHitEntity> __insertionAdapterOfDialogPaywallHitEntity;

  // Same column binding, but conflicting rows are skipped; only insertAllIgnoreConflict uses it.
  private final EntityInsertionAdapter<DialogPaywallHitEntity> __insertionAdapterOfDialogPaywallHitEntity_1;

  private final EntityDeletionOrUpdateAdapter<DialogPaywallHitEntity> __updateAdapterOfDialogPaywallHitEntity;

  public DialogPaywallHitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogPaywallHitEntity = new EntityInsertionAdapter<DialogPaywallHitEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL so the database assigns the key, e.g. an entity with id
        // 0 gets a new id, while one with id 5 replaces any row whose id is 5.
        return "INSERT OR REPLACE INTO `dialogPaywallHit` (`dialogPaywallHitId`,`dialogId`,`accountId`,`hitTimestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogPaywallHitEntity value) {
        // Parameter indices 1 to 4 follow the column list order in the query above.
        stmt.bindLong(1, value.getDialogPaywallHitId());
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getHitTimestamp());
      }
    };
    this.__insertionAdapterOfDialogPaywallHitEntity_1 = new EntityInsertionAdapter<DialogPaywallHitEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `dialogPaywallHit` (`dialogPaywallHitId`,`dialogId`,`accountId`,`hitTimestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogPaywallHitEntity value) {
        stmt.bindLong(1, value.getDialogPaywallHitId());
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getHitTimestamp());
      }
    };
    this.__updateAdapterOfDialogPaywallHitEntity = new EntityDeletionOrUpdateAdapter<DialogPaywallHitEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint violation throw, which skips setTransactionSuccessful in update
        // and rolls the whole batch back.
        return "UPDATE OR ABORT `dialogPaywallHit` SET `dialogPaywallHitId` = ?,`dialogId` = ?,`accountId` = ?,`hitTimestamp` = ? WHERE `dialogPaywallHitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogPaywallHitEntity value) {
        stmt.bindLong(1, value.getDialogPaywallHitId());
        stmt.bindLong(2, value.getDialogId());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getHitTimestamp());
        // Fifth parameter repeats the id for the WHERE match; since it is the same value that is
        // SET, a row is only found by its current id.
        stmt.bindLong(5, value.getDialogPaywallHitId());
      }
    };
  }

  @Override
  public void insert(final DialogPaywallHitEntity... entities) {
    // Room's guard that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back those already written.
    __db.beginTransaction();
    try {
      // Uses the same REPLACE adapter as insertOrReplace, so the two methods behave alike.
      __insertionAdapterOfDialogPaywallHitEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final DialogPaywallHitEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogPaywallHitEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DialogPaywallHitEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order; an empty list gives an empty result.
      List<Long> _result = __insertionAdapterOfDialogPaywallHitEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends DialogPaywallHitEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row skipped for a conflict comes back as -1, e.g. [12, -1] when the second entity
      // clashes with an existing key.
      List<Long> _result = __insertionAdapterOfDialogPaywallHitEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DialogPaywallHitEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities with no matching id change nothing; the count of affected rows is not returned.
      __updateAdapterOfDialogPaywallHitEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs on the calling thread and returns the first matching row, or null when the account has no
  // hit for that dialog; any further matches are ignored.
  @Override
  public DialogPaywallHitEntity getDialogPaywallHit(final long accountId, final long dialogId) {
    final String _sql = "\n"
            + "        SELECT * FROM dialogPaywallHit\n"
            + "        WHERE accountId = ?\n"
            + "        AND dialogId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dialogId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing from the result, before any row is read.
      final int _cursorIndexOfDialogPaywallHitId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogPaywallHitId");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfHitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "hitTimestamp");
      final DialogPaywallHitEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpDialogPaywallHitId;
        _tmpDialogPaywallHitId = _cursor.getLong(_cursorIndexOfDialogPaywallHitId);
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final long _tmpHitTimestamp;
        _tmpHitTimestamp = _cursor.getLong(_cursorIndexOfHitTimestamp);
        _result = new DialogPaywallHitEntity(_tmpDialogPaywallHitId,_tmpDialogId,_tmpAccountId,_tmpHitTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are given back even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts this account's hits on other dialogs at or after afterTimestamp, inclusive; e.g.
  // accountId 7, excludeDialogId 3, afterTimestamp 1000 counts (7, 4, 1000) but not (7, 3, 1500),
  // (7, 5, 999) or (8, 4, 2000), giving 1.
  @Override
  public Single<Integer> countAccountPaywallHits(final long accountId, final long excludeDialogId,
      final long afterTimestamp) {
    final String _sql = "SELECT COUNT(dialogPaywallHitId) FROM dialogPaywallHit\n"
            + "         WHERE accountId = ?\n"
            + "         AND dialogId != ?\n"
            + "        AND hitTimestamp >= ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, excludeDialogId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, afterTimestamp);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing value is turned into an
          // EmptyResultSetException error instead.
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
        // The bound statement is released only when this Callable is garbage collected, so every
        // subscription reuses it.
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column maps straight to a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

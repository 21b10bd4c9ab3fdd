/*
 * Stores and looks up in-app purchase receipts in the `inAppPurchaseReceipt` table through Room.
 * The constructor builds three adapters, each pairing a SQL string with a bind method that maps
 * the entity's eight fields to numbered placeholders. The write methods run one adapter inside a
 * transaction on the shared `db`, which makes a multi-entity call all-or-nothing. The only read,
 * `getPurchaseReceipt`, binds an account id and a purchase token into a pooled query and returns
 * an RxJava Single. That Single runs the query on each subscription and maps the first row back
 * into an entity, or fails when no row matches.
 */
package com.galteren.android.core.lib.data.source.local.dao.purchase;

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
public final class InAppPurchaseReceiptDao_Impl implements InAppPurchaseReceiptDao {
  // Database used by the adapters, the write transactions and the cursor query in
  // getPurchaseReceipt.
  private final RoomDatabase db;

  // INSERT OR REPLACE adapter: a key conflict deletes the old row and writes the new one.
  private final EntityInsertionAdapter<InAppPurchaseReceiptEntity> insertionAdapter;

  // INSERT OR IGNORE adapter with identical binding; on a key conflict the existing row stays and
  // the new one is skipped.
  private final EntityInsertionAdapter<InAppPurchaseReceiptEntity> insertOrIgnoreAdapter;

  // UPDATE adapter that rewrites every column of the row matched by orderId.
  private final EntityDeletionOrUpdateAdapter<InAppPurchaseReceiptEntity> updateAdapter;

  public InAppPurchaseReceiptDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<InAppPurchaseReceiptEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `inAppPurchaseReceipt` (`orderId`,`purchaseToken`,`accountId`,`purchaseReceipt`,`currencyCode`,`amount`,`displayPrice`,`validationStatus`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppPurchaseReceiptEntity value) {
        // Placeholders are 1-based and follow the column order of the query string. Nullable
        // strings bind SQL NULL, while accountId, amount and validationStatus are primitives bound
        // directly.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPurchaseToken());
        }
        stmt.bindLong(3, value.getAccountId());
        if (value.getPurchaseReceipt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPurchaseReceipt());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyCode());
        }
        // amount is bound as a double, so it is stored as a floating-point REAL value.
        stmt.bindDouble(6, value.getAmount());
        if (value.getDisplayPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayPrice());
        }
        stmt.bindLong(8, value.getValidationStatus());
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<InAppPurchaseReceiptEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `inAppPurchaseReceipt` (`orderId`,`purchaseToken`,`accountId`,`purchaseReceipt`,`currencyCode`,`amount`,`displayPrice`,`validationStatus`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppPurchaseReceiptEntity value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPurchaseToken());
        }
        stmt.bindLong(3, value.getAccountId());
        if (value.getPurchaseReceipt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPurchaseReceipt());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyCode());
        }
        stmt.bindDouble(6, value.getAmount());
        if (value.getDisplayPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayPrice());
        }
        stmt.bindLong(8, value.getValidationStatus());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<InAppPurchaseReceiptEntity>(db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take the entity's orderId, so an update cannot move a receipt to
        // another orderId. A null orderId matches nothing, because NULL = NULL is not true in SQL.
        return "UPDATE OR ABORT `inAppPurchaseReceipt` SET `orderId` = ?,`purchaseToken` = ?,`accountId` = ?,`purchaseReceipt` = ?,`currencyCode` = ?,`amount` = ?,`displayPrice` = ?,`validationStatus` = ? WHERE `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppPurchaseReceiptEntity value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPurchaseToken());
        }
        stmt.bindLong(3, value.getAccountId());
        if (value.getPurchaseReceipt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPurchaseReceipt());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyCode());
        }
        stmt.bindDouble(6, value.getAmount());
        if (value.getDisplayPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayPrice());
        }
        stmt.bindLong(8, value.getValidationStatus());
        // Placeholder 9 is the WHERE key and repeats the orderId bound at placeholder 1.
        if (value.getOrderId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderId());
        }
      }
    };
  }

  @Override
  public void insert(final InAppPurchaseReceiptEntity... obj) {
    // Fails fast inside a suspending transaction. Success is marked only after every entity is
    // written, so any exception makes endTransaction roll back the whole batch.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final InAppPurchaseReceiptEntity... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends InAppPurchaseReceiptEntity> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      List<Long> __result = insertionAdapter.insertAndReturnIdsList(objs);
      db.setTransactionSuccessful();
      return __result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends InAppPurchaseReceiptEntity> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      List<Long> __result = insertOrIgnoreAdapter.insertAndReturnIdsList(objs);
      db.setTransactionSuccessful();
      return __result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final InAppPurchaseReceiptEntity... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Single<InAppPurchaseReceiptEntity> getPurchaseReceipt(final long accountId,
      final String purchaseToken) {
    // The line breaks and spaces are part of the SQL text, and that text appears in the
    // EmptyResultSetException message below.
    final String _sql = "SELECT * FROM inAppPurchaseReceipt \n"
            + "        WHERE accountId = ?\n"
            + "        AND purchaseToken = ?";
    // The statement comes from Room's shared pool sized for two arguments, and both placeholders
    // are bound here before the query is deferred.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    // A null token binds NULL, and purchaseToken = NULL never matches, so in that case the Single
    // always fails with EmptyResultSetException.
    if (purchaseToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, purchaseToken);
    }
    // Nothing runs until subscription. Each subscriber re-executes the callable with the same
    // bound statement, and any exception it throws becomes the Single's error.
    return RxRoom.createSingle(new Callable<InAppPurchaseReceiptEntity>() {
      @Override
      public InAppPurchaseReceiptEntity call() throws Exception {
        // Queries without copying the cursor and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each index lookup throws if the named column is absent from the result, so a renamed
          // or dropped column fails here at read time instead of silently reading the wrong data.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfPurchaseReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseReceipt");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
          final int _cursorIndexOfValidationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "validationStatus");
          final InAppPurchaseReceiptEntity _result;
          // Only the first row is read; if several receipts share the same accountId and token,
          // the others are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpOrderId;
            // Text columns are checked with isNull so that a stored NULL becomes a Java null
            // rather than being read as a string.
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpPurchaseToken;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchaseToken = null;
            } else {
              _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpPurchaseReceipt;
            if (_cursor.isNull(_cursorIndexOfPurchaseReceipt)) {
              _tmpPurchaseReceipt = null;
            } else {
              _tmpPurchaseReceipt = _cursor.getString(_cursorIndexOfPurchaseReceipt);
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpDisplayPrice;
            if (_cursor.isNull(_cursorIndexOfDisplayPrice)) {
              _tmpDisplayPrice = null;
            } else {
              _tmpDisplayPrice = _cursor.getString(_cursorIndexOfDisplayPrice);
            }
            final int _tmpValidationStatus;
            _tmpValidationStatus = _cursor.getInt(_cursorIndexOfValidationStatus);
            // The arguments must follow the entity constructor's parameter order, which is the
            // same field order used for binding.
            _result = new InAppPurchaseReceiptEntity(_tmpOrderId,_tmpPurchaseToken,_tmpAccountId,_tmpPurchaseReceipt,_tmpCurrencyCode,_tmpAmount,_tmpDisplayPrice,_tmpValidationStatus);
          } else {
            _result = null;
          }
          // A missing row is turned into an exception carrying the SQL text, because a Single
          // cannot emit null and subscribers instead receive an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a column lookup or the
          // empty-result check throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned to the pool only when this callable is finalized, not
        // after each query run.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter classes are declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Writes in-app purchase confirmation rows to the `inAppPurchaseConfirmation` table through a Room
 * database and has no read queries. The constructor builds three statement adapters once. Each
 * adapter pairs one SQL string with a bind method that maps entity getters to numbered
 * placeholders. Every public method wraps a single adapter call in a transaction on the shared
 * `db`. `insert`, `insertOrReplace` and `insertAll` use the replacing adapter,
 * `insertAllIgnoreConflict` uses the ignoring one, and `update` uses the adapter keyed on
 * `orderId`. Dates are stored as Long timestamps from DateConverter and booleans as 1 or 0.
 */
package com.galteren.android.core.lib.data.source.local.dao.purchase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.converter.DateConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppPurchaseConfirmationDao_Impl implements InAppPurchaseConfirmationDao {
  // Database shared by all three adapters and every write method; each write opens and closes its
  // transaction here.
  private final RoomDatabase db;

  // Writes with INSERT OR REPLACE, so a row whose key conflicts with an existing one replaces it
  // instead of raising an error.
  private final EntityInsertionAdapter<InAppPurchaseConfirmationEntity> insertionAdapter;

  // Same column list and binding as insertionAdapter, but on a key conflict INSERT OR IGNORE keeps
  // the existing row and skips the new one.
  private final EntityInsertionAdapter<InAppPurchaseConfirmationEntity> insertOrIgnoreAdapter;

  // Rewrites all nine columns of the row whose orderId equals the entity's own orderId.
  private final EntityDeletionOrUpdateAdapter<InAppPurchaseConfirmationEntity> updateAdapter;

  public InAppPurchaseConfirmationDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<InAppPurchaseConfirmationEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `inAppPurchaseConfirmation` (`orderId`,`productId`,`roleTypeId`,`purchaseDate`,`expirationDate`,`active`,`receipt`,`subscriptionCurrent`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppPurchaseConfirmationEntity value) {
        // Placeholder indexes are 1-based and follow the column order in the query string, so
        // reordering either one breaks the mapping; a null orderId binds SQL NULL.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getRoleTypeId());
        final Long _tmp;
        // The converter can yield null, and then column 4 stores NULL instead of a timestamp;
        // expirationDate below is handled the same way.
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getPurchaseDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.dateToTimestamp(value.getExpirationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and
        // subscriptionCurrent follows the same rule.
        _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getReceipt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceipt());
        }
        final int _tmp_3;
        _tmp_3 = value.getSubscriptionCurrent() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        stmt.bindLong(9, value.getAccountId());
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<InAppPurchaseConfirmationEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `inAppPurchaseConfirmation` (`orderId`,`productId`,`roleTypeId`,`purchaseDate`,`expirationDate`,`active`,`receipt`,`subscriptionCurrent`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppPurchaseConfirmationEntity value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getRoleTypeId());
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getPurchaseDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.dateToTimestamp(value.getExpirationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getReceipt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceipt());
        }
        final int _tmp_3;
        _tmp_3 = value.getSubscriptionCurrent() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        stmt.bindLong(9, value.getAccountId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<InAppPurchaseConfirmationEntity>(db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take the entity's orderId, so this statement cannot change a row's
        // orderId. A null orderId matches no row, because NULL = NULL is not true in SQL.
        return "UPDATE OR ABORT `inAppPurchaseConfirmation` SET `orderId` = ?,`productId` = ?,`roleTypeId` = ?,`purchaseDate` = ?,`expirationDate` = ?,`active` = ?,`receipt` = ?,`subscriptionCurrent` = ?,`accountId` = ? WHERE `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InAppPurchaseConfirmationEntity value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getRoleTypeId());
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getPurchaseDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.dateToTimestamp(value.getExpirationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getReceipt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceipt());
        }
        final int _tmp_3;
        _tmp_3 = value.getSubscriptionCurrent() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        stmt.bindLong(9, value.getAccountId());
        // Placeholder 10 is the WHERE key and gets the same orderId value as placeholder 1.
        if (value.getOrderId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderId());
        }
      }
    };
  }

  @Override
  public void insert(final InAppPurchaseConfirmationEntity... obj) {
    // Refuses to run inside a suspending transaction before opening a blocking one.
    // setTransactionSuccessful is reached only if every entity was written, so an exception from
    // any one of them makes endTransaction roll back the whole batch.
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
  public void insertOrReplace(final InAppPurchaseConfirmationEntity... obj) {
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
  public List<Long> insertAll(final List<? extends InAppPurchaseConfirmationEntity> objs) {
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

  // Rows skipped because of a conflict report -1 in the returned list instead of a row id.
  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends InAppPurchaseConfirmationEntity> objs) {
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

  // Runs the update statement once per entity inside one transaction; an entity whose orderId
  // matches no row changes nothing.
  @Override
  public void update(final InAppPurchaseConfirmationEntity... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Returns an empty list; DateConverter is reached through its INSTANCE rather than being listed
  // here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

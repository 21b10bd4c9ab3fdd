/*
 * Persists and queries account content facet rows in the accountContentFacet table on the shared
 * RoomDatabase. The constructor prepares replace and ignore insert adapters, an update adapter
 * keyed by contentId, contentFacetId and eventTime, and a shared delete-all statement. Each write
 * method runs its statement inside its own transaction. getContentFacet builds its SQL at call
 * time with one placeholder per requested facet id and binds every argument immediately. It
 * returns a Single that runs the query on subscription and maps rows into entities, newest first.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.content;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountContentFacetDao_Impl implements AccountContentFacetDao {
  private final RoomDatabase __db;

  // Backs insert, insertOrReplace and insertAll, so a row colliding with an existing key replaces
  // it.
  private final EntityInsertionAdapter<AccountContentFacetEntity> __insertionAdapterOfAccountContentFacetEntity;

  // Used only by insertAllIgnoreConflict, where colliding rows are skipped.
  private final EntityInsertionAdapter<AccountContentFacetEntity> __insertionAdapterOfAccountContentFacetEntity_1;

  private final EntityDeletionOrUpdateAdapter<AccountContentFacetEntity> __updateAdapterOfAccountContentFacetEntity;

  // Reusable DELETE statement. Each acquire must be paired with a release so the compiled
  // statement can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccountContentFacetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountContentFacetEntity = new EntityInsertionAdapter<AccountContentFacetEntity>(__db) {
      @Override
      public String createQuery() {
        // Values are bound exactly as supplied and no column is turned into NULL, so the caller
        // must set every field.
        return "INSERT OR REPLACE INTO `accountContentFacet` (`contentId`,`eventTime`,`accountId`,`contentTypeId`,`contentFacetId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountContentFacetEntity value) {
        stmt.bindLong(1, value.getContentId());
        stmt.bindLong(2, value.getEventTime());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getContentTypeId());
        stmt.bindLong(5, value.getContentFacetId());
      }
    };
    this.__insertionAdapterOfAccountContentFacetEntity_1 = new EntityInsertionAdapter<AccountContentFacetEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `accountContentFacet` (`contentId`,`eventTime`,`accountId`,`contentTypeId`,`contentFacetId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountContentFacetEntity value) {
        stmt.bindLong(1, value.getContentId());
        stmt.bindLong(2, value.getEventTime());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getContentTypeId());
        stmt.bindLong(5, value.getContentFacetId());
      }
    };
    this.__updateAdapterOfAccountContentFacetEntity = new EntityDeletionOrUpdateAdapter<AccountContentFacetEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by contentId, contentFacetId and eventTime at positions 6 to 8. Those
        // read the same getters as the SET values, so an update can only change accountId and
        // contentTypeId.
        return "UPDATE OR ABORT `accountContentFacet` SET `contentId` = ?,`eventTime` = ?,`accountId` = ?,`contentTypeId` = ?,`contentFacetId` = ? WHERE `contentId` = ? AND `contentFacetId` = ? AND `eventTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountContentFacetEntity value) {
        stmt.bindLong(1, value.getContentId());
        stmt.bindLong(2, value.getEventTime());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getContentTypeId());
        stmt.bindLong(5, value.getContentFacetId());
        stmt.bindLong(6, value.getContentId());
        stmt.bindLong(7, value.getContentFacetId());
        stmt.bindLong(8, value.getEventTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The surrounding newlines and spaces are whitespace that SQLite ignores.
        final String _query = "\n"
                + "            DELETE FROM accountContentFacet\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public void insert(AccountContentFacetEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch runs in one transaction. An exception on any row skips setTransactionSuccessful,
      // so endTransaction rolls back all rows.
      __insertionAdapterOfAccountContentFacetEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(AccountContentFacetEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountContentFacetEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends AccountContentFacetEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAccountContentFacetEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(List<? extends AccountContentFacetEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped rows come back as -1 in the returned id list, in input order.
      List<Long> _result = __insertionAdapterOfAccountContentFacetEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AccountContentFacetEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities matching no row are left out without notice, and the count of updated rows is
      // dropped.
      __updateAdapterOfAccountContentFacetEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released after it ends, so it returns to
    // the shared slot even when the delete throws.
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

  @Override
  public Single<List<AccountContentFacetEntity>> getContentFacet(final long accountId,
      final long contentId, final List<Long> contentFacetIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT * FROM accountContentFacet");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE contentFacetId IN (");
    // One ? is emitted per facet id, so ids [4, 7] give IN (?,?). An empty list gives IN (), which
    // SQLite treats as matching nothing, so the Single emits an empty list.
    final int _inputSize = contentFacetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND contentId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ORDER BY eventTime DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Placeholders are numbered in SQL order: facet ids first, then accountId, then contentId.
    // With two ids there are 4 arguments: positions 1 and 2 for the ids, 3 for accountId and 4 for
    // contentId.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : contentFacetIds) {
      // A null id binds NULL, which equals no value in an IN test, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is recomputed from the list size instead of taken from the loop counter; both give
    // the same position.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, contentId);
    // The values in contentFacetIds were copied into the statement above, so changing the list
    // after this call does not alter the query, which runs again on each subscription.
    return RxRoom.createSingle(new Callable<List<AccountContentFacetEntity>>() {
      @Override
      public List<AccountContentFacetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfContentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeId");
          final int _cursorIndexOfContentFacetId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentFacetId");
          // Rows arrive newest first by eventTime, so rows for different facets are interleaved by
          // time instead of grouped by facet.
          final List<AccountContentFacetEntity> _result = new ArrayList<AccountContentFacetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountContentFacetEntity _item_1;
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final long _tmpEventTime;
            _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final long _tmpContentTypeId;
            _tmpContentTypeId = _cursor.getLong(_cursorIndexOfContentTypeId);
            final long _tmpContentFacetId;
            _tmpContentFacetId = _cursor.getLong(_cursorIndexOfContentFacetId);
            _item_1 = new AccountContentFacetEntity(_tmpContentId,_tmpEventTime,_tmpAccountId,_tmpContentTypeId,_tmpContentFacetId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when the callable is finalized, because a
        // re-subscription reuses its bindings.
        _statement.release();
      }
    });
  }

  // Returns an empty list because no entity field here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

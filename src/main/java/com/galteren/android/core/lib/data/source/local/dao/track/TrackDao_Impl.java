/*
 * Stores and reads track rows in the SQLite table `track` through Room, matching rows on the pair
 * trackId and partnerId, as the update statement's WHERE clause shows. The constructor builds
 * three reusable statement adapters and one shared delete statement, all bound to the same
 * RoomDatabase: one adapter replaces on conflict, one ignores conflicts, and one updates. Each
 * write method wraps a single adapter call in a transaction on that database. refresh runs the
 * inherited TrackDao logic inside one transaction. getTracks turns a query by partnerId into an
 * RxJava Single that builds one TrackEntity per cursor row.
 */
package com.galteren.android.core.lib.data.source.local.dao.track;

import android.database.Cursor;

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
 * Extends TrackDao instead of implementing an interface, so refresh can call the superclass body
 * while this class opens and closes the transaction around it.
 */
public final class TrackDao_Impl extends TrackDao {
  /**
   * The database that every adapter, statement and transaction here works against; each
   * beginTransaction on it is paired with an endTransaction in a finally block.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert, insertOrReplace and insertAll. A row whose key already exists is replaced by
   * the new values.
   */
  private final EntityInsertionAdapter<TrackEntity> __insertionAdapterOfTrackEntity;

  /**
   * Used only by insertAllIgnoreConflict. A row whose key already exists is left untouched and the
   * new entity is skipped.
   */
  private final EntityInsertionAdapter<TrackEntity> __insertionAdapterOfTrackEntityIgnoreConflict;

  private final EntityDeletionOrUpdateAdapter<TrackEntity> __updateAdapterOfTrackEntity;

  /**
   * Compiled once and reused. Each use must be bracketed by acquire and release, as deleteAll
   * does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackEntity = new EntityInsertionAdapter<TrackEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `track` (`trackId`,`partnerId`,`internalName`,`name`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEntity value) {
        // Indexes are 1-based and follow the column list in createQuery. The three text columns
        // get bindNull when their getter returns null, so bindString is never handed a null.
        stmt.bindLong(1, value.getTrackId());
        stmt.bindLong(2, value.getPartnerId());
        if (value.getInternalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInternalName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfTrackEntityIgnoreConflict = new EntityInsertionAdapter<TrackEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `track` (`trackId`,`partnerId`,`internalName`,`name`,`description`) VALUES (?,?,?,?,?)";
      }

      // Binds exactly as the REPLACE adapter does, so both adapters write the same column values
      // and differ only in the conflict clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEntity value) {
        stmt.bindLong(1, value.getTrackId());
        stmt.bindLong(2, value.getPartnerId());
        if (value.getInternalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInternalName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__updateAdapterOfTrackEntity = new EntityDeletionOrUpdateAdapter<TrackEntity>(__db) {
      @Override
      public String createQuery() {
        // The old row is found by its key in the WHERE clause. The SET writes the same trackId and
        // partnerId back, so this statement never moves a row to a new key. OR ABORT stops the
        // statement if a constraint fails.
        return "UPDATE OR ABORT `track` SET `trackId` = ?,`partnerId` = ?,`internalName` = ?,`name` = ?,`description` = ? WHERE `trackId` = ? AND `partnerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEntity value) {
        stmt.bindLong(1, value.getTrackId());
        stmt.bindLong(2, value.getPartnerId());
        if (value.getInternalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInternalName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // Parameters 6 and 7 fill the WHERE clause. An entity whose key matches no stored row
        // changes nothing.
        stmt.bindLong(6, value.getTrackId());
        stmt.bindLong(7, value.getPartnerId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            DELETE FROM track\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TrackEntity... entities) {
    // Throws if the current thread is inside a suspending transaction, so this blocking
    // transaction is not nested in one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackEntity.insert(entities);
      // The commit happens only after this mark. If insert throws, the endTransaction in finally
      // rolls back every row of this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final TrackEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same REPLACE adapter and the same steps as insert, so the two methods behave
      // identically.
      __insertionAdapterOfTrackEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends TrackEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order. Under REPLACE, a clashing row is deleted and
      // reinserted, so its id is that of the new row.
      List<Long> _result = __insertionAdapterOfTrackEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends TrackEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under IGNORE, a skipped entity yields -1. For example, inserting keys (1,7) and (2,7)
      // while (1,7) is already stored gives [-1, newId], and the stored (1,7) keeps its old
      // values.
      List<Long> _result = __insertionAdapterOfTrackEntityIgnoreConflict.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrackEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement once per entity. Rows that match nothing raise no error, and the
      // count of changed rows is not returned.
      __updateAdapterOfTrackEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void refresh(final List<TrackEntity> tracks) {
    __db.beginTransaction();
    try {
      // The inherited body runs inside this transaction, so all of its writes commit together, or
      // none do if it throws.
      super.refresh(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table, across all partners.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<TrackEntity>> getTracks(final long partnerId) {
    final String _sql = "\n"
            + "            SELECT * FROM track\n"
            + "            WHERE partnerId = ?\n"
            + "        ";
    // Takes a pooled query with one argument slot. The partner id is bound when getTracks is
    // called, while the query itself runs only on subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, partnerId);
    // createSingle runs the Callable on each subscription and emits its result. The result is
    // never null here: when no rows match, it is an empty list.
    return RxRoom.createSingle(new Callable<List<TrackEntity>>() {
      @Override
      public List<TrackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // instead of silently reading the wrong data.
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(_cursor, "internalName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // Sized from the row count so the list does not need to grow while rows are added.
          final List<TrackEntity> _result = new ArrayList<TrackEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackEntity _item;
            final long _tmpTrackId;
            _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            final String _tmpInternalName;
            // Each text column is checked with isNull so that SQL NULL reaches the entity as Java
            // null.
            if (_cursor.isNull(_cursorIndexOfInternalName)) {
              _tmpInternalName = null;
            } else {
              _tmpInternalName = _cursor.getString(_cursorIndexOfInternalName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new TrackEntity(_tmpTrackId,_tmpPartnerId,_tmpInternalName,_tmpName,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if building a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is finalized, since every new
        // subscription to the Single runs the same bound query again.
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps directly to a long or a String, so no type converter takes
   * part.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

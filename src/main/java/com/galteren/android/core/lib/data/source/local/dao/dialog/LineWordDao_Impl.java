/*
 * Stores links between lines and words in the `lineWord` table, with plain insert, insert-all,
 * conflict-ignoring insert, update and delete-all operations. The constructor prepares two insert
 * adapters that differ only in their conflict clause, plus an update adapter and a shared delete
 * statement. Every public method runs its work in one transaction on the shared database handle.
 * Both insert and insertOrReplace go through the replacing adapter, while only
 * insertAllIgnoreConflict uses the ignoring one.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineWordEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LineWordDao_Impl extends LineWordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LineWordEntity> __insertionAdapterOfLineWordEntity;

  private final EntityInsertionAdapter<LineWordEntity> __insertionAdapterOfLineWordEntity_1;

  private final EntityDeletionOrUpdateAdapter<LineWordEntity> __updateAdapterOfLineWordEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LineWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineWordEntity = new EntityInsertionAdapter<LineWordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is written
        // without an explicit key and key assignment is left to the database. Any other id is
        // written as given.
        return "INSERT OR REPLACE INTO `lineWord` (`id`,`lineId`,`wordId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineWordEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLineId());
        // wordId is text and may be null, in which case the column is bound as SQL NULL.
        if (value.getWordId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWordId());
        }
      }
    };
    this.__insertionAdapterOfLineWordEntity_1 = new EntityInsertionAdapter<LineWordEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that would violate a constraint is skipped instead of replacing
        // the existing one.
        return "INSERT OR IGNORE INTO `lineWord` (`id`,`lineId`,`wordId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineWordEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLineId());
        if (value.getWordId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWordId());
        }
      }
    };
    this.__updateAdapterOfLineWordEntity = new EntityDeletionOrUpdateAdapter<LineWordEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder repeats the id for the WHERE clause. Since both values come from
        // getId, an update rewrites lineId and wordId of the row with that id but can never change
        // the id itself.
        return "UPDATE OR ABORT `lineWord` SET `id` = ?,`lineId` = ?,`wordId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineWordEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLineId());
        if (value.getWordId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWordId());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "\n"
                + "        DELETE FROM lineWord\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LineWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLineWordEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final LineWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLineWordEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends LineWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfLineWordEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends LineWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows skipped by the IGNORE clause yield -1 in the returned list, so callers can tell which
      // entries were actually inserted.
      List<Long> _result = __insertionAdapterOfLineWordEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LineWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity. An entity with no matching id changes
      // nothing, and the affected-row count it returns is discarded.
      __updateAdapterOfLineWordEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquiring the shared statement lets repeated deleteAll calls reuse one compiled statement;
    // the release in finally hands it back after the transaction ends.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads topic rows in the local SQLite `topic` table through Room, with columns
 * topicId, name and dialogId. Three prepared adapters and one shared DELETE statement are built
 * once in the constructor and reused by every write method. Each write method runs its adapter
 * inside its own transaction, which commits only if no exception escapes. getById returns an
 * RxJava Single that runs its query each time it is subscribed and fails with
 * EmptyResultSetException when no row matches.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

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

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TopicDao_Impl implements TopicDao {
  /**
   * Database that every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity;

  /**
   * Same columns as the REPLACE adapter, but with OR IGNORE: a row whose topicId already exists is
   * skipped and the stored row is kept.
   */
  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity_1;

  private final EntityDeletionOrUpdateAdapter<TopicEntity> __updateAdapterOfTopicEntity;

  /**
   * One compiled DELETE statement that deleteAll acquires and releases on each call, so it is not
   * compiled again every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicEntity = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `topic` (`topicId`,`name`,`dialogId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        // Bind indexes 1 to 3 follow the column order in the INSERT text, so a column added there
        // needs a matching bind here.
        stmt.bindLong(1, value.getTopicId());
        // A null name is written as SQL NULL, because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDialogId());
      }
    };
    this.__insertionAdapterOfTopicEntity_1 = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `topic` (`topicId`,`name`,`dialogId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        stmt.bindLong(1, value.getTopicId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDialogId());
      }
    };
    this.__updateAdapterOfTopicEntity = new EntityDeletionOrUpdateAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `topic` SET `topicId` = ?,`name` = ?,`dialogId` = ? WHERE `topicId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicEntity value) {
        stmt.bindLong(1, value.getTopicId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDialogId());
        // The fourth parameter fills the WHERE clause. It gets the same topicId as the SET clause,
        // so update can never change a row's key. An entity whose id is not stored updates
        // nothing.
        stmt.bindLong(4, value.getTopicId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM topic\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TopicEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final TopicEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends TopicEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in list order. An empty list gives an empty list and writes
      // nothing.
      List<Long> _result = __insertionAdapterOfTopicEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends TopicEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row skipped under OR IGNORE comes back as -1. For example, if the second of three
      // entities clashes, the result is [id1, -1, id3].
      List<Long> _result = __insertionAdapterOfTopicEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TopicEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity inside the one transaction, so a constraint failure rolls
      // back every update in the batch.
      __updateAdapterOfTopicEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally only after
    // endTransaction, so it is returned even if the delete throws.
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
  public Single<TopicEntity> getById(final long id) {
    final String _sql = "\n        SELECT * FROM topic\n        WHERE topicId = ?\n    ";
    // Takes a pooled query object sized for one bind argument. It stays bound until finalize
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<TopicEntity>() {
      @Override
      public TopicEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final TopicEntity _result;
          // Only the first row is read. topicId is the update key, so at most one row is expected.
          if(_cursor.moveToFirst()) {
            final long _tmpTopicId;
            _tmpTopicId = _cursor.getLong(_cursorIndexOfTopicId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _result = new TopicEntity(_tmpTopicId,_tmpName,_tmpDialogId);
          } else {
            _result = null;
          }
          if(_result == null) {
            // An empty result makes the Single emit this error instead of a null value.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query back to the pool only when the Callable is collected, so every new
        // subscription can run the same bound query again.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to a long or a String.
    return Collections.emptyList();
  }
}

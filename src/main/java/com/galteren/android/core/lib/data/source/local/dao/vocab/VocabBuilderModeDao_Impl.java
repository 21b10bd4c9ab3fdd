/*
 * Carries out VocabBuilderModeDao operations on the vocabBuilderMode table, covering id,
 * referenceId, name, two boolean flags, retryAfterSeconds and description. Each blocking write
 * runs in its own transaction, which commits only if the whole batch succeeds. refresh wraps the
 * parent class's refresh in one transaction. Booleans are stored as 1 and 0, which is what
 * getActiveModes filters on, and getActiveModes returns a Single that queries anew on each
 * subscription.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab;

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

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the vocabBuilderMode table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VocabBuilderModeDao_Impl extends VocabBuilderModeDao {
  // This database runs every adapter and query in this class.
  private final RoomDatabase __db;

  // This replacing insert is used by insert, insertOrReplace and insertAll.
  private final EntityInsertionAdapter<VocabBuilderModeEntity> __insertionAdapterOfVocabBuilderModeEntity;

  // This ignoring insert is used only by insertAllIgnoreConflict.
  private final EntityInsertionAdapter<VocabBuilderModeEntity> __insertionAdapterOfVocabBuilderModeEntity_1;

  // This update adapter matches rows on id together with referenceId.
  private final EntityDeletionOrUpdateAdapter<VocabBuilderModeEntity> __updateAdapterOfVocabBuilderModeEntity;

  // This statement is reused by each deleteAll call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VocabBuilderModeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVocabBuilderModeEntity = new EntityInsertionAdapter<VocabBuilderModeEntity>(__db) {
      @Override
      public String createQuery() {
        // id is bound as given, with no nullif, so an id of 0 is stored as 0 rather than replaced
        // by a new key. A stored row that collides on a key or unique constraint is removed before
        // the new one goes in.
        return "INSERT OR REPLACE INTO `vocabBuilderMode` (`id`,`referenceId`,`name`,`active`,`isFallback`,`retryAfterSeconds`,`description`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderModeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReferenceId());
        // A null name or description is bound as SQL NULL because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFallback() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getRetryAfterSeconds());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfVocabBuilderModeEntity_1 = new EntityInsertionAdapter<VocabBuilderModeEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same binding as the replacing adapter, but a conflicting row stays and the new
        // one is skipped, which shows as -1 in the returned ids.
        return "INSERT OR IGNORE INTO `vocabBuilderMode` (`id`,`referenceId`,`name`,`active`,`isFallback`,`retryAfterSeconds`,`description`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderModeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReferenceId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFallback() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getRetryAfterSeconds());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
      }
    };
    this.__updateAdapterOfVocabBuilderModeEntity = new EntityDeletionOrUpdateAdapter<VocabBuilderModeEntity>(__db) {
      @Override
      public String createQuery() {
        // Both id and referenceId are set and used to find the row, so an entity updates only the
        // row holding that exact pair. Changing either field on the object makes the update miss.
        return "UPDATE OR ABORT `vocabBuilderMode` SET `id` = ?,`referenceId` = ?,`name` = ?,`active` = ?,`isFallback` = ?,`retryAfterSeconds` = ?,`description` = ? WHERE `id` = ? AND `referenceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderModeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReferenceId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFallback() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getRetryAfterSeconds());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // Parameters 8 and 9 feed the WHERE clause and must follow the seven SET values.
        stmt.bindLong(8, value.getId());
        stmt.bindLong(9, value.getReferenceId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vocabBuilderMode";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VocabBuilderModeEntity... obj) {
    // Checks that this blocking call is not running inside a suspending transaction, and the
    // transaction that follows rolls back every element if one fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVocabBuilderModeEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Does the same as insert, because both use the replacing adapter.
  @Override
  public void insertOrReplace(final VocabBuilderModeEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVocabBuilderModeEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VocabBuilderModeEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per element, in input order.
      List<Long> _result = __insertionAdapterOfVocabBuilderModeEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends VocabBuilderModeEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped elements appear as -1 in the returned list.
      List<Long> _result = __insertionAdapterOfVocabBuilderModeEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VocabBuilderModeEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each element by its id and referenceId pair, and elements with no matching row
      // change nothing and raise no error.
      __updateAdapterOfVocabBuilderModeEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<VocabBuilderModeEntity>> getActiveModes() {
    // Matches only rows stored with active as 1, which is how the adapters write true.
    final String _sql = "SELECT * FROM vocabBuilderMode WHERE active = 1";
    // The query takes no arguments, and the pooled object is released only when the Callable is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the query afresh and emits the current active rows, or an empty list
    // when there are none.
    return RxRoom.createSingle(new Callable<List<VocabBuilderModeEntity>>() {
      @Override
      public List<VocabBuilderModeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name once per run, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIsFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "isFallback");
          final int _cursorIndexOfRetryAfterSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "retryAfterSeconds");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<VocabBuilderModeEntity> _result = new ArrayList<VocabBuilderModeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VocabBuilderModeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpReferenceId;
            _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero integer reads back as true, mirroring the 1 and 0 written on insert.
            _tmpActive = _tmp != 0;
            final boolean _tmpIsFallback;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFallback);
            _tmpIsFallback = _tmp_1 != 0;
            final int _tmpRetryAfterSeconds;
            _tmpRetryAfterSeconds = _cursor.getInt(_cursorIndexOfRetryAfterSeconds);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // The constructor order is id, referenceId, name, active, isFallback,
            // retryAfterSeconds, description.
            _item = new VocabBuilderModeEntity(_tmpId,_tmpReferenceId,_tmpName,_tmpActive,_tmpIsFallback,_tmpRetryAfterSeconds,_tmpDescription);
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, so a failed delete still frees it.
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

  // Runs the inherited refresh inside one transaction, so all of its writes commit together, or
  // none do if it throws.
  @Override
  public void refresh(final List<VocabBuilderModeEntity> modes) {
    __db.beginTransaction();
    try {
      super.refresh(modes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column maps straight to a SQLite integer or text
  // value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

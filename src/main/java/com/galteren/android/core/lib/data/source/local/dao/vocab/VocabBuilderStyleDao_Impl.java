/*
 * Persists vocabulary builder style rows in the vocabBuilderStyle table through Room and reads
 * back the active ones as an RxJava Single. The constructor prepares four statements on the one
 * shared RoomDatabase: a replacing insert, an ignoring insert, an update matched on id plus
 * referenceId, and a delete of every row. Each write method opens its own transaction, runs one
 * prepared statement over all given entities, marks success and ends the transaction in finally,
 * so an exception rolls back the whole batch. Booleans travel as 1 and 0 in both directions, and
 * the name, translatedName and description columns carry SQL NULL whenever the getter returns
 * null.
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

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VocabBuilderStyleDao_Impl extends VocabBuilderStyleDao {
  // Every adapter and statement below is bound to this handle, so the transactions begun here
  // cover whatever those adapters execute.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VocabBuilderStyleEntity> __insertionAdapterOfVocabBuilderStyleEntity;

  // Same columns as the replacing adapter but with OR IGNORE, so a row whose key already exists is
  // skipped and kept as stored instead of being overwritten.
  private final EntityInsertionAdapter<VocabBuilderStyleEntity> __insertIgnoreAdapter;

  // Update adapter that finds its target row by the pair of id and referenceId rather than by id
  // alone.
  private final EntityDeletionOrUpdateAdapter<VocabBuilderStyleEntity> __updateAdapterOfVocabBuilderStyleEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VocabBuilderStyleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This one adapter serves insert, insertOrReplace and insertAll, so all three overwrite an
    // existing row with the same key instead of failing on the conflict.
    this.__insertionAdapterOfVocabBuilderStyleEntity = new EntityInsertionAdapter<VocabBuilderStyleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vocabBuilderStyle` (`id`,`referenceId`,`name`,`translatedName`,`description`,`isActive`,`isFallback`,`retryAfterSeconds`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderStyleEntity value) {
        // Placeholders are numbered from 1 and must follow the column order in createQuery; moving
        // a column there means renumbering every bind here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReferenceId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTranslatedName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslatedName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final int _tmp;
        // True is stored as 1 and false as 0; getActiveStyles filters on isActive = 1, so a style
        // saved with isActive true is exactly what that query returns.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFallback() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getRetryAfterSeconds());
      }
    };
    this.__insertIgnoreAdapter = new EntityInsertionAdapter<VocabBuilderStyleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `vocabBuilderStyle` (`id`,`referenceId`,`name`,`translatedName`,`description`,`isActive`,`isFallback`,`retryAfterSeconds`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderStyleEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReferenceId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTranslatedName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslatedName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFallback() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getRetryAfterSeconds());
      }
    };
    this.__updateAdapterOfVocabBuilderStyleEntity = new EntityDeletionOrUpdateAdapter<VocabBuilderStyleEntity>(__db) {
      @Override
      public String createQuery() {
        // With an entity whose id is 5 and referenceId is 2, only the row holding that pair is
        // touched; if no such row exists the statement changes nothing and raises no error.
        return "UPDATE OR ABORT `vocabBuilderStyle` SET `id` = ?,`referenceId` = ?,`name` = ?,`translatedName` = ?,`description` = ?,`isActive` = ?,`isFallback` = ?,`retryAfterSeconds` = ? WHERE `id` = ? AND `referenceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderStyleEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReferenceId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTranslatedName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslatedName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFallback() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getRetryAfterSeconds());
        // Parameters 9 and 10 fill the WHERE clause from the same entity that fills SET, so the
        // key written always equals the key matched and only the other six columns can change.
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getReferenceId());
      }
    };
    // A shared statement is compiled once and reused, so every use must be paired with acquire and
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM vocabBuilderStyle\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VocabBuilderStyleEntity... models) {
    // Room throws here when the call happens inside a suspending transaction, keeping this
    // blocking transaction from being mixed with one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share this transaction: if the third of three throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
      __insertionAdapterOfVocabBuilderStyleEntity.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final VocabBuilderStyleEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVocabBuilderStyleEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VocabBuilderStyleEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list holds one row id per entity, in the order the entities were given.
      List<Long> _result = __insertionAdapterOfVocabBuilderStyleEntity.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends VocabBuilderStyleEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity skipped by the ignore conflict yields -1 in the returned list, which lets the
      // caller see which entries were already present.
      List<Long> _result = __insertIgnoreAdapter.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VocabBuilderStyleEntity... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update runs once per entity; the count of changed rows it produces is not returned to
      // the caller.
      __updateAdapterOfVocabBuilderStyleEntity.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void refresh(final List<VocabBuilderStyleEntity> rows) {
    // Whatever the superclass refresh does joins this transaction, so its writes commit together
    // only if it returns normally; an exception leaves setTransactionSuccessful unreached and
    // undoes all of them.
    __db.beginTransaction();
    try {
      super.refresh(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared pool even when the delete throws.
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
  public Single<List<VocabBuilderStyleEntity>> getActiveStyles() {
    final String _sql = "\n"
            + "        SELECT * FROM vocabBuilderStyle\n"
            + "        WHERE isActive = 1\n"
            + "    ";
    // The argument count is 0 because the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs when the Single is subscribed, on the subscribing thread or scheduler, not at
    // the moment getActiveStyles is called.
    return RxRoom.createSingle(new Callable<List<VocabBuilderStyleEntity>>() {
      @Override
      public List<VocabBuilderStyleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws here, so a schema that no longer matches fails the Single
          // instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTranslatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsFallback = CursorUtil.getColumnIndexOrThrow(_cursor, "isFallback");
          final int _cursorIndexOfRetryAfterSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "retryAfterSeconds");
          // Sized to the cursor's row count; when no style is active the loop never runs and an
          // empty list is emitted rather than an error.
          final List<VocabBuilderStyleEntity> _result = new ArrayList<VocabBuilderStyleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VocabBuilderStyleEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpReferenceId;
            _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
            final String _tmpName;
            // A NULL column becomes a null field, not an empty string, matching how bind writes
            // null getters.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTranslatedName;
            if (_cursor.isNull(_cursorIndexOfTranslatedName)) {
              _tmpTranslatedName = null;
            } else {
              _tmpTranslatedName = _cursor.getString(_cursorIndexOfTranslatedName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero stored integer reads back as true, and 0 reads as false.
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsFallback;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFallback);
            _tmpIsFallback = _tmp_1 != 0;
            final int _tmpRetryAfterSeconds;
            _tmpRetryAfterSeconds = _cursor.getInt(_cursorIndexOfRetryAfterSeconds);
            // Values go to the constructor by position, in the same order as the columns are
            // listed.
            _item = new VocabBuilderStyleEntity(_tmpId,_tmpReferenceId,_tmpName,_tmpTranslatedName,_tmpDescription,_tmpIsActive,_tmpIsFallback,_tmpRetryAfterSeconds);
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

  // The empty list means this entity's columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

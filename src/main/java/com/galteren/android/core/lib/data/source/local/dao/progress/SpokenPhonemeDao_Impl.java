/*
 * Stores and fetches spoken-phoneme rows in the `spokenPhoneme` table through Room. The
 * constructor builds three statement adapters on one shared database: a replacing insert, an
 * ignoring insert and an update keyed on `spokenPhonemeId`. Each insert and update method runs one
 * adapter inside a transaction that commits only after the adapter returns, so an exception rolls
 * back every row of that call. `saveSpokenPhoneme` runs the inherited save logic inside one
 * transaction, and `getSpokenPhoneme` reads back at most one row by word id and sequence.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity;

import java.util.Collections;
import java.util.List;

public final class SpokenPhonemeDao_Impl extends SpokenPhonemeDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter used by `insert`, `insertOrReplace` and `insertAll`, so a row whose
   * key already exists is replaced rather than rejected.
   */
  private final EntityInsertionAdapter<SpokenPhonemeEntity> __insertAdapterOfSpokenPhonemeEntity;

  /**
   * INSERT OR IGNORE adapter used by `insertAllIgnoreConflict`; a row that would break a
   * constraint is skipped and the batch goes on.
   */
  private final EntityInsertionAdapter<SpokenPhonemeEntity> __insertIgnoreAdapterOfSpokenPhonemeEntity;

  /**
   * Rewrites every column of the row whose `spokenPhonemeId` matches the entity's; used by
   * `update`.
   */
  private final EntityDeletionOrUpdateAdapter<SpokenPhonemeEntity> __updateAdapterOfSpokenPhonemeEntity;

  public SpokenPhonemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSpokenPhonemeEntity = new EntityInsertionAdapter<SpokenPhonemeEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so an unsaved entity never stores the literal
        // key 0 and the table's key rules pick the id; any other id is written as given.
        return "INSERT OR REPLACE INTO `spokenPhoneme` (`spokenPhonemeId`,`sequence`,`status`,`evaluation`,`label`,`spokenWordId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpokenPhonemeEntity value) {
        // Positions follow the column list above: 1 id, 2 sequence, 3 status, 4 evaluation, 5
        // label, 6 spokenWordId; both sides must change together.
        stmt.bindLong(1, value.getSpokenPhonemeId());
        stmt.bindLong(2, value.getSequence());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getEvaluation());
        // `label` is the only nullable field; null is bound as SQL NULL because bindString does
        // not accept null.
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        stmt.bindLong(6, value.getSpokenWordId());
      }
    };
    this.__insertIgnoreAdapterOfSpokenPhonemeEntity = new EntityInsertionAdapter<SpokenPhonemeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `spokenPhoneme` (`spokenPhonemeId`,`sequence`,`status`,`evaluation`,`label`,`spokenWordId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpokenPhonemeEntity value) {
        stmt.bindLong(1, value.getSpokenPhonemeId());
        stmt.bindLong(2, value.getSequence());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getEvaluation());
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        stmt.bindLong(6, value.getSpokenWordId());
      }
    };
    this.__updateAdapterOfSpokenPhonemeEntity = new EntityDeletionOrUpdateAdapter<SpokenPhonemeEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound to both SET and WHERE with the same value, so the key never changes; a
        // constraint failure aborts with an exception.
        return "UPDATE OR ABORT `spokenPhoneme` SET `spokenPhonemeId` = ?,`sequence` = ?,`status` = ?,`evaluation` = ?,`label` = ?,`spokenWordId` = ? WHERE `spokenPhonemeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpokenPhonemeEntity value) {
        stmt.bindLong(1, value.getSpokenPhonemeId());
        stmt.bindLong(2, value.getSequence());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getEvaluation());
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        stmt.bindLong(6, value.getSpokenWordId());
        // Position 7 feeds the WHERE clause: an entity with id 42 binds 42 at 1 and 7 and rewrites
        // only row 42, or nothing if no such row exists.
        stmt.bindLong(7, value.getSpokenPhonemeId());
      }
    };
  }

  @Override
  public void insert(final SpokenPhonemeEntity... obj) {
    // Throws if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfSpokenPhonemeEntity.insert(obj);
      // Reached only after every entity was written; an exception skips it and endTransaction
      // rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long insert(final SpokenPhonemeEntity spokenPhonemeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the stored row id; for an entity with id 0 this is the only way to learn the key,
      // since the entity still holds 0.
      long _result = __insertAdapterOfSpokenPhonemeEntity.insertAndReturnId(spokenPhonemeEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final SpokenPhonemeEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfSpokenPhonemeEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends SpokenPhonemeEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertAdapterOfSpokenPhonemeEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends SpokenPhonemeEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A skipped row yields -1 in its slot, so results line up with the input by position.
      List<Long> _result = __insertIgnoreAdapterOfSpokenPhonemeEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SpokenPhonemeEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per entity; the affected-row count from handleMultiple is discarded.
      __updateAdapterOfSpokenPhonemeEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveSpokenPhoneme(final SpokenPhonemeEntity spokenPhonemeEntity) {
    // Omits the suspending-transaction check; any statements the inherited save issues on this
    // database join this transaction and commit or roll back together.
    __db.beginTransaction();
    try {
      long _result = super.saveSpokenPhoneme(spokenPhonemeEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SpokenPhonemeEntity getSpokenPhoneme(final long spokenWordId, final int sequence) {
    final String _sql = "\n"
            + "        SELECT * FROM spokenPhoneme\n"
            + "        WHERE spokenWordId = ?\n"
            + "         AND sequence = ?\n"
            + "    ";
    // Pooled statement sized for two arguments; release() in finally hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spokenWordId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sequence);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once; a missing column throws here.
      final int _cursorIndexOfSpokenPhonemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "spokenPhonemeId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluation");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSpokenWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "spokenWordId");
      final SpokenPhonemeEntity _result;
      // Only the first matching row is read; with no match the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpSpokenPhonemeId;
        // NOT NULL-style reads: a stored NULL here would come back as 0.
        _tmpSpokenPhonemeId = _cursor.getLong(_cursorIndexOfSpokenPhonemeId);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpEvaluation;
        _tmpEvaluation = _cursor.getInt(_cursorIndexOfEvaluation);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final long _tmpSpokenWordId;
        _tmpSpokenWordId = _cursor.getLong(_cursorIndexOfSpokenWordId);
        _result = new SpokenPhonemeEntity(_tmpSpokenPhonemeId,_tmpSequence,_tmpStatus,_tmpEvaluation,_tmpLabel,_tmpSpokenWordId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field maps straight to an SQLite integer or text value.
    return Collections.emptyList();
  }
}

/*
 * Persists and looks up spoken-word rows in the `spokenWord` table through Room, in the same shape
 * as the phoneme store but with fourteen columns, including a nullable integer, a double and two
 * nullable strings. Three adapters built once in the constructor turn an entity into bound
 * parameters for a replacing insert, an ignoring insert and an id-keyed update. The insert and
 * update methods each run their adapter inside one transaction that commits only on success.
 * `saveSpokenWord` runs the inherited save logic in one transaction, and `getSpokenWord` maps at
 * most one row matching line, instance, root and sequence back to an entity.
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

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity;

import java.util.Collections;
import java.util.List;

public final class SpokenWordDao_Impl extends SpokenWordDao {
  private final RoomDatabase __db;

  /**
   * REPLACE adapter behind `insert`, `insertOrReplace` and `insertAll`: a row with a clashing key
   * is replaced by the new one.
   */
  private final EntityInsertionAdapter<SpokenWordEntity> __insertAdapterOfSpokenWordEntity;

  /**
   * IGNORE adapter behind `insertAllIgnoreConflict`; clashing rows are skipped.
   */
  private final EntityInsertionAdapter<SpokenWordEntity> __insertIgnoreAdapterOfSpokenWordEntity;

  /**
   * Rewrites all columns of the row with the entity's `spokenWordId`; used by `update`.
   */
  private final EntityDeletionOrUpdateAdapter<SpokenWordEntity> __updateAdapterOfSpokenWordEntity;

  public SpokenWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSpokenWordEntity = new EntityInsertionAdapter<SpokenWordEntity>(__db) {
      @Override
      public String createQuery() {
        // As for phonemes, nullif maps an id of 0 to NULL so the literal 0 is never stored as the
        // key; fourteen columns need fourteen placeholders kept aligned with the bind order below.
        return "INSERT OR REPLACE INTO `spokenWord` (`spokenWordId`,`wordInstanceId`,`wordRootId`,`speakResultWordId`,`sequence`,`status`,`evaluation`,`classifierStatus`,`label`,`score`,`startTime`,`endTime`,`trailingWordEvaluations`,`spokenLineId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpokenWordEntity value) {
        // Positions 1 to 14 follow the column list exactly, for example 5 is sequence and 14 is
        // spokenLineId.
        stmt.bindLong(1, value.getSpokenWordId());
        stmt.bindLong(2, value.getWordInstanceId());
        stmt.bindLong(3, value.getWordRootId());
        stmt.bindLong(4, value.getSpeakResultWordId());
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getEvaluation());
        // `classifierStatus` is a nullable Integer: null becomes SQL NULL, otherwise it is unboxed
        // and bound as a long.
        if (value.getClassifierStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getClassifierStatus());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        // `score` is the only floating-point column and is bound as a double; start and end times
        // go in as longs.
        stmt.bindDouble(10, value.getScore());
        stmt.bindLong(11, value.getStartTime());
        stmt.bindLong(12, value.getEndTime());
        // Nullable text like `label`, bound as NULL when absent because bindString does not accept
        // null.
        if (value.getTrailingWordEvaluations() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTrailingWordEvaluations());
        }
        stmt.bindLong(14, value.getSpokenLineId());
      }
    };
    this.__insertIgnoreAdapterOfSpokenWordEntity = new EntityInsertionAdapter<SpokenWordEntity>(__db) {
      @Override
      public String createQuery() {
        // Same bindings as the REPLACE adapter; only the conflict clause differs, so the two must
        // be edited together.
        return "INSERT OR IGNORE INTO `spokenWord` (`spokenWordId`,`wordInstanceId`,`wordRootId`,`speakResultWordId`,`sequence`,`status`,`evaluation`,`classifierStatus`,`label`,`score`,`startTime`,`endTime`,`trailingWordEvaluations`,`spokenLineId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpokenWordEntity value) {
        stmt.bindLong(1, value.getSpokenWordId());
        stmt.bindLong(2, value.getWordInstanceId());
        stmt.bindLong(3, value.getWordRootId());
        stmt.bindLong(4, value.getSpeakResultWordId());
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getEvaluation());
        if (value.getClassifierStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getClassifierStatus());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        stmt.bindDouble(10, value.getScore());
        stmt.bindLong(11, value.getStartTime());
        stmt.bindLong(12, value.getEndTime());
        if (value.getTrailingWordEvaluations() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTrailingWordEvaluations());
        }
        stmt.bindLong(14, value.getSpokenLineId());
      }
    };
    this.__updateAdapterOfSpokenWordEntity = new EntityDeletionOrUpdateAdapter<SpokenWordEntity>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take the id, so the key is never altered; UPDATE OR ABORT throws on a
        // constraint failure and the surrounding transaction then rolls back.
        return "UPDATE OR ABORT `spokenWord` SET `spokenWordId` = ?,`wordInstanceId` = ?,`wordRootId` = ?,`speakResultWordId` = ?,`sequence` = ?,`status` = ?,`evaluation` = ?,`classifierStatus` = ?,`label` = ?,`score` = ?,`startTime` = ?,`endTime` = ?,`trailingWordEvaluations` = ?,`spokenLineId` = ? WHERE `spokenWordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpokenWordEntity value) {
        stmt.bindLong(1, value.getSpokenWordId());
        stmt.bindLong(2, value.getWordInstanceId());
        stmt.bindLong(3, value.getWordRootId());
        stmt.bindLong(4, value.getSpeakResultWordId());
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getEvaluation());
        if (value.getClassifierStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getClassifierStatus());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        stmt.bindDouble(10, value.getScore());
        stmt.bindLong(11, value.getStartTime());
        stmt.bindLong(12, value.getEndTime());
        if (value.getTrailingWordEvaluations() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTrailingWordEvaluations());
        }
        stmt.bindLong(14, value.getSpokenLineId());
        // The 15th parameter selects the row: an entity with spokenWordId 7 binds 7 at 1 and at
        // 15.
        stmt.bindLong(15, value.getSpokenWordId());
      }
    };
  }

  @Override
  public void insert(final SpokenWordEntity... obj) {
    // Throws if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfSpokenWordEntity.insert(obj);
      // Reached only after every entity is written; an exception skips it and endTransaction rolls
      // the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long insert(final SpokenWordEntity spokenWordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the stored row id, which for an entity holding id 0 differs from what the entity
      // holds.
      long _result = __insertAdapterOfSpokenWordEntity.insertAndReturnId(spokenWordEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final SpokenWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same REPLACE adapter as `insert`, so both methods write identically.
      __insertAdapterOfSpokenWordEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends SpokenWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per entity in input order; an empty list writes nothing and returns an empty
      // list.
      List<Long> _result = __insertAdapterOfSpokenWordEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends SpokenWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each skipped entity gets -1 at its position, e.g. [12, -1, 13] when only the second
      // clashed.
      List<Long> _result = __insertIgnoreAdapterOfSpokenWordEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SpokenWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per entity; an id that matches no row changes nothing, and the affected-row
      // count is discarded.
      __updateAdapterOfSpokenWordEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveSpokenWord(final SpokenWordEntity spokenWordEntity) {
    // No suspending-transaction check; statements the inherited save issues on this database
    // commit together or, if one throws, roll back together.
    __db.beginTransaction();
    try {
      long _result = super.saveSpokenWord(spokenWordEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SpokenWordEntity getSpokenWord(final long spokenLineId, final long wordInstanceId,
      final long wordRootId, final int sequence) {
    // Four equality filters; the order of the placeholders fixes the bind positions below.
    final String _sql = "\n"
            + "        SELECT * FROM spokenWord\n"
            + "        WHERE spokenLineId = ?\n"
            + "        AND wordInstanceId = ?\n"
            + "        AND wordRootId = ?\n"
            + "        AND sequence = ?\n"
            + "    ";
    // Pooled statement for four arguments, handed back by release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spokenLineId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wordInstanceId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, wordRootId);
    _argIndex = 4;
    // `sequence` is an int, widened to long for binding.
    _statement.bindLong(_argIndex, sequence);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor uncopied; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is found by name once; a missing column throws here.
      final int _cursorIndexOfSpokenWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "spokenWordId");
      final int _cursorIndexOfWordInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordInstanceId");
      final int _cursorIndexOfWordRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootId");
      final int _cursorIndexOfSpeakResultWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakResultWordId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluation");
      final int _cursorIndexOfClassifierStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "classifierStatus");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTrailingWordEvaluations = CursorUtil.getColumnIndexOrThrow(_cursor, "trailingWordEvaluations");
      final int _cursorIndexOfSpokenLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "spokenLineId");
      final SpokenWordEntity _result;
      // Only the first matching row becomes the result; null when nothing matches.
      if(_cursor.moveToFirst()) {
        final long _tmpSpokenWordId;
        _tmpSpokenWordId = _cursor.getLong(_cursorIndexOfSpokenWordId);
        final long _tmpWordInstanceId;
        _tmpWordInstanceId = _cursor.getLong(_cursorIndexOfWordInstanceId);
        final long _tmpWordRootId;
        _tmpWordRootId = _cursor.getLong(_cursorIndexOfWordRootId);
        final long _tmpSpeakResultWordId;
        _tmpSpeakResultWordId = _cursor.getLong(_cursorIndexOfSpeakResultWordId);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpEvaluation;
        _tmpEvaluation = _cursor.getInt(_cursorIndexOfEvaluation);
        // Read as a boxed Integer so a stored NULL stays null instead of becoming 0 as getInt
        // would return.
        final Integer _tmpClassifierStatus;
        if (_cursor.isNull(_cursorIndexOfClassifierStatus)) {
          _tmpClassifierStatus = null;
        } else {
          _tmpClassifierStatus = _cursor.getInt(_cursorIndexOfClassifierStatus);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final double _tmpScore;
        // Numeric columns without a null check; a NULL stored in them would come back as 0.
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpTrailingWordEvaluations;
        if (_cursor.isNull(_cursorIndexOfTrailingWordEvaluations)) {
          _tmpTrailingWordEvaluations = null;
        } else {
          _tmpTrailingWordEvaluations = _cursor.getString(_cursorIndexOfTrailingWordEvaluations);
        }
        final long _tmpSpokenLineId;
        _tmpSpokenLineId = _cursor.getLong(_cursorIndexOfSpokenLineId);
        // Arguments are passed in the same order as the table's column list.
        _result = new SpokenWordEntity(_tmpSpokenWordId,_tmpWordInstanceId,_tmpWordRootId,_tmpSpeakResultWordId,_tmpSequence,_tmpStatus,_tmpEvaluation,_tmpClassifierStatus,_tmpLabel,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpTrailingWordEvaluations,_tmpSpokenLineId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement returns to the pool after the cursor closes, even when reading throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field is a primitive, boxed Integer or String, so no type converters are
    // involved.
    return Collections.emptyList();
  }
}

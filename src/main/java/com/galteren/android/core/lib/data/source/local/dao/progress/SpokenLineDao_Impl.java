/*
 * Stores and reads spoken-line progress rows in the spokenLine table through the Room library, and
 * loads one line together with its spoken words and each word's phonemes. Every write runs inside
 * its own database transaction, using insert and update statements built once in the constructor.
 * getComplSpokenLine reads the matching line rows and collects their ids. A word loader then
 * fetches the words for those ids, collects the word ids in turn, and has a phoneme loader fill
 * each word's phoneme list before it builds the word objects. Both loaders fill lists that their
 * caller created and passes in by reference, so results flow back without any return value.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenWordEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity;
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete implementation of SpokenLineDao. Every SQL string below names its columns explicitly,
 * and binding and reading go by parameter position, by fixed cursor position or by column name, so
 * any change to the spokenLine, spokenWord or spokenPhoneme columns must be mirrored in the SQL,
 * the bind routines and the cursor reads together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpokenLineDao_Impl extends SpokenLineDao {
  // Database that owns every statement, cursor and transaction in this class; all adapters are
  // built against it and share it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, used by insert, insertOrReplace and insertAll; a row whose key
  // already exists is replaced by the new values.
  private final EntityInsertionAdapter<SpokenLineEntity> __insertionAdapterOfSpokenLineEntity;

  // INSERT OR IGNORE adapter, used only by insertAllIgnoreConflict; a conflicting row is left as
  // it was and the new one is skipped.
  private final EntityInsertionAdapter<SpokenLineEntity> __insertionAdapterOfSpokenLineEntity_1;

  // Update adapter that rewrites every column of the row whose spokenLineId matches the entity's
  // own id.
  private final EntityDeletionOrUpdateAdapter<SpokenLineEntity> __updateAdapterOfSpokenLineEntity;

  // Reusable statement that empties the spokenLine table; deleteAll acquires it and hands it back
  // after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each adapter from its SQL and its bind routine; the library prepares each statement
  // from createQuery and reuses it across calls.
  public SpokenLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpokenLineEntity = new EntityInsertionAdapter<SpokenLineEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a spokenLineId of 0 into NULL, so an entity that has no id yet gets a
        // key chosen by SQLite (the column is the key that update matches on), while a nonzero id
        // is stored as given and, if that key already exists, replaces the old row.
        return "INSERT OR REPLACE INTO `spokenLine` (`spokenLineId`,`dialogLineId`,`dialogLineType`,`grade`,`linePoints`,`maxPoints`,`score`,`status`,`progressStatus`,`recognitionResultXmlURL`,`recognizerType`,`audioURL`,`startTime`,`endTime`,`sessionTimeKey`,`activityProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpokenLineEntity value) {
        // Parameter positions 1 to 16 follow the column list in createQuery one for one;
        // reordering either side silently writes values into the wrong columns.
        stmt.bindLong(1, value.getSpokenLineId());
        stmt.bindLong(2, value.getDialogLineId());
        // Nullable string fields are bound as SQL NULL when absent, since binding a null string
        // directly is not allowed; primitive fields such as the points and times are always bound.
        if (value.getDialogLineType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialogLineType());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGrade());
        }
        stmt.bindLong(5, value.getLinePoints());
        stmt.bindLong(6, value.getMaxPoints());
        // score is the only floating-point column and is bound as a double; every other numeric
        // field is bound as a long.
        stmt.bindDouble(7, value.getScore());
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getProgressStatus());
        if (value.getRecognitionResultXmlURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecognitionResultXmlURL());
        }
        stmt.bindLong(11, value.getRecognizerType());
        if (value.getAudioURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAudioURL());
        }
        stmt.bindLong(13, value.getStartTime());
        stmt.bindLong(14, value.getEndTime());
        if (value.getSessionTimeKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSessionTimeKey());
        }
        stmt.bindLong(16, value.getActivityProgressId());
      }
    };
    this.__insertionAdapterOfSpokenLineEntity_1 = new EntityInsertionAdapter<SpokenLineEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and the same nullif key handling as the replace adapter; only the conflict
        // clause differs, so a duplicate key keeps the existing row untouched.
        return "INSERT OR IGNORE INTO `spokenLine` (`spokenLineId`,`dialogLineId`,`dialogLineType`,`grade`,`linePoints`,`maxPoints`,`score`,`status`,`progressStatus`,`recognitionResultXmlURL`,`recognizerType`,`audioURL`,`startTime`,`endTime`,`sessionTimeKey`,`activityProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpokenLineEntity value) {
        // Binding mirrors the replace adapter exactly; the two bind routines must be kept
        // identical, or the two insert paths will store different values for the same entity.
        stmt.bindLong(1, value.getSpokenLineId());
        stmt.bindLong(2, value.getDialogLineId());
        if (value.getDialogLineType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialogLineType());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGrade());
        }
        stmt.bindLong(5, value.getLinePoints());
        stmt.bindLong(6, value.getMaxPoints());
        stmt.bindDouble(7, value.getScore());
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getProgressStatus());
        if (value.getRecognitionResultXmlURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecognitionResultXmlURL());
        }
        stmt.bindLong(11, value.getRecognizerType());
        if (value.getAudioURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAudioURL());
        }
        stmt.bindLong(13, value.getStartTime());
        stmt.bindLong(14, value.getEndTime());
        if (value.getSessionTimeKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSessionTimeKey());
        }
        stmt.bindLong(16, value.getActivityProgressId());
      }
    };
    this.__updateAdapterOfSpokenLineEntity = new EntityDeletionOrUpdateAdapter<SpokenLineEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all 16 columns, then uses a 17th parameter in the WHERE clause to
        // select the row by spokenLineId; a constraint violation aborts that statement and raises
        // an error.
        return "UPDATE OR ABORT `spokenLine` SET `spokenLineId` = ?,`dialogLineId` = ?,`dialogLineType` = ?,`grade` = ?,`linePoints` = ?,`maxPoints` = ?,`score` = ?,`status` = ?,`progressStatus` = ?,`recognitionResultXmlURL` = ?,`recognizerType` = ?,`audioURL` = ?,`startTime` = ?,`endTime` = ?,`sessionTimeKey` = ?,`activityProgressId` = ? WHERE `spokenLineId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpokenLineEntity value) {
        // Position 1 writes spokenLineId back with the same value that position 17 matches on, so
        // an update never moves a row to a different key.
        stmt.bindLong(1, value.getSpokenLineId());
        stmt.bindLong(2, value.getDialogLineId());
        if (value.getDialogLineType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialogLineType());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGrade());
        }
        stmt.bindLong(5, value.getLinePoints());
        stmt.bindLong(6, value.getMaxPoints());
        stmt.bindDouble(7, value.getScore());
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getProgressStatus());
        if (value.getRecognitionResultXmlURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecognitionResultXmlURL());
        }
        stmt.bindLong(11, value.getRecognizerType());
        if (value.getAudioURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAudioURL());
        }
        stmt.bindLong(13, value.getStartTime());
        stmt.bindLong(14, value.getEndTime());
        if (value.getSessionTimeKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSessionTimeKey());
        }
        stmt.bindLong(16, value.getActivityProgressId());
        // Parameter 17 is the WHERE key. An entity whose id is not in the table updates nothing
        // and raises no error.
        stmt.bindLong(17, value.getSpokenLineId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every spokenLine row is removed; the surrounding newlines and spaces
        // do not change the SQL.
        final String _query = "\n"
                + "        DELETE FROM spokenLine\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SpokenLineEntity... obj) {
    // Library check that rejects a blocking call made inside a coroutine-suspending transaction;
    // each public method except saveSpokenLine runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so this behaves the same as insertOrReplace; an empty array
      // opens and commits a transaction that writes nothing.
      __insertionAdapterOfSpokenLineEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // If the adapter throws, setTransactionSuccessful was never reached, so ending the
      // transaction here rolls back every row inserted so far in this call.
      __db.endTransaction();
    }
  }

  @Override
  protected long insert(final SpokenLineEntity spokenLineEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. For example, an entity with spokenLineId 0 is bound
      // as NULL and might come back as 42, while an entity with id 7 returns 7.
      final long _result = __insertionAdapterOfSpokenLineEntity.insertAndReturnId(spokenLineEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final SpokenLineEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpokenLineEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends SpokenLineEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as objs, one per entity, and all rows commit together or
      // none do.
      List<Long> _result = __insertionAdapterOfSpokenLineEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends SpokenLineEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row skipped because its key already exists changes nothing, and Android reports such an
      // insert as -1 in the returned list, so a caller can tell new rows apart from skipped ones
      // by position.
      List<Long> _result = __insertionAdapterOfSpokenLineEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SpokenLineEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity and discards the affected-row count, so the caller cannot
      // tell whether any row actually matched.
      __updateAdapterOfSpokenLineEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveSpokenLine(final SpokenLineEntity spokenLineEntity) {
    // Wraps the inherited saveSpokenLine logic in one transaction, so all the reads and writes it
    // makes commit together or roll back together if it throws. This is the only write that skips
    // the suspending-transaction check.
    __db.beginTransaction();
    try {
      // Calls made inside super, such as insert or update, open nested transactions; on Android,
      // if any inner level ends without being marked successful, the whole outer transaction rolls
      // back.
      final long _result = super.saveSpokenLine(spokenLineEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it returns to the shared pool even when the delete throws.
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

  // Fetches the single row for a dialog line within one activity progress, or null when nothing
  // matches. There is no ORDER BY and only the first row is read, so if several rows match, which
  // one is returned is up to SQLite.
  @Override
  public SpokenLineEntity getSpokenLine(final long dialogLineId, final long activityProgressId) {
    final String _sql = "\n"
            + "        SELECT * FROM spokenLine\n"
            + "        WHERE dialogLineId = ?\n"
            + "        AND activityProgressId = ?\n"
            + "    ";
    // The query object comes from a pool sized for two arguments and must be released in finally,
    // or the pooled instance is not reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogLineId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityProgressId);
    __db.assertNotSuspendingTransaction();
    // Plain read with no transaction and no cancellation signal; the cursor is closed in finally
    // on every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name, so the SELECT * column order does not matter, but a missing
      // column throws here before any row is read.
      final int _cursorIndexOfSpokenLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "spokenLineId");
      final int _cursorIndexOfDialogLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineId");
      final int _cursorIndexOfDialogLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineType");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLinePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "linePoints");
      final int _cursorIndexOfMaxPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoints");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
      final int _cursorIndexOfRecognitionResultXmlURL = CursorUtil.getColumnIndexOrThrow(_cursor, "recognitionResultXmlURL");
      final int _cursorIndexOfRecognizerType = CursorUtil.getColumnIndexOrThrow(_cursor, "recognizerType");
      final int _cursorIndexOfAudioURL = CursorUtil.getColumnIndexOrThrow(_cursor, "audioURL");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSessionTimeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionTimeKey");
      final int _cursorIndexOfActivityProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityProgressId");
      final SpokenLineEntity _result;
      // moveToFirst is false for an empty result, which sends the method to the null branch.
      if(_cursor.moveToFirst()) {
        final long _tmpSpokenLineId;
        _tmpSpokenLineId = _cursor.getLong(_cursorIndexOfSpokenLineId);
        final long _tmpDialogLineId;
        _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
        final String _tmpDialogLineType;
        if (_cursor.isNull(_cursorIndexOfDialogLineType)) {
          _tmpDialogLineType = null;
        } else {
          _tmpDialogLineType = _cursor.getString(_cursorIndexOfDialogLineType);
        }
        final String _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        }
        final int _tmpLinePoints;
        _tmpLinePoints = _cursor.getInt(_cursorIndexOfLinePoints);
        final int _tmpMaxPoints;
        _tmpMaxPoints = _cursor.getInt(_cursorIndexOfMaxPoints);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpProgressStatus;
        _tmpProgressStatus = _cursor.getInt(_cursorIndexOfProgressStatus);
        final String _tmpRecognitionResultXmlURL;
        if (_cursor.isNull(_cursorIndexOfRecognitionResultXmlURL)) {
          _tmpRecognitionResultXmlURL = null;
        } else {
          _tmpRecognitionResultXmlURL = _cursor.getString(_cursorIndexOfRecognitionResultXmlURL);
        }
        final int _tmpRecognizerType;
        _tmpRecognizerType = _cursor.getInt(_cursorIndexOfRecognizerType);
        final String _tmpAudioURL;
        if (_cursor.isNull(_cursorIndexOfAudioURL)) {
          _tmpAudioURL = null;
        } else {
          _tmpAudioURL = _cursor.getString(_cursorIndexOfAudioURL);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpSessionTimeKey;
        if (_cursor.isNull(_cursorIndexOfSessionTimeKey)) {
          _tmpSessionTimeKey = null;
        } else {
          _tmpSessionTimeKey = _cursor.getString(_cursorIndexOfSessionTimeKey);
        }
        final long _tmpActivityProgressId;
        _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
        // Constructor arguments follow the same order as the table columns; a change to
        // SpokenLineEntity's constructor must keep this order.
        _result = new SpokenLineEntity(_tmpSpokenLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpGrade,_tmpLinePoints,_tmpMaxPoints,_tmpScore,_tmpStatus,_tmpProgressStatus,_tmpRecognitionResultXmlURL,_tmpRecognizerType,_tmpAudioURL,_tmpStartTime,_tmpEndTime,_tmpSessionTimeKey,_tmpActivityProgressId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the line for dialogLineId together with its words and their phonemes, or returns null
  // when no spokenLine row has that dialogLineId. Unlike getSpokenLine, the activityProgressId is
  // not part of the filter.
  @Override
  public ComplSpokenLineEntity getComplSpokenLine(final long dialogLineId) {
    final String _sql = "\n"
            + "        SELECT * FROM spokenLine\n"
            + "        WHERE dialogLineId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogLineId);
    __db.assertNotSuspendingTransaction();
    // The second argument is true here, unlike in getSpokenLine; this cursor is walked twice,
    // first to collect keys and then to build the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfSpokenLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "spokenLineId");
      final int _cursorIndexOfDialogLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineId");
      final int _cursorIndexOfDialogLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineType");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfLinePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "linePoints");
      final int _cursorIndexOfMaxPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPoints");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProgressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "progressStatus");
      final int _cursorIndexOfRecognitionResultXmlURL = CursorUtil.getColumnIndexOrThrow(_cursor, "recognitionResultXmlURL");
      final int _cursorIndexOfRecognizerType = CursorUtil.getColumnIndexOrThrow(_cursor, "recognizerType");
      final int _cursorIndexOfAudioURL = CursorUtil.getColumnIndexOrThrow(_cursor, "audioURL");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSessionTimeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionTimeKey");
      final int _cursorIndexOfActivityProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityProgressId");
      // Maps each spokenLineId to the list that the word loader will fill. For example, matching
      // rows with ids 10 and 11 give {10: [], 11: []}.
      final LongSparseArray<ArrayList<ComplSpokenWordEntity>> _collectionSpokenWords = new LongSparseArray<ArrayList<ComplSpokenWordEntity>>();
      // The first pass visits every matching row, so words are loaded for all matching lines, even
      // though only the first row becomes the result.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSpokenLineId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSpokenLineId);
          ArrayList<ComplSpokenWordEntity> _tmpRelation = _collectionSpokenWords.get(_tmpKey);
          // A repeated id reuses its existing list instead of replacing it, so each key gets
          // exactly one list.
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ComplSpokenWordEntity>();
            _collectionSpokenWords.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds the cursor after the key pass; the result is then read with moveToFirst.
      _cursor.moveToPosition(-1);
      // Fills the lists in _collectionSpokenWords in place, so after this call each list holds the
      // words whose spokenLineId is that key.
      __fetchRelationshipspokenWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressCollectionComplSpokenWordEntity(_collectionSpokenWords);
      final ComplSpokenLineEntity _result;
      if (_cursor.moveToFirst()) {
        final SpokenLineEntity _tmpSpokenLineEntity;
        // The line entity is left null only when every column of the row is NULL; any non-null
        // column produces a full entity, with absent strings read as null.
        if (_cursor.isNull(_cursorIndexOfSpokenLineId) && _cursor.isNull(_cursorIndexOfDialogLineId) && _cursor.isNull(_cursorIndexOfDialogLineType) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfLinePoints) && _cursor.isNull(_cursorIndexOfMaxPoints) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProgressStatus) && _cursor.isNull(_cursorIndexOfRecognitionResultXmlURL) && _cursor.isNull(_cursorIndexOfRecognizerType) && _cursor.isNull(_cursorIndexOfAudioURL) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfSessionTimeKey) && _cursor.isNull(_cursorIndexOfActivityProgressId)) {
          _tmpSpokenLineEntity = null;
        } else {
          final long _tmpSpokenLineId;
          _tmpSpokenLineId = _cursor.getLong(_cursorIndexOfSpokenLineId);
          final long _tmpDialogLineId;
          _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
          final String _tmpDialogLineType;
          if (_cursor.isNull(_cursorIndexOfDialogLineType)) {
            _tmpDialogLineType = null;
          } else {
            _tmpDialogLineType = _cursor.getString(_cursorIndexOfDialogLineType);
          }
          final String _tmpGrade;
          if (_cursor.isNull(_cursorIndexOfGrade)) {
            _tmpGrade = null;
          } else {
            _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
          }
          final int _tmpLinePoints;
          _tmpLinePoints = _cursor.getInt(_cursorIndexOfLinePoints);
          final int _tmpMaxPoints;
          _tmpMaxPoints = _cursor.getInt(_cursorIndexOfMaxPoints);
          final double _tmpScore;
          _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final int _tmpProgressStatus;
          _tmpProgressStatus = _cursor.getInt(_cursorIndexOfProgressStatus);
          final String _tmpRecognitionResultXmlURL;
          if (_cursor.isNull(_cursorIndexOfRecognitionResultXmlURL)) {
            _tmpRecognitionResultXmlURL = null;
          } else {
            _tmpRecognitionResultXmlURL = _cursor.getString(_cursorIndexOfRecognitionResultXmlURL);
          }
          final int _tmpRecognizerType;
          _tmpRecognizerType = _cursor.getInt(_cursorIndexOfRecognizerType);
          final String _tmpAudioURL;
          if (_cursor.isNull(_cursorIndexOfAudioURL)) {
            _tmpAudioURL = null;
          } else {
            _tmpAudioURL = _cursor.getString(_cursorIndexOfAudioURL);
          }
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          final String _tmpSessionTimeKey;
          if (_cursor.isNull(_cursorIndexOfSessionTimeKey)) {
            _tmpSessionTimeKey = null;
          } else {
            _tmpSessionTimeKey = _cursor.getString(_cursorIndexOfSessionTimeKey);
          }
          final long _tmpActivityProgressId;
          _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
          _tmpSpokenLineEntity = new SpokenLineEntity(_tmpSpokenLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpGrade,_tmpLinePoints,_tmpMaxPoints,_tmpScore,_tmpStatus,_tmpProgressStatus,_tmpRecognitionResultXmlURL,_tmpRecognizerType,_tmpAudioURL,_tmpStartTime,_tmpEndTime,_tmpSessionTimeKey,_tmpActivityProgressId);
        }
        // Looks up the words for this row's id in the filled map; a NULL id or an id with no words
        // falls through to an empty list, so spokenWords is never null.
        ArrayList<ComplSpokenWordEntity> _tmpSpokenWordsCollection = null;
        if (!_cursor.isNull(_cursorIndexOfSpokenLineId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpokenLineId);
          _tmpSpokenWordsCollection = _collectionSpokenWords.get(_tmpKey_1);
        }
        if (_tmpSpokenWordsCollection == null) {
          _tmpSpokenWordsCollection = new ArrayList<ComplSpokenWordEntity>();
        }
        _result = new ComplSpokenLineEntity();
        _result.setSpokenLineEntity(_tmpSpokenLineEntity);
        _result.setSpokenWords(_tmpSpokenWordsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the phonemes whose spokenWordId equals that list's key. It
  // returns nothing and writes only into the lists already in the map; phonemes for keys not in
  // the map are ignored.
  private void __fetchRelationshipspokenPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDialogSpokenPhonemeEntity(
      final LongSparseArray<ArrayList<SpokenPhonemeEntity>> _map) {
    // With no keys there is nothing to query, and an IN () with no placeholders is avoided.
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into chunks that fit the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds up to 999 keys and the same list objects as _map, so filling a chunk
      // fills the caller's lists. For example, 2500 keys run as three queries of 999, 999 and 502
      // keys.
      LongSparseArray<ArrayList<SpokenPhonemeEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SpokenPhonemeEntity>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 keys it is queried through a recursive call; since the chunk is
        // not above the limit, that call takes the direct query path.
        if (_tmpIndex == 999) {
          __fetchRelationshipspokenPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDialogSpokenPhonemeEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SpokenPhonemeEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the final partial chunk; _tmpIndex is zero only when the key count is an exact
      // multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipspokenPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDialogSpokenPhonemeEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `spokenPhonemeId`,`sequence`,`status`,`evaluation`,`label`,`spokenWordId` FROM `spokenPhoneme` WHERE `spokenWordId` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key. The keys are bound below in LongSparseArray order, which is ascending by
    // key.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "spokenWordId");
      // If the spokenWordId column is absent from the result, phonemes cannot be matched to words,
      // so the method returns and leaves every list as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT column list directly, since this query names its columns
      // instead of using SELECT *.
      final int _cursorIndexOfSpokenPhonemeId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfStatus = 2;
      final int _cursorIndexOfEvaluation = 3;
      final int _cursorIndexOfLabel = 4;
      final int _cursorIndexOfSpokenWordId = 5;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key missing from _map yields null and that row is skipped; with the IN filter this
          // can happen only if the query returns an id that was not bound.
          final ArrayList<SpokenPhonemeEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SpokenPhonemeEntity _item_1;
            final long _tmpSpokenPhonemeId;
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
            _item_1 = new SpokenPhonemeEntity(_tmpSpokenPhonemeId,_tmpSequence,_tmpStatus,_tmpEvaluation,_tmpLabel,_tmpSpokenWordId);
            // Phonemes are appended in the order the cursor returns them; the query has no ORDER
            // BY, so the list is not sorted by sequence.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in _map the words whose spokenLineId equals that list's key. Each word is
  // wrapped with its phoneme list before being added, so one call here also triggers the phoneme
  // query for every word it finds.
  private void __fetchRelationshipspokenWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressCollectionComplSpokenWordEntity(
      final LongSparseArray<ArrayList<ComplSpokenWordEntity>> _map) {
    // An empty key set returns at once, and the phoneme query is never reached.
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into chunks that fit the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as the phoneme loader: chunks share the caller's list objects, and each
      // recursive call covers at most 999 spokenLineIds.
      LongSparseArray<ArrayList<ComplSpokenWordEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ComplSpokenWordEntity>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipspokenWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressCollectionComplSpokenWordEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ComplSpokenWordEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipspokenWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressCollectionComplSpokenWordEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column positions 0 to 13 in this SELECT are what the reads below use by number: 0 is
    // spokenWordId and 13 is spokenLineId.
    _stringBuilder.append("SELECT `spokenWordId`,`wordInstanceId`,`wordRootId`,`speakResultWordId`,`sequence`,`status`,`evaluation`,`classifierStatus`,`label`,`score`,`startTime`,`endTime`,`trailingWordEvaluations`,`spokenLineId` FROM `spokenWord` WHERE `spokenLineId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is walked twice, once to collect word ids and once to build the words, matching
    // the pattern in getComplSpokenLine.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "spokenLineId");
      // Without the spokenLineId column, words cannot be assigned to lines, so the caller's lists
      // stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by spokenWordId from column 0. For example, words 5 and 6 give {5: [], 6: []}, which
      // the phoneme loader then fills.
      final LongSparseArray<ArrayList<SpokenPhonemeEntity>> _collectionSpokenPhonemes = new LongSparseArray<ArrayList<SpokenPhonemeEntity>>();
      while(_cursor.moveToNext()) {
        // Words with a NULL id get no phoneme list here and receive an empty one later.
        if (!_cursor.isNull(0)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(0);
          ArrayList<SpokenPhonemeEntity> _tmpRelation = _collectionSpokenPhonemes.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<SpokenPhonemeEntity>();
            _collectionSpokenPhonemes.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Needed because the next loop uses moveToNext; without the rewind, the cursor would already
      // be past the last row and the loop would build no words.
      _cursor.moveToPosition(-1);
      // The phoneme query covers every word id found, including words whose spokenLineId is later
      // found not to be in _map.
      __fetchRelationshipspokenPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDialogSpokenPhonemeEntity(_collectionSpokenPhonemes);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Only rows whose spokenLineId has a list in _map are turned into word objects; other
          // rows are skipped.
          final ArrayList<ComplSpokenWordEntity> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            ArrayList<SpokenPhonemeEntity> _tmpSpokenPhonemesCollection;
            final SpokenWordEntity _tmpSpokenWordEntity;
            // The word entity is null only when all 14 columns are NULL, the same rule used for
            // line rows in getComplSpokenLine.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13)) {
              _tmpSpokenWordEntity = null;
            } else {
              final long _tmpSpokenWordId;
              _tmpSpokenWordId = _cursor.getLong(0);
              final long _tmpWordInstanceId;
              _tmpWordInstanceId = _cursor.getLong(1);
              final long _tmpWordRootId;
              _tmpWordRootId = _cursor.getLong(2);
              final long _tmpSpeakResultWordId;
              _tmpSpeakResultWordId = _cursor.getLong(3);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(4);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(5);
              final int _tmpEvaluation;
              _tmpEvaluation = _cursor.getInt(6);
              // classifierStatus is read as a nullable Integer, so a NULL column stays null
              // instead of becoming 0.
              final Integer _tmpClassifierStatus;
              if (_cursor.isNull(7)) {
                _tmpClassifierStatus = null;
              } else {
                _tmpClassifierStatus = _cursor.getInt(7);
              }
              final String _tmpLabel;
              if (_cursor.isNull(8)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(8);
              }
              final double _tmpScore;
              _tmpScore = _cursor.getDouble(9);
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(10);
              final long _tmpEndTime;
              _tmpEndTime = _cursor.getLong(11);
              final String _tmpTrailingWordEvaluations;
              if (_cursor.isNull(12)) {
                _tmpTrailingWordEvaluations = null;
              } else {
                _tmpTrailingWordEvaluations = _cursor.getString(12);
              }
              final long _tmpSpokenLineId;
              _tmpSpokenLineId = _cursor.getLong(13);
              _tmpSpokenWordEntity = new SpokenWordEntity(_tmpSpokenWordId,_tmpWordInstanceId,_tmpWordRootId,_tmpSpeakResultWordId,_tmpSequence,_tmpStatus,_tmpEvaluation,_tmpClassifierStatus,_tmpLabel,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpTrailingWordEvaluations,_tmpSpokenLineId);
            }
            // Phonemes are found by the word's id in column 0; a NULL id, or a word with no
            // phonemes, falls through to the empty list below.
            if (!_cursor.isNull(0)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(0);
              _tmpSpokenPhonemesCollection = _collectionSpokenPhonemes.get(_tmpKey_2);
            } else {
              _tmpSpokenPhonemesCollection = null;
            }
            if (_tmpSpokenPhonemesCollection == null) {
              _tmpSpokenPhonemesCollection = new ArrayList<SpokenPhonemeEntity>();
            }
            // Each word object holds its entity and a non-null phoneme list, and is appended to
            // its line's list in cursor order; the query has no ORDER BY.
            final ComplSpokenWordEntity _item_1 = new ComplSpokenWordEntity();
            _item_1.setSpokenWordEntity(_tmpSpokenWordEntity);
            _item_1.setSpokenPhonemes(_tmpSpokenPhonemesCollection);
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

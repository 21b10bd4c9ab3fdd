/*
 * Implements WordDao's reads and writes of the `word` table on a Room database. Writes go through
 * adapters built once in the constructor. Each adapter holds one SQL statement and binds a
 * WordEntity's 21 fields to its placeholders in column order, and each write method wraps its
 * adapter call in a transaction that commits only if the call returns. The two insert statements
 * differ only in how they handle a conflicting row: one replaces it, the other keeps it. Reads
 * return RxJava Singles whose query is bound when the method is called but runs only on
 * subscription, mapping the first matching row back into a WordEntity or failing when no row
 * matches.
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

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDao_Impl extends WordDao {
  // Database that all adapters, shared statements and queries in this class run against, and whose
  // transactions every write method opens and closes.
  private final RoomDatabase __db;

  // Adapter for `INSERT OR REPLACE`, used by insert (both overloads), insertOrReplace and
  // insertAll. On a conflict the existing row is replaced by the incoming entity instead of
  // failing.
  private final EntityInsertionAdapter<WordEntity> __insertionAdapterOfWordEntity;

  // Adapter for `INSERT OR IGNORE`, used only by insertAllIgnoreConflict. A row that conflicts
  // with an existing one is skipped and the stored row stays unchanged.
  private final EntityInsertionAdapter<WordEntity> __insertionAdapterOfWordEntity_1;

  // Adapter for the update statement that matches rows by wordId. Its bind sets all 21 columns and
  // then binds wordId a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<WordEntity> __updateAdapterOfWordEntity;

  // Reusable DELETE statement with no parameters. It is acquired and released around each
  // deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every statement adapter against the given database. No SQL runs here; the queries run
  // only when the DAO methods call the adapters.
  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordEntity = new EntityInsertionAdapter<WordEntity>(__db) {
      @Override
      public String createQuery() {
        // The 21 column names are listed in the same order as the bind indexes 1 to 21 below.
        // Adding, removing or reordering a column means changing both the list and the bind calls,
        // or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `word` (`wordId`,`pronunciation`,`wordRootId`,`orthography`,`difficultyLevel`,`partOfSpeech`,`cliplistCount`,`jsonType`,`usageCount`,`example`,`excluded`,`sequence`,`audioUrl`,`wordRootOrthography`,`wordRootDefinitionId`,`wordInstanceId`,`definition`,`wordHeadId`,`thumbnailUrl`,`isStudiable`,`featured`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordEntity value) {
        if (value.getWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWordId());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPronunciation());
        }
        // wordRootId is bound without a null check, so the getter yields a primitive and the
        // column always receives a number.
        stmt.bindLong(3, value.getWordRootId());
        if (value.getOrthography() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrthography());
        }
        stmt.bindLong(5, value.getDifficultyLevel());
        if (value.getPartOfSpeech() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPartOfSpeech());
        }
        stmt.bindLong(7, value.getCliplistCount());
        if (value.getJsonType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJsonType());
        }
        stmt.bindLong(9, value.getUsageCount());
        if (value.getExample() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExample());
        }
        // SQLite has no boolean type, so excluded is stored as an integer: true becomes 1 and
        // false becomes 0. The reads turn it back with `!= 0`.
        final int _tmp;
        _tmp = value.getExcluded() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getSequence());
        if (value.getAudioUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAudioUrl());
        }
        if (value.getWordRootOrthography() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWordRootOrthography());
        }
        stmt.bindLong(15, value.getWordRootDefinitionId());
        stmt.bindLong(16, value.getWordInstanceId());
        if (value.getDefinition() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDefinition());
        }
        stmt.bindLong(18, value.getWordHeadId());
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThumbnailUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.isStudiable() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFeatured() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
      }
    };
    this.__insertionAdapterOfWordEntity_1 = new EntityInsertionAdapter<WordEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholder order as the REPLACE statement; only the conflict
        // clause differs.
        return "INSERT OR IGNORE INTO `word` (`wordId`,`pronunciation`,`wordRootId`,`orthography`,`difficultyLevel`,`partOfSpeech`,`cliplistCount`,`jsonType`,`usageCount`,`example`,`excluded`,`sequence`,`audioUrl`,`wordRootOrthography`,`wordRootDefinitionId`,`wordInstanceId`,`definition`,`wordHeadId`,`thumbnailUrl`,`isStudiable`,`featured`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordEntity value) {
        if (value.getWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWordId());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPronunciation());
        }
        stmt.bindLong(3, value.getWordRootId());
        if (value.getOrthography() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrthography());
        }
        stmt.bindLong(5, value.getDifficultyLevel());
        if (value.getPartOfSpeech() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPartOfSpeech());
        }
        stmt.bindLong(7, value.getCliplistCount());
        if (value.getJsonType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJsonType());
        }
        stmt.bindLong(9, value.getUsageCount());
        if (value.getExample() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExample());
        }
        final int _tmp;
        _tmp = value.getExcluded() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getSequence());
        if (value.getAudioUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAudioUrl());
        }
        if (value.getWordRootOrthography() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWordRootOrthography());
        }
        stmt.bindLong(15, value.getWordRootDefinitionId());
        stmt.bindLong(16, value.getWordInstanceId());
        if (value.getDefinition() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDefinition());
        }
        stmt.bindLong(18, value.getWordHeadId());
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThumbnailUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.isStudiable() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFeatured() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
      }
    };
    this.__updateAdapterOfWordEntity = new EntityDeletionOrUpdateAdapter<WordEntity>(__db) {
      @Override
      public String createQuery() {
        // The 21 SET placeholders take the new values and placeholder 22 selects the row by
        // wordId. Because the new wordId is bound from the same field, the key itself never
        // changes through this statement. OR ABORT makes a constraint violation throw, which rolls
        // back the surrounding transaction.
        return "UPDATE OR ABORT `word` SET `wordId` = ?,`pronunciation` = ?,`wordRootId` = ?,`orthography` = ?,`difficultyLevel` = ?,`partOfSpeech` = ?,`cliplistCount` = ?,`jsonType` = ?,`usageCount` = ?,`example` = ?,`excluded` = ?,`sequence` = ?,`audioUrl` = ?,`wordRootOrthography` = ?,`wordRootDefinitionId` = ?,`wordInstanceId` = ?,`definition` = ?,`wordHeadId` = ?,`thumbnailUrl` = ?,`isStudiable` = ?,`featured` = ? WHERE `wordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordEntity value) {
        if (value.getWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWordId());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPronunciation());
        }
        stmt.bindLong(3, value.getWordRootId());
        if (value.getOrthography() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrthography());
        }
        stmt.bindLong(5, value.getDifficultyLevel());
        if (value.getPartOfSpeech() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPartOfSpeech());
        }
        stmt.bindLong(7, value.getCliplistCount());
        if (value.getJsonType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJsonType());
        }
        stmt.bindLong(9, value.getUsageCount());
        if (value.getExample() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExample());
        }
        final int _tmp;
        _tmp = value.getExcluded() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getSequence());
        if (value.getAudioUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAudioUrl());
        }
        if (value.getWordRootOrthography() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWordRootOrthography());
        }
        stmt.bindLong(15, value.getWordRootDefinitionId());
        stmt.bindLong(16, value.getWordInstanceId());
        if (value.getDefinition() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDefinition());
        }
        stmt.bindLong(18, value.getWordHeadId());
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThumbnailUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.isStudiable() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFeatured() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        // Placeholder 22 feeds the WHERE clause. If wordId is null it binds NULL, and `wordId =
        // NULL` is never true in SQL, so such an entity updates no row.
        if (value.getWordId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWordId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The newlines and spaces around the statement have no effect on SQLite. With no WHERE
        // clause it removes every row of `word`.
        final String _query = "\n"
                + "        DELETE FROM word\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WordEntity... words) {
    // Room uses this check to reject a blocking call made while a suspending transaction is in
    // progress. Each write method runs it before beginning its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordEntity.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one word with the REPLACE statement and returns the SQLite rowid that the insert
  // produced.
  @Override
  protected long insert(final WordEntity word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWordEntity.insertAndReturnId(word);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same REPLACE adapter as the varargs insert, so the two methods behave the same way.
  @Override
  public void insertOrReplace(final WordEntity... words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordEntity.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the list in one transaction and returns one rowid per entity, in list order. For
  // example, a list of three words gives three ids, with the i-th id belonging to the i-th word.
  @Override
  public List<Long> insertAll(final List<? extends WordEntity> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWordEntity.insertAndReturnIdsList(words);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the IGNORE statement, so existing rows win. SQLite reports a skipped insert as -1. For
  // example, if the second of three words already exists, the result looks like [id1, -1, id3] and
  // the stored second row stays as it was.
  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends WordEntity> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWordEntity_1.insertAndReturnIdsList(words);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given word by wordId inside one transaction. A word with no matching row changes
  // nothing and raises no error.
  @Override
  public void update(final WordEntity... words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and returns the total count of changed
      // rows, but this method does not use that count. With OR ABORT, a failure on any entity
      // rolls back the updates already made to the earlier ones.
      __updateAdapterOfWordEntity.handleMultiple(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every word in one transaction, using the shared DELETE statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, so it must be released on every
    // path. The finally block releases it after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared holder so the next deleteAll can reuse it. Skipping
      // this call would keep the statement marked as in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<WordEntity> getWord(final long wordHeadId, final long wordRootId) {
    final String _sql = "\n"
            + "        SELECT * FROM word\n"
            + "        WHERE wordHeadId = ?\n"
            + "        AND wordRootId = ?\n"
            + "    ";
    // Takes a pooled query object sized for two arguments. The arguments are bound at positions 1
    // and 2, in the order the placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordHeadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wordRootId);
    // createSingle turns the Callable into a Single. The Callable's return value becomes the
    // success value, and any exception it throws, including EmptyResultSetException, becomes the
    // error.
    return RxRoom.createSingle(new Callable<WordEntity>() {
      @Override
      public WordEntity call() throws Exception {
        // Runs the bound query against the database. The cursor is closed in the finally block
        // whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the column
          // order that `SELECT *` returns. A column missing from the result makes
          // getColumnIndexOrThrow throw, and the Single fails with that exception.
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int _cursorIndexOfWordRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootId");
          final int _cursorIndexOfOrthography = CursorUtil.getColumnIndexOrThrow(_cursor, "orthography");
          final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevel");
          final int _cursorIndexOfPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "partOfSpeech");
          final int _cursorIndexOfCliplistCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cliplistCount");
          final int _cursorIndexOfJsonType = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonType");
          final int _cursorIndexOfUsageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "usageCount");
          final int _cursorIndexOfExample = CursorUtil.getColumnIndexOrThrow(_cursor, "example");
          final int _cursorIndexOfExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfWordRootOrthography = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootOrthography");
          final int _cursorIndexOfWordRootDefinitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootDefinitionId");
          final int _cursorIndexOfWordInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordInstanceId");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfIsStudiable = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudiable");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final WordEntity _result;
          // Only the first row is read. If several rows share both ids, the others are ignored,
          // and without ORDER BY the query does not fix which row comes first.
          if(_cursor.moveToFirst()) {
            _result = new WordEntity();
            final String _tmpWordId;
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpWordId = null;
            } else {
              _tmpWordId = _cursor.getString(_cursorIndexOfWordId);
            }
            _result.setWordId(_tmpWordId);
            final String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
              _tmpPronunciation = null;
            } else {
              _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }
            _result.setPronunciation(_tmpPronunciation);
            // Numeric columns are read straight into primitives, without the isNull check that the
            // string columns get.
            _result.setWordRootId(_cursor.getLong(_cursorIndexOfWordRootId));
            final String _tmpOrthography;
            if (_cursor.isNull(_cursorIndexOfOrthography)) {
              _tmpOrthography = null;
            } else {
              _tmpOrthography = _cursor.getString(_cursorIndexOfOrthography);
            }
            _result.setOrthography(_tmpOrthography);
            _result.setDifficultyLevel(_cursor.getInt(_cursorIndexOfDifficultyLevel));
            final String _tmpPartOfSpeech;
            if (_cursor.isNull(_cursorIndexOfPartOfSpeech)) {
              _tmpPartOfSpeech = null;
            } else {
              _tmpPartOfSpeech = _cursor.getString(_cursorIndexOfPartOfSpeech);
            }
            _result.setPartOfSpeech(_tmpPartOfSpeech);
            _result.setCliplistCount(_cursor.getInt(_cursorIndexOfCliplistCount));
            final String _tmpJsonType;
            if (_cursor.isNull(_cursorIndexOfJsonType)) {
              _tmpJsonType = null;
            } else {
              _tmpJsonType = _cursor.getString(_cursorIndexOfJsonType);
            }
            _result.setJsonType(_tmpJsonType);
            _result.setUsageCount(_cursor.getInt(_cursorIndexOfUsageCount));
            final String _tmpExample;
            if (_cursor.isNull(_cursorIndexOfExample)) {
              _tmpExample = null;
            } else {
              _tmpExample = _cursor.getString(_cursorIndexOfExample);
            }
            _result.setExample(_tmpExample);
            final boolean _tmpExcluded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExcluded);
            // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false,
            // matching the 1 or 0 written by the adapters.
            _tmpExcluded = _tmp != 0;
            _result.setExcluded(_tmpExcluded);
            _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            _result.setAudioUrl(_tmpAudioUrl);
            final String _tmpWordRootOrthography;
            if (_cursor.isNull(_cursorIndexOfWordRootOrthography)) {
              _tmpWordRootOrthography = null;
            } else {
              _tmpWordRootOrthography = _cursor.getString(_cursorIndexOfWordRootOrthography);
            }
            _result.setWordRootOrthography(_tmpWordRootOrthography);
            _result.setWordRootDefinitionId(_cursor.getLong(_cursorIndexOfWordRootDefinitionId));
            _result.setWordInstanceId(_cursor.getLong(_cursorIndexOfWordInstanceId));
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _result.setDefinition(_tmpDefinition);
            _result.setWordHeadId(_cursor.getLong(_cursorIndexOfWordHeadId));
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _result.setThumbnailUrl(_tmpThumbnailUrl);
            final boolean _tmpIsStudiable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStudiable);
            _tmpIsStudiable = _tmp_1 != 0;
            _result.setStudiable(_tmpIsStudiable);
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            _result.setFeatured(_tmpFeatured);
          } else {
            _result = null;
          }
          // An empty result is reported as an error rather than a null value. Callers get
          // EmptyResultSetException, with the query's SQL in its message, through the Single's
          // error path.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, not after each run.
      // That keeps the bound arguments available for repeated subscriptions to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<WordEntity> getWord(final long wordHeadId, final long wordRootId, final long wordInstanceId) {
    final String _sql = "\n"
            + "        SELECT * FROM word\n"
            + "        WHERE wordHeadId = ?\n"
            + "        AND wordRootId = ?\n"
            + "        AND wordInstanceId = ?\n"
            + "    ";
    // Pooled query sized for three arguments, bound as wordHeadId, wordRootId and wordInstanceId
    // at positions 1, 2 and 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordHeadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wordRootId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, wordInstanceId);
    return RxRoom.createSingle(new Callable<WordEntity>() {
      @Override
      public WordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int _cursorIndexOfWordRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootId");
          final int _cursorIndexOfOrthography = CursorUtil.getColumnIndexOrThrow(_cursor, "orthography");
          final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevel");
          final int _cursorIndexOfPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "partOfSpeech");
          final int _cursorIndexOfCliplistCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cliplistCount");
          final int _cursorIndexOfJsonType = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonType");
          final int _cursorIndexOfUsageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "usageCount");
          final int _cursorIndexOfExample = CursorUtil.getColumnIndexOrThrow(_cursor, "example");
          final int _cursorIndexOfExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfWordRootOrthography = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootOrthography");
          final int _cursorIndexOfWordRootDefinitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootDefinitionId");
          final int _cursorIndexOfWordInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordInstanceId");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfIsStudiable = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudiable");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final WordEntity _result;
          // Mapping is the same as in the two-argument getWord: strings keep NULL as null, numbers
          // are read directly, and the three flags turn true when their value is nonzero.
          if(_cursor.moveToFirst()) {
            _result = new WordEntity();
            final String _tmpWordId;
            if (_cursor.isNull(_cursorIndexOfWordId)) {
              _tmpWordId = null;
            } else {
              _tmpWordId = _cursor.getString(_cursorIndexOfWordId);
            }
            _result.setWordId(_tmpWordId);
            final String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
              _tmpPronunciation = null;
            } else {
              _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }
            _result.setPronunciation(_tmpPronunciation);
            _result.setWordRootId(_cursor.getLong(_cursorIndexOfWordRootId));
            final String _tmpOrthography;
            if (_cursor.isNull(_cursorIndexOfOrthography)) {
              _tmpOrthography = null;
            } else {
              _tmpOrthography = _cursor.getString(_cursorIndexOfOrthography);
            }
            _result.setOrthography(_tmpOrthography);
            _result.setDifficultyLevel(_cursor.getInt(_cursorIndexOfDifficultyLevel));
            final String _tmpPartOfSpeech;
            if (_cursor.isNull(_cursorIndexOfPartOfSpeech)) {
              _tmpPartOfSpeech = null;
            } else {
              _tmpPartOfSpeech = _cursor.getString(_cursorIndexOfPartOfSpeech);
            }
            _result.setPartOfSpeech(_tmpPartOfSpeech);
            _result.setCliplistCount(_cursor.getInt(_cursorIndexOfCliplistCount));
            final String _tmpJsonType;
            if (_cursor.isNull(_cursorIndexOfJsonType)) {
              _tmpJsonType = null;
            } else {
              _tmpJsonType = _cursor.getString(_cursorIndexOfJsonType);
            }
            _result.setJsonType(_tmpJsonType);
            _result.setUsageCount(_cursor.getInt(_cursorIndexOfUsageCount));
            final String _tmpExample;
            if (_cursor.isNull(_cursorIndexOfExample)) {
              _tmpExample = null;
            } else {
              _tmpExample = _cursor.getString(_cursorIndexOfExample);
            }
            _result.setExample(_tmpExample);
            final boolean _tmpExcluded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExcluded);
            _tmpExcluded = _tmp != 0;
            _result.setExcluded(_tmpExcluded);
            _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            _result.setAudioUrl(_tmpAudioUrl);
            final String _tmpWordRootOrthography;
            if (_cursor.isNull(_cursorIndexOfWordRootOrthography)) {
              _tmpWordRootOrthography = null;
            } else {
              _tmpWordRootOrthography = _cursor.getString(_cursorIndexOfWordRootOrthography);
            }
            _result.setWordRootOrthography(_tmpWordRootOrthography);
            _result.setWordRootDefinitionId(_cursor.getLong(_cursorIndexOfWordRootDefinitionId));
            _result.setWordInstanceId(_cursor.getLong(_cursorIndexOfWordInstanceId));
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _result.setDefinition(_tmpDefinition);
            _result.setWordHeadId(_cursor.getLong(_cursorIndexOfWordHeadId));
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _result.setThumbnailUrl(_tmpThumbnailUrl);
            final boolean _tmpIsStudiable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStudiable);
            _tmpIsStudiable = _tmp_1 != 0;
            _result.setStudiable(_tmpIsStudiable);
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            _result.setFeatured(_tmpFeatured);
          } else {
            _result = null;
          }
          // No row matching all three ids fails the Single with EmptyResultSetException instead of
          // emitting a value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Returns an empty list because every column maps to a string, a number or a boolean stored as
  // an integer, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

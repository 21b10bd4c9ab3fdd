/*
 * Persists the englishLevel table and reads each level back together with its abilities, words and
 * test scores. Every write runs a prepared adapter or shared statement inside a transaction that
 * commits only after all rows succeed. getEnglishLevelOptions returns an RxJava Single whose
 * callable works in one transaction: it reads all levels, keys one empty list per levelId in three
 * LongSparseArray maps, fills those lists with one IN query per child table, and then builds a
 * ComplEnglishLevelEntity per level. The three fetch helpers split key sets larger than
 * RoomDatabase.MAX_BIND_PARAMETER_CNT into chunks and call themselves on each chunk.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection.ComplEnglishLevelEntity;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelEntity;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the englishLevel table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EnglishLevelDao_Impl extends EnglishLevelDao {
  private final RoomDatabase __db;

  // REPLACE insert shared by insert, insertOrReplace and insertAll: a row with an existing levelId
  // is deleted and rewritten.
  private final EntityInsertionAdapter<EnglishLevelEntity> __insertionAdapterOfEnglishLevelEntity;

  // Used only by insertAllIgnoreConflict: a level whose key already exists is skipped.
  private final EntityInsertionAdapter<EnglishLevelEntity> __insertionAdapterOfEnglishLevelEntity_1;

  // Matches rows on levelId; used by update.
  private final EntityDeletionOrUpdateAdapter<EnglishLevelEntity> __updateAdapterOfEnglishLevelEntity;

  // Compiled once and reused: deleteAll acquires it and releases it again after each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EnglishLevelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnglishLevelEntity = new EntityInsertionAdapter<EnglishLevelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `englishLevel` (`levelId`,`level`,`description`) VALUES (?,?,?)";
      }

      // levelId and level are bound as longs, and only description can become NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelEntity value) {
        stmt.bindLong(1, value.getLevelId());
        stmt.bindLong(2, value.getLevel());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfEnglishLevelEntity_1 = new EntityInsertionAdapter<EnglishLevelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `englishLevel` (`levelId`,`level`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelEntity value) {
        stmt.bindLong(1, value.getLevelId());
        stmt.bindLong(2, value.getLevel());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__updateAdapterOfEnglishLevelEntity = new EntityDeletionOrUpdateAdapter<EnglishLevelEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `englishLevel` SET `levelId` = ?,`level` = ?,`description` = ? WHERE `levelId` = ?";
      }

      // levelId is bound both as the new value and as the WHERE key at placeholder 4, so an update
      // never changes a row's levelId.
      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelEntity value) {
        stmt.bindLong(1, value.getLevelId());
        stmt.bindLong(2, value.getLevel());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getLevelId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM englishLevel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EnglishLevelEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any single insert throws, the success mark is skipped and endTransaction rolls back the
      // whole batch.
      __insertionAdapterOfEnglishLevelEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same REPLACE adapter as insert, so the two methods behave the same.
  @Override
  public void insertOrReplace(final EnglishLevelEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnglishLevelEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one SQLite row id per entity, in input order; an empty list gives an empty result.
  @Override
  public List<Long> insertAll(final List<? extends EnglishLevelEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEnglishLevelEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A level that is skipped because its key already exists appears as -1 in the returned ids.
  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends EnglishLevelEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEnglishLevelEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the UPDATE once per entity; a level with no stored row changes nothing, and a constraint
  // failure under OR ABORT rolls back the entire call.
  @Override
  public void update(final EnglishLevelEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEnglishLevelEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and is released in the finally block,
    // so it returns to the holder even if the delete throws.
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

  // Runs EnglishLevelDao's refresh body inside one transaction, so its writes either all commit
  // or, on a throw, all roll back.
  @Override
  public void refresh(final List<ComplEnglishLevelEntity> englishLevels) {
    __db.beginTransaction();
    try {
      super.refresh(englishLevels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing is read until subscription; RxRoom.createSingle runs call() for each subscriber and
  // emits either the built list or the thrown exception.
  @Override
  public Single<List<ComplEnglishLevelEntity>> getEnglishLevelOptions() {
    final String _sql = "SELECT * FROM englishLevel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ComplEnglishLevelEntity>>() {
      @Override
      public List<ComplEnglishLevelEntity> call() throws Exception {
        // One transaction covers the level query and the three child queries, so all four read the
        // same state of the database.
        __db.beginTransaction();
        try {
          // Passing true lets DBUtil copy the rows out of the cursor window, which matters here
          // because the rows are walked twice below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            // All three maps are keyed by levelId, and each value list is filled in place by the
            // fetch helpers.
            final LongSparseArray<ArrayList<EnglishLevelAbilityEntity>> _collectionAbilities = new LongSparseArray<ArrayList<EnglishLevelAbilityEntity>>();
            final LongSparseArray<ArrayList<EnglishLevelWordEntity>> _collectionWords = new LongSparseArray<ArrayList<EnglishLevelWordEntity>>();
            final LongSparseArray<ArrayList<EnglishLevelTestScoreEntity>> _collectionTestScores = new LongSparseArray<ArrayList<EnglishLevelTestScoreEntity>>();
            while (_cursor.moveToNext()) {
              // A row with a NULL levelId adds no key to any of the maps.
              if (!_cursor.isNull(_cursorIndexOfLevelId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfLevelId);
                // Checking before putting keeps a single list per levelId even when an id appears
                // on more than one row.
                if (_collectionAbilities.get(_tmpKey) == null) {
                  _collectionAbilities.put(_tmpKey, new ArrayList<EnglishLevelAbilityEntity>());
                }
                if (_collectionWords.get(_tmpKey) == null) {
                  _collectionWords.put(_tmpKey, new ArrayList<EnglishLevelWordEntity>());
                }
                if (_collectionTestScores.get(_tmpKey) == null) {
                  _collectionTestScores.put(_tmpKey, new ArrayList<EnglishLevelTestScoreEntity>());
                }
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts again at
            // row 0.
            _cursor.moveToPosition(-1);
            // Each helper appends child rows to the same list objects stored in the maps, and the
            // second loop then attaches those lists to the items.
            __fetchRelationshipenglishLevelAbilityAsEnglishLevelAbilityEntity(_collectionAbilities);
            __fetchRelationshipenglishLevelWordAsEnglishLevelWordEntity(_collectionWords);
            __fetchRelationshipenglishLevelTestScoreAsEnglishLevelTestScoreEntity(_collectionTestScores);
            // Sized to the row count, since the second loop builds exactly one item per row.
            final List<ComplEnglishLevelEntity> _result = new ArrayList<ComplEnglishLevelEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EnglishLevelEntity _tmpEnglishLevel;
              final long _tmpLevelId;
              _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpEnglishLevel = new EnglishLevelEntity(_tmpLevelId,_tmpLevel,_tmpDescription);
              final ComplEnglishLevelEntity _item = new ComplEnglishLevelEntity();
              _item.setEnglishLevel(_tmpEnglishLevel);
              ArrayList<EnglishLevelAbilityEntity> _tmpAbilities = _collectionAbilities.get(_tmpLevelId);
              // The null fallback means each item always receives a list, empty when its level has
              // no children.
              _item.setAbilities(_tmpAbilities == null ? new ArrayList<EnglishLevelAbilityEntity>() : _tmpAbilities);
              ArrayList<EnglishLevelWordEntity> _tmpWords = _collectionWords.get(_tmpLevelId);
              _item.setWords(_tmpWords == null ? new ArrayList<EnglishLevelWordEntity>() : _tmpWords);
              ArrayList<EnglishLevelTestScoreEntity> _tmpTestScores = _collectionTestScores.get(_tmpLevelId);
              _item.setTestScores(_tmpTestScores == null ? new ArrayList<EnglishLevelTestScoreEntity>() : _tmpTestScores);
              _result.add(_item);
            }
            // Marked successful only after every item is built; a throw anywhere skips this line,
            // and endTransaction then ends the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when the callable is garbage collected, because every
      // subscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Adds to each level's list the englishLevelAbility rows whose levelId is one of the map's keys.
  // A map larger than the bind limit is cut into chunks, and the method calls itself on each one;
  // if the limit is 999, for example, 2500 keys run as chunks of 999, 999 and 502. The chunks hold
  // the same list objects as _map, so rows added through a chunk end up in the caller's lists.
  private void __fetchRelationshipenglishLevelAbilityAsEnglishLevelAbilityEntity(final LongSparseArray<ArrayList<EnglishLevelAbilityEntity>> _map) {
    // With no keys there is nothing to look up, and returning early avoids building an empty IN ()
    // clause.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EnglishLevelAbilityEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<EnglishLevelAbilityEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the key along with the same list reference, not a new list.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipenglishLevelAbilityAsEnglishLevelAbilityEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EnglishLevelAbilityEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; when the count divides evenly, such as 1998 keys with a
      // limit of 999, _tmpIndex is already 0.
      if (_tmpIndex > 0) {
        __fetchRelationshipenglishLevelAbilityAsEnglishLevelAbilityEntity(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from also being queried whole below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `abilityId`,`levelId`,`ability` FROM `englishLevelAbility` WHERE `levelId` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas; three keys, for example, give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's ascending key order, starting at argument index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 rather than throwing, and in that case the lists are left
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "levelId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above: abilityId, levelId,
      // ability.
      final int _cursorIndexOfAbilityId = 0;
      final int _cursorIndexOfLevelId = 1;
      final int _cursorIndexOfAbility = 2;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Skips any row whose levelId has no list in this map.
          ArrayList<EnglishLevelAbilityEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EnglishLevelAbilityEntity _item_1;
            final long _tmpAbilityId;
            _tmpAbilityId = _cursor.getLong(_cursorIndexOfAbilityId);
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final String _tmpAbility;
            // A NULL ability is passed through to the entity as null.
            if (_cursor.isNull(_cursorIndexOfAbility)) {
              _tmpAbility = null;
            } else {
              _tmpAbility = _cursor.getString(_cursorIndexOfAbility);
            }
            _item_1 = new EnglishLevelAbilityEntity(_tmpAbilityId,_tmpLevelId,_tmpAbility);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same chunking and in-place filling as the ability fetch, applied here to
  // englishLevelWord rows.
  private void __fetchRelationshipenglishLevelWordAsEnglishLevelWordEntity(final LongSparseArray<ArrayList<EnglishLevelWordEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EnglishLevelWordEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<EnglishLevelWordEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipenglishLevelWordAsEnglishLevelWordEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EnglishLevelWordEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipenglishLevelWordAsEnglishLevelWordEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list holds one placeholder per key, so each query binds at most as many keys as a
    // chunk holds.
    _stringBuilder.append("SELECT `wordId`,`levelId`,`word` FROM `englishLevelWord` WHERE `levelId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "levelId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT: wordId 0, levelId 1, word 2.
      final int _cursorIndexOfWordId = 0;
      final int _cursorIndexOfLevelId = 1;
      final int _cursorIndexOfWord = 2;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Skips any row whose levelId has no list in this map.
          ArrayList<EnglishLevelWordEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EnglishLevelWordEntity _item_1;
            final long _tmpWordId;
            _tmpWordId = _cursor.getLong(_cursorIndexOfWordId);
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            _item_1 = new EnglishLevelWordEntity(_tmpWordId,_tmpLevelId,_tmpWord);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same chunking and filling again for englishLevelTestScore, where both type and score
  // are read as strings that may be null.
  private void __fetchRelationshipenglishLevelTestScoreAsEnglishLevelTestScoreEntity(final LongSparseArray<ArrayList<EnglishLevelTestScoreEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EnglishLevelTestScoreEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<EnglishLevelTestScoreEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipenglishLevelTestScoreAsEnglishLevelTestScoreEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EnglishLevelTestScoreEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipenglishLevelTestScoreAsEnglishLevelTestScoreEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `testScoreId`,`levelId`,`type`,`score` FROM `englishLevelTestScore` WHERE `levelId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "levelId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT: testScoreId 0, levelId 1, type 2, score 3.
      final int _cursorIndexOfTestScoreId = 0;
      final int _cursorIndexOfLevelId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfScore = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Skips any row whose levelId has no list in this map.
          ArrayList<EnglishLevelTestScoreEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EnglishLevelTestScoreEntity _item_1;
            final long _tmpTestScoreId;
            _tmpTestScoreId = _cursor.getLong(_cursorIndexOfTestScoreId);
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _item_1 = new EnglishLevelTestScoreEntity(_tmpTestScoreId,_tmpLevelId,_tmpType,_tmpScore);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because these entities hold only longs, ints and strings, which bind
  // without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

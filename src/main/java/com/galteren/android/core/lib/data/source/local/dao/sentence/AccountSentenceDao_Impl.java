/*
 * Stores and reads rows of the accountSentence table through Room on top of SQLite. The
 * constructor builds three statement adapters once, and all three bind an entity's seventeen
 * columns in the same order: one inserts with REPLACE on conflict, one inserts with IGNORE, and
 * one updates by id. Each write method checks it is not inside a suspending transaction, then
 * opens a transaction, runs its adapter or statement, marks success and ends the transaction in
 * finally, so an exception rolls back the whole batch. The read method builds a SELECT with one
 * placeholder per content id and returns an RxJava Single that runs the query only when
 * subscribed, mapping each cursor row back into an entity.
 */
package com.galteren.android.core.lib.data.source.local.dao.sentence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every query and write goes through the one database passed to the constructor, and the adapters
 * are created only there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountSentenceDao_Impl extends AccountSentenceDao {
  // Source of transactions and compiled statements for every method, shared by all three adapters.
  private final RoomDatabase __db;

  // Adapter with REPLACE on conflict: a conflicting existing row is removed and the new values are
  // written in its place. insert, insertOrReplace and insertAll all use it.
  private final EntityInsertionAdapter<AccountSentenceEntity> __insertionAdapterOfAccountSentenceEntity;

  // Adapter with IGNORE on conflict: a conflicting row is left untouched and the new one is
  // dropped. Only insertAllIgnoreConflict uses it.
  private final EntityInsertionAdapter<AccountSentenceEntity> __insertionAdapterOfAccountSentenceEntity_1;

  // Adapter that rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<AccountSentenceEntity> __updateAdapterOfAccountSentenceEntity;

  public AccountSentenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountSentenceEntity = new EntityInsertionAdapter<AccountSentenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 17 used in bind, so adding or
        // reordering a column means changing every index in all three adapters and in the cursor
        // mapping.
        return "INSERT OR REPLACE INTO `accountSentence` (`id`,`accountSentenceGroupId`,`active`,`contentId`,`sentence`,`sequence`,`characterId`,`averageScore`,`created`,`forbidden`,`homework`,`modified`,`problemSentence`,`totalAttempt`,`totalScore`,`translation`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable wrapper fields are bound as SQL NULL when absent, and Booleans are stored as
      // integers because SQLite has no boolean type.
      @Override
      public void bind(SupportSQLiteStatement stmt, AccountSentenceEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountSentenceGroupId());
        // active is a non-null boolean, so it always becomes 1 or 0; for example, true binds 1.
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getContentId());
        if (value.getSentence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentence());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getCharacterId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCharacterId());
        }
        if (value.getAverageScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAverageScore());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCreated());
        }
        // forbidden is a nullable Boolean with three states: null binds NULL, true binds 1 and
        // false binds 0. Reading the row back therefore keeps null apart from false.
        final Integer _tmp_1;
        if (value.getForbidden() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getForbidden() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // homework follows the same three-state mapping as forbidden.
        final Integer _tmp_2;
        if (value.getHomework() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHomework() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getModified() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getModified());
        }
        if (value.getProblemSentence() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProblemSentence());
        }
        if (value.getTotalAttempt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTotalAttempt());
        }
        if (value.getTotalScore() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTotalScore());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTranslation());
        }
        // accountId is bound last, at index 17, matching its place at the end of the column list.
        stmt.bindLong(17, value.getAccountId());
      }
    };
    // Same column list and binding as the REPLACE adapter; only the conflict clause differs, so a
    // change to one bind method must be made in the other as well.
    this.__insertionAdapterOfAccountSentenceEntity_1 = new EntityInsertionAdapter<AccountSentenceEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that hits a constraint is skipped without error, and the rest of
        // the batch goes on.
        return "INSERT OR IGNORE INTO `accountSentence` (`id`,`accountSentenceGroupId`,`active`,`contentId`,`sentence`,`sequence`,`characterId`,`averageScore`,`created`,`forbidden`,`homework`,`modified`,`problemSentence`,`totalAttempt`,`totalScore`,`translation`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Must mirror the REPLACE adapter's bind exactly, index for index.
      @Override
      public void bind(SupportSQLiteStatement stmt, AccountSentenceEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountSentenceGroupId());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getContentId());
        if (value.getSentence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentence());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getCharacterId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCharacterId());
        }
        if (value.getAverageScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAverageScore());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCreated());
        }
        final Integer _tmp_1;
        if (value.getForbidden() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getForbidden() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHomework() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHomework() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getModified() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getModified());
        }
        if (value.getProblemSentence() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProblemSentence());
        }
        if (value.getTotalAttempt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTotalAttempt());
        }
        if (value.getTotalScore() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTotalScore());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTranslation());
        }
        stmt.bindLong(17, value.getAccountId());
      }
    };
    // Update adapter; its bind fills the SET list and then the WHERE key.
    this.__updateAdapterOfAccountSentenceEntity = new EntityDeletionOrUpdateAdapter<AccountSentenceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception. The outer
        // transaction then rolls back any rows already updated in the same call.
        return "UPDATE OR ABORT `accountSentence` SET `id` = ?,`accountSentenceGroupId` = ?,`active` = ?,`contentId` = ?,`sentence` = ?,`sequence` = ?,`characterId` = ?,`averageScore` = ?,`created` = ?,`forbidden` = ?,`homework` = ?,`modified` = ?,`problemSentence` = ?,`totalAttempt` = ?,`totalScore` = ?,`translation` = ?,`accountId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountSentenceEntity value) {
        // Indexes 1 to 17 fill the SET list, including id, which is set to its own value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountSentenceGroupId());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getContentId());
        if (value.getSentence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentence());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getCharacterId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCharacterId());
        }
        if (value.getAverageScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAverageScore());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCreated());
        }
        final Integer _tmp_1;
        if (value.getForbidden() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getForbidden() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHomework() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHomework() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getModified() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getModified());
        }
        if (value.getProblemSentence() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProblemSentence());
        }
        if (value.getTotalAttempt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTotalAttempt());
        }
        if (value.getTotalScore() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTotalScore());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTranslation());
        }
        stmt.bindLong(17, value.getAccountId());
        // Index 18 is the WHERE key and takes the same id as index 1, so an update never changes a
        // row's id. An entity whose id matches no row changes nothing and raises no error.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  // Writes through the REPLACE adapter, so it behaves exactly like insertOrReplace.
  @Override
  public void insert(final AccountSentenceEntity... AccountSentenceEntities) {
    // Room's guard against a blocking call made from inside its suspending transaction API; it
    // fails before any work is done.
    __db.assertNotSuspendingTransaction();
    // The transaction makes all entities in the varargs land together or not at all. If the
    // adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountSentenceEntity.insert(AccountSentenceEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same REPLACE path as insert. An empty varargs array just opens and commits an empty
  // transaction.
  @Override
  public void insertOrReplace(final AccountSentenceEntity... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountSentenceEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row id per entity, in list order. For example, two entities give a two-element
  // list whose first element belongs to the first entity.
  @Override
  public List<Long> insertAll(final List<? extends AccountSentenceEntity> AccountSentenceEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> __result = __insertionAdapterOfAccountSentenceEntity.insertAndReturnIdsList(AccountSentenceEntities);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts through the IGNORE adapter. A row skipped on conflict shows up as -1 in the returned
  // list, so inserting [new, already-present] yields [rowIdOfNew, -1].
  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends AccountSentenceEntity> AccountSentenceEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> __result = __insertionAdapterOfAccountSentenceEntity_1.insertAndReturnIdsList(AccountSentenceEntities);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE once per entity inside the one transaction. The count of rows
  // changed is discarded, so callers cannot tell whether a given entity matched.
  @Override
  public void update(final AccountSentenceEntity... AccountSentenceEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountSentenceEntity.handleMultiple(AccountSentenceEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The SQL is built on every call because the IN list has one placeholder per content id.
  // Parameters are bound now, before subscription, so changing contentIds afterwards does not
  // change the query.
  @Override
  public Single<List<AccountSentenceEntity>> getAccountSentences(final long accountId,
      final List<Long> contentIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM accountSentence");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND contentId IN(");
    final int _inputSize = contentIds.size();
    // With three ids this appends "?,?,?", giving "contentId IN(?,?,?)". An empty list appends
    // nothing, so the query asks for contentId IN(), which SQLite accepts and which matches no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // One slot for accountId plus one per content id: three ids give 4 arguments.
    final int _argCount = 1 + _inputSize;
    // The query object is taken from Room's shared pool and is handed back in finalize below, not
    // after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // accountId always takes index 1, and the content ids follow from index 2 in list order.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    for (Long _item : contentIds) {
      // A null element is bound as NULL; contentId IN (NULL) never matches, so a null id adds no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The callable runs on each subscription, reusing the same bound statement, so re-subscribing
    // reruns the query with the same arguments. No rows give an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<AccountSentenceEntity>>() {
      @Override
      public List<AccountSentenceEntity> call() throws Exception {
        // The cursor is read directly (no copy) and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws at
          // once. That way SELECT * column order does not matter to the loop below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountSentenceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountSentenceGroupId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfCharacterId = CursorUtil.getColumnIndexOrThrow(_cursor, "characterId");
          final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfForbidden = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidden");
          final int _cursorIndexOfHomework = CursorUtil.getColumnIndexOrThrow(_cursor, "homework");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfProblemSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "problemSentence");
          final int _cursorIndexOfTotalAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAttempt");
          final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          // Presized to the cursor's row count, since every row becomes exactly one entity.
          final List<AccountSentenceEntity> _result = new ArrayList<AccountSentenceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAccountSentenceGroupId;
            _tmpAccountSentenceGroupId = _cursor.getLong(_cursorIndexOfAccountSentenceGroupId);
            // active is read as an int, and any nonzero value counts as true.
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpSentence;
            if (_cursor.isNull(_cursorIndexOfSentence)) {
              _tmpSentence = null;
            } else {
              _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
            }
            final Long _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
            }
            final Integer _tmpCharacterId;
            if (_cursor.isNull(_cursorIndexOfCharacterId)) {
              _tmpCharacterId = null;
            } else {
              _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
            }
            final Double _tmpAverageScore;
            if (_cursor.isNull(_cursorIndexOfAverageScore)) {
              _tmpAverageScore = null;
            } else {
              _tmpAverageScore = _cursor.getDouble(_cursorIndexOfAverageScore);
            }
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            // Reverses the three-state write mapping: NULL gives null, 0 gives false and any other
            // value gives true.
            final Boolean _tmpForbidden;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForbidden)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfForbidden);
            }
            if (_tmp_1 == null) {
              _tmpForbidden = null;
            } else {
              _tmpForbidden = _tmp_1 != 0;
            }
            // homework is decoded the same way as forbidden.
            final Boolean _tmpHomework;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHomework)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHomework);
            }
            if (_tmp_2 == null) {
              _tmpHomework = null;
            } else {
              _tmpHomework = _tmp_2 != 0;
            }
            final Long _tmpModified;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            }
            final String _tmpProblemSentence;
            if (_cursor.isNull(_cursorIndexOfProblemSentence)) {
              _tmpProblemSentence = null;
            } else {
              _tmpProblemSentence = _cursor.getString(_cursorIndexOfProblemSentence);
            }
            final Integer _tmpTotalAttempt;
            if (_cursor.isNull(_cursorIndexOfTotalAttempt)) {
              _tmpTotalAttempt = null;
            } else {
              _tmpTotalAttempt = _cursor.getInt(_cursorIndexOfTotalAttempt);
            }
            final Integer _tmpTotalScore;
            if (_cursor.isNull(_cursorIndexOfTotalScore)) {
              _tmpTotalScore = null;
            } else {
              _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            // Constructor arguments follow the same seventeen-column order as the insert
            // statements.
            _result.add(new AccountSentenceEntity(_tmpId,_tmpAccountSentenceGroupId,_tmpActive,_tmpContentId,_tmpSentence,_tmpSequence,_tmpCharacterId,_tmpAverageScore,_tmpCreated,_tmpForbidden,_tmpHomework,_tmpModified,_tmpProblemSentence,_tmpTotalAttempt,_tmpTotalScore,_tmpTranslation,_tmpAccountId));
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws, so a failed query does not leak
          // it.
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is garbage-collected. Every subscription
      // to the returned Single can therefore still run the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes rows by their contentId column, which is matched against the ids passed in. For
  // example, [7, 9] builds "DELETE FROM accountSentence WHERE contentId IN(?,?)".
  @Override
  public void deleteByDialogLineIds(final List<Long> dialogLineIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM accountSentence WHERE contentId IN(");
    final int _inputSize = dialogLineIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call because its placeholder count depends on the
    // list size, and it is bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : dialogLineIds) {
      // A null id binds NULL, which matches no row, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The count of deleted rows from executeUpdateDelete is discarded. An empty list produces IN()
    // and deletes nothing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, so none of these queries rely on a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

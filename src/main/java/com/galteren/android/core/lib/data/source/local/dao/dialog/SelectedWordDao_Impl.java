/*
 * Gives SelectedWordDao its data access for the selectedWord table, working through the
 * RoomDatabase it is built with. Each write runs in its own transaction, and that transaction
 * commits only if setTransactionSuccessful is reached before endTransaction. Each read maps cursor
 * rows into SelectedWordEntity using seven column indexes looked up by name. The insert and update
 * adapters and the two fixed delete statements are built once in the constructor and reused; the
 * list-filtered deletes are compiled on each call. Every read and filtered delete narrows by
 * accountId and activityId first, then by wordHeadId and, for a single delete, by wordInstanceId.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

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

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedWordDao_Impl extends SelectedWordDao {
  // Database shared by every adapter and statement below; every transaction in this class begins
  // and ends on it.
  private final RoomDatabase __db;

  // Used by insert, insertOrReplace and insertAll; its statement replaces any existing row that
  // collides on a unique or primary key instead of failing.
  private final EntityInsertionAdapter<SelectedWordEntity> __insertionAdapterOfSelectedWordEntity;

  // Used only by insertAllIgnoreConflict; a colliding row is skipped and the row already stored is
  // kept unchanged.
  private final EntityInsertionAdapter<SelectedWordEntity> __insertIgnoreAdapterOfSelectedWordEntity;

  // Used only by update, which matches rows by selectedWordId.
  private final EntityDeletionOrUpdateAdapter<SelectedWordEntity> __updateAdapterOfSelectedWordEntity;

  // Reused by deleteSelectedWord; each acquire must be paired with a release so the statement is
  // handed back for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedWord;

  // Reused by deleteAll, which filters on nothing and so clears rows for every account and
  // activity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SelectedWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedWordEntity = new EntityInsertionAdapter<SelectedWordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0, so an entity whose selectedWordId is 0 never
        // writes a literal 0 key; any other id is written as given, and a row already holding that
        // id is overwritten.
        return "INSERT OR REPLACE INTO `selectedWord` (`selectedWordId`,`wordHeadId`,`activityId`,`accountId`,`wordInstanceId`,`linedId`,`sequence`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedWordEntity value) {
        // Parameter positions 1 to 7 follow the column order in the INSERT column list, so
        // changing one side means changing the other as well.
        stmt.bindLong(1, value.getSelectedWordId());
        stmt.bindLong(2, value.getWordHeadId());
        stmt.bindLong(3, value.getActivityId());
        stmt.bindLong(4, value.getAccountId());
        stmt.bindLong(5, value.getWordInstanceId());
        stmt.bindLong(6, value.getLinedId());
        // sequence is an int on the entity and widens to long when bound.
        stmt.bindLong(7, value.getSequence());
      }
    };
    this.__insertIgnoreAdapterOfSelectedWordEntity = new EntityInsertionAdapter<SelectedWordEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns, binding and nullif handling as the replace adapter; only the conflict
        // clause differs.
        return "INSERT OR IGNORE INTO `selectedWord` (`selectedWordId`,`wordHeadId`,`activityId`,`accountId`,`wordInstanceId`,`linedId`,`sequence`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedWordEntity value) {
        stmt.bindLong(1, value.getSelectedWordId());
        stmt.bindLong(2, value.getWordHeadId());
        stmt.bindLong(3, value.getActivityId());
        stmt.bindLong(4, value.getAccountId());
        stmt.bindLong(5, value.getWordInstanceId());
        stmt.bindLong(6, value.getLinedId());
        stmt.bindLong(7, value.getSequence());
      }
    };
    this.__updateAdapterOfSelectedWordEntity = new EntityDeletionOrUpdateAdapter<SelectedWordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, which in update
        // rolls back every entity in the batch.
        return "UPDATE OR ABORT `selectedWord` SET `selectedWordId` = ?,`wordHeadId` = ?,`activityId` = ?,`accountId` = ?,`wordInstanceId` = ?,`linedId` = ?,`sequence` = ? WHERE `selectedWordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedWordEntity value) {
        stmt.bindLong(1, value.getSelectedWordId());
        stmt.bindLong(2, value.getWordHeadId());
        stmt.bindLong(3, value.getActivityId());
        stmt.bindLong(4, value.getAccountId());
        stmt.bindLong(5, value.getWordInstanceId());
        stmt.bindLong(6, value.getLinedId());
        stmt.bindLong(7, value.getSequence());
        // The eighth parameter is the WHERE key, so an entity whose selectedWordId matches no row
        // changes nothing; position 1 writes the same key back unchanged.
        stmt.bindLong(8, value.getSelectedWordId());
      }
    };
    this.__preparedStmtOfDeleteSelectedWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows for one account, activity, word head and word instance; the four
        // parameters bind in that order.
        String _query = "\n"
                + "        DELETE FROM selectedWord\n"
                + "        WHERE accountId = ?\n"
                + "        AND activityId = ?\n"
                + "        AND wordHeadId = ?\n"
                + "        AND wordInstanceId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "\n"
                + "        DELETE FROM selectedWord\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SelectedWordEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same REPLACE adapter as insertOrReplace, so inserting an entity with
      // selectedWordId 5 when row 5 exists overwrites row 5 rather than throwing.
      __insertionAdapterOfSelectedWordEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful ran; an exception from
      // any entity rolls back the whole batch.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final SelectedWordEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedWordEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends SelectedWordEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per list element, in list order; the transaction commits in finally
      // before the list reaches the caller.
      List<Long> _result = __insertionAdapterOfSelectedWordEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends SelectedWordEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same flow as insertAll, but rows that collide are skipped instead of replaced.
      List<Long> _result = __insertIgnoreAdapterOfSelectedWordEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SelectedWordEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement once per entity, all inside this single transaction.
      __updateAdapterOfSelectedWordEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createSelectedWords(final long accountId, final long activityId,
      final List<SelectedWordEntity> selectedWordEntities) {
    __db.beginTransaction();
    try {
      // The superclass body runs inside this transaction, so its writes either all commit or, if
      // it throws, all roll back together.
      super.createSelectedWords(accountId, activityId, selectedWordEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createSelectedWord(final SelectedWordEntity selectedWordEntity) {
    __db.beginTransaction();
    try {
      // Wraps the superclass logic in a transaction so its writes commit or roll back as one.
      super.createSelectedWord(selectedWordEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSelectedWords(final long accountId, final long activityId,
      final List<SelectedWordEntity> selectedWordEntities) {
    __db.beginTransaction();
    try {
      // Same wrapping as createSelectedWords: any exception from the superclass rolls back
      // everything it deleted.
      super.deleteSelectedWords(accountId, activityId, selectedWordEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSelectedWord(final long accountId, final long activityId, final long wordHeadId,
      final long wordInstanceId) {
    __db.assertNotSuspendingTransaction();
    // Arguments bind before the transaction begins; release in finally returns the statement to
    // the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedWord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, activityId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, wordHeadId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, wordInstanceId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a combination that has no rows is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSelectedWord.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No arguments to bind; every row of the table is removed in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SelectedWordEntity> getSelectedWordsByWordHeadId(final long accountId,
      final long activityId, final long wordHeadId) {
    final String _sql = "\n"
            + "        SELECT * FROM selectedWord\n"
            + "        WHERE accountId = ?\n"
            + "        AND activityId = ?\n"
            + "        AND wordHeadId = ?\n"
            + "    ";
    // 3 is the number of ? placeholders in the SQL above and must match the bindLong positions
    // that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, wordHeadId);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per query; a missing column throws instead of reading
      // the wrong field.
      final int _cursorIndexOfSelectedWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedWordId");
      final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfWordInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordInstanceId");
      final int _cursorIndexOfLinedId = CursorUtil.getColumnIndexOrThrow(_cursor, "linedId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      // Capacity is sized to the row count; no matching rows returns an empty list, not null.
      final List<SelectedWordEntity> _result = new ArrayList<SelectedWordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectedWordEntity _item;
        final long _tmpSelectedWordId;
        _tmpSelectedWordId = _cursor.getLong(_cursorIndexOfSelectedWordId);
        final long _tmpWordHeadId;
        _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final long _tmpWordInstanceId;
        _tmpWordInstanceId = _cursor.getLong(_cursorIndexOfWordInstanceId);
        final long _tmpLinedId;
        _tmpLinedId = _cursor.getLong(_cursorIndexOfLinedId);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        // Constructor arguments follow the entity's field order, which differs from the SELECT *
        // column order only in that indexes are looked up by name.
        _item = new SelectedWordEntity(_tmpSelectedWordId,_tmpWordHeadId,_tmpActivityId,_tmpAccountId,_tmpWordInstanceId,_tmpLinedId,_tmpSequence);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released in finally, even when mapping a row
      // throws.
      _statement.release();
    }
  }

  @Override
  public SelectedWordEntity getSelectedWord(final long accountId, final long activityId,
      final long wordHeadId) {
    final String _sql = "\n"
            + "        SELECT * FROM selectedWord\n"
            + "        WHERE accountId = ?\n"
            + "        AND activityId = ?\n"
            + "        AND wordHeadId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, wordHeadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSelectedWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedWordId");
      final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfWordInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordInstanceId");
      final int _cursorIndexOfLinedId = CursorUtil.getColumnIndexOrThrow(_cursor, "linedId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final SelectedWordEntity _result;
      // Same filter as getSelectedWordsByWordHeadId, but only the first row is mapped: with
      // several rows for one word head the rest are ignored, and with none the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final long _tmpSelectedWordId;
        _tmpSelectedWordId = _cursor.getLong(_cursorIndexOfSelectedWordId);
        final long _tmpWordHeadId;
        _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final long _tmpWordInstanceId;
        _tmpWordInstanceId = _cursor.getLong(_cursorIndexOfWordInstanceId);
        final long _tmpLinedId;
        _tmpLinedId = _cursor.getLong(_cursorIndexOfLinedId);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result = new SelectedWordEntity(_tmpSelectedWordId,_tmpWordHeadId,_tmpActivityId,_tmpAccountId,_tmpWordInstanceId,_tmpLinedId,_tmpSequence);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<SelectedWordEntity>> getSelectedWordsByActivityId(final long accountId,
      final long activityId) {
    final String _sql = "\n"
            + "        SELECT * FROM selectedWord\n"
            + "        WHERE accountId = ?\n"
            + "        AND activityId = ?\n"
            + "    ";
    // Arguments bind now, on the caller's thread; the query itself runs only when the Single is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityId);
    // RxRoom.createSingle runs call() when subscribed and emits its list, so each subscription
    // re-runs the same bound statement against the current table contents.
    return RxRoom.createSingle(new Callable<List<SelectedWordEntity>>() {
      @Override
      public List<SelectedWordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSelectedWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedWordId");
          final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfWordInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordInstanceId");
          final int _cursorIndexOfLinedId = CursorUtil.getColumnIndexOrThrow(_cursor, "linedId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          // An account and activity with no rows emit an empty list rather than an error.
          final List<SelectedWordEntity> _result = new ArrayList<SelectedWordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelectedWordEntity _item;
            final long _tmpSelectedWordId;
            _tmpSelectedWordId = _cursor.getLong(_cursorIndexOfSelectedWordId);
            final long _tmpWordHeadId;
            _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final long _tmpWordInstanceId;
            _tmpWordInstanceId = _cursor.getLong(_cursorIndexOfWordInstanceId);
            final long _tmpLinedId;
            _tmpLinedId = _cursor.getLong(_cursorIndexOfLinedId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _item = new SelectedWordEntity(_tmpSelectedWordId,_tmpWordHeadId,_tmpActivityId,_tmpAccountId,_tmpWordInstanceId,_tmpLinedId,_tmpSequence);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes here; the statement must outlive call() because later
          // subscriptions reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released when this callable is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteIn(final long accountId, final long activityId, final List<Long> wordHeadIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the length of the IN list depends on wordHeadIds.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE FROM selectedWord");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND activityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND wordHeadId IN (");
    final int _inputSize = wordHeadIds.size();
    // Appends one comma-separated ? per element: three ids give (?,?,?) and bind at positions 3, 4
    // and 5, while an empty list gives () with no list arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh for each call and never pooled, since each list length yields a different
    // statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, activityId);
    _argIndex = 3;
    for (Long _item : wordHeadIds) {
      // A null element binds SQL NULL, which equals no wordHeadId, so it matches and deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding is done before the transaction starts; the delete and its commit happen together
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotIn(final long accountId, final long activityId,
      final List<Long> wordHeadIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE FROM selectedWord");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND activityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    // Deletes this account and activity's rows whose wordHeadId is outside the list; ids [1, 2]
    // keep the rows for word heads 1 and 2 and delete the rest.
    _stringBuilder.append("        AND wordHeadId NOT IN (");
    final int _inputSize = wordHeadIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, activityId);
    _argIndex = 3;
    for (Long _item : wordHeadIds) {
      // Under NOT IN, a NULL element makes the condition NULL for every row not matching another
      // element, so a list holding any null deletes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when executeUpdateDelete returned normally; otherwise the delete is rolled
      // back.
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to long or int, so the DAO needs no type converters.
    return Collections.emptyList();
  }
}

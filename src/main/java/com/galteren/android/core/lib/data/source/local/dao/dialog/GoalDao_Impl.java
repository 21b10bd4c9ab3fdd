/*
 * Keeps goal records in the goal table. Writes go through replace, ignore and update adapters, a
 * shared statement clears the table, and one goal is read by id as an RxJava Single. Each goal has
 * a long key, three nullable text fields and four flags. Flags are written as 1 or 0 and read back
 * as true for any nonzero value, and null text becomes SQL NULL and comes back as null. Every
 * write runs in one transaction, and the read runs its query only when the Single is subscribed,
 * signalling an error rather than null when no goal has the id.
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

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The three bind methods repeat the same eight-position mapping. A new column must go into every
 * query and every bind at the same position, or values land in the wrong columns.
 */
@SuppressWarnings({"unchecked","CastCanBeRemovedNarrowingVariableType","deprecation"})
public final class GoalDao_Impl implements GoalDao {
  private final RoomDatabase db;

  // Shared by insert, insertOrReplace and insertAll, so all three overwrite an existing goal with
  // the same key rather than failing.
  private final EntityInsertionAdapter<GoalEntity> insertOrReplaceAdapter;

  // Only insertAllIgnoreConflict uses it; an existing goal keeps its old values.
  private final EntityInsertionAdapter<GoalEntity> insertOrIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<GoalEntity> updateAdapterOfGoalEntity;

  // One compiled DELETE that is reused across calls; each acquire must be paired with a release.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public GoalDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<GoalEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `goal` (`goalId`,`summary`,`isCourseEnabled`,`description`,`isVideoEnabled`,`isPrivate`,`title`,`skillGoal`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalEntity value) {
        stmt.bindLong(1, value.getGoalId());
        // Null text is bound with bindNull because the statement's bindString does not accept
        // null.
        if (value.getSummary() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSummary());
        }
        final int _tmp;
        // Flags are stored as integers; e.g. a goal with course enabled and video disabled binds 1
        // at position 3 and 0 at position 5.
        _tmp = value.isCourseEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.isVideoEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        final int _tmp_3;
        _tmp_3 = value.getSkillGoal() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<GoalEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `goal` (`goalId`,`summary`,`isCourseEnabled`,`description`,`isVideoEnabled`,`isPrivate`,`title`,`skillGoal`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalEntity value) {
        stmt.bindLong(1, value.getGoalId());
        if (value.getSummary() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSummary());
        }
        final int _tmp;
        _tmp = value.isCourseEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.isVideoEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        final int _tmp_3;
        _tmp_3 = value.getSkillGoal() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
      }
    };
    this.updateAdapterOfGoalEntity = new EntityDeletionOrUpdateAdapter<GoalEntity>(db) {
      @Override
      public String createQuery() {
        // WHERE matches on goalId alone and SET writes the same id back, so update never changes a
        // key, and a goal with no stored row is skipped without error.
        return "UPDATE OR ABORT `goal` SET `goalId` = ?,`summary` = ?,`isCourseEnabled` = ?,`description` = ?,`isVideoEnabled` = ?,`isPrivate` = ?,`title` = ?,`skillGoal` = ? WHERE `goalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalEntity value) {
        stmt.bindLong(1, value.getGoalId());
        if (value.getSummary() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSummary());
        }
        final int _tmp;
        _tmp = value.isCourseEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.isVideoEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        final int _tmp_3;
        _tmp_3 = value.getSkillGoal() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        // Position 9 repeats the id for the WHERE clause and must stay after the eight SET values.
        stmt.bindLong(9, value.getGoalId());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM goal\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GoalEntity... goalEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insert and insertOrReplace take the same path through the replace adapter. A failure on
      // any entity skips setTransactionSuccessful and rolls back the batch.
      insertOrReplaceAdapter.insert(goalEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final GoalEntity... goalEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(goalEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends GoalEntity> goalEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns one row id per entity, in list order.
      List<Long> _result = insertOrReplaceAdapter.insertAndReturnIdsList(goalEntity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends GoalEntity> goalEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Entities skipped because of a conflict report -1 in the returned list.
      List<Long> _result = insertOrIgnoreAdapter.insertAndReturnIdsList(goalEntity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final GoalEntity... goalEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the update once per entity. A constraint failure under OR ABORT throws and rolls back
      // every entity in the call.
      updateAdapterOfGoalEntity.handleMultiple(goalEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and is released in finally after
    // it ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // Removes every row; the count of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<GoalEntity> getById(final long goalId) {
    final String _sql = "\n"
            + "        SELECT * FROM goal\n"
            + "        WHERE goalId = ?\n"
            + "    ";
    // The id is bound now, when getById is called, so the Single always queries this goalId
    // however late or often it is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goalId);
    // createSingle runs the callable on each subscription, so nothing is read until then and every
    // subscriber reads the table afresh.
    return RxRoom.createSingle(new Callable<GoalEntity>() {
      @Override
      public GoalEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfIsCourseEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCourseEnabled");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsVideoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoEnabled");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSkillGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "skillGoal");
          final GoalEntity _result;
          // The query has no LIMIT, so only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final boolean _tmpIsCourseEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCourseEnabled);
            // Any nonzero stored value reads as true: 1 and 2 both give true, and only 0 gives
            // false.
            _tmpIsCourseEnabled = _tmp != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpIsVideoEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideoEnabled);
            _tmpIsVideoEnabled = _tmp_1 != 0;
            final boolean _tmpIsPrivate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrivate);
            _tmpIsPrivate = _tmp_2 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpSkillGoal;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSkillGoal);
            _tmpSkillGoal = _tmp_3 != 0;
            _result = new GoalEntity(_tmpGoalId,_tmpSummary,_tmpIsCourseEnabled,_tmpDescription,_tmpIsVideoEnabled,_tmpIsPrivate,_tmpTitle,_tmpSkillGoal);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing goal becomes EmptyResultSetException.
          // Subscribers receive it through onError, with the SQL text in the message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound query stays alive for later
          // subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when the garbage collector finalizes this
        // callable, because later subscriptions still need it bound.
        _statement.release();
      }
    });
  }

  // No type converters are needed: the columns hold only longs, strings and integer flags.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Persists activity progress records in the activityProgress table. An insertion adapter writes an
 * entity with INSERT OR REPLACE, an update adapter rewrites the row found by its
 * activityProgressId, and a shared statement clears the whole table. Each write runs in its own
 * transaction, which commits only if no exception escapes; the finally block ends the transaction
 * in every case, so a failure rolls it back. The two getActivityProgress lookups bind their ids
 * into a pooled query, turn the first matching row into an ActivityProgressEntity, and return null
 * when nothing matches.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityProgressDao_Impl extends ActivityProgressDao {
  // Database used by every adapter, statement and transaction call in the class; it is set once in
  // the constructor.
  private final RoomDatabase __db;

  // Reused for every insert, so the compiled INSERT OR REPLACE statement is not prepared again on
  // each call.
  private final EntityInsertionAdapter<ActivityProgressEntity> __insertionAdapterOfActivityProgressEntity;

  private final EntityDeletionOrUpdateAdapter<ActivityProgressEntity> __updateAdapterOfActivityProgressEntity;

  // Shared statement for deleteAll. It must be acquired before use and released afterwards so the
  // next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActivityProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityProgressEntity = new EntityInsertionAdapter<ActivityProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an activityProgressId of 0 into NULL, so SQLite assigns the key for a
        // new entity instead of storing 0. Under OR REPLACE, an insert that hits an existing key
        // deletes the old row and writes the new one.
        return "INSERT OR REPLACE INTO `activityProgress` (`activityProgressId`,`activityId`,`accountId`,`activityPoints`,`activityProgress`,`activityType`,`activityTypeId`,`completed`,`grade`,`score`,`scoreIsConfident`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityProgressEntity value) {
        // Placeholders are 1-based and follow the column order in the query above, so adding a
        // column shifts every later index.
        stmt.bindLong(1, value.getActivityProgressId());
        stmt.bindLong(2, value.getActivityId());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getActivityPoints());
        stmt.bindDouble(5, value.getActivityProgress());
        // A nullable text column has to go through bindNull, because bindString does not accept
        // null.
        if (value.getActivityType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityType());
        }
        stmt.bindLong(7, value.getActivityTypeId());
        final int _tmp;
        // SQLite has no boolean type, so completed is stored as 1 for true and 0 for false. The
        // read path maps any non-zero value back to true.
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getGrade() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGrade());
        }
        stmt.bindDouble(10, value.getScore());
        final int _tmp_1;
        _tmp_1 = value.getScoreIsConfident() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }
    };
    this.__updateAdapterOfActivityProgressEntity = new EntityDeletionOrUpdateAdapter<ActivityProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // The first eleven placeholders set every column, and the twelfth selects the row by
        // activityProgressId. If no row has that id, nothing changes and no error is raised. OR
        // ABORT undoes only this statement on a constraint violation and throws.
        return "UPDATE OR ABORT `activityProgress` SET `activityProgressId` = ?,`activityId` = ?,`accountId` = ?,`activityPoints` = ?,`activityProgress` = ?,`activityType` = ?,`activityTypeId` = ?,`completed` = ?,`grade` = ?,`score` = ?,`scoreIsConfident` = ? WHERE `activityProgressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityProgressEntity value) {
        stmt.bindLong(1, value.getActivityProgressId());
        stmt.bindLong(2, value.getActivityId());
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getActivityPoints());
        stmt.bindDouble(5, value.getActivityProgress());
        if (value.getActivityType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityType());
        }
        stmt.bindLong(7, value.getActivityTypeId());
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getGrade() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGrade());
        }
        stmt.bindDouble(10, value.getScore());
        final int _tmp_1;
        _tmp_1 = value.getScoreIsConfident() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // Binds the WHERE key. Parameter 1 writes the same id back, so an update never moves the
        // row to another key.
        stmt.bindLong(12, value.getActivityProgressId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row because there is no WHERE clause. The newlines and spaces around the
        // statement do not affect the SQL.
        final String _query = "\n"
                + "        DELETE FROM activityProgress\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  protected long insert(final ActivityProgressEntity activityProgressEntity) {
    // Guards this blocking call from being run inside a suspending transaction context, which Room
    // rejects.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row, so an entity passed with id 0 comes back with the
      // key the database gave it.
      long _result = __insertionAdapterOfActivityProgressEntity.insertAndReturnId(activityProgressEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActivityProgressEntity activityProgressEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity into the UPDATE and runs it. The changed-row count is not passed on, so
      // callers cannot tell whether a row matched.
      __updateAdapterOfActivityProgressEntity.handle(activityProgressEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveActivityProgress(final ActivityProgressEntity activityProgressEntity) {
    // Runs the superclass logic inside one transaction. If that logic throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every write it made.
    __db.beginTransaction();
    try {
      long _result = super.saveActivityProgress(activityProgressEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it returns for reuse even when the delete throws.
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
  public ActivityProgressEntity getActivityProgress(final long activityId, final long accountId) {
    // Only the first row is read. If several rows share this activityId and accountId, which one
    // is returned depends on the order SQLite yields them.
    final String _sql = "\n"
            + "        SELECT * FROM activityProgress\n"
            + "        WHERE activityId = ?\n"
            + "        AND accountId = ?\n"
            + "    ";
    // Takes a pooled query sized for two arguments. The release in the finally block puts it back
    // in the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means there is no cancellation
    // signal. The open cursor is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before any row is read. A missing column
      // throws instead of yielding -1.
      final int _cursorIndexOfActivityProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityProgressId");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfActivityPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoints");
      final int _cursorIndexOfActivityProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "activityProgress");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeId");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreIsConfident = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreIsConfident");
      final ActivityProgressEntity _result;
      // moveToFirst returns false on an empty result, which leads to null instead of an entity.
      if (_cursor.moveToFirst()) {
        final long _tmpActivityProgressId;
        _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final int _tmpActivityPoints;
        _tmpActivityPoints = _cursor.getInt(_cursorIndexOfActivityPoints);
        final double _tmpActivityProgress;
        _tmpActivityProgress = _cursor.getDouble(_cursorIndexOfActivityProgress);
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        final long _tmpActivityTypeId;
        _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        // Any non-zero integer reads as true; for example 1 and 2 both give completed = true,
        // which matches the 1/0 written by the adapters.
        _tmpCompleted = _tmp != 0;
        final String _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        }
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        final boolean _tmpScoreIsConfident;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfScoreIsConfident);
        _tmpScoreIsConfident = _tmp_1 != 0;
        _result = new ActivityProgressEntity(_tmpActivityProgressId,_tmpActivityId,_tmpAccountId,_tmpActivityPoints,_tmpActivityProgress,_tmpActivityType,_tmpActivityTypeId,_tmpCompleted,_tmpGrade,_tmpScore,_tmpScoreIsConfident);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanups run even if mapping throws, and the cursor is closed before the query goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Works like the two-argument lookup but also filters on activityTypeId. The three ids are bound
  // in placeholder order: activityId, activityTypeId, accountId.
  @Override
  public ActivityProgressEntity getActivityProgress(final long activityId, final long activityTypeId,
      final long accountId) {
    final String _sql = "\n"
            + "        SELECT * FROM activityProgress\n"
            + "        WHERE activityId = ?\n"
            + "        AND activityTypeId = ?\n"
            + "        AND accountId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activityTypeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityProgressId");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfActivityPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoints");
      final int _cursorIndexOfActivityProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "activityProgress");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeId");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreIsConfident = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreIsConfident");
      final ActivityProgressEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpActivityProgressId;
        _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final int _tmpActivityPoints;
        _tmpActivityPoints = _cursor.getInt(_cursorIndexOfActivityPoints);
        final double _tmpActivityProgress;
        _tmpActivityProgress = _cursor.getDouble(_cursorIndexOfActivityProgress);
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        final long _tmpActivityTypeId;
        _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final String _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        }
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        final boolean _tmpScoreIsConfident;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfScoreIsConfident);
        _tmpScoreIsConfident = _tmp_1 != 0;
        _result = new ActivityProgressEntity(_tmpActivityProgressId,_tmpActivityId,_tmpAccountId,_tmpActivityPoints,_tmpActivityProgress,_tmpActivityType,_tmpActivityTypeId,_tmpCompleted,_tmpGrade,_tmpScore,_tmpScoreIsConfident);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a long, int, double, boolean or String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

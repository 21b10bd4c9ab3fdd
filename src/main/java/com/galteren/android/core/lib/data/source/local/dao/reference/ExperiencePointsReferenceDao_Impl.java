/*
 * Stores and reads rows of integer experience point values, one column per activity, through a
 * Room database. The constructor builds three statement adapters that hold the SQL and bind entity
 * fields to its placeholders: a REPLACE insert, an IGNORE insert and an update keyed by id. Every
 * write method wraps its adapter call in a transaction, so a batch either commits whole or is
 * rolled back when any statement throws. The one read is an RxJava Single that takes the first row
 * found and signals an error when the table is empty.
 */
package com.galteren.android.core.lib.data.source.local.dao.reference;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExperiencePointsReferenceDao_Impl implements ExperiencePointsReferenceDao {
  /**
   * Database whose connection and transaction state are shared by every method and adapter below.
   */
  private final RoomDatabase __db;

  /**
   * REPLACE insert: a row whose id already exists is deleted and written again with the new
   * values. insert, insertOrReplace and insertAll all use it.
   */
  private final EntityInsertionAdapter<ExperiencePointsReferenceEntity> __insertionAdapterOfExperiencePointsReferenceEntity;

  /**
   * IGNORE insert: a row whose id already exists is skipped and the stored row is kept. Only
   * insertAllIgnoreConflict uses it.
   */
  private final EntityInsertionAdapter<ExperiencePointsReferenceEntity> __insertionAdapterOfExperiencePointsReferenceEntity_1;

  private final EntityDeletionOrUpdateAdapter<ExperiencePointsReferenceEntity> __updateAdapterOfExperiencePointsReferenceEntity;

  public ExperiencePointsReferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExperiencePointsReferenceEntity = new EntityInsertionAdapter<ExperiencePointsReferenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the column list, so bind indexes 1 to 10 must keep the same
        // order.
        return "INSERT OR REPLACE INTO `experiencePointsReference` (`experiencePointsReferenceId`,`watch`,`word`,`line`,`sharing`,`levelTest`,`goLive`,`levelUpTest`,`openTalkTest`,`discussion`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ExperiencePointsReferenceEntity value) {
        // Indexes are 1-based and follow the column list. Every field is bound as a long, so no
        // column is ever bound as NULL.
        stmt.bindLong(1, value.getExperiencePointsReferenceId());
        stmt.bindLong(2, value.getWatch());
        stmt.bindLong(3, value.getWord());
        stmt.bindLong(4, value.getLine());
        stmt.bindLong(5, value.getSharing());
        stmt.bindLong(6, value.getLevelTest());
        stmt.bindLong(7, value.getGoLive());
        stmt.bindLong(8, value.getLevelUpTest());
        stmt.bindLong(9, value.getOpenTalkTest());
        stmt.bindLong(10, value.getDiscussion());
      }
    };
    this.__insertionAdapterOfExperiencePointsReferenceEntity_1 = new EntityInsertionAdapter<ExperiencePointsReferenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `experiencePointsReference` (`experiencePointsReferenceId`,`watch`,`word`,`line`,`sharing`,`levelTest`,`goLive`,`levelUpTest`,`openTalkTest`,`discussion`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ExperiencePointsReferenceEntity value) {
        // Binds the same values as the REPLACE adapter, so the two inserts differ only in how a
        // conflict on id is handled.
        stmt.bindLong(1, value.getExperiencePointsReferenceId());
        stmt.bindLong(2, value.getWatch());
        stmt.bindLong(3, value.getWord());
        stmt.bindLong(4, value.getLine());
        stmt.bindLong(5, value.getSharing());
        stmt.bindLong(6, value.getLevelTest());
        stmt.bindLong(7, value.getGoLive());
        stmt.bindLong(8, value.getLevelUpTest());
        stmt.bindLong(9, value.getOpenTalkTest());
        stmt.bindLong(10, value.getDiscussion());
      }
    };
    this.__updateAdapterOfExperiencePointsReferenceEntity = new EntityDeletionOrUpdateAdapter<ExperiencePointsReferenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, but matches on that same id, so the key never changes.
        // OR ABORT makes a constraint violation throw and undo this statement.
        return "UPDATE OR ABORT `experiencePointsReference` SET `experiencePointsReferenceId` = ?,`watch` = ?,`word` = ?,`line` = ?,`sharing` = ?,`levelTest` = ?,`goLive` = ?,`levelUpTest` = ?,`openTalkTest` = ?,`discussion` = ? WHERE `experiencePointsReferenceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ExperiencePointsReferenceEntity value) {
        stmt.bindLong(1, value.getExperiencePointsReferenceId());
        stmt.bindLong(2, value.getWatch());
        stmt.bindLong(3, value.getWord());
        stmt.bindLong(4, value.getLine());
        stmt.bindLong(5, value.getSharing());
        stmt.bindLong(6, value.getLevelTest());
        stmt.bindLong(7, value.getGoLive());
        stmt.bindLong(8, value.getLevelUpTest());
        stmt.bindLong(9, value.getOpenTalkTest());
        stmt.bindLong(10, value.getDiscussion());
        // The 11th placeholder is the WHERE id. Binding the same id as position 1 keeps the key
        // unchanged: id 7 gives SET id = 7 ... WHERE id = 7.
        stmt.bindLong(11, value.getExperiencePointsReferenceId());
      }
    };
  }

  @Override
  public void insert(ExperiencePointsReferenceEntity... obj) {
    // Fails fast if the call comes from inside a suspending transaction, before a blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so insert behaves exactly like insertOrReplace.
      __insertionAdapterOfExperiencePointsReferenceEntity.insert(obj);
      // The transaction commits only when it has been marked successful before endTransaction. If
      // the adapter throws, this line is skipped and endTransaction rolls back every row of the
      // batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(ExperiencePointsReferenceEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExperiencePointsReferenceEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends ExperiencePointsReferenceEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input, in input order. An empty list inserts nothing and returns an
      // empty list.
      List<Long> _result = __insertionAdapterOfExperiencePointsReferenceEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      List<? extends ExperiencePointsReferenceEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row skipped because its id exists comes back as -1, so callers can tell which inputs
      // were actually written.
      List<Long> _result = __insertionAdapterOfExperiencePointsReferenceEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ExperiencePointsReferenceEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity. An entity whose id has no stored row changes nothing and
      // raises no error.
      __updateAdapterOfExperiencePointsReferenceEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<ExperiencePointsReferenceEntity> getExperiencePointsReference() {
    // There is no ORDER BY, so when several rows are stored, which one LIMIT 1 returns is left to
    // SQLite.
    final String _sql = "SELECT * FROM experiencePointsReference LIMIT 1";
    // The statement is created once per call to this method and reused by every subscription to
    // the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription, not when this method is called, so each subscriber sees
    // the table as it is at that moment.
    return RxRoom.createSingle(new Callable<ExperiencePointsReferenceEntity>() {
      @Override
      public ExperiencePointsReferenceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of the table does not matter. A missing
          // column throws.
          final int _cursorIndexOfExperiencePointsReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "experiencePointsReferenceId");
          final int _cursorIndexOfWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "watch");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
          final int _cursorIndexOfSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "sharing");
          final int _cursorIndexOfLevelTest = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTest");
          final int _cursorIndexOfGoLive = CursorUtil.getColumnIndexOrThrow(_cursor, "goLive");
          final int _cursorIndexOfLevelUpTest = CursorUtil.getColumnIndexOrThrow(_cursor, "levelUpTest");
          final int _cursorIndexOfOpenTalkTest = CursorUtil.getColumnIndexOrThrow(_cursor, "openTalkTest");
          final int _cursorIndexOfDiscussion = CursorUtil.getColumnIndexOrThrow(_cursor, "discussion");
          final ExperiencePointsReferenceEntity _result;
          // moveToFirst is false only for an empty result. That case leaves the result null and
          // leads to the exception below.
          if(_cursor.moveToFirst()) {
            final long _tmpExperiencePointsReferenceId;
            _tmpExperiencePointsReferenceId = _cursor.getLong(_cursorIndexOfExperiencePointsReferenceId);
            final int _tmpWatch;
            _tmpWatch = _cursor.getInt(_cursorIndexOfWatch);
            final int _tmpWord;
            _tmpWord = _cursor.getInt(_cursorIndexOfWord);
            final int _tmpLine;
            _tmpLine = _cursor.getInt(_cursorIndexOfLine);
            final int _tmpSharing;
            _tmpSharing = _cursor.getInt(_cursorIndexOfSharing);
            final int _tmpLevelTest;
            _tmpLevelTest = _cursor.getInt(_cursorIndexOfLevelTest);
            final int _tmpGoLive;
            _tmpGoLive = _cursor.getInt(_cursorIndexOfGoLive);
            final int _tmpLevelUpTest;
            _tmpLevelUpTest = _cursor.getInt(_cursorIndexOfLevelUpTest);
            final int _tmpOpenTalkTest;
            _tmpOpenTalkTest = _cursor.getInt(_cursorIndexOfOpenTalkTest);
            final int _tmpDiscussion;
            _tmpDiscussion = _cursor.getInt(_cursorIndexOfDiscussion);
            _result = new ExperiencePointsReferenceEntity(_tmpExperiencePointsReferenceId,_tmpWatch,_tmpWord,_tmpLine,_tmpSharing,_tmpLevelTest,_tmpGoLive,_tmpLevelUpTest,_tmpOpenTalkTest,_tmpDiscussion);
          } else {
            _result = null;
          }
          if(_result == null) {
            // A Single cannot emit null, so an empty table reaches the subscriber as onError with
            // this exception, which names the query.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed on both the success path and the exception path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to its pool only when the callable is garbage collected,
        // because the Single may be subscribed again and reuse it.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column maps to a primitive number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

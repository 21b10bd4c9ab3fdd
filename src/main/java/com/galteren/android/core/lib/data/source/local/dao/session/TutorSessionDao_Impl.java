/*
 * Maps rows of the tutorSession table to and from TutorSessionEntity objects for the abstract
 * TutorSessionDao, running every statement against one RoomDatabase. Writes go through three
 * statement adapters built once in the constructor, and each write method runs inside its own
 * transaction. Each read method binds its arguments up front and returns an RxJava Single whose
 * Callable runs the query only when subscribed. That Callable walks the cursor once to collect
 * tutorAccountId and dialogId keys, loads the related rows in batches through the two private
 * fetch methods, then walks the cursor again to build ComplTutorSessionEntity results that pair
 * each session with its tutor account and dialog. Single-row reads fail with
 * EmptyResultSetException when nothing matches; list reads emit an empty list instead.
 */
package com.galteren.android.core.lib.data.source.local.dao.session;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.converter.DateConverter;
import com.galteren.android.core.lib.data.source.local.converter.ListConverter;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity;
import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity;
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only final references set in the constructor. Each query method builds its own statement,
 * cursor and lookup maps, so calls share no mutable state beyond the database and the three
 * adapters.
 */
@SuppressWarnings("unchecked")
public final class TutorSessionDao_Impl extends TutorSessionDao {
  /**
   * The database that every transaction, query and adapter below runs against. The adapters are
   * bound to it in the constructor, so they all work on the same connection pool and transaction
   * state.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for INSERT OR REPLACE: if a written row collides with an existing row on a unique
   * constraint, SQLite deletes the old row and stores the new values in its place. insert,
   * insertOrReplace and insertAll all write through this adapter.
   */
  private final EntityInsertionAdapter<TutorSessionEntity> __insertionAdapterOfTutorSessionEntity;

  /**
   * Adapter for INSERT OR IGNORE, used only by insertAllIgnoreConflict. A row that would break a
   * unique constraint is skipped and the stored row is left untouched, rather than raising an
   * error or replacing it.
   */
  private final EntityInsertionAdapter<TutorSessionEntity> __insertIgnoreAdapterOfTutorSessionEntity;

  /**
   * Adapter that rewrites every column of the row whose sessionId matches the entity, used by
   * update. The entity's own sessionId serves both as a written value and as the key.
   */
  private final EntityDeletionOrUpdateAdapter<TutorSessionEntity> __updateAdapterOfTutorSessionEntity;

  /**
   * Builds the three adapters once. Each adapter supplies its SQL through createQuery and fills
   * the parameters through bind, once for each entity it is given.
   */
  public TutorSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTutorSessionEntity = new EntityInsertionAdapter<TutorSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns in a fixed order. Placeholder positions 1 to 20 must match the bind
        // indexes in bind below, so adding, removing or reordering a column means changing the
        // column list and every bind call together.
        return "INSERT OR REPLACE INTO `tutorSession` (`sessionId`,`sessionType`,`schedule`,`dateLatestAllowedReschedule`,`dateLatestAllowedCancel`,`accountId`,`phone`,`status`,`dateCreated`,`autoCancelDateTime`,`duration`,`realtime`,`webrtcVendor`,`isWebrtc`,`lessonStartTime`,`tutorAccountId`,`transitionReasonId`,`transitionReasonText`,`dialogId`,`csrAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TutorSessionEntity value) {
        // sessionId is a primitive and is always bound as a value. The update adapter uses this
        // same value as its key, so it ties a stored row to its entity.
        stmt.bindLong(1, value.getSessionId());
        // Nullable strings are bound as SQL NULL instead of being passed to bindString, because
        // the Android statement API rejects a null string argument.
        if (value.getSessionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionType());
        }
        stmt.bindLong(3, value.getSchedule());
        final Long _tmp;
        // Dates are stored as Long timestamps through DateConverter. A null result is stored as
        // NULL, so the column keeps its nullability in both directions.
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateLatestAllowedReschedule());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.dateToTimestamp(value.getDateLatestAllowedCancel());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // accountId is a primitive and is always bound. The account-based queries below filter on
        // this column.
        stmt.bindLong(6, value.getAccountId());
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.INSTANCE.dateToTimestamp(value.getDateCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.INSTANCE.dateToTimestamp(value.getAutoCancelDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // duration is bound as a plain integer. getOnGoingLessons multiplies it by 60000 inside
        // SQL, so it has to stay a number that can be used in arithmetic.
        stmt.bindLong(11, value.getDuration());
        final int _tmp_4;
        // Booleans are stored as 1 or 0. The read path turns any non-zero integer back into true.
        _tmp_4 = value.getRealtime() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.getWebrtcVendor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWebrtcVendor());
        }
        final int _tmp_5;
        _tmp_5 = value.isWebrtc() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final Long _tmp_6;
        _tmp_6 = DateConverter.INSTANCE.dateToTimestamp(value.getLessonStartTime());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }
        // tutorAccountId is always bound. Every written row therefore carries a tutor key, which
        // the read methods use to look up the matching tutorAccount row.
        stmt.bindLong(16, value.getTutorAccountId());
        // transitionReasonId, dialogId and csrAccountId are boxed and may be null, in which case
        // they are stored as NULL. A NULL dialogId means the read methods attach no dialog when
        // the row is read back.
        if (value.getTransitionReasonId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTransitionReasonId());
        }
        if (value.getTransitionReasonText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTransitionReasonText());
        }
        if (value.getDialogId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDialogId());
        }
        if (value.getCsrAccountId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCsrAccountId());
        }
      }
    };
    this.__insertIgnoreAdapterOfTutorSessionEntity = new EntityInsertionAdapter<TutorSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and placeholder order as the REPLACE adapter; only the conflict clause
        // differs. The two bind methods must stay identical, or the same entity would be written
        // differently depending on which insert method the caller used.
        return "INSERT OR IGNORE INTO `tutorSession` (`sessionId`,`sessionType`,`schedule`,`dateLatestAllowedReschedule`,`dateLatestAllowedCancel`,`accountId`,`phone`,`status`,`dateCreated`,`autoCancelDateTime`,`duration`,`realtime`,`webrtcVendor`,`isWebrtc`,`lessonStartTime`,`tutorAccountId`,`transitionReasonId`,`transitionReasonText`,`dialogId`,`csrAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TutorSessionEntity value) {
        stmt.bindLong(1, value.getSessionId());
        if (value.getSessionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionType());
        }
        stmt.bindLong(3, value.getSchedule());
        final Long _tmp;
        // Timestamps come from the same converter the read path uses, so a Date written here reads
        // back as an equal Date.
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateLatestAllowedReschedule());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.dateToTimestamp(value.getDateLatestAllowedCancel());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        stmt.bindLong(6, value.getAccountId());
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.INSTANCE.dateToTimestamp(value.getDateCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.INSTANCE.dateToTimestamp(value.getAutoCancelDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        stmt.bindLong(11, value.getDuration());
        final int _tmp_4;
        // Stored as 1 or 0 so the read path's non-zero test recovers the original flag.
        _tmp_4 = value.getRealtime() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.getWebrtcVendor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWebrtcVendor());
        }
        final int _tmp_5;
        _tmp_5 = value.isWebrtc() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final Long _tmp_6;
        _tmp_6 = DateConverter.INSTANCE.dateToTimestamp(value.getLessonStartTime());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }
        // The tutor key is bound unconditionally here too, so rows written by either insert
        // adapter can be joined to tutorAccount in the same way.
        stmt.bindLong(16, value.getTutorAccountId());
        if (value.getTransitionReasonId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTransitionReasonId());
        }
        if (value.getTransitionReasonText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTransitionReasonText());
        }
        if (value.getDialogId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDialogId());
        }
        if (value.getCsrAccountId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCsrAccountId());
        }
      }
    };
    this.__updateAdapterOfTutorSessionEntity = new EntityDeletionOrUpdateAdapter<TutorSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // SET lists all twenty columns, including sessionId itself, and the WHERE clause adds a
        // 21st placeholder. OR ABORT turns a constraint violation into an exception; in update,
        // that exception skips setTransactionSuccessful, so the whole batch is rolled back.
        return "UPDATE OR ABORT `tutorSession` SET `sessionId` = ?,`sessionType` = ?,`schedule` = ?,`dateLatestAllowedReschedule` = ?,`dateLatestAllowedCancel` = ?,`accountId` = ?,`phone` = ?,`status` = ?,`dateCreated` = ?,`autoCancelDateTime` = ?,`duration` = ?,`realtime` = ?,`webrtcVendor` = ?,`isWebrtc` = ?,`lessonStartTime` = ?,`tutorAccountId` = ?,`transitionReasonId` = ?,`transitionReasonText` = ?,`dialogId` = ?,`csrAccountId` = ? WHERE `sessionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TutorSessionEntity value) {
        stmt.bindLong(1, value.getSessionId());
        if (value.getSessionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionType());
        }
        stmt.bindLong(3, value.getSchedule());
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateLatestAllowedReschedule());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.dateToTimestamp(value.getDateLatestAllowedCancel());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        stmt.bindLong(6, value.getAccountId());
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.INSTANCE.dateToTimestamp(value.getDateCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.INSTANCE.dateToTimestamp(value.getAutoCancelDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        stmt.bindLong(11, value.getDuration());
        final int _tmp_4;
        _tmp_4 = value.getRealtime() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.getWebrtcVendor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWebrtcVendor());
        }
        final int _tmp_5;
        _tmp_5 = value.isWebrtc() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final Long _tmp_6;
        _tmp_6 = DateConverter.INSTANCE.dateToTimestamp(value.getLessonStartTime());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }
        stmt.bindLong(16, value.getTutorAccountId());
        if (value.getTransitionReasonId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTransitionReasonId());
        }
        if (value.getTransitionReasonText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTransitionReasonText());
        }
        if (value.getDialogId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDialogId());
        }
        if (value.getCsrAccountId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCsrAccountId());
        }
        // Parameter 21 fills WHERE sessionId = ?. Because parameter 1 carries the same value, the
        // key column is rewritten with itself and this call cannot move a row to another id. An
        // entity whose sessionId matches no row changes nothing and raises no error.
        stmt.bindLong(21, value.getSessionId());
      }
    };
  }

  /**
   * Writes every entity with INSERT OR REPLACE inside one transaction, so either all of them are
   * stored or, if any write throws, none are.
   */
  @Override
  public void insert(final TutorSessionEntity... entities) {
    // Rejects a call made inside a suspending Room transaction before any work starts. This check
    // comes before beginTransaction, so no transaction is left open when it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in array order. With REPLACE, a later entity that has
      // the same key as an earlier one overwrites it within the same transaction.
      __insertionAdapterOfTutorSessionEntity.insert(entities);
      // Reached only after every write returned. If an exception is thrown first, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both the success path and the failure path, closing the transaction
      // that beginTransaction opened. Without it, the connection would stay inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  /**
   * Same adapter, transaction and outcome as insert: a row that collides on sessionId or another
   * unique column is replaced. An empty array opens and commits a transaction that writes nothing.
   */
  @Override
  public void insertOrReplace(final TutorSessionEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTutorSessionEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the list with INSERT OR REPLACE in one transaction and returns the row ids SQLite
   * reports, in the same order as the input list.
   */
  @Override
  public List<Long> insertAll(final List<? extends TutorSessionEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids are collected inside the transaction but returned only after
      // setTransactionSuccessful. A failure partway through throws instead of returning a partial
      // list.
      final List<Long> _result = __insertionAdapterOfTutorSessionEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Like insertAll, but uses INSERT OR IGNORE. An entity that collides with an existing row leaves
   * that row unchanged, and its position in the returned list holds -1 instead of a row id, so
   * callers can tell new rows from skipped ones.
   */
  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends TutorSessionEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, one per entity, whether or not that entity was actually
      // stored.
      final List<Long> _result = __insertIgnoreAdapterOfTutorSessionEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by its sessionId inside one transaction. The number of rows changed, which
   * handleMultiple returns, is not passed back to the caller.
   */
  @Override
  public void update(final TutorSessionEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity. An exception from OR ABORT on any entity skips the commit
      // below and undoes the earlier updates.
      __updateAdapterOfTutorSessionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one session by id together with its tutor account and dialog. The Single fails with
   * EmptyResultSetException when no row matches, rather than emitting null.
   */
  @Override
  public Single<ComplTutorSessionEntity> getComplTutorSessionById(final long sessionId) {
    final String _sql = "\n        SELECT * FROM tutorSession \n        WHERE sessionId = ?\n        ";
    // Takes a pooled statement with one argument slot and binds the id now, before subscription.
    // The Callable captures this bound statement and reuses it on every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameter positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // Nothing touches the database until the Single is subscribed. call() then runs on the
    // subscribing thread unless the caller adds a scheduler.
    return RxRoom.createSingle(new Callable<ComplTutorSessionEntity>() {
      @Override
      public ComplTutorSessionEntity call() throws Exception {
        // Passing true lets DBUtil copy the cursor into memory when needed, which matters because
        // the rows are walked twice below. The null argument means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column positions are looked up by name because SELECT * leaves their order to the
          // table definition. A missing column throws here instead of silently reading the wrong
          // field.
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfDateLatestAllowedReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedReschedule");
          final int _cursorIndexOfDateLatestAllowedCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedCancel");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfAutoCancelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCancelDateTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfRealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "realtime");
          final int _cursorIndexOfWebrtcVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtcVendor");
          final int _cursorIndexOfIsWebrtc = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebrtc");
          final int _cursorIndexOfLessonStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStartTime");
          final int _cursorIndexOfTutorAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorAccountId");
          final int _cursorIndexOfTransitionReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonId");
          final int _cursorIndexOfTransitionReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonText");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfCsrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "csrAccountId");
          // The keys of related rows are first stored with null values as placeholders.
          // LongSparseArray keeps one entry per key, so two sessions with the same tutor share a
          // single lookup.
          final LongSparseArray<TutorAccountEntity> _collectionTutorAccountEntity = new LongSparseArray<TutorAccountEntity>();
          final LongSparseArray<DialogEntity> _collectionDialogEntity = new LongSparseArray<DialogEntity>();
          // First pass: gather every non-null tutorAccountId and dialogId, so the related rows can
          // be loaded with one batched query per table instead of one query per session.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTutorAccountId);
              _collectionTutorAccountEntity.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDialogId);
              _collectionDialogEntity.put(_tmpKey_1, null);
            }
          }
          // Rewinds to before the first row so the cursor can be read again after the lookups.
          _cursor.moveToPosition(-1);
          // Fills the placeholders in place. A key with no matching tutorAccount or dialog row
          // stays null, which later gives a null related entity.
          fetchTutorAccountEntityMap(_collectionTutorAccountEntity);
          fetchDialogEntityMap(_collectionDialogEntity);
          final ComplTutorSessionEntity _result;
          // Only the first row is read. Any further rows the cursor holds are ignored.
          if(_cursor.moveToFirst()) {
            final TutorSessionEntity _tutorSessionEntity;
            // The session entity is null only when all twenty columns are NULL. A row with even
            // one non-NULL value builds a full entity.
            if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfSessionType) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedCancel) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfAutoCancelDateTime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfRealtime) && _cursor.isNull(_cursorIndexOfWebrtcVendor) && _cursor.isNull(_cursorIndexOfIsWebrtc) && _cursor.isNull(_cursorIndexOfLessonStartTime) && _cursor.isNull(_cursorIndexOfTutorAccountId) && _cursor.isNull(_cursorIndexOfTransitionReasonId) && _cursor.isNull(_cursorIndexOfTransitionReasonText) && _cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfCsrAccountId))) {
              final long _tmpSessionId;
              // sessionId, schedule, accountId, duration and tutorAccountId are read as primitives
              // with no null check. A NULL stored in any of them reads as 0.
              _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
              final String _tmpSessionType;
              if (_cursor.isNull(_cursorIndexOfSessionType)) {
                _tmpSessionType = null;
              } else {
                _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
              }
              final long _tmpSchedule;
              _tmpSchedule = _cursor.getLong(_cursorIndexOfSchedule);
              final Date _tmpDateLatestAllowedReschedule;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDateLatestAllowedReschedule);
              }
              // A NULL column passes null to DateConverter. A stored value is turned back into a
              // Date by the same converter that wrote it.
              _tmpDateLatestAllowedReschedule = DateConverter.INSTANCE.fromTimestamp(_tmp);
              final Date _tmpDateLatestAllowedCancel;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedCancel)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateLatestAllowedCancel);
              }
              _tmpDateLatestAllowedCancel = DateConverter.INSTANCE.fromTimestamp(_tmp_1);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Date _tmpDateCreated;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDateCreated);
              }
              _tmpDateCreated = DateConverter.INSTANCE.fromTimestamp(_tmp_2);
              final Date _tmpAutoCancelDateTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAutoCancelDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAutoCancelDateTime);
              }
              _tmpAutoCancelDateTime = DateConverter.INSTANCE.fromTimestamp(_tmp_3);
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final boolean _tmpRealtime;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfRealtime);
              // Any non-zero integer counts as true, which matches the 1 or 0 written by the
              // adapters.
              _tmpRealtime = _tmp_4 != 0;
              final String _tmpWebrtcVendor;
              if (_cursor.isNull(_cursorIndexOfWebrtcVendor)) {
                _tmpWebrtcVendor = null;
              } else {
                _tmpWebrtcVendor = _cursor.getString(_cursorIndexOfWebrtcVendor);
              }
              final boolean _tmpIsWebrtc;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsWebrtc);
              _tmpIsWebrtc = _tmp_5 != 0;
              final Date _tmpLessonStartTime;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLessonStartTime)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfLessonStartTime);
              }
              _tmpLessonStartTime = DateConverter.INSTANCE.fromTimestamp(_tmp_6);
              final long _tmpTutorAccountId;
              _tmpTutorAccountId = _cursor.getLong(_cursorIndexOfTutorAccountId);
              final Integer _tmpTransitionReasonId;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonId)) {
                _tmpTransitionReasonId = null;
              } else {
                // transitionReasonId is written with bindLong but read back with getInt into an
                // Integer. A stored value outside the int range would not come back unchanged.
                _tmpTransitionReasonId = _cursor.getInt(_cursorIndexOfTransitionReasonId);
              }
              final String _tmpTransitionReasonText;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonText)) {
                _tmpTransitionReasonText = null;
              } else {
                _tmpTransitionReasonText = _cursor.getString(_cursorIndexOfTransitionReasonText);
              }
              final Long _tmpDialogId;
              if (_cursor.isNull(_cursorIndexOfDialogId)) {
                _tmpDialogId = null;
              } else {
                _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
              }
              final Long _tmpCsrAccountId;
              if (_cursor.isNull(_cursorIndexOfCsrAccountId)) {
                _tmpCsrAccountId = null;
              } else {
                _tmpCsrAccountId = _cursor.getLong(_cursorIndexOfCsrAccountId);
              }
              // The argument order must match the TutorSessionEntity constructor exactly. It
              // follows the column order used by the insert adapters.
              _tutorSessionEntity = new TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId);
            }  else  {
              _tutorSessionEntity = null;
            }
            final TutorAccountEntity _tmpTutorAccountEntity;
            // Relations are resolved through the maps filled above. A NULL key gives null
            // directly, and a key whose row was not found also gives null, because its placeholder
            // was never replaced.
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTutorAccountId);
              _tmpTutorAccountEntity = _collectionTutorAccountEntity.get(_tmpKey_2);
            }  else  {
              _tmpTutorAccountEntity = null;
            }
            final DialogEntity _tmpDialogEntity;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpDialogEntity = _collectionDialogEntity.get(_tmpKey_3);
            }  else  {
              _tmpDialogEntity = null;
            }
            // The wrapper is built even when the session entity itself is null, so any row that
            // exists produces a result object.
            _result = new ComplTutorSessionEntity();
            _result.setTutorSessionEntity(_tutorSessionEntity);
            _result.setTutorAccountEntity(_tmpTutorAccountEntity);
            _result.setDialogEntity(_tmpDialogEntity);
          } else {
            _result = null;
          }
          // A null result is only possible when the cursor was empty. The exception becomes the
          // Single's error, so subscribers handle the missing case in onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closes the cursor whether mapping succeeds or throws. The statement stays alive for
          // later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the most recently created session for an account and session type: rows are sorted on
   * dateCreated in descending order and only one is kept. For example, rows created at 100, 300
   * and 200 give the one at 300. If nothing matches, the Single fails with
   * EmptyResultSetException.
   */
  @Override
  public Single<ComplTutorSessionEntity> getAccountLatestSession(final long accountId,
      final String sessionType) {
    // In SQLite, NULL sorts before all values in ascending order, so under DESC a row with a NULL
    // dateCreated is picked only when no matching row has a date.
    final String _sql = "\n        SELECT * FROM tutorSession \n        WHERE accountId = ?\n        AND sessionType = ?\n        ORDER BY dateCreated DESC\n        LIMIT 1\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    // A null sessionType binds NULL, and sessionType = NULL is never true in SQL. A call with null
    // therefore always ends in EmptyResultSetException.
    if (sessionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionType);
    }
    return RxRoom.createSingle(new Callable<ComplTutorSessionEntity>() {
      @Override
      public ComplTutorSessionEntity call() throws Exception {
        // The cursor may be copied into memory here as well, because the key pass below has to
        // finish before the mapping pass can start.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Resolved by name once per call, not once per row. The indexes then stay valid for both
          // passes over the cursor.
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfDateLatestAllowedReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedReschedule");
          final int _cursorIndexOfDateLatestAllowedCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedCancel");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfAutoCancelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCancelDateTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfRealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "realtime");
          final int _cursorIndexOfWebrtcVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtcVendor");
          final int _cursorIndexOfIsWebrtc = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebrtc");
          final int _cursorIndexOfLessonStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStartTime");
          final int _cursorIndexOfTutorAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorAccountId");
          final int _cursorIndexOfTransitionReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonId");
          final int _cursorIndexOfTransitionReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonText");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfCsrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "csrAccountId");
          final LongSparseArray<TutorAccountEntity> _collectionTutorAccountEntity = new LongSparseArray<TutorAccountEntity>();
          final LongSparseArray<DialogEntity> _collectionDialogEntity = new LongSparseArray<DialogEntity>();
          // With LIMIT 1 there is at most one row, so each lookup map ends up with at most one
          // key, and each fetch runs at most one small query.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTutorAccountId);
              _collectionTutorAccountEntity.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDialogId);
              _collectionDialogEntity.put(_tmpKey_1, null);
            }
          }
          // Without this rewind, moveToFirst below would still work, but the cursor would first be
          // left past the last row by the key pass.
          _cursor.moveToPosition(-1);
          // Loads the tutor account for the selected row before mapping, so the lookup below only
          // reads from the map.
          fetchTutorAccountEntityMap(_collectionTutorAccountEntity);
          fetchDialogEntityMap(_collectionDialogEntity);
          final ComplTutorSessionEntity _result;
          // moveToFirst fails only on an empty cursor, which leads to the null result and the
          // exception below.
          if(_cursor.moveToFirst()) {
            final TutorSessionEntity _tutorSessionEntity;
            // The all-NULL test checks every column, not only the key, so a row is never turned
            // into a null entity just because of a few NULL fields.
            if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfSessionType) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedCancel) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfAutoCancelDateTime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfRealtime) && _cursor.isNull(_cursorIndexOfWebrtcVendor) && _cursor.isNull(_cursorIndexOfIsWebrtc) && _cursor.isNull(_cursorIndexOfLessonStartTime) && _cursor.isNull(_cursorIndexOfTutorAccountId) && _cursor.isNull(_cursorIndexOfTransitionReasonId) && _cursor.isNull(_cursorIndexOfTransitionReasonText) && _cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfCsrAccountId))) {
              final long _tmpSessionId;
              _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
              final String _tmpSessionType;
              if (_cursor.isNull(_cursorIndexOfSessionType)) {
                _tmpSessionType = null;
              } else {
                _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
              }
              final long _tmpSchedule;
              _tmpSchedule = _cursor.getLong(_cursorIndexOfSchedule);
              final Date _tmpDateLatestAllowedReschedule;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDateLatestAllowedReschedule);
              }
              // The reschedule and cancel deadlines are nullable Dates, so a session without them
              // reads back with null values rather than a zero timestamp.
              _tmpDateLatestAllowedReschedule = DateConverter.INSTANCE.fromTimestamp(_tmp);
              final Date _tmpDateLatestAllowedCancel;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedCancel)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateLatestAllowedCancel);
              }
              _tmpDateLatestAllowedCancel = DateConverter.INSTANCE.fromTimestamp(_tmp_1);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Date _tmpDateCreated;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDateCreated);
              }
              _tmpDateCreated = DateConverter.INSTANCE.fromTimestamp(_tmp_2);
              final Date _tmpAutoCancelDateTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAutoCancelDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAutoCancelDateTime);
              }
              _tmpAutoCancelDateTime = DateConverter.INSTANCE.fromTimestamp(_tmp_3);
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final boolean _tmpRealtime;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfRealtime);
              _tmpRealtime = _tmp_4 != 0;
              final String _tmpWebrtcVendor;
              if (_cursor.isNull(_cursorIndexOfWebrtcVendor)) {
                _tmpWebrtcVendor = null;
              } else {
                _tmpWebrtcVendor = _cursor.getString(_cursorIndexOfWebrtcVendor);
              }
              final boolean _tmpIsWebrtc;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsWebrtc);
              _tmpIsWebrtc = _tmp_5 != 0;
              final Date _tmpLessonStartTime;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLessonStartTime)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfLessonStartTime);
              }
              _tmpLessonStartTime = DateConverter.INSTANCE.fromTimestamp(_tmp_6);
              final long _tmpTutorAccountId;
              _tmpTutorAccountId = _cursor.getLong(_cursorIndexOfTutorAccountId);
              final Integer _tmpTransitionReasonId;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonId)) {
                _tmpTransitionReasonId = null;
              } else {
                _tmpTransitionReasonId = _cursor.getInt(_cursorIndexOfTransitionReasonId);
              }
              final String _tmpTransitionReasonText;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonText)) {
                _tmpTransitionReasonText = null;
              } else {
                _tmpTransitionReasonText = _cursor.getString(_cursorIndexOfTransitionReasonText);
              }
              final Long _tmpDialogId;
              if (_cursor.isNull(_cursorIndexOfDialogId)) {
                _tmpDialogId = null;
              } else {
                _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
              }
              final Long _tmpCsrAccountId;
              if (_cursor.isNull(_cursorIndexOfCsrAccountId)) {
                _tmpCsrAccountId = null;
              } else {
                _tmpCsrAccountId = _cursor.getLong(_cursorIndexOfCsrAccountId);
              }
              // Builds the session with all twenty values in constructor order. Nullable fields
              // carry the nulls decided above.
              _tutorSessionEntity = new TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId);
            }  else  {
              _tutorSessionEntity = null;
            }
            final TutorAccountEntity _tmpTutorAccountEntity;
            // Looks the tutor up by key instead of reading tutor columns, because the tutor data
            // lives in another table and was loaded separately.
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTutorAccountId);
              _tmpTutorAccountEntity = _collectionTutorAccountEntity.get(_tmpKey_2);
            }  else  {
              _tmpTutorAccountEntity = null;
            }
            final DialogEntity _tmpDialogEntity;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpDialogEntity = _collectionDialogEntity.get(_tmpKey_3);
            }  else  {
              _tmpDialogEntity = null;
            }
            _result = new ComplTutorSessionEntity();
            _result.setTutorSessionEntity(_tutorSessionEntity);
            _result.setTutorAccountEntity(_tmpTutorAccountEntity);
            _result.setDialogEntity(_tmpDialogEntity);
          } else {
            _result = null;
          }
          // Gives the same error contract as the lookup by id, so callers of both methods handle a
          // missing row in the same way.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Runs even if a converter or constructor throws, so the cursor is never left open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists every session attached to one dialog, ordered by schedule from latest to earliest, each
   * paired with its tutor account and the dialog itself. No match gives an empty list, not an
   * error.
   */
  @Override
  public Single<List<ComplTutorSessionEntity>> getSessionForDialog(final long dialogId) {
    final String _sql = "\n        SELECT * FROM tutorSession \n        WHERE dialogId = ?\n        ORDER BY schedule DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    return RxRoom.createSingle(new Callable<List<ComplTutorSessionEntity>>() {
      @Override
      public List<ComplTutorSessionEntity> call() throws Exception {
        // The rows are read twice, once for keys and once for entities, so the cursor must support
        // going back to its start.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfDateLatestAllowedReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedReschedule");
          final int _cursorIndexOfDateLatestAllowedCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedCancel");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfAutoCancelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCancelDateTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfRealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "realtime");
          final int _cursorIndexOfWebrtcVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtcVendor");
          final int _cursorIndexOfIsWebrtc = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebrtc");
          final int _cursorIndexOfLessonStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStartTime");
          final int _cursorIndexOfTutorAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorAccountId");
          final int _cursorIndexOfTransitionReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonId");
          final int _cursorIndexOfTransitionReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonText");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfCsrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "csrAccountId");
          // Every row here has the same dialogId, so the dialog map holds a single key and one
          // dialog entity is shared by all the results.
          final LongSparseArray<TutorAccountEntity> _collectionTutorAccountEntity = new LongSparseArray<TutorAccountEntity>();
          final LongSparseArray<DialogEntity> _collectionDialogEntity = new LongSparseArray<DialogEntity>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTutorAccountId);
              _collectionTutorAccountEntity.put(_tmpKey, null);
            }
            // A NULL dialogId cannot occur in these rows, because the WHERE clause already
            // requires equality with a bound value.
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDialogId);
              _collectionDialogEntity.put(_tmpKey_1, null);
            }
          }
          // Resets the cursor to before the first row. Without this call, the mapping loop below
          // would find the cursor already past the last row and return an empty list.
          _cursor.moveToPosition(-1);
          fetchTutorAccountEntityMap(_collectionTutorAccountEntity);
          fetchDialogEntityMap(_collectionDialogEntity);
          // The capacity comes from the row count, which is known after the first pass, so the
          // list does not grow while rows are added.
          final List<ComplTutorSessionEntity> _result = new ArrayList<ComplTutorSessionEntity>(_cursor.getCount());
          // Second pass: each row becomes one result item, in the same order as the cursor
          // returned the rows.
          while(_cursor.moveToNext()) {
            final ComplTutorSessionEntity _item;
            final TutorSessionEntity _tutorSessionEntity;
            // The same all-NULL test as in the single-row methods, applied to each row separately.
            if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfSessionType) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedCancel) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfAutoCancelDateTime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfRealtime) && _cursor.isNull(_cursorIndexOfWebrtcVendor) && _cursor.isNull(_cursorIndexOfIsWebrtc) && _cursor.isNull(_cursorIndexOfLessonStartTime) && _cursor.isNull(_cursorIndexOfTutorAccountId) && _cursor.isNull(_cursorIndexOfTransitionReasonId) && _cursor.isNull(_cursorIndexOfTransitionReasonText) && _cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfCsrAccountId))) {
              final long _tmpSessionId;
              _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
              final String _tmpSessionType;
              if (_cursor.isNull(_cursorIndexOfSessionType)) {
                _tmpSessionType = null;
              } else {
                _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
              }
              final long _tmpSchedule;
              _tmpSchedule = _cursor.getLong(_cursorIndexOfSchedule);
              final Date _tmpDateLatestAllowedReschedule;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDateLatestAllowedReschedule);
              }
              _tmpDateLatestAllowedReschedule = DateConverter.INSTANCE.fromTimestamp(_tmp);
              final Date _tmpDateLatestAllowedCancel;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedCancel)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateLatestAllowedCancel);
              }
              _tmpDateLatestAllowedCancel = DateConverter.INSTANCE.fromTimestamp(_tmp_1);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Date _tmpDateCreated;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDateCreated);
              }
              _tmpDateCreated = DateConverter.INSTANCE.fromTimestamp(_tmp_2);
              final Date _tmpAutoCancelDateTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAutoCancelDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAutoCancelDateTime);
              }
              _tmpAutoCancelDateTime = DateConverter.INSTANCE.fromTimestamp(_tmp_3);
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final boolean _tmpRealtime;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfRealtime);
              _tmpRealtime = _tmp_4 != 0;
              final String _tmpWebrtcVendor;
              if (_cursor.isNull(_cursorIndexOfWebrtcVendor)) {
                _tmpWebrtcVendor = null;
              } else {
                _tmpWebrtcVendor = _cursor.getString(_cursorIndexOfWebrtcVendor);
              }
              final boolean _tmpIsWebrtc;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsWebrtc);
              _tmpIsWebrtc = _tmp_5 != 0;
              final Date _tmpLessonStartTime;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLessonStartTime)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfLessonStartTime);
              }
              _tmpLessonStartTime = DateConverter.INSTANCE.fromTimestamp(_tmp_6);
              final long _tmpTutorAccountId;
              _tmpTutorAccountId = _cursor.getLong(_cursorIndexOfTutorAccountId);
              final Integer _tmpTransitionReasonId;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonId)) {
                _tmpTransitionReasonId = null;
              } else {
                _tmpTransitionReasonId = _cursor.getInt(_cursorIndexOfTransitionReasonId);
              }
              final String _tmpTransitionReasonText;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonText)) {
                _tmpTransitionReasonText = null;
              } else {
                _tmpTransitionReasonText = _cursor.getString(_cursorIndexOfTransitionReasonText);
              }
              final Long _tmpDialogId;
              if (_cursor.isNull(_cursorIndexOfDialogId)) {
                _tmpDialogId = null;
              } else {
                _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
              }
              final Long _tmpCsrAccountId;
              if (_cursor.isNull(_cursorIndexOfCsrAccountId)) {
                _tmpCsrAccountId = null;
              } else {
                _tmpCsrAccountId = _cursor.getLong(_cursorIndexOfCsrAccountId);
              }
              _tutorSessionEntity = new TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId);
            }  else  {
              _tutorSessionEntity = null;
            }
            // Items share the TutorAccountEntity instance taken from the map, so sessions with the
            // same tutor point to one object.
            final TutorAccountEntity _tmpTutorAccountEntity;
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTutorAccountId);
              _tmpTutorAccountEntity = _collectionTutorAccountEntity.get(_tmpKey_2);
            }  else  {
              _tmpTutorAccountEntity = null;
            }
            final DialogEntity _tmpDialogEntity;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpDialogEntity = _collectionDialogEntity.get(_tmpKey_3);
            }  else  {
              _tmpDialogEntity = null;
            }
            _item = new ComplTutorSessionEntity();
            _item.setTutorSessionEntity(_tutorSessionEntity);
            _item.setTutorAccountEntity(_tmpTutorAccountEntity);
            _item.setDialogEntity(_tmpDialogEntity);
            // Added in cursor order, which keeps the schedule DESC order of the query.
            _result.add(_item);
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

  /**
   * Returns up to limit sessions of an account whose status is in the given list and whose
   * schedule is at or after time. The query has no ORDER BY, so which rows fall inside the limit
   * is not fixed by the query.
   */
  @Override
  public Single<List<ComplTutorSessionEntity>> getUpcomingLesson(final long accountId,
      final long time, final int limit, final List<String> status) {
    // The SQL is assembled on each call because the IN list needs one placeholder per status
    // value.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT * FROM tutorSession");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE status IN(");
    // status.size() makes a null list throw here, before any query is built. An empty list yields
    // IN(), which SQLite accepts and which matches no row, so the result is an empty list.
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND schedule >= ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // For example, three statuses give placeholders 1 to 3, accountId at 4, time at 5 and limit at
    // 6, so argCount is 2 + 3 + 1 = 6.
    final int _argCount = 2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Statuses are bound first, in list order, because their placeholders come first in the SQL
    // text. A null entry binds NULL, which never equals any stored status.
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Positions are recomputed from the list size rather than taken from the loop counter. Both
    // give the same position, so the fixed arguments land right after the IN list.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3 + _inputSize;
    // limit is bound as a number for LIMIT ?. In SQLite, a negative value means no upper bound,
    // and 0 returns no rows.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<ComplTutorSessionEntity>>() {
      @Override
      public List<ComplTutorSessionEntity> call() throws Exception {
        // This query is resolved only when the Single is subscribed, so the time bound to the
        // statement above is the one the caller passed, not the time of subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfDateLatestAllowedReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedReschedule");
          final int _cursorIndexOfDateLatestAllowedCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedCancel");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfAutoCancelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCancelDateTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfRealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "realtime");
          final int _cursorIndexOfWebrtcVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtcVendor");
          final int _cursorIndexOfIsWebrtc = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebrtc");
          final int _cursorIndexOfLessonStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStartTime");
          final int _cursorIndexOfTutorAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorAccountId");
          final int _cursorIndexOfTransitionReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonId");
          final int _cursorIndexOfTransitionReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonText");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfCsrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "csrAccountId");
          final LongSparseArray<TutorAccountEntity> _collectionTutorAccountEntity = new LongSparseArray<TutorAccountEntity>();
          final LongSparseArray<DialogEntity> _collectionDialogEntity = new LongSparseArray<DialogEntity>();
          // The key pass reads only the two foreign key columns, so the cost of the first walk
          // stays small even for many rows.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTutorAccountId);
              _collectionTutorAccountEntity.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDialogId);
              _collectionDialogEntity.put(_tmpKey_1, null);
            }
          }
          // Resets the cursor to before the first row. Without this call, the mapping loop below
          // would start past the end and return nothing.
          _cursor.moveToPosition(-1);
          fetchTutorAccountEntityMap(_collectionTutorAccountEntity);
          fetchDialogEntityMap(_collectionDialogEntity);
          // Sized from the row count, which is at most limit.
          final List<ComplTutorSessionEntity> _result = new ArrayList<ComplTutorSessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ComplTutorSessionEntity _item_1;
            final TutorSessionEntity _tutorSessionEntity;
            // Each row is checked for all NULL values before it is mapped. In practice the status
            // filter keeps such rows out, because a NULL status never matches.
            if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfSessionType) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedCancel) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfAutoCancelDateTime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfRealtime) && _cursor.isNull(_cursorIndexOfWebrtcVendor) && _cursor.isNull(_cursorIndexOfIsWebrtc) && _cursor.isNull(_cursorIndexOfLessonStartTime) && _cursor.isNull(_cursorIndexOfTutorAccountId) && _cursor.isNull(_cursorIndexOfTransitionReasonId) && _cursor.isNull(_cursorIndexOfTransitionReasonText) && _cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfCsrAccountId))) {
              final long _tmpSessionId;
              _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
              final String _tmpSessionType;
              if (_cursor.isNull(_cursorIndexOfSessionType)) {
                _tmpSessionType = null;
              } else {
                _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
              }
              final long _tmpSchedule;
              _tmpSchedule = _cursor.getLong(_cursorIndexOfSchedule);
              final Date _tmpDateLatestAllowedReschedule;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDateLatestAllowedReschedule);
              }
              _tmpDateLatestAllowedReschedule = DateConverter.INSTANCE.fromTimestamp(_tmp);
              final Date _tmpDateLatestAllowedCancel;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedCancel)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateLatestAllowedCancel);
              }
              _tmpDateLatestAllowedCancel = DateConverter.INSTANCE.fromTimestamp(_tmp_1);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Date _tmpDateCreated;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDateCreated);
              }
              _tmpDateCreated = DateConverter.INSTANCE.fromTimestamp(_tmp_2);
              final Date _tmpAutoCancelDateTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAutoCancelDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAutoCancelDateTime);
              }
              _tmpAutoCancelDateTime = DateConverter.INSTANCE.fromTimestamp(_tmp_3);
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final boolean _tmpRealtime;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfRealtime);
              _tmpRealtime = _tmp_4 != 0;
              final String _tmpWebrtcVendor;
              if (_cursor.isNull(_cursorIndexOfWebrtcVendor)) {
                _tmpWebrtcVendor = null;
              } else {
                _tmpWebrtcVendor = _cursor.getString(_cursorIndexOfWebrtcVendor);
              }
              final boolean _tmpIsWebrtc;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsWebrtc);
              _tmpIsWebrtc = _tmp_5 != 0;
              final Date _tmpLessonStartTime;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLessonStartTime)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfLessonStartTime);
              }
              _tmpLessonStartTime = DateConverter.INSTANCE.fromTimestamp(_tmp_6);
              final long _tmpTutorAccountId;
              _tmpTutorAccountId = _cursor.getLong(_cursorIndexOfTutorAccountId);
              final Integer _tmpTransitionReasonId;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonId)) {
                _tmpTransitionReasonId = null;
              } else {
                _tmpTransitionReasonId = _cursor.getInt(_cursorIndexOfTransitionReasonId);
              }
              final String _tmpTransitionReasonText;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonText)) {
                _tmpTransitionReasonText = null;
              } else {
                _tmpTransitionReasonText = _cursor.getString(_cursorIndexOfTransitionReasonText);
              }
              final Long _tmpDialogId;
              if (_cursor.isNull(_cursorIndexOfDialogId)) {
                _tmpDialogId = null;
              } else {
                _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
              }
              final Long _tmpCsrAccountId;
              if (_cursor.isNull(_cursorIndexOfCsrAccountId)) {
                _tmpCsrAccountId = null;
              } else {
                _tmpCsrAccountId = _cursor.getLong(_cursorIndexOfCsrAccountId);
              }
              // Constructor order follows the column order used by the insert adapters.
              _tutorSessionEntity = new TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId);
            }  else  {
              _tutorSessionEntity = null;
            }
            final TutorAccountEntity _tmpTutorAccountEntity;
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTutorAccountId);
              // A tutor key with no tutorAccount row gives a null account on the item, while the
              // session entity itself is still filled.
              _tmpTutorAccountEntity = _collectionTutorAccountEntity.get(_tmpKey_2);
            }  else  {
              _tmpTutorAccountEntity = null;
            }
            final DialogEntity _tmpDialogEntity;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpDialogEntity = _collectionDialogEntity.get(_tmpKey_3);
            }  else  {
              _tmpDialogEntity = null;
            }
            _item_1 = new ComplTutorSessionEntity();
            _item_1.setTutorSessionEntity(_tutorSessionEntity);
            _item_1.setTutorAccountEntity(_tmpTutorAccountEntity);
            _item_1.setDialogEntity(_tmpDialogEntity);
            _result.add(_item_1);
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

  /**
   * Returns every session of an account whose status is in status, whose type is in sessionTypes,
   * and whose schedule is at or before time. There is no LIMIT, so all matches are returned.
   */
  @Override
  public Single<List<ComplTutorSessionEntity>> getTakenLessons(final long accountId,
      final long time, final List<String> sessionTypes, final List<String> status) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT * FROM tutorSession");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE status IN(");
    // Status placeholders come first in the SQL even though status is the last parameter of the
    // method, so the binding below follows the SQL order, not the order of the method's
    // parameters.
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND sessionType IN(");
    // An empty sessionTypes list gives IN() and an empty result, just as an empty status list
    // does. A null list throws here.
    final int _inputSize_1 = sessionTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND schedule <= ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // For example, two statuses and three types give status values at 1 and 2, types at 3 to 5,
    // accountId at 6 and time at 7, so argCount is 2 + 2 + 3 = 7.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Types start right after the statuses. If the two lists were bound in the order of the
    // method's parameters, every placeholder would be shifted and the filters would be swapped.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : sessionTypes) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Both list sizes are added here, so accountId always follows the last type placeholder.
    _argIndex = 1 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2 + _inputSize + _inputSize_1;
    // schedule <= time includes a session scheduled exactly at time.
    _statement.bindLong(_argIndex, time);
    return RxRoom.createSingle(new Callable<List<ComplTutorSessionEntity>>() {
      @Override
      public List<ComplTutorSessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfDateLatestAllowedReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedReschedule");
          final int _cursorIndexOfDateLatestAllowedCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedCancel");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfAutoCancelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCancelDateTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfRealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "realtime");
          final int _cursorIndexOfWebrtcVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtcVendor");
          final int _cursorIndexOfIsWebrtc = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebrtc");
          final int _cursorIndexOfLessonStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStartTime");
          final int _cursorIndexOfTutorAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorAccountId");
          final int _cursorIndexOfTransitionReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonId");
          final int _cursorIndexOfTransitionReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonText");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfCsrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "csrAccountId");
          final LongSparseArray<TutorAccountEntity> _collectionTutorAccountEntity = new LongSparseArray<TutorAccountEntity>();
          final LongSparseArray<DialogEntity> _collectionDialogEntity = new LongSparseArray<DialogEntity>();
          // The key pass runs over the full result, which may be large here because there is no
          // LIMIT. The fetch methods split large key sets into chunks.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTutorAccountId);
              _collectionTutorAccountEntity.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDialogId);
              _collectionDialogEntity.put(_tmpKey_1, null);
            }
          }
          // Rewinds to before the first row so the mapping loop below sees every row again.
          _cursor.moveToPosition(-1);
          fetchTutorAccountEntityMap(_collectionTutorAccountEntity);
          fetchDialogEntityMap(_collectionDialogEntity);
          // One item per row, with the capacity set from the count known after the first pass.
          final List<ComplTutorSessionEntity> _result = new ArrayList<ComplTutorSessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ComplTutorSessionEntity _item_2;
            final TutorSessionEntity _tutorSessionEntity;
            if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfSessionType) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedCancel) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfAutoCancelDateTime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfRealtime) && _cursor.isNull(_cursorIndexOfWebrtcVendor) && _cursor.isNull(_cursorIndexOfIsWebrtc) && _cursor.isNull(_cursorIndexOfLessonStartTime) && _cursor.isNull(_cursorIndexOfTutorAccountId) && _cursor.isNull(_cursorIndexOfTransitionReasonId) && _cursor.isNull(_cursorIndexOfTransitionReasonText) && _cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfCsrAccountId))) {
              final long _tmpSessionId;
              _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
              final String _tmpSessionType;
              if (_cursor.isNull(_cursorIndexOfSessionType)) {
                _tmpSessionType = null;
              } else {
                _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
              }
              final long _tmpSchedule;
              _tmpSchedule = _cursor.getLong(_cursorIndexOfSchedule);
              final Date _tmpDateLatestAllowedReschedule;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDateLatestAllowedReschedule);
              }
              _tmpDateLatestAllowedReschedule = DateConverter.INSTANCE.fromTimestamp(_tmp);
              final Date _tmpDateLatestAllowedCancel;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedCancel)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateLatestAllowedCancel);
              }
              _tmpDateLatestAllowedCancel = DateConverter.INSTANCE.fromTimestamp(_tmp_1);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Date _tmpDateCreated;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDateCreated);
              }
              _tmpDateCreated = DateConverter.INSTANCE.fromTimestamp(_tmp_2);
              final Date _tmpAutoCancelDateTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAutoCancelDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAutoCancelDateTime);
              }
              _tmpAutoCancelDateTime = DateConverter.INSTANCE.fromTimestamp(_tmp_3);
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final boolean _tmpRealtime;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfRealtime);
              _tmpRealtime = _tmp_4 != 0;
              final String _tmpWebrtcVendor;
              if (_cursor.isNull(_cursorIndexOfWebrtcVendor)) {
                _tmpWebrtcVendor = null;
              } else {
                _tmpWebrtcVendor = _cursor.getString(_cursorIndexOfWebrtcVendor);
              }
              final boolean _tmpIsWebrtc;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsWebrtc);
              _tmpIsWebrtc = _tmp_5 != 0;
              final Date _tmpLessonStartTime;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLessonStartTime)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfLessonStartTime);
              }
              _tmpLessonStartTime = DateConverter.INSTANCE.fromTimestamp(_tmp_6);
              final long _tmpTutorAccountId;
              _tmpTutorAccountId = _cursor.getLong(_cursorIndexOfTutorAccountId);
              final Integer _tmpTransitionReasonId;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonId)) {
                _tmpTransitionReasonId = null;
              } else {
                _tmpTransitionReasonId = _cursor.getInt(_cursorIndexOfTransitionReasonId);
              }
              final String _tmpTransitionReasonText;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonText)) {
                _tmpTransitionReasonText = null;
              } else {
                _tmpTransitionReasonText = _cursor.getString(_cursorIndexOfTransitionReasonText);
              }
              final Long _tmpDialogId;
              if (_cursor.isNull(_cursorIndexOfDialogId)) {
                _tmpDialogId = null;
              } else {
                _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
              }
              final Long _tmpCsrAccountId;
              if (_cursor.isNull(_cursorIndexOfCsrAccountId)) {
                _tmpCsrAccountId = null;
              } else {
                _tmpCsrAccountId = _cursor.getLong(_cursorIndexOfCsrAccountId);
              }
              _tutorSessionEntity = new TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId);
            }  else  {
              _tutorSessionEntity = null;
            }
            final TutorAccountEntity _tmpTutorAccountEntity;
            // Same lookup rule as in the other list methods: a NULL key or a missing row both give
            // a null tutor account.
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTutorAccountId);
              _tmpTutorAccountEntity = _collectionTutorAccountEntity.get(_tmpKey_2);
            }  else  {
              _tmpTutorAccountEntity = null;
            }
            final DialogEntity _tmpDialogEntity;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpDialogEntity = _collectionDialogEntity.get(_tmpKey_3);
            }  else  {
              _tmpDialogEntity = null;
            }
            _item_2 = new ComplTutorSessionEntity();
            _item_2.setTutorSessionEntity(_tutorSessionEntity);
            _item_2.setTutorAccountEntity(_tmpTutorAccountEntity);
            _item_2.setDialogEntity(_tmpDialogEntity);
            // The list keeps the cursor order. With no ORDER BY, that order is whatever SQLite
            // produces.
            _result.add(_item_2);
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

  /**
   * Returns up to limit sessions of an account whose status is in status and whose schedule is no
   * earlier than time minus that session's own duration in minutes. A lesson that has already
   * started but is still within its duration is therefore included.
   */
  @Override
  public Single<List<ComplTutorSessionEntity>> getOnGoingLessons(final long accountId,
      final long time, final int limit, final List<String> status) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT * FROM tutorSession");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE status IN(");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND accountId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND schedule >= (");
    _stringBuilder.append("?");
    // duration * 60000 is computed for each row inside SQLite. With time = 10,000,000 and duration
    // = 30, the lower bound is 10,000,000 - 1,800,000 = 8,200,000, so a row scheduled at 9,000,000
    // matches and one at 8,000,000 does not.
    _stringBuilder.append(" - (duration * 60000))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // The same layout as getUpcomingLesson: for example, two statuses give accountId at 3, time at
    // 4 and limit at 5, so argCount is 2 + 2 + 1 = 5.
    final int _argCount = 2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2 + _inputSize;
    // time fills the single placeholder inside the subtraction. The duration comes from each row,
    // so different rows get different lower bounds from the same time.
    _statement.bindLong(_argIndex, time);
    _argIndex = 3 + _inputSize;
    // Placed last because LIMIT is the final clause in the SQL text.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<ComplTutorSessionEntity>>() {
      @Override
      public List<ComplTutorSessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfDateLatestAllowedReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedReschedule");
          final int _cursorIndexOfDateLatestAllowedCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLatestAllowedCancel");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfAutoCancelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCancelDateTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfRealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "realtime");
          final int _cursorIndexOfWebrtcVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "webrtcVendor");
          final int _cursorIndexOfIsWebrtc = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebrtc");
          final int _cursorIndexOfLessonStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonStartTime");
          final int _cursorIndexOfTutorAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorAccountId");
          final int _cursorIndexOfTransitionReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonId");
          final int _cursorIndexOfTransitionReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionReasonText");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfCsrAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "csrAccountId");
          final LongSparseArray<TutorAccountEntity> _collectionTutorAccountEntity = new LongSparseArray<TutorAccountEntity>();
          final LongSparseArray<DialogEntity> _collectionDialogEntity = new LongSparseArray<DialogEntity>();
          // Collects the tutor and dialog keys of every row kept by the LIMIT before any entity is
          // built.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTutorAccountId);
              _collectionTutorAccountEntity.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDialogId);
              _collectionDialogEntity.put(_tmpKey_1, null);
            }
          }
          // Rewinds so the mapping loop below starts at the first row instead of after the last
          // one.
          _cursor.moveToPosition(-1);
          fetchTutorAccountEntityMap(_collectionTutorAccountEntity);
          fetchDialogEntityMap(_collectionDialogEntity);
          final List<ComplTutorSessionEntity> _result = new ArrayList<ComplTutorSessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ComplTutorSessionEntity _item_1;
            final TutorSessionEntity _tutorSessionEntity;
            if (! (_cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfSessionType) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule) && _cursor.isNull(_cursorIndexOfDateLatestAllowedCancel) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfAutoCancelDateTime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfRealtime) && _cursor.isNull(_cursorIndexOfWebrtcVendor) && _cursor.isNull(_cursorIndexOfIsWebrtc) && _cursor.isNull(_cursorIndexOfLessonStartTime) && _cursor.isNull(_cursorIndexOfTutorAccountId) && _cursor.isNull(_cursorIndexOfTransitionReasonId) && _cursor.isNull(_cursorIndexOfTransitionReasonText) && _cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfCsrAccountId))) {
              final long _tmpSessionId;
              _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
              final String _tmpSessionType;
              if (_cursor.isNull(_cursorIndexOfSessionType)) {
                _tmpSessionType = null;
              } else {
                _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
              }
              final long _tmpSchedule;
              _tmpSchedule = _cursor.getLong(_cursorIndexOfSchedule);
              final Date _tmpDateLatestAllowedReschedule;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedReschedule)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDateLatestAllowedReschedule);
              }
              _tmpDateLatestAllowedReschedule = DateConverter.INSTANCE.fromTimestamp(_tmp);
              final Date _tmpDateLatestAllowedCancel;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateLatestAllowedCancel)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateLatestAllowedCancel);
              }
              _tmpDateLatestAllowedCancel = DateConverter.INSTANCE.fromTimestamp(_tmp_1);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Date _tmpDateCreated;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfDateCreated);
              }
              _tmpDateCreated = DateConverter.INSTANCE.fromTimestamp(_tmp_2);
              final Date _tmpAutoCancelDateTime;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAutoCancelDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAutoCancelDateTime);
              }
              _tmpAutoCancelDateTime = DateConverter.INSTANCE.fromTimestamp(_tmp_3);
              final int _tmpDuration;
              // The duration read back here is the same stored value the query used in its time
              // window.
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final boolean _tmpRealtime;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfRealtime);
              _tmpRealtime = _tmp_4 != 0;
              final String _tmpWebrtcVendor;
              if (_cursor.isNull(_cursorIndexOfWebrtcVendor)) {
                _tmpWebrtcVendor = null;
              } else {
                _tmpWebrtcVendor = _cursor.getString(_cursorIndexOfWebrtcVendor);
              }
              final boolean _tmpIsWebrtc;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsWebrtc);
              _tmpIsWebrtc = _tmp_5 != 0;
              final Date _tmpLessonStartTime;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLessonStartTime)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfLessonStartTime);
              }
              _tmpLessonStartTime = DateConverter.INSTANCE.fromTimestamp(_tmp_6);
              final long _tmpTutorAccountId;
              _tmpTutorAccountId = _cursor.getLong(_cursorIndexOfTutorAccountId);
              final Integer _tmpTransitionReasonId;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonId)) {
                _tmpTransitionReasonId = null;
              } else {
                _tmpTransitionReasonId = _cursor.getInt(_cursorIndexOfTransitionReasonId);
              }
              final String _tmpTransitionReasonText;
              if (_cursor.isNull(_cursorIndexOfTransitionReasonText)) {
                _tmpTransitionReasonText = null;
              } else {
                _tmpTransitionReasonText = _cursor.getString(_cursorIndexOfTransitionReasonText);
              }
              final Long _tmpDialogId;
              if (_cursor.isNull(_cursorIndexOfDialogId)) {
                _tmpDialogId = null;
              } else {
                _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
              }
              final Long _tmpCsrAccountId;
              if (_cursor.isNull(_cursorIndexOfCsrAccountId)) {
                _tmpCsrAccountId = null;
              } else {
                _tmpCsrAccountId = _cursor.getLong(_cursorIndexOfCsrAccountId);
              }
              _tutorSessionEntity = new TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId);
            }  else  {
              _tutorSessionEntity = null;
            }
            final TutorAccountEntity _tmpTutorAccountEntity;
            if (!_cursor.isNull(_cursorIndexOfTutorAccountId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTutorAccountId);
              _tmpTutorAccountEntity = _collectionTutorAccountEntity.get(_tmpKey_2);
            }  else  {
              _tmpTutorAccountEntity = null;
            }
            final DialogEntity _tmpDialogEntity;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpDialogEntity = _collectionDialogEntity.get(_tmpKey_3);
            }  else  {
              _tmpDialogEntity = null;
            }
            // Built the same way as in the other list methods, so callers handle every list result
            // in the same way.
            _item_1 = new ComplTutorSessionEntity();
            _item_1.setTutorSessionEntity(_tutorSessionEntity);
            _item_1.setTutorAccountEntity(_tmpTutorAccountEntity);
            _item_1.setDialogEntity(_tmpDialogEntity);
            _result.add(_item_1);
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

  /**
   * Reports no type converters that callers must supply at runtime. DateConverter and
   * ListConverter are reached through their INSTANCE objects instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Replaces each key's null placeholder in _map, in place, with the tutorAccount row for that
   * accountId. A large key set is split into chunks of at most MAX_BIND_PARAMETER_CNT keys, each
   * loaded by a recursive call, because a single IN list cannot bind more parameters than that
   * limit.
   */
  private void fetchTutorAccountEntityMap(
      final LongSparseArray<TutorAccountEntity> _map) {
    // Nothing to load. This return also keeps the method from building a query with an empty IN
    // list.
    if (_map.isEmpty()) {
      return;
    }
    // For example, with the limit at 999 and 2,500 keys, three recursive calls load 999, 999 and
    // 502 keys, and each chunk is under the limit, so it takes the single-query path.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<TutorAccountEntity> _tmpInnerMap = new LongSparseArray<TutorAccountEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the keys in ascending order, and each chunk starts with fresh null
        // placeholders rather than sharing entries with _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded at once and merged back, then a new empty map starts the next
        // chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchTutorAccountEntityMap(_tmpInnerMap);
          // putAll writes the loaded entities over the outer map's placeholders. Keys with no row
          // stay null, because the inner map still holds null for them.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TutorAccountEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
          }
        }
      // Loads the last, partial chunk. When the key count is an exact multiple of the limit, this
      // is skipped because the loop has already flushed every chunk.
      if (_tmpIndex > 0) {
          fetchTutorAccountEntityMap(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
        }
      // Returns here so the single-query path below never sees more keys than the limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly, so their positions are fixed at 0 to 18 and match the
    // index constants below.
    _stringBuilder.append("SELECT `accountId`,`displayName`,`name`,`nickName`,`skypeId`,`siteLanguage`,`nativeLanguage`,`timezone`,`geolocatorCountry`,`thumbnailUrl`,`profilePictureUrl`,`teachingStyle`,`majors`,`topics`,`favoriteReadings`,`specialSkills`,`nativeTutor`,`tutorLevel`,`offerTypes` FROM `tutorAccount` WHERE `accountId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One parameter per key, with no other arguments. The chunking above keeps this count within
    // the limit.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending order. The result rows are matched back by key, not by
    // position, so this order does not affect which entity each key gets.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is read in a single pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks an accountId column, no row can be matched, and every placeholder
      // stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "accountId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccountId = 0;
      final int _cursorIndexOfDisplayName = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfNickName = 3;
      final int _cursorIndexOfSkypeId = 4;
      final int _cursorIndexOfSiteLanguage = 5;
      final int _cursorIndexOfNativeLanguage = 6;
      final int _cursorIndexOfTimezone = 7;
      final int _cursorIndexOfGeolocatorCountry = 8;
      final int _cursorIndexOfThumbnailUrl = 9;
      final int _cursorIndexOfProfilePictureUrl = 10;
      final int _cursorIndexOfTeachingStyle = 11;
      final int _cursorIndexOfMajors = 12;
      final int _cursorIndexOfTopics = 13;
      final int _cursorIndexOfFavoriteReadings = 14;
      final int _cursorIndexOfSpecialSkills = 15;
      final int _cursorIndexOfNativeTutor = 16;
      final int _cursorIndexOfTutorLevel = 17;
      final int _cursorIndexOfOfferTypes = 18;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row is kept only if its key was requested, and each one overwrites that key's
          // placeholder.
          if (_map.containsKey(_tmpKey)) {
            final TutorAccountEntity _item_1;
            final long _tmpAccountId;
            // _tmpAccountId and _tmpKey come from the same column, because the key index and
            // position 0 both point at accountId.
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpSkypeId;
            if (_cursor.isNull(_cursorIndexOfSkypeId)) {
              _tmpSkypeId = null;
            } else {
              _tmpSkypeId = _cursor.getString(_cursorIndexOfSkypeId);
            }
            final String _tmpSiteLanguage;
            if (_cursor.isNull(_cursorIndexOfSiteLanguage)) {
              _tmpSiteLanguage = null;
            } else {
              _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            }
            final String _tmpNativeLanguage;
            if (_cursor.isNull(_cursorIndexOfNativeLanguage)) {
              _tmpNativeLanguage = null;
            } else {
              _tmpNativeLanguage = _cursor.getString(_cursorIndexOfNativeLanguage);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpGeolocatorCountry;
            if (_cursor.isNull(_cursorIndexOfGeolocatorCountry)) {
              _tmpGeolocatorCountry = null;
            } else {
              _tmpGeolocatorCountry = _cursor.getString(_cursorIndexOfGeolocatorCountry);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final String _tmpTeachingStyle;
            if (_cursor.isNull(_cursorIndexOfTeachingStyle)) {
              _tmpTeachingStyle = null;
            } else {
              _tmpTeachingStyle = _cursor.getString(_cursorIndexOfTeachingStyle);
            }
            final String _tmpMajors;
            if (_cursor.isNull(_cursorIndexOfMajors)) {
              _tmpMajors = null;
            } else {
              _tmpMajors = _cursor.getString(_cursorIndexOfMajors);
            }
            final String _tmpTopics;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmpTopics = null;
            } else {
              _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
            }
            final String _tmpFavoriteReadings;
            if (_cursor.isNull(_cursorIndexOfFavoriteReadings)) {
              _tmpFavoriteReadings = null;
            } else {
              _tmpFavoriteReadings = _cursor.getString(_cursorIndexOfFavoriteReadings);
            }
            final String _tmpSpecialSkills;
            if (_cursor.isNull(_cursorIndexOfSpecialSkills)) {
              _tmpSpecialSkills = null;
            } else {
              _tmpSpecialSkills = _cursor.getString(_cursorIndexOfSpecialSkills);
            }
            final String _tmpNativeTutor;
            if (_cursor.isNull(_cursorIndexOfNativeTutor)) {
              _tmpNativeTutor = null;
            } else {
              _tmpNativeTutor = _cursor.getString(_cursorIndexOfNativeTutor);
            }
            final String _tmpTutorLevel;
            if (_cursor.isNull(_cursorIndexOfTutorLevel)) {
              _tmpTutorLevel = null;
            } else {
              _tmpTutorLevel = _cursor.getString(_cursorIndexOfTutorLevel);
            }
            final String _tmpOfferTypes;
            if (_cursor.isNull(_cursorIndexOfOfferTypes)) {
              _tmpOfferTypes = null;
            } else {
              _tmpOfferTypes = _cursor.getString(_cursorIndexOfOfferTypes);
            }
            // The argument order must follow the TutorAccountEntity constructor: accountId first,
            // then the eighteen string columns, each read with a null check.
            _item_1 = new TutorAccountEntity(_tmpAccountId,_tmpDisplayName,_tmpName,_tmpNickName,_tmpSkypeId,_tmpSiteLanguage,_tmpNativeLanguage,_tmpTimezone,_tmpGeolocatorCountry,_tmpThumbnailUrl,_tmpProfilePictureUrl,_tmpTeachingStyle,_tmpMajors,_tmpTopics,_tmpFavoriteReadings,_tmpSpecialSkills,_tmpNativeTutor,_tmpTutorLevel,_tmpOfferTypes);
            // put replaces the placeholder. If two rows shared one key, the one read last would
            // win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The same chunked, in-place load as fetchTutorAccountEntityMap, applied to dialog rows keyed by
   * dialogId. Keys with no dialog row keep their null placeholder.
   */
  private void fetchDialogEntityMap(final LongSparseArray<DialogEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits a key set over the bind limit into chunks, just as the tutor loader does. For
    // example, 1,000 keys with a limit of 999 give one call with 999 keys and one with a single
    // key.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<DialogEntity> _tmpInnerMap = new LongSparseArray<DialogEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // Flushes a full chunk, merges its results into _map, and starts the next chunk from
        // empty.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchDialogEntityMap(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DialogEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
          }
        }
      // Handles the remainder left after the last full chunk, if there is one.
      if (_tmpIndex > 0) {
          fetchDialogEntityMap(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
        }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirty-two columns named explicitly, so their positions are fixed at 0 to 31 and match the
    // index constants below.
    _stringBuilder.append("SELECT `dialogId`,`copyright`,`popularityWeight`,`viewCountsTotal`,`keywords`,`mediumVideoUrl`,`description`,`videoDetailsUrl`,`cliplistOnly`,`title`,`duration`,`dateFirstPublished`,`goalIDs`,`promotionalDialog`,`channelOnly`,`difficultyLevelDescription`,`seriesThumbnailUrl`,`slowSpeakAudioUrl`,`thumbnailUrl`,`dialogMAAudioUrl`,`smallVideoUrl`,`featuredWordsOnly`,`dateModified`,`featuredWordsLocked`,`dialogUrl`,`inSite`,`difficulty`,`statusPublished`,`featurePictureUrl`,`largeVideoUrl`,`hVideoUrl`,`demoPictureUrl` FROM `dialog` WHERE `dialogId` IN (");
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
      // If there is no dialogId column in the result, the method returns without filling anything,
      // and every dialog lookup yields null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dialogId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDialogId = 0;
      final int _cursorIndexOfCopyright = 1;
      final int _cursorIndexOfPopularityWeight = 2;
      final int _cursorIndexOfViewCountsTotal = 3;
      final int _cursorIndexOfKeywords = 4;
      final int _cursorIndexOfMediumVideoUrl = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfVideoDetailsUrl = 7;
      final int _cursorIndexOfCliplistOnly = 8;
      final int _cursorIndexOfTitle = 9;
      final int _cursorIndexOfDuration = 10;
      final int _cursorIndexOfDateFirstPublished = 11;
      final int _cursorIndexOfGoalIds = 12;
      final int _cursorIndexOfIsPromotionalDialog = 13;
      final int _cursorIndexOfIsChannelOnly = 14;
      final int _cursorIndexOfDifficultyLevelDescription = 15;
      final int _cursorIndexOfSeriesThumbnailUrl = 16;
      final int _cursorIndexOfSlowSpeakAudioUrl = 17;
      final int _cursorIndexOfThumbnailUrl = 18;
      final int _cursorIndexOfDialogMAAudioUrl = 19;
      final int _cursorIndexOfSmallVideoUrl = 20;
      final int _cursorIndexOfFeaturedWordsOnly = 21;
      final int _cursorIndexOfDateModified = 22;
      final int _cursorIndexOfFeaturedWordsLocked = 23;
      final int _cursorIndexOfDialogUrl = 24;
      final int _cursorIndexOfInSite = 25;
      final int _cursorIndexOfDifficulty = 26;
      final int _cursorIndexOfStatusPublished = 27;
      final int _cursorIndexOfFeaturePictureUrl = 28;
      final int _cursorIndexOfLargeVideoUrl = 29;
      final int _cursorIndexOfHVideoUrl = 30;
      final int _cursorIndexOfDemoPictureUrl = 31;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested keys are filled. A row for any other key is skipped.
          if (_map.containsKey(_tmpKey)) {
            final DialogEntity _item_1;
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            final String _tmpCopyright;
            if (_cursor.isNull(_cursorIndexOfCopyright)) {
              _tmpCopyright = null;
            } else {
              _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            }
            final double _tmpPopularityWeight;
            // popularityWeight, viewCountsTotal and difficulty are read as primitives with no null
            // check, so a NULL stored in any of them reads as 0.
            _tmpPopularityWeight = _cursor.getDouble(_cursorIndexOfPopularityWeight);
            final int _tmpViewCountsTotal;
            _tmpViewCountsTotal = _cursor.getInt(_cursorIndexOfViewCountsTotal);
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmpKeywords = null;
            } else {
              _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            final String _tmpMediumVideoUrl;
            if (_cursor.isNull(_cursorIndexOfMediumVideoUrl)) {
              _tmpMediumVideoUrl = null;
            } else {
              _tmpMediumVideoUrl = _cursor.getString(_cursorIndexOfMediumVideoUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpVideoDetailsUrl;
            if (_cursor.isNull(_cursorIndexOfVideoDetailsUrl)) {
              _tmpVideoDetailsUrl = null;
            } else {
              _tmpVideoDetailsUrl = _cursor.getString(_cursorIndexOfVideoDetailsUrl);
            }
            final boolean _tmpCliplistOnly;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCliplistOnly);
            // Flags are stored as integers, and any non-zero value reads as true, as in the
            // session mapping.
            _tmpCliplistOnly = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpDateFirstPublished;
            if (_cursor.isNull(_cursorIndexOfDateFirstPublished)) {
              _tmpDateFirstPublished = null;
            } else {
              _tmpDateFirstPublished = _cursor.getString(_cursorIndexOfDateFirstPublished);
            }
            final List<Integer> _tmpGoalIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGoalIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGoalIds);
            }
            // goalIDs is stored as a String and turned into a List<Integer> by ListConverter. A
            // NULL column passes null to the converter.
            _tmpGoalIds = ListConverter.INSTANCE.fromStringToListInt(_tmp_1);
            final boolean _tmpIsPromotionalDialog;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPromotionalDialog);
            _tmpIsPromotionalDialog = _tmp_2 != 0;
            final boolean _tmpIsChannelOnly;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsChannelOnly);
            _tmpIsChannelOnly = _tmp_3 != 0;
            final String _tmpDifficultyLevelDescription;
            if (_cursor.isNull(_cursorIndexOfDifficultyLevelDescription)) {
              _tmpDifficultyLevelDescription = null;
            } else {
              _tmpDifficultyLevelDescription = _cursor.getString(_cursorIndexOfDifficultyLevelDescription);
            }
            final String _tmpSeriesThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfSeriesThumbnailUrl)) {
              _tmpSeriesThumbnailUrl = null;
            } else {
              _tmpSeriesThumbnailUrl = _cursor.getString(_cursorIndexOfSeriesThumbnailUrl);
            }
            final String _tmpSlowSpeakAudioUrl;
            if (_cursor.isNull(_cursorIndexOfSlowSpeakAudioUrl)) {
              _tmpSlowSpeakAudioUrl = null;
            } else {
              _tmpSlowSpeakAudioUrl = _cursor.getString(_cursorIndexOfSlowSpeakAudioUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpDialogMAAudioUrl;
            if (_cursor.isNull(_cursorIndexOfDialogMAAudioUrl)) {
              _tmpDialogMAAudioUrl = null;
            } else {
              _tmpDialogMAAudioUrl = _cursor.getString(_cursorIndexOfDialogMAAudioUrl);
            }
            final String _tmpSmallVideoUrl;
            if (_cursor.isNull(_cursorIndexOfSmallVideoUrl)) {
              _tmpSmallVideoUrl = null;
            } else {
              _tmpSmallVideoUrl = _cursor.getString(_cursorIndexOfSmallVideoUrl);
            }
            final boolean _tmpFeaturedWordsOnly;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFeaturedWordsOnly);
            _tmpFeaturedWordsOnly = _tmp_4 != 0;
            final String _tmpDateModified;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmpDateModified = null;
            } else {
              _tmpDateModified = _cursor.getString(_cursorIndexOfDateModified);
            }
            final boolean _tmpFeaturedWordsLocked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFeaturedWordsLocked);
            _tmpFeaturedWordsLocked = _tmp_5 != 0;
            final String _tmpDialogUrl;
            if (_cursor.isNull(_cursorIndexOfDialogUrl)) {
              _tmpDialogUrl = null;
            } else {
              _tmpDialogUrl = _cursor.getString(_cursorIndexOfDialogUrl);
            }
            final boolean _tmpInSite;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfInSite);
            _tmpInSite = _tmp_6 != 0;
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final boolean _tmpStatusPublished;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStatusPublished);
            _tmpStatusPublished = _tmp_7 != 0;
            final String _tmpFeaturePictureUrl;
            if (_cursor.isNull(_cursorIndexOfFeaturePictureUrl)) {
              _tmpFeaturePictureUrl = null;
            } else {
              _tmpFeaturePictureUrl = _cursor.getString(_cursorIndexOfFeaturePictureUrl);
            }
            final String _tmpLargeVideoUrl;
            if (_cursor.isNull(_cursorIndexOfLargeVideoUrl)) {
              _tmpLargeVideoUrl = null;
            } else {
              _tmpLargeVideoUrl = _cursor.getString(_cursorIndexOfLargeVideoUrl);
            }
            final String _tmpHVideoUrl;
            if (_cursor.isNull(_cursorIndexOfHVideoUrl)) {
              _tmpHVideoUrl = null;
            } else {
              _tmpHVideoUrl = _cursor.getString(_cursorIndexOfHVideoUrl);
            }
            final String _tmpDemoPictureUrl;
            if (_cursor.isNull(_cursorIndexOfDemoPictureUrl)) {
              _tmpDemoPictureUrl = null;
            } else {
              _tmpDemoPictureUrl = _cursor.getString(_cursorIndexOfDemoPictureUrl);
            }
            // The argument order must follow the DialogEntity constructor, which matches the
            // column positions 0 to 31 used above.
            _item_1 = new DialogEntity(_tmpDialogId,_tmpCopyright,_tmpPopularityWeight,_tmpViewCountsTotal,_tmpKeywords,_tmpMediumVideoUrl,_tmpDescription,_tmpVideoDetailsUrl,_tmpCliplistOnly,_tmpTitle,_tmpDuration,_tmpDateFirstPublished,_tmpGoalIds,_tmpIsPromotionalDialog,_tmpIsChannelOnly,_tmpDifficultyLevelDescription,_tmpSeriesThumbnailUrl,_tmpSlowSpeakAudioUrl,_tmpThumbnailUrl,_tmpDialogMAAudioUrl,_tmpSmallVideoUrl,_tmpFeaturedWordsOnly,_tmpDateModified,_tmpFeaturedWordsLocked,_tmpDialogUrl,_tmpInSite,_tmpDifficulty,_tmpStatusPublished,_tmpFeaturePictureUrl,_tmpLargeVideoUrl,_tmpHVideoUrl,_tmpDemoPictureUrl);
            // Replaces the placeholder for this dialogId, so every session that points to this
            // dialog gets the same DialogEntity instance.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

/*
 * Stores and reads per-account lesson eligibility rows in the SQLite table lessonEligibility
 * through Room. The constructor builds two statement adapters (an insert-or-replace and an update
 * keyed by lessonEligibilityId), and insert and update each run one adapter inside its own
 * transaction. saveLessonEligibility runs the inherited base-class method inside a transaction.
 * The three queries share one way of mapping a row to LessonEligibilityEntity, but differ in when
 * they run: getLessonEligibility runs at once on the calling thread and may return null, while the
 * two RxJava Single methods bind their arguments immediately and run the query only when
 * subscribed.
 */
package com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonEligibilityDao_Impl extends LessonEligibilityDao {
  // Database shared by both adapters and all queries; every transaction and cursor in this class
  // goes through it.
  private final RoomDatabase __db;

  // Holds one reusable INSERT OR REPLACE statement; bind fills its 14 placeholders from an entity
  // each time it is used.
  private final EntityInsertionAdapter<LessonEligibilityEntity> __insertionAdapterOfLessonEligibilityEntity;

  // Holds one reusable UPDATE statement with 15 placeholders: the 14 column values plus the key
  // used in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<LessonEligibilityEntity> __updateAdapterOfLessonEligibilityEntity;

  public LessonEligibilityDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfLessonEligibilityEntity = new EntityInsertionAdapter<LessonEligibilityEntity>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, while any other id is written as given; with OR
        // REPLACE, a row that clashes on a unique column is removed and replaced by the new one
        // rather than failing.
        return "INSERT OR REPLACE INTO `lessonEligibility` (`lessonEligibilityId`,`accountId`,`sessionType`,`isEligible`,`credits`,`xtraCredits`,`givenLimitLeft`,`renewalLimitLeft`,`eligibilityReasons`,`status`,`thresholdExperiencePoints`,`requiredExperiencePoints`,`dateLimitRefresh`,`dialogId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEligibilityEntity value) {
        // Placeholder numbers follow the column list in the query text; reordering one without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.getLessonEligibilityId());
        stmt.bindLong(2, value.getAccountId());
        // Nullable string columns need bindNull, since bindString does not take a null value; the
        // same holds for eligibilityReasons and status.
        if (value.getSessionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionType());
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true binds 1 and false
        // binds 0, which the readers below turn back with a non-zero test.
        final int _tmp = value.isEligible() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCredits());
        stmt.bindLong(6, value.getXtraCredits());
        stmt.bindLong(7, value.getGivenLimitLeft());
        stmt.bindLong(8, value.getRenewalLimitLeft());
        if (value.getEligibilityReasons() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEligibilityReasons());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        stmt.bindLong(11, value.getThresholdExperiencePoints());
        stmt.bindLong(12, value.getRequiredExperiencePoints());
        stmt.bindLong(13, value.getDateLimitRefresh());
        stmt.bindLong(14, value.getDialogId());
      }
    };
    this.__updateAdapterOfLessonEligibilityEntity = new EntityDeletionOrUpdateAdapter<LessonEligibilityEntity>(db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict stops this one statement and raises an error
        // instead of replacing rows; the SET list repeats the key, so the row keeps its id.
        return "UPDATE OR ABORT `lessonEligibility` SET `lessonEligibilityId` = ?,`accountId` = ?,`sessionType` = ?,`isEligible` = ?,`credits` = ?,`xtraCredits` = ?,`givenLimitLeft` = ?,`renewalLimitLeft` = ?,`eligibilityReasons` = ?,`status` = ?,`thresholdExperiencePoints` = ?,`requiredExperiencePoints` = ?,`dateLimitRefresh` = ?,`dialogId` = ? WHERE `lessonEligibilityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEligibilityEntity value) {
        stmt.bindLong(1, value.getLessonEligibilityId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getSessionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionType());
        }
        final int _tmp = value.isEligible() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCredits());
        stmt.bindLong(6, value.getXtraCredits());
        stmt.bindLong(7, value.getGivenLimitLeft());
        stmt.bindLong(8, value.getRenewalLimitLeft());
        if (value.getEligibilityReasons() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEligibilityReasons());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        stmt.bindLong(11, value.getThresholdExperiencePoints());
        stmt.bindLong(12, value.getRequiredExperiencePoints());
        stmt.bindLong(13, value.getDateLimitRefresh());
        stmt.bindLong(14, value.getDialogId());
        // The 15th placeholder is the WHERE key, so an entity with id 7 rewrites only the row
        // whose lessonEligibilityId is 7; if no row has that id, nothing changes and no error is
        // raised.
        stmt.bindLong(15, value.getLessonEligibilityId());
      }
    };
  }

  @Override
  protected long insert(final LessonEligibilityEntity eligibilityEntity) {
    // Room rejects this blocking call when it is made from inside a coroutine-based transaction,
    // where it could block that transaction's thread.
    this.__db.assertNotSuspendingTransaction();
    // The insert runs in a transaction so that an exception leaves the table as it was.
    this.__db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row, which is the stored key when an id
      // of 0 was turned into NULL above.
      final long _result = this.__insertionAdapterOfLessonEligibilityEntity.insertAndReturnId(eligibilityEntity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached; if the
      // insert throws, the transaction is rolled back and the exception propagates.
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final LessonEligibilityEntity eligibilityEntity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; the count of changed rows it reports is not
      // used here.
      this.__updateAdapterOfLessonEligibilityEntity.handle(eligibilityEntity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long saveLessonEligibility(final LessonEligibilityEntity lessonEligibility) {
    // Whatever database work the inherited saveLessonEligibility does runs inside this one
    // transaction, so it commits or rolls back as a whole.
    this.__db.beginTransaction();
    try {
      // Calls the base-class body explicitly, since this override exists only to add the
      // transaction around it.
      long _result = LessonEligibilityDao_Impl.super.saveLessonEligibility(lessonEligibility);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public LessonEligibilityEntity getLessonEligibility(final long accountId,
      final String sessionType) {
    // Selects every column; the columns are later found by name, so their order in the table does
    // not matter.
    final String _sql = "\n        SELECT * FROM lessonEligibility\n        WHERE accountId = ?\n        AND sessionType = ?\n    ";
    // acquire takes a query object with room for 2 arguments from Room's pool; the finally block
    // returns it with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    // A null sessionType is bound as NULL, and because "sessionType = NULL" is never true in SQL,
    // no row matches and this method returns null.
    if (sessionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionType);
    }
    this.__db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread; the false argument asks for no cancellation signal and
    // the cursor is not copied into memory.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails with an exception if a column is absent from the result,
      // instead of reading from index -1.
      final int _cursorIndexOfLessonEligibilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonEligibilityId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
      final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
      final int _cursorIndexOfXtraCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "xtraCredits");
      final int _cursorIndexOfGivenLimitLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "givenLimitLeft");
      final int _cursorIndexOfRenewalLimitLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "renewalLimitLeft");
      final int _cursorIndexOfEligibilityReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityReasons");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfThresholdExperiencePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdExperiencePoints");
      final int _cursorIndexOfRequiredExperiencePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredExperiencePoints");
      final int _cursorIndexOfDateLimitRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLimitRefresh");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final LessonEligibilityEntity _result;
      // Only the first matching row is read; if several rows share the account and session type,
      // the rest are ignored and which one comes first is up to SQLite.
      if (_cursor.moveToFirst()) {
        final long _tmpLessonEligibilityId;
        _tmpLessonEligibilityId = _cursor.getLong(_cursorIndexOfLessonEligibilityId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final String _tmpSessionType;
        if (_cursor.isNull(_cursorIndexOfSessionType)) {
          _tmpSessionType = null;
        } else {
          _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
        }
        final boolean _tmpIsEligible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEligible);
        // Any non-zero stored value counts as eligible, so 1 and 2 both read as true and only 0
        // reads as false.
        _tmpIsEligible = _tmp != 0;
        final int _tmpCredits;
        _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
        final int _tmpXtraCredits;
        _tmpXtraCredits = _cursor.getInt(_cursorIndexOfXtraCredits);
        final int _tmpGivenLimitLeft;
        _tmpGivenLimitLeft = _cursor.getInt(_cursorIndexOfGivenLimitLeft);
        final int _tmpRenewalLimitLeft;
        _tmpRenewalLimitLeft = _cursor.getInt(_cursorIndexOfRenewalLimitLeft);
        final String _tmpEligibilityReasons;
        if (_cursor.isNull(_cursorIndexOfEligibilityReasons)) {
          _tmpEligibilityReasons = null;
        } else {
          _tmpEligibilityReasons = _cursor.getString(_cursorIndexOfEligibilityReasons);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpThresholdExperiencePoints;
        _tmpThresholdExperiencePoints = _cursor.getInt(_cursorIndexOfThresholdExperiencePoints);
        final int _tmpRequiredExperiencePoints;
        _tmpRequiredExperiencePoints = _cursor.getInt(_cursorIndexOfRequiredExperiencePoints);
        final long _tmpDateLimitRefresh;
        _tmpDateLimitRefresh = _cursor.getLong(_cursorIndexOfDateLimitRefresh);
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        _result = new LessonEligibilityEntity(_tmpLessonEligibilityId,_tmpAccountId,_tmpSessionType,_tmpIsEligible,_tmpCredits,_tmpXtraCredits,_tmpGivenLimitLeft,_tmpRenewalLimitLeft,_tmpEligibilityReasons,_tmpStatus,_tmpThresholdExperiencePoints,_tmpRequiredExperiencePoints,_tmpDateLimitRefresh,_tmpDialogId);
      } else {
        // No matching row gives null here rather than an exception, unlike
        // getLessonEligibilitySingle.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally keeps both from leaking
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<LessonEligibilityEntity>> getLessonEligibilities(final long accountId) {
    // Returns every row for the account, in no specified order.
    final String _sql = "\n            SELECT * FROM lessonEligibility\n            WHERE accountId = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // createSingle wraps the Callable so the query runs on each subscription, not when this method
    // is called; an exception thrown in call reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<List<LessonEligibilityEntity>>() {
      @Override
      public List<LessonEligibilityEntity> call() throws Exception {
        // Uses the arguments bound before the Single was created, so each subscription repeats the
        // same query with the same accountId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLessonEligibilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonEligibilityId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
          final int _cursorIndexOfXtraCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "xtraCredits");
          final int _cursorIndexOfGivenLimitLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "givenLimitLeft");
          final int _cursorIndexOfRenewalLimitLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "renewalLimitLeft");
          final int _cursorIndexOfEligibilityReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityReasons");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfThresholdExperiencePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdExperiencePoints");
          final int _cursorIndexOfRequiredExperiencePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredExperiencePoints");
          final int _cursorIndexOfDateLimitRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLimitRefresh");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          // Sizing the list from getCount avoids regrowing it; for 3 matching rows the list starts
          // with capacity 3.
          final List<LessonEligibilityEntity> _result = new ArrayList<LessonEligibilityEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once; with no rows the
          // loop never runs and the Single emits an empty list, not an error.
          while(_cursor.moveToNext()) {
            final LessonEligibilityEntity _item;
            final long _tmpLessonEligibilityId;
            _tmpLessonEligibilityId = _cursor.getLong(_cursorIndexOfLessonEligibilityId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpSessionType;
            if (_cursor.isNull(_cursorIndexOfSessionType)) {
              _tmpSessionType = null;
            } else {
              _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
            }
            final boolean _tmpIsEligible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEligible);
            _tmpIsEligible = _tmp != 0;
            final int _tmpCredits;
            _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
            final int _tmpXtraCredits;
            _tmpXtraCredits = _cursor.getInt(_cursorIndexOfXtraCredits);
            final int _tmpGivenLimitLeft;
            _tmpGivenLimitLeft = _cursor.getInt(_cursorIndexOfGivenLimitLeft);
            final int _tmpRenewalLimitLeft;
            _tmpRenewalLimitLeft = _cursor.getInt(_cursorIndexOfRenewalLimitLeft);
            final String _tmpEligibilityReasons;
            if (_cursor.isNull(_cursorIndexOfEligibilityReasons)) {
              _tmpEligibilityReasons = null;
            } else {
              _tmpEligibilityReasons = _cursor.getString(_cursorIndexOfEligibilityReasons);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpThresholdExperiencePoints;
            _tmpThresholdExperiencePoints = _cursor.getInt(_cursorIndexOfThresholdExperiencePoints);
            final int _tmpRequiredExperiencePoints;
            _tmpRequiredExperiencePoints = _cursor.getInt(_cursorIndexOfRequiredExperiencePoints);
            final long _tmpDateLimitRefresh;
            _tmpDateLimitRefresh = _cursor.getLong(_cursorIndexOfDateLimitRefresh);
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _item = new LessonEligibilityEntity(_tmpLessonEligibilityId,_tmpAccountId,_tmpSessionType,_tmpIsEligible,_tmpCredits,_tmpXtraCredits,_tmpGivenLimitLeft,_tmpRenewalLimitLeft,_tmpEligibilityReasons,_tmpStatus,_tmpThresholdExperiencePoints,_tmpRequiredExperiencePoints,_tmpDateLimitRefresh,_tmpDialogId);
            _result.add(_item);
          }
          // Only the cursor is closed here; the statement must stay bound so a later subscription
          // can run it again.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the Callable is garbage-collected, since a
        // Single may be subscribed again at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public Single<LessonEligibilityEntity> getLessonEligibilitySingle(final long accountId,
      final String sessionType) {
    // Same query and binding as getLessonEligibility, but the result is delivered through a
    // Single.
    final String _sql = "\n        SELECT * FROM lessonEligibility\n        WHERE accountId = ?\n        AND sessionType = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    if (sessionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionType);
    }
    // The work is deferred until subscription, and the same bound statement serves every
    // subscription of the returned Single.
    return RxRoom.createSingle(new Callable<LessonEligibilityEntity>() {
      @Override
      public LessonEligibilityEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLessonEligibilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonEligibilityId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
          final int _cursorIndexOfXtraCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "xtraCredits");
          final int _cursorIndexOfGivenLimitLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "givenLimitLeft");
          final int _cursorIndexOfRenewalLimitLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "renewalLimitLeft");
          final int _cursorIndexOfEligibilityReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityReasons");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfThresholdExperiencePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdExperiencePoints");
          final int _cursorIndexOfRequiredExperiencePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredExperiencePoints");
          final int _cursorIndexOfDateLimitRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLimitRefresh");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final LessonEligibilityEntity _result;
          // As in the blocking lookup, only the first matching row is mapped.
          if (_cursor.moveToFirst()) {
            final long _tmpLessonEligibilityId;
            _tmpLessonEligibilityId = _cursor.getLong(_cursorIndexOfLessonEligibilityId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpSessionType;
            if (_cursor.isNull(_cursorIndexOfSessionType)) {
              _tmpSessionType = null;
            } else {
              _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
            }
            final boolean _tmpIsEligible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEligible);
            _tmpIsEligible = _tmp != 0;
            final int _tmpCredits;
            _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
            final int _tmpXtraCredits;
            _tmpXtraCredits = _cursor.getInt(_cursorIndexOfXtraCredits);
            final int _tmpGivenLimitLeft;
            _tmpGivenLimitLeft = _cursor.getInt(_cursorIndexOfGivenLimitLeft);
            final int _tmpRenewalLimitLeft;
            _tmpRenewalLimitLeft = _cursor.getInt(_cursorIndexOfRenewalLimitLeft);
            final String _tmpEligibilityReasons;
            if (_cursor.isNull(_cursorIndexOfEligibilityReasons)) {
              _tmpEligibilityReasons = null;
            } else {
              _tmpEligibilityReasons = _cursor.getString(_cursorIndexOfEligibilityReasons);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpThresholdExperiencePoints;
            _tmpThresholdExperiencePoints = _cursor.getInt(_cursorIndexOfThresholdExperiencePoints);
            final int _tmpRequiredExperiencePoints;
            _tmpRequiredExperiencePoints = _cursor.getInt(_cursorIndexOfRequiredExperiencePoints);
            final long _tmpDateLimitRefresh;
            _tmpDateLimitRefresh = _cursor.getLong(_cursorIndexOfDateLimitRefresh);
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _result = new LessonEligibilityEntity(_tmpLessonEligibilityId,_tmpAccountId,_tmpSessionType,_tmpIsEligible,_tmpCredits,_tmpXtraCredits,_tmpGivenLimitLeft,_tmpRenewalLimitLeft,_tmpEligibilityReasons,_tmpStatus,_tmpThresholdExperiencePoints,_tmpRequiredExperiencePoints,_tmpDateLimitRefresh,_tmpDialogId);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException error
          // whose message includes the SQL text; a null sessionType always ends here.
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
        // Released at garbage collection for the same reason as in getLessonEligibilities: the
        // statement must outlive any single subscription.
        _statement.release();
      }
    });
  }

  // Empty because every column maps directly to a long, int, boolean or String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements data access for the affiliatedClass table on a Room database. The constructor builds
 * three statement adapters and one shared delete statement, and the write methods reuse them. Each
 * write method runs inside a transaction that commits only if setTransactionSuccessful is reached
 * before endTransaction. Writes bind twelve entity fields to positional parameters, storing
 * booleans as 1 or 0 and null strings as SQL NULL. The single read turns rows back into entities
 * with the reverse mapping and returns an RxJava Single that runs the query when subscribed.
 */
package com.galteren.android.core.lib.data.source.local.dao.affiliation;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class AffiliatedClassDao_Impl extends AffiliatedClassDao {
  /**
   * Database shared by every adapter and method here; all transactions begin and end on it.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a row whose key already exists is overwritten. insert,
   * insertOrReplace and insertAll all go through this adapter, so they behave the same on
   * conflict.
   */
  private final EntityInsertionAdapter<AffiliatedClassEntity> insertAdapter;

  /**
   * Uses INSERT OR IGNORE: a conflicting row is skipped and the existing one stays. Only
   * insertAllIgnoreConflict uses it.
   */
  private final EntityInsertionAdapter<AffiliatedClassEntity> insertIgnoreAdapter;

  /**
   * Matches rows by the pair classId and accountId and rewrites every column of the matched row.
   */
  private final EntityDeletionOrUpdateAdapter<AffiliatedClassEntity> updateAdapter;

  /**
   * Compiled once and reused through acquire and release, not rebuilt on each deleteAll call.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public AffiliatedClassDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<AffiliatedClassEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `affiliatedClass` (`classId`,`accountId`,`className`,`organizationId`,`comprehensionQuizEnabled`,`courseOnly`,`teacherAccountId`,`teacherName`,`teacherEmail`,`isAdmin`,`isTeacher`,`isStudent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AffiliatedClassEntity value) {
        // Parameter positions must follow the column order in createQuery: 1 is classId, 2 is
        // accountId, and so on up to 12 for isStudent.
        stmt.bindLong(1, value.getClassId());
        stmt.bindLong(2, value.getAccountId());
        // A null className is bound explicitly as NULL rather than being passed to bindString.
        if (value.getClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassName());
        }
        stmt.bindLong(4, value.getOrganizationId());
        final int _tmp;
        // Booleans are stored as integers, so true is bound as 1 and false as 0; the read path
        // turns any nonzero value back into true.
        _tmp = value.getComprehensionQuizEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCourseOnly() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getTeacherAccountId());
        if (value.getTeacherName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTeacherName());
        }
        if (value.getTeacherEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeacherEmail());
        }
        final int _tmp_2;
        _tmp_2 = value.isAdmin() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTeacher() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isStudent() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<AffiliatedClassEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, Room reports -1 as the row id for each entity that was skipped.
        return "INSERT OR IGNORE INTO `affiliatedClass` (`classId`,`accountId`,`className`,`organizationId`,`comprehensionQuizEnabled`,`courseOnly`,`teacherAccountId`,`teacherName`,`teacherEmail`,`isAdmin`,`isTeacher`,`isStudent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AffiliatedClassEntity value) {
        // Binding is the same as in the replace adapter, so both inserts write identical column
        // values.
        stmt.bindLong(1, value.getClassId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassName());
        }
        stmt.bindLong(4, value.getOrganizationId());
        final int _tmp;
        _tmp = value.getComprehensionQuizEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCourseOnly() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getTeacherAccountId());
        if (value.getTeacherName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTeacherName());
        }
        if (value.getTeacherEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeacherEmail());
        }
        final int _tmp_2;
        _tmp_2 = value.isAdmin() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTeacher() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isStudent() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AffiliatedClassEntity>(__db) {
      @Override
      public String createQuery() {
        // All twelve columns are set, including the two key columns. OR ABORT makes a constraint
        // violation fail the statement, which rolls back the caller's transaction.
        return "UPDATE OR ABORT `affiliatedClass` SET `classId` = ?,`accountId` = ?,`className` = ?,`organizationId` = ?,`comprehensionQuizEnabled` = ?,`courseOnly` = ?,`teacherAccountId` = ?,`teacherName` = ?,`teacherEmail` = ?,`isAdmin` = ?,`isTeacher` = ?,`isStudent` = ? WHERE `classId` = ? AND `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AffiliatedClassEntity value) {
        stmt.bindLong(1, value.getClassId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassName());
        }
        stmt.bindLong(4, value.getOrganizationId());
        final int _tmp;
        _tmp = value.getComprehensionQuizEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCourseOnly() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getTeacherAccountId());
        if (value.getTeacherName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTeacherName());
        }
        if (value.getTeacherEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeacherEmail());
        }
        final int _tmp_2;
        _tmp_2 = value.isAdmin() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTeacher() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isStudent() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        // Parameters 13 and 14 feed the WHERE clause from the same entity, so a row is found by
        // the key it already carries. An entity with no matching row changes nothing.
        stmt.bindLong(13, value.getClassId());
        stmt.bindLong(14, value.getAccountId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed whatever its accountId.
        final String _query = "\n            DELETE FROM affiliatedClass\n        ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AffiliatedClassEntity... obj) {
    // Room check that throws if this blocking call runs inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(obj);
      // Reached only if the insert did not throw. If it did throw, endTransaction in the finally
      // block rolls the batch back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final AffiliatedClassEntity... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends AffiliatedClassEntity> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Ids come back in the same order as the input list, one per entity.
      List<Long> _result = insertAdapter.insertAndReturnIdsList(objs);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends AffiliatedClassEntity> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Conflicting entities are skipped rather than failing the batch; their ids show up as -1 in
      // the result.
      List<Long> _result = insertIgnoreAdapter.insertAndReturnIdsList(objs);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final AffiliatedClassEntity... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Applies the update statement once per entity. The count of changed rows is dropped, so
      // callers cannot tell whether any row matched.
      updateAdapter.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void refresh(final List<AffiliatedClassEntity> affiliatedClasses) {
    db.beginTransaction();
    try {
      // Whatever writes the parent's refresh performs happen in this one transaction, so they all
      // commit together or all roll back together.
      super.refresh(affiliatedClasses);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so it
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Single<List<AffiliatedClassEntity>> getAffiliatedClasses(final long accountId) {
    // SQLite column names are case-insensitive, so accountID in the query matches the accountId
    // column.
    final String _sql = "\n            SELECT * FROM affiliatedClass\n            WHERE accountID = ?\n        ";
    // The 1 is the number of bind arguments; the account id fills that slot next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Nothing runs until subscription. The Single then emits the built list, which is empty rather
    // than null when no row matches.
    return RxRoom.createSingle(new Callable<List<AffiliatedClassEntity>>() {
      @Override
      public List<AffiliatedClassEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; a missing column throws instead
          // of reading the wrong data.
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfComprehensionQuizEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "comprehensionQuizEnabled");
          final int _cursorIndexOfCourseOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "courseOnly");
          final int _cursorIndexOfTeacherAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherAccountId");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherEmail");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
          final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
          // The row count is used as the starting capacity, so the list need not grow while it is
          // filled.
          final List<AffiliatedClassEntity> _result = new ArrayList<AffiliatedClassEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AffiliatedClassEntity _item;
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpClassName;
            // SQL NULL is kept as a Java null instead of being read through getString.
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            final long _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            final boolean _tmpComprehensionQuizEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfComprehensionQuizEnabled);
            // Any nonzero stored value maps to true, for example 1 gives true and 0 gives false.
            _tmpComprehensionQuizEnabled = _tmp != 0;
            final boolean _tmpCourseOnly;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCourseOnly);
            _tmpCourseOnly = _tmp_1 != 0;
            final long _tmpTeacherAccountId;
            _tmpTeacherAccountId = _cursor.getLong(_cursorIndexOfTeacherAccountId);
            final String _tmpTeacherName;
            if (_cursor.isNull(_cursorIndexOfTeacherName)) {
              _tmpTeacherName = null;
            } else {
              _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
            }
            final String _tmpTeacherEmail;
            if (_cursor.isNull(_cursorIndexOfTeacherEmail)) {
              _tmpTeacherEmail = null;
            } else {
              _tmpTeacherEmail = _cursor.getString(_cursorIndexOfTeacherEmail);
            }
            final boolean _tmpIsAdmin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp_2 != 0;
            final boolean _tmpIsTeacher;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTeacher);
            _tmpIsTeacher = _tmp_3 != 0;
            final boolean _tmpIsStudent;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsStudent);
            _tmpIsStudent = _tmp_4 != 0;
            // Arguments follow the entity constructor's parameter order, which matches the column
            // order used when writing.
            _item = new AffiliatedClassEntity(_tmpClassId,_tmpAccountId,_tmpClassName,_tmpOrganizationId,_tmpComprehensionQuizEnabled,_tmpCourseOnly,_tmpTeacherAccountId,_tmpTeacherName,_tmpTeacherEmail,_tmpIsAdmin,_tmpIsTeacher,_tmpIsStudent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws, so it is not left open.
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
   * The table has no custom type converters; only primitives and strings are mapped, so the list
   * is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

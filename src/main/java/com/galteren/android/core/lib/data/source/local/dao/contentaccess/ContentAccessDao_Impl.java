/*
 * Stores and reads contentAccess rows in SQLite for the abstract ContentAccessDao, using the Room
 * library. The constructor builds three statement adapters on the shared RoomDatabase. An INSERT
 * OR REPLACE adapter serves insert, insertOrReplace and insertAll, an INSERT OR IGNORE adapter
 * serves only insertAllIgnoreConflict, and an UPDATE adapter serves both update overloads. Each
 * write runs in its own transaction, which commits only if the adapter call returns without
 * throwing. The two lookups share one SELECT keyed by account, content type and content id: the
 * blocking one returns null when nothing matches, while the Single form reports an error instead.
 */
package com.galteren.android.core.lib.data.source.local.dao.contentaccess;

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

import com.galteren.android.core.lib.data.source.local.converter.DateConverter;

import io.reactivex.Single;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentAccessDao_Impl extends ContentAccessDao {
  // Database shared by every adapter and query here; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Writes entities with INSERT OR REPLACE, so when a row hits a uniqueness conflict the old row
  // is deleted and the new one takes its place.
  private final EntityInsertionAdapter<ContentAccessEntity> __insertionAdapterOfContentAccessEntity;

  // Same columns and binding as the replace adapter, but INSERT OR IGNORE: a conflicting entity is
  // skipped and the existing row is kept.
  private final EntityInsertionAdapter<ContentAccessEntity> __insertionAdapterOfContentAccessEntity_1;

  // Rewrites all ten columns of the row whose contentAccessId matches the entity's own id.
  private final EntityDeletionOrUpdateAdapter<ContentAccessEntity> __updateAdapterOfContentAccessEntity;

  public ContentAccessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentAccessEntity = new EntityInsertionAdapter<ContentAccessEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a contentAccessId of 0 into NULL, so an entity without an id yet is
        // inserted with no explicit key value; any other id is written as is. Placeholders 1 to 10
        // follow the column list in order.
        return "INSERT OR REPLACE INTO `contentAccess` (`contentAccessId`,`accountId`,`dateCreated`,`dateExpires`,`dateModified`,`contentId`,`hasAccess`,`purchased`,`subjectToPaywall`,`contentType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentAccessEntity value) {
        stmt.bindLong(1, value.getContentAccessId());
        stmt.bindLong(2, value.getAccountId());
        final Long _tmp;
        // Each date goes through DateConverter to a nullable Long. A null result is bound as SQL
        // NULL rather than passed to bindLong, which takes a primitive long and would fail on
        // unboxing.
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateCreated());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.dateToTimestamp(value.getDateExpires());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.INSTANCE.dateToTimestamp(value.getDateModified());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        stmt.bindLong(6, value.getContentId());
        final int _tmp_3;
        // Booleans are stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        _tmp_3 = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getPurchased() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSubjectToPaywall() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        stmt.bindLong(10, value.getContentType());
      }
    };
    this.__insertionAdapterOfContentAccessEntity_1 = new EntityInsertionAdapter<ContentAccessEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs; bind below writes the same values in the same slots as
        // the replace adapter.
        return "INSERT OR IGNORE INTO `contentAccess` (`contentAccessId`,`accountId`,`dateCreated`,`dateExpires`,`dateModified`,`contentId`,`hasAccess`,`purchased`,`subjectToPaywall`,`contentType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentAccessEntity value) {
        stmt.bindLong(1, value.getContentAccessId());
        stmt.bindLong(2, value.getAccountId());
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateCreated());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.dateToTimestamp(value.getDateExpires());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.INSTANCE.dateToTimestamp(value.getDateModified());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        stmt.bindLong(6, value.getContentId());
        final int _tmp_3;
        _tmp_3 = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getPurchased() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSubjectToPaywall() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        stmt.bindLong(10, value.getContentType());
      }
    };
    this.__updateAdapterOfContentAccessEntity = new EntityDeletionOrUpdateAdapter<ContentAccessEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint conflict fails this statement with an exception, so the
        // calling transaction is never marked successful and rolls back. The WHERE key is the 11th
        // placeholder.
        return "UPDATE OR ABORT `contentAccess` SET `contentAccessId` = ?,`accountId` = ?,`dateCreated` = ?,`dateExpires` = ?,`dateModified` = ?,`contentId` = ?,`hasAccess` = ?,`purchased` = ?,`subjectToPaywall` = ?,`contentType` = ? WHERE `contentAccessId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentAccessEntity value) {
        stmt.bindLong(1, value.getContentAccessId());
        stmt.bindLong(2, value.getAccountId());
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateCreated());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.dateToTimestamp(value.getDateExpires());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.INSTANCE.dateToTimestamp(value.getDateModified());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        stmt.bindLong(6, value.getContentId());
        final int _tmp_3;
        _tmp_3 = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getPurchased() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSubjectToPaywall() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        stmt.bindLong(10, value.getContentType());
        // The key is bound twice from the same getter: slot 1 sets the column and slot 11 selects
        // the row, so an update never changes the id itself. An entity whose id has no row changes
        // nothing and raises no error.
        stmt.bindLong(11, value.getContentAccessId());
      }
    };
  }

  @Override
  public void insert(final ContentAccessEntity... contentAccessEntity) {
    // Every write follows the same order: refuse to run inside a suspending transaction, begin, do
    // the work, mark success, and end in finally. If the adapter throws, endTransaction runs
    // without the success mark and every row written in this call is rolled back, so a varargs
    // batch is all or nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentAccessEntity.insert(contentAccessEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity insert through the REPLACE adapter; it returns the row id SQLite reports for the
  // inserted row.
  @Override
  protected long insert(final ContentAccessEntity contentAccessEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContentAccessEntity.insertAndReturnId(contentAccessEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same REPLACE adapter as the varargs insert, so the two methods behave alike.
  @Override
  public void insertOrReplace(final ContentAccessEntity... contentAccessEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentAccessEntity.insert(contentAccessEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ContentAccessEntity> contentAccessEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the list's order, one per entity.
      List<Long> _result = __insertionAdapterOfContentAccessEntity.insertAndReturnIdsList(contentAccessEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends ContentAccessEntity> contentAccessEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only caller of the IGNORE adapter. An entity skipped because of a conflict still gets its
      // slot in the result, holding -1 instead of a row id, so callers can tell which entities
      // were new.
      List<Long> _result = __insertionAdapterOfContentAccessEntity_1.insertAndReturnIdsList(contentAccessEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContentAccessEntity... contentAccessEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows changed, but that count is dropped here.
      __updateAdapterOfContentAccessEntity.handleMultiple(contentAccessEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContentAccessEntity contentAccessEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentAccessEntity.handle(contentAccessEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's saveContentAccess body inside one transaction, so all the writes it
  // makes commit together, or none do if it throws.
  @Override
  public long saveContentAccess(final ContentAccessEntity contentAccessEntity) {
    __db.beginTransaction();
    try {
      long _result = super.saveContentAccess(contentAccessEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking lookup on the calling thread; it returns null when no row matches.
  @Override
  public ContentAccessEntity getContentAccess(final long accountId, final long contentId,
      final long contentType) {
    // The placeholders appear in the order accountId, contentType, contentId, which is not the
    // parameter order, so the binds below follow the SQL rather than the signature.
    final String _sql = "\n"
            + "        SELECT * FROM contentAccess\n"
            + "        WHERE accountId = ?\n"
            + "        AND contentType = ?\n"
            + "        AND contentId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    // contentType fills slot 2 and contentId fills slot 3. For example, getContentAccess(7, 42, 3)
    // binds 7, 3, 42.
    _statement.bindLong(_argIndex, contentType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfContentAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAccessId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDateExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "dateExpires");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccess");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfSubjectToPaywall = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectToPaywall");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final ContentAccessEntity _result;
      // Only the first row is read, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpContentAccessId;
        _tmpContentAccessId = _cursor.getLong(_cursorIndexOfContentAccessId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Date _tmpDateCreated;
        final Long _tmp;
        // A NULL timestamp becomes a null Long instead of going through getLong, which would read
        // NULL as 0.
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        _tmpDateCreated = DateConverter.INSTANCE.fromTimestamp(_tmp);
        final Date _tmpDateExpires;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateExpires)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateExpires);
        }
        _tmpDateExpires = DateConverter.INSTANCE.fromTimestamp(_tmp_1);
        final Date _tmpDateModified;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDateModified)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDateModified);
        }
        _tmpDateModified = DateConverter.INSTANCE.fromTimestamp(_tmp_2);
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        final boolean _tmpHasAccess;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasAccess);
        _tmpHasAccess = _tmp_3 != 0;
        final boolean _tmpPurchased;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPurchased);
        _tmpPurchased = _tmp_4 != 0;
        final boolean _tmpSubjectToPaywall;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSubjectToPaywall);
        _tmpSubjectToPaywall = _tmp_5 != 0;
        final long _tmpContentType;
        _tmpContentType = _cursor.getLong(_cursorIndexOfContentType);
        _result = new ContentAccessEntity(_tmpContentAccessId,_tmpAccountId,_tmpDateCreated,_tmpDateExpires,_tmpDateModified,_tmpContentId,_tmpHasAccess,_tmpPurchased,_tmpSubjectToPaywall,_tmpContentType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, on both the found and
      // not-found paths, so later acquire calls can reuse the statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Deferred form of the same lookup: nothing runs until the Single is subscribed.
  @Override
  public Single<ContentAccessEntity> getContentAccessAsync(final long accountId,
      final long contentId, final long contentType) {
    final String _sql = "\n"
            + "        SELECT * FROM contentAccess\n"
            + "        WHERE accountId = ?\n"
            + "        AND contentType = ?\n"
            + "        AND contentId = ?\n"
            + "    ";
    // The statement is acquired and bound once, here and outside the Callable, and every run of
    // the Callable reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contentType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, contentId);
    // RxRoom.createSingle runs the Callable on subscription, on whichever thread subscribes, not
    // when this method returns.
    return RxRoom.createSingle(new Callable<ContentAccessEntity>() {
      @Override
      public ContentAccessEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAccessId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "dateExpires");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccess");
          final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
          final int _cursorIndexOfSubjectToPaywall = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectToPaywall");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final ContentAccessEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpContentAccessId;
            _tmpContentAccessId = _cursor.getLong(_cursorIndexOfContentAccessId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final Date _tmpDateCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = DateConverter.INSTANCE.fromTimestamp(_tmp);
            final Date _tmpDateExpires;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateExpires)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateExpires);
            }
            _tmpDateExpires = DateConverter.INSTANCE.fromTimestamp(_tmp_1);
            final Date _tmpDateModified;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateModified);
            }
            _tmpDateModified = DateConverter.INSTANCE.fromTimestamp(_tmp_2);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final boolean _tmpHasAccess;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasAccess);
            _tmpHasAccess = _tmp_3 != 0;
            final boolean _tmpPurchased;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPurchased);
            _tmpPurchased = _tmp_4 != 0;
            final boolean _tmpSubjectToPaywall;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSubjectToPaywall);
            _tmpSubjectToPaywall = _tmp_5 != 0;
            final long _tmpContentType;
            _tmpContentType = _cursor.getLong(_cursorIndexOfContentType);
            _result = new ContentAccessEntity(_tmpContentAccessId,_tmpAccountId,_tmpDateCreated,_tmpDateExpires,_tmpDateModified,_tmpContentId,_tmpHasAccess,_tmpPurchased,_tmpSubjectToPaywall,_tmpContentType);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException. It
          // reaches subscribers as the Single's error, with the SQL text in its message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays bound so a later
          // subscription can run it again.
          _cursor.close();
        }
      }

      // The statement is released only when the garbage collector finalizes the Callable, because
      // until then any new subscription may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // DateConverter is reached through its INSTANCE field rather than as a converter supplied to the
  // database, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps "dialog of the day" rows in the local `dialogOfTheDay` table. Each row links a dialogId
 * and trackId to a site language and a date string, together with a level, an introduction
 * message, an active flag and a creation time. The constructor builds two insert adapters, one
 * that replaces on conflict and one that ignores, plus an update adapter keyed on
 * contentUpdateCuratedContentId. Each write wraps its adapter call in its own transaction, which
 * commits only if no exception escapes. getDialogOfTheDay returns an RxJava Single that looks up
 * one row by dialog, track, language and date each time it is subscribed.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialogoftheday;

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

@SuppressWarnings("unchecked")
public final class DialogOfTheDayDao_Impl extends DialogOfTheDayDao {
  /**
   * Database that every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DialogOfTheDayEntity> __insertionAdapterOfDialogOfTheDayEntity;

  /**
   * Has the same bind logic as the REPLACE adapter above, but with OR IGNORE. A row whose key
   * already exists is left unchanged, and its result id is -1.
   */
  private final EntityInsertionAdapter<DialogOfTheDayEntity> __insertionAdapterOfDialogOfTheDayEntity_1;

  /**
   * Rewrites every column of a stored row, matched by contentUpdateCuratedContentId. An entity
   * with no matching row changes nothing and does not fail.
   */
  private final EntityDeletionOrUpdateAdapter<DialogOfTheDayEntity> __updateAdapterOfDialogOfTheDayEntity;

  public DialogOfTheDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogOfTheDayEntity = new EntityInsertionAdapter<DialogOfTheDayEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dialogOfTheDay` (`contentUpdateCuratedContentId`,`dialogId`,`siteLanguage`,`date`,`level`,`trackId`,`introductionMessage`,`active`,`dateCreated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogOfTheDayEntity value) {
        // Bind indexes 1 to 9 follow the column list in the INSERT text exactly. Reordering either
        // side without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getContentUpdateCuratedContentId());
        stmt.bindLong(2, value.getDialogId());
        // Null strings are bound as SQL NULL, because bindString does not accept null. The same
        // holds for date and introductionMessage below.
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteLanguage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        stmt.bindLong(5, value.getLevel());
        stmt.bindLong(6, value.getTrackId());
        if (value.getIntroductionMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntroductionMessage());
        }
        final int _tmp;
        // SQLite has no boolean type, so active is stored as the integer 1 or 0. The query in
        // getDialogOfTheDay reads it back as true for any nonzero value.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getDateCreated());
      }
    };
    this.__insertionAdapterOfDialogOfTheDayEntity_1 = new EntityInsertionAdapter<DialogOfTheDayEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `dialogOfTheDay` (`contentUpdateCuratedContentId`,`dialogId`,`siteLanguage`,`date`,`level`,`trackId`,`introductionMessage`,`active`,`dateCreated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogOfTheDayEntity value) {
        stmt.bindLong(1, value.getContentUpdateCuratedContentId());
        stmt.bindLong(2, value.getDialogId());
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteLanguage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        stmt.bindLong(5, value.getLevel());
        stmt.bindLong(6, value.getTrackId());
        if (value.getIntroductionMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntroductionMessage());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getDateCreated());
      }
    };
    this.__updateAdapterOfDialogOfTheDayEntity = new EntityDeletionOrUpdateAdapter<DialogOfTheDayEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dialogOfTheDay` SET `contentUpdateCuratedContentId` = ?,`dialogId` = ?,`siteLanguage` = ?,`date` = ?,`level` = ?,`trackId` = ?,`introductionMessage` = ?,`active` = ?,`dateCreated` = ? WHERE `contentUpdateCuratedContentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogOfTheDayEntity value) {
        stmt.bindLong(1, value.getContentUpdateCuratedContentId());
        stmt.bindLong(2, value.getDialogId());
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteLanguage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        stmt.bindLong(5, value.getLevel());
        stmt.bindLong(6, value.getTrackId());
        if (value.getIntroductionMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntroductionMessage());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getDateCreated());
        // The tenth parameter is the WHERE key. It gets the same id as the first SET value, so an
        // update keeps the row's key as it was.
        stmt.bindLong(10, value.getContentUpdateCuratedContentId());
      }
    };
  }

  @Override
  public void insert(final DialogOfTheDayEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogOfTheDayEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final DialogOfTheDayEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogOfTheDayEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DialogOfTheDayEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of each inserted entity, in the same order as the list. All entities are
      // written or none, because they share one transaction.
      List<Long> _result = __insertionAdapterOfDialogOfTheDayEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends DialogOfTheDayEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting entities are skipped and report -1. For example, inserting A, B and C where
      // B's key already exists returns [idA, -1, idC].
      List<Long> _result = __insertionAdapterOfDialogOfTheDayEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DialogOfTheDayEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in turn. Any failure rolls back the whole batch, because
      // setTransactionSuccessful is never reached.
      __updateAdapterOfDialogOfTheDayEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<DialogOfTheDayEntity> getDialogOfTheDay(final long dialogId, final long trackId,
      final String siteLanguage, final String dateString) {
    final String _sql = "\n        SELECT * FROM dialogOfTheDay\n        WHERE dialogId = ?\n        AND trackId = ?\n        AND siteLanguage = ?\n        AND date = ? \n    ";
    // Takes a pooled query object for four bind arguments. It remains bound until finalize
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dialogId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 3;
    // A null language is bound as NULL. Because `siteLanguage = NULL` is never true in SQL, a null
    // here, or a null dateString, always ends in EmptyResultSetException.
    if (siteLanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteLanguage);
    }
    _argIndex = 4;
    if (dateString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateString);
    }
    // The query runs only when the Single is subscribed, and it runs again on every subscription.
    return RxRoom.createSingle(new Callable<DialogOfTheDayEntity>() {
      @Override
      public DialogOfTheDayEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. A missing column throws instead of
          // returning a wrong index.
          final int _cursorIndexOfContentUpdateCuratedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUpdateCuratedContentId");
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfSiteLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLanguage");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfIntroductionMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "introductionMessage");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final DialogOfTheDayEntity _result;
          // Only the first matching row is read. Nothing in this query enforces uniqueness, so any
          // other matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpContentUpdateCuratedContentId;
            _tmpContentUpdateCuratedContentId = _cursor.getLong(_cursorIndexOfContentUpdateCuratedContentId);
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            final String _tmpSiteLanguage;
            if (_cursor.isNull(_cursorIndexOfSiteLanguage)) {
              _tmpSiteLanguage = null;
            } else {
              _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpLevel;
            // level is read with getInt, while the other numeric columns use getLong.
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final long _tmpTrackId;
            _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            final String _tmpIntroductionMessage;
            if (_cursor.isNull(_cursorIndexOfIntroductionMessage)) {
              _tmpIntroductionMessage = null;
            } else {
              _tmpIntroductionMessage = _cursor.getString(_cursorIndexOfIntroductionMessage);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero stored value maps to true, which matches the 1/0 encoding used by the
            // adapters.
            _tmpActive = _tmp != 0;
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _result = new DialogOfTheDayEntity(_tmpContentUpdateCuratedContentId,_tmpDialogId,_tmpSiteLanguage,_tmpDate,_tmpLevel,_tmpTrackId,_tmpIntroductionMessage,_tmpActive,_tmpDateCreated);
          } else {
            _result = null;
          }
          if(_result == null) {
            // When no row matches, the Single fails with this exception, whose message carries the
            // SQL text, rather than emitting null.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the query when the Callable is collected, rather than after each call, keeps
        // the bound query reusable across repeated subscriptions.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the boolean is mapped to an integer inline and every
    // other column is a long, an int or a String.
    return Collections.emptyList();
  }
}

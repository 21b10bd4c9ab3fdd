/*
 * Writes dialog line records into the `line` table and clears it, for the LineDao operations on a
 * RoomDatabase. The constructor builds one reusable insert adapter and one shared delete
 * statement, both tied to the same database handle. Each public method then runs its statement
 * inside a transaction on that handle. Inserts replace any row that collides on a unique or
 * primary key, so writing a line again overwrites the stored one instead of failing.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LineDao_Impl extends LineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LineEntity> __insertionAdapterOfLineEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineEntity = new EntityInsertionAdapter<LineEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing row, the old row is deleted and this one is stored, and
        // the row id returned belongs to the new row.
        return "INSERT OR REPLACE INTO `line` (`lineId`,`cueStart`,`cueEnd`,`slowSpeakEnd`,`dialogId`,`pointsMax`,`sequence`,`transcript`,`videoUrl`,`dialogTitle`,`slowSpeakStart`,`thumbnailUrl`,`translation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineEntity value) {
        // Placeholders are bound by position, so the indexes here must follow the column list
        // above. slowSpeakStart is index 11 because it sits eleventh in that list, not next to
        // slowSpeakEnd.
        stmt.bindLong(1, value.getLineId());
        stmt.bindLong(2, value.getCueStart());
        stmt.bindLong(3, value.getCueEnd());
        stmt.bindLong(4, value.getSlowSpeakEnd());
        stmt.bindLong(5, value.getDialogId());
        stmt.bindLong(6, value.getPointsMax());
        stmt.bindLong(7, value.getSequence());
        // Nullable text columns are bound as SQL NULL when the getter returns null; the numeric
        // fields are bound directly without a check.
        if (value.getTranscript() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTranscript());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideoUrl());
        }
        if (value.getDialogTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDialogTitle());
        }
        stmt.bindLong(11, value.getSlowSpeakStart());
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnailUrl());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTranslation());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "\n"
                + "        DELETE FROM line\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<LineEntity> lines) {
    // Throws if called inside a suspending transaction on this thread. Otherwise the whole list is
    // inserted in one transaction, so if any row fails, endTransaction rolls back all of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id comes back per entity, in the same order as the input list.
      List<Long> _result = __insertionAdapterOfLineEntity.insertAndReturnIdsList(lines);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LineEntity line) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLineEntity.insertAndReturnId(line);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // it is handed back even when the delete throws.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

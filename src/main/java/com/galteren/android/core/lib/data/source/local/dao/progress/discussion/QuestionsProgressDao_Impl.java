/*
 * Stores and reads per-question progress rows, each holding an audio URL, a dialog id, a machine
 * transcript, a question id, the user's correction and a discussion progress id. Writes go through
 * three Room statement adapters that are built once in the constructor and share one RoomDatabase.
 * Each write runs inside its own transaction, so a batch commits or rolls back as a unit. getAll
 * reads the whole table back, mapping cursor columns into QuestionProgressEntity in the order its
 * constructor takes them.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuestionsProgressDao_Impl implements QuestionsProgressDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<QuestionProgressEntity> insertOrReplaceAdapterOfQuestionProgressEntity;

  private final EntityInsertionAdapter<QuestionProgressEntity> insertOrIgnoreAdapterOfQuestionProgressEntity;

  private final EntityDeletionOrUpdateAdapter<QuestionProgressEntity> updateAdapterOfQuestionProgressEntity;

  /**
   * Each adapter prepares its statement on first use and reuses it afterwards. The bind method of
   * every adapter must keep the placeholder order of its own query string.
   */
  public QuestionsProgressDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertOrReplaceAdapterOfQuestionProgressEntity = new EntityInsertionAdapter<QuestionProgressEntity>(db) {
      @Override
      public String createQuery() {
        // A questionProgressId of 0 is bound through nullif as NULL, so SQLite can assign a fresh
        // key. OR REPLACE deletes any row that conflicts on a unique key before writing this one.
        return "INSERT OR REPLACE INTO `questionProgress` (`questionProgressId`,`audioUrl`,`dialogId`,`machineTranscript`,`questionId`,`userCorrected`,`discussionProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionProgressEntity value) {
        stmt.bindLong(1, value.getQuestionProgressId());
        // audioUrl, machineTranscript and userCorrected are nullable text and map to SQL NULL.
        // dialogId, questionId and discussionProgressId are always bound as numbers.
        if (value.getAudioUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudioUrl());
        }

        stmt.bindLong(3, value.getDialogId());

        if (value.getMachineTranscript() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMachineTranscript());
        }

        stmt.bindLong(5, value.getQuestionId());

        if (value.getUserCorrected() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCorrected());
        }

        stmt.bindLong(7, value.getDiscussionProgressId());
      }
    };
    this.insertOrIgnoreAdapterOfQuestionProgressEntity = new EntityInsertionAdapter<QuestionProgressEntity>(db) {
      @Override
      public String createQuery() {
        // The binding is identical to the replace adapter; only the conflict rule differs, so an
        // existing clashing row is left untouched.
        return "INSERT OR IGNORE INTO `questionProgress` (`questionProgressId`,`audioUrl`,`dialogId`,`machineTranscript`,`questionId`,`userCorrected`,`discussionProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionProgressEntity value) {
        stmt.bindLong(1, value.getQuestionProgressId());
        if (value.getAudioUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudioUrl());
        }

        stmt.bindLong(3, value.getDialogId());

        if (value.getMachineTranscript() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMachineTranscript());
        }

        stmt.bindLong(5, value.getQuestionId());

        if (value.getUserCorrected() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCorrected());
        }

        stmt.bindLong(7, value.getDiscussionProgressId());
      }
    };
    this.updateAdapterOfQuestionProgressEntity = new EntityDeletionOrUpdateAdapter<QuestionProgressEntity>(db) {
      @Override
      public String createQuery() {
        // Matches on the entity's current questionProgressId and sets that column to the same
        // value. Only a row that already exists is rewritten, and a missing one is silently left
        // out. OR ABORT turns a constraint failure into an exception.
        return "UPDATE OR ABORT `questionProgress` SET `questionProgressId` = ?,`audioUrl` = ?,`dialogId` = ?,`machineTranscript` = ?,`questionId` = ?,`userCorrected` = ?,`discussionProgressId` = ? WHERE `questionProgressId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionProgressEntity value) {
        stmt.bindLong(1, value.getQuestionProgressId());
        if (value.getAudioUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudioUrl());
        }

        stmt.bindLong(3, value.getDialogId());

        if (value.getMachineTranscript() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMachineTranscript());
        }

        stmt.bindLong(5, value.getQuestionId());

        if (value.getUserCorrected() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserCorrected());
        }

        stmt.bindLong(7, value.getDiscussionProgressId());

        // The eighth placeholder feeds the WHERE clause and repeats the value bound first.
        stmt.bindLong(8, value.getQuestionProgressId());
      }
    };
  }

  @Override
  public void insert(final QuestionProgressEntity... questionProgressEntities) {
    // This is a blocking DAO call, and Room asserts that it is not made from within a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Uses the same replace adapter as insertOrReplace, so the two methods behave alike.
      insertOrReplaceAdapterOfQuestionProgressEntity.insert(questionProgressEntities);
      // This line is reached only when every entity was bound and executed without throwing.
      // Otherwise endTransaction rolls all of them back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final QuestionProgressEntity... questionProgressEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfQuestionProgressEntity.insert(questionProgressEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends QuestionProgressEntity> questionProgressEntities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Row ids are returned in list order, one per entity.
      List<Long> _result = insertOrReplaceAdapterOfQuestionProgressEntity.insertAndReturnIdsList(questionProgressEntities);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends QuestionProgressEntity> questionProgressEntities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An entity skipped on conflict reports -1 in its slot of the returned list, which lets
      // callers tell which entities were newly written.
      List<Long> _result = insertOrIgnoreAdapterOfQuestionProgressEntity.insertAndReturnIdsList(questionProgressEntities);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final QuestionProgressEntity... songs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each entity is updated in turn, and the number of rows changed is not returned to the
      // caller.
      updateAdapterOfQuestionProgressEntity.handleMultiple(songs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<QuestionProgressEntity> getAll() {
    // There is no WHERE or ORDER BY, so every row comes back in whatever order SQLite yields. The
    // surrounding newlines and spaces do not affect the query.
    final String _sql = "\n"
            + "            SELECT * FROM questionProgress\n"
            + "        ";
    // This is a pooled query object with zero bind arguments. It must be released in the finally
    // block to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means there is no cancellation signal.
    // The cursor stays open until it is closed below.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. A missing column throws here at once
      // instead of failing on every row.
      final int _cursorIndexOfQuestionProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionProgressId");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
      final int _cursorIndexOfMachineTranscript = CursorUtil.getColumnIndexOrThrow(_cursor, "machineTranscript");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfUserCorrected = CursorUtil.getColumnIndexOrThrow(_cursor, "userCorrected");
      final int _cursorIndexOfDiscussionProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "discussionProgressId");
      // The list is presized from the row count. An empty table yields an empty list, not null.
      final List<QuestionProgressEntity> _result = new ArrayList<QuestionProgressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionProgressEntity _item;
        final long _tmpQuestionProgressId;
        _tmpQuestionProgressId = _cursor.getLong(_cursorIndexOfQuestionProgressId);
        final String _tmpAudioUrl;
        // Text columns are checked with isNull first, so SQL NULL becomes a Java null instead of
        // being read through getString.
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        final String _tmpMachineTranscript;
        if (_cursor.isNull(_cursorIndexOfMachineTranscript)) {
          _tmpMachineTranscript = null;
        } else {
          _tmpMachineTranscript = _cursor.getString(_cursorIndexOfMachineTranscript);
        }
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final String _tmpUserCorrected;
        if (_cursor.isNull(_cursorIndexOfUserCorrected)) {
          _tmpUserCorrected = null;
        } else {
          _tmpUserCorrected = _cursor.getString(_cursorIndexOfUserCorrected);
        }
        final long _tmpDiscussionProgressId;
        _tmpDiscussionProgressId = _cursor.getLong(_cursorIndexOfDiscussionProgressId);
        // Arguments follow the table's column order and must match the parameter order of the
        // entity's constructor.
        _item = new QuestionProgressEntity(_tmpQuestionProgressId,_tmpAudioUrl,_tmpDialogId,_tmpMachineTranscript,_tmpQuestionId,_tmpUserCorrected,_tmpDiscussionProgressId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and this happens even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because the table's columns bind as strings and longs, which need no type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Writes transcriptionWord rows, each holding a confidence, start and end values, a label, a
 * silence flag and the transcriptionId it belongs to. The constructor prepares a replacing insert,
 * an ignoring insert and an update keyed on transcriptionWordId, all bound by position from the
 * entity getters. Each public method wraps one adapter call in a transaction on the shared
 * RoomDatabase and commits only if that call returns. insertTranscriptionWord adds a single-entity
 * path that returns the rowid.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class TranscriptionWordDao_Impl extends TranscriptionWordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TranscriptionWordEntity> __insertionUpsertAdapterOfTranscriptionWordEntity;

  private final EntityInsertionAdapter<TranscriptionWordEntity> __insertionAdapterOfTranscriptionWordEntity;

  private final EntityDeletionOrUpdateAdapter<TranscriptionWordEntity> __updateAdapterOfTranscriptionWordEntity;

  public TranscriptionWordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionUpsertAdapterOfTranscriptionWordEntity = new EntityInsertionAdapter<TranscriptionWordEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif stores a transcriptionWordId of 0 as NULL; the seven columns must keep the order
        // of the bind indexes.
        return "INSERT OR REPLACE INTO `transcriptionWord` (`transcriptionWordId`,`conf`,`end`,`label`,`silence`,`start`,`transcriptionId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TranscriptionWordEntity entity) {
        statement.bindLong(1, entity.getTranscriptionWordId());
        // conf is the only double; start and end go in through bindLong.
        statement.bindDouble(2, entity.getConf());
        statement.bindLong(3, entity.getEnd());
        // label may be null, so it is bound with bindNull rather than bindString, which rejects
        // null.
        if (entity.getLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLabel());
        }
        // silence becomes 1 for true and 0 for false.
        final int _tmp = entity.getSilence() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getStart());
        statement.bindLong(7, entity.getTranscriptionId());
      }
    };
    this.__insertionAdapterOfTranscriptionWordEntity = new EntityInsertionAdapter<TranscriptionWordEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE keeps an existing row on a clash and leaves the new entity out.
        return "INSERT OR IGNORE INTO `transcriptionWord` (`transcriptionWordId`,`conf`,`end`,`label`,`silence`,`start`,`transcriptionId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TranscriptionWordEntity entity) {
        statement.bindLong(1, entity.getTranscriptionWordId());
        statement.bindDouble(2, entity.getConf());
        statement.bindLong(3, entity.getEnd());
        if (entity.getLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLabel());
        }
        final int _tmp = entity.getSilence() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getStart());
        statement.bindLong(7, entity.getTranscriptionId());
      }
    };
    this.__updateAdapterOfTranscriptionWordEntity = new EntityDeletionOrUpdateAdapter<TranscriptionWordEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eight placeholders: seven new values, then the WHERE key; OR ABORT throws on a
        // constraint failure and rolls back the update call.
        return "UPDATE OR ABORT `transcriptionWord` SET `transcriptionWordId` = ?,`conf` = ?,`end` = ?,`label` = ?,`silence` = ?,`start` = ?,`transcriptionId` = ? WHERE `transcriptionWordId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TranscriptionWordEntity entity) {
        statement.bindLong(1, entity.getTranscriptionWordId());
        statement.bindDouble(2, entity.getConf());
        statement.bindLong(3, entity.getEnd());
        if (entity.getLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLabel());
        }
        final int _tmp = entity.getSilence() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getStart());
        statement.bindLong(7, entity.getTranscriptionId());
        // Slot 8 repeats the entity's id, so an id with no stored row is skipped without error.
        statement.bindLong(8, entity.getTranscriptionWordId());
      }
    };
  }

  @Override
  public void insert(final TranscriptionWordEntity... entity) {
    // Throws before writing if a suspending transaction from another context is active on the
    // caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionUpsertAdapterOfTranscriptionWordEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final TranscriptionWordEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replacing statement as insert, so the two methods write identically.
      __insertionUpsertAdapterOfTranscriptionWordEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends TranscriptionWordEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionUpsertAdapterOfTranscriptionWordEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends TranscriptionWordEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A word skipped on conflict returns -1 in its position, e.g. three words where only the
      // third exists give [id, id, -1].
      List<Long> _result = __insertionAdapterOfTranscriptionWordEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertTranscriptionWord(final TranscriptionWordEntity transcriptionWordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replacing statement for one entity and returns the rowid reported by the insert.
      long _result = __insertionUpsertAdapterOfTranscriptionWordEntity.insertAndReturnId(transcriptionWordEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TranscriptionWordEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per word; the changed-row count is dropped.
      __updateAdapterOfTranscriptionWordEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No converters: every field is a number, a string or a boolean stored as 0 or 1.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

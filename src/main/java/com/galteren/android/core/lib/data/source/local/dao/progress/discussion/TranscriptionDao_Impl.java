/*
 * Stores transcription rows, 23 columns per entity covering ids, audio and voice measures,
 * nativeness scores, rejection and warning codes, status and free text. Three statement adapters
 * built in the constructor share one RoomDatabase: a replacing insert, an ignoring insert and an
 * update keyed on transcriptionId, each with its own bind that maps entity getters to placeholders
 * by position. The public methods wrap one adapter call in a transaction that commits only after
 * the adapter returns, so a failure on any entity undoes the whole call. insert and
 * insertOrReplace both route to the replacing statement.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Supplies the write methods declared by TranscriptionDao, each running in its own transaction on
 * __db.
 */
public final class TranscriptionDao_Impl extends TranscriptionDao {
  private final RoomDatabase __db;

  /**
   * Serves insert, insertOrReplace and insertAll; a clash on a unique or primary key replaces the
   * stored row.
   */
  private final EntityInsertionAdapter<TranscriptionEntity> __insertionUpsertAdapterOfTranscriptionEntity;

  /**
   * Serves only insertAllIgnoreConflict, where a clashing entity is skipped and the stored row is
   * kept.
   */
  private final EntityInsertionAdapter<TranscriptionEntity> __insertionAdapterOfTranscriptionEntity;

  /**
   * Serves update, matching rows by transcriptionId.
   */
  private final EntityDeletionOrUpdateAdapter<TranscriptionEntity> __updateAdapterOfTranscriptionEntity;

  public TranscriptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionUpsertAdapterOfTranscriptionEntity = new EntityInsertionAdapter<TranscriptionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 23 column names and the 23 placeholders must stay in the same order as the bind
        // indexes; nullif makes a transcriptionId of 0 go in as NULL.
        return "INSERT OR REPLACE INTO `transcription` (`transcriptionId`,`accountId`,`activityId`,`activityTypeId`,`audioLevelCount`,`audioUrl`,`averageVoiceLevel`,`geolocation`,`nativeGood`,`nativeJp`,`nativeLanguage`,`nativeStudent`,`nativeTr`,`nativenessScore`,`newGain`,`questionId`,`rejected`,`rejectionCode`,`status`,`transcribedText`,`userAgent`,`warningCode`,`questionProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TranscriptionEntity entity) {
        statement.bindLong(1, entity.getTranscriptionId());
        statement.bindLong(2, entity.getAccountId());
        statement.bindLong(3, entity.getActivityId());
        statement.bindLong(4, entity.getActivityTypeId());
        statement.bindLong(5, entity.getAudioLevelCount());
        // Nullable strings take bindNull because bindString does not accept null; audioUrl,
        // geolocation, nativeLanguage, transcribedText and userAgent all follow this pattern.
        if (entity.getAudioUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAudioUrl());
        }
        statement.bindLong(7, entity.getAverageVoiceLevel());
        if (entity.getGeolocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGeolocation());
        }
        // The five native scores are bound as doubles, so their fractional part is stored as is.
        statement.bindDouble(9, entity.getNativeGood());
        statement.bindDouble(10, entity.getNativeJp());
        if (entity.getNativeLanguage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNativeLanguage());
        }
        statement.bindDouble(12, entity.getNativeStudent());
        statement.bindDouble(13, entity.getNativeTr());
        statement.bindDouble(14, entity.getNativenessScore());
        statement.bindLong(15, entity.getNewGain());
        statement.bindLong(16, entity.getQuestionId());
        // SQLite has no boolean type, so rejected is stored as 1 for true and 0 for false.
        final int _tmp = entity.getRejected() ? 1 : 0;
        statement.bindLong(17, _tmp);
        statement.bindLong(18, entity.getRejectionCode());
        statement.bindLong(19, entity.getStatus());
        if (entity.getTranscribedText() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTranscribedText());
        }
        if (entity.getUserAgent() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getUserAgent());
        }
        // The last two slots, 22 and 23, are warningCode and questionProgressId; adding a column
        // means extending both the query string and this sequence.
        statement.bindLong(22, entity.getWarningCode());
        statement.bindLong(23, entity.getQuestionProgressId());
      }
    };
    this.__insertionAdapterOfTranscriptionEntity = new EntityInsertionAdapter<TranscriptionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns and nullif rule as the replacing insert, but OR IGNORE leaves the stored
        // row untouched on a clash.
        return "INSERT OR IGNORE INTO `transcription` (`transcriptionId`,`accountId`,`activityId`,`activityTypeId`,`audioLevelCount`,`audioUrl`,`averageVoiceLevel`,`geolocation`,`nativeGood`,`nativeJp`,`nativeLanguage`,`nativeStudent`,`nativeTr`,`nativenessScore`,`newGain`,`questionId`,`rejected`,`rejectionCode`,`status`,`transcribedText`,`userAgent`,`warningCode`,`questionProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TranscriptionEntity entity) {
        // This bind repeats the replacing one index for index, so a change to either mapping must
        // be made in all three adapters.
        statement.bindLong(1, entity.getTranscriptionId());
        statement.bindLong(2, entity.getAccountId());
        statement.bindLong(3, entity.getActivityId());
        statement.bindLong(4, entity.getActivityTypeId());
        statement.bindLong(5, entity.getAudioLevelCount());
        if (entity.getAudioUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAudioUrl());
        }
        statement.bindLong(7, entity.getAverageVoiceLevel());
        if (entity.getGeolocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGeolocation());
        }
        statement.bindDouble(9, entity.getNativeGood());
        statement.bindDouble(10, entity.getNativeJp());
        if (entity.getNativeLanguage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNativeLanguage());
        }
        statement.bindDouble(12, entity.getNativeStudent());
        statement.bindDouble(13, entity.getNativeTr());
        statement.bindDouble(14, entity.getNativenessScore());
        statement.bindLong(15, entity.getNewGain());
        statement.bindLong(16, entity.getQuestionId());
        // Same 1 or 0 encoding of rejected as in the other adapters.
        final int _tmp = entity.getRejected() ? 1 : 0;
        statement.bindLong(17, _tmp);
        statement.bindLong(18, entity.getRejectionCode());
        statement.bindLong(19, entity.getStatus());
        if (entity.getTranscribedText() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTranscribedText());
        }
        if (entity.getUserAgent() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getUserAgent());
        }
        statement.bindLong(22, entity.getWarningCode());
        statement.bindLong(23, entity.getQuestionProgressId());
      }
    };
    this.__updateAdapterOfTranscriptionEntity = new EntityDeletionOrUpdateAdapter<TranscriptionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 24th placeholder is the WHERE key; OR ABORT throws on a constraint failure, which
        // rolls back the whole update call.
        return "UPDATE OR ABORT `transcription` SET `transcriptionId` = ?,`accountId` = ?,`activityId` = ?,`activityTypeId` = ?,`audioLevelCount` = ?,`audioUrl` = ?,`averageVoiceLevel` = ?,`geolocation` = ?,`nativeGood` = ?,`nativeJp` = ?,`nativeLanguage` = ?,`nativeStudent` = ?,`nativeTr` = ?,`nativenessScore` = ?,`newGain` = ?,`questionId` = ?,`rejected` = ?,`rejectionCode` = ?,`status` = ?,`transcribedText` = ?,`userAgent` = ?,`warningCode` = ?,`questionProgressId` = ? WHERE `transcriptionId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TranscriptionEntity entity) {
        // Slots 1 to 23 write the new values, including transcriptionId itself.
        statement.bindLong(1, entity.getTranscriptionId());
        statement.bindLong(2, entity.getAccountId());
        statement.bindLong(3, entity.getActivityId());
        statement.bindLong(4, entity.getActivityTypeId());
        statement.bindLong(5, entity.getAudioLevelCount());
        if (entity.getAudioUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAudioUrl());
        }
        statement.bindLong(7, entity.getAverageVoiceLevel());
        if (entity.getGeolocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGeolocation());
        }
        statement.bindDouble(9, entity.getNativeGood());
        statement.bindDouble(10, entity.getNativeJp());
        if (entity.getNativeLanguage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNativeLanguage());
        }
        statement.bindDouble(12, entity.getNativeStudent());
        statement.bindDouble(13, entity.getNativeTr());
        statement.bindDouble(14, entity.getNativenessScore());
        statement.bindLong(15, entity.getNewGain());
        statement.bindLong(16, entity.getQuestionId());
        final int _tmp = entity.getRejected() ? 1 : 0;
        statement.bindLong(17, _tmp);
        statement.bindLong(18, entity.getRejectionCode());
        statement.bindLong(19, entity.getStatus());
        if (entity.getTranscribedText() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTranscribedText());
        }
        if (entity.getUserAgent() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getUserAgent());
        }
        statement.bindLong(22, entity.getWarningCode());
        statement.bindLong(23, entity.getQuestionProgressId());
        // Slot 24 reuses the entity's own transcriptionId as the key, so an id that matches no row
        // updates nothing and raises no error.
        statement.bindLong(24, entity.getTranscriptionId());
      }
    };
  }

  @Override
  public void insert(final TranscriptionEntity... entity) {
    // Fails before touching the database if the caller holds a suspending transaction from another
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replacing statement, so it writes exactly as insertOrReplace does; an entity with
      // id 0 is written with a NULL id.
      __insertionUpsertAdapterOfTranscriptionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the adapter throws; without setTransactionSuccessful it rolls back every
      // entity in this call.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final TranscriptionEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionUpsertAdapterOfTranscriptionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends TranscriptionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowids in list order, one per entity.
      List<Long> _result = __insertionUpsertAdapterOfTranscriptionEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends TranscriptionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity skipped on conflict gets -1, e.g. two entities where the first already exists
      // give [-1, newId].
      List<Long> _result = __insertionAdapterOfTranscriptionEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TranscriptionEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity runs the UPDATE once; the changed-row count from handleMultiple is not
      // returned.
      __updateAdapterOfTranscriptionEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every field is a number, a string or a boolean bound as 0 or 1.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the dialog data-access contract on a Room database. Writes go through prepared
 * insert, update and delete statements inside transactions. Reads return either one dialog row or
 * a fully assembled dialog graph, wrapped in RxJava Singles. A graph read runs the dialog query,
 * collects dialog ids into one map per relation, then calls private fetch helpers; each helper
 * runs an IN query, split into chunks of 999 keys, and appends rows into the lists already held in
 * those maps. The line and activity-test helpers repeat this one level down, and only the database
 * handle and statement adapters outlive a single call.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.converter.ListConverter;
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplActivityTestEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CourseDialogFeaturedWordEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.FeaturedWordEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity;
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write method wraps its statement work in a transaction on __db, so a failure part way
 * through leaves no partial changes. The read methods bind their query arguments when called but
 * only touch the database when the returned Single is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogDao_Impl extends DialogDao {
  // Database every adapter, shared statement and query in this class is bound to; all begin/end
  // transaction calls go through it, so nested calls from the superclass join the same
  // transaction.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter shared by insert, insertOrReplace and insertAll; a row that clashes
  // on a uniqueness constraint is deleted and the new one takes its place.
  private final EntityInsertionAdapter<DialogEntity> __insertionAdapterOfDialogEntity;

  // INSERT OR IGNORE adapter, used only by insertAllIgnoreConflict; a clashing row keeps its
  // stored values and the new object is dropped.
  private final EntityInsertionAdapter<DialogEntity> __insertionAdapterOfDialogEntity_1;

  // UPDATE adapter used by update; it rewrites all 32 columns of the row whose dialogId equals the
  // entity's dialogId.
  private final EntityDeletionOrUpdateAdapter<DialogEntity> __updateAdapterOfDialogEntity;

  // Reusable DELETE statement; each deleteAll call must acquire it and hand it back with release
  // so the next call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three entity adapters and the shared delete statement once per instance; no SQL
  // runs here, the objects only carry query text and binding logic for later calls.
  public DialogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a DialogEntity to the 32 placeholders of the REPLACE query; the bind indices 1..32
    // must follow the column order written in createQuery, or values land in the wrong columns.
    this.__insertionAdapterOfDialogEntity = new EntityInsertionAdapter<DialogEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DialogEntity value) {
        // dialogId is a primitive long, so it is bound directly with no null branch; it is the
        // identity the update adapter later matches on.
        stmt.bindLong(1, value.getDialogId());
        // Every nullable String column follows this pattern: a null field binds SQL NULL, because
        // bindString does not accept a null value.
        if (value.getCopyright() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCopyright());
        }
        // popularityWeight and viewCountsTotal are primitives and always bind a concrete number,
        // never NULL.
        stmt.bindDouble(3, value.getPopularityWeight());
        stmt.bindLong(4, value.getViewCountsTotal());
        if (value.getKeywords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeywords());
        }
        if (value.getMediumVideoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMediumVideoUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getVideoDetailsUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoDetailsUrl());
        }
        final int _tmp;
        // SQLite has no boolean column type, so flags are stored as integer 1 or 0; the read side
        // turns any non-zero value back into true.
        _tmp = value.getCliplistOnly() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDuration());
        }
        if (value.getDateFirstPublished() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateFirstPublished());
        }
        final String _tmp_1;
        // goalIDs is a list on the entity but one text column in the table; ListConverter turns it
        // into a string, and a null result from the converter is stored as NULL.
        _tmp_1 = ListConverter.INSTANCE.fromListIntToString(value.getGoalIDs());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getPromotionalDialog() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getChannelOnly() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getDifficultyLevelDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDifficultyLevelDescription());
        }
        if (value.getSeriesThumbnailUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSeriesThumbnailUrl());
        }
        if (value.getSlowSpeakAudioUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSlowSpeakAudioUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThumbnailUrl());
        }
        if (value.getDialogMAAudioUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDialogMAAudioUrl());
        }
        if (value.getSmallVideoUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSmallVideoUrl());
        }
        final int _tmp_4;
        _tmp_4 = value.getFeaturedWordsOnly() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getDateModified() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDateModified());
        }
        final int _tmp_5;
        _tmp_5 = value.getFeaturedWordsLocked() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        if (value.getDialogUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDialogUrl());
        }
        final int _tmp_6;
        _tmp_6 = value.getInSite() ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        // difficulty is an int bound as a long, so it is never NULL in the table.
        stmt.bindLong(27, value.getDifficulty());
        final int _tmp_7;
        _tmp_7 = value.getStatusPublished() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        if (value.getFeaturePictureUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFeaturePictureUrl());
        }
        if (value.getLargeVideoUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLargeVideoUrl());
        }
        if (value.getHVideoUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getHVideoUrl());
        }
        if (value.getDemoPictureUrl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDemoPictureUrl());
        }
      }

      @Override
      public String createQuery() {
        // Column list and the 32 placeholders must stay in step with the bind calls above; adding
        // a column means adding it here, in bind, and in every reader's constructor call.
        return "INSERT OR REPLACE INTO `dialog` (`dialogId`,`copyright`,`popularityWeight`,`viewCountsTotal`,`keywords`,`mediumVideoUrl`,`description`,`videoDetailsUrl`,`cliplistOnly`,`title`,`duration`,`dateFirstPublished`,`goalIDs`,`promotionalDialog`,`channelOnly`,`difficultyLevelDescription`,`seriesThumbnailUrl`,`slowSpeakAudioUrl`,`thumbnailUrl`,`dialogMAAudioUrl`,`smallVideoUrl`,`featuredWordsOnly`,`dateModified`,`featuredWordsLocked`,`dialogUrl`,`inSite`,`difficulty`,`statusPublished`,`featurePictureUrl`,`largeVideoUrl`,`hVideoUrl`,`demoPictureUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same binding as the REPLACE adapter; only the conflict clause of createQuery differs, so
    // changes to bind must be made in both places.
    this.__insertionAdapterOfDialogEntity_1 = new EntityInsertionAdapter<DialogEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DialogEntity value) {
        stmt.bindLong(1, value.getDialogId());
        if (value.getCopyright() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCopyright());
        }
        stmt.bindDouble(3, value.getPopularityWeight());
        stmt.bindLong(4, value.getViewCountsTotal());
        if (value.getKeywords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeywords());
        }
        if (value.getMediumVideoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMediumVideoUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getVideoDetailsUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoDetailsUrl());
        }
        final int _tmp;
        _tmp = value.getCliplistOnly() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDuration());
        }
        if (value.getDateFirstPublished() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateFirstPublished());
        }
        final String _tmp_1;
        // Same list-to-string conversion as the REPLACE adapter, so both insert paths store
        // goalIDs in an identical text form.
        _tmp_1 = ListConverter.INSTANCE.fromListIntToString(value.getGoalIDs());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getPromotionalDialog() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getChannelOnly() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getDifficultyLevelDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDifficultyLevelDescription());
        }
        if (value.getSeriesThumbnailUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSeriesThumbnailUrl());
        }
        if (value.getSlowSpeakAudioUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSlowSpeakAudioUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThumbnailUrl());
        }
        if (value.getDialogMAAudioUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDialogMAAudioUrl());
        }
        if (value.getSmallVideoUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSmallVideoUrl());
        }
        final int _tmp_4;
        _tmp_4 = value.getFeaturedWordsOnly() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getDateModified() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDateModified());
        }
        final int _tmp_5;
        _tmp_5 = value.getFeaturedWordsLocked() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        if (value.getDialogUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDialogUrl());
        }
        final int _tmp_6;
        _tmp_6 = value.getInSite() ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        stmt.bindLong(27, value.getDifficulty());
        final int _tmp_7;
        _tmp_7 = value.getStatusPublished() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        if (value.getFeaturePictureUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFeaturePictureUrl());
        }
        if (value.getLargeVideoUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLargeVideoUrl());
        }
        if (value.getHVideoUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getHVideoUrl());
        }
        if (value.getDemoPictureUrl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDemoPictureUrl());
        }
      }

      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would violate a uniqueness constraint instead of
        // failing; the id list returned for such a row holds -1.
        return "INSERT OR IGNORE INTO `dialog` (`dialogId`,`copyright`,`popularityWeight`,`viewCountsTotal`,`keywords`,`mediumVideoUrl`,`description`,`videoDetailsUrl`,`cliplistOnly`,`title`,`duration`,`dateFirstPublished`,`goalIDs`,`promotionalDialog`,`channelOnly`,`difficultyLevelDescription`,`seriesThumbnailUrl`,`slowSpeakAudioUrl`,`thumbnailUrl`,`dialogMAAudioUrl`,`smallVideoUrl`,`featuredWordsOnly`,`dateModified`,`featuredWordsLocked`,`dialogUrl`,`inSite`,`difficulty`,`statusPublished`,`featurePictureUrl`,`largeVideoUrl`,`hVideoUrl`,`demoPictureUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the 32 SET values in column order and then the key for the WHERE clause as parameter
    // 33.
    this.__updateAdapterOfDialogEntity = new EntityDeletionOrUpdateAdapter<DialogEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DialogEntity value) {
        // dialogId is written into SET as well as WHERE; because both get the same value, the key
        // of the matched row never changes.
        stmt.bindLong(1, value.getDialogId());
        if (value.getCopyright() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCopyright());
        }
        stmt.bindDouble(3, value.getPopularityWeight());
        stmt.bindLong(4, value.getViewCountsTotal());
        if (value.getKeywords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeywords());
        }
        if (value.getMediumVideoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMediumVideoUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getVideoDetailsUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoDetailsUrl());
        }
        final int _tmp;
        _tmp = value.getCliplistOnly() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDuration());
        }
        if (value.getDateFirstPublished() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateFirstPublished());
        }
        final String _tmp_1;
        // Goal ids are converted the same way as on insert, so an updated row stays readable by
        // fromStringToListInt.
        _tmp_1 = ListConverter.INSTANCE.fromListIntToString(value.getGoalIDs());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getPromotionalDialog() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getChannelOnly() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getDifficultyLevelDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDifficultyLevelDescription());
        }
        if (value.getSeriesThumbnailUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSeriesThumbnailUrl());
        }
        if (value.getSlowSpeakAudioUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSlowSpeakAudioUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThumbnailUrl());
        }
        if (value.getDialogMAAudioUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDialogMAAudioUrl());
        }
        if (value.getSmallVideoUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSmallVideoUrl());
        }
        final int _tmp_4;
        _tmp_4 = value.getFeaturedWordsOnly() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getDateModified() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDateModified());
        }
        final int _tmp_5;
        _tmp_5 = value.getFeaturedWordsLocked() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        if (value.getDialogUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDialogUrl());
        }
        final int _tmp_6;
        _tmp_6 = value.getInSite() ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        stmt.bindLong(27, value.getDifficulty());
        final int _tmp_7;
        _tmp_7 = value.getStatusPublished() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        if (value.getFeaturePictureUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFeaturePictureUrl());
        }
        if (value.getLargeVideoUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLargeVideoUrl());
        }
        if (value.getHVideoUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getHVideoUrl());
        }
        if (value.getDemoPictureUrl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDemoPictureUrl());
        }
        // Parameter 33 feeds WHERE dialogId = ?; an entity whose dialogId has no row updates
        // nothing and raises no error.
        stmt.bindLong(33, value.getDialogId());
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; since update() runs inside a transaction,
        // the whole batch of entities then rolls back.
        return "UPDATE OR ABORT `dialog` SET `dialogId` = ?,`copyright` = ?,`popularityWeight` = ?,`viewCountsTotal` = ?,`keywords` = ?,`mediumVideoUrl` = ?,`description` = ?,`videoDetailsUrl` = ?,`cliplistOnly` = ?,`title` = ?,`duration` = ?,`dateFirstPublished` = ?,`goalIDs` = ?,`promotionalDialog` = ?,`channelOnly` = ?,`difficultyLevelDescription` = ?,`seriesThumbnailUrl` = ?,`slowSpeakAudioUrl` = ?,`thumbnailUrl` = ?,`dialogMAAudioUrl` = ?,`smallVideoUrl` = ?,`featuredWordsOnly` = ?,`dateModified` = ?,`featuredWordsLocked` = ?,`dialogUrl` = ?,`inSite` = ?,`difficulty` = ?,`statusPublished` = ?,`featurePictureUrl` = ?,`largeVideoUrl` = ?,`hVideoUrl` = ?,`demoPictureUrl` = ? WHERE `dialogId` = ?";
      }
    };
    // Statement built lazily through createQuery and reused by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every dialog row is removed; the surrounding whitespace and newlines
        // are part of the SQL text and have no effect.
        final String _query = "\n"
                + "        DELETE FROM dialog\n"
                + "    ";
        return _query;
      }
    };
  }

  // Runs INSERT OR REPLACE through the same adapter as insertOrReplace, so an existing dialog with
  // the same key is overwritten rather than kept.
  @Override
  public void insert(final DialogEntity... obj) {
    // Room's precondition check made before the blocking transaction below is opened.
    __db.assertNotSuspendingTransaction();
    // All entities in the varargs array are written in one transaction: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written
    // in this call.
    __db.beginTransaction();
    try {
      // An empty array inserts nothing; the empty transaction still commits.
      __insertionAdapterOfDialogEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is always closed, whether it commits or
      // rolls back.
      __db.endTransaction();
    }
  }

  // Identical in effect to insert; both use the REPLACE adapter and the same transaction handling.
  @Override
  public void insertOrReplace(final DialogEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one SQLite row id per input entity, in the same order as the list; with REPLACE, a
  // replaced row reports the id of the newly inserted row.
  @Override
  public List<Long> insertAll(final List<? extends DialogEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is captured inside the try, so endTransaction in finally commits before the
      // list reaches the caller.
      List<Long> _result = __insertionAdapterOfDialogEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // For a list like [A, B] where B clashes with a stored row, the result is [idOfA, -1] and B's
  // stored row keeps its old values.
  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends DialogEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDialogEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs one UPDATE per entity inside a single transaction; the count of changed rows that
  // handleMultiple returns is not passed back to the caller.
  @Override
  public void update(final DialogEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDialogEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass refresh logic in one transaction, so every statement it issues commits
  // together or none of them do if it throws.
  @Override
  public void refresh(final List<DialogEntity> dialogs) {
    __db.beginTransaction();
    try {
      // Calls into DialogDao's own implementation; any DAO write it calls from there begins a
      // nested transaction on the same __db and joins this one.
      super.refresh(dialogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every dialog row in one transaction; the statement is acquired before the transaction
  // starts and released only after it ends.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the statement back even when the delete throws, so later
      // deleteAll calls can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Builds and binds the query right away, but the SELECT runs only when the returned Single is
  // subscribed, once per subscription.
  @Override
  public Single<DialogEntity> getById(final long id) {
    final String _sql = "\n"
            + "        SELECT * FROM dialog\n"
            + "        WHERE dialogId = ?\n"
            + "    ";
    // Takes a query object from Room's shared pool with room for one argument; finalize below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<DialogEntity>() {
      @Override
      public DialogEntity call() throws Exception {
        // Passes false for the copy flag; this cursor is read in one forward step only, unlike the
        // relation queries that rewind.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run; a missing column throws instead of
          // silently reading the wrong data.
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
          final int _cursorIndexOfPopularityWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "popularityWeight");
          final int _cursorIndexOfViewCountsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCountsTotal");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfMediumVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumVideoUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDetailsUrl");
          final int _cursorIndexOfCliplistOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "cliplistOnly");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDateFirstPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstPublished");
          final int _cursorIndexOfGoalIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "goalIDs");
          final int _cursorIndexOfPromotionalDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionalDialog");
          final int _cursorIndexOfChannelOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "channelOnly");
          final int _cursorIndexOfDifficultyLevelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevelDescription");
          final int _cursorIndexOfSeriesThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesThumbnailUrl");
          final int _cursorIndexOfSlowSpeakAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "slowSpeakAudioUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfDialogMAAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogMAAudioUrl");
          final int _cursorIndexOfSmallVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallVideoUrl");
          final int _cursorIndexOfFeaturedWordsOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWordsOnly");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfFeaturedWordsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWordsLocked");
          final int _cursorIndexOfDialogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogUrl");
          final int _cursorIndexOfInSite = CursorUtil.getColumnIndexOrThrow(_cursor, "inSite");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfStatusPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "statusPublished");
          final int _cursorIndexOfFeaturePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featurePictureUrl");
          final int _cursorIndexOfLargeVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "largeVideoUrl");
          final int _cursorIndexOfHVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hVideoUrl");
          final int _cursorIndexOfDemoPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "demoPictureUrl");
          final DialogEntity _result;
          // Only the first row is read; if the query ever returned more, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            final String _tmpCopyright;
            if (_cursor.isNull(_cursorIndexOfCopyright)) {
              _tmpCopyright = null;
            } else {
              _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            }
            final double _tmpPopularityWeight;
            _tmpPopularityWeight = _cursor.getDouble(_cursorIndexOfPopularityWeight);
            final int _tmpViewCountsTotal;
            // Primitive columns are read without a null check; with Android's SQLite cursors a
            // NULL here comes back as 0.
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
            // Any non-zero stored integer is true; for example stored 1 gives true and stored 0
            // gives false.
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
            final String _tmpGoalIDs;
            if (_cursor.isNull(_cursorIndexOfGoalIDs)) {
              _tmpGoalIDs = null;
            } else {
              _tmpGoalIDs = _cursor.getString(_cursorIndexOfGoalIDs);
            }
            final List<Integer> _tmpQGoalIDs;
            // The converter is called even when the column was NULL, so it receives null in that
            // case and decides what list, if any, to return.
            _tmpQGoalIDs = ListConverter.INSTANCE.fromStringToListInt(_tmpGoalIDs);
            final boolean _tmpPromotionalDialog;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPromotionalDialog);
            _tmpPromotionalDialog = _tmp_1 != 0;
            final boolean _tmpChannelOnly;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfChannelOnly);
            _tmpChannelOnly = _tmp_2 != 0;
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFeaturedWordsOnly);
            _tmpFeaturedWordsOnly = _tmp_3 != 0;
            final String _tmpDateModified;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmpDateModified = null;
            } else {
              _tmpDateModified = _cursor.getString(_cursorIndexOfDateModified);
            }
            final boolean _tmpFeaturedWordsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFeaturedWordsLocked);
            _tmpFeaturedWordsLocked = _tmp_4 != 0;
            final String _tmpDialogUrl;
            if (_cursor.isNull(_cursorIndexOfDialogUrl)) {
              _tmpDialogUrl = null;
            } else {
              _tmpDialogUrl = _cursor.getString(_cursorIndexOfDialogUrl);
            }
            final boolean _tmpInSite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfInSite);
            _tmpInSite = _tmp_5 != 0;
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final boolean _tmpStatusPublished;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfStatusPublished);
            _tmpStatusPublished = _tmp_6 != 0;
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
            // Argument order must match the DialogEntity constructor exactly; two neighbouring
            // String fields swapped here would compile and silently mix up the data.
            _result = new DialogEntity(_tmpDialogId,_tmpCopyright,_tmpPopularityWeight,_tmpViewCountsTotal,_tmpKeywords,_tmpMediumVideoUrl,_tmpDescription,_tmpVideoDetailsUrl,_tmpCliplistOnly,_tmpTitle,_tmpDuration,_tmpDateFirstPublished,_tmpQGoalIDs,_tmpPromotionalDialog,_tmpChannelOnly,_tmpDifficultyLevelDescription,_tmpSeriesThumbnailUrl,_tmpSlowSpeakAudioUrl,_tmpThumbnailUrl,_tmpDialogMAAudioUrl,_tmpSmallVideoUrl,_tmpFeaturedWordsOnly,_tmpDateModified,_tmpFeaturedWordsLocked,_tmpDialogUrl,_tmpInSite,_tmpDifficulty,_tmpStatusPublished,_tmpFeaturePictureUrl,_tmpLargeVideoUrl,_tmpHVideoUrl,_tmpDemoPictureUrl);
          } else {
            _result = null;
          }
          // A missing dialog makes the Single fail with EmptyResultSetException instead of
          // emitting null, so subscribers must handle that error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally even when reading a column throws.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this Callable is garbage-collected, so the same
      // Single can be subscribed again and again with its bound id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one ComplDialogEntity: the dialog row plus seven relation lists (activities,
  // course-unit activities, lines, goals, topics, activity tests, assets), loaded by separate
  // queries.
  @Override
  public Single<ComplDialogEntity> getComplDialogById(final long id) {
    final String _sql = "\n"
            + "        SELECT * FROM dialog \n"
            + "        WHERE dialogId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<ComplDialogEntity>() {
      @Override
      public ComplDialogEntity call() throws Exception {
        // The copy flag is true here, as in every method below that walks its cursor twice: once
        // to collect keys and once to build objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
          final int _cursorIndexOfPopularityWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "popularityWeight");
          final int _cursorIndexOfViewCountsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCountsTotal");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfMediumVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumVideoUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDetailsUrl");
          final int _cursorIndexOfCliplistOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "cliplistOnly");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDateFirstPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstPublished");
          final int _cursorIndexOfGoalIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "goalIDs");
          final int _cursorIndexOfPromotionalDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionalDialog");
          final int _cursorIndexOfChannelOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "channelOnly");
          final int _cursorIndexOfDifficultyLevelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevelDescription");
          final int _cursorIndexOfSeriesThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesThumbnailUrl");
          final int _cursorIndexOfSlowSpeakAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "slowSpeakAudioUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfDialogMAAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogMAAudioUrl");
          final int _cursorIndexOfSmallVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallVideoUrl");
          final int _cursorIndexOfFeaturedWordsOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWordsOnly");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfFeaturedWordsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWordsLocked");
          final int _cursorIndexOfDialogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogUrl");
          final int _cursorIndexOfInSite = CursorUtil.getColumnIndexOrThrow(_cursor, "inSite");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfStatusPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "statusPublished");
          final int _cursorIndexOfFeaturePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featurePictureUrl");
          final int _cursorIndexOfLargeVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "largeVideoUrl");
          final int _cursorIndexOfHVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hVideoUrl");
          final int _cursorIndexOfDemoPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "demoPictureUrl");
          // One map per relation, each keyed by dialogId; _collectionactivity is filled from the
          // dialogActivity junction and _collectionactivity_1 from the courseUnitActivity
          // junction, which later become activities and courseDialogActivities.
          final LongSparseArray<ArrayList<ActivityEntity>> _collectionactivity = new LongSparseArray<ArrayList<ActivityEntity>>();
          final LongSparseArray<ArrayList<ActivityEntity>> _collectionactivity_1 = new LongSparseArray<ArrayList<ActivityEntity>>();
          final LongSparseArray<ArrayList<ComplLineEntity>> _collectionline = new LongSparseArray<ArrayList<ComplLineEntity>>();
          final LongSparseArray<ArrayList<GoalEntity>> _collectiongoal = new LongSparseArray<ArrayList<GoalEntity>>();
          final LongSparseArray<ArrayList<TopicEntity>> _collectiontopic = new LongSparseArray<ArrayList<TopicEntity>>();
          final LongSparseArray<ArrayList<ComplActivityTestEntity>> _collectionactivityTest = new LongSparseArray<ArrayList<ComplActivityTestEntity>>();
          final LongSparseArray<ArrayList<DialogAssetEntity>> _collectiondialogAsset = new LongSparseArray<ArrayList<DialogAssetEntity>>();
          // First pass: registers every non-null dialogId with an empty list in all seven maps,
          // because the fetch helpers only fill keys that are already present.
          while(_cursor.moveToNext()) {
            // A NULL dialogId gets no entry, so that row ends up with empty relation lists.
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<ActivityEntity> _tmpRelation = _collectionactivity.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ActivityEntity>();
                _collectionactivity.put(_tmpKey, _tmpRelation);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<ActivityEntity> _tmpRelation_1 = _collectionactivity_1.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<ActivityEntity>();
                _collectionactivity_1.put(_tmpKey_1, _tmpRelation_1);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<ComplLineEntity> _tmpRelation_2 = _collectionline.get(_tmpKey_2);
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = new ArrayList<ComplLineEntity>();
                _collectionline.put(_tmpKey_2, _tmpRelation_2);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<GoalEntity> _tmpRelation_3 = _collectiongoal.get(_tmpKey_3);
              if (_tmpRelation_3 == null) {
                _tmpRelation_3 = new ArrayList<GoalEntity>();
                _collectiongoal.put(_tmpKey_3, _tmpRelation_3);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<TopicEntity> _tmpRelation_4 = _collectiontopic.get(_tmpKey_4);
              if (_tmpRelation_4 == null) {
                _tmpRelation_4 = new ArrayList<TopicEntity>();
                _collectiontopic.put(_tmpKey_4, _tmpRelation_4);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<ComplActivityTestEntity> _tmpRelation_5 = _collectionactivityTest.get(_tmpKey_5);
              if (_tmpRelation_5 == null) {
                _tmpRelation_5 = new ArrayList<ComplActivityTestEntity>();
                _collectionactivityTest.put(_tmpKey_5, _tmpRelation_5);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<DialogAssetEntity> _tmpRelation_6 = _collectiondialogAsset.get(_tmpKey_6);
              if (_tmpRelation_6 == null) {
                _tmpRelation_6 = new ArrayList<DialogAssetEntity>();
                _collectiondialogAsset.put(_tmpKey_6, _tmpRelation_6);
              }
            }
          }
          // Returns the cursor to before the first row after the key-collecting pass; the build
          // step below then positions itself with moveToFirst.
          _cursor.moveToPosition(-1);
          // Each helper runs its own query (or several in chunks of 999) and appends into the
          // lists held by the map; the maps are independent, so the order of these seven calls
          // does not change the result.
          __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity(_collectionactivity);
          __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity_1(_collectionactivity_1);
          __fetchRelationshiplineAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplLineEntity(_collectionline);
          __fetchRelationshipgoalAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityGoalEntity(_collectiongoal);
          __fetchRelationshiptopicAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityTopicEntity(_collectiontopic);
          __fetchRelationshipactivityTestAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplActivityTestEntity(_collectionactivityTest);
          __fetchRelationshipdialogAssetAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogAssetEntity(_collectiondialogAsset);
          final ComplDialogEntity _result;
          // Only the first row becomes the result, matching the single-id WHERE clause.
          if(_cursor.moveToFirst()) {
            final DialogEntity _tmpDialog;
            // The embedded dialog is set to null only when every one of its 32 columns is NULL;
            // any non-null column causes a full DialogEntity to be built.
            if (! (_cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfPopularityWeight) && _cursor.isNull(_cursorIndexOfViewCountsTotal) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfMediumVideoUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfVideoDetailsUrl) && _cursor.isNull(_cursorIndexOfCliplistOnly) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfDateFirstPublished) && _cursor.isNull(_cursorIndexOfGoalIDs) && _cursor.isNull(_cursorIndexOfPromotionalDialog) && _cursor.isNull(_cursorIndexOfChannelOnly) && _cursor.isNull(_cursorIndexOfDifficultyLevelDescription) && _cursor.isNull(_cursorIndexOfSeriesThumbnailUrl) && _cursor.isNull(_cursorIndexOfSlowSpeakAudioUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfDialogMAAudioUrl) && _cursor.isNull(_cursorIndexOfSmallVideoUrl) && _cursor.isNull(_cursorIndexOfFeaturedWordsOnly) && _cursor.isNull(_cursorIndexOfDateModified) && _cursor.isNull(_cursorIndexOfFeaturedWordsLocked) && _cursor.isNull(_cursorIndexOfDialogUrl) && _cursor.isNull(_cursorIndexOfInSite) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfStatusPublished) && _cursor.isNull(_cursorIndexOfFeaturePictureUrl) && _cursor.isNull(_cursorIndexOfLargeVideoUrl) && _cursor.isNull(_cursorIndexOfHVideoUrl) && _cursor.isNull(_cursorIndexOfDemoPictureUrl))) {
              final long _tmpDialogId;
              _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
              final String _tmpCopyright;
              if (_cursor.isNull(_cursorIndexOfCopyright)) {
                _tmpCopyright = null;
              } else {
                _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
              }
              final double _tmpPopularityWeight;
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
              final String _tmpGoalIDs;
              if (_cursor.isNull(_cursorIndexOfGoalIDs)) {
                _tmpGoalIDs = null;
              } else {
                _tmpGoalIDs = _cursor.getString(_cursorIndexOfGoalIDs);
              }
              final List<Integer> _tmpQGoalIDs;
              _tmpQGoalIDs = ListConverter.INSTANCE.fromStringToListInt(_tmpGoalIDs);
              final boolean _tmpPromotionalDialog;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPromotionalDialog);
              _tmpPromotionalDialog = _tmp_1 != 0;
              final boolean _tmpChannelOnly;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfChannelOnly);
              _tmpChannelOnly = _tmp_2 != 0;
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
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfFeaturedWordsOnly);
              _tmpFeaturedWordsOnly = _tmp_3 != 0;
              final String _tmpDateModified;
              if (_cursor.isNull(_cursorIndexOfDateModified)) {
                _tmpDateModified = null;
              } else {
                _tmpDateModified = _cursor.getString(_cursorIndexOfDateModified);
              }
              final boolean _tmpFeaturedWordsLocked;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfFeaturedWordsLocked);
              _tmpFeaturedWordsLocked = _tmp_4 != 0;
              final String _tmpDialogUrl;
              if (_cursor.isNull(_cursorIndexOfDialogUrl)) {
                _tmpDialogUrl = null;
              } else {
                _tmpDialogUrl = _cursor.getString(_cursorIndexOfDialogUrl);
              }
              final boolean _tmpInSite;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfInSite);
              _tmpInSite = _tmp_5 != 0;
              final int _tmpDifficulty;
              _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
              final boolean _tmpStatusPublished;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfStatusPublished);
              _tmpStatusPublished = _tmp_6 != 0;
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
              _tmpDialog = new DialogEntity(_tmpDialogId,_tmpCopyright,_tmpPopularityWeight,_tmpViewCountsTotal,_tmpKeywords,_tmpMediumVideoUrl,_tmpDescription,_tmpVideoDetailsUrl,_tmpCliplistOnly,_tmpTitle,_tmpDuration,_tmpDateFirstPublished,_tmpQGoalIDs,_tmpPromotionalDialog,_tmpChannelOnly,_tmpDifficultyLevelDescription,_tmpSeriesThumbnailUrl,_tmpSlowSpeakAudioUrl,_tmpThumbnailUrl,_tmpDialogMAAudioUrl,_tmpSmallVideoUrl,_tmpFeaturedWordsOnly,_tmpDateModified,_tmpFeaturedWordsLocked,_tmpDialogUrl,_tmpInSite,_tmpDifficulty,_tmpStatusPublished,_tmpFeaturePictureUrl,_tmpLargeVideoUrl,_tmpHVideoUrl,_tmpDemoPictureUrl);
            } else {
              _tmpDialog = null;
            }
            // Looking up the same dialogId returns the very list the helper just filled; the
            // empty-list fallback means the setters below never receive null for a collection.
            ArrayList<ActivityEntity> _tmpActivitiesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpActivitiesCollection = _collectionactivity.get(_tmpKey_7);
            }
            if(_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<ActivityEntity>();
            }
            ArrayList<ActivityEntity> _tmpCourseDialogActivitiesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpCourseDialogActivitiesCollection = _collectionactivity_1.get(_tmpKey_8);
            }
            if(_tmpCourseDialogActivitiesCollection == null) {
              _tmpCourseDialogActivitiesCollection = new ArrayList<ActivityEntity>();
            }
            ArrayList<ComplLineEntity> _tmpLinesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpLinesCollection = _collectionline.get(_tmpKey_9);
            }
            if(_tmpLinesCollection == null) {
              _tmpLinesCollection = new ArrayList<ComplLineEntity>();
            }
            ArrayList<GoalEntity> _tmpGoalsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpGoalsCollection = _collectiongoal.get(_tmpKey_10);
            }
            if(_tmpGoalsCollection == null) {
              _tmpGoalsCollection = new ArrayList<GoalEntity>();
            }
            ArrayList<TopicEntity> _tmpTopicsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpTopicsCollection = _collectiontopic.get(_tmpKey_11);
            }
            if(_tmpTopicsCollection == null) {
              _tmpTopicsCollection = new ArrayList<TopicEntity>();
            }
            ArrayList<ComplActivityTestEntity> _tmpActivityTestsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_12;
              _tmpKey_12 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpActivityTestsCollection = _collectionactivityTest.get(_tmpKey_12);
            }
            if(_tmpActivityTestsCollection == null) {
              _tmpActivityTestsCollection = new ArrayList<ComplActivityTestEntity>();
            }
            ArrayList<DialogAssetEntity> _tmpAssetsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_13;
              _tmpKey_13 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpAssetsCollection = _collectiondialogAsset.get(_tmpKey_13);
            }
            if(_tmpAssetsCollection == null) {
              _tmpAssetsCollection = new ArrayList<DialogAssetEntity>();
            }
            // ComplDialogEntity is assembled through its no-argument constructor and setters; the
            // dialog may be null while the lists are always non-null.
            _result = new ComplDialogEntity();
            _result.setDialog(_tmpDialog);
            _result.setActivities(_tmpActivitiesCollection);
            _result.setCourseDialogActivities(_tmpCourseDialogActivitiesCollection);
            _result.setLines(_tmpLinesCollection);
            _result.setGoals(_tmpGoalsCollection);
            _result.setTopics(_tmpTopicsCollection);
            _result.setActivityTests(_tmpActivityTestsCollection);
            _result.setAssets(_tmpAssetsCollection);
          } else {
            _result = null;
          }
          // No matching dialog makes the Single fail with EmptyResultSetException, just as getById
          // does.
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
        _statement.release();
      }
    });
  }

  // Same assembly as the single-id version, but for several dialogs at once; it returns a list and
  // does not fail when nothing matches.
  @Override
  public Single<List<ComplDialogEntity>> getComplDialogById(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM dialog");
    _stringBuilder.append("\n");
    // The IN clause gets one placeholder per id; for ids [4, 9, 12] the SQL ends with IN (?,?,?)
    // and three arguments are bound.
    _stringBuilder.append("        WHERE dialogId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order; a null element binds NULL, and since NULL never equals any
    // value through IN, it matches no row.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<ComplDialogEntity>>() {
      @Override
      public List<ComplDialogEntity> call() throws Exception {
        // The copy flag is true because the cursor is walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogId");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
          final int _cursorIndexOfPopularityWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "popularityWeight");
          final int _cursorIndexOfViewCountsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCountsTotal");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfMediumVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumVideoUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDetailsUrl");
          final int _cursorIndexOfCliplistOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "cliplistOnly");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDateFirstPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstPublished");
          final int _cursorIndexOfGoalIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "goalIDs");
          final int _cursorIndexOfPromotionalDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionalDialog");
          final int _cursorIndexOfChannelOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "channelOnly");
          final int _cursorIndexOfDifficultyLevelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevelDescription");
          final int _cursorIndexOfSeriesThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesThumbnailUrl");
          final int _cursorIndexOfSlowSpeakAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "slowSpeakAudioUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfDialogMAAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogMAAudioUrl");
          final int _cursorIndexOfSmallVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallVideoUrl");
          final int _cursorIndexOfFeaturedWordsOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWordsOnly");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfFeaturedWordsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredWordsLocked");
          final int _cursorIndexOfDialogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogUrl");
          final int _cursorIndexOfInSite = CursorUtil.getColumnIndexOrThrow(_cursor, "inSite");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfStatusPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "statusPublished");
          final int _cursorIndexOfFeaturePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featurePictureUrl");
          final int _cursorIndexOfLargeVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "largeVideoUrl");
          final int _cursorIndexOfHVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hVideoUrl");
          final int _cursorIndexOfDemoPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "demoPictureUrl");
          final LongSparseArray<ArrayList<ActivityEntity>> _collectionactivity = new LongSparseArray<ArrayList<ActivityEntity>>();
          final LongSparseArray<ArrayList<ActivityEntity>> _collectionactivity_1 = new LongSparseArray<ArrayList<ActivityEntity>>();
          final LongSparseArray<ArrayList<ComplLineEntity>> _collectionline = new LongSparseArray<ArrayList<ComplLineEntity>>();
          final LongSparseArray<ArrayList<GoalEntity>> _collectiongoal = new LongSparseArray<ArrayList<GoalEntity>>();
          final LongSparseArray<ArrayList<TopicEntity>> _collectiontopic = new LongSparseArray<ArrayList<TopicEntity>>();
          final LongSparseArray<ArrayList<ComplActivityTestEntity>> _collectionactivityTest = new LongSparseArray<ArrayList<ComplActivityTestEntity>>();
          final LongSparseArray<ArrayList<DialogAssetEntity>> _collectiondialogAsset = new LongSparseArray<ArrayList<DialogAssetEntity>>();
          // First pass over all returned rows: each distinct dialogId gets one empty list per
          // relation map; a repeated id reuses the list already stored.
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<ActivityEntity> _tmpRelation = _collectionactivity.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ActivityEntity>();
                _collectionactivity.put(_tmpKey, _tmpRelation);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<ActivityEntity> _tmpRelation_1 = _collectionactivity_1.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<ActivityEntity>();
                _collectionactivity_1.put(_tmpKey_1, _tmpRelation_1);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<ComplLineEntity> _tmpRelation_2 = _collectionline.get(_tmpKey_2);
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = new ArrayList<ComplLineEntity>();
                _collectionline.put(_tmpKey_2, _tmpRelation_2);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<GoalEntity> _tmpRelation_3 = _collectiongoal.get(_tmpKey_3);
              if (_tmpRelation_3 == null) {
                _tmpRelation_3 = new ArrayList<GoalEntity>();
                _collectiongoal.put(_tmpKey_3, _tmpRelation_3);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<TopicEntity> _tmpRelation_4 = _collectiontopic.get(_tmpKey_4);
              if (_tmpRelation_4 == null) {
                _tmpRelation_4 = new ArrayList<TopicEntity>();
                _collectiontopic.put(_tmpKey_4, _tmpRelation_4);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<ComplActivityTestEntity> _tmpRelation_5 = _collectionactivityTest.get(_tmpKey_5);
              if (_tmpRelation_5 == null) {
                _tmpRelation_5 = new ArrayList<ComplActivityTestEntity>();
                _collectionactivityTest.put(_tmpKey_5, _tmpRelation_5);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfDialogId);
              ArrayList<DialogAssetEntity> _tmpRelation_6 = _collectiondialogAsset.get(_tmpKey_6);
              if (_tmpRelation_6 == null) {
                _tmpRelation_6 = new ArrayList<DialogAssetEntity>();
                _collectiondialogAsset.put(_tmpKey_6, _tmpRelation_6);
              }
            }
          }
          // The rewind is required here: the build loop below advances with moveToNext, and
          // without it that loop would start past the last row and return an empty list.
          _cursor.moveToPosition(-1);
          __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity(_collectionactivity);
          __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity_1(_collectionactivity_1);
          __fetchRelationshiplineAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplLineEntity(_collectionline);
          __fetchRelationshipgoalAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityGoalEntity(_collectiongoal);
          __fetchRelationshiptopicAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityTopicEntity(_collectiontopic);
          __fetchRelationshipactivityTestAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplActivityTestEntity(_collectionactivityTest);
          __fetchRelationshipdialogAssetAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogAssetEntity(_collectiondialogAsset);
          // The list is sized to the row count, and there is one result entry per returned row.
          final List<ComplDialogEntity> _result = new ArrayList<ComplDialogEntity>(_cursor.getCount());
          // Second pass builds results in cursor order; the query has no ORDER BY, so results do
          // not follow the order of the ids argument, and duplicate ids do not produce duplicate
          // entries.
          while(_cursor.moveToNext()) {
            final ComplDialogEntity _item;
            final DialogEntity _tmpDialog;
            // As in the single version, the dialog is null only when all 32 columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfPopularityWeight) && _cursor.isNull(_cursorIndexOfViewCountsTotal) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfMediumVideoUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfVideoDetailsUrl) && _cursor.isNull(_cursorIndexOfCliplistOnly) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfDateFirstPublished) && _cursor.isNull(_cursorIndexOfGoalIDs) && _cursor.isNull(_cursorIndexOfPromotionalDialog) && _cursor.isNull(_cursorIndexOfChannelOnly) && _cursor.isNull(_cursorIndexOfDifficultyLevelDescription) && _cursor.isNull(_cursorIndexOfSeriesThumbnailUrl) && _cursor.isNull(_cursorIndexOfSlowSpeakAudioUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfDialogMAAudioUrl) && _cursor.isNull(_cursorIndexOfSmallVideoUrl) && _cursor.isNull(_cursorIndexOfFeaturedWordsOnly) && _cursor.isNull(_cursorIndexOfDateModified) && _cursor.isNull(_cursorIndexOfFeaturedWordsLocked) && _cursor.isNull(_cursorIndexOfDialogUrl) && _cursor.isNull(_cursorIndexOfInSite) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfStatusPublished) && _cursor.isNull(_cursorIndexOfFeaturePictureUrl) && _cursor.isNull(_cursorIndexOfLargeVideoUrl) && _cursor.isNull(_cursorIndexOfHVideoUrl) && _cursor.isNull(_cursorIndexOfDemoPictureUrl))) {
              final long _tmpDialogId;
              _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
              final String _tmpCopyright;
              if (_cursor.isNull(_cursorIndexOfCopyright)) {
                _tmpCopyright = null;
              } else {
                _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
              }
              final double _tmpPopularityWeight;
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
              final String _tmpGoalIDs;
              if (_cursor.isNull(_cursorIndexOfGoalIDs)) {
                _tmpGoalIDs = null;
              } else {
                _tmpGoalIDs = _cursor.getString(_cursorIndexOfGoalIDs);
              }
              final List<Integer> _tmpQGoalIDs;
              _tmpQGoalIDs = ListConverter.INSTANCE.fromStringToListInt(_tmpGoalIDs);
              final boolean _tmpPromotionalDialog;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPromotionalDialog);
              _tmpPromotionalDialog = _tmp_1 != 0;
              final boolean _tmpChannelOnly;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfChannelOnly);
              _tmpChannelOnly = _tmp_2 != 0;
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
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfFeaturedWordsOnly);
              _tmpFeaturedWordsOnly = _tmp_3 != 0;
              final String _tmpDateModified;
              if (_cursor.isNull(_cursorIndexOfDateModified)) {
                _tmpDateModified = null;
              } else {
                _tmpDateModified = _cursor.getString(_cursorIndexOfDateModified);
              }
              final boolean _tmpFeaturedWordsLocked;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfFeaturedWordsLocked);
              _tmpFeaturedWordsLocked = _tmp_4 != 0;
              final String _tmpDialogUrl;
              if (_cursor.isNull(_cursorIndexOfDialogUrl)) {
                _tmpDialogUrl = null;
              } else {
                _tmpDialogUrl = _cursor.getString(_cursorIndexOfDialogUrl);
              }
              final boolean _tmpInSite;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfInSite);
              _tmpInSite = _tmp_5 != 0;
              final int _tmpDifficulty;
              _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
              final boolean _tmpStatusPublished;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfStatusPublished);
              _tmpStatusPublished = _tmp_6 != 0;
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
              _tmpDialog = new DialogEntity(_tmpDialogId,_tmpCopyright,_tmpPopularityWeight,_tmpViewCountsTotal,_tmpKeywords,_tmpMediumVideoUrl,_tmpDescription,_tmpVideoDetailsUrl,_tmpCliplistOnly,_tmpTitle,_tmpDuration,_tmpDateFirstPublished,_tmpQGoalIDs,_tmpPromotionalDialog,_tmpChannelOnly,_tmpDifficultyLevelDescription,_tmpSeriesThumbnailUrl,_tmpSlowSpeakAudioUrl,_tmpThumbnailUrl,_tmpDialogMAAudioUrl,_tmpSmallVideoUrl,_tmpFeaturedWordsOnly,_tmpDateModified,_tmpFeaturedWordsLocked,_tmpDialogUrl,_tmpInSite,_tmpDifficulty,_tmpStatusPublished,_tmpFeaturePictureUrl,_tmpLargeVideoUrl,_tmpHVideoUrl,_tmpDemoPictureUrl);
            } else {
              _tmpDialog = null;
            }
            // Relation lists are looked up by the same dialogId used in the first pass, so each
            // item gets the lists its helper filled, or an empty list when the id was NULL.
            ArrayList<ActivityEntity> _tmpActivitiesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpActivitiesCollection = _collectionactivity.get(_tmpKey_7);
            }
            if(_tmpActivitiesCollection == null) {
              _tmpActivitiesCollection = new ArrayList<ActivityEntity>();
            }
            ArrayList<ActivityEntity> _tmpCourseDialogActivitiesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpCourseDialogActivitiesCollection = _collectionactivity_1.get(_tmpKey_8);
            }
            if(_tmpCourseDialogActivitiesCollection == null) {
              _tmpCourseDialogActivitiesCollection = new ArrayList<ActivityEntity>();
            }
            ArrayList<ComplLineEntity> _tmpLinesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpLinesCollection = _collectionline.get(_tmpKey_9);
            }
            if(_tmpLinesCollection == null) {
              _tmpLinesCollection = new ArrayList<ComplLineEntity>();
            }
            ArrayList<GoalEntity> _tmpGoalsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpGoalsCollection = _collectiongoal.get(_tmpKey_10);
            }
            if(_tmpGoalsCollection == null) {
              _tmpGoalsCollection = new ArrayList<GoalEntity>();
            }
            ArrayList<TopicEntity> _tmpTopicsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpTopicsCollection = _collectiontopic.get(_tmpKey_11);
            }
            if(_tmpTopicsCollection == null) {
              _tmpTopicsCollection = new ArrayList<TopicEntity>();
            }
            ArrayList<ComplActivityTestEntity> _tmpActivityTestsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_12;
              _tmpKey_12 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpActivityTestsCollection = _collectionactivityTest.get(_tmpKey_12);
            }
            if(_tmpActivityTestsCollection == null) {
              _tmpActivityTestsCollection = new ArrayList<ComplActivityTestEntity>();
            }
            ArrayList<DialogAssetEntity> _tmpAssetsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfDialogId)) {
              final long _tmpKey_13;
              _tmpKey_13 = _cursor.getLong(_cursorIndexOfDialogId);
              _tmpAssetsCollection = _collectiondialogAsset.get(_tmpKey_13);
            }
            if(_tmpAssetsCollection == null) {
              _tmpAssetsCollection = new ArrayList<DialogAssetEntity>();
            }
            _item = new ComplDialogEntity();
            _item.setDialog(_tmpDialog);
            _item.setActivities(_tmpActivitiesCollection);
            _item.setCourseDialogActivities(_tmpCourseDialogActivitiesCollection);
            _item.setLines(_tmpLinesCollection);
            _item.setGoals(_tmpGoalsCollection);
            _item.setTopics(_tmpTopicsCollection);
            _item.setActivityTests(_tmpActivityTestsCollection);
            _item.setAssets(_tmpAssetsCollection);
            // A dialog that matched no row simply does not appear; zero matches give an empty list
            // rather than an error.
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

  // Reports that no extra type-converter classes have to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each dialogId's list with activities linked through the dialogActivity junction table;
  // the lists come from the caller's map and are mutated in place, nothing is returned.
  private void __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity(
      final LongSparseArray<ArrayList<ActivityEntity>> _map) {
    // An empty map runs no query at all, which also avoids building an IN clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches of 999 keys to stay under the SQLite bind-argument limit
    if (_map.size() > 999) {
      // The chunk map holds the very same list objects as _map, so rows appended while handling a
      // chunk land in the caller's lists; for example 2500 keys are handled as chunks of 999, 999
      // and 502.
      LongSparseArray<ArrayList<ActivityEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once, and a fresh map is started for the next keys.
        if(_tmpIndex == 999) {
          __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partly filled chunk; when the size is an exact multiple of 999 the
      // counter is 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The select list holds six activity columns at positions 0..5 and the junction's dialogId at
    // position 6; the fixed indices below depend on this order.
    _stringBuilder.append("SELECT `activity`.`activityId` AS `activityId`,`activity`.`activityPoints` AS `activityPoints`,`activity`.`activityTypeId` AS `activityTypeId`,`activity`.`activityTypeVariantId` AS `activityTypeVariantId`,`activity`.`thumbnailURL` AS `thumbnailURL`,`activity`.`metadataTitle` AS `metadataTitle`,_junction.`dialogId` FROM `dialogActivity` AS _junction INNER JOIN `activity` ON (_junction.`activityId` = `activity`.`activityId`) WHERE _junction.`dialogId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the map in ascending key order, so each distinct dialogId is bound exactly once.
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is false because this helper makes a single forward pass and has no nested
    // relation.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`dialogId`;
      final int _itemKeyIndex = 6;
      // Positions are fixed instead of looked up by name, so they must change together with the
      // select list above.
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfActivityPoints = 1;
      final int _cursorIndexOfActivityTypeId = 2;
      final int _cursorIndexOfActivityTypeVariantId = 3;
      final int _cursorIndexOfThumbnailURL = 4;
      final int _cursorIndexOfMetadataTitle = 5;
      while(_cursor.moveToNext()) {
        // Junction rows with a NULL dialogId cannot be assigned to any dialog and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose dialogId is not in the map is ignored; an activity linked to two requested
        // dialogs is appended to both lists as two separate objects.
        final ArrayList<ActivityEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityEntity _item_1;
          final long _tmpActivityId;
          _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
          final int _tmpActivityPoints;
          _tmpActivityPoints = _cursor.getInt(_cursorIndexOfActivityPoints);
          final long _tmpActivityTypeId;
          _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
          final int _tmpActivityTypeVariantId;
          _tmpActivityTypeVariantId = _cursor.getInt(_cursorIndexOfActivityTypeVariantId);
          final String _tmpThumbnailURL;
          if (_cursor.isNull(_cursorIndexOfThumbnailURL)) {
            _tmpThumbnailURL = null;
          } else {
            _tmpThumbnailURL = _cursor.getString(_cursorIndexOfThumbnailURL);
          }
          final String _tmpMetadataTitle;
          if (_cursor.isNull(_cursorIndexOfMetadataTitle)) {
            _tmpMetadataTitle = null;
          } else {
            _tmpMetadataTitle = _cursor.getString(_cursorIndexOfMetadataTitle);
          }
          // ActivityEntity is filled through setters, one per selected column.
          _item_1 = new ActivityEntity();
          _item_1.setActivityId(_tmpActivityId);
          _item_1.setActivityPoints(_tmpActivityPoints);
          _item_1.setActivityTypeId(_tmpActivityTypeId);
          _item_1.setActivityTypeVariantId(_tmpActivityTypeVariantId);
          _item_1.setThumbnailURL(_tmpThumbnailURL);
          _item_1.setMetadataTitle(_tmpMetadataTitle);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same pattern as the dialogActivity helper, but it reads the courseUnitActivity junction; its
  // lists become the courseDialogActivities of each dialog.
  private void __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity_1(
      final LongSparseArray<ArrayList<ActivityEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks share their list objects with _map, so filling a chunk fills the caller's lists as
    // well.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ActivityEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Differs from the previous helper's query only in the junction table name; the column
    // positions, including dialogId at 6, are the same.
    _stringBuilder.append("SELECT `activity`.`activityId` AS `activityId`,`activity`.`activityPoints` AS `activityPoints`,`activity`.`activityTypeId` AS `activityTypeId`,`activity`.`activityTypeVariantId` AS `activityTypeVariantId`,`activity`.`thumbnailURL` AS `thumbnailURL`,`activity`.`metadataTitle` AS `metadataTitle`,_junction.`dialogId` FROM `courseUnitActivity` AS _junction INNER JOIN `activity` ON (_junction.`activityId` = `activity`.`activityId`) WHERE _junction.`dialogId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`dialogId`;
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfActivityPoints = 1;
      final int _cursorIndexOfActivityTypeId = 2;
      final int _cursorIndexOfActivityTypeVariantId = 3;
      final int _cursorIndexOfThumbnailURL = 4;
      final int _cursorIndexOfMetadataTitle = 5;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ActivityEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityEntity _item_1;
          final long _tmpActivityId;
          _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
          final int _tmpActivityPoints;
          _tmpActivityPoints = _cursor.getInt(_cursorIndexOfActivityPoints);
          final long _tmpActivityTypeId;
          _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
          final int _tmpActivityTypeVariantId;
          _tmpActivityTypeVariantId = _cursor.getInt(_cursorIndexOfActivityTypeVariantId);
          final String _tmpThumbnailURL;
          if (_cursor.isNull(_cursorIndexOfThumbnailURL)) {
            _tmpThumbnailURL = null;
          } else {
            _tmpThumbnailURL = _cursor.getString(_cursorIndexOfThumbnailURL);
          }
          final String _tmpMetadataTitle;
          if (_cursor.isNull(_cursorIndexOfMetadataTitle)) {
            _tmpMetadataTitle = null;
          } else {
            _tmpMetadataTitle = _cursor.getString(_cursorIndexOfMetadataTitle);
          }
          _item_1 = new ActivityEntity();
          _item_1.setActivityId(_tmpActivityId);
          _item_1.setActivityPoints(_tmpActivityPoints);
          _item_1.setActivityTypeId(_tmpActivityTypeId);
          _item_1.setActivityTypeVariantId(_tmpActivityTypeVariantId);
          _item_1.setThumbnailURL(_tmpThumbnailURL);
          _item_1.setMetadataTitle(_tmpMetadataTitle);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each line's word list through the lineWord junction; keys are lineIds, supplied by the
  // line helper.
  private void __fetchRelationshipwordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityWordEntity(
      final LongSparseArray<ArrayList<WordEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks of 999 line ids reuse the caller's lists, as in the other list-valued helpers.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<WordEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WordEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipwordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityWordEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WordEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipwordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityWordEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 21 word columns at positions 0..20 and the junction lineId at position 21.
    _stringBuilder.append("SELECT `word`.`wordId` AS `wordId`,`word`.`pronunciation` AS `pronunciation`,`word`.`wordRootId` AS `wordRootId`,`word`.`orthography` AS `orthography`,`word`.`difficultyLevel` AS `difficultyLevel`,`word`.`partOfSpeech` AS `partOfSpeech`,`word`.`cliplistCount` AS `cliplistCount`,`word`.`jsonType` AS `jsonType`,`word`.`usageCount` AS `usageCount`,`word`.`example` AS `example`,`word`.`excluded` AS `excluded`,`word`.`sequence` AS `sequence`,`word`.`audioUrl` AS `audioUrl`,`word`.`wordRootOrthography` AS `wordRootOrthography`,`word`.`wordRootDefinitionId` AS `wordRootDefinitionId`,`word`.`wordInstanceId` AS `wordInstanceId`,`word`.`definition` AS `definition`,`word`.`wordHeadId` AS `wordHeadId`,`word`.`thumbnailUrl` AS `thumbnailUrl`,`word`.`isStudiable` AS `isStudiable`,`word`.`featured` AS `featured`,_junction.`lineId` FROM `lineWord` AS _junction INNER JOIN `word` ON (_junction.`wordId` = `word`.`wordId`) WHERE _junction.`lineId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`lineId`;
      final int _itemKeyIndex = 21;
      final int _cursorIndexOfWordId = 0;
      final int _cursorIndexOfPronunciation = 1;
      final int _cursorIndexOfWordRootId = 2;
      final int _cursorIndexOfOrthography = 3;
      final int _cursorIndexOfDifficultyLevel = 4;
      final int _cursorIndexOfPartOfSpeech = 5;
      final int _cursorIndexOfCliplistCount = 6;
      final int _cursorIndexOfJsonType = 7;
      final int _cursorIndexOfUsageCount = 8;
      final int _cursorIndexOfExample = 9;
      final int _cursorIndexOfExcluded = 10;
      final int _cursorIndexOfSequence = 11;
      final int _cursorIndexOfAudioUrl = 12;
      final int _cursorIndexOfWordRootOrthography = 13;
      final int _cursorIndexOfWordRootDefinitionId = 14;
      final int _cursorIndexOfWordInstanceId = 15;
      final int _cursorIndexOfDefinition = 16;
      final int _cursorIndexOfWordHeadId = 17;
      final int _cursorIndexOfThumbnailUrl = 18;
      final int _cursorIndexOfIsStudiable = 19;
      final int _cursorIndexOfFeatured = 20;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<WordEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WordEntity _item_1;
          // wordId is a text column here, so it is read as a nullable String rather than a number.
          final String _tmpWordId;
          if (_cursor.isNull(_cursorIndexOfWordId)) {
            _tmpWordId = null;
          } else {
            _tmpWordId = _cursor.getString(_cursorIndexOfWordId);
          }
          final String _tmpPronunciation;
          if (_cursor.isNull(_cursorIndexOfPronunciation)) {
            _tmpPronunciation = null;
          } else {
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
          }
          final long _tmpWordRootId;
          _tmpWordRootId = _cursor.getLong(_cursorIndexOfWordRootId);
          final String _tmpOrthography;
          if (_cursor.isNull(_cursorIndexOfOrthography)) {
            _tmpOrthography = null;
          } else {
            _tmpOrthography = _cursor.getString(_cursorIndexOfOrthography);
          }
          final int _tmpDifficultyLevel;
          _tmpDifficultyLevel = _cursor.getInt(_cursorIndexOfDifficultyLevel);
          final String _tmpPartOfSpeech;
          if (_cursor.isNull(_cursorIndexOfPartOfSpeech)) {
            _tmpPartOfSpeech = null;
          } else {
            _tmpPartOfSpeech = _cursor.getString(_cursorIndexOfPartOfSpeech);
          }
          final int _tmpCliplistCount;
          _tmpCliplistCount = _cursor.getInt(_cursorIndexOfCliplistCount);
          final String _tmpJsonType;
          if (_cursor.isNull(_cursorIndexOfJsonType)) {
            _tmpJsonType = null;
          } else {
            _tmpJsonType = _cursor.getString(_cursorIndexOfJsonType);
          }
          final int _tmpUsageCount;
          _tmpUsageCount = _cursor.getInt(_cursorIndexOfUsageCount);
          final String _tmpExample;
          if (_cursor.isNull(_cursorIndexOfExample)) {
            _tmpExample = null;
          } else {
            _tmpExample = _cursor.getString(_cursorIndexOfExample);
          }
          // excluded, isStudiable and featured are stored as integers; any non-zero value reads as
          // true.
          final boolean _tmpExcluded;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExcluded);
          _tmpExcluded = _tmp != 0;
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpAudioUrl;
          if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
            _tmpAudioUrl = null;
          } else {
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
          }
          final String _tmpWordRootOrthography;
          if (_cursor.isNull(_cursorIndexOfWordRootOrthography)) {
            _tmpWordRootOrthography = null;
          } else {
            _tmpWordRootOrthography = _cursor.getString(_cursorIndexOfWordRootOrthography);
          }
          final long _tmpWordRootDefinitionId;
          _tmpWordRootDefinitionId = _cursor.getLong(_cursorIndexOfWordRootDefinitionId);
          final long _tmpWordInstanceId;
          _tmpWordInstanceId = _cursor.getLong(_cursorIndexOfWordInstanceId);
          final String _tmpDefinition;
          if (_cursor.isNull(_cursorIndexOfDefinition)) {
            _tmpDefinition = null;
          } else {
            _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
          }
          final long _tmpWordHeadId;
          _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
          final String _tmpThumbnailUrl;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          final boolean _tmpIsStudiable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsStudiable);
          _tmpIsStudiable = _tmp_1 != 0;
          final boolean _tmpFeatured;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
          _tmpFeatured = _tmp_2 != 0;
          _item_1 = new WordEntity();
          _item_1.setWordId(_tmpWordId);
          _item_1.setPronunciation(_tmpPronunciation);
          _item_1.setWordRootId(_tmpWordRootId);
          _item_1.setOrthography(_tmpOrthography);
          _item_1.setDifficultyLevel(_tmpDifficultyLevel);
          _item_1.setPartOfSpeech(_tmpPartOfSpeech);
          _item_1.setCliplistCount(_tmpCliplistCount);
          _item_1.setJsonType(_tmpJsonType);
          _item_1.setUsageCount(_tmpUsageCount);
          _item_1.setExample(_tmpExample);
          _item_1.setExcluded(_tmpExcluded);
          _item_1.setSequence(_tmpSequence);
          _item_1.setAudioUrl(_tmpAudioUrl);
          _item_1.setWordRootOrthography(_tmpWordRootOrthography);
          _item_1.setWordRootDefinitionId(_tmpWordRootDefinitionId);
          _item_1.setWordInstanceId(_tmpWordInstanceId);
          _item_1.setDefinition(_tmpDefinition);
          _item_1.setWordHeadId(_tmpWordHeadId);
          _item_1.setThumbnailUrl(_tmpThumbnailUrl);
          // The isStudiable column is written through setStudiable.
          _item_1.setStudiable(_tmpIsStudiable);
          _item_1.setFeatured(_tmpFeatured);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-one relation: each lineId maps to a single CharacterEntity rather than a list; the
  // caller seeds every key with a null value that this helper replaces.
  private void __fetchRelationshipcharacterAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityCharacterEntity(
      final LongSparseArray<CharacterEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<CharacterEntity> _tmpInnerMap = new LongSparseArray<CharacterEntity>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        // Chunk maps get the keys only, with null values, because results are new objects put into
        // the chunk rather than appended to shared lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipcharacterAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityCharacterEntity(_tmpInnerMap);
          // putAll copies each chunk's characters back into _map; keys that got no character keep
          // their null value. Example: 1200 lines give chunks of 999 and 201, each merged back
          // after its query.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CharacterEntity>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcharacterAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityCharacterEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins lineCharacter to character; the five character columns are at 0..4 and the junction
    // lineId at 5.
    _stringBuilder.append("SELECT `character`.`characterId` AS `characterId`,`character`.`name` AS `name`,`character`.`description` AS `description`,`character`.`age` AS `age`,`character`.`gender` AS `gender`,_junction.`lineId` FROM `lineCharacter` AS _junction INNER JOIN `character` ON (_junction.`characterId` = `character`.`characterId`) WHERE _junction.`lineId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`lineId`;
      final int _itemKeyIndex = 5;
      final int _cursorIndexOfCharacterId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfAge = 3;
      final int _cursorIndexOfGender = 4;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey is used because the seeded values are null, so a get would not tell a
        // requested key from an unknown one; if a line has several character rows, each put
        // overwrites the last and the final row read wins.
        if (_map.containsKey(_tmpKey)) {
          final CharacterEntity _item_1;
          final long _tmpCharacterId;
          _tmpCharacterId = _cursor.getLong(_cursorIndexOfCharacterId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpAge;
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
          final int _tmpGender;
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
          // CharacterEntity is built through its constructor, in column order.
          _item_1 = new CharacterEntity(_tmpCharacterId,_tmpName,_tmpDescription,_tmpAge,_tmpGender);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills featured-word lists keyed by the featuredWord table's own dialogLineId column, with no
  // junction table.
  private void __fetchRelationshipfeaturedWordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityFeaturedWordEntity(
      final LongSparseArray<ArrayList<FeaturedWordEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<FeaturedWordEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<FeaturedWordEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipfeaturedWordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityFeaturedWordEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FeaturedWordEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipfeaturedWordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityFeaturedWordEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `featureWordId`,`dialogLineId`,`wordRootId`,`wordHeadId`,`wordInstanceId` FROM `featuredWord` WHERE `dialogLineId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; if it were absent, the helper returns at once and every
      // list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dialogLineId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the select list, with dialogLineId at position 1.
      final int _cursorIndexOfFeatureWordId = 0;
      final int _cursorIndexOfDialogLineId = 1;
      final int _cursorIndexOfWordRootId = 2;
      final int _cursorIndexOfWordHeadId = 3;
      final int _cursorIndexOfWordInstanceId = 4;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FeaturedWordEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FeaturedWordEntity _item_1;
          final String _tmpFeatureWordId;
          if (_cursor.isNull(_cursorIndexOfFeatureWordId)) {
            _tmpFeatureWordId = null;
          } else {
            _tmpFeatureWordId = _cursor.getString(_cursorIndexOfFeatureWordId);
          }
          final long _tmpDialogLineId;
          _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
          final long _tmpWordRootId;
          _tmpWordRootId = _cursor.getLong(_cursorIndexOfWordRootId);
          final long _tmpWordHeadId;
          _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
          final long _tmpWordInstanceId;
          _tmpWordInstanceId = _cursor.getLong(_cursorIndexOfWordInstanceId);
          // The constructor arguments follow the select column order, with featureWordId first as
          // a nullable String.
          _item_1 = new FeaturedWordEntity(_tmpFeatureWordId,_tmpDialogLineId,_tmpWordRootId,_tmpWordHeadId,_tmpWordInstanceId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same shape as the featuredWord helper, reading courseDialogFeaturedWord rows by dialogLineId;
  // unitId is loaded but not used to filter.
  private void __fetchRelationshipcourseDialogFeaturedWordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityCourseDialogFeaturedWordEntity(
      final LongSparseArray<ArrayList<CourseDialogFeaturedWordEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CourseDialogFeaturedWordEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CourseDialogFeaturedWordEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipcourseDialogFeaturedWordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityCourseDialogFeaturedWordEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CourseDialogFeaturedWordEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcourseDialogFeaturedWordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityCourseDialogFeaturedWordEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `courseDialogFeaturedWordId`,`unitId`,`dialogLineId`,`wordRootId`,`wordHeadId`,`wordInstanceId` FROM `courseDialogFeaturedWord` WHERE `dialogLineId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Key column is looked up by name, and a missing column ends the helper with the lists
      // untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dialogLineId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCourseDialogFeaturedWordId = 0;
      final int _cursorIndexOfUnitId = 1;
      final int _cursorIndexOfDialogLineId = 2;
      final int _cursorIndexOfWordRootId = 3;
      final int _cursorIndexOfWordHeadId = 4;
      final int _cursorIndexOfWordInstanceId = 5;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CourseDialogFeaturedWordEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CourseDialogFeaturedWordEntity _item_1;
          final String _tmpCourseDialogFeaturedWordId;
          if (_cursor.isNull(_cursorIndexOfCourseDialogFeaturedWordId)) {
            _tmpCourseDialogFeaturedWordId = null;
          } else {
            _tmpCourseDialogFeaturedWordId = _cursor.getString(_cursorIndexOfCourseDialogFeaturedWordId);
          }
          final long _tmpUnitId;
          _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
          final long _tmpDialogLineId;
          _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
          final long _tmpWordRootId;
          _tmpWordRootId = _cursor.getLong(_cursorIndexOfWordRootId);
          final long _tmpWordHeadId;
          _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
          final long _tmpWordInstanceId;
          _tmpWordInstanceId = _cursor.getLong(_cursorIndexOfWordInstanceId);
          _item_1 = new CourseDialogFeaturedWordEntity(_tmpCourseDialogFeaturedWordId,_tmpUnitId,_tmpDialogLineId,_tmpWordRootId,_tmpWordHeadId,_tmpWordInstanceId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each dialog's line list with ComplLineEntity objects, each carrying its line row plus
  // words, a character and two kinds of featured words loaded by nested helpers.
  private void __fetchRelationshiplineAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplLineEntity(
      final LongSparseArray<ArrayList<ComplLineEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking keeps the caller's lists shared, so lines for every chunk land in the right dialog.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ComplLineEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ComplLineEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshiplineAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplLineEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ComplLineEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiplineAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplLineEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the line table directly by dialogId; lineId is column 0, which the nested relations
    // use as their key.
    _stringBuilder.append("SELECT `lineId`,`cueStart`,`cueEnd`,`slowSpeakEnd`,`dialogId`,`pointsMax`,`sequence`,`transcript`,`videoUrl`,`dialogTitle`,`slowSpeakStart`,`thumbnailUrl`,`translation` FROM `line` WHERE `dialogId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true because the cursor is walked once for line ids and again to build
    // lines.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dialogId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Four maps keyed by lineId, one per nested relation of a line.
      final LongSparseArray<ArrayList<WordEntity>> _collectionWords = new LongSparseArray<ArrayList<WordEntity>>();
      final LongSparseArray<CharacterEntity> _collectionCharacter = new LongSparseArray<CharacterEntity>();
      final LongSparseArray<ArrayList<FeaturedWordEntity>> _collectionFeaturedWords = new LongSparseArray<ArrayList<FeaturedWordEntity>>();
      final LongSparseArray<ArrayList<CourseDialogFeaturedWordEntity>> _collectionCourseFeaturedWords = new LongSparseArray<ArrayList<CourseDialogFeaturedWordEntity>>();
      // First pass registers every non-null lineId (column 0) in all four nested maps.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(0)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(0);
          ArrayList<WordEntity> _tmpRelation = _collectionWords.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<WordEntity>();
            _collectionWords.put(_tmpKey, _tmpRelation);
          }
        }
        if (!_cursor.isNull(0)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(0);
          CharacterEntity _item_1 = _collectionCharacter.get(_tmpKey_1);
          // The character map gets an explicit null value so the key exists; the character
          // helper's containsKey check relies on that.
          if (_item_1 == null) {
            _item_1 = null;
            _collectionCharacter.put(_tmpKey_1, _item_1);
          }
        }
        if (!_cursor.isNull(0)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(0);
          ArrayList<FeaturedWordEntity> _tmpRelation_1 = _collectionFeaturedWords.get(_tmpKey_2);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<FeaturedWordEntity>();
            _collectionFeaturedWords.put(_tmpKey_2, _tmpRelation_1);
          }
        }
        if (!_cursor.isNull(0)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(0);
          ArrayList<CourseDialogFeaturedWordEntity> _tmpRelation_2 = _collectionCourseFeaturedWords.get(_tmpKey_3);
          if (_tmpRelation_2 == null) {
            _tmpRelation_2 = new ArrayList<CourseDialogFeaturedWordEntity>();
            _collectionCourseFeaturedWords.put(_tmpKey_3, _tmpRelation_2);
          }
        }
      }
      // The rewind is required because the build loop below uses moveToNext; without it no line
      // would be added.
      _cursor.moveToPosition(-1);
      // Nested relations are loaded before lines are built, so the lists and characters attached
      // below are already complete; each call adds at least one more query per chunk of 999 lines.
      __fetchRelationshipwordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityWordEntity(_collectionWords);
      __fetchRelationshipcharacterAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityCharacterEntity(_collectionCharacter);
      __fetchRelationshipfeaturedWordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityFeaturedWordEntity(_collectionFeaturedWords);
      __fetchRelationshipcourseDialogFeaturedWordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityCourseDialogFeaturedWordEntity(_collectionCourseFeaturedWords);
      final int _cursorIndexOfLineId = 0;
      final int _cursorIndexOfCueStart = 1;
      final int _cursorIndexOfCueEnd = 2;
      final int _cursorIndexOfSlowSpeakEnd = 3;
      final int _cursorIndexOfDialogId = 4;
      final int _cursorIndexOfPointsMax = 5;
      final int _cursorIndexOfSequence = 6;
      final int _cursorIndexOfTranscript = 7;
      final int _cursorIndexOfVideoUrl = 8;
      final int _cursorIndexOfDialogTitle = 9;
      final int _cursorIndexOfSlowSpeakStart = 10;
      final int _cursorIndexOfThumbnailUrl = 11;
      final int _cursorIndexOfTranslation = 12;
      // Second pass: each line goes into the list of its dialogId, found through the name-based
      // key index.
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ComplLineEntity> _tmpRelation_3 = _map.get(_tmpKey_4);
        if (_tmpRelation_3 != null) {
          final ComplLineEntity _item_2;
          final LineEntity _tmpLine;
          // The embedded LineEntity is null only when all 13 line columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfLineId) && _cursor.isNull(_cursorIndexOfCueStart) && _cursor.isNull(_cursorIndexOfCueEnd) && _cursor.isNull(_cursorIndexOfSlowSpeakEnd) && _cursor.isNull(_cursorIndexOfDialogId) && _cursor.isNull(_cursorIndexOfPointsMax) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTranscript) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfDialogTitle) && _cursor.isNull(_cursorIndexOfSlowSpeakStart) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfTranslation))) {
            final long _tmpLineId;
            _tmpLineId = _cursor.getLong(_cursorIndexOfLineId);
            final long _tmpCueStart;
            _tmpCueStart = _cursor.getLong(_cursorIndexOfCueStart);
            final long _tmpCueEnd;
            _tmpCueEnd = _cursor.getLong(_cursorIndexOfCueEnd);
            final long _tmpSlowSpeakEnd;
            _tmpSlowSpeakEnd = _cursor.getLong(_cursorIndexOfSlowSpeakEnd);
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            final int _tmpPointsMax;
            _tmpPointsMax = _cursor.getInt(_cursorIndexOfPointsMax);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpTranscript;
            if (_cursor.isNull(_cursorIndexOfTranscript)) {
              _tmpTranscript = null;
            } else {
              _tmpTranscript = _cursor.getString(_cursorIndexOfTranscript);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpDialogTitle;
            if (_cursor.isNull(_cursorIndexOfDialogTitle)) {
              _tmpDialogTitle = null;
            } else {
              _tmpDialogTitle = _cursor.getString(_cursorIndexOfDialogTitle);
            }
            final long _tmpSlowSpeakStart;
            _tmpSlowSpeakStart = _cursor.getLong(_cursorIndexOfSlowSpeakStart);
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            _tmpLine = new LineEntity(_tmpLineId,_tmpCueStart,_tmpCueEnd,_tmpSlowSpeakEnd,_tmpDialogId,_tmpPointsMax,_tmpSequence,_tmpTranscript,_tmpVideoUrl,_tmpDialogTitle,_tmpSlowSpeakStart,_tmpThumbnailUrl,_tmpTranslation);
          } else {
            _tmpLine = null;
          }
          // Words come from the map by lineId, with an empty list as fallback so the setter never
          // gets null.
          ArrayList<WordEntity> _tmpWordsCollection = null;
          if (!_cursor.isNull(0)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(0);
            _tmpWordsCollection = _collectionWords.get(_tmpKey_5);
          }
          if(_tmpWordsCollection == null) {
            _tmpWordsCollection = new ArrayList<WordEntity>();
          }
          // Unlike the lists, the character has no fallback: a line with no lineCharacter row
          // keeps a null character.
          CharacterEntity _tmpCharacterCollection = null;
          if (!_cursor.isNull(0)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(0);
            _tmpCharacterCollection = _collectionCharacter.get(_tmpKey_6);
          }
          ArrayList<FeaturedWordEntity> _tmpFeaturedWordsCollection = null;
          if (!_cursor.isNull(0)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(0);
            _tmpFeaturedWordsCollection = _collectionFeaturedWords.get(_tmpKey_7);
          }
          if(_tmpFeaturedWordsCollection == null) {
            _tmpFeaturedWordsCollection = new ArrayList<FeaturedWordEntity>();
          }
          ArrayList<CourseDialogFeaturedWordEntity> _tmpCourseFeaturedWordsCollection = null;
          if (!_cursor.isNull(0)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(0);
            _tmpCourseFeaturedWordsCollection = _collectionCourseFeaturedWords.get(_tmpKey_8);
          }
          if(_tmpCourseFeaturedWordsCollection == null) {
            _tmpCourseFeaturedWordsCollection = new ArrayList<CourseDialogFeaturedWordEntity>();
          }
          // ComplLineEntity is built through setters and appended to the dialog's list in cursor
          // order.
          _item_2 = new ComplLineEntity();
          _item_2.setLine(_tmpLine);
          _item_2.setWords(_tmpWordsCollection);
          _item_2.setCharacter(_tmpCharacterCollection);
          _item_2.setFeaturedWords(_tmpFeaturedWordsCollection);
          _item_2.setCourseFeaturedWords(_tmpCourseFeaturedWordsCollection);
          _tmpRelation_3.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each dialog's goal list through the dialogGoal junction table.
  private void __fetchRelationshipgoalAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityGoalEntity(
      final LongSparseArray<ArrayList<GoalEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks share their list objects with _map, so goals for every chunk reach the caller's
    // lists.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<GoalEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<GoalEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipgoalAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityGoalEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GoalEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipgoalAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityGoalEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight goal columns at positions 0..7 and the junction dialogId at position 8.
    _stringBuilder.append("SELECT `goal`.`goalId` AS `goalId`,`goal`.`summary` AS `summary`,`goal`.`isCourseEnabled` AS `isCourseEnabled`,`goal`.`description` AS `description`,`goal`.`isVideoEnabled` AS `isVideoEnabled`,`goal`.`isPrivate` AS `isPrivate`,`goal`.`title` AS `title`,`goal`.`skillGoal` AS `skillGoal`,_junction.`dialogId` FROM `dialogGoal` AS _junction INNER JOIN `goal` ON (_junction.`goalId` = `goal`.`goalId`) WHERE _junction.`dialogId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`dialogId`;
      final int _itemKeyIndex = 8;
      final int _cursorIndexOfGoalId = 0;
      final int _cursorIndexOfSummary = 1;
      final int _cursorIndexOfIsCourseEnabled = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfIsVideoEnabled = 4;
      final int _cursorIndexOfIsPrivate = 5;
      final int _cursorIndexOfTitle = 6;
      final int _cursorIndexOfSkillGoal = 7;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<GoalEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GoalEntity _item_1;
          final long _tmpGoalId;
          _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
          final String _tmpSummary;
          if (_cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
          }
          // The four flag columns are stored as integers; non-zero reads as true.
          final boolean _tmpIsCourseEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCourseEnabled);
          _tmpIsCourseEnabled = _tmp != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final boolean _tmpIsVideoEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideoEnabled);
          _tmpIsVideoEnabled = _tmp_1 != 0;
          final boolean _tmpIsPrivate;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrivate);
          _tmpIsPrivate = _tmp_2 != 0;
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final boolean _tmpSkillGoal;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfSkillGoal);
          _tmpSkillGoal = _tmp_3 != 0;
          // GoalEntity is built through its constructor, with arguments in select column order.
          _item_1 = new GoalEntity(_tmpGoalId,_tmpSummary,_tmpIsCourseEnabled,_tmpDescription,_tmpIsVideoEnabled,_tmpIsPrivate,_tmpTitle,_tmpSkillGoal);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills topic lists from the topic table's own dialogId column, with no junction table.
  private void __fetchRelationshiptopicAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityTopicEntity(
      final LongSparseArray<ArrayList<TopicEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TopicEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TopicEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshiptopicAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityTopicEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TopicEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptopicAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityTopicEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `topicId`,`name`,`dialogId` FROM `topic` WHERE `dialogId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the dialogId column were missing from the result, the helper would return and leave
      // every topic list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dialogId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTopicId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDialogId = 2;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TopicEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TopicEntity _item_1;
          final long _tmpTopicId;
          _tmpTopicId = _cursor.getLong(_cursorIndexOfTopicId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpDialogId;
          _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
          // TopicEntity carries its own dialogId, read from column 2.
          _item_1 = new TopicEntity(_tmpTopicId,_tmpName,_tmpDialogId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each question's answer list, keyed by activityDataQuestionId; the test-question helper
  // supplies the keys.
  private void __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(
      final LongSparseArray<ArrayList<AnswerEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks share their lists with _map, so answers from each chunk reach the caller's lists.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<AnswerEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AnswerEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AnswerEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `activityDataAnswerId`,`activityDataQuestionId`,`sequence`,`correct`,`answerText` FROM `answer` WHERE `activityDataQuestionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; a -1 result ends the helper with the lists untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityDataQuestionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfActivityDataAnswerId = 0;
      final int _cursorIndexOfActivityDataQuestionId = 1;
      final int _cursorIndexOfSequence = 2;
      final int _cursorIndexOfCorrect = 3;
      final int _cursorIndexOfAnswerText = 4;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<AnswerEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AnswerEntity _item_1;
          final long _tmpActivityDataAnswerId;
          _tmpActivityDataAnswerId = _cursor.getLong(_cursorIndexOfActivityDataAnswerId);
          final long _tmpActivityDataQuestionId;
          _tmpActivityDataQuestionId = _cursor.getLong(_cursorIndexOfActivityDataQuestionId);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final boolean _tmpCorrect;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCorrect);
          // correct is stored as an integer; any non-zero value means true.
          _tmpCorrect = _tmp != 0;
          final String _tmpAnswerText;
          if (_cursor.isNull(_cursorIndexOfAnswerText)) {
            _tmpAnswerText = null;
          } else {
            _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
          }
          // Answers are appended in cursor order; the query has no ORDER BY, so the sequence value
          // is loaded but does not order this list.
          _item_1 = new AnswerEntity(_tmpActivityDataAnswerId,_tmpActivityDataQuestionId,_tmpSequence,_tmpCorrect,_tmpAnswerText);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-one relation: each question id maps to at most one SelectedAnswerEntity; the caller
  // seeds null values that this helper replaces.
  private void __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(
      final LongSparseArray<SelectedAnswerEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<SelectedAnswerEntity> _tmpInnerMap = new LongSparseArray<SelectedAnswerEntity>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        // Chunks carry keys with null values; the found entities are copied back into _map with
        // putAll after each chunk's query.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SelectedAnswerEntity>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on questionId; every selected-answer row for a requested question is read.
    _stringBuilder.append("SELECT `activityId`,`questionId`,`selectedAnswerId`,`correct`,`accountId`,`activityProgressId` FROM `selectedAnswer` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfSelectedAnswerId = 2;
      final int _cursorIndexOfCorrect = 3;
      final int _cursorIndexOfAccountId = 4;
      final int _cursorIndexOfActivityProgressId = 5;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey is needed because the seeded values are null; when several rows share a
        // questionId, later puts overwrite earlier ones and the last row read is kept.
        if (_map.containsKey(_tmpKey)) {
          final SelectedAnswerEntity _item_1;
          final long _tmpActivityId;
          _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
          final long _tmpQuestionId;
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
          final long _tmpSelectedAnswerId;
          _tmpSelectedAnswerId = _cursor.getLong(_cursorIndexOfSelectedAnswerId);
          final boolean _tmpCorrect;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCorrect);
          _tmpCorrect = _tmp != 0;
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final long _tmpActivityProgressId;
          _tmpActivityProgressId = _cursor.getLong(_cursorIndexOfActivityProgressId);
          _item_1 = new SelectedAnswerEntity(_tmpActivityId,_tmpQuestionId,_tmpSelectedAnswerId,_tmpCorrect,_tmpAccountId,_tmpActivityProgressId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each activity's list of ComplTestQuestionEntity, keyed by activityId, and for each
  // question loads its answers and selected answer.
  private void __fetchRelationshiptestQuestionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplTestQuestionEntity(
      final LongSparseArray<ArrayList<ComplTestQuestionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks reuse the caller's lists, so questions for every chunk reach the right activity.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ComplTestQuestionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ComplTestQuestionEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshiptestQuestionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplTestQuestionEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ComplTestQuestionEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptestQuestionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplTestQuestionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `activityDataQuestionId`,`sequence`,`questionText`,`activityId` FROM `testQuestion` WHERE `activityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true because this cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Both nested maps are keyed by activityDataQuestionId, which is column 0 of this query.
      final LongSparseArray<ArrayList<AnswerEntity>> _collectionAnswers = new LongSparseArray<ArrayList<AnswerEntity>>();
      final LongSparseArray<SelectedAnswerEntity> _collectionSelectedAnswer = new LongSparseArray<SelectedAnswerEntity>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(0)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(0);
          ArrayList<AnswerEntity> _tmpRelation = _collectionAnswers.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AnswerEntity>();
            _collectionAnswers.put(_tmpKey, _tmpRelation);
          }
        }
        if (!_cursor.isNull(0)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(0);
          SelectedAnswerEntity _item_1 = _collectionSelectedAnswer.get(_tmpKey_1);
          // A null value is stored only to register the key for the selected-answer helper's
          // containsKey check.
          if (_item_1 == null) {
            _item_1 = null;
            _collectionSelectedAnswer.put(_tmpKey_1, _item_1);
          }
        }
      }
      // The rewind is required so the build loop below starts from the first row again.
      _cursor.moveToPosition(-1);
      // Answers and selected answers are fetched before questions are built, so they can be
      // attached in the same pass.
      __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_collectionAnswers);
      __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_collectionSelectedAnswer);
      final int _cursorIndexOfActivityDataQuestionId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfQuestionText = 2;
      final int _cursorIndexOfActivityId = 3;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ComplTestQuestionEntity> _tmpRelation_1 = _map.get(_tmpKey_2);
        if (_tmpRelation_1 != null) {
          final ComplTestQuestionEntity _item_2;
          final TestQuestionEntity _tmpTestQuestion;
          // TestQuestionEntity is null only when all four columns are NULL; otherwise it is filled
          // field by field through setters.
          if (! (_cursor.isNull(_cursorIndexOfActivityDataQuestionId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfQuestionText) && _cursor.isNull(_cursorIndexOfActivityId))) {
            _tmpTestQuestion = new TestQuestionEntity();
            final long _tmpActivityDataQuestionId;
            _tmpActivityDataQuestionId = _cursor.getLong(_cursorIndexOfActivityDataQuestionId);
            _tmpTestQuestion.setActivityDataQuestionId(_tmpActivityDataQuestionId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpTestQuestion.setSequence(_tmpSequence);
            final String _tmpQuestionText;
            if (_cursor.isNull(_cursorIndexOfQuestionText)) {
              _tmpQuestionText = null;
            } else {
              _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
            }
            _tmpTestQuestion.setQuestionText(_tmpQuestionText);
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            _tmpTestQuestion.setActivityId(_tmpActivityId);
          } else {
            _tmpTestQuestion = null;
          }
          // Answers fall back to an empty list, so the collection set on the question is never
          // null.
          ArrayList<AnswerEntity> _tmpAnswersCollection = null;
          if (!_cursor.isNull(0)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(0);
            _tmpAnswersCollection = _collectionAnswers.get(_tmpKey_3);
          }
          if(_tmpAnswersCollection == null) {
            _tmpAnswersCollection = new ArrayList<AnswerEntity>();
          }
          // The selected answer has no fallback and stays null for a question nobody answered.
          SelectedAnswerEntity _tmpSelectedAnswerCollection = null;
          if (!_cursor.isNull(0)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(0);
            _tmpSelectedAnswerCollection = _collectionSelectedAnswer.get(_tmpKey_4);
          }
          _item_2 = new ComplTestQuestionEntity();
          _item_2.setTestQuestion(_tmpTestQuestion);
          _item_2.setAnswers(_tmpAnswersCollection);
          _item_2.setSelectedAnswer(_tmpSelectedAnswerCollection);
          _tmpRelation_1.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each dialog's list of ComplActivityTestEntity, keyed by dialogId, with each test
  // carrying its questions.
  private void __fetchRelationshipactivityTestAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplActivityTestEntity(
      final LongSparseArray<ArrayList<ComplActivityTestEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks share their lists with _map, so tests from every chunk reach the caller's lists.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ComplActivityTestEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ComplActivityTestEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipactivityTestAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplActivityTestEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ComplActivityTestEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityTestAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplActivityTestEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `activityId`,`title`,`activityTypeId`,`dialogId` FROM `activityTest` WHERE `dialogId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The copy flag is true because the cursor is read once for activity ids and once to build
    // tests.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dialogId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by activityId (column 0), the key the test-question helper filters on.
      final LongSparseArray<ArrayList<ComplTestQuestionEntity>> _collectionTestQuestions = new LongSparseArray<ArrayList<ComplTestQuestionEntity>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(0)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(0);
          ArrayList<ComplTestQuestionEntity> _tmpRelation = _collectionTestQuestions.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ComplTestQuestionEntity>();
            _collectionTestQuestions.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // The rewind is required so the build loop below sees every row again.
      _cursor.moveToPosition(-1);
      // Questions, and through them answers and selected answers, are loaded before any test is
      // assembled.
      __fetchRelationshiptestQuestionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplTestQuestionEntity(_collectionTestQuestions);
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfActivityTypeId = 2;
      final int _cursorIndexOfDialogId = 3;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ComplActivityTestEntity> _tmpRelation_1 = _map.get(_tmpKey_1);
        if (_tmpRelation_1 != null) {
          final ComplActivityTestEntity _item_1;
          final ActivityTestEntity _tmpActivityTestEntity;
          // The embedded ActivityTestEntity is null only when all four of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfActivityTypeId) && _cursor.isNull(_cursorIndexOfDialogId))) {
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpActivityTypeId;
            _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
            final long _tmpDialogId;
            _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
            _tmpActivityTestEntity = new ActivityTestEntity(_tmpActivityId,_tmpTitle,_tmpActivityTypeId,_tmpDialogId);
          } else {
            _tmpActivityTestEntity = null;
          }
          // Questions are looked up by activityId, with an empty list as fallback.
          ArrayList<ComplTestQuestionEntity> _tmpTestQuestionsCollection = null;
          if (!_cursor.isNull(0)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(0);
            _tmpTestQuestionsCollection = _collectionTestQuestions.get(_tmpKey_2);
          }
          if(_tmpTestQuestionsCollection == null) {
            _tmpTestQuestionsCollection = new ArrayList<ComplTestQuestionEntity>();
          }
          _item_1 = new ComplActivityTestEntity();
          _item_1.setActivityTestEntity(_tmpActivityTestEntity);
          _item_1.setTestQuestions(_tmpTestQuestionsCollection);
          _tmpRelation_1.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each dialog's asset list from the dialogAsset table's own dialogId column.
  private void __fetchRelationshipdialogAssetAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogAssetEntity(
      final LongSparseArray<ArrayList<DialogAssetEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks share their lists with _map, so assets for every chunk land in the caller's lists.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<DialogAssetEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<DialogAssetEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipdialogAssetAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogAssetEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DialogAssetEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipdialogAssetAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogAssetEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `assetId`,`dialogId`,`description`,`assetUrl`,`assetTypeId` FROM `dialogAsset` WHERE `dialogId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name; a missing column ends the helper with the lists
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dialogId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAssetId = 0;
      final int _cursorIndexOfDialogId = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfAssetUrl = 3;
      final int _cursorIndexOfAssetTypeId = 4;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DialogAssetEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DialogAssetEntity _item_1;
          final long _tmpAssetId;
          _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
          final long _tmpDialogId;
          _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpAssetUrl;
          if (_cursor.isNull(_cursorIndexOfAssetUrl)) {
            _tmpAssetUrl = null;
          } else {
            _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
          }
          final long _tmpAssetTypeId;
          _tmpAssetTypeId = _cursor.getLong(_cursorIndexOfAssetTypeId);
          // DialogAssetEntity is built through its constructor, with arguments in the order of the
          // select list.
          _item_1 = new DialogAssetEntity(_tmpAssetId,_tmpDialogId,_tmpDescription,_tmpAssetUrl,_tmpAssetTypeId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

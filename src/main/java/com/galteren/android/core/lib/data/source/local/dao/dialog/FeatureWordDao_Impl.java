/*
 * Stores rows of the featuredWord table, each keyed by the string featureWordId and holding a
 * dialog line id plus word root, head and instance ids. Three statement holders share one
 * RoomDatabase: a REPLACE insert used by insert, insertOrReplace and insertAll, an IGNORE insert
 * used by insertAllIgnoreConflict, and an update matched on featureWordId. Every write runs inside
 * its own transaction, so a call with several rows commits or rolls back as a unit.
 * createFeaturedWordsAssoc opens an outer transaction around FeatureWordDao's body, and the
 * insertAll call in that body then nests inside it.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.FeaturedWordEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the featuredWord table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureWordDao_Impl extends FeatureWordDao {
  private final RoomDatabase __db;

  // A row whose featureWordId already exists is deleted and the new row is written in its place.
  private final EntityInsertionAdapter<FeaturedWordEntity> __insertionAdapterOfFeaturedWordEntity;

  // Used only by insertAllIgnoreConflict: a row whose key already exists is skipped, and the
  // stored row stays as it was.
  private final EntityInsertionAdapter<FeaturedWordEntity> __insertionAdapterOfFeaturedWordEntity_1;

  private final EntityDeletionOrUpdateAdapter<FeaturedWordEntity> __updateAdapterOfFeaturedWordEntity;

  public FeatureWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeaturedWordEntity = new EntityInsertionAdapter<FeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `featuredWord` (`featureWordId`,`dialogLineId`,`wordRootId`,`wordHeadId`,`wordInstanceId`) VALUES (?,?,?,?,?)";
      }

      // Binds five placeholders in INSERT column order; only featureWordId can become NULL, and
      // the four ids are always bound as longs.
      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedWordEntity value) {
        if (value.getFeatureWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeatureWordId());
        }
        stmt.bindLong(2, value.getDialogLineId());
        stmt.bindLong(3, value.getWordRootId());
        stmt.bindLong(4, value.getWordHeadId());
        stmt.bindLong(5, value.getWordInstanceId());
      }
    };
    this.__insertionAdapterOfFeaturedWordEntity_1 = new EntityInsertionAdapter<FeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `featuredWord` (`featureWordId`,`dialogLineId`,`wordRootId`,`wordHeadId`,`wordInstanceId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedWordEntity value) {
        if (value.getFeatureWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeatureWordId());
        }
        stmt.bindLong(2, value.getDialogLineId());
        stmt.bindLong(3, value.getWordRootId());
        stmt.bindLong(4, value.getWordHeadId());
        stmt.bindLong(5, value.getWordInstanceId());
      }
    };
    this.__updateAdapterOfFeaturedWordEntity = new EntityDeletionOrUpdateAdapter<FeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `featuredWord` SET `featureWordId` = ?,`dialogLineId` = ?,`wordRootId` = ?,`wordHeadId` = ?,`wordInstanceId` = ? WHERE `featureWordId` = ?";
      }

      // featureWordId fills both the SET list and the WHERE clause at placeholder 6, so an update
      // always keeps the row's key.
      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedWordEntity value) {
        if (value.getFeatureWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeatureWordId());
        }
        stmt.bindLong(2, value.getDialogLineId());
        stmt.bindLong(3, value.getWordRootId());
        stmt.bindLong(4, value.getWordHeadId());
        stmt.bindLong(5, value.getWordInstanceId());
        if (value.getFeatureWordId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeatureWordId());
        }
      }
    };
  }

  @Override
  public void insert(final FeaturedWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeaturedWordEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same REPLACE adapter as insert, so the two methods behave the same.
  @Override
  public void insertOrReplace(final FeaturedWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeaturedWordEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Called from createFeaturedWordsAssoc: a featured word whose key is already stored replaces the
  // old row, and the row ids are returned in input order.
  @Override
  public List<Long> insertAll(final List<? extends FeaturedWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFeaturedWordEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A row whose featureWordId already exists is left untouched and is reported as -1 in the
  // returned ids.
  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends FeaturedWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFeaturedWordEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // If any UPDATE violates a constraint, OR ABORT throws, the success mark is skipped, and every
  // earlier update in this call rolls back.
  @Override
  public void update(final FeaturedWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeaturedWordEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Opens the outer transaction: insertAll inside the body starts a nested transaction that
  // commits only when this one does.
  @Override
  public void createFeaturedWordsAssoc(final List<FeaturedWordEntity> featuredWords) {
    __db.beginTransaction();
    try {
      super.createFeaturedWordsAssoc(featuredWords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column is a string or a long that binds without a
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Persists tutor account rows in the SQLite table `tutorAccount` through Room, keyed by accountId
 * alone, as the update statement's WHERE clause shows. The constructor builds three statement
 * adapters on one RoomDatabase: one that replaces on conflict, one that ignores conflicts, and one
 * that updates. All three bind the same nineteen columns in the same order. Each public write
 * method runs one adapter call inside a transaction that commits only if the call returns
 * normally. There are no read or delete methods here; entities only go into the table.
 */
package com.galteren.android.core.lib.data.source.local.dao.tutor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Implements an interface, not an abstract class, so unlike a DAO with superclass logic, every
 * method body here is complete on its own.
 */
public final class TutorAccountDao_Impl implements TutorAccountDao {
  /**
   * All three adapters and every transaction use this same database. A write here that fails rolls
   * back only its own transaction.
   */
  private final RoomDatabase __db;

  /**
   * Serves insert, insertOrReplace and insertAll. An existing row with the same accountId is
   * deleted and replaced by the new values.
   */
  private final EntityInsertionAdapter<TutorAccountEntity> __insertionAdapterOfTutorAccountEntity;

  /**
   * Serves only insertAllIgnoreConflict. An existing row with the same accountId is kept, and the
   * incoming entity is dropped.
   */
  private final EntityInsertionAdapter<TutorAccountEntity> __insertionAdapterOfTutorAccountEntityIgnoreConflict;

  /**
   * Serves update. It sets every column from the entity, including ones the caller may not have
   * meant to change.
   */
  private final EntityDeletionOrUpdateAdapter<TutorAccountEntity> __updateAdapterOfTutorAccountEntity;

  public TutorAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTutorAccountEntity = new EntityInsertionAdapter<TutorAccountEntity>(__db) {
      @Override
      public String createQuery() {
        // The nineteen column names fix the parameter order that bind must follow. Adding a column
        // means changing this list, the VALUES placeholders and bind together.
        return "INSERT OR REPLACE INTO `tutorAccount` (`accountId`,`displayName`,`name`,`nickName`,`skypeId`,`siteLanguage`,`nativeLanguage`,`timezone`,`geolocatorCountry`,`thumbnailUrl`,`profilePictureUrl`,`teachingStyle`,`majors`,`topics`,`favoriteReadings`,`specialSkills`,`nativeTutor`,`tutorLevel`,`offerTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TutorAccountEntity value) {
        // accountId is bound as a long and never checked for null. Every other column is text and
        // can be stored as SQL NULL.
        stmt.bindLong(1, value.getAccountId());
        // Each text getter is tested for null first, because bindString would not accept a null
        // value. A null field becomes SQL NULL in its column.
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getSkypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSkypeId());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSiteLanguage());
        }
        if (value.getNativeLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNativeLanguage());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimezone());
        }
        if (value.getGeolocatorCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGeolocatorCountry());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailUrl());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProfilePictureUrl());
        }
        if (value.getTeachingStyle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeachingStyle());
        }
        if (value.getMajors() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMajors());
        }
        if (value.getTopics() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTopics());
        }
        if (value.getFavoriteReadings() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFavoriteReadings());
        }
        if (value.getSpecialSkills() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpecialSkills());
        }
        // nativeTutor is read through a String getter and stored as text, like the other list-like
        // fields that follow it.
        if (value.getNativeTutor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNativeTutor());
        }
        if (value.getTutorLevel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTutorLevel());
        }
        // The last column, offerTypes, takes index 19, which matches the nineteenth placeholder in
        // createQuery.
        if (value.getOfferTypes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOfferTypes());
        }
      }
    };
    this.__insertionAdapterOfTutorAccountEntityIgnoreConflict = new EntityInsertionAdapter<TutorAccountEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and placeholders as the REPLACE adapter. Only OR IGNORE differs, so on a
        // clash no row is written or removed.
        return "INSERT OR IGNORE INTO `tutorAccount` (`accountId`,`displayName`,`name`,`nickName`,`skypeId`,`siteLanguage`,`nativeLanguage`,`timezone`,`geolocatorCountry`,`thumbnailUrl`,`profilePictureUrl`,`teachingStyle`,`majors`,`topics`,`favoriteReadings`,`specialSkills`,`nativeTutor`,`tutorLevel`,`offerTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TutorAccountEntity value) {
        // The binding must stay identical to the REPLACE adapter's, so both adapters write the
        // same values for the same entity.
        stmt.bindLong(1, value.getAccountId());
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getSkypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSkypeId());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSiteLanguage());
        }
        if (value.getNativeLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNativeLanguage());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimezone());
        }
        if (value.getGeolocatorCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGeolocatorCountry());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailUrl());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProfilePictureUrl());
        }
        if (value.getTeachingStyle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeachingStyle());
        }
        if (value.getMajors() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMajors());
        }
        if (value.getTopics() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTopics());
        }
        if (value.getFavoriteReadings() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFavoriteReadings());
        }
        if (value.getSpecialSkills() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpecialSkills());
        }
        if (value.getNativeTutor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNativeTutor());
        }
        if (value.getTutorLevel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTutorLevel());
        }
        if (value.getOfferTypes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOfferTypes());
        }
      }
    };
    this.__updateAdapterOfTutorAccountEntity = new EntityDeletionOrUpdateAdapter<TutorAccountEntity>(__db) {
      @Override
      public String createQuery() {
        // Nineteen SET parameters are followed by one WHERE parameter. The WHERE matches on the
        // entity's own accountId, and the SET writes that same id back, so the key never changes.
        return "UPDATE OR ABORT `tutorAccount` SET `accountId` = ?,`displayName` = ?,`name` = ?,`nickName` = ?,`skypeId` = ?,`siteLanguage` = ?,`nativeLanguage` = ?,`timezone` = ?,`geolocatorCountry` = ?,`thumbnailUrl` = ?,`profilePictureUrl` = ?,`teachingStyle` = ?,`majors` = ?,`topics` = ?,`favoriteReadings` = ?,`specialSkills` = ?,`nativeTutor` = ?,`tutorLevel` = ?,`offerTypes` = ? WHERE `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TutorAccountEntity value) {
        // Indexes 1 to 19 repeat the insert binding. Index 20 then fills the WHERE clause.
        stmt.bindLong(1, value.getAccountId());
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickName());
        }
        if (value.getSkypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSkypeId());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSiteLanguage());
        }
        if (value.getNativeLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNativeLanguage());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimezone());
        }
        if (value.getGeolocatorCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGeolocatorCountry());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailUrl());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProfilePictureUrl());
        }
        if (value.getTeachingStyle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeachingStyle());
        }
        if (value.getMajors() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMajors());
        }
        if (value.getTopics() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTopics());
        }
        if (value.getFavoriteReadings() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFavoriteReadings());
        }
        if (value.getSpecialSkills() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpecialSkills());
        }
        if (value.getNativeTutor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNativeTutor());
        }
        if (value.getTutorLevel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTutorLevel());
        }
        if (value.getOfferTypes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOfferTypes());
        }
        // The row is found by the entity's own accountId. An entity with no stored row produces no
        // change and no error.
        stmt.bindLong(20, value.getAccountId());
      }
    };
  }

  @Override
  public void insert(final TutorAccountEntity... entities) {
    // Throws if called inside a suspending transaction on this thread, so a blocking transaction
    // is never opened there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity goes through the REPLACE adapter inside one transaction. If one insert
      // throws, none of them stay.
      __insertionAdapterOfTutorAccountEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final TutorAccountEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Identical to insert: both use the REPLACE adapter, so a clashing row is replaced in either
      // case.
      __insertionAdapterOfTutorAccountEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends TutorAccountEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back in the same order as the list. A replaced row gets the id of its newly
      // inserted copy.
      List<Long> _result = __insertionAdapterOfTutorAccountEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      // The result is returned only after the transaction is marked successful. The commit still
      // happens in finally, before the caller receives the list.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends TutorAccountEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped entities yield -1. For example, inserting accountIds 5 and 9 while 5 is already
      // stored gives [-1, idFor9], and row 5 keeps its old values.
      List<Long> _result = __insertionAdapterOfTutorAccountEntityIgnoreConflict.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      // Because -1 marks each skipped entity, callers can tell which entities were actually stored
      // by checking the list position by position.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TutorAccountEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update runs once per entity within one transaction. A constraint failure aborts it and
      // rolls back every update made in this call.
      __updateAdapterOfTutorAccountEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when an update throws. Without the success mark, it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column is a long or a String, so no type converter is required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

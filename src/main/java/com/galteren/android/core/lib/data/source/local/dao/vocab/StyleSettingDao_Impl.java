/*
 * Persists style setting entities to the styleSetting table through Room. Three adapters built
 * once in the constructor hold the SQL for a replacing insert, an ignoring insert and an aborting
 * update, and each one binds the four columns id, settingType, rank and range in that order. Every
 * write method checks the calling context, begins a transaction, runs one adapter, marks the
 * transaction successful and always ends it. This makes each call all or nothing across the
 * entities it is given.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StyleSettingDao_Impl extends StyleSettingDao {
  private final RoomDatabase __db;

  // Shared by insert, insertOrReplace and insertAll, so each of them replaces an existing
  // conflicting row.
  private final EntityInsertionAdapter<StyleSettingEntity> __insertionAdapterOfStyleSettingEntity;

  // The only adapter that leaves a conflicting row untouched; used by insertAllIgnoreConflict.
  private final EntityInsertionAdapter<StyleSettingEntity> __insertionAdapterOfStyleSettingEntityIgnore;

  private final EntityDeletionOrUpdateAdapter<StyleSettingEntity> __updateAdapterOfStyleSettingEntity;

  public StyleSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStyleSettingEntity = new EntityInsertionAdapter<StyleSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // Backquoted identifiers keep column names such as rank and range from being read as SQL
        // keywords.
        return "INSERT OR REPLACE INTO `styleSetting` (`styleSettingId`,`settingType`,`rank`,`range`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StyleSettingEntity value) {
        stmt.bindLong(1, value.getStyleSettingId());
        // settingType is the only value checked for null; bindString does not accept null, so SQL
        // NULL is bound instead.
        if (value.getSettingType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettingType());
        }
        stmt.bindLong(3, value.getRank());
        stmt.bindLong(4, value.getRange());
      }
    };
    this.__insertionAdapterOfStyleSettingEntityIgnore = new EntityInsertionAdapter<StyleSettingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `styleSetting` (`styleSettingId`,`settingType`,`rank`,`range`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StyleSettingEntity value) {
        stmt.bindLong(1, value.getStyleSettingId());
        if (value.getSettingType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettingType());
        }
        stmt.bindLong(3, value.getRank());
        stmt.bindLong(4, value.getRange());
      }
    };
    this.__updateAdapterOfStyleSettingEntity = new EntityDeletionOrUpdateAdapter<StyleSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // A constraint violation under OR ABORT throws and makes update() roll back the whole
        // batch.
        return "UPDATE OR ABORT `styleSetting` SET `styleSettingId` = ?,`settingType` = ?,`rank` = ?,`range` = ? WHERE `styleSettingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StyleSettingEntity value) {
        stmt.bindLong(1, value.getStyleSettingId());
        if (value.getSettingType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettingType());
        }
        stmt.bindLong(3, value.getRank());
        stmt.bindLong(4, value.getRange());
        // Binds the id a second time for the WHERE clause; an entity with no matching row is
        // skipped silently.
        stmt.bindLong(5, value.getStyleSettingId());
      }
    };
  }

  @Override
  public void insert(final StyleSettingEntity... entities) {
    // Room check that rejects this blocking call while a suspending transaction is active, before
    // any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Behaves exactly like insertOrReplace because both use the REPLACE adapter.
      __insertionAdapterOfStyleSettingEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final StyleSettingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStyleSettingEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends StyleSettingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns row ids in the same order as the input list.
      List<Long> __result = __insertionAdapterOfStyleSettingEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends StyleSettingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped entities report -1 in their slot, so callers can compare positions to learn which
      // settings already existed.
      List<Long> __result = __insertionAdapterOfStyleSettingEntityIgnore.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StyleSettingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row counts from handleMultiple are discarded, so a missing row is not reported.
      __updateAdapterOfStyleSettingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No converters are required because settingType is bound as a String and the other fields as
  // longs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

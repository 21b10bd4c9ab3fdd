/*
 * Implements the abstract ability DAO on a Room database, writing rows of the englishLevelAbility
 * table through three statement adapters and one shared delete statement, all built once in the
 * constructor. Each public method opens a transaction on the shared database, runs one adapter or
 * the superclass refresh, marks success, and ends the transaction in a finally block, so an
 * exception rolls back everything that call wrote. Both insert and insertOrReplace use the
 * replacing adapter; only insertAllIgnoreConflict uses the ignoring one.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnglishLevelAbilityDao_Impl extends EnglishLevelAbilityDao {
  private final RoomDatabase __db;

  // Backs insert, insertOrReplace and insertAll, so a row whose abilityId already exists is
  // overwritten rather than rejected.
  private final EntityInsertionAdapter<EnglishLevelAbilityEntity> __insertionAdapterOfEnglishLevelAbilityEntity;

  // Used only by insertAllIgnoreConflict; a conflicting row is skipped, and its slot in the
  // returned id list holds -1, since that is what the SQLite insert reports when no row was
  // written.
  private final EntityInsertionAdapter<EnglishLevelAbilityEntity> __insertionAdapterOfEnglishLevelAbilityEntity_1;

  // Backs update, matching rows by abilityId.
  private final EntityDeletionOrUpdateAdapter<EnglishLevelAbilityEntity> __updateAdapterOfEnglishLevelAbilityEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EnglishLevelAbilityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnglishLevelAbilityEntity = new EntityInsertionAdapter<EnglishLevelAbilityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `englishLevelAbility` (`abilityId`,`levelId`,`ability`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelAbilityEntity value) {
        stmt.bindLong(1, value.getAbilityId());
        stmt.bindLong(2, value.getLevelId());
        // A null ability is bound as SQL NULL explicitly rather than passed to bindString.
        if (value.getAbility() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAbility());
        }
      }
    };
    this.__insertionAdapterOfEnglishLevelAbilityEntity_1 = new EntityInsertionAdapter<EnglishLevelAbilityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `englishLevelAbility` (`abilityId`,`levelId`,`ability`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelAbilityEntity value) {
        stmt.bindLong(1, value.getAbilityId());
        stmt.bindLong(2, value.getLevelId());
        if (value.getAbility() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAbility());
        }
      }
    };
    this.__updateAdapterOfEnglishLevelAbilityEntity = new EntityDeletionOrUpdateAdapter<EnglishLevelAbilityEntity>(__db) {
      @Override
      public String createQuery() {
        // The abilityId is bound twice, at 1 to set it and at 4 to find the row, so the key is
        // rewritten to its own value. With OR ABORT, a constraint error stops the statement and
        // the exception reaches update, whose transaction then ends without success.
        return "UPDATE OR ABORT `englishLevelAbility` SET `abilityId` = ?,`levelId` = ?,`ability` = ? WHERE `abilityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishLevelAbilityEntity value) {
        stmt.bindLong(1, value.getAbilityId());
        stmt.bindLong(2, value.getLevelId());
        if (value.getAbility() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAbility());
        }
        stmt.bindLong(4, value.getAbilityId());
      }
    };
    // A single delete statement reused across calls; each use must acquire it and then release it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM englishLevelAbility\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EnglishLevelAbilityEntity... englishLevelAbility) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnglishLevelAbilityEntity.insert(englishLevelAbility);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final EnglishLevelAbilityEntity... englishLevelAbility) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnglishLevelAbilityEntity.insert(englishLevelAbility);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends EnglishLevelAbilityEntity> englishLevelAbility) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order; an empty list yields an empty list.
      List<Long> _result = __insertionAdapterOfEnglishLevelAbilityEntity.insertAndReturnIdsList(englishLevelAbility);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends EnglishLevelAbilityEntity> englishLevelAbility) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEnglishLevelAbilityEntity_1.insertAndReturnIdsList(englishLevelAbility);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EnglishLevelAbilityEntity... englishLevelAbility) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity; an entity whose abilityId matches no row changes nothing
      // and raises no error.
      __updateAdapterOfEnglishLevelAbilityEntity.handleMultiple(englishLevelAbility);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void refresh(final List<EnglishLevelAbilityEntity> abilities) {
    // Wraps the superclass refresh in one transaction, so its steps commit together or, if it
    // throws, not at all.
    __db.beginTransaction();
    try {
      super.refresh(abilities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the statement goes back for reuse even when the delete fails.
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

  // The entity has no fields that need type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores per-account vocab builder settings in the vocabBuilderAccountSetting table through Room.
 * The constructor wires three adapters to one database: two inserts that differ only in conflict
 * policy, and an update keyed on accountSettingId. Each adapter's bind method writes ten values,
 * with four text columns that may be null: source, vocabBuilderModeIds, created and type. Public
 * methods choose an adapter and run it inside one transaction that commits only if every entity is
 * written, so a thrown exception leaves nothing from that call.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VocabBuilderAccountSettingDao_Impl extends VocabBuilderAccountSettingDao {
  // The transaction owner for every method and the database each adapter compiles its statement
  // against.
  private final RoomDatabase __db;

  // REPLACE policy; used by insert, insertOrReplace and insertAll alike.
  private final EntityInsertionAdapter<VocabBuilderAccountSettingEntity> __insertionAdapterOfVocabBuilderAccountSettingEntity;

  // IGNORE policy; only insertAllIgnoreConflict uses it.
  private final EntityInsertionAdapter<VocabBuilderAccountSettingEntity> __insertionAdapterOfVocabBuilderAccountSettingEntityIgnore;

  // Builds an UPDATE whose WHERE clause uses accountSettingId.
  private final EntityDeletionOrUpdateAdapter<VocabBuilderAccountSettingEntity> __updateAdapterOfVocabBuilderAccountSettingEntity;

  public VocabBuilderAccountSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVocabBuilderAccountSettingEntity = new EntityInsertionAdapter<VocabBuilderAccountSettingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vocabBuilderAccountSetting` (`accountSettingId`,`source`,`accountId`,`sourceId`,`quizItemCount`,`vocabBuilderModeIds`,`wordListTypeId`,`created`,`vocabBuilderStyleId`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderAccountSettingEntity value) {
        // Bind positions 1 to 10 follow the column list in createQuery exactly, so a new column
        // needs both the SQL and this sequence changed in step.
        stmt.bindLong(1, value.getAccountSettingId());
        // Each nullable String is checked first because bindString does not accept null; null is
        // stored as SQL NULL.
        if (value.getSource() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSource());
        }
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getSourceId());
        stmt.bindLong(5, value.getQuizItemCount());
        // vocabBuilderModeIds is stored as one String, exactly as the entity holds it, with no
        // parsing or converter on the way in.
        if (value.getVocabBuilderModeIds() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVocabBuilderModeIds());
        }
        stmt.bindLong(7, value.getWordListTypeId());
        // created is written as text, not as a number, so any ordering on it in SQL compares
        // strings.
        if (value.getCreated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated());
        }
        stmt.bindLong(9, value.getVocabBuilderStyleId());
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
      }
    };
    this.__insertionAdapterOfVocabBuilderAccountSettingEntityIgnore = new EntityInsertionAdapter<VocabBuilderAccountSettingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `vocabBuilderAccountSetting` (`accountSettingId`,`source`,`accountId`,`sourceId`,`quizItemCount`,`vocabBuilderModeIds`,`wordListTypeId`,`created`,`vocabBuilderStyleId`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderAccountSettingEntity value) {
        stmt.bindLong(1, value.getAccountSettingId());
        if (value.getSource() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSource());
        }
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getSourceId());
        stmt.bindLong(5, value.getQuizItemCount());
        if (value.getVocabBuilderModeIds() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVocabBuilderModeIds());
        }
        stmt.bindLong(7, value.getWordListTypeId());
        if (value.getCreated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated());
        }
        stmt.bindLong(9, value.getVocabBuilderStyleId());
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
      }
    };
    this.__updateAdapterOfVocabBuilderAccountSettingEntity = new EntityDeletionOrUpdateAdapter<VocabBuilderAccountSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, which skips
        // setTransactionSuccessful in update() and undoes every row changed in that call.
        return "UPDATE OR ABORT `vocabBuilderAccountSetting` SET `accountSettingId` = ?,`source` = ?,`accountId` = ?,`sourceId` = ?,`quizItemCount` = ?,`vocabBuilderModeIds` = ?,`wordListTypeId` = ?,`created` = ?,`vocabBuilderStyleId` = ?,`type` = ? WHERE `accountSettingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderAccountSettingEntity value) {
        stmt.bindLong(1, value.getAccountSettingId());
        if (value.getSource() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSource());
        }
        stmt.bindLong(3, value.getAccountId());
        stmt.bindLong(4, value.getSourceId());
        stmt.bindLong(5, value.getQuizItemCount());
        if (value.getVocabBuilderModeIds() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVocabBuilderModeIds());
        }
        stmt.bindLong(7, value.getWordListTypeId());
        if (value.getCreated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated());
        }
        stmt.bindLong(9, value.getVocabBuilderStyleId());
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        // The eleventh placeholder is the WHERE key, bound to the same id as position 1, so the
        // row's key never changes; an id with no row updates nothing silently.
        stmt.bindLong(11, value.getAccountSettingId());
      }
    };
  }

  @Override
  public void insert(final VocabBuilderAccountSettingEntity... entities) {
    // Room check run before the blocking transaction opens, rejecting a call made while a
    // suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter as insertOrReplace, so a conflicting row is replaced here as well.
      __insertionAdapterOfVocabBuilderAccountSettingEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction always ends; if setTransactionSuccessful was not reached,
      // ending it rolls the batch back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final VocabBuilderAccountSettingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVocabBuilderAccountSettingEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VocabBuilderAccountSettingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back in input order, one per entity, including ids of rows that replaced old
      // ones.
      List<Long> __result = __insertionAdapterOfVocabBuilderAccountSettingEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends VocabBuilderAccountSettingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting entities are skipped and report -1, so for three entities where only the
      // middle one exists the list is the first row id, -1, then the third row id.
      List<Long> __result = __insertionAdapterOfVocabBuilderAccountSettingEntityIgnore.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VocabBuilderAccountSettingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each entity in turn; its affected-row total is ignored, so callers
      // learn nothing about rows that were missing.
      __updateAdapterOfVocabBuilderAccountSettingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because all ten values bind directly as longs or Strings, so no type converter is
  // registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the reference DAO on Room. The constructor builds three statement adapters on the
 * same database, which write an entity's referenceId, type and mixedModes as insert-or-replace,
 * insert-or-ignore or update SQL. Each public method first checks that it is not inside a
 * suspending transaction. It then opens a transaction, runs one adapter over all the given
 * entities and marks the transaction successful. A batch therefore commits whole, or is rolled
 * back when the transaction ends if any row throws.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderReferenceEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the vocabBuilderReference table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VocabBuilderReferenceDao_Impl implements VocabBuilderReferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VocabBuilderReferenceEntity> __insertionAdapterOfVocabBuilderReferenceEntity;

  private final EntityInsertionAdapter<VocabBuilderReferenceEntity> __insertionAdapterOfVocabBuilderReferenceEntity_1;

  private final EntityDeletionOrUpdateAdapter<VocabBuilderReferenceEntity> __updateAdapterOfVocabBuilderReferenceEntity;

  public VocabBuilderReferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The replacing adapter handles a clash on referenceId by having SQLite delete the stored row
    // and insert the new one. For example, saving referenceId 5 with a new type overwrites both
    // text columns of row 5.
    this.__insertionAdapterOfVocabBuilderReferenceEntity = new EntityInsertionAdapter<VocabBuilderReferenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vocabBuilderReference` (`referenceId`,`type`,`mixedModes`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderReferenceEntity value) {
        stmt.bindLong(1, value.getReferenceId());
        // A null type or mixedModes is bound as SQL NULL, and all three adapters handle null the
        // same way.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMixedModes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMixedModes());
        }
      }
    };
    // The ignoring adapter skips a row whose referenceId already exists and leaves the stored row
    // unchanged.
    this.__insertionAdapterOfVocabBuilderReferenceEntity_1 = new EntityInsertionAdapter<VocabBuilderReferenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `vocabBuilderReference` (`referenceId`,`type`,`mixedModes`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderReferenceEntity value) {
        stmt.bindLong(1, value.getReferenceId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMixedModes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMixedModes());
        }
      }
    };
    // The WHERE parameter takes the same referenceId as the SET clause, so an entity can only
    // rewrite its own row. An entity with no stored row changes nothing, and a constraint clash
    // aborts the statement.
    this.__updateAdapterOfVocabBuilderReferenceEntity = new EntityDeletionOrUpdateAdapter<VocabBuilderReferenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `vocabBuilderReference` SET `referenceId` = ?,`type` = ?,`mixedModes` = ? WHERE `referenceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabBuilderReferenceEntity value) {
        stmt.bindLong(1, value.getReferenceId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMixedModes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMixedModes());
        }
        stmt.bindLong(4, value.getReferenceId());
      }
    };
  }

  @Override
  public void insert(final VocabBuilderReferenceEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert uses the same INSERT OR REPLACE adapter as insertOrReplace, so both behave alike on
      // an existing referenceId.
      __insertionAdapterOfVocabBuilderReferenceEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final VocabBuilderReferenceEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVocabBuilderReferenceEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VocabBuilderReferenceEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order. An empty list commits an empty transaction
      // and returns an empty list.
      List<Long> _result = __insertionAdapterOfVocabBuilderReferenceEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends VocabBuilderReferenceEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A skipped row comes back as -1 in the id list, because executeInsert reports -1 when
      // nothing was inserted.
      List<Long> _result = __insertionAdapterOfVocabBuilderReferenceEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VocabBuilderReferenceEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity. The changed-row count it produces is not
      // returned by this method.
      __updateAdapterOfVocabBuilderReferenceEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  // No type converters are needed, because every column is bound as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

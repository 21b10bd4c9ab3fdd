/*
 * Stores quiz session rows in the vocabularyQuizEntity table, keyed by vocabularyQuizId with a
 * nullable sessionTitle. The constructor builds a replacing insert, an ignoring insert and an
 * update adapter on the shared RoomDatabase, and each public method wraps exactly one adapter call
 * in its own transaction that rolls back the whole batch if any row throws. Only writes are
 * offered; no method here reads rows back.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabularyQuizEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VocabularyQuizDao_Impl extends VocabularyQuizDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VocabularyQuizEntity> __insertionAdapterOfVocabularyQuizEntity;

  // OR IGNORE variant: an entity whose vocabularyQuizId is already stored is left untouched and
  // shows up as -1 in the list from insertAllIgnoreConflict.
  private final EntityInsertionAdapter<VocabularyQuizEntity> __insertIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<VocabularyQuizEntity> __updateAdapterOfVocabularyQuizEntity;

  public VocabularyQuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Shared by insert, insertOrReplace and insertAll, so each of them overwrites any row that has
    // the same vocabularyQuizId.
    this.__insertionAdapterOfVocabularyQuizEntity = new EntityInsertionAdapter<VocabularyQuizEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vocabularyQuizEntity` (`vocabularyQuizId`,`sessionTitle`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabularyQuizEntity value) {
        stmt.bindLong(1, value.getVocabularyQuizId());
        // A null title is bound as SQL NULL instead of failing the bind.
        if (value.getSessionTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionTitle());
        }
      }
    };
    this.__insertIgnoreAdapter = new EntityInsertionAdapter<VocabularyQuizEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `vocabularyQuizEntity` (`vocabularyQuizId`,`sessionTitle`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabularyQuizEntity value) {
        stmt.bindLong(1, value.getVocabularyQuizId());
        if (value.getSessionTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionTitle());
        }
      }
    };
    this.__updateAdapterOfVocabularyQuizEntity = new EntityDeletionOrUpdateAdapter<VocabularyQuizEntity>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take vocabularyQuizId from the same entity, so in effect only
        // sessionTitle can change; an entity whose id is not stored updates nothing.
        return "UPDATE OR ABORT `vocabularyQuizEntity` SET `vocabularyQuizId` = ?,`sessionTitle` = ? WHERE `vocabularyQuizId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocabularyQuizEntity value) {
        stmt.bindLong(1, value.getVocabularyQuizId());
        if (value.getSessionTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionTitle());
        }
        // The third placeholder is the WHERE key, repeated from the first.
        stmt.bindLong(3, value.getVocabularyQuizId());
      }
    };
  }

  @Override
  public void insert(final VocabularyQuizEntity... models) {
    // Room throws here when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole batch: if the third of three entities throws, none of the
      // three stays stored.
      __insertionAdapterOfVocabularyQuizEntity.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final VocabularyQuizEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVocabularyQuizEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VocabularyQuizEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result holds one row id per entity, in the order given.
      List<Long> _result = __insertionAdapterOfVocabularyQuizEntity.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends VocabularyQuizEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertIgnoreAdapter.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VocabularyQuizEntity... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity; the number of changed rows is not passed back.
      __updateAdapterOfVocabularyQuizEntity.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed for this entity's two columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Room implementation of CharacterDao for the character table, which is keyed by characterId. It
 * supplies only the BaseDao writes: a REPLACE insert adapter behind insert, insertOrReplace and
 * insertAll, an IGNORE adapter behind insertAllIgnoreConflict, and an update adapter matched on
 * characterId. Each write runs in its own transaction, which commits only after every element is
 * written.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the character table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CharacterDao_Impl implements CharacterDao {
  private final RoomDatabase __db;

  // The REPLACE adapter deletes a stored row with the same characterId and writes the new one.
  private final EntityInsertionAdapter<CharacterEntity> __insertionAdapterOfCharacterEntity;

  private final EntityInsertionAdapter<CharacterEntity> __insertionAdapterOfCharacterEntity_1;

  private final EntityDeletionOrUpdateAdapter<CharacterEntity> __updateAdapterOfCharacterEntity;

  public CharacterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCharacterEntity = new EntityInsertionAdapter<CharacterEntity>(__db) {
      @Override
      public String createQuery() {
        // characterId is bound exactly as given, with no nullif. An id of 0 is therefore stored as
        // 0 rather than assigned, and two characters with id 0 replace each other.
        return "INSERT OR REPLACE INTO `character` (`characterId`,`name`,`description`,`age`,`gender`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterEntity value) {
        stmt.bindLong(1, value.getCharacterId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // age and gender are bound as integers, while name and description bind NULL when their
        // getters return null.
        stmt.bindLong(4, value.getAge());
        stmt.bindLong(5, value.getGender());
      }
    };
    this.__insertionAdapterOfCharacterEntity_1 = new EntityInsertionAdapter<CharacterEntity>(__db) {
      @Override
      public String createQuery() {
        // The bindings are the same as in the REPLACE adapter and only the conflict clause
        // differs. A column change must be made in all three adapters.
        return "INSERT OR IGNORE INTO `character` (`characterId`,`name`,`description`,`age`,`gender`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterEntity value) {
        stmt.bindLong(1, value.getCharacterId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getAge());
        stmt.bindLong(5, value.getGender());
      }
    };
    this.__updateAdapterOfCharacterEntity = new EntityDeletionOrUpdateAdapter<CharacterEntity>(__db) {
      @Override
      public String createQuery() {
        // characterId appears twice, once as the new value and once for the WHERE match, and both
        // come from the entity.
        return "UPDATE OR ABORT `character` SET `characterId` = ?,`name` = ?,`description` = ?,`age` = ?,`gender` = ? WHERE `characterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CharacterEntity value) {
        stmt.bindLong(1, value.getCharacterId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getAge());
        stmt.bindLong(5, value.getGender());
        // The match uses the entity's own id, so an id with no stored row updates nothing and
        // raises no error.
        stmt.bindLong(6, value.getCharacterId());
      }
    };
  }

  @Override
  public void insert(final CharacterEntity... obj) {
    __db.assertNotSuspendingTransaction();
    // If any element throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every element.
    __db.beginTransaction();
    try {
      // insert also uses the REPLACE adapter, so it overwrites a row with a clashing characterId
      // instead of failing.
      __insertionAdapterOfCharacterEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final CharacterEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This runs the same statement as insert, so the two methods behave identically.
      __insertionAdapterOfCharacterEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends CharacterEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one SQLite rowid per element, in list order.
      List<Long> _result = __insertionAdapterOfCharacterEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends CharacterEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row whose characterId is already stored is left unchanged, and that element's slot in
      // the returned list is -1.
      List<Long> _result = __insertionAdapterOfCharacterEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CharacterEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE runs per entity. Under OR ABORT, a constraint failure throws and the whole
      // batch rolls back.
      __updateAdapterOfCharacterEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  // The list is empty because every column binds as a long or a string without a TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

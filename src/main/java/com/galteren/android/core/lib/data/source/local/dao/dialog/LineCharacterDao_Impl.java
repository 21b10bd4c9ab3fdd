/*
 * Writes rows of the lineCharacter table, each linking a line id to a character id under its own
 * id, through replace, ignore and update adapters. On insert an id of 0 is turned into NULL so the
 * database can supply one. Every write runs its whole batch in a single transaction, so one
 * failing entity rolls back the others.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineCharacterEntity;

import java.util.Collections;
import java.util.List;

/**
 * Extends LineCharacterDao and supplies the write methods it declares, each backed by one of the
 * three adapters below.
 */
@SuppressWarnings({"unchecked","CastCanBeRemovedNarrowingVariableType","deprecation"})
public final class LineCharacterDao_Impl extends LineCharacterDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LineCharacterEntity> insertOrReplaceAdapter;

  private final EntityInsertionAdapter<LineCharacterEntity> insertOrIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<LineCharacterEntity> updateAdapterOfLineCharacterEntity;

  public LineCharacterDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<LineCharacterEntity>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 gets a fresh key from
        // SQLite when id is the integer primary key. An entity with id 7 is written as 7 and
        // replaces any existing row 7.
        return "INSERT OR REPLACE INTO `lineCharacter` (`id`,`lineId`,`characterId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineCharacterEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLineId());
        stmt.bindLong(3, value.getCharacterId());
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<LineCharacterEntity>(db) {
      @Override
      public String createQuery() {
        // Same 0-to-NULL rule. An entity whose explicit id already exists is ignored, and its
        // returned id is -1.
        return "INSERT OR IGNORE INTO `lineCharacter` (`id`,`lineId`,`characterId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineCharacterEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLineId());
        stmt.bindLong(3, value.getCharacterId());
      }
    };
    this.updateAdapterOfLineCharacterEntity = new EntityDeletionOrUpdateAdapter<LineCharacterEntity>(db) {
      @Override
      public String createQuery() {
        // This query has no nullif and matches strictly on the stored id, so an entity still
        // holding id 0 updates no row.
        return "UPDATE OR ABORT `lineCharacter` SET `id` = ?,`lineId` = ?,`characterId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineCharacterEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLineId());
        stmt.bindLong(3, value.getCharacterId());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final LineCharacterEntity... lineCharacterEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insert goes through the replace adapter exactly as insertOrReplace does, so both overwrite
      // a row with the same id.
      insertOrReplaceAdapter.insert(lineCharacterEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final LineCharacterEntity... lineCharacterEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(lineCharacterEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends LineCharacterEntity> lineCharacterEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns one row id per entity. For entities with id 0 this is the newly assigned key,
      // which is not written back into the entity objects.
      List<Long> _result = insertOrReplaceAdapter.insertAndReturnIdsList(lineCharacterEntity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(
      final List<? extends LineCharacterEntity> lineCharacterEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      List<Long> _result = insertOrIgnoreAdapter.insertAndReturnIdsList(lineCharacterEntity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final LineCharacterEntity... lineCharacterEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws and rolls back every entity in the call.
      updateAdapterOfLineCharacterEntity.handleMultiple(lineCharacterEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // No type converters are needed, since all three columns are longs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

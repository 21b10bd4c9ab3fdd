/*
 * Room junction row that links a line to a character; an id of 0 is replaced by a SQLite-assigned
 * key.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lineCharacter")
class LineCharacterEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var lineId: Long = 0,
    var characterId: Long = 0
)

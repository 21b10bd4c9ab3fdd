/*
 * Room row for the character table, keyed by characterId, with name, description, age and gender.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity

@Entity(tableName = "character", primaryKeys = ["characterId"])
class CharacterEntity(
    var characterId: Long = 0,
    var name: String = "",
    var description: String = "",
    var age: Int = 0,
    var gender: Int = 0
)

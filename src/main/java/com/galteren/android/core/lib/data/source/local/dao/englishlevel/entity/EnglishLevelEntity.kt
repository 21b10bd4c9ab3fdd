/*
 * Room row of the englishLevel table, with levelId declared as the primary key in the entity
 * annotation.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity

import androidx.room.Entity

@Entity(tableName = "englishLevel", primaryKeys = ["levelId"])
class EnglishLevelEntity(
    var levelId: Long = 0,
    var level: Int = 0,
    var description: String = ""
)

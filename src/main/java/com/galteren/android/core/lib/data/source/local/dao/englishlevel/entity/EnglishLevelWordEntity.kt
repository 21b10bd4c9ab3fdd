/*
 * Room table of word texts per level, keyed by word id and level id together.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity

import androidx.room.Entity

@Entity(primaryKeys = ["wordId", "levelId"])
class EnglishLevelWordEntity(
        var wordId: Long = 0L,
        var levelId: Long = 0L,
        var word: String = ""
)

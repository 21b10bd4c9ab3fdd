/*
 * Room table of ability texts per level, keyed by ability id and level id together.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity

import androidx.room.Entity

@Entity(primaryKeys = ["abilityId", "levelId"])
class EnglishLevelAbilityEntity(
        var abilityId: Long = 0L,
        var levelId: Long = 0L,
        var ability: String = ""
)

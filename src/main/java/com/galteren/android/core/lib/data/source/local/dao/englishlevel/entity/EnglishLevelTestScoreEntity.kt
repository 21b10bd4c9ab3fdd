/*
 * Room table of a test score type and score text per level, keyed by test score id plus level id.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity

import androidx.room.Entity

@Entity(primaryKeys = ["testScoreId", "levelId"])
class EnglishLevelTestScoreEntity(
        var testScoreId: Long = 0L,
        var levelId: Long = 0L,
        var type: String = "",
        var score: String = ""
)

/*
 * Room row for experience earned by an account on a date. It is keyed by eventHash, so a repeated
 * event maps to a single row.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.Entity

@Entity(tableName = "accountEarnedExperience", primaryKeys = ["eventHash"])
class AccountEarnedExperienceEntity(
    var eventHash: String = "",
    var accountId: Long = 0,
    var xpEarned: Int = 0,
    var date: Long = 0
)

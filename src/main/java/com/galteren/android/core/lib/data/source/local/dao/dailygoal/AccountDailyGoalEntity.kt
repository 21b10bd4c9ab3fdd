/*
 * Room row of one account's daily goal settings; accountId is the primary key, so each account has
 * at most one row.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.Entity

@Entity(primaryKeys = ["accountId"])
data class AccountDailyGoalEntity(
    var accountId: Long = 0,
    var dailyGoalId: Long = 0,
    var pointsPerDay: Int = 0,
    var timeZone: String = ""
)

/*
 * Room row holding one account's daily goal, streak count and points, with points stored as text
 * and accountId as the key.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity

@Entity(tableName = "dailyGoalStreak", primaryKeys = ["accountId"])
class DailyGoalStreakEntity(
    var accountId: Long = 0,
    var dailyGoal: Int = 0,
    var streakCount: Int = 0,
    var points: String = ""
)

/*
 * Reads an account's daily goal and streak and copies them into DailyGoalStreakEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity
import com.google.gson.annotations.SerializedName

/**
 * points arrives as text and is stored as text, with no numeric parse.
 */
data class DailyGoalStreakResponse(
    @SerializedName("accountId") val accountId: Long = 0,
    @SerializedName("dailyGoal") val dailyGoal: Int = 0,
    @SerializedName("streakCount") val streakCount: Int = 0,
    @SerializedName("points") val points: String = ""
)

fun DailyGoalStreakResponse.toDailyGoal() = DailyGoalStreakEntity(
    accountId = accountId,
    dailyGoal = dailyGoal,
    streakCount = streakCount,
    points = points
)

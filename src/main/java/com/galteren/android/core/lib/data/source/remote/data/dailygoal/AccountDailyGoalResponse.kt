/*
 * Reads an account's daily points goal and time zone from JSON and copies the four fields
 * unchanged into a stored row; absent fields become 0 or an empty string.
 */
package com.galteren.android.core.lib.data.source.remote.data.dailygoal

import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalEntity
import com.google.gson.annotations.SerializedName

data class AccountDailyGoalResponse(
    @SerializedName("accountId") val accountId: Long = 0,
    @SerializedName("dailyGoalId") val dailyGoalId: Long = 0,
    @SerializedName("pointsPerDay") val pointsPerDay: Int = 0,
    @SerializedName("timeZone") val timeZone: String = ""
)

fun AccountDailyGoalResponse.toAccountDailyGoalEntity() = AccountDailyGoalEntity(
    accountId = accountId,
    dailyGoalId = dailyGoalId,
    pointsPerDay = pointsPerDay,
    timeZone = timeZone
)

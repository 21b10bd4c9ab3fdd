/*
 * Copies a learning goal from the server into GoalEntity field for field; the JvmName fixes the
 * Java class that holds this function.
 */
@file:JvmName("GoalResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity

fun GoalResponse.toGoal() = GoalEntity(
    goalId = goalId,
    summary = summary,
    isCourseEnabled = isCourseEnabled,
    description = description,
    isVideoEnabled = isVideoEnabled,
    isPrivate = isPrivate,
    title = title,
    skillGoal = skillGoal
)

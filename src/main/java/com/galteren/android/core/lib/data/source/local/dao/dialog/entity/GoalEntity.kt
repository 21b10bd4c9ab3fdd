/*
 * Holds a goal's title, summary and description, plus flags for course, video, privacy and skill
 * goals.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * This is not a data class, so equality is by reference and no copy or destructuring functions are
 * generated.
 */
class GoalEntity(
        var goalId: Long = 0,
        var summary: String = "",
        var isCourseEnabled: Boolean = false,
        var description: String = "",
        var isVideoEnabled: Boolean = false,
        var isPrivate: Boolean = false,
        var title: String = "",
        var skillGoal: Boolean = false
)

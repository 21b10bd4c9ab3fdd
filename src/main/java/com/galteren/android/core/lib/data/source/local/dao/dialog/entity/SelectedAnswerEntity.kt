/*
 * Room row of the answer chosen for one question of an activity, keyed by activityId and
 * questionId together, so a later answer to the same question replaces the earlier one.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity

@Entity(tableName = "selectedAnswer", primaryKeys = ["activityId", "questionId"])
class SelectedAnswerEntity(
    var activityId: Long = 0,
    var questionId: Long = 0,
    var selectedAnswerId: Long = 0,
    var correct: Boolean = false,
    var accountId: Long = 0,
    var activityProgressId: Long = 0
)

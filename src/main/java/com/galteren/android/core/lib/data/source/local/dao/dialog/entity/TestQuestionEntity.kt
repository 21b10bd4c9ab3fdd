/*
 * Room row for a test question, keyed by the question id and the activity id together; answers is
 * ignored by Room, so it is not stored and reads back empty.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.Ignore

@Entity(tableName = "testQuestion", primaryKeys = ["activityDataQuestionId", "activityId"])
class TestQuestionEntity(
    var activityDataQuestionId: Long = 0,
    var sequence: Int = 0,
    var questionText: String = "",
    var activityId: Long = 0,
    @Ignore var answers: List<AnswerEntity> = emptyList()
)

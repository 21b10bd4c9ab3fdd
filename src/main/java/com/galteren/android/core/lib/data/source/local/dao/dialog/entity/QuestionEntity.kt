/*
 * Room row for a question keyed by activityDataQuestionId, holding its sequence and text.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity

@Entity(tableName = "question", primaryKeys = ["activityDataQuestionId"])
class QuestionEntity(
    var activityDataQuestionId: Long = 0,
    var sequence: Int = 0,
    var questionText: String = ""
)

/*
 * Room row of the questionProgress table that keeps, per questionId, the audioUrl, the machine
 * transcript and the user-corrected text; discussionProgressId names the owning discussionProgress
 * row.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "questionProgress")
class QuestionProgressEntity(
    @PrimaryKey(autoGenerate = true) var questionProgressId: Long = 0,
    var audioUrl: String = "",
    var dialogId: Long = 0,
    var machineTranscript: String = "",
    var questionId: Long = 0,
    var userCorrected: String = "",
    var discussionProgressId: Long = 0
)

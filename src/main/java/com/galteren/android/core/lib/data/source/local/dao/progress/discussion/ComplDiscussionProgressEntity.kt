/*
 * Room result holder: a discussion progress row plus every question progress row sharing its
 * discussionProgressId, each built as a compound with its own nested relations.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplDiscussionProgressEntity {

    @Embedded
    var discussionProgressEntity: DiscussionProgressEntity? = null

    @Relation(entity = QuestionProgressEntity::class, parentColumn = "discussionProgressId", entityColumn = "discussionProgressId")
    var complQuestionsProgresses: List<ComplQuestionProgressEntity> = emptyList()
}

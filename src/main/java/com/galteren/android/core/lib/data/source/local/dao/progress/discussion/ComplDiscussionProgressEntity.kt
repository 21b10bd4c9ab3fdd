/*
 * Top of the discussion tree: one DiscussionProgressEntity plus its ComplQuestionProgressEntity
 * children.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

class ComplDiscussionProgressEntity {

    var discussionProgressEntity: DiscussionProgressEntity? = null

    var complQuestionsProgresses: List<ComplQuestionProgressEntity> = emptyList()
}

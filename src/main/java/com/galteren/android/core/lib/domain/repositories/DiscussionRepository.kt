/*
 * Declares reactive access to discussion data: test questions and stored progress for an activity,
 * and feedback for a transcription result payload.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplDiscussionProgressEntity
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import io.reactivex.Observable

interface DiscussionRepository {
    fun getQuestions(activityId: Long): Observable<List<TestQuestionEntity>>

    /**
     * Takes the account id as well as the activity id, so the history is scoped to one account,
     * unlike getQuestions.
     */
    fun getDiscussionHistory(activityId: Long, accountId: Long): Observable<ComplDiscussionProgressEntity>

    fun getTranscriptionResultFeedback(transcriptionResultPayload: TranscriptionResultPayload): Observable<FeedbackResponse>
}

/*
 * Remote contract for discussions: reading progress for one activity and account, and submitting a
 * transcription result.
 */
package com.galteren.android.core.lib.data.source.remote.store.discussion

import com.galteren.android.core.lib.data.source.remote.data.discussion.DiscussionProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import io.reactivex.Observable

interface CloudDiscussionDataStore {
    fun getDiscussions(activityId: Long, accountId: Long): Observable<DiscussionProgressResponse>

    /**
     * Returns an Observable of FeedbackResponse, so the submission yields data and not just
     * completion.
     */
    fun saveTranscriptionResult(transcriptionResultPayload: TranscriptionResultPayload): Observable<FeedbackResponse>
}

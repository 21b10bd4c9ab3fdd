/*
 * Implements the discussion contract over two remote services. Each call builds its own headers
 * with a new RequestHeaderBuilder and routes failures through mapNetworkErrors before callers see
 * them. The store keeps no state beyond the two services and carries no scope annotation, so each
 * injection gets its own instance.
 */
package com.galteren.android.core.lib.data.source.remote.store.discussion

import com.galteren.android.core.lib.data.source.remote.RecognizerService
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.discussion.DiscussionProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Discussion history comes from the report card service; feedback on a new answer from the
 * recognizer.
 */
class WsDiscussionDataStore @Inject constructor(
    private val reportCardService: ReportCardService,
    private val recognizerService: RecognizerService
) : CloudDiscussionDataStore {

    /**
     * Only Accept is set here, since unlike saveTranscriptionResult this call sends no payload.
     */
    override fun getDiscussions(activityId: Long, accountId: Long): Observable<DiscussionProgressResponse> =
        reportCardService.getDiscussions(RequestHeaderBuilder().addAcceptV1().build(), activityId, accountId)
            .mapNetworkErrors()

    /**
     * The JSON content type is added only here, because this is the one call that sends a body,
     * the payload.
     */
    override fun saveTranscriptionResult(transcriptionResultPayload: TranscriptionResultPayload): Observable<FeedbackResponse> =
        recognizerService.postDiscussionResult(
            RequestHeaderBuilder().addAcceptV1().addContentTypeJson().build(),
            transcriptionResultPayload
        ).mapNetworkErrors()
}

/*
 * Serves discussion data: quiz questions come from the local database, discussion history is
 * fetched remotely, stored through a transaction and read back locally, and transcription feedback
 * goes straight to the remote store. The two DAOs are taken once from the database at construction
 * and shared by all calls.
 */
package com.galteren.android.core.lib.data

import androidx.room.EmptyResultSetException
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplDiscussionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressDao
import com.galteren.android.core.lib.data.source.local.transaction.SaveDiscussionProgressTransaction
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import com.galteren.android.core.lib.data.source.remote.store.discussion.CloudDiscussionDataStore
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class DiscussionDataRepository @Inject constructor(
    private val cloudDiscussionDataStore: CloudDiscussionDataStore,
    private val saveDiscussionProgressTransaction: SaveDiscussionProgressTransaction,
    local: GalteRenDatabase
) : DiscussionRepository {

    private val testQuizDao: TestQuestionDao = local.getComprehensionQuestionDao()
    private val discussionProgressDao: DiscussionProgressDao = local.getDiscussionProgressDao()

    override fun getQuestions(activityId: Long): Observable<List<TestQuestionEntity>> {
        // Room raises EmptyResultSetException when the single-result query finds no rows. That
        // case becomes a DataNotFoundException carrying the activity id, while any other error
        // passes through unchanged.
        return testQuizDao.getTestQuestions(activityId)
            .onErrorResumeNext { throwable ->
                if (throwable is EmptyResultSetException) {
                    Single.error(
                        DataNotFoundException(
                            Error("No Questions Found using CQ Activity Id:  $activityId")
                        )
                    )
                } else {
                    Single.error(throwable)
                }
            }.toObservable()
    }

    /**
     * Each discussion emitted by the remote store is handed to the save transaction, and the
     * progress is then re-read from the DAO. Subscribers therefore receive the locally stored
     * combined progress rather than the remote payload, one emission per remote item.
     */
    override fun getDiscussionHistory(activityId: Long, accountId: Long): Observable<ComplDiscussionProgressEntity> {
        return cloudDiscussionDataStore.getDiscussions(activityId, accountId)
            .flatMapSingle {
                saveDiscussionProgressTransaction.saveDiscussionProgress(it)
                // The DAO takes the account id before the activity id, the reverse of this
                // method's parameters.
                discussionProgressDao.getComplDiscussionProgress(accountId, activityId)
            }
    }

    override fun getTranscriptionResultFeedback(transcriptionResultPayload: TranscriptionResultPayload): Observable<FeedbackResponse> {
        return cloudDiscussionDataStore.saveTranscriptionResult(transcriptionResultPayload)
    }
}

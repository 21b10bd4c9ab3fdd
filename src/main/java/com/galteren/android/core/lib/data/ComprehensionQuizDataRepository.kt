package com.galteren.android.core.lib.data

import androidx.room.EmptyResultSetException
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ComprehensionQuizDataRepository @Inject constructor(local: GalteRenDatabase) : ComprehensionQuizRepository {

    private val testQuizDao = local.getComprehensionQuestionDao()
    private val selectedAnswerDao = local.getSelectedAnswerDao()


    /**
     * Gets count of questions for a specific activity id.
     * If no questions are existent, false is returned
     *
     * On Next: Whether the count is greater than zero
     * On Error: The error that is emitted
     */
    override fun hasAvailableQuestions(cqActivityId: Long): Observable<Boolean> =
        testQuizDao.getCountOfActivity(cqActivityId)
            .flatMapObservable { Observable.just(it > 0) }

    /**
     * Get all of the comprehension quiz questions and answers for the
     * requested comprehension quiz activity.
     *
     * On Next: Single List instance with the question entity properties
     * On Error: DataNotFoundException if no questions were found,
     * otherwise the exception of the failed database call
     */
    override fun getQuestion(cqActivityId: Long): Observable<List<ComplTestQuestionEntity>> =
        testQuizDao.getComprehensionQuestion(cqActivityId)
            .onErrorResumeNext { throwable ->
                if(throwable is EmptyResultSetException) {
                    // Room signals a Single query with no rows through EmptyResultSetException; it
                    // becomes DataNotFoundException so callers can tell a missing quiz from a
                    // database failure.
                    Single.error(
                        DataNotFoundException(
                            Error("No Questions Found using CQ Activity Id:  $cqActivityId")
                        )
                    )
                } else {
                    // Any other failure is passed on unchanged.
                    Single.error(throwable)
                }
            }
            .toObservable()

    /**
     * Save the user selected answer for a test question
     *
     * On Complete: The selected answer is saved to the database
     * On Error: An exception if the database call failed
     */
    override fun saveSelectedAnswer(answer: SelectedAnswerEntity): Completable = Completable.fromCallable {
        // Runs at subscription on the subscriber's thread, not when the method is called; an
        // exception from insert is delivered through onError.
        selectedAnswerDao.insert(answer)
    }
}

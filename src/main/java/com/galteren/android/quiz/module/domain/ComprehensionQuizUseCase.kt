/*
 * Declares what a comprehension quiz screen needs: loading questions, syncing each selected answer
 * and the watch activity's completion, sending progress events, and checking whether a quiz
 * exists, is finished or was watched. Defaults leave questions unfiltered and courseId at 0.
 */
package com.galteren.android.quiz.module.domain

import com.galteren.android.core.lib.presentation.data.AnswerData
import com.galteren.android.core.lib.presentation.data.TestQuestionData

import io.reactivex.Completable
import io.reactivex.Observable

interface ComprehensionQuizUseCase {
    fun getQuiz(activityId: Long, filtered: Boolean = false): Observable<List<TestQuestionData>>
    fun syncSelectedAnswer(watchActivityId: Long, cq: TestQuestionData, answer: AnswerData): Completable
    fun syncCompleteActivity(dialogId: Long, watchActivityId: Long, secondsOnTask: Long, courseId: Long = 0): Completable
    fun syncProgressEvents(): Completable
    fun finishedQuiz(activityId: Long): Observable<Boolean>
    fun hasCompletedWatchActivity(dialogId: Long): Observable<Boolean>
    fun hasQuiz(activityId: Long): Observable<Boolean>
}

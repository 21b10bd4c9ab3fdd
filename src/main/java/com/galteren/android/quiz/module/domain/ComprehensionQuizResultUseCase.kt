/*
 * Contract for fetching an activity's quiz questions as one observable list, unfiltered by
 * default.
 */
package com.galteren.android.quiz.module.domain

import com.galteren.android.core.lib.presentation.data.TestQuestionData

import io.reactivex.Observable

interface ComprehensionQuizResultUseCase {
    fun getQuiz(activityId: Long, filtered:Boolean = false): Observable<List<TestQuestionData>>
}

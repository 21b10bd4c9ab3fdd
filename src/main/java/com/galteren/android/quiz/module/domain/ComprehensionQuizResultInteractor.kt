/*
 * Loads an activity's comprehension questions from the repository, converts each to presentation
 * data and, when filtered is true, drops those already answered correctly. The stream is flattened
 * to single items, mapped, gathered back with toList and returned as an Observable.
 */
package com.galteren.android.quiz.module.domain

import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.presentation.data.removeCorrectlyAnsweredQuestions
import com.galteren.android.core.lib.presentation.data.toTestQuestionData

import io.reactivex.Observable

import javax.inject.Inject

class ComprehensionQuizResultInteractor @Inject constructor(private val comprehensionQuizRepository: ComprehensionQuizRepository) : ComprehensionQuizResultUseCase {
    /**
     * Emits at most one list per subscription, and only after the repository Observable completes,
     * because toList waits for completion.
     */
    override fun getQuiz(activityId: Long, filtered:Boolean): Observable<List<TestQuestionData>> =
        comprehensionQuizRepository.getQuestion(activityId)
            .flatMapIterable { it }
            .map {
                it.toTestQuestionData()
            }
            .toList()
            .map { questions ->
                if (filtered) {
                    questions.removeCorrectlyAnsweredQuestions()
                } else {
                    questions
                }
            }
            .toObservable()
}

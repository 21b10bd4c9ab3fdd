/*
 * Defines the contract between the comprehension quiz screen and its presenter. The View side
 * shows or hides the question, drives the progress indicator, and navigates to replay or to the
 * result. ActionListener receives the parameters, the chosen answers and the requests to advance,
 * score, sync and build the result parameter.
 */
package com.galteren.android.quiz.module.cq

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.AnswerData
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam

interface ComprehensionQuizContract {

    interface View {
        fun showQuestion(show: Boolean)

        fun setMaxProgress(maxProgress: Int)

        fun setProgress(progress: Int)

        fun watchAgain()

        fun goToResult()

        /**
         * animate defaults to false, so callers that omit it get the no-delay path in the
         * fragment.
         */
        fun setQuestion(question: TestQuestionData, answerIndex: Int, animate: Boolean = false)
    }

    interface ActionListener : BasePresenter<View> {
        fun setParam(param: ComprehensionQuizParam)

        fun onSelectedChoice(answerIndex: Int)

        fun hasReachedEnd(): Boolean

        fun nextQuestion()

        fun plusOnePoint()

        fun buildCqResultParam(): ComprehensionQuizResultParam

        fun syncSelectedChoiceEvent(cq: TestQuestionData, answer: AnswerData)

        fun finishAnswering()
    }

}

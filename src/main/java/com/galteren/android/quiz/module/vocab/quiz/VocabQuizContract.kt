/*
 * Pairs the quiz screen with its presenter. The presenter receives the quiz, each typed answer and
 * each skip, and tells the view which item to show or, at the end, the result.
 */
package com.galteren.android.quiz.module.vocab.quiz

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.core.lib.presentation.data.QuizWordData
import com.galteren.android.quiz.module.vocab.QuizType
import com.galteren.android.quiz.module.vocab.end.QuizResult

interface VocabQuizContract {

    interface View {
        /**
         * quizType is null when the item's mode id matches no QuizType.
         */
        fun showItem(position: Int, itemCount: Int, item: QuizWordData, quizType: QuizType?)
        fun showResult(result: QuizResult)
    }

    interface ActionListener : BasePresenter<View> {
        fun setQuiz(quiz: QuizData, wordListName: String)
        fun check(answer: String)
        fun skip()
    }
}

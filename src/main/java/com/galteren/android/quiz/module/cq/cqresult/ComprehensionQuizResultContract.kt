/*
 * Pairs the result screen's view and presenter: the fragment implements View to render results and
 * navigate, while the presenter implements ActionListener and receives its parameter through
 * setParam.
 */
package com.galteren.android.quiz.module.cq.cqresult

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.quiz.module.cq.cqresult.data.CtaLabel
import com.galteren.android.quiz.module.cq.cqresult.data.ResultMessage

interface ComprehensionQuizResultContract {

    interface View {
        fun setXp(points: Int)
        fun setResultMessage(message: String)
        fun setScore(score: Int, perfectScore: Int)
        fun setCqResult(questions: List<TestQuestionData>)
        /**
         * Lets the presenter turn a ResultMessage into display text by using the view's string
         * resources.
         */
        fun getResultMessage(msg: ResultMessage): String
        fun setCtaText(cta: CtaLabel)
        fun tryAgain()
        fun watchAgain()
        fun goToVideoDetail()
    }

    interface ActionListener : BasePresenter<View> {
        fun getCtaLabel(): CtaLabel
        fun setParam(param: ComprehensionQuizResultParam)
    }

}

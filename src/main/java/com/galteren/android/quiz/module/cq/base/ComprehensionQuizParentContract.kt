/*
 * Pairs the parent presenter with its view: the presenter keeps the quiz parameter and derives the
 * result parameter from it, while the view sets the title and switches between quiz and result
 * screens.
 */
package com.galteren.android.quiz.module.cq.base

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam

interface ComprehensionQuizParentContract {

    interface ActionListener : BasePresenter<View> {
        fun setParam(param: ComprehensionQuizParam)
        fun getParam(): ComprehensionQuizParam

        fun buildCqResultParam(): ComprehensionQuizResultParam
    }

    interface View {
        fun setTitle(title: String)
        fun goToResult()
        fun goToResult(param: ComprehensionQuizResultParam)
        fun goToQuiz()
    }
}

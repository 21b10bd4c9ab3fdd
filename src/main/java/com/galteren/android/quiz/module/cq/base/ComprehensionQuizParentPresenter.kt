/*
 * Holds the quiz parameter for the parent activity and decides its first screen. The activity
 * calls setParam, setView, then start. Start sets the title and shows either the result or the
 * quiz depending on the parameter's skipToResult flag. Later calls read the same stored parameter.
 */
package com.galteren.android.quiz.module.cq.base

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ComprehensionQuizParentPresenter @Inject constructor() : ComprehensionQuizParentContract.ActionListener {

    companion object {
        @Suppress("unused")
        private const val TAG = "ComprehensionQuizParentPresenter"
    }

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider
    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    /**
     * Reading these before setParam or setView throws UninitializedPropertyAccessException.
     */
    private lateinit var param: ComprehensionQuizParam
    private lateinit var view: ComprehensionQuizParentContract.View

    private val disposables = CompositeDisposable()

    override fun setParam(param: ComprehensionQuizParam) {
        this.param = param
    }

    override fun setView(view: ComprehensionQuizParentContract.View) {
        this.view = view
    }

    override fun getParam(): ComprehensionQuizParam = param

    override fun start() {
        view.apply {
            // A null title becomes an empty string rather than reaching the view.
            setTitle(param.title.orEmpty())
            if (param.skipToResult) {
                goToResult()
            } else {
                goToQuiz()
            }
        }
    }

    override fun pause() {}
    override fun resume() {}

    override fun destroy() {
        disposables.clear()
    }

    /**
     * Copies only dialogId and comprehensionQuizActivityId; no other field of the quiz parameter
     * reaches the result screen.
     */
    override fun buildCqResultParam(): ComprehensionQuizResultParam {
        return ComprehensionQuizResultParam(
            dialogId = param.dialogId,
            comprehensionQuizActivityId = param.comprehensionQuizActivityId
        )
    }
}

/*
 * Keeps the WatchEndParam that the fragment sets and copies its fields into a fresh
 * ComprehensionQuizParam each time the quiz parameter is read. The lifecycle hooks do nothing
 * except clear the disposable set on destroy.
 */
package com.galteren.android.player.module.wls.watchend.cq

import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class WatchWithCqPresenter @Inject constructor(): WatchWithCqContract.ActionListener {
    override var param: WatchEndParam? = null
    private lateinit var view: WatchWithCqContract.View

    private val disposables = CompositeDisposable()

    override fun setView(view: WatchWithCqContract.View) {
        this.view = view
    }

    override fun start() {
    }

    override fun destroy() {
        disposables.clear()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override val comprehensionQuizParam: ComprehensionQuizParam
        get() {
            // Each read builds a new object, so a change to param after a read does not reach
            // earlier copies. With a null param, every id and watchTimeOnTask become 0 and title
            // becomes empty; timeOnTask is copied into watchTimeOnTask.
            val param = ComprehensionQuizParam()
            param.dialogId = this.param?.dialogId ?: 0L
            param.courseId = this.param?.courseId ?: 0L
            param.unitId = this.param?.unitId ?: 0L
            param.title = this.param?.title ?: ""
            param.watchActivityId = this.param?.watchActivityId ?: 0L
            param.comprehensionQuizActivityId = this.param?.comprehensionQuizActivityId ?: 0L
            param.watchTimeOnTask = this.param?.timeOnTask ?: 0L
            return param
        }

    companion object {
        private const val TAG = "WatchWithCqPresenter"
    }
}

/*
 * Loads go-live data for the ids in a GoLiveParam and passes it to the view. start zips the use
 * case's go-live and dialog streams and keeps only the go-live value. It subscribes on the io
 * scheduler and delivers on the post-execution scheduler. view and param are lateinit, so setView
 * and setParam must come before start. destroy clears the subscription that start adds.
 */
package com.galteren.android.player.module.wls.golive

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.wls.golive.data.GoLiveParam
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class GoLivePresenter @Inject constructor() : GoLiveContract.ActionListener {

    @Inject
    lateinit var goLiveUseCase: GoLiveUseCase

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    private lateinit var view: GoLiveContract.View
    private lateinit var param: GoLiveParam
    /**
     * Holds start's subscription. clear() disposes it and leaves the composite usable for later
     * adds.
     */
    private val disposables = CompositeDisposable()

    override fun setView(view: GoLiveContract.View) {
        this.view = view
    }

    override fun setParam(param: GoLiveParam) {
        this.param = param
    }

    override fun destroy() {
        disposables.clear()
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun start() {
        val dialogId = param.dialogId
        val unitId = param.unitId
        val courseId = param.courseId

        // Each result needs one item from both streams, and the dialog value is dropped. If
        // getDialogData never emits or fails, the view gets nothing for that pair.
        val disposable = Observables.zip(
            goLiveUseCase.getGoLiveData(dialogId, unitId, courseId),
            goLiveUseCase.getDialogData(dialogId, unitId, courseId)
        ) { goLiveData, _ -> goLiveData }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ data ->
                view.setGoLiveModeUi(data)
            }, { throwable -> throwable.printStackTrace() })
        disposables.add(disposable)
    }

    companion object {

        private val TAG = "GoLivePresenter"
    }
}

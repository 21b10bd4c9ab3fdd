/*
 * Decides what the watch-complete screen shows and when it advances. start checks the
 * experience-points feature knob on the IO scheduler and delivers the answer on the post-execution
 * scheduler. If points are visible, it then fetches the XP reference and shows its watch value
 * before asking the view to auto-advance; otherwise it auto-advances at once. All subscriptions go
 * into one CompositeDisposable that destroy clears, and setView must be called before start.
 */
package com.galteren.android.player.module.wls.watchend.complete

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.player.module.wls.watchend.WatchEndParam

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class WatchCompletePresenter @Inject constructor(
    private val xpReferenceUseCase: XPReferenceUseCase
) : WatchCompleteContract.ActionListener {
    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var featureKnobUseCase: FeatureKnobUseCase

    /**
     * Set by setView; a callback that arrives before then throws because the property is
     * uninitialized.
     */
    private lateinit var view: WatchCompleteContract.View
    private var param: WatchEndParam? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        private const val TAG = "WatchCompletePresenter"
        private const val DEFAULT_POINT_REFERENCE = 10
    }

    override fun pause() {}

    override fun resume() {}

    override fun setView(view: WatchCompleteContract.View) {
        this.view = view
    }

    override fun setParam(param: WatchEndParam) {
        this.param = param
    }

    override fun getParam(): WatchEndParam? {
        return param
    }

    override fun start() {
        setDisplay()
    }

    override fun destroy() {
        // clear, unlike dispose, keeps the container usable, so a later start can add new
        // subscriptions.
        disposables.clear()
    }


    /**
     * Load the XP points by watch activity completion to show there.
     */
    private fun loadXpPoints() {
        disposables.add(xpReferenceUseCase.getXPReference(true)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe(
                {
                    // Auto-advance is requested only after the points are set, so the countdown
                    // starts with the value already shown.
                    view.setPoints(it.watch)
                    view.autoAdvanceToNextActivity()
                },
                {
                    // Errors are only printed; this path schedules no auto-advance.
                    it.printStackTrace()
                })
        )
    }

    private fun setDisplay() {
        disposables.add(
            featureKnobUseCase.isExperiencePointsVisible()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ showPoint: Boolean ->
                    view.showEarnedPoints(showPoint)
                    if(showPoint) {
                        loadXpPoints()
                    }else{
                        view.autoAdvanceToNextActivity()
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }
}

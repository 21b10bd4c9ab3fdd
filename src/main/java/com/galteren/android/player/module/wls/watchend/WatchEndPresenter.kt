/*
 * Decides which end-of-watch screen to show. setView must run before start, which reads param and
 * zips three use-case checks on the io scheduler, then picks a screen on the post-execution
 * scheduler. Completion comes from the score in param alone. On any error, start falls back to the
 * complete or incomplete screen by that score. destroy clears the pending subscription.
 */
package com.galteren.android.player.module.wls.watchend

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.player.module.domain.watch.watchend.WatchEndUseCase
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * Picks the watch-end screen: incomplete while lines are left, complete without comprehension
 * questions, else the quiz result once finished, the upgrade plans on a paywall hit, or the quiz
 * entry.
 */
class WatchEndPresenter @Inject constructor(
    private val watchEndUseCase: WatchEndUseCase,
    private val paywallUseCase: DialogPaywallUseCase,
    private val postExecutionThread: PostExecutionThread,
    private val threadExecutorProvider: ThreadExecutorProvider
) : WatchEndContract.ActionListener {

    /**
     * Set by the host before start. While it is null, start does nothing and isComplete is false.
     */
    override var param: WatchEndParam? = null

    /**
     * The watch is complete once score reaches totalScore: 10 of 10 is complete, 9 of 10 is not.
     */
    override val isComplete: Boolean
        get() = param?.let { it.score >= it.totalScore } ?: false

    /**
     * lateinit, so calling start with a non-null param before setView throws.
     */
    private lateinit var view: WatchEndContract.View
    private val disposables = CompositeDisposable()

    override fun setView(view: WatchEndContract.View) {
        this.view = view
    }

    override fun start() {
        val param = param ?: return
        view.setTitle(param.title)
        // zip waits for one value from each of the three sources and emits them together as a
        // triple. If any source errors, the error branch runs instead.
        disposables.add(
            Observables.zip(
                watchEndUseCase.isComprehensionQuestionsEnabled(param),
                watchEndUseCase.finishedCQ(param),
                paywallUseCase.isPaywallHit(param.dialogId, param.courseId)
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ (cqEnabled, finishedCq, paywallHit) ->
                    when {
                        // Order matters here. An incomplete watch shows the incomplete screen
                        // whatever the quiz flags say, and a finished quiz wins over a paywall
                        // hit.
                        !isComplete -> view.showIncompleteScreen()
                        !cqEnabled -> view.showCompleteScreen()
                        finishedCq -> view.showCqResult()
                        paywallHit -> view.showUpgradePlans()
                        else -> view.showWatchWithCq()
                    }
                }, {
                    // A failure in any of the three checks still ends on a screen chosen by the
                    // score alone.
                    it.printStackTrace()
                    if (isComplete) view.showCompleteScreen() else view.showIncompleteScreen()
                })
        )
    }

    /**
     * With a null param every id becomes 0 and the title is empty.
     */
    override fun buildCqResultParam(): ComprehensionQuizResultParam {
        val param = param
        return ComprehensionQuizResultParam(
            dialogId = param?.dialogId ?: 0L,
            unitId = param?.unitId ?: 0L,
            courseId = param?.courseId ?: 0L,
            title = param?.title ?: "",
            comprehensionQuizActivityId = param?.comprehensionQuizActivityId ?: 0L
        )
    }

    override fun resume() {}

    override fun pause() {}

    /**
     * clear disposes the pending zip so no screen call arrives after teardown, and the container
     * stays usable for a later start.
     */
    override fun destroy() {
        disposables.clear()
    }
}

/*
 * Loads a finished comprehension quiz by activity id, scores it, and pushes the score, experience
 * points, result message and call-to-action label to the view. The host supplies the view and
 * param first, then calls start. start fetches questions on the io scheduler, delivers them on the
 * post-execution scheduler and also flushes progress events in the background. Every score is
 * derived from testQuestion through getFrequencyCount, which splits questions into correct, wrong
 * and unanswered. destroy clears the fetch subscription so a late result no longer reaches the
 * view.
 */
package com.galteren.android.quiz.module.cq.cqresult

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.quiz.module.cq.cqresult.data.CtaLabel
import com.galteren.android.quiz.module.cq.cqresult.data.ResultMessage
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultUseCase
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ComprehensionQuizResultPresenter @Inject constructor(
        val progressEventUseCase: ProgressEventUseCase
) : ComprehensionQuizResultContract.ActionListener {

    @Inject
    lateinit var comprehensionQuizResultUseCase: ComprehensionQuizResultUseCase

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    /**
     * lateinit, so setView must run before start's result arrives, because both the success
     * callback and getResultMessage read it.
     */
    private lateinit var view: ComprehensionQuizResultContract.View
    private var param: ComprehensionQuizResultParam? = null
    /**
     * Starts empty, so getCtaLabel called before the quiz loads sees 0 of 0 correct and returns
     * CONTINUE.
     */
    private var testQuestion: List<TestQuestionData> = emptyList()
    private val disposables = CompositeDisposable()

    override fun setView(view: ComprehensionQuizResultContract.View) {
        this.view = view
    }

    override fun setParam(param: ComprehensionQuizResultParam) {
        this.param = param
    }

    override fun start() {
        // Without a param the activity id falls back to 0; the error consumer is empty, so a
        // failed fetch leaves the view unchanged.
        disposables.add(
                comprehensionQuizResultUseCase
                        .getQuiz(param?.comprehensionQuizActivityId ?: 0)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({
                            // The counts use this sorted copy, while setCqResult below receives
                            // the list in the order the use case returned it.
                            testQuestion = it.sortedBy { it.sequence }

                            val triple = getFrequencyCount()
                            val correctTotal = triple.first
                            // Example: 3 correct, 1 wrong and 1 unanswered give questionSize 5 and
                            // xp 30.
                            val questionSize = correctTotal + triple.second + triple.third
                            val xp = correctTotal * 10

                            view.setXp(xp)
                            view.setScore(correctTotal, questionSize)
                            view.setCqResult(it)
                            view.setResultMessage(getResultMessage())
                            view.setCtaText(getCtaLabel())
                        }, { })
        )

        syncProgressEvents()
    }

    // Flushes pending progress events on the io scheduler.
    private fun syncProgressEvents() {
        Completable.fromCallable { progressEventUseCase.flushEvents() }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe({ }, { })
    }

    override fun destroy() {
        // clear disposes the fetch but keeps the container usable, so a later start can subscribe
        // again.
        disposables.clear()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    private fun getResultMessage(): String {
        val triple = getFrequencyCount()
        val correctTotal = triple.first
        val wrongTotal = triple.second
        val questionSize = triple.first + triple.second + triple.third
        // Order matters: all correct is checked first, then any wrong answer, so misses that are
        // only unanswered (3 correct, 0 wrong, 2 unanswered) give ALMOST_THERE; an empty quiz
        // counts as all correct.
        val message = when {
            correctTotal == questionSize -> ResultMessage.GREAT_JOB
            wrongTotal > 0 -> ResultMessage.CHECK_YOUR_ERRORS
            else -> ResultMessage.ALMOST_THERE
        }
        return view.getResultMessage(message)
    }

    private fun getFrequencyCount(): Triple<Int, Int, Int> {
        var correctCount = 0
        var wrongCount = 0
        var unansweredCount = 0

        for (question in testQuestion) {
            // apply returns the non-null answer, so the elvis branch counts only questions whose
            // selectedAnswer is null.
            question.selectedAnswer?.apply { if (correct) correctCount++ else wrongCount++ }
                    ?: unansweredCount++
        }

        return Triple(correctCount, wrongCount, unansweredCount)
    }

    override fun getCtaLabel(): CtaLabel {
        val triple = getFrequencyCount()
        val correctTotal = triple.first

        val questionSize = triple.first + triple.second + triple.third

        // Any wrong or unanswered question gives TRY_AGAIN, for example 4 correct out of 5.
        return if (correctTotal == questionSize) CtaLabel.CONTINUE else CtaLabel.TRY_AGAIN
    }

    companion object {
        @Suppress("unused")
        private const val TAG = "ComprehensionQuizResultPresenter"
    }
}

/*
 * Runs a comprehension quiz screen: it loads the quiz's questions, shows them one at a time,
 * scores the chosen answers and reports each choice and the finished quiz through the quiz use
 * case. start() fetches the questions on the IO scheduler and delivers them on the post-execution
 * scheduler, then resets progress and score and shows the first question. Each onSelectedChoice
 * scores the answer, advances progress, syncs the choice and shows the next question. progress is
 * one-based, so a value above maxProgress marks the end; the answer sync then completes the
 * activity and opens the result. setView and setParam must be called before start.
 */
package com.galteren.android.quiz.module.cq

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.presentation.data.AnswerData
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam
import com.galteren.android.quiz.module.domain.ComprehensionQuizUseCase
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ComprehensionQuizPresenter @Inject constructor(
    
) : ComprehensionQuizContract.ActionListener {

    private lateinit var view: ComprehensionQuizContract.View
    private var param: ComprehensionQuizParam? = null

    @Inject
    lateinit var comprehensionQuizUseCase: ComprehensionQuizUseCase

    @Inject
    lateinit var dialogPaywallUseCase: DialogPaywallUseCase

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    private var comprehensionQuizActivityId = 0L
    /**
     * One-based number of the current question; the list index is always progress - 1.
     */
    private var progress = DEFAULT_PROGRESS
    /**
     * Stays 3 until a non-empty quiz loads, then becomes the question count.
     */
    private var maxProgress = DEFAULT_MAX_PROGRESS
    private var score = DEFAULT_SCORE
    private var testQuestion: List<TestQuestionData> = emptyList()

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Measures time spent on the quiz; pause and resume stop and restart it with the screen
     * lifecycle.
     */
    private val stopWatch: StopWatch by lazy { StopWatch() }

    private var isPaywallHitEnabled = true
    /**
     * Keeps the paywall hit to at most one per presenter instance.
     */
    private var addedToPaywallHit = false

    override fun setView(view: ComprehensionQuizContract.View) {
        this.view = view
    }

    override fun setParam(param: ComprehensionQuizParam) {
        this.param = param
    }

    override fun start() {
        // Without a param the quiz is requested for id 0.
        comprehensionQuizActivityId = param?.comprehensionQuizActivityId ?: 0L
        // The question area stays hidden until questions arrive, and stays hidden if the list is
        // empty.
        view.showQuestion(false)
        disposables.add(
            comprehensionQuizUseCase.getQuiz(comprehensionQuizActivityId, true)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ quiz ->
                    testQuestion = quiz
                    if (testQuestion.isNotEmpty()) {
                        maxProgress = testQuestion.size
                        progress = DEFAULT_PROGRESS
                        score = DEFAULT_SCORE
                        view.setMaxProgress(maxProgress)
                        view.setProgress(progress)
                        view.showQuestion(true)
                        nextQuestion()
                        // Timing starts only after the first question is shown, so an empty quiz
                        // never starts the stopwatch.
                        stopWatch.start()
                    }
                }, { error -> error.printStackTrace() })
        )
        // Runs alongside the quiz load; until it answers, isPaywallHitEnabled keeps its default of
        // true.
        loadIsPaywallHitEnabled()
    }

    override fun destroy() {
        disposables.clear()
        comprehensionQuizUseCase.syncProgressEvents()
    }

    override fun pause() {
        stopWatch.pause()
    }

    override fun resume() {
        stopWatch.start()
    }

    override fun hasReachedEnd(): Boolean {
        // With 3 questions the end is reached when progress becomes 4, after the third answer.
        return (progress > maxProgress)
    }

    override fun onSelectedChoice(answerIndex: Int) {
        if (!hasReachedEnd()) {
            val questionIndex = progress - 1
            if (questionIndex < 0 || questionIndex > testQuestion.lastIndex) {
                return
            }
            if (testQuestion.isNotEmpty()) {
                val cq = testQuestion[questionIndex]
                // Sorting by sequence gives the same order the view received from nextQuestion, so
                // answerIndex points at the answer that was shown.
                cq.answers = cq.answers.sortedBy { it.sequence }

                // answerIndex must be a valid position in the sorted answers.
                val answer = cq.answers[answerIndex]
                if (answer.correct) {
                    plusOnePoint()
                }

                // Progress is advanced before the sync, so after the last answer the sync callback
                // sees hasReachedEnd() as true, and nextQuestion shows nothing.
                finishAnswering()
                syncSelectedChoiceEvent(cq, answer)
                nextQuestion()
            }
        }
    }

    /**
     * Needs a non-null param for its watchActivityId.
     */
    override fun syncSelectedChoiceEvent(cq: TestQuestionData, answer: AnswerData) {
        disposables.add(
            comprehensionQuizUseCase.syncSelectedAnswer(param!!.watchActivityId, cq, answer)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(threadExecutorProvider.computationScheduler())
                .subscribe(
                    {
                        // Checked only after this answer is stored, so completion and navigation
                        // follow the last successful sync; a failed sync skips both.
                        if (hasReachedEnd()) {
                            syncCompleteActivity()
                            view.goToResult()
                        }
                    },
                    { error ->
                        error.printStackTrace()
                    }
                )
        )

        // The first synced answer records the hit, and only while the flag is enabled.
        if (isPaywallHitEnabled && !addedToPaywallHit) {
            addedToPaywallHit = true
            dialogPaywallUseCase
                .addToPaywallHit(param?.dialogId ?: 0L)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
        }
    }

    override fun plusOnePoint() {
        score++
    }

    override fun finishAnswering() {
        // Caps progress at maxProgress + 1: with 3 questions it goes 1, 2, 3, 4 and then stays at
        // 4.
        if (progress <= maxProgress) {
            progress++
            view.setProgress(progress)
        }
    }

    override fun nextQuestion() {
        if (!hasReachedEnd()) {
            val questionIndex = progress - 1
            // False only for the first question and true for every later one.
            val updateUp = questionIndex > 0
            if (questionIndex < 0 || questionIndex > testQuestion.lastIndex) {
                return
            }
            if (testQuestion.isNotEmpty()) {
                val cq = testQuestion[questionIndex]
                cq.answers = cq.answers.sortedBy { it.sequence }
                // Falls back to the first answer when none is marked correct
                var correctIndex = cq.answers.indexOfFirst { it.correct }
                // If the sorted answers mark position 2 as correct this gives 2; with no correct
                // answer it gives 0.
                correctIndex = if (correctIndex == -1) {
                    0
                } else {
                    correctIndex
                }
                view.setQuestion(cq, correctIndex, updateUp)
            }
        }
    }

    /**
     * Without a param the ids are 0 and the title is empty.
     */
    override fun buildCqResultParam(): ComprehensionQuizResultParam {
        return ComprehensionQuizResultParam(
            dialogId = param?.dialogId ?: 0L,
            title = param?.title ?: "",
            comprehensionQuizActivityId = param?.comprehensionQuizActivityId ?: 0L
        )
    }

    private fun syncCompleteActivity() {
        comprehensionQuizUseCase
            .finishedQuiz(comprehensionQuizActivityId)
            .flatMapCompletable {
                // Completion is reported only when finishedQuiz emits true; otherwise nothing is
                // sent.
                if (it) {
                    val dialogId = param?.dialogId ?: 0L
                    val courseId = param?.courseId ?: 0L
                    val watchActivityId = param?.watchActivityId ?: 0L
                    // Example: 45 seconds on the stopwatch plus a watchTimeOnTask of 120 gives
                    // 165.
                    val duration = stopWatch.getElapsedSec() + (param?.watchTimeOnTask ?: 0L)
                    stopWatch.stop()
                    comprehensionQuizUseCase
                        .syncCompleteActivity(
                            dialogId,
                            watchActivityId,
                            duration,
                            courseId
                        )
                        .andThen(comprehensionQuizUseCase.syncProgressEvents())
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(threadExecutorProvider.ioScheduler())
            .subscribe({}, { error -> error.printStackTrace() })
    }

    private fun loadIsPaywallHitEnabled() {
        // Without a param no lookup runs and the hit stays enabled.
        if (param != null) {
            disposables.add(
                dialogPaywallUseCase.isPaywallHitEnabled(
                    param!!.dialogId,
                    param!!.courseId
                )
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(
                        {
                            isPaywallHitEnabled = it
                        },
                        {
                            it.printStackTrace()
                        }
                    )
            )
        }
    }

    companion object {
        private const val TAG = "ComprehensionQuizPresenter"
        /**
         * Progress starts at the first question, one-based.
         */
        private const val DEFAULT_PROGRESS = 1
        private const val DEFAULT_MAX_PROGRESS = 3
        private const val DEFAULT_SCORE = 0
    }
}

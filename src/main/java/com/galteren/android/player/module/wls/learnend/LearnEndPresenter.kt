/*
 * Drives the learn-end screen. start loads the answered words together with the word-difficulty
 * switch, shows the list and, if needed, the retry menu, then starts two more loads. loadXpPoints
 * turns the count of correct words into a summary with or without points, and loadScheduleButton
 * decides whether the schedule button shows. The completed flag written by the first load is read
 * by loadScheduleButton and isCompleted. setView and param must be assigned before start, and
 * destroy drops every pending result.
 */
package com.galteren.android.player.module.wls.learnend

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.learn.LearnEndUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class LearnEndPresenter @Inject constructor() : LearnEndContract.ActionListener {

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var learnEndUseCase: LearnEndUseCase

    @Inject
    lateinit var xpReferenceUseCase: XPReferenceUseCase

    @Inject
    lateinit var featureKnobUseCase: FeatureKnobUseCase

    override lateinit var param: LearnEndParam

    private lateinit var view: LearnEndContract.View
    /**
     * Collects every subscription so destroy can cancel results that would otherwise reach the
     * view.
     */
    private val disposables = CompositeDisposable()
    /**
     * The list stays empty until the first load returns. loadXpPoints counts from it, so calling
     * it earlier gives 0 of 0.
     */
    private var words = listOf<WordData>()
    private var completed = false

    override fun setView(view: LearnEndContract.View) {
        this.view = view
    }

    override fun start() {
        view.setTitle(param.title)
        // The summary stays hidden until loadXpPoints has its values.
        view.showSummary(false)

        // A failure in either source ends the zip and is only printed, which leaves the list empty
        // and the summary hidden.
        disposables.add(
            Observables.zip(
                learnEndUseCase.getAnsweredWords(param.dialogId, param.unitId, param.courseId, param.forceDynamicMode),
                featureKnobUseCase.isWordDifficultyVisible()
            ) { answeredWords, showWordDifficulty -> Pair(answeredWords, showWordDifficulty) }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    words = it.first
                    // Every word answered, right or wrong, completes the activity.
                    completed = words.none { word -> word.learnedWordState == LearnedWordState.UNANSWERED }
                    view.showWordDifficulty(it.second)
                    view.setWords(words)
                    // Any word that is not correct, such as one wrong in 4 correct of 5, brings up
                    // the retry menu.
                    if (words.any { word -> word.learnedWordState != LearnedWordState.CORRECT }) {
                        view.showRetryInstructionMenu()
                    }
                    // Both follow-up loads start only here, after words and completed hold the new
                    // result.
                    loadXpPoints()
                    loadScheduleButton()
                }, { it.printStackTrace() })
        )
    }

    /**
     * Each correct word earns the word reference points; param.score is used when the reference
     * cannot be read.
     */
    override fun loadXpPoints() {
        // With 3 of 5 words correct and 10 reference points per word, the summary shows 3 of 5 and
        // 30 points.
        val score = words.count { it.learnedWordState == LearnedWordState.CORRECT }
        val perfectScore = words.size

        // The reference has a fallback, but a failure of the visibility switch still ends the zip
        // and the summary stays hidden.
        disposables.add(
            Observables.zip(
                featureKnobUseCase.isExperiencePointsVisible(),
                xpReferenceUseCase.getXPReference(true).map { it.word }.onErrorReturnItem(param.score)
            ) { showXp, wordPoints -> Pair(showXp, wordPoints) }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    view.showXPEarned(it.first)
                    if (it.first) {
                        view.setSummary(score, perfectScore, score * it.second)
                    } else {
                        view.setSummaryWithOutPoints(score, perfectScore)
                    }
                    view.showSummary(true)
                }, { it.printStackTrace() })
        )
    }

    private fun loadScheduleButton() {
        disposables.add(
            Observables.zip(
                featureKnobUseCase.isPayingUser(),
                learnEndUseCase.isLtGlEligibleForVideo(param.dialogId, param.unitId, param.courseId)
            ) { isPayingUser, isEligible -> Pair(isPayingUser, isEligible) }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    // As in the speak summary: the last activity, or the last to complete once
                    // every word is answered, offers a lesson when the video is eligible.
                    val lastActivity = param.isLastActivity || (param.isLastToComplete && completed)
                    // The label depends only on the paying flag and is set whether or not the
                    // button shows.
                    view.setProperScheduleButtonLabel(it.first)
                    // With isLastActivity false, isLastToComplete true and one word still
                    // unanswered, the button stays hidden even when the video is eligible.
                    view.showScheduleButton(lastActivity && it.second)
                }, { it.printStackTrace() })
        )
    }

    /**
     * Stays false until the first load returns.
     */
    override fun isCompleted() = completed

    override fun resume() {}

    override fun pause() {}

    override fun destroy() {
        // clear disposes every subscription but leaves the container usable for later additions.
        disposables.clear()
    }
}

/*
 * Drives the summary screen shown after a speaking exercise: it reads the exercise parameters,
 * grades the score, loads the spoken lines and feature flags, and then pushes counts, points and a
 * call-to-action to the view. setParam and setView must both run before start, because param and
 * view are lateinit and start reads both. start calls loadSummary, which zips five sources into
 * one SpeakSummary; its handler sets speakLines and completed, and then calls loadCta, which reads
 * completed. onLineAdded and pause share speakLines and hasAddedSentences. Subscriptions kept in
 * disposables are cleared by destroy.
 */
package com.galteren.android.player.module.wls.speak.summary

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.presentation.data.ExperiencePointsReferenceData
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView
import com.galteren.android.core.lib.utils.grade.LetterGradeUtils
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.sentences.AddSentenceInstanaEvent
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase
import com.galteren.android.player.module.domain.summary.SummaryCta
import com.galteren.android.player.module.domain.summary.SummaryCtaUseCase

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class SpeakSummaryPresenter @Inject constructor(
    private val speakContentProviderUseCase: SpeakContentProviderUseCase,
    private val xpReferenceUseCase: XPReferenceUseCase,
    private val summaryCtaUseCase: SummaryCtaUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val sentenceUseCase: AccountSentenceUseCase,
    private val eventTracker: EventTracker
) : SpeakSummaryContract.ActionListener {

    /**
     * Field-injected after construction, and used as the observeOn target of every subscription,
     * so it must be set before start runs.
     */
    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    /**
     * Holds the subscriptions from loadSummary, loadCta and updateAccountSentenceGroups, so that
     * destroy can cancel them.
     */
    private val disposables = CompositeDisposable()

    private lateinit var view: SpeakSummaryContract.View
    private lateinit var param: SpeakSummaryParam
    /**
     * Empty until the loadSummary result arrives, then replaced by it; onLineAdded changes its
     * items in place.
     */
    private var speakLines = listOf<SpeakLineData>()
    /**
     * Set to true only when every loaded line has spokenLineData; both isCompleted and loadCta
     * read it.
     */
    private var completed = false
    /**
     * Set by the account-sentence lookups, and forced to true on the first onLineAdded; it
     * controls which add-sentences instructions are shown.
     */
    private var hasAddedSentences = false

    /**
     * Carries one combined emission of the zip in loadSummary; showXP comes last, so the zip
     * lambda passes its arguments out of source order.
     */
    private data class SpeakSummary(
        val speakLines: List<SpeakLineData>,
        val isFeaturedWordsLocked: Boolean,
        val isSentencesTabEnabled: Boolean,
        val linePointReference: Int,
        val showXP: Boolean
    )

    /**
     * The three ids go to both use cases before any of their observables are requested in
     * loadSummary or loadCta.
     */
    override fun setParam(param: SpeakSummaryParam) {
        this.param = param
        speakContentProviderUseCase.setParameters(
            param.dialogId,
            param.unitId,
            param.courseId
        )

        summaryCtaUseCase.setParameters(param.dialogId, param.unitId, param.courseId)
    }

    override fun setView(view: SpeakSummaryContract.View) {
        this.view = view
    }

    override fun start() {
        view.setTitle(param.dialogTitle)

        val speakScore: Double = param.speakScore
        view.showFeedback(LetterGradeUtils.getLetterGrade(speakScore))
        val grade: ExperiencePointsView.Color

        // A NaN score counts as 0; otherwise the fraction is truncated, so 0.795 becomes 79.
        val scorePercent = if (speakScore.isNaN()) {
            0
        } else {
            (speakScore * 100).toInt()
        }
        // 0 to 29 shows red, 30 to 79 yellow and 80 or more green, so 79 gives yellow and 80 gives
        // green.
        grade = when {
            scorePercent < 30 -> ExperiencePointsView.Color.RED
            scorePercent < 80 -> ExperiencePointsView.Color.YELLOW
            else -> ExperiencePointsView.Color.GREEN
        }
        view.setXPColor(grade)

        loadSummary()
    }

    /**
     * clear disposes the kept subscriptions but leaves the composite usable for later adds.
     */
    override fun destroy() {
        disposables.clear()
    }

    override fun pause() {
        updateAccountSentenceGroups()
    }

    override fun isCompleted(): Boolean {
        return completed
    }

    /**
     * Asks again which of the current line ids are already account sentences; the emitted list is
     * only checked for emptiness.
     */
    private fun updateAccountSentenceGroups() {
        val lineIds = speakLines.map { speakLineData: SpeakLineData ->
            speakLineData.lineData.lineId
        }

        disposables.add(
            sentenceUseCase.getAccountSentenceLineIds(lineIds)
                .doOnNext { lines ->
                    hasAddedSentences = lines.isNotEmpty()
                }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    // Runs on the post-execution scheduler, after doOnNext has updated the flag on
                    // the io scheduler.
                    view.setAddSentencesInstructions(hasAddedSentences)
                }) { throwable: Throwable -> throwable.printStackTrace() }

        )
    }

    override fun resume() {}

    override fun onLineAdded(speakLineData: SpeakLineData) {

        // The instructions switch at once on the first add, without waiting for the server call
        // below.
        if (!hasAddedSentences) {
            hasAddedSentences = true
            view.setAddSentencesInstructions(hasAddedSentences)
        }

        // This subscription is not added to disposables; its result is ignored, and errors are
        // only printed.
        sentenceUseCase.addLineAsSentence(speakLineData.lineData)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({}, { throwable: Throwable -> throwable.printStackTrace() })
        // The local item is matched by lineId so that setLines redraws it as added; if nothing
        // matches, the lines are still redrawn unchanged.
        speakLines.firstOrNull { it.lineData.lineId == speakLineData.lineData.lineId }
            ?.addedToSentences = true
        view.setLines(speakLines)

        // Record the add sentence event
        eventTracker.recordEvent(AddSentenceInstanaEvent())
    }

    /**
     * zip emits only once every source has emitted, pairing their nth values. An error from any
     * source other than the point reference, which has its own fallback, reaches the error
     * handler, and the view then receives nothing.
     */
    private fun loadSummary() {
        val retrieveLinesWithScores = retrieveSelectedLines()
        val isFeaturedWordsLocked = speakContentProviderUseCase.isFeaturedWordsLocked()
        val isExperiencePointsVisible = featureKnobUseCase.isExperiencePointsVisible()
        val isSentencesTabEnabled = featureKnobUseCase.isSentencesTabEnabled()
        val linePointReference = getLinePointReference()

        val summaryObservable: Observable<SpeakSummary> = Observables.zip(
            retrieveLinesWithScores,
            isFeaturedWordsLocked,
            isExperiencePointsVisible,
            isSentencesTabEnabled,
            linePointReference
        ) { lines, featuredWordsLocked, experiencePointsVisible, sentencesTabEnabled, pointReference ->
            SpeakSummary(lines, featuredWordsLocked, sentencesTabEnabled, pointReference, experiencePointsVisible)
        }

        disposables.add(
            summaryObservable
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ summary: SpeakSummary ->
                    speakLines = summary.speakLines

                    var pointReference = summary.linePointReference

                    view.setLines(speakLines)
                    view.underlineFeaturedWords(summary.isFeaturedWordsLocked)

                    // A line counts as correct whenever it has spokenLineData, whatever its isGood
                    // value.
                    val totalLines = speakLines.size
                    val correctLines = speakLines
                        .filter { it.spokenLineData != null }
                        .size
                    // Stricter than correctLines, because isGood must also be true. For example,
                    // with 3 lines, 2 spoken and a reference of 10, correctLines is 2,
                    // pointsEarned is 20, completed is false and the retry menu is shown.
                    val allLinesCorrect = speakLines.all {
                        if (it.spokenLineData == null) {
                            false
                        } else {
                            it.spokenLineData?.isGood ?: false
                        }
                    }
                    val pointsEarned = correctLines * pointReference

                    // An empty line list gives 0 == 0, so completed becomes true while
                    // noSpokenLine is still called.
                    completed = correctLines == totalLines

                    if (correctLines == 0) {
                        view.noSpokenLine()
                    }

                    view.showXPEarned(summary.showXP)

                    if (summary.showXP) {
                        view.setSpeakSummary(correctLines, totalLines, pointsEarned)
                    } else {
                        view.setSpeakSummaryWithOutPoints(correctLines, totalLines)
                    }

                    if (summary.isSentencesTabEnabled) {
                        view.setAddSentencesInstructions(hasAddedSentences)
                    }
                    view.setIsAddToSentenceEnabled(summary.isSentencesTabEnabled)
                    view.showAddSentencesInstructions(summary.isSentencesTabEnabled)

                    if (!allLinesCorrect) {
                        view.showRetryInstructionMenu()
                    }

                    // Must run after completed is set, because the CTA logic reads it.
                    loadCta()

                }) { obj: Throwable -> obj.printStackTrace() })
    }

    /**
     * blockingLast holds up whichever thread delivers the lines until the knob observable
     * completes, and only its last value is used.
     */
    private fun retrieveSelectedLines() : Observable<List<SpeakLineData>> {
        return speakContentProviderUseCase.getSpeakLines(param.forceDynamicMode).flatMap { speakLineDataList: List<SpeakLineData>  ->
            featureKnobUseCase.isSentencesTabEnabled().blockingLast().let { isSentencesTabEnabled ->
                if (isSentencesTabEnabled) {
                    val lineIds = speakLineDataList.map { speakLineData: SpeakLineData ->
                        speakLineData.lineData.lineId
                    }
                    sentenceUseCase.getAccountSentenceLineIds(lineIds, true)
                        .onErrorReturn {
                            // If the call to obtain account line ids fails, swallow the error, and return
                            // an empty list, to continue processing
                            emptyList()
                        }
                        .doOnNext { lines ->
                            hasAddedSentences = lines.isNotEmpty()
                        }.map { addedLineIds ->
                            speakLineDataList.onEach {
                                // onEach changes the existing items and returns the same list;
                                // lines whose ids are missing from the result are reset to false.
                                it.addedToSentences = addedLineIds.contains(it.lineData.lineId)
                            }
                        }
                } else {
                    Observable.just(speakLineDataList)
                }
            }
        }
    }

    /**
     * Emits the per-line point value taken from the XP reference, and that value is multiplied by
     * the count of spoken lines.
     */
    private fun getLinePointReference(): Observable<Int> {
        return xpReferenceUseCase.getXPReference(true)
            .map { pointReference: ExperiencePointsReferenceData -> pointReference.line }
            .onErrorReturn { throwable ->
                // If the reference call fails, fall back to the default point reference.
                throwable.printStackTrace()
                // Here that default is 10 points per spoken line.
                DEFAULT_POINT_REFERENCE
            }
    }

    /**
     * The handler runs once both sources have emitted, paired as first and second.
     */
    private fun loadCta() {
        val payingUser = featureKnobUseCase.isPayingUser()
        val ltGlEligibleForVideo = summaryCtaUseCase.isLtGlEligibleForVideo()
        val observable = Observables.zip(payingUser, ltGlEligibleForVideo)

        disposables.add(
            observable
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ booleanBooleanPair: Pair<Boolean, Boolean> ->
                    val isPayingUser = booleanBooleanPair.first
                    val isLtGlEligibleForVideo = booleanBooleanPair.second

                    // When this is not the last activity, mode needs both isLastToComplete and
                    // completed: isLastToComplete true with completed false gives false. When it
                    // is the last activity, mode is simply true.
                    val mode: Boolean = if (!param.isLastActivity) {
                        param.isLastToComplete && completed
                    } else {
                        param.isLastActivity
                    }
                    // The schedule button appears only when mode holds and the user is also
                    // eligible for video.
                    val scheduleMode = mode && isLtGlEligibleForVideo

                    // Setup CTA
                    view.setCta(SummaryCta.CONTINUE)
                    // Only the button label depends on paying status; whether the button is
                    // visible does not.
                    view.setProperScheduleButtonLabel(isPayingUser)
                    view.showScheduleButton(scheduleMode)

                }) { throwable: Throwable -> throwable.printStackTrace() })
    }

    companion object {
        private const val TAG = "SpeakSummaryPresenter"
        private const val DEFAULT_POINT_REFERENCE = 10
    }
}

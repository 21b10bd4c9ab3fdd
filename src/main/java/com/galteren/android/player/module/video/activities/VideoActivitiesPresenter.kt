/*
 * Runs the video-activity screen. On start it zips eight lookups (dialog data, available
 * activities, go-live flag, chat feature knob, paywall state, lesson-plan flag, last activity and
 * paying status) into one VideoActivitiesDataZip and caches them in fields. It then configures the
 * view and loads activity progress, first from cache and then from the server, to recommend a
 * mode. Mode clicks go through onModeSelected, which debounces them and dispatches to per-mode
 * handlers that check the paywall, comprehension-question and start-screen state before
 * navigating. The completion helpers all read the cached availableActivities and
 * videoActivityDataList. setView and setPlayerParam must run before start, because view and
 * playerParam are lateinit.
 */
package com.galteren.android.player.module.video.activities

import com.galteren.android.core.lib.config.Partner
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.feedback.FeedbackEmailData
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LessonStatus
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.eventsystem.EventData
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.monitoring.marketing.AdjustMarketingTracker
import com.galteren.android.monitoring.marketing.AdjustMarketingType
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.domain.video.VideoActivitiesUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.data.PaywallType
import com.galteren.android.player.module.video.data.VideoActivityData
import com.galteren.android.player.module.video.settings.data.VideoSettingsData
import com.galteren.android.player.module.wls.golive.data.GoLiveData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

/**
 * Receives the screen's lifecycle calls and user actions through the ActionListener contract.
 * Subscribers that touch the view observe on postExecutionThread's scheduler, and the use-case
 * work is subscribed on the io scheduler.
 */
class VideoActivitiesPresenter @Inject constructor(
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val videoActivitiesUseCase: VideoActivitiesUseCase,
    private val goLiveUseCase: GoLiveUseCase,
    private val videoSettingsUseCase: VideoSettingsUseCase,
    private val dialogPaywallUseCase: DialogPaywallUseCase,
    private val eventSystem: EventSystem,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val feedbackUseCase: FeedbackUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val marketingTracker: AdjustMarketingTracker,
    private val appPreferenceUseCase: AppPreferenceUseCase,
    val threadExecutorProvider: ThreadExecutorProvider,
    val postExecutionThread: PostExecutionThread
) : VideoActivitiesContract.ActionListener {

    /**
     * Holds one emission from each of the eight observables zipped in loadRequiredData. The zip
     * lambda passes t1..t8 positionally, so the field order must match the order of the zip
     * arguments.
     */
    data class VideoActivitiesDataZip(
        val dialogData: DialogData,
        val activityTypes: List<ActivityType>,
        val showGoLiveMode: Boolean,
        val isAndroidChatModeEnabled: Boolean,
        val isPaywallHit: Boolean,
        val showLessonPlan: Boolean,
        val lastActivity: ActivityType,
        val isPayingUser: Boolean
    )

    /**
     * Assigned by setView; any method that reaches the view before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: VideoActivitiesContract.View
    /**
     * Subscriptions added here are cancelled by destroy. clear() keeps the container usable, so it
     * can accept new subscriptions afterwards.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Stays null until loadRequiredData succeeds; getWatchActivityId and onCqStart treat null as
     * no dialog.
     */
    private var dialogData: DialogData? = null
    /**
     * Empty until the zip emits, so isActivityAvailable returns false for every type before then.
     */
    private var availableActivities: List<ActivityType> = listOf()
    /**
     * The last mode passed to onModeSelected. autoAdvanceNextActivity chooses the next mode
     * relative to it and does nothing while it is null.
     */
    private var selectedMode: VideoMode? = null
    private var isGoLiveShown: Boolean = false
    /**
     * When true, manual Learn, Speak and unfinished-CQ Watch selections open the paywall, and
     * automatic ones do nothing.
     */
    private var isPaywallHit: Boolean = false
    /**
     * Once pause sets this, it stays true, so every later resume refreshes progress and the
     * daily-goal and first-WLS checks.
     */
    private var fromPause: Boolean = false
    /**
     * The mode that autoSelectActivity replays; it is set by recommendNextActivity, onModeSelected
     * and autoAdvanceNextActivity.
     */
    private var recommendedMode: VideoMode? = null
    /**
     * True only when the chat feature knob is on and DIALOG_DISCUSSION is among the available
     * activities. It gates the chat-bot branches of every completion check.
     */
    private var isChatBotShown: Boolean = false
    private lateinit var playerParam: PlayerParam
    /**
     * Set when the speak-progress stream terminates. Until then onSpeakClick does nothing, and
     * onModeSelected does not record SPEAK as the recommendation.
     */
    private var speakProgressSyncingDone: Boolean = false
    /**
     * Both start-screen flags default to true and are overwritten by each run of
     * loadStartScreenSettings.
     */
    private var isShowLearnStartScreen: Boolean = true
    private var isShowSpeakStartScreen: Boolean = true
    /**
     * Per-activity state, replaced by each progress load. isActivityCompleted and
     * isActivityNotStarted search it by activity type.
     */
    private var videoActivityDataList: List<VideoActivityData> = listOf()
    /**
     * lastActivity and currentActivity are both seeded from the stored last activity. Each
     * completed setModeAsLastActivity shifts current into last.
     */
    private var lastActivity: ActivityType = ActivityType.UNKNOWN
    private var currentActivity: ActivityType = ActivityType.UNKNOWN
    private var isPayingUser: Boolean = false
    /**
     * Epoch milliseconds of the last accepted selection; the starting value 0 lets the first
     * selection pass the debounce.
     */
    private var activityLastClickTime: Long = 0

    override fun setView(view: VideoActivitiesContract.View) {
        this.view = view
    }

    /**
     * The loading dialog is shown first and is dismissed either by loadActivityProgresses'
     * doAfterTerminate or by the error branch of loadRequiredData. loadRequiredData reads
     * playerParam, so setPlayerParam must have been called.
     */
    override fun start() {
        view.showLoadingDialog()
        loadRequiredData()
        loadLatestLTSession()
        fetchAccountDailyGoal()
    }

    /**
     * Stops pending callbacks held in disposables, so they no longer reach the view after the
     * screen is gone.
     */
    override fun destroy() {
        disposables.clear()
    }

    /**
     * The first resume only asks for feedback without refresh. Resumes after a pause re-read
     * progress with onStart false, which updates the view without re-recommending or sending the
     * load event.
     */
    override fun resume() {
        if (fromPause) {
            markAsFirstWlsCompletedIfApplicable()
            loadActivityProgresses(false)
            sendDailyGoalCompletionIfNeeded()
        }
        askForFeedBackIfApplicable(fromPause)
    }

    override fun pause() {
        fromPause = true
    }

    /**
     * The use case stores these ids and uses them in its later queries, so this must precede start
     * and any mode selection.
     */
    override fun setPlayerParam(playerParam: PlayerParam) {
        this.playerParam = playerParam
        videoActivitiesUseCase.setParameters(
            playerParam.dialogId,
            playerParam.unitId,
            playerParam.courseId
        )
    }

    override fun onModeSelected(videoMode: VideoMode, autoRedirection: Boolean) {
        //Prevent multiple clicking
        if ((System.currentTimeMillis() - activityLastClickTime) < 1000L) {
            return
        }
        // The timestamp is taken before dispatch, so even a selection that the handler then blocks
        // (paywall, speak not synced) starts a new one-second window.
        activityLastClickTime = System.currentTimeMillis()

        // Stored before dispatch, even when the handler ends up showing the paywall or doing
        // nothing.
        selectedMode = videoMode
        when (videoMode) {
            VideoMode.WATCH -> onWatchClick(autoRedirection)
            VideoMode.LEARN -> onLearnClick(autoRedirection)
            VideoMode.SPEAK -> onSpeakClick(autoRedirection)
            VideoMode.CHAT_BOT -> view.startChatBotMode()
            VideoMode.GO_LIVE -> onLaunchScheduler()
            else -> Unit
        }
        // Recorded for every mode that passes the debounce, including selections blocked by the
        // paywall.
        setModeAsLastActivity(videoMode.activityType)
        // Before the speak sync finishes, SPEAK is neither stored as recommendedMode nor sent to
        // the view.
        if (videoMode == VideoMode.SPEAK && !speakProgressSyncingDone) {
            return
        }
        recommendedMode = videoMode
        view.recommendVideoMode(videoMode)
    }

    /**
     * Persists the chosen activity type in the background and, on completion, updates the
     * in-memory pair on the post-execution scheduler.
     */
    private fun setModeAsLastActivity(activityType: ActivityType) {
        val disposable = videoActivitiesUseCase.setLastActivity(activityType)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe {
                // The order matters: lastActivity takes the old currentActivity before it is
                // overwritten. For example, with current LEARN, selecting SPEAK gives last LEARN
                // and current SPEAK.
                lastActivity = currentActivity
                currentActivity = activityType
            }
        disposables.add(disposable)
    }

    /**
     * Zips the first emission of both checks. If a lesson was already taken for this dialog, the
     * go-live screen opens; otherwise the scheduler opens with the remaining-lessons flag.
     */
    private fun onLaunchScheduler() {
        val dialogId: Long = playerParam.dialogId
        val takenForDialog: Observable<Boolean> =
            videoActivitiesUseCase.hasTakenLessonForDialog(dialogId)
        val remaining: Observable<Boolean> = videoActivitiesUseCase.hasRemainingLessons()
        val disposable: Disposable = Observables.zip(
            takenForDialog, remaining
        )
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe { pair: Pair<Boolean, Boolean> ->
                val hasLessonForDialog: Boolean = pair.first
                // The second zipped value, whether lessons remain, is passed to the scheduler
                // unchanged.
                val scheduleMultimediaLesson: Boolean = pair.second
                if (hasLessonForDialog) {
                    view.showGoLiveScreen()
                } else {
                    view.launchScheduler(scheduleMultimediaLesson)
                }
            }
        disposables.add(disposable)
    }

    private fun onWatchClick(autoRedirection: Boolean) {
        val cqEnabled: Observable<Boolean> = videoActivitiesUseCase.isComprehensionQuestionsEnabled()
        val cqFinished: Observable<Boolean> = videoActivitiesUseCase.isCqCompleted()
        val allLinesWatched: Observable<Boolean> = videoActivitiesUseCase.allLinesWatched()
        // Combines the three flags with the dialog's own CQ flag. Example: all lines watched true
        // and CQ enabled true on a dialog without CQs gives startWithCq false, so the subscriber
        // falls through to startWatchMode.
        val disposable: Disposable = Observable.zip(
            cqEnabled,
            cqFinished,
            allLinesWatched,
            object : Function3<Boolean, Boolean, Boolean, Pair<Boolean, Triple<Boolean, Boolean, Boolean>>> {
                override fun apply(
                    t1: Boolean,
                    t2: Boolean,
                    t3: Boolean
                ): Pair<Boolean, Triple<Boolean, Boolean, Boolean>> {
                    val allLines: Boolean = t3
                    val cqFinished: Boolean = t2
                    val cqEnabled: Boolean = t1
                    // dialogData is read inside apply on the io thread; null counts as having no
                    // comprehension questions.
                    val dialogHasCq: Boolean = dialogData?.hasComprehensionQuestions() ?: false
                    val startWithCq: Boolean = dialogHasCq && allLines && cqEnabled
                    println("allLinesWatched: $allLines, cqAllowed: $cqEnabled, cqFinished: $cqFinished, dialogHasCq: $dialogHasCq, startWithCq: $startWithCq")
                    // Packing order is (allLines, (cqEnabled, startWithCq, cqFinished)); the
                    // subscriber unpacks by the same positions, so both sides must change
                    // together.
                    return Pair(allLines, Triple(cqEnabled, startWithCq, cqFinished))
                }
            }
        )
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe { pair: Pair<Boolean, Triple<Boolean, Boolean, Boolean>> ->
                val allLinesWatched: Boolean = pair.first
                val cqEnabled: Boolean = pair.second.first
                val startWCq: Boolean = pair.second.second
                val cqFinished: Boolean = pair.second.third
                val watchActivityId: Long = getWatchActivityId()
                // Reached only after the zip emits, which happens after a successful
                // loadRequiredData has set dialogData.
                val cqActivityId: Long = dialogData!!.comprehensionQuestionActivityId
                println("VideoActivitiesPresenter isComprehensionQuestionsEnabled: " + cqEnabled
                        + ", startWCq: " + startWCq + ", cqFinished: " + cqFinished
                        + ", watchActivityId: " + watchActivityId + ", cqActivityId: " + cqActivityId)
                if (cqEnabled && startWCq) {
                    // A finished CQ opens the combined entry screen even when the paywall is hit.
                    if (cqFinished) {
                        view.goToWatchAndCqEntryScreen(
                            allLinesWatched,
                            watchActivityId, cqActivityId
                        )
                    } else {
                        // The paywall only blocks an unfinished CQ. An automatic redirection in
                        // that case shows nothing and does not navigate.
                        if (isPaywallHit) {
                            if(!autoRedirection){
                                view.showPaywallScreen()
                            }
                        } else {
                            // This sync is added to disposables, so destroy() cancels it.
                            onCqStart()
                            view.goToWatchAndCqEntryScreen(
                                allLinesWatched,
                                watchActivityId, cqActivityId
                            )
                        }
                    }
                } else {
                    // Taken whenever CQ is disabled or startWithCq is false, regardless of the
                    // paywall.
                    view.startWatchMode()
                }
            }
        disposables.add(disposable)
    }

    private fun onLearnClick(autoRedirection: Boolean) {
        if (isPaywallHit) {
            if(!autoRedirection){
                view.showPaywallScreen()
            }
        } else {
            // loadStartScreenSettings completes first, so isShowLearnStartScreen is current when
            // the knob value arrives. Example: knob true, autoRedirection true and the learn
            // start-screen setting false gives startLearnMode.
            val disposable: Disposable = loadStartScreenSettings()
                .andThen(featureKnobUseCase.isActivityListStartScreenLaunchEnabled())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ needToShow: Boolean ->
                    if (needToShow && !autoRedirection) {
                        view.launchLearnStartScreen(true)
                    } else if (isShowLearnStartScreen) {
                        view.launchLearnStartScreen()
                    } else {
                        view.startLearnMode()
                    }
                }, { throwable: Throwable ->
                    throwable.printStackTrace()
                })
            disposables.add(disposable)
        }
    }

    /**
     * Mirrors onLearnClick for the Speak start screen. Before the speak sync finishes, an
     * unpaywalled click produces no navigation at all.
     */
    private fun onSpeakClick(autoRedirection: Boolean) {
        if (isPaywallHit) {
            if(!autoRedirection){
                view.showPaywallScreen()
            }
        } else {
            if (speakProgressSyncingDone) {
                val disposable: Disposable = loadStartScreenSettings()
                    .andThen(
                        featureKnobUseCase.isActivityListStartScreenLaunchEnabled()
                    )
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({ needToShow: Boolean ->
                        if (needToShow && !autoRedirection) {
                            view.launchSpeakStartScreen(true)
                        } else if (isShowSpeakStartScreen) {
                            view.launchSpeakStartScreen()
                        } else {
                            view.startSpeakMode()
                        }
                    }, { throwable: Throwable ->
                        throwable.printStackTrace()
                    })
                disposables.add(disposable)
            }
        }
    }

    /**
     * Reports the CQ activity start for the current dialog. Both schedulers are io because the
     * result only logs errors and never touches the view; nothing happens while dialogData is
     * null.
     */
    private fun onCqStart() {
        dialogData?.let {
            disposables.add(videoActivitiesUseCase.syncStartActivity(it)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .subscribe({}, { throwable: Throwable ->
                    throwable.printStackTrace()
                }))
        }
    }

    /**
     * Replays the current recommendation with autoRedirection true, so a paywalled mode does not
     * open the paywall. It does nothing before any recommendation exists and is subject to the
     * one-second debounce.
     */
    override fun autoSelectActivity() {
        recommendedMode?.let { onModeSelected(it, true) }
    }

    override fun autoAdvanceNextActivity() {
        // Reads only the cached activity data, then picks the next unfinished mode in a rotation
        // that depends on the current mode. Example: after LEARN, with Speak available but
        // completed and the chat bot shown with its discussion not started, the result is
        // CHAT_BOT.
        val disposable = videoActivitiesUseCase.getVideoActivityData(true)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe { videoActivityDataList: List<VideoActivityData> ->
                this.videoActivityDataList = videoActivityDataList

                // Watch counts as available when either the plain watch type or the
                // comprehension-question type is listed.
                val wlsActivityAvailable: Boolean =
                    isActivityAvailable(ActivityType.DIALOG_WATCH)
                            || isActivityAvailable(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION)
                val learnActivityAvailable: Boolean =
                    isActivityAvailable(ActivityType.DIALOG_LEARN)
                val speakActivityAvailable: Boolean =
                    isActivityAvailable(ActivityType.DIALOG_SPEAK)
                // True unless watch or CQ is completed, so an in-progress watch still counts as
                // not started here.
                val wlsActivityNotStarted =
                    (!(isActivityCompleted(ActivityType.DIALOG_WATCH)
                            || isActivityCompleted(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION)))
                val isLearnActivityCompleted =
                    isActivityCompleted(ActivityType.DIALOG_LEARN)
                val isSpeakActivityCompleted =
                    isActivityCompleted(ActivityType.DIALOG_SPEAK)
                // isActivityNotStarted also returns true when the discussion has no entry in the
                // data list.
                val isChatBotEnabledAndNotStarted: Boolean =
                    isChatBotShown && (isActivityNotStarted(ActivityType.DIALOG_DISCUSSION))
                println(
                    "Executing auto redirect to next activity. The selected mode is $selectedMode. Is chat bot available and not yet started? $isChatBotEnabledAndNotStarted"
                )

                // Each branch lists the other modes in a fixed order: from WATCH it tries learn,
                // speak, chat; from LEARN it tries speak, chat, watch; from SPEAK it tries chat,
                // watch, learn; from any other mode it tries watch, learn, speak, chat. null means
                // nothing is left.
                selectedMode?.let { mode ->
                    val nextActivity = when (mode) {
                        VideoMode.WATCH -> when {
                            learnActivityAvailable && !isLearnActivityCompleted -> VideoMode.LEARN
                            speakActivityAvailable && !isSpeakActivityCompleted -> VideoMode.SPEAK
                            isChatBotEnabledAndNotStarted -> VideoMode.CHAT_BOT
                            else -> null
                        }
                        VideoMode.LEARN -> when {
                            speakActivityAvailable && !isSpeakActivityCompleted -> VideoMode.SPEAK
                            isChatBotEnabledAndNotStarted -> VideoMode.CHAT_BOT
                            (wlsActivityAvailable && wlsActivityNotStarted) -> VideoMode.WATCH
                            else -> null
                        }
                        VideoMode.SPEAK -> when {
                            isChatBotEnabledAndNotStarted -> VideoMode.CHAT_BOT
                            (wlsActivityAvailable && wlsActivityNotStarted) -> VideoMode.WATCH
                            learnActivityAvailable && !isLearnActivityCompleted -> VideoMode.LEARN
                            else -> null
                        }
                        else -> when {
                            (wlsActivityAvailable && wlsActivityNotStarted) -> VideoMode.WATCH
                            learnActivityAvailable && !isLearnActivityCompleted -> VideoMode.LEARN
                            speakActivityAvailable && !isSpeakActivityCompleted -> VideoMode.SPEAK
                            isChatBotEnabledAndNotStarted -> VideoMode.CHAT_BOT
                            else -> null
                        }
                    }
                    // recommendedMode is set before onModeSelected, and the view is told again
                    // afterwards. The recommendation therefore holds even when onModeSelected
                    // returns early because of the debounce or the unfinished speak sync.
                    nextActivity?.let { videoMode ->
                        recommendedMode = videoMode
                        onModeSelected(videoMode, true)
                        view.recommendVideoMode(videoMode)
                    }
                }
            }
        disposables.add(disposable)
    }

    /**
     * Flags the prompt as answered before the email data is fetched, so the flag is stored even if
     * that fetch fails.
     */
    override fun onAgreeToGiveFeedback() {
        feedbackUseCase.flagAsGivenRateOrFeedback(true)

        val disposable: Disposable = feedbackUseCase.getFeedbackEmailRequirements()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe { feedbackEmailData: FeedbackEmailData ->
                view.writeFeedbackEmail(
                    feedbackEmailData
                )
            }
        disposables.add(disposable)
    }

    override fun onAgreeToRateApp() {
        // true and false distinguish an agreement from a refusal for the rate-or-feedback prompt.
        // The same flag call is used by the feedback handlers.
        feedbackUseCase.flagAsGivenRateOrFeedback(true)

        view.showInAppReviewDialog()
    }

    override fun onRefuseToRateApp() {
        feedbackUseCase.flagAsGivenRateOrFeedback(false)
    }

    override fun onRefuseToGiveFeedBack() {
        feedbackUseCase.flagAsGivenRateOrFeedback(false)
    }

    override fun isLastActivity(activityType: ActivityType): Boolean {
        // True when every activity is done, or when the given type is the only one still
        // unfinished.
        return hasCompletedWlsAndChatBot() || isLastToComplete(activityType)
    }

    override fun isLastToComplete(activityType: ActivityType): Boolean {
        // An activity that is not available counts as completed, and the chat bot counts only when
        // it is shown. Unlike autoAdvanceNextActivity, the watch check here looks only at
        // DIALOG_WATCH availability.
        val wlsIncomplete =
            ((isActivityAvailable(ActivityType.DIALOG_WATCH)
                    && !(isActivityCompleted(ActivityType.DIALOG_WATCH)
                    || isActivityCompleted(
                ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION
            ))))
        val learnCompleted =
            if (isActivityAvailable(ActivityType.DIALOG_LEARN)) isActivityCompleted(
                ActivityType.DIALOG_LEARN
            ) else true
        val speakCompleted =
            if (isActivityAvailable(ActivityType.DIALOG_SPEAK)) isActivityCompleted(
                ActivityType.DIALOG_SPEAK
            ) else true
        val chatBotCompleted =
            if (isChatBotShown && isActivityAvailable(ActivityType.DIALOG_DISCUSSION)) isActivityCompleted(
                ActivityType.DIALOG_DISCUSSION
            ) else true

        // Example: watch available and unfinished, learn completed, speak unavailable and chat not
        // shown gives true for DIALOG_WATCH and false for DIALOG_LEARN, because learnCompleted is
        // true.
        return when (activityType) {
            ActivityType.DIALOG_WATCH -> wlsIncomplete && learnCompleted
                    && speakCompleted && chatBotCompleted

            ActivityType.DIALOG_LEARN -> !learnCompleted && speakCompleted
                    && !wlsIncomplete && chatBotCompleted

            ActivityType.DIALOG_SPEAK -> !speakCompleted && !wlsIncomplete
                    && learnCompleted && chatBotCompleted

            ActivityType.DIALOG_DISCUSSION -> !chatBotCompleted && !wlsIncomplete
                    && learnCompleted && speakCompleted

            else -> false
        }
    }

    /**
     * Records a player-type paywall hit for the current dialog; the result is ignored and errors
     * are only printed.
     */
    override fun hitPaywallRemote() {
        dialogPaywallUseCase.addToPaywallHitRemote(
            playerParam.dialogId,
            PaywallType.PLAYER.id
        )
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe(
                {},
                { throwable: Throwable ->
                    throwable.printStackTrace()
                }
            )
    }

    /**
     * Each source is subscribed on io separately, so they run concurrently. zip emits once all
     * eight have emitted, and an error from any one fails the whole load and shows retry.
     */
    private fun loadRequiredData() {

        val dialogId = playerParam.dialogId
        val unitId = playerParam.unitId

        val dialogData = dialogDataProviderUseCase.getDialogData(
            dialogId, unitId,
            playerParam.courseId
        ).subscribeOn(threadExecutorProvider.ioScheduler())

        val availableActivities = videoActivitiesUseCase.getAvailableActivities()
            .subscribeOn(threadExecutorProvider.ioScheduler())

        val showGoLive = videoActivitiesUseCase.showGoLive()
            .subscribeOn(threadExecutorProvider.ioScheduler())

        val isChatEnabled = featureKnobUseCase.isAndroidChatModeEnabled()
            .subscribeOn(threadExecutorProvider.ioScheduler())

        val isPaywallHit = dialogPaywallUseCase.isPaywallHit(
            dialogId,
            playerParam.courseId
        )
            .subscribeOn(threadExecutorProvider.ioScheduler())

        val showLessonPlan = videoActivitiesUseCase.showLessonPlan()
            .subscribeOn(threadExecutorProvider.ioScheduler())

        val lastActivity = videoActivitiesUseCase.getLastActivity()
            .subscribeOn(threadExecutorProvider.ioScheduler())

        val isPayingUser = videoActivitiesUseCase.isPayingUser()
            .subscribeOn(threadExecutorProvider.ioScheduler())

        val disposable = Observables.zip(
            dialogData,
            availableActivities,
            showGoLive,
            isChatEnabled,
            isPaywallHit,
            showLessonPlan,
            lastActivity,
            isPayingUser
        ) { t1, t2, t3, t4, t5, t6, t7, t8 ->
            VideoActivitiesDataZip(t1, t2, t3, t4, t5, t6, t7, t8)
        }
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ zip: VideoActivitiesDataZip ->

                this.dialogData = zip.dialogData

                // Refreshes the start-screen flags in the background once the data has arrived;
                // only the side effect on the fields is used.
                disposables.add(loadStartScreenSettings().subscribeOn(threadExecutorProvider.ioScheduler()).subscribe({}, { it.printStackTrace() }))

                this.isPaywallHit = zip.isPaywallHit

                this.availableActivities = zip.activityTypes

                this.lastActivity = zip.lastActivity
                // currentActivity is seeded too, so the first setModeAsLastActivity moves the
                // stored value into lastActivity.
                currentActivity = zip.lastActivity
                this.isPayingUser = zip.isPayingUser

                this.isGoLiveShown = zip.showGoLiveMode
                // The chat bot is shown only when the feature is enabled and the discussion activity is available
                this.isChatBotShown = (zip.isAndroidChatModeEnabled &&
                        this.availableActivities.any { activityType -> activityType == ActivityType.DIALOG_DISCUSSION })

                // On the go-live path the button starts disabled until loadGoLiveData decides.
                // Otherwise the upgrade check may hide go-live and the lesson plan.
                if (isGoLiveShown) {
                    view.enableGoLive(false)
                    view.showGoLiveMode(true)
                    view.showLessonPlan(true)
                    loadGoLiveData()
                } else {
                    showUpgradeButtonIfApplicable()
                }
                view.showChatBotMode(isChatBotShown)
                view.showRetry(false)
                view.showAvailableActivities(zip.activityTypes)
                if (this.isPaywallHit) {
                    view.showLockModes()
                }
                // Both calls need availableActivities and isChatBotShown set above.
                // loadActivityProgresses(true) produces the first recommendation and sends the
                // load event.
                subscribeSpeakModeProgress()
                loadActivityProgresses(true)

            }, { throwable: Throwable ->
                view.dismissLoadingDialog()
                view.showRetry(true)
                throwable.printStackTrace()
                sendVideoDetailErrorEvent(throwable)
            })
        disposables.add(disposable)
    }

    private fun loadStartScreenSettings(): Completable {
        // map writes both start-screen fields as a side effect, and ignoreElement drops the value
        // so callers can chain with andThen. The writes run on the subscribing thread, which is io
        // in every caller.
        return videoSettingsUseCase
            .getVideoSettings()
            .map { videoSettings: VideoSettingsData ->
                isShowLearnStartScreen = videoSettings.isShowLearnStartScreen
                isShowSpeakStartScreen = videoSettings.isShowSpeakStartScreen
            }
            .ignoreElement()
    }

    private fun showUpgradeButtonIfApplicable() {
        // onErrorComplete swallows a failed lesson sync, so showUpgrade is still queried. The
        // upgrade button replaces go-live and the lesson plan unless the configured partner is
        // JP_EC_INC.
        val disposable = videoActivitiesUseCase
            .syncUpcomingLessons()
            .onErrorComplete()
            .andThen(videoActivitiesUseCase.showUpgrade())
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ showUpgrade: Boolean ->

                val partner: Partner? = Partner.toPartner(
                    AccessSession.galteRenConfig?.partnerId?.toLong()
                )

                if (partner !== Partner.JP_EC_INC && showUpgrade) {
                    view.showGoLiveMode(false)
                    view.showLessonPlan(false)
                    view.showUpgrade(true)
                }
            }, { throwable: Throwable ->
                throwable.printStackTrace()
            })
        disposables.add(disposable)
    }

    private fun loadGoLiveData() {
        // Syncs upcoming lessons, with errors ignored, before reading go-live data. Paying users
        // always get the button enabled. Non-paying users get it disabled when the lesson is
        // SCHEDULED or RESCHEDULED, and enabled for any other status.
        val sync = videoActivitiesUseCase.syncUpcomingLessons()
            .onErrorComplete()

        val dialogId = playerParam.dialogId
        val unitId = playerParam.unitId

        val disposable = sync.andThen(
            goLiveUseCase
                .getGoLiveData(
                    dialogId,
                    unitId,
                    playerParam.courseId
                )
        )
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ goLiveData: GoLiveData ->

                val disableGoLiveButton =
                    (!goLiveData.isPayingUser)

                if (disableGoLiveButton) {
                    val status: LessonStatus = goLiveData.status
                    // === on enum constants compares the single instances, so it matches == here.
                    val lessonScheduledOrRescheduled = (status === LessonStatus.SCHEDULED
                            || status === LessonStatus.RESCHEDULED)

                    view.enableGoLive(!lessonScheduledOrRescheduled)
                } else {
                    view.enableGoLive(true)
                }
            }, { throwable: Throwable ->
                throwable.printStackTrace()
            })
        disposables.add(disposable)
    }

    private fun askForFeedBackIfApplicable(refresh: Boolean) {
        // refresh is false on the first resume and true after a pause, and it is passed through to
        // the use case.
        val disposable = feedbackUseCase.askForRatingAndFeedback(refresh)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ forFeedback: Boolean ->
                if (forFeedback) {
                    view.showFeedbackDialog()
                }
            }, { throwable: Throwable ->
                throwable.printStackTrace()
            })
        disposables.add(disposable)
    }

    private fun sendVideoDetailErrorEvent(throwable: Throwable) {
        // Errors other than NetworkException send empty strings, which createEventData still adds
        // because they are non-null. A NetworkException with statusCode 500 sends errorCode "500"
        // along with its message.
        var errorMessage: String? = ""
        var errorCode: String? = ""

        if (throwable is NetworkException) {
            errorCode = throwable.statusCode.toString()
            errorMessage = throwable.errorMessage!!
        }

        eventSystem.onEvent("VideoDetailLoaded", createEventData(errorCode, errorMessage))
    }

    private fun createEventData(
        errorCode: String? = null,
        errorMsg: String? = null
    ): EventData {
        // dialogID and fromNetwork are always set. unitID and courseID are omitted when they are
        // 0, and the error keys are omitted when null, as in the success event.
        val data = SimpleEventData()
            .setData("dialogID", playerParam.dialogId)
            .setData("fromNetwork", true)

        if (playerParam.unitId != 0L) {
            data.setData("unitID", playerParam.unitId)
        }

        if (playerParam.courseId != 0L) {
            data.setData("courseID", playerParam.courseId)
        }

        if (errorCode != null) {
            data.setData("errorCode", errorCode)
        }

        if (errorMsg != null) {
            data.setData("errorMessage", errorMsg)
        }

        return data
    }

    private fun loadActivityProgresses(onStart: Boolean) {
        // Ensures at most one VideoDetailLoaded event per call. Example: the cache emits and the
        // server then fails, which gives one success event and no error event.
        var doLogError = false

        // concat subscribes to the server source only after the cached source completes. Each
        // emission replaces the list and updates the view, so with onStart the recommendation can
        // change when server data arrives.
        val loadDataFromDataBase = videoActivitiesUseCase.getVideoActivityData(true)
            .map { videoActivityData ->
                videoActivityDataList = videoActivityData
                println("Sync cached data to videoActivityDataList")
                videoActivityDataList
            }
        val loadDataFromServer = videoActivitiesUseCase.getVideoActivityData(false)

        val disposable: Disposable = Observable.concat(loadDataFromDataBase, loadDataFromServer)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .doAfterTerminate {
                view.dismissLoadingDialog()
                if (!speakProgressSyncingDone) {
                    view.enableSpeakMode(false)
                }
            }.subscribe(
                { videoActivityData ->
                    this.videoActivityDataList = videoActivityData
                    println("Sync server and cached data to videoActivityDataList")
                    view.setVideoActivityData(videoActivityData)
                    if (onStart) {
                        recommendNextActivity()
                        if (!doLogError) {
                            doLogError = true
                            // Send the load event only once
                            eventSystem.onEvent(
                                "VideoDetailLoaded",
                                createEventData()
                            )
                        }
                    }
                },
                { throwable: Throwable ->
                    throwable.printStackTrace()
                    if (onStart && !doLogError) {
                        doLogError = true
                        sendVideoDetailErrorEvent(throwable)
                    }
                }
            )
        disposables.add(disposable)
    }

    private fun loadLatestLTSession() {
        // The result is not used here; errors are printed.
        videoActivitiesUseCase.loadLatestLtSession()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({}, { throwable: Throwable ->
                throwable.printStackTrace()
            })
    }

    private fun fetchAccountDailyGoal() {
        // Fetches the daily goal through the use case's own needs check; errors are printed.
        accountDailyGoalUseCase.fetchAccountDailyGoalIfNeeded()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({}, { throwable: Throwable ->
                throwable.printStackTrace()
            })
    }

    private fun subscribeSpeakModeProgress() {
        // A local container holds this single subscription and is cleared when the stream
        // terminates.
        val disposable = CompositeDisposable()
        disposable.add(
            videoActivitiesUseCase.isSpeakProgressSyncCompleted()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .doAfterTerminate {
                    disposable.clear()
                    // Set on both success and error, so speak clicks become active even after a
                    // failed sync; the view is enabled only on a true emission.
                    speakProgressSyncingDone = true
                }
                .subscribe(
                    { speakSynced: Boolean ->
                        if (speakSynced) {
                            view.enableSpeakMode(true)
                        }
                    }, { throwable: Throwable ->
                        throwable.printStackTrace()
                    })
        )
    }

    private fun recommendNextActivity() {
        // Priority is unfinished watch, learn, speak, unstarted chat bot, then go-live, and WATCH
        // when nothing applies. Example: watch completed with learn available and unfinished gives
        // LEARN.
        val wlsActivityAvailable: Boolean = isActivityAvailable(ActivityType.DIALOG_WATCH)
                || isActivityAvailable(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION)
        val learnActivityAvailable: Boolean = isActivityAvailable(ActivityType.DIALOG_LEARN)
        val speakActivityAvailable: Boolean = isActivityAvailable(ActivityType.DIALOG_SPEAK)
        val wlsActivityNotStarted =
            (!(isActivityCompleted(ActivityType.DIALOG_WATCH)
                    || isActivityCompleted(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION)))
        val isLearnActivityCompleted: Boolean = isActivityCompleted(ActivityType.DIALOG_LEARN)

        val recommendedActivity: VideoMode = when {
            (wlsActivityAvailable && wlsActivityNotStarted) -> VideoMode.WATCH
            learnActivityAvailable && !isLearnActivityCompleted -> VideoMode.LEARN
            speakActivityAvailable && !isActivityCompleted(ActivityType.DIALOG_SPEAK) -> VideoMode.SPEAK
            isChatBotShown && isActivityNotStarted(ActivityType.DIALOG_DISCUSSION) -> VideoMode.CHAT_BOT
            isGoLiveShown -> VideoMode.GO_LIVE
            else -> VideoMode.WATCH
        }

        recommendedMode = recommendedActivity
        view.recommendVideoMode(recommendedActivity)
    }

    private fun isActivityAvailable(activityType: ActivityType): Boolean {
        // Before loadRequiredData succeeds the list is empty, so every type reads as unavailable.
        return availableActivities.contains(activityType)
    }

    private fun isActivityCompleted(activityType: ActivityType): Boolean {
        // An activity with no entry counts as not completed.
        val activity: VideoActivityData? =
            videoActivityDataList.find { it.activityType == activityType }
        return activity?.state == VideoModeState.COMPLETED
    }

    private fun isActivityNotStarted(activityType: ActivityType): Boolean {
        // An activity with no entry counts as not started, the opposite default to
        // isActivityCompleted.
        val activity = videoActivityDataList.find { it.activityType == activityType }
        return activity?.let { it.state == VideoModeState.NOT_STARTED } ?: true
    }

    private fun getWatchActivityId(): Long {
        // Takes the first activity whose type id isWatch accepts. If there is none, or dialogData
        // is null, it returns the id of a freshly constructed ActivityData.
        val watchActivity: ActivityData? = dialogData?.activities
            ?.find { ActivityType.isWatch(it.activityTypeId) }
        return (watchActivity ?: ActivityData()).activityId
    }

    /**
     *  Checks whether watch, learn, speak and, if included, the chat bot activity are all completed
     */
    private fun hasCompletedWlsAndChatBot(
        includeChatBot: Boolean = true
    ): Boolean {
        // Watch is incomplete only when DIALOG_WATCH is listed and neither watch nor CQ is
        // completed. Learn, speak and chat count as done when they are not available.
        val wlsIncomplete =
            isActivityAvailable(ActivityType.DIALOG_WATCH)
                    && !(isActivityCompleted(ActivityType.DIALOG_WATCH)
                    || isActivityCompleted(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION))

        val learnCompleted =
            if (isActivityAvailable(ActivityType.DIALOG_LEARN))
                isActivityCompleted(ActivityType.DIALOG_LEARN) else true
        val speakCompleted =
            if (isActivityAvailable(ActivityType.DIALOG_SPEAK))
                isActivityCompleted(ActivityType.DIALOG_SPEAK) else true
        val chatBotCompleted =
            if (isChatBotShown && isActivityAvailable(ActivityType.DIALOG_DISCUSSION))
                isActivityCompleted(ActivityType.DIALOG_DISCUSSION) else true
        // onExit and resume pass false through markAsFirstWlsCompletedIfApplicable, so the
        // first-WLS milestone ignores the chat bot.
        return if (includeChatBot) {
            !wlsIncomplete && learnCompleted && speakCompleted && chatBotCompleted
        } else {
            !wlsIncomplete && learnCompleted && speakCompleted
        }
    }

    private fun markAsFirstWlsCompletedIfApplicable() {
        // Runs on io with blockingFirst, reading the cached data and overwriting
        // videoActivityDataList from that thread. The preference check lets FIRST_WLS_COMPLETE be
        // tracked once while the stored flag stays set.
        Completable.fromCallable {
            if (!appPreferenceUseCase.firstWlsComplete()) {
                this.videoActivityDataList = videoActivitiesUseCase.getVideoActivityData(true)
                    .blockingFirst()
                if (hasCompletedWlsAndChatBot(false)) {
                    appPreferenceUseCase.setFirstWlsComplete(true)
                    marketingTracker.trackEvent(AdjustMarketingType.FIRST_WLS_COMPLETE)
                }
            }
        }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    override fun onExit() {
        // Checks the first-WLS milestone as the user leaves, in addition to the check on resume
        // after a pause.
        markAsFirstWlsCompletedIfApplicable()
    }

    private fun sendDailyGoalCompletionIfNeeded() {
        // Reports completion only when the goal reads as completed; otherwise it completes without
        // doing anything, and errors are printed.
        accountDailyGoalUseCase.isDailyGoalCompleted()
            .flatMapCompletable {
                if (it) {
                    accountDailyGoalUseCase.dailyGoalCompleted()
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe({}, { throwable: Throwable ->
                throwable.printStackTrace()
            })
    }
}

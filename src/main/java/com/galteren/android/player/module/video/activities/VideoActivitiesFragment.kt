/*
 * Hosts the mode buttons for one video dialog (watch, learn, speak, chat bot, go live) and acts as
 * a passive view for an injected presenter. newInstance stores a PlayerParam in the arguments, and
 * onViewCreated reads it back, wires the presenter and starts it. Button clicks only pass a
 * VideoMode to the presenter, which calls back into the launch and start methods here. Those
 * methods build parameters from playerParam and open other screens for result. Results come back
 * through onActivityResult, which uses actionTaken, the last launch recorded, to decide what
 * happens next.
 */
package com.galteren.android.player.module.video.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.galteren.android.core.lib.domain.feedback.FeedbackEmailData
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.presentation.view.feedback.AppFeedbackDialog
import com.galteren.android.core.lib.presentation.view.feedback.InAppRatingLauncher
import com.galteren.android.core.lib.utils.EmailUtils
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.core.lib.utils.PlayStoreUtils
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.VideoModeFragmentBinding
import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.video.VideoActivityContract
import com.galteren.android.player.module.video.data.VideoActivityData
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.WlsParam
import com.galteren.android.player.module.wls.golive.GoLiveActivity
import com.galteren.android.player.module.wls.golive.data.GoLiveParam
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

/**
 * Serves three callers: the presenter through VideoActivitiesContract.View, the host through
 * AutoPlayListener and onActivityFinishing, and the feedback dialog, whose answers are forwarded
 * unchanged to the presenter.
 */
class VideoActivitiesFragment : BaseFragment(R.layout.video_mode_fragment),
    VideoActivitiesContract.View,
    VideoActivityContract.AutoPlayListener,
    AppFeedbackDialog.EventListener {

    companion object {
        private const val PLAYER_PARAM = "playerParameters"

        /**
         * Builds the fragment with the PlayerParam in its arguments, which onViewCreated requires;
         * an instance built another way crashes there.
         */
        fun newInstance(playerParam: PlayerParam): VideoActivitiesFragment {
            val activities = VideoActivitiesFragment()

            val arguments = Bundle()
            arguments.putParcelable(PLAYER_PARAM, playerParam)
            activities.arguments = arguments

            return activities
        }
    }

    /**
     * Injected in onViewCreated, so calling setPlayerParam or any presenter-backed method before
     * the view exists throws the lateinit access exception.
     */
    @Inject lateinit var presenter: VideoActivitiesContract.ActionListener
    /**
     * Used only by showPaywallScreen to open the upgrade screen.
     */
    @Inject lateinit var videoActivityView: VideoActivityContract.View

    private val binding: VideoModeFragmentBinding by FragmentViewBindingDelegate(VideoModeFragmentBinding::class.java, this)
    private lateinit var playerParam: PlayerParam
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set by each launch method just before its screen starts, and read only in onActivityResult
     * to decide whether CONTINUE_WATCHING restarts watch mode.
     */
    private var actionTaken = ActionTaken.START_WATCH_MODE


    /**
     * Created on the first showFeedbackDialog and bound to the activity current at that moment;
     * requireActivity throws if the fragment is detached then.
     */
    private val feedbackDialog: AppFeedbackDialog by lazy {
        AppFeedbackDialog(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because the next lines use the presenter.
        Injector.inject(this)

        // The !! throws when the arguments lack the parameter, so the fragment must come from
        // newInstance.
        playerParam = arguments?.getParcelable<PlayerParam>(PLAYER_PARAM)!!
        // The view and param are given before start, so any callbacks start makes already find
        // them.
        presenter.setView(this)
        presenter.setPlayerParam(playerParam)
        presenter.start()
        // Listeners are attached only after start, so clicks cannot reach the presenter before it
        // has started.
        setup()
    }

    private fun setup() {
        binding.btnWatchMode.setOnClickListener { presenter.onModeSelected(VideoMode.WATCH) }
        binding.btnLearnMode.setOnClickListener { presenter.onModeSelected(VideoMode.LEARN) }
        binding.btnSpeakMode.setOnClickListener { presenter.onModeSelected(VideoMode.SPEAK) }
        binding.btnChatBotMode.setOnClickListener { presenter.onModeSelected(VideoMode.CHAT_BOT) }
        binding.btnGoLiveMode.setOnClickListener { presenter.onModeSelected(VideoMode.GO_LIVE) }
        // Recreating the host activity runs onViewCreated again, which restarts the presenter from
        // the stored arguments.
        binding.btnRetry.setOnClickListener { activity?.recreate() }
        binding.btnLessonPlan.setOnClickListener {
            val dialogId = playerParam.dialogId
            // Falls back to "en" both as the default passed in and when the call returns null.
            val userLanguage = LocaleUtil.getPersistedLanguage(requireActivity(), "en") ?: "en"
            startActivityForResult(VideoLessonPlanActivity.createIntent(context, dialogId, userLanguage), Constants.REQUEST_CODE)
        }
        // Assumes the host is a VideoActivity; the ?. only skips the call when the fragment has no
        // activity.
        binding.btnVdUpgrade.setOnClickListener { (activity as VideoActivity?)?.launchUpgradeScreen() }
    }

    /**
     * Keeps the field, the arguments and the presenter in step, so a recreated fragment reads the
     * new param rather than the one from newInstance.
     */
    fun setPlayerParam(param: PlayerParam) {
        this.playerParam = param

        arguments?.putParcelable(PLAYER_PARAM, param)

        presenter.setPlayerParam(param)
    }

    override fun onResume() {
        super.onResume()
        // Pause and resume are forwarded, but destroy is not tied to the fragment lifecycle; it
        // happens only in onActivityFinishing.
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun showRetry(show: Boolean) {
        binding.btnRetry.isVisible = show
    }

    /**
     * The host calls this when it finishes, and it is the only place shown that destroys the
     * presenter.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    /**
     * Unlike startLearnMode, this opens the word selector and passes userSelected as
     * forceDynamicMode; the last-activity flags are asked of the presenter for DIALOG_LEARN.
     */
    override fun launchLearnStartScreen(userSelected: Boolean) {
        actionTaken = ActionTaken.LAUNCH_LEARN_SCREEN
        val activityType = ActivityType.DIALOG_LEARN
        val param = WlsParam(
            dialogId = playerParam.dialogId,
            mode = WlsMode.WORD_SELECTOR,
            unitId = playerParam.unitId,
            courseId = playerParam.courseId,
            isLastActivity = presenter.isLastActivity(activityType),
            isLastToComplete = presenter.isLastToComplete(activityType),
            forceDynamicMode = userSelected
        )
        startActivityForResult(WlsActivity.createIntent(activity, param), Constants.REQUEST_CODE)
    }

    /**
     * Speak counterpart of launchLearnStartScreen: line selector mode, with the flags asked for
     * DIALOG_SPEAK.
     */
    override fun launchSpeakStartScreen(userSelected: Boolean) {
        actionTaken = ActionTaken.LAUNCH_SPEAK_SCREEN
        val activityType = ActivityType.DIALOG_SPEAK
        val param = WlsParam(
            dialogId = playerParam.dialogId,
            mode = WlsMode.LINE_SELECTOR,
            unitId = playerParam.unitId,
            courseId = playerParam.courseId,
            isLastActivity = presenter.isLastActivity(activityType),
            isLastToComplete = presenter.isLastToComplete(activityType),
            forceDynamicMode = userSelected
        )
        startActivityForResult(WlsActivity.createIntent(activity, param), Constants.REQUEST_CODE)
    }

    /**
     * Also the target of CONTINUE_WATCHING in onActivityResult, where it reruns after the watch
     * end screen.
     */
    override fun startWatchMode() {
        actionTaken = ActionTaken.START_WATCH_MODE
        val activityType = ActivityType.DIALOG_WATCH
        val param = WlsParam(
            dialogId = playerParam.dialogId,
            mode = WlsMode.WATCH,
            unitId = playerParam.unitId,
            courseId = playerParam.courseId,
            isLastActivity = presenter.isLastActivity(activityType),
            isLastToComplete = presenter.isLastToComplete(activityType)
        )
        startActivityForResult(WlsActivity.createIntent(activity, param), Constants.REQUEST_CODE)
    }

    /**
     * Opens LEARN mode directly, leaving forceDynamicMode at its WlsParam default.
     */
    override fun startLearnMode() {
        actionTaken = ActionTaken.START_LEARN_MODE
        val activityType = ActivityType.DIALOG_LEARN
        val param = WlsParam(
            dialogId = playerParam.dialogId,
            mode = WlsMode.LEARN,
            unitId = playerParam.unitId,
            courseId = playerParam.courseId,
            isLastActivity = presenter.isLastActivity(activityType),
            isLastToComplete = presenter.isLastToComplete(activityType)
        )
        startActivityForResult(WlsActivity.createIntent(activity, param), Constants.REQUEST_CODE)
    }

    override fun startSpeakMode() {
        actionTaken = ActionTaken.START_SPEAK_MODE
        val activityType = ActivityType.DIALOG_SPEAK
        val param = WlsParam(
            dialogId = playerParam.dialogId,
            mode = WlsMode.SPEAK,
            unitId = playerParam.unitId,
            courseId = playerParam.courseId,
            isLastActivity = presenter.isLastActivity(activityType),
            isLastToComplete = presenter.isLastToComplete(activityType)
        )
        startActivityForResult(WlsActivity.createIntent(activity, param), Constants.REQUEST_CODE)
    }

    /**
     * The scheduler is shown by the host, not started for result, so no result for it comes back
     * to onActivityResult.
     */
    override fun launchScheduler(preselectDialog: Boolean) {
        actionTaken = ActionTaken.LAUNCH_SCHEDULER_SCREEN
        (activity as VideoActivity?)?.showScheduler(preselectDialog)
    }

    /**
     * Passes the title but neither last-activity flag, so both take their WlsParam defaults.
     */
    override fun startChatBotMode() {
        actionTaken = ActionTaken.LAUNCH_CHAT_BOT_SCREEN
        val param = WlsParam(
            dialogId = playerParam.dialogId,
            mode = WlsMode.CHAT_BOT,
            unitId = playerParam.unitId,
            courseId = playerParam.courseId,
            title = playerParam.title
        )
        startActivityForResult(WlsActivity.createIntent(activity, param), Constants.REQUEST_CODE)
    }

    /**
     * The two activity ids go through unchanged to the end screen. Setting actionTaken here is
     * what later lets CONTINUE_WATCHING restart watch mode.
     */
    override fun goToWatchAndCqEntryScreen(
        allLinesWatched: Boolean,
        watchActivityId: Long,
        comprehensionQuizActivityId: Long
    ) {
        actionTaken = ActionTaken.LAUNCH_WATCH_AND_CQ_ENTRY_SCREEN

        // The score is 10 when every line was watched and 0 otherwise, while the total score is
        // always 10. With allLinesWatched = false the screen gets 0 and 10.
        val secondaryText = if (allLinesWatched) 10 else 0
        val param = WatchEndParam(
            dialogId = playerParam.dialogId,
            unitId = playerParam.unitId,
            courseId = playerParam.courseId,
            title = playerParam.title,
            score = secondaryText,
            totalScore = 10,
            watchActivityId = watchActivityId,
            comprehensionQuizActivityId = comprehensionQuizActivityId
        )
        startActivityForResult(WatchEndActivity.createIntent(context, param), Constants.REQUEST_CODE)
    }

    override fun showPaywallScreen() {
        // The paywall hit is reported to the presenter before the upgrade screen opens.
        presenter.hitPaywallRemote()

        actionTaken = ActionTaken.LAUNCH_PAYWALL_SCREEN
        videoActivityView.launchUpgradeScreen()
    }

    /**
     * Lets the host trigger the presenter's automatic choice of the next activity.
     */
    override fun onAutoPlayClick() {
        presenter.autoSelectActivity()
    }

    /**
     * Only makes buttons visible and never hides them, so a type missing from the list leaves its
     * button as it was. Both watch types show the same button.
     */
    override fun showAvailableActivities(activityTypes: List<ActivityType>) {
        for (type in activityTypes) {
            when (type) {
                ActivityType.DIALOG_WATCH -> binding.btnWatchMode.isVisible = true
                ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION -> binding.btnWatchMode.isVisible = true
                ActivityType.DIALOG_LEARN -> binding.btnLearnMode.isVisible = true
                ActivityType.DIALOG_SPEAK -> binding.btnSpeakMode.isVisible = true
                else -> { // noop
                }
            }
        }
    }

    override fun showLockModes() {
        // Only learn and speak get locked; watch, chat bot and go live are left alone.
        binding.btnLearnMode.lockMode = true
        binding.btnSpeakMode.lockMode = true
    }

    override fun setGoLiveProgress(isFinished: Boolean) {
        // Only moves to COMPLETED; passing false leaves the current state unchanged.
        if (isFinished) binding.btnGoLiveMode.videoModeState = VideoModeState.COMPLETED
    }

    override fun showGoLiveMode(show: Boolean) {
        binding.btnGoLiveMode.isVisible = show
        // Each of the two setters recomputes the shared card, whichever of them is called last.
        applyGlAndLessonPlanVisibility()
    }

    override fun showLessonPlan(show: Boolean) {
        binding.btnLessonPlan.isVisible = show
        applyGlAndLessonPlanVisibility()
    }

    /**
     * Example: lesson plan visible and go live hidden shows the card without the divider; both
     * visible also shows the divider; both hidden hides the card.
     */
    private fun applyGlAndLessonPlanVisibility() {
        val shouldShowCard = binding.btnLessonPlan.isVisible || binding.btnGoLiveMode.isVisible
        val shouldDivide = binding.btnLessonPlan.isVisible && binding.btnGoLiveMode.isVisible
        binding.vGlDivider.isVisible = shouldDivide
        binding.cvGlAndLp.isVisible = shouldShowCard
    }

    override fun showChatBotMode(show: Boolean) {
        binding.btnChatBotMode.isVisible = show
        // The beta badge is set even when show is false.
        binding.btnChatBotMode.showBeta = true
    }

    override fun recommendVideoMode(videoMode: VideoMode) {
        // The when has no else branch, so every VideoMode maps to exactly one button.
        val selected = when (videoMode) {
            VideoMode.WATCH -> binding.btnWatchMode
            VideoMode.LEARN -> binding.btnLearnMode
            VideoMode.SPEAK -> binding.btnSpeakMode
            VideoMode.GO_LIVE -> binding.btnGoLiveMode
            VideoMode.CHAT_BOT -> binding.btnChatBotMode
        }
        // Exactly one button ends up recommended and every other is cleared, so a previous
        // recommendation never remains.
        listOf(binding.btnWatchMode, binding.btnLearnMode, binding.btnSpeakMode, binding.btnGoLiveMode, binding.btnChatBotMode)
            .forEach {
                val shouldAddAnimation = it == selected
                it.isRecommended = shouldAddAnimation
            }
    }

    override fun enableSpeakMode(enable: Boolean) {
        // Speak shows as loading while it is disabled, and stops loading once enable is true.
        binding.btnSpeakMode.loading = !enable
    }

    /**
     * Several entries can target the same button, such as watch and watch comprehension, and the
     * later one in the list overwrites the earlier. Discussion data goes to the chat bot button.
     */
    override fun setVideoActivityData(videoActivities: List<VideoActivityData>) {
        videoActivities.forEach { videoActivityData ->
            when (videoActivityData.activityType) {
                ActivityType.DIALOG_WATCH -> setModeButtonState(binding.btnWatchMode, videoActivityData)
                ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION -> setModeButtonState(binding.btnWatchMode, videoActivityData)
                ActivityType.DIALOG_LEARN -> setModeButtonState(binding.btnLearnMode, videoActivityData)
                ActivityType.DIALOG_SPEAK -> setModeButtonState(binding.btnSpeakMode, videoActivityData)
                ActivityType.DIALOG_DISCUSSION -> setModeButtonState(binding.btnChatBotMode, videoActivityData)
                else -> {
                    // noop
                }
            }
        }
    }

    override fun showLoadingDialog() {
        // The first call creates the dialog and later calls show that same instance again.
        loadingDialog?.show() ?: run {
            loadingDialog = LoadingDialog(requireActivity())
            loadingDialog?.show()
        }
    }

    override fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun showFeedbackDialog() {
        // Returns early so an already open dialog is not shown a second time; the listener is set
        // again before every show.
        if (feedbackDialog.isShowing) return

        feedbackDialog.listener = this@VideoActivitiesFragment
        feedbackDialog.show()
    }

    /**
     * Copies state, points, progress and the show-points flag from the data onto the button.
     */
    private fun setModeButtonState(modeButton: VideoModeButton, videoActivityData: VideoActivityData) {
        modeButton.videoModeState = videoActivityData.state
        modeButton.gainedXP = videoActivityData.points
        modeButton.progress = videoActivityData.progress
        modeButton.allowShowingXP = videoActivityData.allowShowingPoints
    }

    override fun showInAppReviewDialog() {
        val playServicesInstalled = PlayStoreUtils.isPlayServicesInstalled(requireContext())
        println("showInAppReviewDialog: $playServicesInstalled")

        // Without Play Services the user goes to the store page instead of the in-app rating flow.
        if (playServicesInstalled) {
            InAppRatingLauncher.showInAppRatingDialog(requireActivity())
        } else {
            PlayStoreUtils.goToECPlayStorePage(requireActivity())
        }
    }

    override fun writeFeedbackEmail(data: FeedbackEmailData) {
        // Only the account id and site language from the data are passed on.
        EmailUtils.sendFeedback(
            requireActivity(),
            data.accountId,
            data.siteLanguage
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result codes returned by the launched mode screens
        when (resultCode) {
            Constants.NEXT_ACTIVITY_RESULT_CODE -> presenter.autoAdvanceNextActivity()
            // Restarts watch mode only when the last launch was the watch end screen; after any
            // other screen this code is ignored.
            Constants.CONTINUE_WATCHING_RESULT_CODE -> if (actionTaken == ActionTaken.LAUNCH_WATCH_AND_CQ_ENTRY_SCREEN) startWatchMode()
            // Each of these exit results ends the flow through the presenter.
            Constants.SCHEDULE_LESSON_RESULT_CODE,
            Constants.MORE_VIDEOS_RESULT_CODE,
            Constants.MORE_VIDEOS_FROM_COURSE_RESULT_CODE,
            Constants.UPGRADE_RESULT_CODE,
            Constants.SEE_LESSON_DETAILS -> presenter.onExit()
        }
    }

    override fun onAgreeToRateApp() {
        presenter.onAgreeToRateApp()
    }

    override fun onRefuseToRateApp() {
        presenter.onRefuseToRateApp()
    }

    override fun onAgreeToGiveFeedback() {
        presenter.onAgreeToGiveFeedback()
    }

    override fun onRefuseToGiveFeedback() {
        // The presenter method name differs in case from this callback's, FeedBack rather than
        // Feedback.
        presenter.onRefuseToGiveFeedBack()
    }

    override fun showUpgrade(show: Boolean) {
        binding.btnVdUpgrade.isVisible = show
    }

    override fun showGoLiveScreen() {
        actionTaken = ActionTaken.START_GO_LIVE_MODE
        // The four values are passed in order as dialog id, unit id, course id and title.
        val param = GoLiveParam(playerParam.dialogId, playerParam.unitId, playerParam.courseId, playerParam.title)
        startActivityForResult(GoLiveActivity.createIntent(activity, param), Constants.REQUEST_CODE)
    }

    override fun enableGoLive(enable: Boolean) {
        // Changes only whether the button is enabled; its visibility is handled by showGoLiveMode.
        binding.btnGoLiveMode.isEnabled = enable
    }

    override fun getScreenName(): String {
        return ""
    }
}

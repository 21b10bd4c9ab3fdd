/*
 * Defines the two-way contract between a presenter and the screen that lists a video's activities.
 * The screen forwards user choices, player parameters and answers to feedback and rating prompts
 * to the ActionListener. The presenter drives the View through commands that show or dismiss
 * dialogs, launch mode screens, toggle options and open the paywall or scheduler.
 * BasePresenter<View> binds each presenter to this contract's View type.
 */
package com.galteren.android.player.module.video.activities

import com.galteren.android.core.lib.domain.feedback.FeedbackEmailData
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.data.VideoActivityData

interface VideoActivitiesContract {
    /**
     * Inputs from the screen: mode choices, automatic selection and advancing, exit, paywall
     * checks and feedback or rating answers.
     */
    interface ActionListener : BasePresenter<View> {
        /**
         * Callers that pass only the mode get autoRedirection = false.
         */
        fun onModeSelected(videoMode: VideoMode, autoRedirection: Boolean = false)
        fun autoSelectActivity()
        fun autoAdvanceNextActivity()
        fun onExit()
        fun setPlayerParam(playerParam: PlayerParam)
        fun isLastToComplete(activityType: ActivityType): Boolean
        fun isLastActivity(activityType: ActivityType): Boolean
        fun hitPaywallRemote()
        fun onRefuseToGiveFeedBack()
        fun onAgreeToGiveFeedback()
        fun onAgreeToRateApp()
        fun onRefuseToRateApp()
    }

    /**
     * Commands the presenter issues to the screen; methods taking a single Boolean use it to both
     * turn their element on and turn it off.
     */
    interface View {
        fun showLoadingDialog()
        fun dismissLoadingDialog()
        fun setVideoActivityData(videoActivities: List<VideoActivityData>)
        fun showAvailableActivities(activityTypes: List<ActivityType>)
        /**
         * The watch and comprehension quiz ids are passed separately, so the entry screen can
         * address either activity.
         */
        fun goToWatchAndCqEntryScreen(allLinesWatched: Boolean, watchActivityId: Long, comprehensionQuizActivityId: Long)
        /**
         * A call with no argument passes userSelected = false.
         */
        fun launchLearnStartScreen(userSelected: Boolean = false)
        fun launchSpeakStartScreen(userSelected: Boolean = false)
        fun recommendVideoMode(videoMode: VideoMode)
        /**
         * A call with no argument reports the Go Live progress as not finished.
         */
        fun setGoLiveProgress(isFinished: Boolean = false)
        fun startWatchMode()
        fun startLearnMode()
        fun startSpeakMode()
        fun startChatBotMode()
        fun showGoLiveScreen()
        fun showUpgrade(show: Boolean)
        fun showLessonPlan(show: Boolean)
        fun showRetry(show: Boolean)
        fun showLockModes()
        fun showPaywallScreen()
        fun launchScheduler(preselectDialog: Boolean)
        fun showFeedbackDialog()
        fun writeFeedbackEmail(data: FeedbackEmailData)
        fun showInAppReviewDialog()
        fun showChatBotMode(show: Boolean)
        fun enableGoLive(enable: Boolean)
        fun showGoLiveMode(show: Boolean)
        fun enableSpeakMode(enable: Boolean)
    }
}

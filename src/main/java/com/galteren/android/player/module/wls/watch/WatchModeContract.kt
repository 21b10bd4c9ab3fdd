/*
 * Defines the watch-mode contract between the screen and its presenter. View builds on
 * BaseWlsModeContract.View<LineData> and exposes playback, paging, tooltip, loading and navigation
 * commands. ActionListener is the presenter bound to that View. It receives the param, video
 * readiness, page, seek and time events, tracks a UserWatchRecord per line position, and builds
 * the params for the watch-end and comprehension quiz screens. The file holds interfaces only, so
 * the order of calls is set by their implementations.
 */
package com.galteren.android.player.module.wls.watch

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserWatchRecord
import com.galteren.android.player.module.wls.BaseWlsModeContract
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam

interface WatchModeContract {

  interface View : BaseWlsModeContract.View<LineData> {
    /**
     * The arguments match SubtitleFragment's setters: the checked state, the language code and
     * whether the native switch is shown. The last one defaults to true.
     */
    fun showSubtitleMenu(show: Boolean, isNativeSubtitleChecked: Boolean, nativeLanguage: String, showSubtitleSwitch: Boolean = true)
    fun play(timeInMillis: Long)
    fun stop()
    fun isPlaying(): Boolean
    fun getCurrentTime(): Long
    fun startListening()
    fun showPlayerControls(show: Boolean, animate: Boolean, onFinish: (() -> Unit)? = null)
    fun forceDismissTooltip()
    fun showNavigationForward(show: Boolean)
    fun showNavigationBackward(show: Boolean)
    fun isShowingTooltip(): Boolean
    fun goToNextScreen()
    fun goToCqResult()
    fun goToWatchEndScreen()
    fun close()
    fun showLoading(show: Boolean)
    fun autoAdvanceToNextActivity()

    fun getCurrentPosition(): Int
    fun setCurrentPosition(position: Int)
    fun forceNextLine(position: Int)
    fun showTooltip(show: Boolean)
    fun smoothTransitionToNextScreen()
  }

  interface ActionListener : BaseWlsModeContract.Presenter<View> {
    fun setParam(newParam: WatchModeParam)
    /**
     * The return type is nullable, so callers must handle the case where no param is available.
     */
    fun getParam(): WatchModeParam?
    fun setVideoReady(isReady: Boolean)
    fun isVideoReady(): Boolean
    fun onVideoReady()
    fun onPageSelected(position: Int)
    fun onBeadTouch(progress: Int)
    fun onContinueWatching()
    fun saveInProgressLine(position: Int)
    fun saveWatchedLine(position: Int)
    fun startMonitoringTime()
    fun pauseMonitoringTime()
    fun onRewind()
    fun onForward()

    /**
     * End-screen navigation
     */
    fun onGoToNextScreen()

    /**
     * +++++  Score +++++
     */
    fun getScore(): Int

    /**
     * Progress tracking
     */
    fun getWatchRecord(position: Int): UserWatchRecord?
    fun setWatchRecord(
      position: Int,
      userWatchRecord: UserWatchRecord
    )
    /**
     * These three queries report progress from the per-line watch records that getWatchRecord and
     * setWatchRecord read and write.
     */
    fun hasReachedEnd(): Boolean
    fun getFirstNotWatchedIndex(): Int
    fun allLinesWatched(): Boolean

    fun buildWatchEndParam(): WatchEndParam

    fun buildComprehensionQuizParam(): ComprehensionQuizParam

    fun getTimeOnActivity(): Long

    /**
     * Subtitle menu
     */
    fun onNativeSubtitleTurned(isNativeSubtitleChecked: Boolean)
    fun onShowSubtitleMenu(show: Boolean)
    fun onPlayerChangeTime(time: Long, duration: Long)

    /**
     * Tooltip
     */
    fun setHasUserClickedTooltip(hasUserClickedTooltip: Boolean)
  }

}

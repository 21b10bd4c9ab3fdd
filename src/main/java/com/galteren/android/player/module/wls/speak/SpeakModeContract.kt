/*
 * Declares the two sides of speak mode. View is the display side: it shows lines, hints, errors,
 * loading and player state. ActionListener is the presenter side: the view calls it for recording,
 * moving between lines, speech comparison and player time events. Both extend the base WLS
 * contract, and the View is typed to SpeakLineData lines.
 */
package com.galteren.android.player.module.wls.speak

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.BaseWlsModeContract
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerFocus
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerState

interface SpeakModeContract {

  interface View : BaseWlsModeContract.View<SpeakLineData> {
    fun updateLines(speakLines: List<SpeakLineData>)
    fun showWarningMessage()
    fun showTryAgainHint()
    fun goToSpeakEndScreen()
    fun showRecordingHint()
    /**
     * An interface default applies to every implementation, so callers that leave out autoPlay get
     * true.
     */
    fun forceSetPlayerTime(timeInMillis: Long, autoPlay: Boolean = true)
    fun hideHints()
    fun initializeAdapter(
      showNativeSubtitle: Boolean,
      showLines: Boolean,
      showUnderlineWords: Boolean,
      underlineFeatureWords: Boolean
    )

    fun showCompareHint()
    fun noConnectionError()
    fun showLoading()
    fun dismissLoading()
    fun showStopRecordingHint()
    fun micNotAvailableError()
    fun stopAudio()
    fun showSkipHint()
    fun onCompareSpeech(url: String, startTime: Long, endTime: Long)
    fun setPlayerState(state: SpeakPlayerState)
    fun setPlayerFocus(focus: SpeakPlayerFocus)
    fun showNavigationBackward(show: Boolean)
    fun showNavigationForward(show: Boolean)
    fun onRecordingRejectionError(rejectionCode: Int)
    fun onRecordingVolumeChange(volume: Int)
  }

  interface ActionListener : BaseWlsModeContract.Presenter<View> {
    fun startRecord()
    fun stopRecord()
    fun onCompareSpeechFinished()
    fun resumeLine(currentPlayerTime: Long)
    fun setParam(param: PlayerParam)
    fun skipCurrentLine()
    fun trackMicPermission(state: String)
    fun compareSpeech()
    /**
     * Takes a line identifier, not a position in the list.
     */
    fun jumpToLine(lineId: Long)
    fun getSpeakScore(): Double
    fun onVideoReady()
    /**
     * Both the current time and the total duration are in milliseconds.
     */
    fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long)
    fun isRecording(): Boolean
  }
}

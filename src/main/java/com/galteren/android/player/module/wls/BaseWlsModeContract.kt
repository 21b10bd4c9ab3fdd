/*
 * MVP contract shared by the WLS modes. View<T> renders lines of type T, progress and beads,
 * video, slow-speak playback and word details. Presenter<T> holds the LineData list and maps
 * playback time and progress to lines and transcripts. The view's setLines takes List<T>, while
 * the presenter's setLines always takes LineData.
 */
package com.galteren.android.player.module.wls

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailState

interface BaseWlsModeContract {

    interface View<T> {
        fun setMaxProgress(maxProgress: Int)
        fun setProgress(progress: Int)
        fun setTitle(title: String)
        fun setLine(position: Int)
        fun setLines(position: Int, lines: List<T>)
        /**
         * animate defaults to true, so callers must pass false to set a bead state without
         * animation.
         */
        fun setBeadProgress(
            position: Int,
            beadState: BeadState,
            animate: Boolean = true,
        )

        /**
         * fromLocal defaults to false, so callers must opt in to loading from local storage.
         */
        fun loadVideo(url: String, fromLocal: Boolean = false)
        /**
         * The presenter exposes the matching URL and times through getSlowSpeakUrl and
         * getSlowSpeakStartEndTime.
         */
        fun playSlowSpeak(url: String, startTime: Long, endTime: Long)
        fun stopSlowSpeak()

        /**
         * state defaults to CONTINUE, and listener is optional, so callers may show a word without
         * any callback.
         */
        fun showWordDetail(
            show: Boolean,
            word: WordDetail,
            state: WordDetailState = WordDetailState.CONTINUE,
            listener: (() -> Unit)? = null,
        )

        /**
         * delay defaults to 0, which pauses without delay.
         */
        fun pausePlayer(delay: Long = 0)
        fun resumePlayer()

        fun getVideoSize(): VideoSize
        fun showSubtitleMenu(show: Boolean)
        fun showNativeSubtitle(show: Boolean)
        fun isSubtitleShown(): Boolean
        fun isWordDetailShown(): Boolean
        fun isSlowSpeakPlaying(): Boolean
    }

    interface Presenter<T> : BasePresenter<T> {
        fun setMaxProgress(maxProgress: Int)
        fun setProgress(progress: Int)
        fun getTitle(): String

        fun setLine(position: Int)
        fun setLines(position: Int, lines: List<LineData>)

        /**
         * The nullable results here and in getLineByTime mean callers must handle a time with no
         * transcript or line.
         */
        fun getTranscriptByTime(timeInMillis: Long): String?
        fun getTimeByProgress(progress: Int): Long
        fun getCurrentLineCount(timeInMillis: Long): Int
        fun getMaxProgress(): Int
        fun getLineByTime(timeInMillis: Long): LineData?
        fun getProgress(): Int

        fun loadVideo()
        fun showWordDetail(
            wordDetails: WordData,
            state: WordDetailState = WordDetailState.CONTINUE,
        )
        
        fun repeatLine()

        //Player
        fun onStartActivity()
        fun onFinishActivity()
        fun onNavigationForward()
        fun onNavigationBackward()
        fun onSkipSentence(toProgress: Int)
        fun onWordClick(word: String, wordDetails: WordData)

        //Slow Speak
        fun getSlowSpeakUrl(): String
        /**
         * Times come back as a List<Long>, so the type alone does not fix how many entries callers
         * receive.
         */
        fun getSlowSpeakStartEndTime(): List<Long>

        //Other's
        fun onSlowSpeak()
    }

}

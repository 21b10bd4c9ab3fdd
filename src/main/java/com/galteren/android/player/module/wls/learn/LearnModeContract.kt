/*
 * Defines the two sides of a fill-in-the-words exercise shown line by line next to a video player.
 * View covers what the screen can do: the line pager, per-word user input, the input view and
 * cursor, tooltips, choice lists, navigation arrows and playback. ActionListener takes user and
 * player events, such as key presses, choices, page changes, bead touches and player time updates,
 * and drives the View in response. Words are addressed by a line position together with a word
 * position within that line.
 */
package com.galteren.android.player.module.wls.learn

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.wls.BaseWlsModeContract
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView

interface LearnModeContract {

    /**
     * The base contract's type parameter is fixed to LineData, so the shared View methods work on
     * lines.
     */
    interface View : BaseWlsModeContract.View<LineData> {
        fun startListening()

        fun setAllowedCharacters(allowedCharacters: String)

        /**
         * With no argument, the move waits 1000 before going to the next line.
         */
        fun goToNextLine(delay: Long = 1000)

        fun goToLearnEndScreen()

        fun setUserInput(linePosition: Int, wordInLinePos: Int, userInput: String)

        /**
         * The result is nullable, so callers must handle the case where no input is returned for
         * that word.
         */
        fun getUserInput(linePosition: Int, wordInLinePos: Int): String?

        fun showBeadProgress(show: Boolean)

        fun lockLinePager(lock: Boolean)

        fun dimLinePager(dim: Boolean)

        fun isPlaying(): Boolean

        /**
         * With no argument, playback is requested at time 0.
         */
        fun play(timeInMillis: Long = 0L)

        fun showControlButton(show: Boolean)

        fun setCursorPos(pos: Int)

        /**
         * animating defaults to true; onAnimEnd is optional and can be used to run code after the
         * input view appears.
         */
        fun showInputView(showKeyboard: Boolean, animating: Boolean = true, onAnimEnd: (() -> Unit)? = null)

        fun isInputViewVisibleToUser(): Boolean

        fun enableEnterBtn(enabled: Boolean)

        fun showCursor(show: Boolean)

        fun enableSpaceBtn(enable: Boolean)

        /**
         * Both correctness and whether to lock the word are passed in, so the View does not decide
         * either one.
         */
        fun submitInput(linePosition: Int, wordInLinePos: Int, isCorrect: Boolean, isLock: Boolean)

        /**
         * correctWordPos is a position within words that marks the right choice.
         */
        fun setChoices(correctWordPos: Int, words: List<WordData>)

        fun getAllUserInputForLine(linePosition: Int): List<UserInputData>

        fun showCorrectWordTooltip(show: Boolean, linePos: Int, wordInLinePos: Int)

        fun showIncorrectWordTooltip(show: Boolean, linePos: Int, wordInLinePos: Int)

        /**
         * delayed defaults to 0, so the tooltip is requested at once unless a delay is given.
         */
        fun showSelectCorrectDefinitionTooltip(show: Boolean, linePos: Int, wordInLinePos: Int, delayed: Long = 0L)

        fun deleteLastLetter(linePosition: Int, wordInLinePos: Int)

        // actions:: START
        fun hideTooltip()

        fun setMode(mode: LearnModeInputView.InputMode)
        // actions:: END

        fun showDivider(show: Boolean)

        fun getCurrentPosition(): Int

        fun setCurrentPosition(position: Int)

        fun showLoading(show: Boolean)

        fun isPagerOverlapPlayer(): Boolean

        //Navigation show/hide
        fun showNavigationBackward(show: Boolean)

        fun showNavigationForward(show: Boolean)

        fun showNavigationPlayerBackward(show: Boolean)

        fun showNavigationPlayerForward(show: Boolean)

        fun isShowingCursor(): Boolean

        fun resetInputView()
    }

    /**
     * The presenter side is bound to this contract's View through the base Presenter type.
     */
    interface ActionListener : BaseWlsModeContract.Presenter<View> {

        fun getParam(): LearnModeParam

        fun setParam(param: LearnModeParam)

        fun hasReachedEnd(): Boolean

        fun onClickCorrectTooltip()

        fun onUserChooses(wordPos: Int, isCorrect: Boolean)

        /**
         * Both the current time and the video duration arrive in milliseconds with each player
         * time change.
         */
        fun onPlayerChangeTime(timeInMillis: Long, videoDurationInMillis: Long)

        fun onVideoReady()

        fun skipToNextUnansweredWord()

        fun onDeletePress()

        fun onReturnPress()

        fun onLetterPress(letter: String)

        /**
         * The word position is a Long here, while the other word positions in this contract are
         * Int.
         */
        fun jumpToWord(wordInLinePos: Long)

        fun isVideoReady(): Boolean

        fun saveLearnedLine(linePosition: Int, wordInLinePos: Int)

        fun hasCompletedActivity(): Boolean

        /**
         * Each Int key maps to a list of UserInputData, the same element type that
         * getAllUserInputForLine returns for a single line.
         */
        fun getAnswers(): HashMap<Int, ArrayList<UserInputData>>

        fun getTimeOnActivity(): Long

        fun isFromEndScreen(): Boolean

        fun isLastWordInLine(linePosition: Int, wordInLinePos: Int): Boolean

        /**
         * Pairs with pauseMonitoringTime; getTimeOnActivity reports the time gathered between
         * these calls.
         */
        fun startMonitoringTime()

        fun resumeLine(positionInTime: Long)

        fun onMissingLetterClick(wordInLinePos: Int, letter: String, missingWordData: WordData)

        fun onPlay()

        fun onPageSelected(position: Int)

        fun pauseMonitoringTime()

        /**
         * The bead position is given as a whole-number percentage.
         */
        fun onBeadTouch(percentageSeek: Int)

        fun nextLine()
    }

}

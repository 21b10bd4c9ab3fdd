/*
 * Declares the learn-mode session contract. setup selects the dialog. Activity start and
 * completion are synced, and each answered line and the final word list are saved. Dialog content,
 * word details and completion or multiple-choice flags are read back. Sync and save calls return
 * Completables that report only success or failure, while the reads emit data as Observables.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import io.reactivex.Completable
import io.reactivex.Observable

interface LearnModeUseCase {

    /**
     * Course and unit ids may be null here, unlike in getLearnDialogById, which takes all three
     * ids as non-null values.
     */
    fun setup(dialogId: Long, courseId: Long?, unitId: Long?)

    fun syncStartActivity(dialog: DialogData): Completable

    fun syncCompleteActivity(
            dialog: DialogData,
            secondsOnTask: Long,
            correctAnswers: Int,
            total: Int): Completable

    fun saveLearnedLine(dialog: DialogData, line: LineData, userInput: UserInputData): Completable

    /**
     * Same as the overload above, but it also carries the list of word choices passed along with
     * the user's answer.
     */
    fun saveLearnedLine(dialog: DialogData, line: LineData, userInput: UserInputData, choices: List<WordData>): Completable

    fun saveLearnContents(activityId: Long, words: List<WordData>): Completable

    fun getLearnDialogById(dialogId: Long, unitId: Long, courseId: Long, isForceDynamicMode: Boolean): Observable<LearnDialogData>

    fun getWordDetails(wordInstanceId: Long, wordRootId: Long, wordHeadId: Long): Observable<WordData>

    fun isMultipleChoiceEnabled(): Observable<Boolean>
    fun isLearnActivityCompleted(dialogId: Long): Observable<Boolean>
}

/*
 * Declares the watch-mode operations a player screen uses: one-time setup with optional course and
 * unit ids, syncing activity start and completion, and loading a dialog with its watch records. It
 * also covers selecting words and fetching their details, saving per-line progress, and querying
 * comprehension quiz state.
 */
package com.galteren.android.player.module.domain.watch

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WatchDialogData
import com.galteren.android.core.lib.presentation.data.WordData
import io.reactivex.Completable
import io.reactivex.Observable

interface WatchModeUseCase {
    fun setup(dialogId: Long, courseId: Long?, unitId: Long?)
    fun syncStartActivity(dialog: DialogData): Completable
    /**
     * watchCompletedWhenCqEnabled defaults to false; because secondsOnTask follows it without a
     * default, a caller that omits the flag must pass secondsOnTask by name.
     */
    fun syncCompleteActivity(dialog: DialogData, watchCompletedWhenCqEnabled: Boolean = false, secondsOnTask: Long): Completable
    fun getDialogWithWatchData(dialogId: Long, unitId: Long, courseId: Long): Observable<WatchDialogData>
    fun isWatchActivityCompleted(dialogId: Long, activityType: ActivityType): Observable<Boolean>
    fun selectWord(dialogId: Long, unitId: Long, courseId: Long, wordHeadId: Long, wordInstanceId: Long, lineId: Long, sequence: Int): Completable
    fun getWordDetails(wordInstanceId: Long, wordRootId: Long, wordHeadId: Long): Observable<WordData>
    fun isComprehensionQuizEnabled(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean>
    fun saveInProgressLine(dialog: DialogData, line: LineData): Completable
    fun saveWatchedLine(dialog: DialogData, line: LineData, progress: Float): Completable
    fun hasStartedAnsweringCq(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean>
}

/*
 * Declares dialog progress reads and writes: macro progress for many dialogs, and the progress of
 * one dialog for an account. It also saves activity progress, learned lines, spoken lines and
 * watched lines. Each line save takes the account, dialog and activity ids along with its own
 * record, and getWatchedLine is the only synchronous, nullable read.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.enums.ActivityType
import io.reactivex.Completable
import io.reactivex.Observable

interface DialogProgressRepository {
    /**
     * Takes dialog ids only, unlike getDialogProgress, which also needs an account id.
     */
    fun getDialogMacroProgresses(dialogIds: List<Long>): Observable<List<ComplDialogProgressEntity>>
    fun getDialogProgress(
        dialogId: Long,
        accountId: Long,
        cacheOnly: Boolean = false
    ): Observable<ComplDialogProgressEntity>

    fun getWatchedLine(dialogLineId: Long): WatchedLineEntity?
    fun isSpeakProgressSyncCompleted(): Observable<Boolean>
    fun saveDialogActivityProgress(activityProgressEntity: ActivityProgressEntity): Completable
    /**
     * A learned line and its learned word entity are saved together in one call.
     */
    fun saveLearnedLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        learnedLineEntity: LearnedLineEntity,
        learnedWordEntity: LearnedWordEntity
    ): Completable

    /**
     * Takes the remote SpeakResult rather than a local entity.
     */
    fun saveSpokenLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        speakResult: SpeakResult
    ): Completable

    /**
     * activityType is passed in addition to activityId.
     */
    fun saveWatchProgress(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        activityType: ActivityType,
        watchedLineEntity: WatchedLineEntity
    ): Completable
}

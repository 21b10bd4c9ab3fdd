/*
 * Builds the watch-mode view of one dialog for the dialog, unit and course ids stored by
 * setParameters, which must run first because the ids otherwise stay 0. getDialogWithWatchData
 * zips the dialog data with the active account. Inside the zip it blocks on the selected words,
 * the current watch activity type and each line's activity progress, and uses them to attach watch
 * records and word selection flags. The activity type comes from a watch-type entry in cached
 * dialog progress. Without one, it is DIALOG_WATCH_COMPREHENSION_QUESTION or DIALOG_WATCH,
 * depending on the comprehension quiz setting.
 */
package com.galteren.android.player.module.domain.watch

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.FeaturedWordData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserWatchRecord
import com.galteren.android.core.lib.presentation.data.WatchDialogData
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class WatchContentProviderInteractor @Inject constructor(
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val comprehensionQuizSettingsUseCase: ComprehensionQuizSettingsUseCase,
    private val dialogProgressRepository: DialogProgressRepository,
    private val wordRepository: WordRepository,
    private val accountRepository: AccountRepository
) : WatchContentProviderUseCase {
    /**
     * Shared by every query below and set only through setParameters.
     */
    private var dialogId = 0L
    private var unitId = 0L
    private var courseId = 0L

    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
    }

    override fun getDialogWithWatchData(): Observable<WatchDialogData> {
        // Invalidated first so that the per-line progress lookups in getWatchedLine read fresh
        // data rather than a replayed value.
        dialogActivityProgressProviderUseCase.invalidate()

        // zip emits once both sources have emitted, pairing their items in order; the body then
        // runs on the thread delivering the later item and blocks on several further calls.
        return Observables.zip(
            dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId, invalidateReplay = true),
            getActiveAccount()
        ) { dialogData: DialogData, account: AccountEntity ->
            val accountId = account.accountId
            // Selected words are keyed by the DIALOG_LEARN activity; when the dialog has no such
            // activity, the id 0 is passed.
            val learnActivityId = dialogData.activities.firstOrNull { it.activityTypeId == ActivityType.DIALOG_LEARN.id }?.activityId ?: 0L
            val selectedWords = wordRepository.getSelectedWords(accountId, learnActivityId, true).blockingFirst()
            val featuredWords = getAllFeaturedWords(dialogData.lines)
            // Resolved once per emission, so every watch record built for this dialog carries the
            // same activity type.
            val activityType = getCurrentWatchActivityType(dialogData).blockingFirst()

            val watchedLines = arrayListOf<UserWatchRecord>()
            // A watch record is added only when progress holds an entry for that line id; lines
            // without one get no record.
            dialogData.lines.forEach { line ->
                val watchedLine = getWatchedLine(line.lineId, activityType)
                watchedLine?.let {
                    // An unrecognised or missing status code falls back to NOT_STARTED rather than
                    // dropping the record.
                    val progressStatus = ProgressStatus.parseInt(watchedLine.progressStatus) ?: ProgressStatus.NOT_STARTED
                    watchedLines.add(UserWatchRecord(watchedLine.dialogLineId, progressStatus = progressStatus, activityType = activityType))
                }
                // Featured words are selected only on their own line; other words follow the user's selected words
                line.words.forEach { wordData ->
                    val featuredWord = featuredWords.firstOrNull { it.wordHeadId == wordData.wordHeadId && it.dialogLineId == line.lineId }
                    // Featured words match by wordHeadId and line, so the same head on another line
                    // follows the user's selected words.
                    if (featuredWord != null) {
                        if (line.lineId == featuredWord.dialogLineId) {
                            wordData.isSelected = true
                            line.markFeaturedWordsAs(LineData.MarkAs.LEARN_WORD)
                        }
                    } else {
                        // A word with no featured entry on this line is selected when any selected
                        // word shares its wordHeadId.
                        wordData.isSelected = selectedWords.any { it.wordHeadId == wordData.wordHeadId }
                    }
                }
            }

            // Sorted after the flags are set; the same line and word objects are kept, so the
            // marks survive the reorder.
            dialogData.lines = dialogData.lines.sortedBy { it.sequence }

            WatchDialogData(dialogData, watchedLines)
        }
    }

    /**
     * Prefers the first watch-type activity already recorded in cached progress, so a dialog
     * started as DIALOG_WATCH keeps that type even if the quiz setting has since changed; only
     * without such an entry is the quiz setting consulted.
     */
    private fun getCurrentWatchActivityType(dialogData: DialogData): Observable<ActivityType> {
        return getDialogProgressFromCache().map { dialogProgress ->
            dialogProgress.activityProgresses.firstOrNull { ActivityType.isWatch(it.activityProgress?.activityTypeId!!) }?.let {
                ActivityType.parseLong(it.activityProgress!!.activityTypeId)
            } ?: getWatchActivityType(dialogData)
        }
    }

    /**
     * Reads only the cache for the active account. A DataNotFoundException becomes a
     * default-constructed progress entity so the caller can fall back to the quiz setting, while
     * any other error is passed on.
     */
    private fun getDialogProgressFromCache(): Observable<ComplDialogProgressEntity> {
        return accountRepository.getActiveAccount()
            .flatMapObservable {
                dialogProgressRepository.getDialogProgress(dialogId, it.accountId, cacheOnly = true)
                    .onErrorResumeNext { throwable: Throwable ->
                        if (throwable is DataNotFoundException) {
                            Observable.just(ComplDialogProgressEntity())
                        } else {
                            Observable.error(throwable)
                        }
                    }
            }
    }

    private fun getAllFeaturedWords(lines: List<LineData>): MutableList<FeaturedWordData> {
        // Duplicates are kept; callers use firstOrNull, so the first entry for the word's own line
        // is the one matched.
        return lines.map { it.featuredWords }.flatten().toMutableList()
    }

    /**
     * Blocks on the activity progress for the whole dialog and looks up one line in it; this runs
     * once per line.
     */
    private fun getWatchedLine(lineId: Long, activityType: ActivityType): WatchedLineEntity? {
        val dialogActivityProgress = dialogActivityProgressProviderUseCase.getDialogActivityProgress(dialogId, activityType).blockingFirst()
        return dialogActivityProgress.watchedLines.firstOrNull { it.dialogLineId == lineId }
    }

    private fun getActiveAccount(): Observable<AccountEntity> {
        return accountRepository.getActiveAccount().toObservable()
    }

    private fun isComprehensionQuestionEnabled(): Observable<Boolean> {
        return comprehensionQuizSettingsUseCase.isComprehensionQuestionsEnabled(dialogId, unitId, courseId)
    }

    /**
     * dialogData is not read; the result depends only on the quiz setting for the stored ids,
     * blocking until its first value arrives.
     */
    override fun getWatchActivityType(dialogData: DialogData): ActivityType {
        return if (isComprehensionQuestionEnabled().blockingFirst())
            ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION
        else
            ActivityType.DIALOG_WATCH
    }
}

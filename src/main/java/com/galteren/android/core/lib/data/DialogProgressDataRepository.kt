/*
 * Stores and fetches a user's progress through dialogs, keeping a Room cache in step with the
 * remote progress service. Local saves for watched, learned and spoken lines are wrapped as
 * deferred Completables around transaction helpers. getDialogProgress reads the cached progress,
 * sends its hash to the remote store, writes any fresh response into the parent and child tables
 * and then re-reads the cache. Spoken-line results are parsed and saved on a background scheduler
 * after that re-read may already have returned. A shared BehaviorSubject tells observers when that
 * spoken-line sync has finished.
 */
package com.galteren.android.core.lib.data

import android.net.Uri

import androidx.room.EmptyResultSetException

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplLearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.applyResult
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.data.source.local.transaction.SaveLearnedLineTransaction
import com.galteren.android.core.lib.data.source.local.transaction.SaveSpokenLineTransaction
import com.galteren.android.core.lib.data.source.local.transaction.SaveWatchedLineTransaction
import com.galteren.android.core.lib.data.source.remote.data.DialogProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.data.source.remote.data.speakresult.toComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.remote.data.toComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.CloudDialogProgressDataStore
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.exceptions.network.ResponseNotModifiedException
import com.galteren.android.core.lib.exceptions.utils.xmlparser.SpeakResultXmlProcessor
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class DialogProgressDataRepository @Inject constructor(
    private val remote: CloudDialogProgressDataStore,
    local: GalteRenDatabase,
    private val saveWatchedLineTransaction: SaveWatchedLineTransaction,
    private val saveLearnedLineTransaction: SaveLearnedLineTransaction,
    private val saveSpokenLineTransaction: SaveSpokenLineTransaction,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread

) : BaseSpeakResultRepository(local), DialogProgressRepository {

    companion object {
        private val TAG = "DialogProgressDataRepository"
    }

    private val dialogProgressDao = local.getDialogProgressDao()
    private val activityProgressDao = local.getActivityProgressDao()
    private val dialogActivityProgressDao = local.getDialogActivityProgressDao()
    private val learnedLineDao = local.getLearnedLineDao()
    private val learnedWordDao = local.getLearnedWordDao()
    private val watchedLineDao = local.getWatchedLineDao()
    private val spokenLineDao = local.getSpokenLineDao()
    private val selectedAnswerDao = local.getSelectedAnswerDao()

    /**
     * Emits false when a progress load starts and true, followed by completion, when spoken-line
     * syncing ends. It is replaced whenever isSpeakProgressSyncCompleted is called, so only the
     * most recently returned subject receives later updates.
     */
    private var speakProgressCompletionSource: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * fromCallable defers the DAO write until subscription and turns any thrown exception into
     * onError. No scheduler is applied here, so the caller picks the thread.
     */
    override fun saveDialogActivityProgress(activityProgressEntity: ActivityProgressEntity): Completable {
        return Completable.fromCallable {
            activityProgressDao.saveActivityProgress(
                activityProgressEntity
            )
        }
    }

    override fun saveWatchProgress(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        activityType: ActivityType,
        watchedLineEntity: WatchedLineEntity
    ): Completable {
        return Completable.fromCallable {
            saveWatchedLineTransaction.saveWatchLine(
                accountId,
                dialogId,
                activityId,
                activityType,
                watchedLineEntity
            )
        }
    }

    override fun saveLearnedLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        learnedLineEntity: LearnedLineEntity,
        learnedWordEntity: LearnedWordEntity
    ): Completable {
        return Completable.fromCallable {
            saveLearnedLineTransaction.saveLearnedLine(
                accountId,
                dialogId,
                activityId,
                learnedLineEntity,
                learnedWordEntity
            )
        }
    }

    /**
     * The line is converted from the speak result and marked COMPLETED before it is saved. The
     * generated row id then keys the inherited saveSpokenWords call.
     */
    override fun saveSpokenLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        speakResult: SpeakResult
    ): Completable {
        return Completable.fromCallable {
            val spokenLineProgress = speakResult.toComplSpokenLineEntity()
            // The !! throws when the request or its dialogLineId is null, and fromCallable reports
            // that as onError. The id is given as text and parsed to Long.
            spokenLineProgress.spokenLineEntity?.dialogLineId = speakResult.request?.dialogLineId!!.toLong()
            spokenLineProgress.apply {
                spokenLineEntity?.progressStatus = ProgressStatus.COMPLETED.id
            }

            val spokenLineId =
                saveSpokenLineTransaction.saveSpokenLine(
                    accountId,
                    dialogId,
                    activityId,
                    spokenLineProgress.spokenLineEntity!!
                )
            saveSpokenWords(spokenLineId, speakResult.words)
        }
    }

    /**
     * Runs synchronously on the caller's thread and may return null.
     */
    override fun getWatchedLine(dialogLineId: Long): WatchedLineEntity? {
        return watchedLineDao.getWatchedLine(dialogLineId)
    }

    override fun getDialogProgress(
        dialogId: Long,
        accountId: Long,
        cacheOnly: Boolean
    ): Observable<ComplDialogProgressEntity> {

        // Set inside map and read in the error handler, so a not-modified reply can still return
        // the cache that was read before the remote call.
        var cacheDialogProgress: ComplDialogProgressEntity? = null

        // Runs as soon as this method is called, not on subscription, so the current subject sees
        // false before any loading starts.
        speakProgressSyncingUpdate(false)

        // A cache-only read never contacts the remote store. An empty Room result is turned into
        // DataNotFoundException so callers can tell "no progress" apart from other failures.
        return if (cacheOnly) {
            dialogProgressDao.getComplDialogProgress(dialogId, accountId)
                .onErrorResumeNext {
                    if (it is EmptyResultSetException)
                        Single.error(DataNotFoundException(Error("No Progress Found in Dialog:  $dialogId")))
                    else
                        Single.error(it)
                }
                .toObservable()
        } else {
            // The remote call is sent the cached hash. With a cached hash of 42 it sends 42, while
            // a missing row, or a stored hash of 0, sends null and so asks for the full progress.
            return dialogProgressDao.getComplDialogProgress(dialogId, accountId)
                .map {
                    cacheDialogProgress = it
                    return@map it.dialogProgress?.hash
                }
                .onErrorResumeNext {
                    if (it is EmptyResultSetException)
                        Single.just(0L)
                    else
                        Single.error(it)
                }
                //Make a request to remote repository; a hash of 0 means nothing is cached
                .flatMapObservable { hash: Long ->
                    remote.getDialogProgress(dialogId, if (hash == 0L) null else hash)
                }
                .flatMapSingle {
                    // Writes the response into the tables, then returns a fresh read so the result
                    // carries the stored rows. Spoken lines are still being saved in the
                    // background at this point.
                    saveCompleteDialogProgress(it, accountId)
                    return@flatMapSingle dialogProgressDao.getComplDialogProgress(dialogId, accountId)
                }.onErrorResumeNext(Function onErrorResumeNext@{ throwable ->
                    speakProgressSyncingUpdate(true)
                    if (throwable is ResponseNotModifiedException) {
                        throwable.printStackTrace()
                        return@onErrorResumeNext Observable.just(cacheDialogProgress)
                    } else {
                        return@onErrorResumeNext Observable.error(throwable)
                    }
                })
        }
    }

    /**
     * Each call swaps in a new subject, and earlier subscribers stop receiving updates. To see the
     * false emitted at load start, call this before getDialogProgress.
     */
    override fun isSpeakProgressSyncCompleted(): Observable<Boolean> {
        speakProgressCompletionSource = BehaviorSubject.create()
        return speakProgressCompletionSource
    }

    /**
     * The lists from every remote emission are flattened, converted one by one and gathered into a
     * single list. That list is emitted only when the remote Observable completes. For example,
     * replies [a, b] and [c] yield one list [a', b', c'].
     */
    override fun getDialogMacroProgresses(dialogIds: List<Long>): Observable<List<ComplDialogProgressEntity>> {

        return remote.getDialogMacroProgresses(dialogIds)
            .flatMapIterable { it }
            .flatMap { Observable.just(it.toComplDialogProgressEntity()) }
            .toList()
            .toObservable()
    }

    private fun saveCompleteDialogProgress(dialogProgressResponse: DialogProgressResponse, accountId: Long) {
        val complDialogProgressEntity =
            dialogProgressResponse.toComplDialogProgressEntity()
        // The account is stamped onto the parent row so it matches the accountId later used to
        // read it back.
        complDialogProgressEntity.dialogProgress!!.accountId = accountId
        var isOnlyReadProgressVisible = false
        // The parent row is saved first because its generated id links every activity progress.
        val dialogProgressId = dialogProgressDao.saveDialogProgress(complDialogProgressEntity.dialogProgress!!)
        complDialogProgressEntity.activityProgresses
            .forEach {
                // The OR keeps the flag true once any activity counts as speak. If none do, no
                // background spoken-line save is started from here, so completion is signalled
                // directly.
                isOnlyReadProgressVisible = ActivityType.isSpeak(it.activityProgress!!.activityTypeId) || isOnlyReadProgressVisible
                saveActivityProgresses(accountId, dialogProgressId, it)
            }

        if (!isOnlyReadProgressVisible)
            speakProgressSyncingUpdate(true)

    }

    /**
     * Saves one activity row and its link to the dialog, then the children that belong to its
     * type. Types not listed in the when save only the activity row and the link.
     */
    private fun saveActivityProgresses(
        accountId: Long,
        dialogProgressId: Long,
        complActivityProgressEntity: ComplActivityProgressEntity
    ) {
        val activityProgress = complActivityProgressEntity.activityProgress!!
        activityProgress.accountId = accountId
        val activityProgressId = activityProgressDao.saveActivityProgress(activityProgress)
        //save activity Progress Reference
        dialogActivityProgressDao.createDialogActivityProgress(
            dialogProgressId,
            activityProgressId
        )
        when (ActivityType.parseLong(activityProgress.activityTypeId)) {
            // Both watch types store watched lines and selected answers.
            ActivityType.DIALOG_WATCH, ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION -> {
                saveWatchedLines(
                    activityProgressId,
                    complActivityProgressEntity.watchedLines
                )

                saveComprehensionQuestions(
                    accountId,
                    activityProgressId,
                    complActivityProgressEntity.selectedAnswers
                )
            }
            ActivityType.DIALOG_LEARN -> {
                saveLearnedLines(
                    activityProgressId,
                    complActivityProgressEntity.learnedLines
                )

            }
            ActivityType.DIALOG_SPEAK -> {
                saveSpokenLines(
                    activityProgressId,
                    complActivityProgressEntity.spokenLines
                )
            }
            else -> {

            }
        }
    }

    /**
     * Each watched line is attached to its activity and forced to COMPLETED before it is saved.
     */
    private fun saveWatchedLines(activityProgressId: Long, watchedLines: List<WatchedLineEntity>) {
        watchedLines.forEach {
            it.activityProgressId = activityProgressId
            it.progressStatus = ProgressStatus.COMPLETED.id
            watchedLineDao.saveWatchedLine(it)
        }
    }

    /**
     * Each selected answer gets the account and its parent activity id before insert.
     */
    private fun saveComprehensionQuestions(accountId: Long, activityProgressId: Long, selectedAnswers: List<SelectedAnswerEntity>) {
        selectedAnswers
            .forEach {
                it.accountId = accountId
                it.activityProgressId = activityProgressId
                selectedAnswerDao.insert(it)
            }
    }

    private fun saveLearnedLines(
        activityProgressId: Long,
        learnedLines: List<ComplLearnedLineEntity>
    ) {
        // The line is saved before its words so that its generated id can be set on each word.
        learnedLines.forEach {
            val lineProgress = it.learnedLine!!
            lineProgress.activityProgressId = activityProgressId
            val learnedLineId = learnedLineDao.saveLearnedLine(lineProgress)
            it.learnedWords.forEach { learnedWord ->
                learnedWord.learnedLineId = learnedLineId
                learnedWordDao.saveLearnedWord(learnedWord)
            }
        }
    }

    private fun saveSpokenLines(
        activityProgressId: Long,
        complSpokenLines: List<ComplSpokenLineEntity>
    ) {

        // The work is started here and not returned, so the caller continues before these rows
        // exist. It runs on the IO scheduler, and errors are only printed.
        Completable.fromCallable {
            complSpokenLines.forEach {
                val spokenLineEntity = it.spokenLineEntity!!
                val speakResultXmlProcessor = SpeakResultXmlProcessor()
                val speakResultParsed =
                    speakResultXmlProcessor.parseXml(Uri.parse(spokenLineEntity.recognitionResultXmlURL))
                speakResultParsed?.let {
                    spokenLineEntity.applyResult(it)
                }
                spokenLineEntity.progressStatus = ProgressStatus.COMPLETED.id
                spokenLineEntity.activityProgressId = activityProgressId

                val spokenLineId = spokenLineDao.saveSpokenLine(spokenLineEntity)
                saveSpokenWords(spokenLineId, speakResultParsed?.words ?: emptyList())
            }

        }.subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .doOnTerminate { speakProgressSyncingUpdate(true) }
            .subscribe({}, { it.printStackTrace() })

    }

    /**
     * Once true has completed the subject, a BehaviorSubject ignores further onNext calls. A new
     * subject from isSpeakProgressSyncCompleted is needed before the next false is seen.
     */
    private fun speakProgressSyncingUpdate(isCompleted: Boolean) {
        speakProgressCompletionSource.onNext(isCompleted)
        if (isCompleted)
            speakProgressCompletionSource.onComplete()
    }
}

/*
 * Drives the learn mode of a dialog: it loads the learn content with its completion flag, stores
 * the words a user picks or answers, and turns each step into JSON progress events queued through
 * ProgressEventUseCase. setup fixes the dialog, course and session time that later calls read, and
 * the account ID is fetched once, then cached. The save and start methods resolve that account,
 * pick the dialog's first learn activity and build one session ID from activity, account and
 * session time. Completing the activity queues a final event, marks the stored activity progress
 * completed and, when a course is set, adds that course to the account.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.toWordData
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

/**
 * Keeps its session in plain mutable fields. setup replaces the dialog, course, unit and session
 * time, while the account ID stays cached for the life of the instance once it has been fetched.
 */
class LearnModeInteractor @Inject constructor(
    private val learnModeContentProviderUseCase: LearnContentProviderUseCase,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val dialogLearnWordsProviderUseCase: DialogLearnWordsProviderUseCase,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val xPReferenceUseCase: XPReferenceUseCase,
    private val progressEventUseCase: ProgressEventUseCase,
    private val videoSettingsUseCase: VideoSettingsUseCase,
    private val accountRepository: AccountRepository,
    private val accountContentRepository: AccountContentRepository,
    private val wordRepository: WordRepository,
    private val dialogProgressRepository: DialogProgressRepository
) : LearnModeUseCase {

    companion object {
        private const val TAG = "LearnModeInteractor"
    }

    /**
     * Filled by the first successful getActiveAccountId fetch and reused afterwards, so later
     * calls skip the repository; syncCompleteActivity reads it directly.
     */
    private var accountId: Long? = null
    /**
     * Set only by setup; buildCompleteActivityPayload writes it as the dialogId property.
     */
    private var dialogId: Long? = null
    /**
     * Null or 0 means no course: the payload builders then omit courseID and syncCompleteActivity
     * adds no course.
     */
    private var courseId: Long? = null
    private var unitId: Long? = null
    /**
     * The adjusted date's time value, taken at setup. It stays 0 until setup runs, so session IDs
     * built before that end in 0.
     */
    private var sessionTime = 0L

    /**
     * The stored courseId and dialogId are read later by the payload builders and by
     * syncCompleteActivity, so this must be called before those run. It also starts the session
     * whose time goes into every event's session ID.
     */
    override fun setup(dialogId: Long, courseId: Long?, unitId: Long?) {
        this.dialogId = dialogId
        this.courseId = courseId
        this.unitId = unitId
        this.sessionTime = ProgressEventUtil.getAdjustedDate().time
    }

    /**
     * The parameters are stored on the shared content provider first, so it holds this dialog's
     * ids and mode before getLearnDialogWithAnswers is called with no arguments. zip pairs the nth
     * dialog emission with the nth completion flag, so it waits for both streams and emits only as
     * many items as the shorter one.
     */
    override fun getLearnDialogById(dialogId: Long, unitId: Long, courseId: Long, isForceDynamicMode: Boolean): Observable<LearnDialogData> {
        learnModeContentProviderUseCase.setParameters(dialogId, unitId, courseId, isForceDynamicMode)
        // apply sets the flag on the emitted dialog object and returns that same object.
        return Observables.zip(
            learnModeContentProviderUseCase.getLearnDialogWithAnswers(),
            isLearnActivityCompleted(dialogId)
        ) { learnDialog, isCompleted ->
            learnDialog.apply { this.isActivityComplete = isCompleted }
        }
    }

    /**
     * Turns each picked word into a SelectedWordEntity tagged with this activity and the resolved
     * account, then hands the whole list to saveSelectedWords in one call; an empty words list
     * still reaches the repository as an empty list.
     */
    override fun saveLearnContents(activityId: Long, words: List<WordData>): Completable {
        return getActiveAccountId()
            .flatMapCompletable { accountId ->
                val learnedWords = words.map {
                    SelectedWordEntity(
                        0L,
                        it.wordHeadId,
                        activityId,
                        accountId,
                        it.wordInstanceId,
                        it.linedId,
                        it.sequence
                    )
                }
                return@flatMapCompletable wordRepository.saveSelectedWords(
                    accountId,
                    activityId,
                    learnedWords
                )
            }
    }

    /**
     * Looks the word up by all three ids and maps each emitted result to WordData.
     */
    override fun getWordDetails(wordInstanceId: Long, wordRootId: Long, wordHeadId: Long): Observable<WordData> {
        return wordRepository.getWord(wordInstanceId, wordRootId, wordHeadId)
            .map { it.toWordData() }
    }

    /**
     * Reads the dialog's DIALOG_LEARN progress; a missing activityProgress counts as not
     * completed, so it yields false rather than an error.
     */
    override fun isLearnActivityCompleted(dialogId: Long): Observable<Boolean> {
        return dialogActivityProgressProviderUseCase
            .getDialogActivityProgress(dialogId, ActivityType.DIALOG_LEARN)
            .map { it.activityProgress?.completed ?: false }
    }

    /**
     * Saves one typed answer. The line and word rows go to the dialog progress repository first,
     * and only after that completes are the typed-word and studied-word events queued, then, for a
     * correct answer, the learned-word event and the experience credit. andThen runs each step in
     * turn, so if the save fails the chain stops and no event is queued.
     */
    override fun saveLearnedLine(dialog: DialogData, line: LineData, userInput: UserInputData): Completable {
        val wordInput = userInput.input
        // No user input, no point in saving
        if (wordInput.isEmpty()) return Completable.complete()

        return getActiveAccountId()
            .flatMapCompletable { accountId ->
                val correct = userInput.correct
                // Without an associated word a default WordData is used, so its ids go into the
                // rows and payloads below.
                val assocWord = userInput.assocWord ?: WordData()
                // Only a wrong answer keeps the typed text; a correct one stores an empty string.
                val incorrectTypedWord = if (!correct) wordInput else ""
                val wordHeadId = assocWord.wordHeadId
                val wordInstanceId = assocWord.wordInstanceId
                val wordRootId = assocWord.wordRootId
                val lineId = line.lineId
                val dialogId = dialog.dialogId
                val time = sessionTime
                // Takes the first activity whose type is a learn type; if none matches, a default
                // ActivityData supplies the ids, and they go into every row and payload below.
                val dialogActivityData = (dialog.activities.firstOrNull { ActivityType.isLearn(it.activityTypeId) }
                    ?: ActivityData())

                val activityId: Long = dialogActivityData.activityId
                val activityTypeId: Long = dialogActivityData.activityTypeId
                // Joined with no separator: activityId 12, accountId 345 and time 1700 give
                // "123451700". The time is the session's, so the start event, each saved line
                // and the complete event all get the same session ID.
                val activitySessionId = "${activityId}${accountId}$time"
                // A line counts as completed only when every learn word on it is in CORRECT state.
                // Learn words in states CORRECT, CORRECT and any other state leave it STARTED, and
                // a line with no learn words counts as completed because all on an empty list is
                // true.
                val status = if (line.words.filter { it.isLearnWord }.all { it.learnedWordState == LearnedWordState.CORRECT })ProgressStatus.COMPLETED.id else ProgressStatus.STARTED.id
                
                // Create database models
                val learnedLine = LearnedLineEntity(
                    0L,
                    line.lineId,
                    "",
                    0.toDouble(),
                    status,
                    0L
                )

                // The two flags are the answer and its negation, so exactly one of them is true.
                val learnedWord = LearnedWordEntity(
                    0L,
                    correct, !correct,"", wordHeadId, wordInstanceId, wordRootId,  incorrectTypedWord, lineId)
                
                // Create backend payloads
                val saveLearnedLinePayload = dialogProgressRepository
                    .saveLearnedLine(accountId, dialogId, activityId, learnedLine, learnedWord)

                return@flatMapCompletable saveLearnedLinePayload
                    .andThen(Completable.fromCallable {
                        // Sends the raw input whether it is right or wrong, with the verdict
                        // alongside it.
                        val typeWordPayload = buildTypeWordPayload(accountId, activityId, activityTypeId, activitySessionId, wordInput, correct, assocWord)
                        progressEventUseCase.queueEvent(typeWordPayload)
                    })
                    .andThen(Completable.fromCallable {
                        // Queued for every answer, right or wrong.
                        val studiedWordPayload = buildStudiedWordPayload(accountId, activityId, activityTypeId, activitySessionId, assocWord)
                        progressEventUseCase.queueEvent(studiedWordPayload)
                    })
                    .andThen(Completable.fromCallable {
                        // Store record of correctly learned words
                        if (correct) {
                            val learnedWordPayload = buildLearnedWordPayload(accountId, activityId, activityTypeId, activitySessionId, assocWord)
                            progressEventUseCase.queueEvent(learnedWordPayload)
                            
                            // Reads the XP reference from cache only and blocks the subscribing
                            // thread until its first value arrives; its word value is the
                            // experience credited for this word.
                            val xPReference = xPReferenceUseCase
                                .getXPReference(cacheOnly = true)
                                .blockingFirst()
                            // getting experience earned
                            val goalSessionId = "$accountId${activityId}${activityTypeId}$wordHeadId${ProgressType.LEARNED_WORD.type}"
                            accountDailyGoalUseCase.onExperienceEarned(
                                goalSessionId,
                                xPReference.word
                            )
                        }
                        // Completable.fromCallable ignores the returned value; only a normal
                        // return or a thrown error matters.
                        null
                    })
            }
    }

    /**
     * Multiple-choice variant of the save above, with the same rows and ordering, but the first
     * queued event records the chosen definition together with the offered choices instead of the
     * typed word.
     */
    override fun saveLearnedLine(dialog: DialogData, line: LineData, userInput: UserInputData, choices: List<WordData>): Completable {
        val wordInput = userInput.input
        // No user input, no point in saving
        if (wordInput.isEmpty()) return Completable.complete()

        return getActiveAccountId()
            .flatMapCompletable { accountId ->
                val correct = userInput.correct
                val assocWord = userInput.assocWord ?: WordData()
                val incorrectTypedWord = if (!correct) wordInput else ""
                val wordHeadId = assocWord.wordHeadId
                val wordInstanceId = assocWord.wordInstanceId
                val wordRootId = assocWord.wordRootId
                val lineId = line.lineId
                val dialogId = dialog.dialogId
                val time = sessionTime
                val dialogActivityData = (dialog.activities.firstOrNull { ActivityType.isLearn(it.activityTypeId) }
                    ?: ActivityData())

                val activityId: Long = dialogActivityData.activityId
                val activityTypeId: Long = dialogActivityData.activityTypeId
                val activitySessionId = "${activityId}${accountId}$time"
                val status = if (line.words.filter { it.isLearnWord }.all { it.learnedWordState == LearnedWordState.CORRECT })ProgressStatus.COMPLETED.id else ProgressStatus.STARTED.id

                // Create database models
                val learnedLine = LearnedLineEntity(
                    0L,
                    line.lineId,
                    "",
                    0.toDouble(),
                    status,
                    0L
                )

                val learnedWord = LearnedWordEntity(
                    0L,
                    correct, !correct,"", wordHeadId, wordInstanceId, wordRootId,  incorrectTypedWord, lineId)

                // Create backend payloads
                val saveLearnedLinePayload = dialogProgressRepository
                    .saveLearnedLine(accountId, dialogId, activityId, learnedLine, learnedWord)

                return@flatMapCompletable saveLearnedLinePayload
                    .andThen(Completable.fromCallable {
                        // The lineId passed here becomes exampleDialogLineId in the payload, and
                        // the choices supply the distractors.
                        val chosenWordDefinitionPayload = buildChosenWordDefinitionPayload(accountId, lineId, activityId, activityTypeId, activitySessionId, correct, assocWord, choices)
                        println("chosenWordDefinition payload: $chosenWordDefinitionPayload")
                        progressEventUseCase.queueEvent(chosenWordDefinitionPayload)
                    })
                    .andThen(Completable.fromCallable {
                        val studiedWordPayload = buildStudiedWordPayload(accountId, activityId, activityTypeId, activitySessionId, assocWord)
                        progressEventUseCase.queueEvent(studiedWordPayload)
                    })
                    .andThen(Completable.fromCallable {
                        // Store record of correctly learned words
                        if (correct) {
                            // As in the typed variant, only correct answers queue the learned-word
                            // event and earn experience.
                            val learnedWordPayload = buildLearnedWordPayload(accountId, activityId, activityTypeId, activitySessionId, assocWord)
                            progressEventUseCase.queueEvent(learnedWordPayload)

                            val xPReference = xPReferenceUseCase
                                .getXPReference(cacheOnly = true)
                                .blockingFirst()
                            // getting experience earned
                            val goalSessionId = "$accountId${activityId}${activityTypeId}$wordHeadId${ProgressType.LEARNED_WORD.type}"
                            accountDailyGoalUseCase.onExperienceEarned(
                                goalSessionId,
                                xPReference.word
                            )
                        }
                        null
                    })
            }
    }

    /**
     * Queues only the start event. Its session ID matches the later word and completion events.
     */
    override fun syncStartActivity(dialog: DialogData): Completable {
        return getActiveAccountId()
            .flatMapCompletable { accountId ->
                Completable.fromCallable {
                    // Read inside the callable, so the session time in force at subscription is
                    // used, not the one at call time.
                    val time = sessionTime
                    val dialogActivityData = (dialog.activities.firstOrNull { ActivityType.isLearn(it.activityTypeId) }
                        ?: ActivityData())

                    val activityId: Long = dialogActivityData.activityId
                    val activityTypeId: Long = dialogActivityData.activityTypeId
                    val activitySessionId = "${activityId}${accountId}$time"
                    val startActivityPayload = buildStartActivityPayload(
                        accountId,
                        activityId,
                        activityTypeId,
                        activitySessionId
                    )
                    progressEventUseCase.queueEvent(startActivityPayload)
                }
            }
    }

    /**
     * Two parts run together through mergeArray: the event-and-progress chain and the optional
     * course add. The result completes only when both finish, and fails as soon as either one
     * fails.
     */
    override fun syncCompleteActivity(
        dialog: DialogData,
        secondsOnTask: Long,
        correctAnswers: Int,
        total: Int
    ): Completable {
        // Queues the completion event first; the progress update below runs only after this
        // callable returns.
        val eventCompletable = Completable.fromCallable {
            val time = sessionTime
            val dialogActivityData = (dialog.activities.firstOrNull { ActivityType.isLearn(it.activityTypeId) }
                ?: ActivityData())

            val activityId: Long = dialogActivityData.activityId
            val activityTypeId: Long = dialogActivityData.activityTypeId
            // This reads the cached accountId field rather than fetching it, so it carries
            // whatever getActiveAccountId stored earlier.
            val activitySessionId = "${activityId}${accountId}$time"
            val completeActivityPayload = buildCompleteActivityPayload(
                secondsOnTask,
                correctAnswers,
                total,
                activityId,
                activityTypeId,
                activitySessionId
            )
            progressEventUseCase.queueEvent(completeActivityPayload)
        }.andThen(CompletableSource { observer ->
            dialogActivityProgressProviderUseCase
                .getDialogActivityProgress(dialog.dialogId, ActivityType.DIALOG_LEARN)
                .blockingFirst()
                .activityProgress
                ?.run {
                    // Sets completed on the fetched progress object and blocks until
                    // saveDialogActivityProgress finishes. With no stored progress the run block
                    // is skipped, and in both cases the observer is completed next.
                    completed = true
                    dialogProgressRepository.saveDialogActivityProgress(this)
                        .blockingAwait()
                } ?: Completable.complete()
            observer.onComplete()
        })

        // Starts as an already finished Completable, so the merge below still works when no course
        // is set.
        var addCourseCompletable = Completable.complete()
        // A course ID of null or 0 skips addCourse.
        courseId?.takeIf { it != 0L }?.let {
            addCourseCompletable = accountContentRepository.addCourse(it)
        }

        return Completable.mergeArray(eventCompletable, addCourseCompletable)
    }

    /**
     * Passes the video settings flag straight through.
     */
    override fun isMultipleChoiceEnabled(): Observable<Boolean> =
        videoSettingsUseCase.isMultipleChoiceEnabled()
    
    /**
     * Emits the cached ID when there is one; otherwise it maps the active account to its ID and
     * stores it in the field inside the map. The cache is checked when this method is called, not
     * at subscription, so an uncached observable queries the repository on each subscription.
     */
    private fun getActiveAccountId(): Observable<Long> {
        return accountId?.let {
            Observable.just(it)
        } ?: accountRepository.getActiveAccount().toObservable().map {
            accountId = it.accountId
            accountId!!
        }
    }

    /**
     * Unlike the other builders it takes no account ID and writes the dialogId field instead; Gson
     * writes a dialogId that is still null, because setup never ran, as a JSON null. The event
     * time comes from ProgressEventUtil when the payload is built, not from sessionTime.
     */
    private fun buildCompleteActivityPayload(
        timeOnTask: Long,
        correctAnswers: Int,
        total: Int,
        activityId: Long,
        activityTypeId: Long,
        activitySessionId: String
    ): String {
        val payloadJson = JsonObject()
        payloadJson.addProperty("type", ProgressType.COMPLETE_ACTIVITY_LEARN.toString())
        payloadJson.addProperty("timeOnTask", timeOnTask)
        payloadJson.addProperty("correct", correctAnswers)
        payloadJson.addProperty("total", total)
        payloadJson.addProperty("eventTime", ProgressEventUtil.getEventTime())
        payloadJson.addProperty("activityID", activityId)
        payloadJson.addProperty("activityTypeID", activityTypeId)
        payloadJson.addProperty("activitySessionID", activitySessionId)
        payloadJson.addProperty("dialogId", dialogId)
        // Omitted entirely when courseId is null or 0, so the key appears only when a course is
        // set.
        courseId?.takeIf { it != 0L }?.let {
            payloadJson.addProperty("courseID", it)
        }

        return payloadJson.toString()
    }

    /**
     * Carries only type, account, event time, activity, activity type and session, plus courseID
     * when a course is set.
     */
    private fun buildStartActivityPayload(accountId: Long, activityId: Long, activityTypeId: Long, activitySessionId: String): String {
        val payloadJson = JsonObject()
        payloadJson.addProperty("type", ProgressType.START_ACTIVITY_LEARN.toString())
        payloadJson.addProperty("accountID", accountId)
        payloadJson.addProperty("eventTime", ProgressEventUtil.getEventTime())
        payloadJson.addProperty("activityID", activityId)
        payloadJson.addProperty("activityTypeID", activityTypeId)
        payloadJson.addProperty("activitySessionID", activitySessionId)
        courseId?.takeIf { it != 0L }?.let {
            payloadJson.addProperty("courseID", it)
        }

        return payloadJson.toString()
    }

    /**
     * Nests the four word ids under "word" and adds courseID when a course is set; it is queued
     * only for correct answers.
     */
    private fun buildLearnedWordPayload(accountId: Long, activityId: Long, activityTypeId: Long, activitySessionId: String, word: WordData): String {
        val payloadJson = JsonObject()
        val wordJson = JsonObject()
        payloadJson.addProperty("type", ProgressType.LEARNED_WORD.toString())
        payloadJson.addProperty("eventTime", ProgressEventUtil.getEventTime())
        payloadJson.addProperty("activityID", activityId)
        payloadJson.addProperty("activityTypeID", activityTypeId)
        payloadJson.addProperty("accountID", accountId)
        payloadJson.addProperty("activitySessionID", activitySessionId)
        wordJson.addProperty("wordHeadID", word.wordHeadId)
        wordJson.addProperty("wordRootID", word.wordRootId)
        wordJson.addProperty("wordInstanceID", word.wordInstanceId)
        wordJson.addProperty("wordRootDefinitionID", word.wordRootDefinitionId)

        courseId?.takeIf { it != 0L }?.let {
            payloadJson.addProperty("courseID", it)
        }
        payloadJson.add("word", wordJson)

        return payloadJson.toString()
    }

    /**
     * Same shape as the learned-word payload, but it never has a courseID key, whatever the
     * course.
     */
    private fun buildStudiedWordPayload(accountId: Long, activityId: Long, activityTypeId: Long, activitySessionId: String, word: WordData): String {
        val payloadJson = JsonObject()
        val wordJson = JsonObject()
        payloadJson.addProperty("type", ProgressType.STUDIED_WORD.toString())
        payloadJson.addProperty("eventTime", ProgressEventUtil.getEventTime())
        payloadJson.addProperty("activityID", activityId)
        payloadJson.addProperty("activityTypeID", activityTypeId)
        payloadJson.addProperty("accountID", accountId)
        payloadJson.addProperty("activitySessionID", activitySessionId)

        wordJson.addProperty("wordHeadID", word.wordHeadId)
        wordJson.addProperty("wordRootID", word.wordRootId)
        wordJson.addProperty("wordInstanceID", word.wordInstanceId)
        wordJson.addProperty("wordRootDefinitionID", word.wordRootDefinitionId)
        payloadJson.add("word", wordJson)

        return payloadJson.toString()
    }

    /**
     * typedWord carries the raw input even when correct is true, so the event holds both the text
     * and the verdict.
     */
    private fun buildTypeWordPayload(accountId: Long, activityId: Long, activityTypeId: Long, activitySessionId: String, typedWord: String, correct: Boolean, word: WordData): String {
        val payloadJson = JsonObject()
        val wordJson = JsonObject()
        payloadJson.addProperty("type", ProgressType.TYPED_WORD.toString())
        payloadJson.addProperty("typedWord", typedWord)
        payloadJson.addProperty("correct", correct)
        payloadJson.addProperty("eventTime", ProgressEventUtil.getEventTime())
        payloadJson.addProperty("activityID", activityId)
        payloadJson.addProperty("accountID", accountId)
        payloadJson.addProperty("activityTypeID", activityTypeId)
        payloadJson.addProperty("activitySessionID", activitySessionId)
        wordJson.addProperty("wordHeadID", word.wordHeadId)
        wordJson.addProperty("wordRootID", word.wordRootId)
        wordJson.addProperty("wordInstanceID", word.wordInstanceId)
        wordJson.addProperty("wordRootDefinitionID", word.wordRootDefinitionId)

        courseId?.takeIf { it != 0L }?.let {
            payloadJson.addProperty("courseID", it)
        }
        payloadJson.add("word", wordJson)

        return payloadJson.toString()
    }

    /**
     * Builds the multiple-choice event: the answer's ids go under "word", its root and definition
     * ids under "selectedDefinition", and every other offered choice becomes a distractor.
     */
    private fun buildChosenWordDefinitionPayload(accountId: Long, lineId: Long, activityId: Long, activityTypeId: Long, activitySessionId: String, correct: Boolean, word: WordData, choices: List<WordData>): String {
        val payloadJson = JsonObject()
        val wordJson = JsonObject()
        val selectedDefinitionJson = JsonObject()
        val distractorsJson = JsonArray()

        // Drops every choice that shares the answer's wordHeadId, not just the answer itself:
        // choices with head ids 7, 8, 7 and 9 for an answer with head 7 leave two distractors.
        val filteredChoices = choices.filter { it.wordHeadId != word.wordHeadId }

        payloadJson.addProperty("type", ProgressType.CHOSEN_WORD_DEFINITION.toString())
        payloadJson.addProperty("activityTypeID", activityTypeId)
        payloadJson.addProperty("activitySessionID", activitySessionId)
        payloadJson.addProperty("eventTime", ProgressEventUtil.getEventTime())
        payloadJson.addProperty("activityID", activityId)
        payloadJson.addProperty("correct", correct)
        payloadJson.addProperty("accountID", accountId)
        payloadJson.addProperty("exampleDialogLineId", lineId)

        wordJson.addProperty("wordHeadID", word.wordHeadId)
        wordJson.addProperty("wordRootID", word.wordRootId)
        wordJson.addProperty("wordInstanceID", word.wordInstanceId)
        wordJson.addProperty("wordRootDefinitionID", word.wordRootDefinitionId)

        selectedDefinitionJson.addProperty("wordRootID", word.wordRootId)
        selectedDefinitionJson.addProperty("wordRootDefinitionID", word.wordRootDefinitionId)

        // Each distractor carries only its root and definition ids; an empty filtered list yields
        // an empty distractors array, not a missing key.
        filteredChoices.forEach { choice ->
            val distractorJson = JsonObject()
            distractorJson.addProperty("wordRootID", choice.wordRootId)
            distractorJson.addProperty("wordRootDefinitionID", choice.wordRootDefinitionId)
            distractorsJson.add(distractorJson)
        }

        payloadJson.add("word", wordJson)
        payloadJson.add("selectedDefinition", selectedDefinitionJson)
        payloadJson.add("distractors", distractorsJson)

        return payloadJson.toString()
    }

}

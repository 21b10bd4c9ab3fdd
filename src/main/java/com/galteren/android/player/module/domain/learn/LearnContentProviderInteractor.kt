/*
 * Builds the lines and words a learner practices in a dialog's learn activity, and rebuilds the
 * user's earlier answers to them. Both public loads start from getDialog, which loads the dialog
 * once and caches it. getLearnLines then decides whether dynamic selection applies, fetches the
 * account's selected words for the learn activity, and turns them into featured and ordinary lines
 * marked with learn words. Each learn word then gets its stored state from the activity progress,
 * and the lines are deduplicated by id and sorted by sequence. setParameters must run before any
 * observable is subscribed; it does not clear the cached dialog, account or activity id.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplLearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ActivityType.DIALOG_LEARN
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.enums.LearnedWordState.UNANSWERED
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.LineData.MarkAs
import com.galteren.android.core.lib.presentation.data.QuizWordData
import com.galteren.android.core.lib.presentation.data.UserAnswerData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.getAllFeatureWords
import com.galteren.android.core.lib.presentation.data.match
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class LearnContentProviderInteractor @Inject constructor(
        private val accountRepository: AccountRepository,
        private val dialogDataProviderUseCase: DialogDataProviderUseCase,
        private val wordRepository: WordRepository,
        private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
        private val dynamicModeUseCase: DynamicModeUseCase,
        private val featureKnobUseCase: FeatureKnobUseCase,
        private val vocabBuilderUseCase: VocabBuilderUseCase,
        private val videoSettingsUseCase: VideoSettingsUseCase
) : LearnContentProviderUseCase {

    /**
     * Cached by getActiveAccount after the first emission and reused from then on.
     */
    private var account: AccountEntity? = null
    /**
     * Cached by getDialog; the same LineData objects are handed out on every later call, so marks
     * and states set on them persist.
     */
    private var dialogData: DialogData? = null
    private var dialogId: Long = 0
    private var unitId: Long = 0
    private var courseId: Long = 0
    /**
     * 0 means not yet resolved; if the dialog has no learn activity it stays 0 and the lookup runs
     * again on every call.
     */
    private var learnActivityId: Long = 0
    /**
     * When true, dynamic selection is treated as on without asking DynamicModeUseCase, though
     * locked featured words still turn it off.
     */
    private var isForceDynamicMode = false

    /**
     * Set at the start of each getLearnLines, before the chain that reads it in
     * getLinesFromWordHeadIds is subscribed.
     */
    private var isFeaturedWordsLocked: Boolean = false
    /**
     * Keyed by word head id; emptied by getLearnLines and filled lazily on the first state lookup.
     */
    private var learnedWordMap = mutableMapOf<Long, LearnedWordEntity>()

    companion object {
        private const val TAG = "LearnContentProviderInteractor"
    }

    /**
     * Only stores the ids; nothing is loaded until an observable is subscribed.
     */
    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long, isForceDynamicMode: Boolean) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
        this.isForceDynamicMode = isForceDynamicMode
    }

    /**
     * Words come back in line sequence order, each with learnedWordState already set by
     * applyLearnWordState.
     */
    override fun getLearnWords(): Observable<List<WordData>> {
        return getDialog().flatMap { dialogData ->
            getLearnLines(dialogData)
        }.map { lines ->
            getAllLearnWords(lines)
        }
    }

    override fun getLearnDialogWithAnswers(): Observable<LearnDialogData> {
        return getDialog().flatMap { dialogData ->
            getLearnLines(dialogData)
                    .map { lines ->
                        val isMultipleChoiceEnabled = videoSettingsUseCase.isMultipleChoiceEnabled().blockingFirst()
                        val userInputList = createUserInputs(lines, isMultipleChoiceEnabled)
                        var vocabularyQUizList: List<QuizWordData> = listOf()
                        if (isMultipleChoiceEnabled) {
                            // Every learn word's head id is gathered per line, whatever its state,
                            // then flattened into one list for the quiz.
                            val wrongWordIds: List<List<Long>> = lines.map { line ->
                                line.words.filter { it.isLearnWord }.map { it.wordHeadId }
                            }
                            // Blocks until the quiz loads; it passes the DIALOG_LEARN type id, not
                            // the cached learnActivityId.
                            vocabularyQUizList = getMultipleChoiceWords(wrongWordIds.flatten(), ActivityType.DIALOG_LEARN.id).blockingFirst()
                        }
                        LearnDialogData(dialogData, lines, UserAnswerData(userInputList), quizWords = vocabularyQUizList)
                    }
        }
    }

    override fun getMultipleChoiceWords(wordHeadIds: List<Long>, activityId: Long): Observable<List<QuizWordData>> {
        return vocabBuilderUseCase.getVocabularyQUiz(wordHeadIds, activityId)
                .map { it.quizWords }
    }

    /**
     * position counts only learn words within a line, from 0. Unanswered learn words add no input
     * but still advance it: for words [a, L1 CORRECT, b, L2 UNANSWERED, L3 INCORRECT], inputs land
     * at positions 0 and 2.
     */
    private fun createUserInputs(lines: List<LineData>, isMultipleChoiceEnabled: Boolean = false): ArrayList<UserInputData> {
        val userInputList = arrayListOf<UserInputData>()
        lines.forEach { line ->
            val learnedLine = getLearnedLine(line.lineId)
            var position = 0
            line.words.forEach { wordData ->
                if (wordData.isLearnWord) {
                    if (wordData.learnedWordState == LearnedWordState.CORRECT) {
                        // Non-word characters are stripped, so "don't," becomes "dont".
                        val word = wordData.orthography.replace("\\W".toRegex(), "")
                        userInputList.add(UserInputData(position, word, true, true, wordData))
                    } else if (wordData.learnedWordState == LearnedWordState.INCORRECT) {
                        // The stored wrong answer is found by head id in this line's progress;
                        // with no entry the input text is empty.
                        val learnedWordEntity = learnedLine?.learnedWords?.firstOrNull { it.wordHeadId == wordData.wordHeadId }
                        val incorrectAnswer = learnedWordEntity?.incorrectAnswer ?: ""
                        val word = incorrectAnswer.replace("\\W".toRegex(), "")
                        // The fourth flag follows the multiple-choice setting here, while correct
                        // answers always pass true.
                        userInputList.add(UserInputData(position, word, false, !isMultipleChoiceEnabled, wordData))
                    }
                    position++
                }
            }
        }
        return userInputList
    }

    private fun getAllLearnWords(lines: List<LineData>): List<WordData> {
        return lines.flatMap { it.words }.filter { it.isLearnWord }
    }

    private fun getLearnLines(dialogData: DialogData): Observable<List<LineData>> {
        // Invalidating first and clearing the map make the word states below read fresh progress
        // instead of an earlier snapshot.
        dialogActivityProgressProviderUseCase.invalidate()
        learnedWordMap = mutableMapOf()
        isFeaturedWordsLocked = dialogData.isFeaturedWordsLocked(courseId)
        return when {
            // With the force flag set, this reduces to !isFeaturedWordsLocked.
            isForceDynamicMode -> Observable.just(isForceDynamicMode && !isFeaturedWordsLocked)
            else -> dynamicModeUseCase.isEnabled(DIALOG_LEARN).map { isEnabled ->
                isEnabled && !isFeaturedWordsLocked
            }
        }.flatMap { isEnabled ->
            getLinesFromSelectedWords(isEnabled)
        }
                .flatMap {
                    // Lines are emitted one by one so duplicates can be dropped and word states
                    // applied per line before re-sorting.
                    Observable.fromIterable(it)
                }
                .distinct { line ->
                    line.lineId
                }
                .flatMap { line ->
                    applyLearnWordState(line)
                }
                .toSortedList { o1: LineData, o2: LineData ->
                    o1.sequence.compareTo(o2.sequence)
                }
                .toObservable()
    }

    /**
     * Mutates the line's word objects in place; fromCallable defers the work until subscription.
     */
    private fun applyLearnWordState(line: LineData): Observable<LineData> = Observable
            .fromCallable {
                line.words.filter { wordData ->
                    wordData.isLearnWord
                }.forEach { wordData ->
                    wordData.learnedWordState = getLearnWordState(wordData)
                }
                line
            }

    private fun getLinesFromSelectedWords(isDynamicSelectionEnabled: Boolean): Observable<List<LineData>> {
        // zip waits for both the activity id and the account; an error while loading selected
        // words becomes an empty list, so the chain continues with no learn words.
        return Observables.zip(getLearnActivityId(), getActiveAccount()) { activityId, account ->
            wordRepository.getSelectedWords(account.accountId, activityId, isDynamicSelectionEnabled)
                    .onErrorReturn { emptyList() }
        }
                .flatMap {
                    // Unwraps the inner selected-words observable produced by the zip.
                    it
                }
                .flatMap {
                    // A mutable copy is needed because the following steps remove each selected
                    // word as it is consumed.
                    getLinesFromWordHeadIds(it.toMutableList(), isDynamicSelectionEnabled)
                }
    }

    private fun getLinesFromWordHeadIds(selectedWords: MutableList<SelectedWordEntity>, isDynamicSelectionEnabled: Boolean): Observable<List<LineData>> {
        // Both inputs come from the cached dialog, so featured lines are the same objects as in
        // dialogData.lines.
        return getDialog().zipWith(getFeaturedLines(), BiFunction { dialogData, featuredLines ->

            val selectedFeaturedLines =
                    getSelectedFeaturedLines(
                            isFeaturedWordsLocked,
                            featuredLines,
                            selectedWords, isDynamicSelectionEnabled)

            val lines = arrayListOf<LineData>()

            // Featured lines go first; they consume matching selected words, so ordinary lines
            // only see what is left.
            lines.addAll(selectedFeaturedLines)

            if (selectedWords.isNotEmpty()) {
                dialogData.lines.forEach { line ->
                    if (selectedWords.isEmpty()) return@forEach
                    val selectedWordsInLine = line.getSelectedWordsInLine(selectedWords)
                    if (selectedWordsInLine.isNotEmpty()) {
                        // A selected word with wordInstanceId 0 matches any word with the same
                        // head id; otherwise only the exact instance matches.
                        selectedWords.removeAll { selectedWord ->
                            if (selectedWord.wordInstanceId == 0L) {
                                selectedWordsInLine.map { it.wordHeadId }.contains(selectedWord.wordHeadId)
                            } else {
                                selectedWordsInLine.map { it.wordInstanceId }.contains(selectedWord.wordInstanceId)
                            }
                        }
                        line.markWordListAs(MarkAs.LEARN_WORD, selectedWordsInLine)
                        // Featured lines are also in dialogData.lines, so one can be added again
                        // here; the distinct step in getLearnLines keeps only one.
                        lines.add(line)
                    }
                }
            }
            lines
        })
    }

    /**
     * Two modes: mark only the featured words the user selected, or mark all featured words,
     * optionally capped.
     */
    private fun getSelectedFeaturedLines(isFeaturedWordsLocked: Boolean, featuredLines: List<LineData>, selectedWords: MutableList<SelectedWordEntity>, isDynamicSelectionEnabled: Boolean): List<LineData> {

        val lines = arrayListOf<LineData>()

        // && binds tighter than ||, so this is dynamic selection, or selected words present with
        // featured words unlocked.
        if (isDynamicSelectionEnabled || selectedWords.isNotEmpty() && !isFeaturedWordsLocked) {
            featuredLines.forEach { line ->
                if (selectedWords.isEmpty()) return@forEach
                val selectedWordsInLine = line.getSelectedWordsInLine(selectedWords)
                if (selectedWordsInLine.isNotEmpty()) {
                    line.featuredWords.forEach { featuredWord ->
                        if (selectedWordsInLine.any { it.match(featuredWord) }) {
                            selectedWords.removeAll {
                                featuredWord.match(it)
                            }
                            line.markWordAs(MarkAs.LEARN_WORD, wordHeadId = featuredWord.wordHeadId, wordInstanceId = featuredWord.wordInstanceId)
                            // A line is added once per matching featured word, so it can appear
                            // several times in the result.
                            lines.add(line)
                        }
                    }
                }
            }
        } else {
            // The cap applies only when the knob is on, featured words are unlocked and the dialog
            // has more featured words than the limit.
            val isFeaturedLimitEnabled = featureKnobUseCase.isFeaturedWordsLimitEnabled().blockingFirst() && !isFeaturedWordsLocked
            val featuredWordsLimit = featureKnobUseCase.featuredWordsLimit().blockingFirst()
            var limit = featuredWordsLimit
            val totalFeaturedWords = featuredLines.getAllFeatureWords().size
            val listLine = arrayListOf<LineData>()
            featuredLines.forEach { line ->
                if (isFeaturedLimitEnabled && totalFeaturedWords > featuredWordsLimit) {
                    // limit drops by what markFeaturedWordsAs returns: with limit 5, a first call
                    // returning 3 leaves 2 for the next line, and once it is 0 or below the
                    // remaining lines are skipped.
                    if (limit > 0) {
                        val result = line.markFeaturedWordsAs(MarkAs.LEARN_WORD, limit)
                        limit -= result
                    } else {
                        return@forEach
                    }
                } else {
                    line.markFeaturedWordsAs(MarkAs.LEARN_WORD)
                }
                listLine.add(line)
                // Runs whether or not the cap let every featured word in the line be marked.
                removeSelectedFeaturedWord(line, selectedWords)
                // listLine accumulates, so each pass appends every line seen so far; the distinct
                // step in getLearnLines removes the repeats.
                lines.addAll(listLine)
            }
        }

        return lines
    }

    /**
     * Same head-id or instance-id rule as for ordinary lines, checked against all of the line's
     * featured words.
     */
    private fun removeSelectedFeaturedWord(featuredLine: LineData, selectedWords: MutableList<SelectedWordEntity>) {
        selectedWords.removeAll { selectedWord ->
            val featuredWords = featuredLine.featuredWords
            if (selectedWord.wordInstanceId == 0L) {
                featuredWords.map { it.wordHeadId }.contains(selectedWord.wordHeadId)
            } else {
                featuredWords.map { it.wordInstanceId }.contains(selectedWord.wordInstanceId)
            }
        }
    }

    private fun getFeaturedLines(): Observable<List<LineData>> =
            getDialog().map { dialogData ->
                dialogData.lines.filter {
                    it.isFeaturedLine
                }
            }

    /**
     * Resolves the learn activity from the dialog's activities, falling back to 0, and caches the
     * result.
     */
    private fun getLearnActivityId(): Observable<Long> =
            if (learnActivityId != 0L) Observable.just(learnActivityId) else
                getDialog().map { dialogData ->
                    dialogData.activities
                            .firstOrNull { it.activityTypeId == DIALOG_LEARN.id }?.activityId ?: 0L
                }.doOnNext {
                    learnActivityId = it
                }

    private fun getLearnedLine(lineId: Long): ComplLearnedLineEntity? {
        // Blocks on the progress each call.
        val dialogActivityProgress = dialogActivityProgressProviderUseCase.getDialogActivityProgress(dialogId, DIALOG_LEARN).blockingFirst()
        // Returns null when there is no activity progress; the !! throws if any learned line lacks
        // its learnedLine.
        return dialogActivityProgress.activityProgress?.let { dialogActivityProgressBlock ->
            dialogActivityProgress.learnedLines.firstOrNull { lineId == it.learnedLine!!.dialogLineId }
        }
    }

    /**
     * Builds the map only while it is empty, so after a reset the first lookup fills it and later
     * lookups reuse it.
     */
    private fun createLearnWordMap(): Map<Long, LearnedWordEntity> {
        val dialogActivityProgress = dialogActivityProgressProviderUseCase.getDialogActivityProgress(dialogId, DIALOG_LEARN).blockingFirst()
        dialogActivityProgress.activityProgress?.let { _ ->
            if (learnedWordMap.isEmpty()) {
                val learnWords = dialogActivityProgress.learnedLines.flatMap {
                    it.learnedWords
                }
                // A correct entry for a word head is never replaced by a later one
                learnWords.forEach { learnedWord ->
                    if (learnedWordMap.containsKey(learnedWord.wordHeadId)) {
                        // An existing CORRECT entry is kept; any other is replaced only by a
                        // completed or incorrect entry, so a later plain entry never overrides an
                        // earlier one.
                        when (learnedWordMap[learnedWord.wordHeadId]?.state) {
                            LearnedWordState.CORRECT -> return@forEach
                            else -> {
                                if (learnedWord.completed || learnedWord.incorrect) {
                                    learnedWordMap[learnedWord.wordHeadId] = learnedWord
                                }
                            }
                        }
                    } else learnedWordMap[learnedWord.wordHeadId] = learnedWord
                }
            }
            // Returns the field map itself, not a copy.
            return learnedWordMap
        } ?: return emptyMap()
    }

    /**
     * A word with no entry, or an entry with null state, counts as UNANSWERED.
     */
    private fun getLearnWordState(wordData: WordData): LearnedWordState = createLearnWordMap()[wordData.wordHeadId]?.state
            ?: UNANSWERED


    /**
     * Until the first load emits, each call starts its own load; the result is cached afterwards.
     */
    private fun getDialog(): Observable<DialogData> =
            if (dialogData != null) {
                Observable.just(dialogData!!)
            } else {
                dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
                        .doOnNext {
                            dialogData = it
                        }
            }

    /**
     * Converts the repository result to an Observable and caches the account on first emission.
     */
    private fun getActiveAccount(): Observable<AccountEntity> =
            if (account != null) {
                Observable.just(account!!)
            } else {
                accountRepository.getActiveAccount().toObservable()
                        .doOnNext {
                            account = it
                        }
            }
}

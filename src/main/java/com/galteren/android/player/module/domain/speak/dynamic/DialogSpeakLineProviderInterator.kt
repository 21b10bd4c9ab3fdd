/*
 * Turns a dialog's lines into speak lines, each carrying the stored speaking progress and a
 * preselection of lines and words to practise. getSpeakLines first fetches or reuses the cached
 * dialog and builds one SpeakLineData per line. For each line it reads the spoken-line progress
 * and sets a state and trailing evaluations on every word. Only after that list is complete does
 * it resolve the speak and learn activity ids and the active account, load the saved line and word
 * selections, and mark lines and words as selected, learn words or locked. LineData objects are
 * mutated in place, so later calls overwrite the marks left by earlier ones.
 */
package com.galteren.android.player.module.domain.speak.dynamic

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.RecognizerType
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordState
import com.galteren.android.core.lib.enums.SpokenWordStatus
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.FeaturedWordData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.LineData.MarkAs
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.getAllFeatureWords
import com.galteren.android.core.lib.presentation.data.toSpokenLineData
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

import javax.inject.Inject

/**
 * Builds the speak lines of a dialog with their stored progress and preselection. Call
 * setParameters first. The dialog, account and activity ids are cached in fields after the first
 * fetch, and the cache is cleared when the parameters are set.
 */
class DialogSpeakLineProviderInterator @Inject constructor(
    private val accountRepository: AccountRepository,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val wordRepository: WordRepository,
    private val lineRepository: DialogLineRepository,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider
) : DialogSpeakLineProviderUseCase {

    private var dialogId: Long = 0
    private var unitId: Long = 0
    private var courseId: Long = 0
    private var dialogData: DialogData? = null
    private var account: AccountEntity? = null
    private var speakActivityId: Long = 0
    private var learnActivityId: Long = 0

    /**
     * Clears every cached value so the next getSpeakLines fetches the new dialog and account. An
     * activity id of 0 means "not resolved yet" to the getters below.
     */
    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
        dialogData = null
        account = null
        speakActivityId = 0
        learnActivityId = 0
    }

    /**
     * applyPreselectionLogic runs only after the Single has emitted, so the dialog fetch has
     * already filled dialogData by then. The activity-id getters and lockFeaturedLine then reuse
     * it instead of fetching again.
     */
    override fun getSpeakLines(): Observable<List<SpeakLineData>> {
        return linesWProgress.flatMapObservable { applyPreselectionLogic(it) }
    }

    private val linesWProgress: Single<List<SpeakLineData>>
        get() = dialog
            .flatMap { dialogData -> Observable.fromIterable(dialogData.lines) }
            .flatMap { applySpeakLineProgress(it) }
            .toList()

    /**
     * Returns the cached dialog when present; otherwise it fetches the dialog and stores each
     * emitted value, so later subscribers get Observable.just of it.
     */
    private val dialog: Observable<DialogData>
        get() = dialogData?.let { Observable.just(it) }
            ?: dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
                .doOnNext { dialogData = it }

    /**
     * Runs inside fromCallable, so the blocking progress read in getSpokenLine happens on whatever
     * thread subscribes to this stream. An exception here, such as a non-numeric trailing
     * evaluation, ends the stream with an error.
     */
    private fun applySpeakLineProgress(lineData: LineData): Observable<SpeakLineData> {
        return Observable
            .fromCallable<SpeakLineData> {
                // Reads the progress again for each line; a missing record gives null, and every
                // word then keeps NONE and no evaluations.
                val spokenLine = getSpokenLine(lineData.lineId)

                // With no stored spoken line, the words are scored as if the SPHINX recognizer had
                // been used.
                lineData.words.forEach { word ->
                    val recognizerType = spokenLine?.spokenLineEntity?.recognizerType
                        ?: RecognizerType.SPHINX.value
                    val matchingRecognizerType = RecognizerType.fromInt(recognizerType)

                    val spokenWord = getSpokenWord(spokenLine, word)
                    // The words belong to the cached dialog, so they are reset first; otherwise a
                    // state from an earlier call would stay on a word that has no progress now.
                    word.spokenWordState = SpokenWordState.NONE
                    word.trailingWordEvaluations = emptyList()
                    if (spokenWord != null) {
                        word.spokenWordState =
                                getSpokenWordState(matchingRecognizerType, spokenWord)

                        // The stored value is a comma-separated list of integers, for example "1,
                        // 3", which is trimmed and mapped through SpokenWordEvaluation.fromInt for
                        // each entry.
                        if (spokenWord.trailingWordEvaluations.isNotEmpty()) {
                            word.trailingWordEvaluations = spokenWord
                                .trailingWordEvaluations
                                .split(",")
                                .toList()
                                .map { SpokenWordEvaluation.fromInt(it.trim().toInt()) }
                        }
                    }
                }

                // The line's progress data is null when the line was never spoken, and
                // getSpeakLines later treats that as "no progress".
                val spokenLineData = spokenLine?.let { it.spokenLineEntity!!.toSpokenLineData() }
                SpeakLineData(lineData, spokenLineData)
            }
    }

    /**
     * Scans every spoken word without stopping early, so when several match the word, the last
     * match in the list wins. A null line gives null.
     */
    private fun getSpokenWord(
        complSpokenLineEntity: ComplSpokenLineEntity?,
        wordData: WordData
    ): SpokenWordEntity? {
        var matchedSpokenWord: SpokenWordEntity? = null
        complSpokenLineEntity?.let {
            for (complSpokenWordEntity in it.spokenWords) {
                val spokenWordEntityToMatch = complSpokenWordEntity.spokenWordEntity!!

                if (wordData.match(spokenWordEntityToMatch)) {
                    matchedSpokenWord = spokenWordEntityToMatch
                }
            }
        }
        return matchedSpokenWord
    }

    /**
     * With KALDI, only the classifier flags and the deletion evaluation count. GOOD wins first; a
     * non-ignored, non-good word is OKAY unless deleted, in which case it is BAD; an ignored word
     * that is not good is IGNORED. With any other recognizer the ignored flag plays no part: a
     * deletion is BAD even when the status is GOOD, a GOOD status is GOOD, and anything else is
     * OKAY.
     */
    private fun getSpokenWordState(
        activeRecognizerType: RecognizerType,
        spokenWord: SpokenWordEntity
    ): SpokenWordState {
        var spokenWordState = SpokenWordState.NONE
        if (activeRecognizerType === RecognizerType.KALDI) {
            spokenWordState = if (spokenWord.isClassifierStatusGood) {
                SpokenWordState.GOOD
            } else if (!spokenWord.isClassifierStatusIgnored
                && !spokenWord.isClassifierStatusGood
                && spokenWord.evaluation != SpokenWordEvaluation.DELETION.value
            ) {
                // classifier status bad and the word was not deleted
                SpokenWordState.OKAY
            } else if (!spokenWord.isClassifierStatusIgnored
                && !spokenWord.isClassifierStatusGood
                && spokenWord.evaluation == SpokenWordEvaluation.DELETION.value
            ) {
                // classifier status bad and the word was deleted
                SpokenWordState.BAD
            } else if (spokenWord.isClassifierStatusIgnored) {
                // classifier status ignored
                SpokenWordState.IGNORED
            } else {
                SpokenWordState.NONE
            }
        } else {
            spokenWordState =
                    if (spokenWord.evaluation == SpokenWordEvaluation.DELETION.value) {
                        SpokenWordState.BAD
                    } else if (SpokenWordStatus.parse(spokenWord.status) == SpokenWordStatus.GOOD) {
                        SpokenWordState.GOOD
                    } else {
                        SpokenWordState.OKAY
                    }
        }

        return spokenWordState
    }

    /**
     * Blocks on the first emission of the DIALOG_SPEAK progress for the dialog and returns the
     * first spoken line whose dialog line id matches. It returns null when there is no activity
     * progress or no match.
     */
    private fun getSpokenLine(lineId: Long): ComplSpokenLineEntity? {
        val progress = dialogActivityProgressProviderUseCase
            .getDialogActivityProgress(dialogId, ActivityType.DIALOG_SPEAK)
            .blockingFirst()

        if (progress.activityProgress != null) {
            for (complSpokenLine in progress.spokenLines) {
                val dialogLineId = complSpokenLine.spokenLineEntity!!.dialogLineId
                if (lineId == dialogLineId) {
                    return complSpokenLine
                }
            }
        }
        return null
    }

    /**
     * The three ids are zipped, then the saved line and word selections are loaded together on the
     * io scheduler. A failed load counts as an empty selection, so it still reaches the mapping
     * step.
     */
    private fun applyPreselectionLogic(speakLines: List<SpeakLineData>): Observable<List<SpeakLineData>> {
        return Observable
            .zip(
                getSpeakActivityId(),
                getLearnActivityId(),
                activeAccount,
                Function3<Long, Long, AccountEntity, ObservableSource<Pair<List<SelectedLineEntity>, List<SelectedWordEntity>>>> { speakActivityId, learnActivityId, account
                    ->
                    val lines = lineRepository
                        .getSelectedLines(account.accountId, speakActivityId)
                        .onErrorReturn { emptyList() }
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                    // The learn activity id is used here, so word selections come from the learn
                    // activity while line selections come from the speak activity.
                    val words = wordRepository
                        .getSelectedWords(account.accountId, learnActivityId)
                        .onErrorReturn { emptyList() }
                        .subscribeOn(threadExecutorProvider.ioScheduler())

                    Observable.zip(
                        lines,
                        words,
                        BiFunction<List<SelectedLineEntity>, List<SelectedWordEntity>, Pair<List<SelectedLineEntity>, List<SelectedWordEntity>>> { selectedLines, selectedWords ->
                            Pair(selectedLines, selectedWords)
                        }
                    )
                }
            )
            .flatMap<Pair<List<SelectedLineEntity>, List<SelectedWordEntity>>> { it }
            .map { (first, second) ->

                val selectedLineIds = first.map { it.lineId }
                val selectedWords = second.toMutableList()

                // The featured-word default applies only when nothing was ever selected and
                // featured lines are not locked for this course. Otherwise the saved selection
                // decides, even if both lists are empty.
                if (selectedWords.isEmpty() && selectedLineIds.isEmpty() && !lockFeaturedLine()) {
                    buildSpeakLinesUsingSelectedFeaturedWords(speakLines)
                } else {
                    buildSpeakLinesUsingSelectedWordsAndLines(speakLines, selectedWords, selectedLineIds)
                }
            }
    }

    /**
     * Only featured lines are changed here; other lines keep their current flags.
     */
    private fun buildSpeakLinesUsingSelectedFeaturedWords(speakLines: List<SpeakLineData>): List<SpeakLineData> {
        val isFeaturedWordLimitEnabled = featureKnobUseCase.isFeaturedWordsLimitEnabled().blockingFirst()
        val featureWordLimit = featureKnobUseCase.featuredWordsLimit().blockingFirst()
        val featuredLines = speakLines.filter { it.lineData.isFeaturedLine }
        // Counts featured words over all featured lines to decide whether the limit applies at
        // all.
        val totalSelectedFeaturedWords = featuredLines.map { it.lineData }.getAllFeatureWords().size
        // Holds the remaining word budget when the limit is exceeded, starting at the limit.
        var totalSelectedLearnedWords: Int? = featureWordLimit

        // Under the limit or with the limit disabled, every featured line is selected and its
        // featured words are marked SELECTED. Over the limit, lines in dialog order take the
        // budget as LEARN_WORD marks. With a limit of 5, if the first line's call returns 3, the
        // budget drops to 2. The next line is then offered at most 2. Once the budget reaches 0,
        // the remaining featured lines are skipped and left unselected.
        featuredLines.forEach { speakLineData ->
            if (!isFeaturedWordLimitEnabled || totalSelectedFeaturedWords <= featureWordLimit) {
                speakLineData.lineData.markFeaturedWordsAs(MarkAs.SELECTED)
                speakLineData.isSelected = true
            } else {
                // over the limit: mark only as many featured words as are still allowed
                val remainingAllowedFeatureWords = totalSelectedLearnedWords!!
                if (remainingAllowedFeatureWords > 0) {
                    val markedWords = speakLineData.lineData.markFeaturedWordsAs(
                        MarkAs.LEARN_WORD,
                        totalSelectedLearnedWords!!
                    )
                    speakLineData.isSelected = true
                    totalSelectedLearnedWords = remainingAllowedFeatureWords - markedWords
                }
            }
        }

        return speakLines
    }

    private fun buildSpeakLinesUsingSelectedWordsAndLines(
        speakLines: List<SpeakLineData>,
        selectedWords: MutableList<SelectedWordEntity>,
        selectedLineIds: List<Long>
    ): List<SpeakLineData> {

        // Featured words that match a saved selection, found across all lines, are handled in a
        // separate pass from plain selected words.
        val selectedFeatureWordsFromLine: MutableList<FeaturedWordData> = if (selectedWords.isNotEmpty()) {
            getAllSelectedFeatureWordsFromLine(
                selectedWords,
                speakLines.map { it.lineData }
            )
        } else {
            mutableListOf()
        }

        // Selected words already covered by a featured word are dropped so the plain-word pass
        // below does not mark them again.
        selectedWords.removeAll { selectedWord ->
            selectedFeatureWordsFromLine.any { it.wordHeadId == selectedWord.wordHeadId }
        }
        speakLines.forEach { speakLineData ->
            val benchmarkWithProgress = speakLineData.spokenLineData?.score ?: -1.0
            val containsScored = benchmarkWithProgress > -1.0
            var containsSelectedFeatureWord = false
            var containsSelectedWords = false
            if (selectedFeatureWordsFromLine.isNotEmpty()) {
                // Only checks whether this line owns any remaining matched featured word; the
                // words to mark are then looked up from the whole list.
                val selectedFeatureWordIdsMatchingLine = selectedFeatureWordsFromLine.firstOrNull { speakLineData.lineData.lineId == it.dialogLineId }
                if (selectedFeatureWordIdsMatchingLine != null) {
                    containsSelectedFeatureWord = true
                    val selectedWordsInLine = speakLineData.lineData.getSelectedWordsInLineByFeaturedWords(selectedFeatureWordsFromLine)
                    speakLineData.lineData.markWordListAs(MarkAs.LEARN_WORD, selectedWordsInLine)

                    // Both lists lose the words marked in this line, so each selected word head is
                    // marked in only the first line, in dialog order, that contains it.
                    selectedWords.removeAll { selectedWord ->
                        selectedWordsInLine.any { it.wordHeadId == selectedWord.wordHeadId }
                    }
                    selectedFeatureWordsFromLine.removeAll { featuredWord ->
                        selectedWordsInLine.any { it.wordHeadId == featuredWord.wordHeadId }
                    }
                }
            }

            // Remaining plain selected words are marked in this line and then consumed in the same
            // way.
            if (selectedWords.isNotEmpty()) {
                val selectedWordsInLine = speakLineData.lineData.getSelectedWordsInLine(selectedWords)
                containsSelectedWords = selectedWordsInLine.isNotEmpty()
                if (containsSelectedWords) {
                    speakLineData.lineData.markWordListAs(MarkAs.LEARN_WORD, selectedWordsInLine)
                    selectedWords.removeAll { selectedWord ->
                        selectedWordsInLine.any { it.wordHeadId == selectedWord.wordHeadId }
                    }
                }
            }

            // Lines with progress keep whatever selection flag they already had; only unscored
            // lines get it recomputed from the saved line ids and the words just marked.
            if (!containsScored) {
                speakLineData.isSelected = (selectedLineIds.contains(speakLineData.lineData.lineId)
                        || containsSelectedWords || containsSelectedFeatureWord)

                // lockFeaturedLine blocks on the cached dialog each time it is called; a locked
                // featured line is always selected, whatever the saved selection says.
                if (lockFeaturedLine()) {
                    if (speakLineData.lineData.isFeaturedLine) {
                        speakLineData.isLocked = true
                        speakLineData.isSelected = true
                    }
                }
            }

            speakLineData.hasProgress = containsScored
        }

        return speakLines
    }

    /**
     * blockingSingle expects the dialog observable to emit exactly one item, which the cached
     * Observable.just path always does.
     */
    private fun lockFeaturedLine(): Boolean {
        return dialog
            .map { dialogData -> dialogData.isFeaturedWordsLocked(courseId) }
            .blockingSingle()
    }

    private fun getAllSelectedFeatureWordsFromLine(
        selectedWords: List<SelectedWordEntity>,
        lines: List<LineData>
    ): MutableList<FeaturedWordData> {
        // Word instance ids of 0 are dropped so they never match a featured word whose instance id
        // is also 0. Such words can still match by head id.
        val wordHeadIds = selectedWords.map { it.wordHeadId }
        val wordInstanceIds = selectedWords
            .map { it.wordInstanceId }
            .filter { it != 0L }

        return lines
            .asSequence()
            .map { it.featuredWords }
            .flatten()
            .filter { featuredWord ->
                featuredWord.wordInstanceId in wordInstanceIds || featuredWord.wordHeadId in wordHeadIds
            }
            .toMutableList()
    }

    /**
     * Uses the first DIALOG_SPEAK activity of the dialog, or 0 when there is none. A 0 result is
     * stored but still counts as unresolved, so the next call searches again.
     */
    private fun getSpeakActivityId(): Observable<Long> {
        return if (speakActivityId != 0L) {
            Observable.just(speakActivityId)
        } else {
            dialog
                .map { dialogData ->
                    dialogData.activities
                        .firstOrNull { activityData ->
                            activityData.activityTypeId == ActivityType.DIALOG_SPEAK.id
                        }?.activityId ?: 0L
                }
                .doOnNext { speakActivityId = it }
        }
    }

    /**
     * Same lookup as for the speak activity, for the first DIALOG_LEARN activity, with the same
     * treatment of 0.
     */
    private fun getLearnActivityId(): Observable<Long> {
        return if (learnActivityId != 0L) {
            Observable.just(learnActivityId)
        } else {
            dialog
                .map { dialogData ->
                    dialogData.activities
                        .firstOrNull { activityData ->
                            activityData.activityTypeId == ActivityType.DIALOG_LEARN.id
                        }?.activityId ?: 0L
                }
                .doOnNext { learnActivityId = it }
        }
    }

    /**
     * Loads the active account once and then reuses it until setParameters clears it.
     */
    private val activeAccount: Observable<AccountEntity>
        get() = when (account) {
            null -> accountRepository.getActiveAccount().toObservable()
                .doOnNext { account = it }

            else -> Observable.just(account!!)
        }

    companion object {
        private const val GRADE_GOOD_THRESHOLD = 0.8
    }
}

/*
 * Builds the list of dialog lines a learner practices in the speak activity, each paired with any
 * pronunciation progress already stored for it. Callers set the dialog, unit and course ids first;
 * getSpeakLines then decides whether dynamic mode applies, loads the account's selected lines and
 * words, picks lines by featured or selected words, and writes spoken state, phonemes and trailing
 * evaluations onto each word. The dialog, account and activity ids are cached in fields after
 * their first load, and the speak progress is cached until the next getSpeakLines call. Several
 * steps block with blockingFirst inside observable callbacks, so they need a thread that may
 * block.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.RecognizerType
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordState
import com.galteren.android.core.lib.enums.SpokenWordStatus
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.FeaturedWordData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.match
import com.galteren.android.core.lib.presentation.data.mapToSpokenPhonemeData
import com.galteren.android.core.lib.presentation.data.toSpokenLineData
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

/**
 * The cached fields are not cleared by setParameters, so calling it again with other ids on the
 * same instance still reuses the earlier dialog, account and activity ids.
 */
class SpeakContentProviderInteractor @Inject constructor(
        private val accountRepository: AccountRepository,
        private val wordRepository: WordRepository,
        private val lineRepository: DialogLineRepository,
        private val dialogDataProviderUseCase: DialogDataProviderUseCase,
        private val dialogProgressRepository: DialogProgressRepository,
        private val dynamicModeUseCase: DynamicModeUseCase,
        private val featureKnobUseCase: FeatureKnobUseCase,
        private val threadExecutorProvider: ThreadExecutorProvider
) : SpeakContentProviderUseCase {
    /**
     * Filled by getActiveAccount on its first emission and reused afterwards.
     */
    private var account: AccountEntity? = null
    /**
     * These three ids stay 0 until setParameters runs, and getDialog and getSpeakActivityProgress
     * read them on each call.
     */
    private var dialogId: Long = 0
    private var unitId: Long = 0
    private var courseId: Long = 0
    /**
     * Set by getDialog; its LineData and WordData objects are mutated in place by the marking and
     * progress steps, so later calls see those changes.
     */
    private var dialogData: DialogData? = null
    /**
     * Only set when a DIALOG_SPEAK progress is found, so after a failed lookup each line repeats
     * the repository query.
     */
    private var complActivityProgressEntity: ComplActivityProgressEntity? = null
    /**
     * 0 means not resolved yet; if the dialog has no matching activity, 0 is stored and the lookup
     * runs again on the next call.
     */
    private var speakActivityId: Long = 0
    private var learnActivityId: Long = 0

    /**
     * Must run before getSpeakLines or isFeaturedWordsLocked, since both load the dialog with
     * these ids.
     */
    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
    }

    /**
     * A forced flag skips the dynamic mode query entirely. Lines are deduplicated by lineId
     * because getLinesFromLineIds can add one line both as a featured line and as a selected line;
     * the first copy wins. The result is sorted by line sequence, so lines with sequences 3, 1, 2
     * come out as 1, 2, 3.
     */
    override fun getSpeakLines(isForceDynamicMode: Boolean): Observable<List<SpeakLineData>> {
        // Cleared so each call reloads the stored speak progress instead of showing results from
        // an earlier call.
        complActivityProgressEntity = null
        val dynamicModeObs = if (isForceDynamicMode) Observable.just(isForceDynamicMode) else dynamicModeUseCase.isEnabled(ActivityType.DIALOG_SPEAK)
        return dynamicModeObs
                .flatMap { getLines(it) }
                .flatMap { Observable.fromIterable(it) }
                .distinct { lineData -> lineData.lineId }
                .flatMap { applySpeakLineProgress(it) }
                .toSortedList { l1, l2 -> l1.lineData.sequence.compareTo(l2.lineData.sequence) }
                .toObservable()
    }

    /**
     * Uses the cached dialog when one is loaded.
     */
    override fun isFeaturedWordsLocked(): Observable<Boolean> {
        return getDialog().map { it.isFeaturedWordsLocked(courseId) }
    }

    /**
     * Runs when subscribed and blocks on the progress lookup. It writes onto the shared WordData
     * objects and then wraps the line with its spoken line data, or null when the line was never
     * spoken.
     */
    private fun applySpeakLineProgress(line: LineData): Observable<SpeakLineData> {
        return Observable.fromCallable {
            val spokenLine = getSpokenLine(line.lineId)

            // The recognizer comes from the stored spoken line; lines with no record default to
            // SPHINX.
            line.words.forEach { word ->
                val recognizerType = RecognizerType.fromInt(spokenLine?.spokenLineEntity?.recognizerType
                        ?: RecognizerType.SPHINX.value)
                val spokenWord = getSpokenWord(spokenLine, word)
                val spokenPhonemes = getSpokenWordPhonemes(spokenLine, word)

                word.spokenPhonemes = spokenPhonemes.map { it.mapToSpokenPhonemeData() }
                // These resets are needed because the words belong to the cached dialog: without
                // them a word would keep its state from an earlier call.
                word.spokenWordState = SpokenWordState.NONE
                word.trailingWordEvaluations = emptyList()

                if (spokenWord != null) {
                    word.spokenWordState = getSpokenWordState(recognizerType, spokenWord)
                    if (spokenWord.trailingWordEvaluations.isNotEmpty()) {
                        println("has trailing word evaluations: ${spokenWord.trailingWordEvaluations}")
                        // Trailing evaluations are stored as comma-separated integers, so "1, 3"
                        // becomes the evaluations for 1 and 3; a non-numeric entry throws and the
                        // callable emits that error.
                        word.trailingWordEvaluations = spokenWord.trailingWordEvaluations.split(",")
                                .map { SpokenWordEvaluation.fromInt(it.trim().toInt()) }
                    }
                }
            }

            // A spoken line record is assumed to always carry its spokenLineEntity; a null one
            // throws here.
            SpeakLineData(
                    line,
                    spokenLine?.let { it.spokenLineEntity!!.toSpokenLineData() }
            )
        }
    }

    /**
     * A spoken word must pass match and have the same sequence. The loop does not stop early, so
     * if several records qualify the last one is returned.
     */
    private fun getSpokenWord(complSpokenLineEntity: ComplSpokenLineEntity?, wordData: WordData): SpokenWordEntity? {
        var spokenWordEntity: SpokenWordEntity? = null
        complSpokenLineEntity?.spokenWords?.forEach {
            val spokenWord = it.spokenWordEntity
            if (wordData.match(spokenWord!!) && wordData.sequence == spokenWord.sequence) {
                spokenWordEntity = spokenWord
            }
        }
        return spokenWordEntity
    }

    /**
     * Unlike getSpokenWord, this compares wordInstanceId directly and gathers phonemes from every
     * record with the same instance and sequence.
     */
    private fun getSpokenWordPhonemes(complSpokenLineEntity: ComplSpokenLineEntity?, wordData: WordData): List<SpokenPhonemeEntity> {
        val phonemes = mutableListOf<SpokenPhonemeEntity>()
        complSpokenLineEntity?.spokenWords?.forEach {
            val spokenWord = it.spokenWordEntity
            if (wordData.wordInstanceId == spokenWord!!.wordInstanceId && wordData.sequence == spokenWord.sequence) {
                phonemes.addAll(it.spokenPhonemes)
            }
        }
        return phonemes
    }

    /**
     * For KALDI the classifier flags decide: good gives GOOD, ignored without good gives IGNORED,
     * and otherwise a DELETION evaluation gives BAD and any other evaluation gives OKAY. Other
     * recognizers check DELETION first, then a GOOD status, then fall back to OKAY.
     */
    private fun getSpokenWordState(recognizerType: RecognizerType, spokenWord: SpokenWordEntity): SpokenWordState {
        return when {
            recognizerType == RecognizerType.KALDI -> when {
                spokenWord.isClassifierStatusGood -> SpokenWordState.GOOD
                !spokenWord.isClassifierStatusIgnored && !spokenWord.isClassifierStatusGood && spokenWord.evaluation != SpokenWordEvaluation.DELETION.value -> SpokenWordState.OKAY
                !spokenWord.isClassifierStatusIgnored && !spokenWord.isClassifierStatusGood && spokenWord.evaluation == SpokenWordEvaluation.DELETION.value -> SpokenWordState.BAD
                spokenWord.isClassifierStatusIgnored -> SpokenWordState.IGNORED
                else -> SpokenWordState.NONE
            }
            spokenWord.evaluation == SpokenWordEvaluation.DELETION.value -> SpokenWordState.BAD
            SpokenWordStatus.parse(spokenWord.status) == SpokenWordStatus.GOOD -> SpokenWordState.GOOD
            else -> SpokenWordState.OKAY
        }
    }

    /**
     * Blocks on the speak progress. The empty fallback entity has no activityProgress, so lines
     * then resolve to null and show no progress.
     */
    private fun getSpokenLine(lineId: Long): ComplSpokenLineEntity? {
        val complActivityProgressEntity = getSpeakActivityProgress().blockingFirst()
        var complSpokenLineEntity: ComplSpokenLineEntity? = null

        if (complActivityProgressEntity.activityProgress != null)
            complSpokenLineEntity = complActivityProgressEntity.spokenLines
                    .firstOrNull { it.spokenLineEntity!!.dialogLineId == lineId }

        return complSpokenLineEntity
    }

    /**
     * Returns the cached dialog if present, otherwise loads it and caches each emission.
     */
    private fun getDialog(): Observable<DialogData> {
        val dialogData = this.dialogData
        return if (dialogData != null) Observable.just(dialogData) else dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
                .doOnNext { dialog -> this.dialogData = dialog }
    }

    /**
     * Zips the speak activity id, learn activity id and account into one inner observable. The
     * inner observable loads selected lines and selected words on the io scheduler and zips them.
     * flatMap { it } subscribes to that inner stream before the lines are chosen.
     */
    private fun getLines(isDynamicSelectionEnabled: Boolean): Observable<List<LineData>> {
        return Observable.zip(
                getSpeakActivityId(),
                getLearnActivityId(),
                getActiveAccount(),
                Function3 { speakActivityId: Long, learnActivityId: Long,
                            account: AccountEntity ->

                    val selectedLinesObservable = lineRepository.getSelectedLines(account.accountId, speakActivityId, true)
                            .onErrorReturn { emptyList() }
                            .subscribeOn(threadExecutorProvider.ioScheduler())

                    // Selected words come from the learn activity, while selected lines above come
                    // from the speak activity; a load error in either becomes an empty list.
                    val selectedWordsObservable = wordRepository.getSelectedWords(account.accountId, learnActivityId, true)
                            .onErrorReturn { emptyList() }
                            .subscribeOn(threadExecutorProvider.ioScheduler())

                    Observables.zip(selectedLinesObservable, selectedWordsObservable) { selectedLines, selectedWords ->
                        SelectedContentResult(selectedLines, selectedWords)
                    }
                }
        ).flatMap { it }
                .flatMap { response ->
                    getLinesFromLineIds(response.selectedLines.map { it.lineId }.toMutableList(), response.selectedWords, isDynamicSelectionEnabled)
                }
    }

    /**
     * Decides which dialog lines to speak and marks words to learn on them. selectedLineIds is
     * changed in place. In dynamic mode only the selected line ids are used; otherwise featured
     * and selected words add more lines.
     */
    private fun getLinesFromLineIds(
            selectedLineIds: MutableList<Long>,
            selectedWords: List<SelectedWordEntity>,
            isDynamicSelectionEnabled: Boolean
    ): Observable<List<LineData>> {
        return getDialog().map { dialog: DialogData ->

            val speakLines = mutableListOf<LineData>()
            var featuredWordOnSelectedLines: List<FeaturedWordData>
            val isFeaturedWordsLocked = dialog.isFeaturedWordsLocked(courseId)

            featuredWordOnSelectedLines = getAllFeaturedWords(selectedLineIds, dialog.lines)

            // Without selected words, or with locked featured words, the lines are picked by their featured words.
            if (!isDynamicSelectionEnabled && (selectedWords.isEmpty() || isFeaturedWordsLocked)) {

                // The limit never applies when featured words are locked, so every featured line
                // is then included.
                val featuredWordsLimitEnabled = featureKnobUseCase.isFeaturedWordsLimitEnabled().blockingFirst() && !isFeaturedWordsLocked
                var featuredWordsLimit = featureKnobUseCase.featuredWordsLimit().blockingFirst()

                val dialogLinesWithFeaturedWordsForSpeak = dialog.lines.filter { it.featuredWords.isNotEmpty() }
                val featuredWordsCount = getAllFeatureWords(dialogLinesWithFeaturedWordsForSpeak).size

                val filteredLines = mutableListOf<LineData>()
                // Example: limit 5 and lines with 3, 3 and 2 featured words (8 in total). If the
                // first line reports 3 marked, the limit drops to 2; if the second reports 2, it
                // drops to 0 and the third line is skipped.
                if (featuredWordsLimitEnabled && featuredWordsCount > featuredWordsLimit) {
                    dialogLinesWithFeaturedWordsForSpeak.forEach {
                        if (featuredWordsLimit > 0) {
                            val selectedWordCount = it.markFeaturedWordsAs(LineData.MarkAs.LEARN_WORD, featuredWordsLimit)
                            featuredWordsLimit -= selectedWordCount
                            filteredLines.add(it)
                        }
                    }
                } else {
                    dialogLinesWithFeaturedWordsForSpeak.forEach { it.markFeaturedWordsAs(LineData.MarkAs.LEARN_WORD) }
                    filteredLines.addAll(dialogLinesWithFeaturedWordsForSpeak)
                }
                speakLines.addAll(filteredLines)

                // Lines already added as featured lines are dropped from the selected ids so the
                // final filter below does not add them again.
                val newlyAddedLineIds = filteredLines.map { it.lineId }.toMutableList()
                selectedLineIds.removeAll { newlyAddedLineIds.contains(it) }

                // Recomputed over featured and selected lines together, so the marking loop below
                // sees every featured word now in play.
                featuredWordOnSelectedLines = getAllFeaturedWords(listOf(newlyAddedLineIds, selectedLineIds).flatten(), dialog.lines)
                val selectedWordsOnNonFeaturedLines = getSelectedNonFeaturedWords(selectedWords, featuredWordOnSelectedLines)
                val lineIdsFromWords = geLineIdsOfSelectedWords(dialog.lines, selectedWordsOnNonFeaturedLines)
                selectedLineIds.addAll(lineIdsFromWords)
            } else if (!isDynamicSelectionEnabled && selectedWords.isNotEmpty()) {
                // Dynamic mode is off, selected words exist and featured words are unlocked: each
                // selected word that matches a featured word pulls in that word's line, and the
                // others are searched for across all lines.
                val allFeaturedWords = getAllFeaturedWords(dialog.lines.map { it.lineId }, dialog.lines)

                val selectedWordsOnNonFeaturedWordLines: MutableList<SelectedWordEntity> = mutableListOf()
                selectedWords.forEach { selectedWordEntity ->
                    val matchingFeaturedWord = allFeaturedWords.firstOrNull { it.match(selectedWordEntity) }
                    if (matchingFeaturedWord != null) {
                        selectedLineIds.add(matchingFeaturedWord.dialogLineId)
                    } else {
                        selectedWordsOnNonFeaturedWordLines.add(selectedWordEntity)
                    }
                }

                val lineIdsFromWords = geLineIdsOfSelectedWords(dialog.lines, selectedWordsOnNonFeaturedWordLines)
                selectedLineIds.addAll(lineIdsFromWords)
            }

            // Filtering dialog.lines keeps dialog order and ignores selected ids that are not in
            // this dialog.
            val linesWithSelectedLineIds = dialog.lines.filter { selectedLineIds.contains(it.lineId) }

            linesWithSelectedLineIds.forEach { lineData ->
                // Marks selected words
                selectedWords.forEach { selectedWordEntity ->
                    val matchingFeaturedWord = featuredWordOnSelectedLines.firstOrNull { it.wordHeadId == selectedWordEntity.wordHeadId }

                    if (matchingFeaturedWord != null) {
                        if (lineData.lineId == matchingFeaturedWord.dialogLineId) {
                            lineData.markWordAs(LineData.MarkAs.LEARN_WORD, selectedWordEntity.linedId, selectedWordEntity.sequence, selectedWordEntity.wordHeadId, selectedWordEntity.wordInstanceId)
                        }
                    } else {
                        lineData.markWordAs(LineData.MarkAs.LEARN_WORD, selectedWordEntity.linedId, selectedWordEntity.sequence, selectedWordEntity.wordHeadId, selectedWordEntity.wordInstanceId)
                    }
                }

                speakLines.add(lineData)
            }

            speakLines
        }
    }

    /**
     * Collects the words flagged as featured on the given lines; its size is compared to the limit
     * above.
     */
    private fun getAllFeatureWords(lines: List<LineData>): List<WordData> {
        var allWords = mutableListOf<WordData>()

        lines.forEach { line ->
            allWords.addAll(line.words)
        }

        allWords = allWords.filter { it.isFeaturedWord }.toMutableList()

        return allWords
    }

    // Filters selected words using selected lines that has featured words
    private fun getSelectedNonFeaturedWords(
            selectedWords: List<SelectedWordEntity>,
            featuredWordOnSelectedLines: List<FeaturedWordData>
    ): MutableList<SelectedWordEntity> {
        // Works on a copy so the caller's selected words list stays unchanged.
        val selectedWordsOnNonFeaturedWordLines = selectedWords.toMutableList()

        selectedWordsOnNonFeaturedWordLines.removeAll { selectedWord ->
            featuredWordOnSelectedLines.any { it.match(selectedWord) }
        }

        return selectedWordsOnNonFeaturedWordLines
    }

    /**
     * Walks the lines in dialog order and adds a line id when the line holds any remaining
     * selected word. Those words are then removed from the passed list by wordInstanceId, so a
     * word on several lines adds only the first line. The loop stops once no words remain.
     */
    private fun geLineIdsOfSelectedWords(
            lines: List<LineData>,
            selectedWordsOnNonFeaturedWordLines: MutableList<SelectedWordEntity>
    ): List<Long> {
        val lineIdsFromWords = mutableListOf<Long>()
        if (selectedWordsOnNonFeaturedWordLines.isNotEmpty()) {
            for (lineData in lines) {
                if (selectedWordsOnNonFeaturedWordLines.isEmpty()) {
                    break
                }
                val selectedWords = lineData.getSelectedWordsInLine(selectedWordsOnNonFeaturedWordLines)
                if (selectedWords.isNotEmpty()) {
                    lineIdsFromWords.add(lineData.lineId)
                    selectedWordsOnNonFeaturedWordLines.removeAll { selectedWord ->
                        selectedWords.any { it.wordInstanceId == selectedWord.wordInstanceId }
                    }
                }
            }
        }
        return lineIdsFromWords
    }

    /***
     * Method for getting all featured words on the lines with the given ids
     * @returns all featured words on the selected lines
     */
    private fun getAllFeaturedWords(selectedLineIds: List<Long>, lines: List<LineData>): MutableList<FeaturedWordData> {
        // Filter lines that are selected
        val selectedLines = lines
                .filter { line -> selectedLineIds.contains(line.lineId) }

        // Get all featured words from selected lines
        return selectedLines
                .flatMap { it.featuredWords }
                .toMutableList()
    }

    /**
     * Looks up the first DIALOG_SPEAK activity of the dialog, caching the id; a missing activity
     * yields 0.
     */
    private fun getSpeakActivityId(): Observable<Long> {
        return if (speakActivityId != 0L)
            Observable.just(speakActivityId)
        else
            getDialog().map { data ->
                data.activities.firstOrNull { it.activityTypeId == ActivityType.DIALOG_SPEAK.id }?.activityId
                        ?: 0L
            }.doOnNext { speakActivityId = it }
    }


    /**
     * Same lookup as getSpeakActivityId, but for the DIALOG_LEARN activity.
     */
    private fun getLearnActivityId(): Observable<Long> {
        return if (learnActivityId != 0L)
            Observable.just(learnActivityId)
        else
            getDialog().map { data ->
                data.activities.firstOrNull { it.activityTypeId == ActivityType.DIALOG_LEARN.id }?.activityId
                        ?: 0L
            }.doOnNext { learnActivityId = it }
    }

    /**
     * Returns the cached account or loads the active one from the repository and caches it.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        val account = this.account
        return if (account != null) Observable.just(account) else accountRepository.getActiveAccount()
                .toObservable()
                .doOnNext { it -> this.account = it }
    }

    /**
     * Picks the first DIALOG_SPEAK activity progress for the dialog and account. If none is found,
     * a DataNotFoundException is thrown and, like any repository error, turned into an empty
     * ComplActivityProgressEntity, so subscribers never receive an error from this method.
     */
    private fun getSpeakActivityProgress(): Observable<ComplActivityProgressEntity> {
        val complActivityProgressEntity = this.complActivityProgressEntity
        return if (complActivityProgressEntity != null) {
            Observable.just(complActivityProgressEntity)
        } else getActiveAccount()
                .flatMap { dialogProgressRepository.getDialogProgress(dialogId, it.accountId, true) }
                .map {
                    val entity = it.activityProgresses
                            .firstOrNull { progressEntity -> ActivityType.parseLong(progressEntity.activityProgress!!.activityTypeId) == ActivityType.DIALOG_SPEAK }
                    if (entity != null) {
                        this.complActivityProgressEntity = entity
                    }
                    entity ?: throw DataNotFoundException(Error("No DIALOG_SPEAK Progress Found"))
                }
                .onErrorReturn {
                    it.printStackTrace()
                    ComplActivityProgressEntity()
                }
    }

    /**
     * Holds the selected lines and words from the inner zip in getLines so both reach
     * getLinesFromLineIds together.
     */
    internal data class SelectedContentResult(var selectedLines: List<SelectedLineEntity>, var selectedWords: List<SelectedWordEntity>)
}

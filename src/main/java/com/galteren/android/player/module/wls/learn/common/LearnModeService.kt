package com.galteren.android.player.module.wls.learn.common

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserAnswerData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.utils.DistractorGenerator
import com.galteren.android.player.module.wls.WlsService

/**
 * Keeps the state of one learn-mode session over learnDialog: the cursor fields, the user's
 * answers keyed by line index, skipped and selected word positions, and caches for distractor
 * strings and multiple-choice options. Word positions inside a line count only words whose
 * isLearnWord is true, so position 0 is the first learn word, not the first word of the line.
 */
class LearnModeService : WlsService {

    companion object {
        /**
         * Matches one non-word character; used to strip punctuation and spaces before orthography
         * is compared with user input.
         */
        private const val REGEX_ONLY_NON_WORD_CHAR = """\W"""
        /**
         * Applied after the non-word pass in getFormattedMissingWordHint, so every digit 0-9 is
         * also removed from the hint.
         */
        private const val REGEX_ONLY_NON_ZERO_DIGIT = "[0-9]"
    }

    /**
     * Source of lines, words, saved answers and quiz words; prepareData must run after this is set
     * for saved answers to be loaded into answersPerLine.
     */
    var learnDialog: LearnDialogData? = null

    /**
     * Read by extractAnswers: when true, wrong saved answers are loaded with submitted cleared.
     */
    var isMultipleChoice: Boolean = false

    /**
     * -1 means no line is selected yet; markCurrentWordInLinePosAsSkipped reads this and
     * currentWordInLinePos as they stand.
     */
    var currentLinePos: Int = -1

    var currentWordInLinePos: Int = -1

    /**
     * Key is "linePos,wordInLinePos"; value is the hint followed by its distractors, computed once
     * per key.
     */
    private val cacheMissingWordWithDistractors: HashMap<String, String> = hashMapOf()
    /**
     * Line index to that line's answers; replaced as a whole by prepareData.
     */
    private var answersPerLine: HashMap<Int, UserAnswerData> = hashMapOf()
    /**
     * -1 means no selection; getNextToAnswerPosInLine prefers this position while it is still
     * open.
     */
    private var userSelectedWordPos = -1
    /**
     * Line index to the learn-word positions the user skipped; these are left out of the
     * next-to-answer candidates.
     */
    private var skippedPositionsInLine: HashMap<Int, List<Int>> = hashMapOf()
    /**
     * Keyed by wordHeadId; the pair holds the correct answer's index and the choice list, so the
     * random placement stays fixed after the first call.
     */
    private val cacheChoices: HashMap<Long, Pair<Int, List<WordData>>> = hashMapOf()

    fun getSlowSpeakUrl(): String {
        return learnDialog?.dialog?.slowSpeakAudioUrl ?: ""
    }

    fun getSubmitInputSize(): Int {
        // Sums the submitted counts kept by each line's UserAnswerData.
        return answersPerLine.values.sumBy { it.submitted }
    }

    fun getTotalScore(): Int {
        val allLearnWords = learnDialog?.learnLines?.flatMap { line ->
            line.words.filter { word -> word.isLearnWord }
        }

        // Counts distinct wordHeadIds, so a learn word repeated in two lines counts once; 0 when
        // there is no dialog.
        return allLearnWords?.distinctBy { word -> word.wordHeadId }?.size ?: 0
    }

    fun getCurrentScore(): Int {
        // Adds each line's getScore(true).
        return answersPerLine.values.sumBy { it.getScore(true) }
    }

    fun getAllWordsCompleted(): Boolean {
        val allCorrectWords = learnDialog?.learnLines?.flatMap { line ->
            line.words.filter { word -> word.learnedWordState == LearnedWordState.CORRECT }
        }.orEmpty()

        val allLearnWords = learnDialog?.learnLines?.flatMap { line ->
            line.words.filter { word -> word.isLearnWord }
        }.orEmpty()

        // Relies on WordData equality; with no dialog both lists are empty and containsAll returns
        // true.
        return allCorrectWords.containsAll(allLearnWords)
    }

    fun getActivityData(): ActivityData? {
        // First activity accepted by ActivityType.isLearn, or null.
        return learnDialog?.dialog?.activities?.firstOrNull { activity ->
            ActivityType.isLearn(activity.activityTypeId)
        }
    }

    /**
     * Unlike getTotalScore, counts every learn-word occurrence without removing repeated
     * wordHeadIds.
     */
    fun getMissingWordsTotal(): Int {
        return learnDialog?.learnLines?.flatMap { line ->
            line.words.filter { word -> word.isLearnWord }
        }?.size ?: 0
    }

    fun getAnswers(): HashMap<Int, ArrayList<UserInputData>> {
        val allAnswers: HashMap<Int, ArrayList<UserInputData>> = hashMapOf()

        answersPerLine.forEach {
            // Lines whose answers are null are skipped by return@forEach; each list is a new
            // ArrayList, but its UserInputData elements are the same objects as in answersPerLine.
            allAnswers[it.key] = ArrayList(it.value.answers ?: return@forEach)
        }

        return allAnswers
    }

    override fun prepareData() {
        // Any answers held in memory are replaced by those rebuilt from learnDialog.answers.
        answersPerLine = extractAnswers()
        println("Learn mode service data is ready!")
    }

    /**
     * Reset skipped positions in the given line
     */
    fun resetSkippedPositionsInLineCache(linePosition: Int) {
        // Only lines already in the map are cleared; an unknown line leaves the map unchanged.
        if (skippedPositionsInLine.containsKey(linePosition)) {
            skippedPositionsInLine[linePosition] = emptyList()
        }
    }

    fun addSkippedPositionsInLineCache(linePosition: Int, position: Int) {
        val skippedPlacementsInLine = if (skippedPositionsInLine.containsKey(linePosition)) {
            skippedPositionsInLine[linePosition]?.toMutableList()?.also { placements ->
                if (!placements.contains(position)) {
                    placements.add(position)
                }
            }
        } else {
            mutableListOf(position)
        }

        // orEmpty covers a key that is present with a null value.
        skippedPositionsInLine[linePosition] = skippedPlacementsInLine.orEmpty()
    }

    /**
     * Add the current word position of the current line to the skipped positions
     */
    fun markCurrentWordInLinePosAsSkipped() {
        addSkippedPositionsInLineCache(currentLinePos, currentWordInLinePos)
        println("markCurrentWordInLinePosAsSkipped skipped: $skippedPositionsInLine")
    }

    fun setUserSelectedWord(linePosition: Int, wordPosition: Int) {
        val missingWords = getNumberOfMissingWordInLine(linePosition)
        println("setUserSelectedWord linePosition: $linePosition, missingWords: $missingWords, wordPosition: $wordPosition")
        if (wordPosition > missingWords) return
        // Positions above the line's learn-word count are ignored; getNextToAnswerPosInLine still
        // uses the stored value only while it is an open position.
        userSelectedWordPos = wordPosition
    }

    fun resetUserSelectedWord() {
        userSelectedWordPos = -1
    }

    fun getNextUnansweredLine(linePosition: Int, maxLinePos: Int): Int {
        var lastLine = linePosition + 1
        var completed = false

        while (!completed) {
            if (lastLine >= maxLinePos) {
                completed = true
            }

            lastLine = if (isLineAccomplished(lastLine)) {
                lastLine + 1
            } else {
                completed = true
                lastLine
            }
        }

        return lastLine
    }

    fun getNextToAnswerPosInLine(linePosition: Int): Int {
        val maxPlacement = getNumberOfMissingWordInLine(linePosition) - 1

        // A line with no learn words has nothing to answer.
        if (maxPlacement < 0) return -1

        // Only correct answers count as answered positions; wrong ones stay open.
        val answeredPlacements: List<Int> = getAnsweredPositions(linePosition)
        // Open positions are those neither correctly answered nor skipped. Example: 4 learn words,
        // position 0 correct, position 1 skipped: [2, 3].
        val missingPlacements =
            (0..maxPlacement).filter { !answeredPlacements.contains(it) && !skippedPositionsInLine[linePosition].orEmpty().contains(it) }
        val validSelectedWordPos =
            missingPlacements.contains(userSelectedWordPos) && userSelectedWordPos != -1
        val isNotAnswered = !answeredPlacements.contains(userSelectedWordPos)
        val answerPosition: Int =
            if (missingPlacements.isNotEmpty()) {
                // Continuing the example: a selection of 3 returns 3, while a selection of 1 is
                // skipped, so 2 is returned.
                if (validSelectedWordPos && isNotAnswered) {
                    // Choose the position that the user has selected
                    userSelectedWordPos
                } else {
                    // Choose the first position from the missing placements in the line
                    missingPlacements[0]
                }
            } else {
                -1
            }

        println("getNextToAnswerPosInLine linePosition: $linePosition, maxPlacement: $maxPlacement, answeredPlacements: $answeredPlacements, missingPlacements: $missingPlacements, " +
                "validSelectedWordPos: $validSelectedWordPos, answerPosition: $answerPosition, userSelectedWordPos: $userSelectedWordPos")

        return answerPosition
    }

    fun isValidCursorForLine(linePos: Int, cursorPos: Int): Boolean {
        // True for every cursor below the line's learn-word count, negatives included.
        return cursorPos <= getNumberOfMissingWordInLine(linePos) - 1
    }

    fun getStartTimeOfLine(position: Int): Long {
        // Negative positions, a null dialog or an empty line list give 0; other positions index
        // learnLines directly.
        if (position < 0) return 0

        return learnDialog?.run {
            if(learnLines?.isNotEmpty() == true) {
                learnLines?.get(position)?.cueStart
            } else {
                null
            }
        } ?: 0
    }

    fun getEndTimeOfLine(position: Int): Long {
        // Same fallbacks as getStartTimeOfLine, reading cueEnd instead.
        if (position < 0) return 0

        return learnDialog?.run {
            if(learnLines?.isNotEmpty() == true) {
                learnLines?.get(position)?.cueEnd
            } else {
                null
            }
        } ?: 0
    }

    fun getSlowSpeakStartEndTime(progress: Int): List<Long> {
        val progressIndex = progress - 1

        val slowSpeakStartTime = learnDialog?.learnLines?.get(progressIndex)?.slowSpeakStart ?: 0
        val slowSpeakEndTime = learnDialog?.learnLines?.get(progressIndex)?.slowSpeakEnd ?: 0L

        return listOf(slowSpeakStartTime, slowSpeakEndTime)
    }

    fun getTimeByProgress(progress: Int): Long {
        val lines = learnDialog?.learnLines.orEmpty()
        // Progress above the last index is clamped to the last line; here progress is a 0-based
        // index.
        val finalProgress = if (progress > lines.lastIndex) lines.lastIndex else progress
        return lines[finalProgress].cueStart
    }

    fun isMissingWordAccomplished(linePosition: Int, wordDetail: WordData): Boolean {
        var isAccomplishedWord = false

        val isContain = hasAnswersInLine(linePosition)
        val answers = getAnswers(linePosition)

        // Example: orthography "don't" becomes "dont", so a saved input "DONT" matches.
        val userInputWord = wordDetail.orthography.replace(REGEX_ONLY_NON_WORD_CHAR.toRegex(), "")

        if (isContain) {
            // A saved answer counts only when its associated word matches wordDetail and its input
            // equals the stripped orthography, ignoring case.
            val score = answers?.answers?.find { item ->
                item.assocWord?.match(wordDetail, true) == true && item.input.equals(
                        userInputWord,
                        ignoreCase = true
                )
            }

            isAccomplishedWord = score != null
        }

        return isAccomplishedWord
    }

    fun getNumberOfMissingWordInLine(position: Int): Int {
        if (position < 0) return 0

        return learnDialog?.run {
            if (learnLines?.isNotEmpty() == true) {
                val finalPosition: Int =
                    if (position > (learnLines?.lastIndex ?: 0)) learnLines?.lastIndex ?: 0 else position
                learnLines?.get(finalPosition)?.words?.filter { it.isLearnWord }?.size
            } else {
                null
            }
        } ?: 0
    }

    fun getAllowCharLengthForMissingWord(linePos: Int, wordInLinePos: Int): Int {
        // Length of the unformatted hint, so punctuation inside the word counts toward the allowed
        // characters.
        return getMissingWordHint(linePos, wordInLinePos).length
    }

    fun isCorrectMissingWord(linePos: Int, input: String, wordInLinePos: Int): Boolean {
        // Compares with the stripped hint, so input "dont" matches hint "Don't" while input
        // "don't" does not.
        return getFormattedMissingWordHint(linePos, wordInLinePos).equals(input, ignoreCase = true)
    }

    fun isLineAccomplished(linePosition: Int): Boolean {
        // Negative positions count as accomplished.
        if (linePosition < 0) return true

        val maxCount: Int = getNumberOfMissingWordInLine(linePosition)
        val isContain: Boolean = hasAnswersInLine(linePosition)
        val answeredCount: Int = if (isContain) {
            answersPerLine[linePosition]?.answers?.count { answer -> answer.correct } ?: 0
        } else {
            0
        }

        val isCompleted = if (isContain) answeredCount >= maxCount else false
        val noWordsToAnswer = getNextToAnswerPosInLine(linePosition) < 0

        println("isLineAccomplished Evaluating line position: $linePosition, Missing words to be answered is $maxCount, Does line any have answers? $isContain, " +
                "Is line accomplished? $isCompleted, There are no words to answer in this line? $noWordsToAnswer, The number of correct answers is $answeredCount")

        // Accomplished only when the line has an answer entry, its correct answers reach its
        // learn-word count and no open position remains; a line with no answer entry is never
        // accomplished, even with zero learn words.
        return isCompleted && noWordsToAnswer
    }

    fun getScore(linePosition: Int): Int {
        // 0 when the line has no answer entry.
        return answersPerLine[linePosition]?.getScore()?.let { score ->
            score
        } ?: run {
            0
        }
    }

    fun getAnswers(linePosition: Int): UserAnswerData? {
        return answersPerLine[linePosition]
    }

    fun setAnswers(linePosition: Int, answers: UserAnswerData) {
        // Replaces the whole entry for the line rather than merging answers.
        answersPerLine[linePosition] = answers
    }

    fun getMissingWordWithDistractors(linePos: Int, wordInLinePos: Int = 1): String {
        // Later calls return the cached string even if learnDialog changes; the default
        // wordInLinePos 1 is the second learn word.
        val cacheKey = "$linePos,$wordInLinePos"

        if (!cacheMissingWordWithDistractors.containsKey(cacheKey)) {
            val missingWordHint = getMissingWordHint(linePos, wordInLinePos).trim()
            val distractors = DistractorGenerator.generateDistractors(missingWordHint)
            cacheMissingWordWithDistractors[cacheKey] = "$missingWordHint$distractors"
        }

        return cacheMissingWordWithDistractors[cacheKey] ?: ""
    }

    /**
     * Walks the line with a running learn-word count and returns the orthography of the learn word
     * whose 0-based learn index equals wordInLinePos. Example: words [The, cat(learn), sat,
     * mat(learn)] with wordInLinePos 1: cat raises the count to 1, then mat matches and "mat" is
     * returned. Returns "" when no such word exists or the dialog or its lines are null.
     */
    fun getMissingWordHint(linePos: Int, wordInLinePos: Int = 1): String {
        val lines = learnDialog?.learnLines ?: return ""
        // linePos past the last line is clamped to the last line.
        val line = lines[if (linePos > lines.lastIndex) lines.lastIndex else linePos]
        return line.words.foldIndexed(0 to "") { i, (learnWordCount: Int, foundWord: String), word: WordData ->
            if(foundWord.isNotEmpty()) return foundWord

            return@foldIndexed if(word.isLearnWord) {
                if(learnWordCount == wordInLinePos) {
                    // foldIndexed is inline, so this return leaves getMissingWordHint itself and
                    // ends the walk at the match.
                    return word.orthography
                } else {
                    learnWordCount + 1 to foundWord
                }
            } else if(i == line.words.lastIndex)
                learnWordCount to ""
            else
                learnWordCount to foundWord
        }.second
    }

    fun getWordInLinePosUsingWordHeadId(linePosition: Int, wordHeadId: Long): Int {
        // -1 when linePosition is outside the line list or the dialog is null.
        val line = learnDialog?.learnLines.orEmpty().getOrElse(linePosition) { return -1 }
        val word = line.words.filter { it.isLearnWord }.find { it.wordHeadId == wordHeadId }

        // indexOf(null) gives -1 when no learn word has this wordHeadId.
        return line.words.filter { it.isLearnWord }.indexOf(word)
    }

    /**
     * Searches all words, not only learn words; -1 when no line holds the id or the dialog is
     * null.
     */
    fun getLinePositionById(wordHeadId: Long): Int {
        return learnDialog?.learnLines?.indexOfFirst { line ->
            val item = line.words.find { word -> word.wordHeadId == wordHeadId }
            item != null
        } ?: -1
    }

    /**
     * Returns the first line that has no answer entry or whose correct-answer count differs from
     * its learn-word count; returns 0 when every line is complete or there are no lines.
     */
    fun getFirstNotCorrectIndex(): Int {
        val size = (learnDialog?.learnLines?.lastIndex ?: 0)

        if (size >= 0) {
            for (index in 0..size) {
                if (answersPerLine.containsKey(index)) {
                    val lineTotal = learnDialog?.learnLines?.get(index)?.words?.count {
                        it.isLearnWord
                    } ?: 0
                    val lineScore = answersPerLine[index]?.answers?.count {
                        it.correct
                    } ?: 0

                    if (lineTotal == lineScore) {
                        if (index == size) {
                            return 0
                        } else {
                            continue
                        }
                    }
                }

                return index
            }
        }

        return 0
    }

    /**
     * One entry per line with a 1-based index. FINISHED wins when correct answers equal the
     * learn-word count, including a line with none; then WRONG for any submitted wrong answer;
     * then ONGOING. Example: 3 learn words, 1 correct and 1 unsubmitted wrong answer give ONGOING.
     */
    fun getLearnModeProgress(): List<LearnModeProgressData> {
        val progresses: ArrayList<LearnModeProgressData> = arrayListOf()

        learnDialog?.learnLines?.forEachIndexed { i, line ->
            val index = i + 1
            val total = line.words.count { it.isLearnWord }
            val score = answersPerLine[i]?.answers?.count { it.correct } ?: 0
            val incorrect = answersPerLine[i]?.answers?.count {
                !it.correct && it.submitted
            } ?: 0
            val didntAnswer = answersPerLine[i]?.answers?.count {
                !it.correct && !it.submitted
            } ?: 0

            progresses.add(LearnModeProgressData(index, when {
                score == total -> LearnModeProgressState.FINISHED
                incorrect > 0 -> LearnModeProgressState.WRONG
                didntAnswer > 0 && score > 0 && incorrect == 0 -> LearnModeProgressState.ONGOING
                else -> LearnModeProgressState.DEFAULT
            }))
        }

        return progresses
    }

    /**
     * Matches each learn word to the first saved answer with the same head, instance and root ids
     * whose placement equals the word's index among the line's learn words. Unmatched words are
     * left out, and lines with no match get no entry.
     */
    fun extractAnswers(): HashMap<Int, UserAnswerData> {
        val answers: HashMap<Int, UserAnswerData> = hashMapOf()
        val learnLines = learnDialog?.learnLines ?: return answers
        val savedAnswers = learnDialog?.answers ?: return answers

        println("Extracting answers with size: ${savedAnswers.answers?.size}")

        learnLines.forEachIndexed { linePosition, line ->
            val learnAnswers = arrayListOf<UserInputData>()
            val learnWords = line.words.filter { it.isLearnWord }
            learnWords.forEachIndexed { wordPosition, data ->
                val dataAssoc = savedAnswers.answers?.indexOfFirst {
                    it.assocWord?.wordHeadId == data.wordHeadId &&
                            it.assocWord?.wordInstanceId == data.wordInstanceId &&
                            it.assocWord?.wordRootId == data.wordRootId &&
                            it.placement == wordPosition
                } ?: -1

                if (dataAssoc != -1) {
                    savedAnswers.answers?.let { list ->
                        val answer = list[dataAssoc].apply {
                            println("extractAnswers linePosition: $linePosition, input: $input, placement: $wordPosition, assocWord: ${assocWord?.orthography}, submitted: $submitted, correct: $correct")
                        }

                        // The saved answer object itself is changed, so the list in
                        // learnDialog.answers also holds submitted false for it.
                        if (!answer.correct && isMultipleChoice) {
                            // Incorrect multiple choice answers are not kept as submitted
                            answer.submitted = false
                        }

                        learnAnswers.add(answer)
                    }
                }
            }

            if (learnAnswers.isNotEmpty()) {
                answers[linePosition] = UserAnswerData(learnAnswers)
            }
        }

        return answers
    }

    /**
     * First word whose stripped orthography equals the stripped input, ignoring case; null when
     * none matches.
     */
    fun getWordDetails(word: String, line: LineData): WordData? {
        val wordTrimmed = word.replace(REGEX_ONLY_NON_WORD_CHAR.toRegex(), "")
        val wordDetail = line.words.firstOrNull {
            it.orthography.replace(REGEX_ONLY_NON_WORD_CHAR.toRegex(), "")
                .equals(wordTrimmed, ignoreCase = true)
        }

        return wordDetail
    }

    fun getWordByPosition(linePosition: Int, wordInLinePos: Int): WordData {
        val lines = learnDialog?.learnLines
        // Indexes learn words only; unlike getMissingWordHint, neither position is clamped.
        val words = lines?.get(linePosition)?.words
            ?.filter { word -> word.isLearnWord }.orEmpty()
        val lastIndex = words.lastIndex
        val word = words[wordInLinePos]

        println("getWordByPosition wordInLinePos: $wordInLinePos, lastIndex: $lastIndex, word: ${word.orthography}")

        return word
    }

    /**
     * On the first request for a wordHeadId, the distractors are copied and the correct word is
     * inserted at a random index from 0 to the distractor count inclusive. Example: 3 distractors
     * give an index in 0..3 and 4 choices. A missing quiz caches -1 with an empty list; null
     * quizWords returns null without caching.
     */
    fun getChoices(wordHeadId: Long): Pair<Int, List<WordData>>? {
        val isExists = cacheChoices.containsKey(wordHeadId)
        if (!isExists) {
            val quizWords = learnDialog?.quizWords ?: return null
            val quiz = quizWords.find { quiz ->
                quiz.word.wordHeadId == wordHeadId
            }
            val choices = arrayListOf<WordData>()
            val answerPosition =
                quiz?.run {
                    choices.addAll(distractors)
                    val randomPosition = (0..choices.lastIndex + 1).random()
                    choices.add(randomPosition, quiz.word)
                    randomPosition
                } ?: -1
            cacheChoices[wordHeadId] = Pair(answerPosition, choices)
        }

        return cacheChoices[wordHeadId].apply {
            println("getChoices Choices does not exists in cache? ${!isExists}" +
                    "The wordHeadId of the missing word is: $wordHeadId" +
                    ", The correct answer index is: ${this?.first}"
            )
        }
    }

    private fun getFormattedMissingWordHint(linePos: Int, wordInLinePos: Int): String {
        // Example: hint "Don't2" becomes "Dont".
        return getMissingWordHint(linePos, wordInLinePos)
                .replace(REGEX_ONLY_NON_WORD_CHAR.toRegex(), "")
                .replace(REGEX_ONLY_NON_ZERO_DIGIT.toRegex(), "")
    }

    /**
     * Checks key presence only, so an entry with an empty answer list still counts.
     */
    private fun hasAnswersInLine(linePosition: Int) = answersPerLine.containsKey(linePosition)

    private fun getAnsweredPositions(linePosition: Int): List<Int> {
        // Placements of correct answers only, matching how getNextToAnswerPosInLine treats wrong
        // answers as open.
        return answersPerLine[linePosition]?.answers?.filter { it.correct }?.map { it.placement } ?: emptyList()
    }
}

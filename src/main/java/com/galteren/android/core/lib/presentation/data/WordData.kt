/*
 * Holds one word's dictionary fields together with its per-screen learning and speaking state, and
 * moves that state between Android components as a Parcelable. `WordEntity.toWordData` builds an
 * instance from a stored entity, leaving the progress and UI fields at their defaults. Callers
 * then find matching learned, spoken, selected, featured or peer records through the `match`
 * overloads or `isEqual`, each of which compares a different subset of ids. `writeToParcel` and
 * `CREATOR.createFromParcel` share one field order and encoding: enums travel as their names,
 * booleans as 1 or 0, and lists as a count followed by their elements.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordState

/**
 * Every property is a mutable `var` with a default: empty strings, zeros, false, `UNANSWERED`,
 * `NONE` and empty lists, so an instance can be built with only some fields and filled in later.
 */
class WordData(
    var wordId: String = "",
    var pronunciation: String = "",
    var wordRootId: Long = 0L,
    var orthography: String = "",
    var difficultyLevel: Int = 0,
    var partOfSpeech: String = "",
    var cliplistCount: Int = 0,
    var jsonType: String = "",
    var usageCount: Int = 0,
    var example: String = "",
    var excluded: Boolean = false,
    var isStudiable: Boolean = false,
    var sequence: Int = 0,
    var audioUrl: String = "",
    var wordRootOrthography: String = "",
    var wordRootDefinitionId: Long = 0L,
    var wordInstanceId: Long = 0L,
    var definition: String = "",
    var wordHeadId: Long = 0L,
    var thumbnailUrl: String = "",
    var isFeaturedWord: Boolean = false,
    var isLearnWord: Boolean = false,
    var isSelected: Boolean = false,
    var linedId: Long = 0L,
    var learnedWordState: LearnedWordState = LearnedWordState.UNANSWERED,
    var spokenWordState: SpokenWordState = SpokenWordState.NONE,
    var rank: Int = 0,
    var missed: Boolean = false,
    var isReady: Boolean = false,
    var progress: Int = 0,
    var isKnown: Boolean = false,
    var isFavorite: Boolean = false,
    var trailingWordEvaluations: List<SpokenWordEvaluation> = listOf(),
    var spokenPhonemes: List<SpokenPhonemeData> = listOf()
) : Parcelable {

    /**
     * All three ids must be equal, so two records whose ids are all 0 also match.
     */
    fun match(learnedWord: LearnedWordEntity): Boolean {
        return wordHeadId == learnedWord.wordHeadId &&
                wordRootId == learnedWord.wordRootId &&
                wordInstanceId == learnedWord.wordInstanceId
    }

    /**
     * Matches by position and spelling rather than by id, with the spelling compared
     * case-insensitively. For example, "Hello" at sequence 3 matches label "hello" at sequence 3
     * but not at sequence 4.
     */
    fun match(spokenWordEntity: SpokenWordEntity): Boolean {
        return sequence == spokenWordEntity.sequence &&
                orthography.equals(spokenWordEntity.label, true)
    }

    fun match(selected: SelectedWordEntity): Boolean {
        // A non-zero instance id on the selection decides alone. Otherwise only the head id is
        // compared, so a selection with instance 0 and head 42 matches every WordData with head
        // 42, whatever its instance.
        return if (selected.wordInstanceId != 0L) {
            wordInstanceId == selected.wordInstanceId
        } else {
            wordHeadId == selected.wordHeadId
        }
    }

    /**
     * With `matchSequence` set, the same word at a different sequence position no longer matches.
     * Without it, this is the same id triple used for learned and featured words.
     */
    fun match(wordData: WordData, matchSequence: Boolean = false): Boolean {
        return if (matchSequence) {
            wordHeadId == wordData.wordHeadId &&
                    wordRootId == wordData.wordRootId &&
                    wordInstanceId == wordData.wordInstanceId &&
                    sequence == wordData.sequence
        } else {
            wordHeadId == wordData.wordHeadId &&
                    wordRootId == wordData.wordRootId &&
                    wordInstanceId == wordData.wordInstanceId
        }
    }

    /**
     * Uses the same three-id comparison as the `LearnedWordEntity` overload.
     */
    fun match(featuredWord: FeaturedWordData): Boolean {
        return wordHeadId == featuredWord.wordHeadId &&
                wordRootId == featuredWord.wordRootId &&
                wordInstanceId == featuredWord.wordInstanceId
    }

    /**
     * The write order and value types here must mirror `createFromParcel` exactly, because a
     * Parcel is read back positionally. A field added, removed or reordered on one side only
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wordId)
        parcel.writeString(pronunciation)
        parcel.writeLong(wordRootId)
        parcel.writeString(orthography)
        parcel.writeInt(difficultyLevel)
        parcel.writeString(partOfSpeech)
        parcel.writeInt(cliplistCount)
        parcel.writeString(jsonType)
        parcel.writeInt(usageCount)
        parcel.writeString(example)
        // Booleans are written as 1 or 0 and read back as `!= 0`.
        parcel.writeInt(if (excluded) 1 else 0)
        parcel.writeInt(if (isStudiable) 1 else 0)
        parcel.writeInt(sequence)
        parcel.writeString(audioUrl)
        parcel.writeString(wordRootOrthography)
        parcel.writeLong(wordRootDefinitionId)
        parcel.writeLong(wordInstanceId)
        parcel.writeString(definition)
        parcel.writeLong(wordHeadId)
        parcel.writeString(thumbnailUrl)
        parcel.writeInt(if (isFeaturedWord) 1 else 0)
        parcel.writeInt(if (isLearnWord) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeLong(linedId)
        // Enum states are stored by constant name and restored with `valueOf`, which throws
        // `IllegalArgumentException` if the name is not a constant of the reading enum.
        parcel.writeString(learnedWordState.name)
        parcel.writeString(spokenWordState.name)
        parcel.writeInt(rank)
        parcel.writeInt(if (missed) 1 else 0)
        parcel.writeInt(if (isReady) 1 else 0)
        parcel.writeInt(progress)
        parcel.writeInt(if (isKnown) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        // The count is written first so the reader knows how many names follow. An empty list
        // writes only 0.
        parcel.writeInt(trailingWordEvaluations.size)
        trailingWordEvaluations.forEach { parcel.writeString(it.name) }

        parcel.writeInt(spokenPhonemes.size)
        // Each phoneme writes its own fields inline, and the reader depends on
        // `SpokenPhonemeData.CREATOR` consuming exactly what that write produced.
        spokenPhonemes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        // Returns 0, meaning the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WordData> {
        override fun createFromParcel(parcel: Parcel): WordData {
            // The `!!` on each string read relies on `writeToParcel` having written only the
            // non-null String properties.
            return WordData(
                wordId = parcel.readString()!!,
                pronunciation = parcel.readString()!!,
                wordRootId = parcel.readLong(),
                orthography = parcel.readString()!!,
                difficultyLevel = parcel.readInt(),
                partOfSpeech = parcel.readString()!!,
                cliplistCount = parcel.readInt(),
                jsonType = parcel.readString()!!,
                usageCount = parcel.readInt(),
                example = parcel.readString()!!,
                excluded = parcel.readInt() != 0,
                isStudiable = parcel.readInt() != 0,
                sequence = parcel.readInt(),
                audioUrl = parcel.readString()!!,
                wordRootOrthography = parcel.readString()!!,
                wordRootDefinitionId = parcel.readLong(),
                wordInstanceId = parcel.readLong(),
                definition = parcel.readString()!!,
                wordHeadId = parcel.readLong(),
                thumbnailUrl = parcel.readString()!!,
                isFeaturedWord = parcel.readInt() != 0,
                isLearnWord = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                linedId = parcel.readLong(),
                learnedWordState = LearnedWordState.valueOf(parcel.readString()!!),
                spokenWordState = SpokenWordState.valueOf(parcel.readString()!!),
                rank = parcel.readInt(),
                missed = parcel.readInt() != 0,
                isReady = parcel.readInt() != 0,
                progress = parcel.readInt(),
                isKnown = parcel.readInt() != 0,
                isFavorite = parcel.readInt() != 0,
                trailingWordEvaluations = parcel.readInt().let { count ->
                    ArrayList<SpokenWordEvaluation>(count).apply {
                        // Reads the count prefix, presizes the list to it, then reads exactly that
                        // many enum names. A count of 0 yields an empty list.
                        repeat(count) { add(SpokenWordEvaluation.valueOf(parcel.readString()!!)) }
                    }
                },
                spokenPhonemes = parcel.readInt().let { count ->
                    ArrayList<SpokenPhonemeData>(count).apply {
                        // Phonemes are rebuilt one at a time from the current parcel position, in
                        // the order they were written.
                        repeat(count) { add(SpokenPhonemeData.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<WordData?> = arrayOfNulls(size)
    }
}

/**
 * Copies only the stored entity fields plus `linedId`, which defaults to 0. Selection, featured,
 * learned, spoken, progress and evaluation fields keep their class defaults, so callers must set
 * them afterwards, for example with the `match` overloads against progress entities.
 */
fun WordEntity.toWordData(linedId: Long = 0) = WordData(
    wordId = wordId,
    pronunciation = pronunciation,
    wordRootId = wordRootId,
    orthography = orthography,
    difficultyLevel = difficultyLevel,
    partOfSpeech = partOfSpeech,
    cliplistCount = cliplistCount,
    jsonType = jsonType,
    usageCount = usageCount,
    example = example,
    excluded = excluded,
    sequence = sequence,
    audioUrl = audioUrl,
    wordRootOrthography = wordRootOrthography,
    wordRootDefinitionId = wordRootDefinitionId,
    wordInstanceId = wordInstanceId,
    definition = definition,
    wordHeadId = wordHeadId,
    thumbnailUrl = thumbnailUrl,
    isStudiable = isStudiable,
    linedId = linedId,
    rank = rank
)

// Compares by wordInstanceId when both words have one, otherwise by wordHeadId.
fun WordData.isEqual(wordData: WordData) =
    if (wordInstanceId != 0L && (wordData.wordInstanceId != 0L))
        (wordData.wordInstanceId == this.wordInstanceId)
    else
        (wordData.wordHeadId == this.wordHeadId)

/*
 * LineData holds one dialog line: its timing cues, transcript and translation, its words and an
 * optional character. It also keeps per-word flags for selected, to-learn and featured words.
 * Selections from the database or from featured entries are matched against the line's words by
 * head id and instance id, and the mark methods set flags directly on the shared WordData objects.
 * Parcelling writes fields in a fixed order that Creator must read back in exactly that order.
 * Neither studiableWords nor featuredWords is written, so after unparcelling the first is rebuilt
 * by init and the second is empty.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity

data class LineData(
    var lineId: Long = 0L,
    var cueStart: Long = 0L,
    var cueEnd: Long = 0L,
    var slowSpeakEnd: Long = 0L,
    var dialogId: Long = 0L,
    var pointsMax: Int = 0,
    var sequence: Int = 0,
    var transcript: String = "",
    var videoUrl: String = "",
    var dialogTitle: String = "",
    var slowSpeakStart: Long = 0L,
    var thumbnailUrl: String = "",
    var translation: String = "",
    var words: List<WordData> = listOf(),
    var characterData: CharacterData? = null,
) : Parcelable {
    /**
     * Filled once in init from the constructor's words, so assigning words later does not refresh
     * it.
     */
    var studiableWords: List<WordData> = listOf()
    var featuredWords: List<FeaturedWordData> = listOf()
        set(value) {
            field = value
            // Assigning an empty list skips the loop, so isFeaturedWord flags set by an earlier
            // assignment stay as they were.
            if (value.isNotEmpty()) {
                // The key concatenates head, root and instance ids with no separator, so ids 12, 3
                // and 4 give "1234". Every word is then set to true or false according to whether
                // its key is present.
                val featuredWordsMap =
                    featuredWords.associateBy { "${it.wordHeadId}${it.wordRootId}${it.wordInstanceId}" }
                words.forEach {
                    it.isFeaturedWord =
                        featuredWordsMap.containsKey("${it.wordHeadId}${it.wordRootId}${it.wordInstanceId}")
                }
            }
        }

    init {
        studiableWords = words.filter { it.isStudiable && !it.excluded }
    }

    enum class MarkAs {
        SELECTED, LEARN_WORD
    }

    val isFeaturedLine: Boolean get() {
        return featuredWords.isNotEmpty()
    }

    /**
     * Returns results in the order of selectedWords. Two selections that resolve to the same word
     * add it twice.
     */
    fun getSelectedWordsInLine(selectedWords: List<SelectedWordEntity>): List<WordData> {
        val list = mutableListOf<WordData>()

        selectedWords.forEach { selectedWordsItem ->
            val matchedWordsInLine =
                words.filter { it.isStudiable && !it.excluded && selectedWordsItem.wordHeadId == it.wordHeadId }
            // Only studiable, non-excluded words with the same head id are candidates.
            if (matchedWordsInLine.isNotEmpty()) {
                // A non-zero instance id needs an exact match on instance, linedId and sequence,
                // and nothing is added if there is none. Zero falls back to the first candidate
                // with that head.
                if (selectedWordsItem.wordInstanceId != 0L) {
                    val item = matchedWordsInLine.find {
                        selectedWordsItem.wordInstanceId == it.wordInstanceId
                                && selectedWordsItem.linedId == it.linedId
                                && selectedWordsItem.sequence == it.sequence
                    }
                    item?.let {
                        list.add(item)
                    }
                } else {
                    list.add(matchedWordsInLine[0])
                }
            }
        }

        return list
    }

    /**
     * Works like getSelectedWordsInLine, but studiable and excluded words are not filtered out. A
     * non-zero instance id is matched on instance id alone.
     */
    fun getSelectedWordsInLineByFeaturedWords(featuredWords: List<FeaturedWordData>): List<WordData> {
        val list = mutableListOf<WordData>()
        featuredWords.forEach { featuredWordData ->
            val matchedWordsInLine = words.filter {
                featuredWordData.wordHeadId == it.wordHeadId
            }

            if (matchedWordsInLine.isNotEmpty()) {
                if (featuredWordData.wordInstanceId != 0L) {
                    val item = matchedWordsInLine.find { item ->
                        featuredWordData.wordInstanceId == item.wordInstanceId
                    }
                    item?.let { list.add(it) }
                } else {
                    list.add(matchedWordsInLine[0])
                }
            }
        }
        return list
    }

    /**
     * A lineId of 0 means any line. A non-zero lineId for another line returns before touching any
     * word. Flags are only ever set to true here, never cleared.
     */
    fun markWordAs(
        markAs: MarkAs, lineId: Long = 0L, sequence: Int = -1,
        wordHeadId: Long, wordInstanceId: Long
    ) {
        if (lineId != 0L && lineId != this.lineId) {
            return
        }
        words.forEach {
            // Exact mode applies when lineId, sequence and instance are all given. It matches
            // instance and sequence and ignores wordHeadId.
            if (lineId != 0L && sequence != -1 && wordInstanceId != 0L) {
                if (wordInstanceId == it.wordInstanceId && sequence == it.sequence) {
                    when (markAs) {
                        MarkAs.LEARN_WORD -> it.isLearnWord = true
                        MarkAs.SELECTED -> it.isSelected = true
                    }
                }
            } else if (wordInstanceId != 0L && wordInstanceId == it.wordInstanceId ||
                wordInstanceId == 0L && wordHeadId == it.wordHeadId
            ) {
                when (markAs) {
                    MarkAs.LEARN_WORD -> it.isLearnWord = true
                    MarkAs.SELECTED -> it.isSelected = true
                }
            }
        }
    }

    fun markWordListAs(markAs: MarkAs, wordsData: List<WordData>) {
        // Each word passes its own linedId, so words belonging to other lines are dropped by the
        // check in markWordAs.
        wordsData.forEach {
            markWordAs(
                markAs,
                it.linedId, it.sequence, it.wordHeadId, it.wordInstanceId
            )
        }
    }

    /**
     * Assigns rather than sets, so non-featured words have the chosen flag cleared to false.
     */
    fun markFeaturedWordsAs(markAs: MarkAs) {
        words.forEach {
            when (markAs) {
                MarkAs.LEARN_WORD -> it.isLearnWord = it.isFeaturedWord
                MarkAs.SELECTED -> it.isSelected = it.isFeaturedWord
            }
        }
    }

    /**
     * Marks featured words in list order up to max and returns how many were marked. With three
     * featured words and max 2, the first two are marked and 2 is returned, while max 0 or below
     * marks none. Non-featured words are left untouched.
     */
    fun markFeaturedWordsAs(markAs: MarkAs, max: Int): Int {
        var count = 0
        words.forEach {
            if (it.isFeaturedWord && (max > count)) {
                when (markAs) {
                    MarkAs.LEARN_WORD -> it.isLearnWord = it.isFeaturedWord
                    MarkAs.SELECTED -> it.isSelected = it.isFeaturedWord
                }
                count++
            }
        }
        return count
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(lineId)
        dest.writeLong(cueStart)
        dest.writeLong(cueEnd)
        dest.writeLong(slowSpeakEnd)
        dest.writeLong(dialogId)
        dest.writeInt(pointsMax)
        dest.writeInt(sequence)
        dest.writeString(transcript)
        dest.writeString(videoUrl)
        dest.writeString(dialogTitle)
        dest.writeLong(slowSpeakStart)
        dest.writeString(thumbnailUrl)
        dest.writeString(translation)
        // The count is written first so Creator knows how many WordData entries to read back.
        dest.writeInt(words.size)
        words.forEach {
            it.writeToParcel(dest, flags)
        }
        val characterData = characterData
        // A 0 or 1 marker records whether characterData follows.
        if (characterData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            characterData.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<LineData> {
        override fun createFromParcel(source: Parcel): LineData {
            val lineId = source.readLong()
            val cueStart = source.readLong()
            val cueEnd = source.readLong()
            val slowSpeakEnd = source.readLong()
            val dialogId = source.readLong()
            val pointsMax = source.readInt()
            val sequence = source.readInt()
            // The non-null assertion relies on writeToParcel always having written these non-null
            // String properties.
            val transcript = source.readString()!!
            val videoUrl = source.readString()!!
            val dialogTitle = source.readString()!!
            val slowSpeakStart = source.readLong()
            val thumbnailUrl = source.readString()!!
            val translation = source.readString()!!
            val wordsSize = source.readInt()
            val wordsList = ArrayList<WordData>(wordsSize)
            // When wordsSize is 0 the range 1..0 is empty and no words are read.
            for (i in 1..wordsSize) {
                wordsList.add(WordData.CREATOR.createFromParcel(source))
            }
            var characterData: CharacterData? = null
            if (source.readInt() != 0) {
                characterData = CharacterData.CREATOR.createFromParcel(source)
            }
            // Going through the constructor runs init, which recomputes studiableWords from the
            // restored words.
            return LineData(
                lineId, cueStart, cueEnd, slowSpeakEnd, dialogId, pointsMax,
                sequence, transcript, videoUrl, dialogTitle, slowSpeakStart,
                thumbnailUrl, translation, wordsList, characterData
            )
        }

        override fun newArray(size: Int): Array<LineData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineData> = Creator()
    }
}

/*
 * Turns stored dialog line entities into LineData objects for the presentation layer, and gathers
 * featured words from a list of lines. toLineData reads a ComplLineEntity's nested line, words,
 * character and both featured-word lists. mapToLineDataList builds LineData from bare LineEntity
 * rows. getAllFeatureWords flattens the words of already built lines.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity

fun ComplLineEntity.toLineData(useUnitData: Boolean = false): LineData {
    // Every line field except translation goes through !!, so a null line or a null field throws
    // NullPointerException. A null translation becomes "".
    val lineData = LineData(
        cueStart = line?.cueStart!!,
        lineId = line?.lineId!!,
        cueEnd = line?.cueEnd!!,
        slowSpeakEnd = line?.slowSpeakEnd!!,
        dialogId = line?.dialogId!!,
        pointsMax = line?.pointsMax!!,
        sequence = line?.sequence!!,
        transcript = line?.transcript!!,
        videoUrl = line?.videoUrl!!,
        dialogTitle = line?.dialogTitle!!,
        slowSpeakStart = line?.slowSpeakStart!!,
        thumbnailUrl = line?.thumbnailUrl!!,
        translation = line?.translation ?: "",
        words = mapToWordDataList(line?.lineId!!, words),
        characterData = character?.toCharacterData()
    )

    // featuredWords is set after construction. useUnitData true maps courseFeaturedWords; the
    // default false maps featuredWords, so toLineData() never reads the course list.
    lineData.featuredWords = if (useUnitData) {
        courseFeaturedWords.map { entity ->
            entity.toFeaturedWordData()
        }
    } else {
        featuredWords.map { entity ->
            entity.toFeaturedWordData()
        }
    }

    return lineData
}

/**
 * Each WordData receives the same lineId, and an empty words list gives an empty result.
 */
fun mapToWordDataList(lineId: Long, words: List<WordEntity>): List<WordData> =
    words.map { word ->
        word.toWordData(lineId)
    }

/**
 * Only these thirteen fields are passed, so words and characterData keep whatever defaults
 * LineData declares.
 */
fun mapToLineDataList(lines: List<LineEntity>): List<LineData> {
    return lines.map { line ->
        LineData(
            cueStart = line.cueStart,
            lineId = line.lineId,
            cueEnd = line.cueEnd,
            slowSpeakEnd = line.slowSpeakEnd,
            dialogId = line.dialogId,
            pointsMax = line.pointsMax,
            sequence = line.sequence,
            transcript = line.transcript,
            videoUrl = line.videoUrl,
            dialogTitle = line.dialogTitle,
            slowSpeakStart = line.slowSpeakStart,
            thumbnailUrl = line.thumbnailUrl,
            translation = line.translation ?: ""
        )
    }
}

fun List<LineData>.getAllFeatureWords(): List<WordData> {
    val words: MutableList<WordData> = mutableListOf()
    // Order follows the lines, then each line's words, and repeats across lines are kept. For
    // example, lines with words [a*, b] and [c*] yield [a, c].
    this.flatMap { it.words }
        .forEach {
            if (it.isFeaturedWord) {
                words.add(it)
            }
        }

    return words
}

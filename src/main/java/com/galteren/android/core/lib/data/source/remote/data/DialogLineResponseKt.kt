/*
 * Converts a fetched dialog line into local database entities. toDialogLines builds the full
 * ComplLineEntity with the line, its words and its character, while toLines yields only the
 * LineEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity

fun DialogLineResponse.toDialogLines(): ComplLineEntity {
    return ComplLineEntity().apply {
        // dialogLineId becomes lineId, and the other field names carry over unchanged.
        line = with(this@toDialogLines) {
            LineEntity(
                lineId = dialogLineId,
                cueStart = cueStart,
                cueEnd = cueEnd,
                slowSpeakEnd = slowSpeakEnd,
                dialogId = dialogId,
                pointsMax = pointsMax,
                sequence = sequence,
                transcript = transcript,
                videoUrl = videoUrl,
                dialogTitle = dialogTitle,
                slowSpeakStart = slowSpeakStart,
                thumbnailUrl = thumbnailUrl,
                translation = translation)
        }
        // words must not be null here, because a null list throws NullPointerException before the
        // entity is returned.
        words = mapToWordList(this@toDialogLines.words!!)
        // A missing character leaves character null instead of failing.
        character = this@toDialogLines.characterResponse?.toCharacterEntity()
    }
}

/**
 * Copies the same fields as toDialogLines but drops the words and the character.
 */
fun DialogLineResponse.toLines(): LineEntity {
    return with(this) {
        LineEntity(
            lineId = dialogLineId,
            cueStart = cueStart,
            cueEnd = cueEnd,
            slowSpeakEnd = slowSpeakEnd,
            dialogId = dialogId,
            pointsMax = pointsMax,
            sequence = sequence,
            transcript = transcript,
            videoUrl = videoUrl,
            dialogTitle = dialogTitle,
            slowSpeakStart = slowSpeakStart,
            thumbnailUrl = thumbnailUrl,
            translation = translation)
    }
}


/**
 * Converts each word in input order, and an empty list yields an empty list.
 */
fun mapToWordList(words: List<WordResponse>): List<WordEntity> {
    return arrayListOf<WordEntity>().apply {
        words.forEach {
            add(
                    it.toWord()
            )
        }
    }
}

/*
 * Turns a parsed speak result into a stored spoken line row.
 */
@file:JvmName("SpeakResultKt")

package com.galteren.android.core.lib.data.source.remote.data.speakresult

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.enums.RecognizerType

/**
 * The line's score and audio; its words are stored on their own once the line has an id. A
 * recognizer type that is not a number counts as SPHINX.
 */
fun SpeakResult.toComplSpokenLineEntity() = ComplSpokenLineEntity().apply {
    // The label reaches the result, because inside apply this is the new container.
    val result = this@toComplSpokenLineEntity
    // Missing request, meta or audio sections give 0 or empty values. For example, a
    // recognizerType of "3" is stored as 3, and a missing meta gives an empty XML URL and the
    // SPHINX value.
    spokenLineEntity = SpokenLineEntity(
        dialogLineId = result.request?.dialogLineId?.toLong() ?: 0,
        linePoints = result.score.linePoints,
        maxPoints = result.score.maxPoints,
        score = result.score.lineScore,
        status = result.score.status.value,
        recognitionResultXmlURL = result.meta?.xmlUrl ?: "",
        recognizerType = result.meta?.recognizerType?.toIntOrNull() ?: RecognizerType.SPHINX.value,
        audioURL = result.audio?.audioUrl ?: "",
        startTime = result.audio?.startTime ?: 0,
        endTime = result.audio?.endTime ?: 0,
        sessionTimeKey = result.request?.sessionTimeKey ?: ""
    )
}

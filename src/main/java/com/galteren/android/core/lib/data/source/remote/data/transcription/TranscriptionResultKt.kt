/*
 * Converts between the network TranscriptionResult and the stored ComplTranscriptionEntity, which
 * holds a TranscriptionEntity and a words list. Writing flattens nulls into 0, 0.0 or empty
 * strings, and reading copies the stored values back. A round trip therefore turns a null audioUrl
 * into "" rather than null. eofDetected is not stored, so it always comes back false.
 */
@file:JvmName("TranscriptionResultKt")

package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplTranscriptionEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionEntity

fun TranscriptionResult.toComplTranscriptionEntity(): ComplTranscriptionEntity {
    // The entity is built empty and then filled by assignment, so both properties must be set
    // before it is returned.
    val transcriptionEntity = ComplTranscriptionEntity()
    transcriptionEntity.transcriptionEntity =
        TranscriptionEntity(
            accountId = accountId,
            activityId = activityId,
            activityTypeId = activityTypeId,
            audioLevelCount = audioLevelCount ?: 0,
            audioUrl = audioUrl ?: "",
            averageVoiceLevel = averageVoiceLevel ?: 0,
            geolocation = geolocation ?: "",
            nativeGood = nativeGood ?: 0.0,
            nativeJp = nativeJp ?: 0.0,
            nativeLanguage = nativeLanguage ?: "",
            nativeStudent = nativeStudent ?: 0.0,
            nativeTr = nativeTr ?: 0.0,
            nativenessScore = nativenessScore ?: 0.0,
            newGain = newGain ?: 0,
            questionId = questionId ?: 0,
            rejected = rejected,
            rejectionCode = rejectionCode,
            status = status ?: 0,
            transcribedText = transcribedText ?: "",
            userAgent = userAgent ?: "",
            warningCode = warningCode
        )
    // map keeps the response order and makes one word entity per Word; an empty list gives an
    // empty words list.
    transcriptionEntity.words = words.map { word ->
        word.toComplTranscriptionWordEntity()
    }
    return transcriptionEntity
}

fun ComplTranscriptionEntity.toTranscriptionResult(): TranscriptionResult? {
    // Yields null when no TranscriptionEntity is stored, even if words is not empty.
    return this.transcriptionEntity?.let {
        // words are read from the outer entity, not from it, and each one is converted back with
        // toWord.
        TranscriptionResult(
            accountId = it.accountId,
            activityId = it.activityId,
            activityTypeId = it.activityTypeId,
            audioLevelCount = it.audioLevelCount,
            audioUrl = it.audioUrl,
            averageVoiceLevel = it.averageVoiceLevel,
            geolocation = it.geolocation,
            nativeGood = it.nativeGood,
            nativeJp = it.nativeJp,
            nativeLanguage = it.nativeLanguage,
            nativeStudent = it.nativeStudent,
            nativeTr = it.nativeTr,
            nativenessScore = it.nativenessScore,
            newGain = it.newGain,
            questionId = it.questionId,
            status = it.status,
            transcribedText = it.transcribedText,
            userAgent = it.userAgent,
            rejected = it.rejected,
            rejectionCode = it.rejectionCode,
            warningCode = it.warningCode,
            words = words.map { word ->
                word.toWord()
            }
        )
    }

}

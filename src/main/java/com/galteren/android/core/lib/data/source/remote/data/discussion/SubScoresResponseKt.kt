/*
 * Flattens a SubScoresResponse into FluencySubScoreEntity rows, one per non-null sub-score, each
 * tagged with its SubScoreType id so all six kinds share one entity type.
 */
@file:JvmName("SubScoresResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreEntity
import com.galteren.android.core.lib.enums.SubScoreType

/**
 * Adds entries in a fixed order: filler words, pauses, repetition, self-correction, speech rate,
 * word count. A null sub-score is skipped, not stored as zero, so with pauses null the list holds
 * five entries.
 */
fun SubScoresResponse.toFluencySubScoreEntityList(): List<FluencySubScoreEntity> {
    val list = mutableListOf<FluencySubScoreEntity>()
    fillerWords?.let {
        // A null score becomes 0.0 and a null status becomes 0. The first and last arguments are 0
        // and 0L in every entry.
        list.add(
            FluencySubScoreEntity(
                0, it.score ?: 0.0, it.status ?: 0, SubScoreType.FILLER_WORDS.id, 0L
            )
        )
    }
    pausesResponse?.let {
        val fluencySubScoreEntity = FluencySubScoreEntity(
            0, it.score ?: 0.0, it.status ?: 0, SubScoreType.PAUSES.id, 0L
        )
        list.add(fluencySubScoreEntity)
    }
    repetitionResponse?.let {
        val fluencySubScoreEntity = FluencySubScoreEntity(
            0, it.score ?: 0.0, it.status ?: 0, SubScoreType.REPETITION.id, 0L
        )
        list.add(fluencySubScoreEntity)
    }
    selfCorrection?.let {
        val fluencySubScoreEntity = FluencySubScoreEntity(
            0, it.score ?: 0.0, it.status ?: 0, SubScoreType.SELF_CORRECTION.id, 0L
        )
        list.add(fluencySubScoreEntity)
    }
    speechRateResponse?.let {
        val fluencySubScoreEntity = FluencySubScoreEntity(
            0, it.score ?: 0.0, it.status ?: 0, SubScoreType.SPEECH_RATE.id, 0L
        )
        list.add(fluencySubScoreEntity)
    }
    wordCountResponse?.let {
        val fluencySubScoreEntity = FluencySubScoreEntity(
            0, it.score ?: 0.0, it.status ?: 0, SubScoreType.WORD_COUNT.id, 0L
        )
        list.add(fluencySubScoreEntity)
    }
    return list
}

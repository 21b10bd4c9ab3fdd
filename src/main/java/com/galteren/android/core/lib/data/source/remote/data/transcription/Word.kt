/*
 * Maps one transcribed word between its Gson wire form and its Room-style entity pair: a word row
 * plus a phoneme list. Every wire field may be null, so writing to the entity fills in defaults.
 * Reading back returns whatever the entity holds.
 */
package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplTranscriptionWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordEntity
import com.google.gson.annotations.SerializedName

data class Word(
    @SerializedName("conf")
    val conf: Double?,
    @SerializedName("end")
    val end: Int?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("phones")
    val phones: List<Phone>?,
    @SerializedName("silence")
    val silence: Boolean?,
    @SerializedName("start")
    val start: Int?
)

/**
 * Null wire values become 0.0, 0, "", false and 0. A word that arrives as {"label":"hi"} is stored
 * with conf 0.0, start 0, end 0 and silence false.
 */
fun Word.toComplTranscriptionWordEntity(): ComplTranscriptionWordEntity {
    val complEntity = ComplTranscriptionWordEntity()
    complEntity.transcriptionWordEntity = TranscriptionWordEntity(
        conf = conf ?: 0.0,
        end = end ?: 0,
        label = label ?: "",
        silence = silence ?: false,
        start = start ?: 0
    )
    /**
     * If there is no phones array, an empty phoneme list is stored, so reading the word back gives
     * an empty list rather than null.
     */
    complEntity.phonemes = phones?.map { it.toTranscriptionWordPhonemeEntity() } ?: emptyList()
    return complEntity
}

/**
 * Arguments are positional and follow the constructor order conf, end, label, phones, silence,
 * start. If transcriptionWordEntity is null, every field except phones comes back null.
 */
fun ComplTranscriptionWordEntity.toWord() : Word = Word(
    transcriptionWordEntity?.conf,
    transcriptionWordEntity?.end,
    transcriptionWordEntity?.label,
    phonemes.map { it.toPhone() },
    transcriptionWordEntity?.silence,
    transcriptionWordEntity?.start
)

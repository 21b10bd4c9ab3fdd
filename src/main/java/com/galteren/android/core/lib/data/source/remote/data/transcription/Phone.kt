/*
 * Converts a transcribed phoneme between its JSON form, whose fields may all be null, and a stored
 * row.
 */
package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeEntity
import com.google.gson.annotations.SerializedName

/**
 * One phoneme of a transcribed word; times are in the recognizer's frames.
 */
data class Phone(
    @SerializedName("conf") val conf: Double?,
    @SerializedName("end") val end: Int?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("start") val start: Int?,
    @SerializedName("stress") val stress: Int?
)

fun Phone.toTranscriptionWordPhonemeEntity() = TranscriptionWordPhonemeEntity(
    conf = conf ?: 0.0,
    end = end ?: 0,
    phone = phone ?: "",
    start = start ?: 0,
    stress = stress ?: 0
)

/**
 * The stored row has no nulls, so a round trip turns a null field into 0, 0.0 or an empty string.
 */
fun TranscriptionWordPhonemeEntity.toPhone() = Phone(conf, end, phone, start, stress)

/*
 * Immutable value holding the settings for starting a recording; data-class equality and copy
 * cover every field.
 */
package com.galteren.android.player.module.domain.websocket

/**
 * Callers must supply the IDs, keys, languages, stream name and user agent; the rest default to
 * wav, gain 75, zero counts, session type 1 and all flags on.
 */
data class StartRecordingEvent(
    val accountID: Long,
    val activityTypeID: Long,
    val dialogID: Long,
    val dialogLineID: Long,
    val fileType: String = "wav",
    val gain: Int = 75,
    val geolocation: String,
    val nativeLanguage: String,
    val partnerID: Long,
    val previousAudioLevelCount: Int = 0,
    val previousAverageVoiceLevel: Int = 0,
    val recognizerType: Int,
    val sessionLineTimeKey: String,
    val sessionTimeKey: String,
    val sessionTypeID: Int = 1,
    val siteLanguage: String,
    val streamName: String,
    val transcript: Boolean = true,
    val translation: Boolean = true,
    val useProblemDetector: Boolean = true,
    val userAgent: String
)

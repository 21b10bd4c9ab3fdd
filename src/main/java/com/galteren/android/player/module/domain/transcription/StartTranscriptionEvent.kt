/*
 * Holds the parameters for starting a transcription as one immutable value; file type, gain,
 * session type, previous audio levels and the problem detector flag have defaults, while
 * identifiers and session details must be given.
 */
package com.galteren.android.player.module.domain.transcription

data class StartTranscriptionEvent(
    val accountID: Long,
    val activityID: Long,
    val activityTypeID: Long,
    val fileType: String = "wav",
    val gain: Int = 75,
    val geolocation: String,
    val partnerID: Long,
    val previousAudioLevelCount: Int = 0,
    val previousAverageVoiceLevel: Int = 0,
    val questionID: Long,
    val recognizerType: Int,
    val sessionLineTimeKey: String,
    val sessionTypeID: Int = 10,
    val siteLanguage: String,
    val streamName: String,
    val useProblemDetector: Boolean = true,
    val userAgent: String
)

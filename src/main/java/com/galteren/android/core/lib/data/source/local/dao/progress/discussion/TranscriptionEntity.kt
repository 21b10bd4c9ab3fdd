/*
 * Room row of the transcription table. It stores account, activity and question identifiers, audio
 * level details and the audioUrl, several Double nativeness values, a rejected flag with
 * rejectionCode and warningCode, and the transcribed text. questionProgressId links it to a
 * questionProgress row.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "transcription")
class TranscriptionEntity(
    @PrimaryKey(autoGenerate = true) var transcriptionId: Long = 0,
    var accountId: Long = 0,
    var activityId: Long = 0,
    var activityTypeId: Long = 0,
    var audioLevelCount: Int = 0,
    var audioUrl: String = "",
    var averageVoiceLevel: Int = 0,
    var geolocation: String = "",
    var nativeGood: Double = 0.0,
    var nativeJp: Double = 0.0,
    var nativeLanguage: String = "",
    var nativeStudent: Double = 0.0,
    var nativeTr: Double = 0.0,
    var nativenessScore: Double = 0.0,
    var newGain: Int = 0,
    var questionId: Long = 0,
    var rejected: Boolean = false,
    var rejectionCode: Int = 0,
    var status: Int = 0,
    var transcribedText: String = "",
    var userAgent: String = "",
    var warningCode: Int = 0,
    var questionProgressId: Long = 0
)

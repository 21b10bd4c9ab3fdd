package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.enums.SpokenLineStatus

/**
 * pointsScore example: linePoints 7 with maxPoints 10 gives 0.7, and maxPoints 0 returns score
 * unchanged. recognizerType is the only field without a default.
 */
class SpokenLineEntity constructor(
    var spokenLineId: Long = 0,
    var dialogLineId: Long = 0,
    var dialogLineType: String = "",
    var grade: String = "",
    var linePoints: Int = 0,
    var maxPoints: Int = 0,
    var score: Double = 0.0,
    var status: Int = SpokenLineStatus.NONE.value,
    var progressStatus: Int = ProgressStatus.NOT_STARTED.id,
    var recognitionResultXmlURL: String = "",
    var recognizerType: Int,
    var audioURL: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var sessionTimeKey: String = "",
    var activityProgressId: Long = 0,
) {
    // Falls back to the raw score when no maximum points are known.
    val pointsScore: Double
        get() = if (maxPoints != 0) (linePoints.toDouble() / maxPoints.toDouble()) else score
}

/**
 * Fills the points, status, audio and session key of a stored line from its parsed recognition
 * result. The response's grade and score stay.
 */
fun SpokenLineEntity.applyResult(speakResult: SpeakResult) {
    linePoints = speakResult.score.linePoints
    maxPoints = speakResult.score.maxPoints
    status = speakResult.score.status.value
    speakResult.audio?.let {
        audioURL = it.audioUrl
        startTime = it.startTime
        endTime = it.endTime
    }
    speakResult.request?.let { sessionTimeKey = it.sessionTimeKey }
}

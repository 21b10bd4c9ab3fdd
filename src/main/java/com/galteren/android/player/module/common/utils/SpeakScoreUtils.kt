package com.galteren.android.player.module.common.utils

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.SpokenLineData

object SpeakScoreUtils {

    /**
     * Averages the points ratio of lines with nonzero max points and the mean score of the other
     * lines, each half weighted equally. For example, 6/10 and one score of 0.8 give (0.6 + 0.8) /
     * 2 = 0.7.
     */
    fun getDialogSpeakScore(
        spokenLines: List<SpokenLineData>,
        lines: List<LineData>
    ): Double {
        var points = 0.0
        var scoredIndexes = 0
        var maxPoints = 0.0
        var recognizedLineScore = 0.0

        for (line in lines) {
            for (spokenLine in spokenLines) {
                if (line.lineId == spokenLine.dialogLineId) {
                    if (spokenLine.maxPoints != 0) {
                        points += spokenLine.linePoints
                        maxPoints += spokenLine.maxPoints
                    } else {
                        recognizedLineScore += spokenLine.score
                        scoredIndexes++
                    }
                }
            }
        }

        var score = if (maxPoints > 0) points / maxPoints else 0.0
        // With no zero-max lines matched, the score is the points ratio alone. With only zero-max
        // lines matched, it is their mean score alone, and with no line matched it is 0.
        if (scoredIndexes > 0) {
            val recognizedScore = recognizedLineScore / scoredIndexes
            score = if (maxPoints > 0) (score + recognizedScore) / 2 else recognizedScore
        }
        return score
    }
}

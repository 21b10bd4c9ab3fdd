/*
 * Parcelable settings for one quiz; rank and studyMode are vars so that the settings presenter can
 * change them in place.
 */
package com.galteren.android.quiz.module.vocab.settings.data

import android.os.Parcelable
import com.galteren.android.core.lib.presentation.data.StudyModeData
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizSettings(
    var rank: Int,
    val maxRank: Int,
    var studyMode: StudyModeData?,
    val studyModes: List<StudyModeData>
) : Parcelable

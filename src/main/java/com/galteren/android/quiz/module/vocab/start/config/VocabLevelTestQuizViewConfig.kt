/*
 * Parcelable quiz view config holding one allowResumeState flag, false by default, under a fixed
 * name.
 */
package com.galteren.android.quiz.module.vocab.start.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VocabLevelTestQuizViewConfig(
    val allowResumeState: Boolean = false
) : QuizViewConfig("VocabLevelTestQuizViewConfig"), Parcelable {
}

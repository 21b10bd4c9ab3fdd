/*
 * Parcelable quiz state with type ids, a word list and running counts. Defaults are an empty type,
 * -1 ids, no words and zero totals.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizData(
    val quizType: String = "",
    val quizStyleId: Long = -1,
    val wordListTypeId: Long = -1,
    val quizStepId: Long = -1,
    val quizWords: List<QuizWordData> = listOf(),
    val currentTotal: Int = 0,
    val currentCorrect: Int = 0,
    val currentIncorrect: Int = 0
) : Parcelable

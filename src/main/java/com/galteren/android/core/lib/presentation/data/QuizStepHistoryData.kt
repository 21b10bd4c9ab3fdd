/*
 * Maps a stored quiz step history to presentation data that holds one completion date per quiz
 * word.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizStepHistoryEntity

data class QuizStepHistoryData(
    val quizWords: List<QuizWordHistoryData> = listOf()
)

data class QuizWordHistoryData(
    val dateCompleted: String? = null
)

/**
 * An empty completed string becomes null, and a non-empty one is kept as it is.
 */
fun ComplQuizStepHistoryEntity.toQuizStepHistoryData() =
    QuizStepHistoryData(quizWordHistories.map { QuizWordHistoryData(it.completed.ifEmpty { null }) })

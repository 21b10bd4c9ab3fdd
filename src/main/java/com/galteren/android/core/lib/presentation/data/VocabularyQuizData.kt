/*
 * Pairs a quiz title with its list of quiz words.
 */
package com.galteren.android.core.lib.presentation.data

data class VocabularyQuizData(
    val title: String = "",
    val quizWords: List<QuizWordData> = listOf()
)

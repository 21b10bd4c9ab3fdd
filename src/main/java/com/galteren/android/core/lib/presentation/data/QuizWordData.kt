package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizWordEntity

data class QuizWordData(
    val word: WordData = WordData(),
    val distractors: List<WordData> = listOf()
)

fun ComplQuizWordEntity.toQuizWordData() =
    QuizWordData(word?.toWordData() ?: WordData(), distractors.map { it.toWordData() })

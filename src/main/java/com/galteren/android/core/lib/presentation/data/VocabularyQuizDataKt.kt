/*
 * Converts a stored quiz and its words into presentation data, mapping each word in order.
 */
@file:JvmName("VocabularyQuizDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizWordEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabularyQuizEntity

fun ComplVocabularyQuizEntity.toVocabularyQuizData(): VocabularyQuizData {
    // A null quiz entity or a null title gives an empty title, never null.
    return VocabularyQuizData(
        vocabularyQuizEntity?.sessionTitle.orEmpty(),
        mapToQuizWordLists(quizWords)
    )
}

fun mapToQuizWordLists(quizWordLists: List<ComplQuizWordEntity>) =
    quizWordLists.map { it.toQuizWordData() }

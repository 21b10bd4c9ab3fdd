/*
 * Turns a stored quiz word into parcelable presentation data holding the word, its distractors and
 * a mode id.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizWordEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizWordData(
    val word: WordData = WordData(),
    val distractors: List<WordData> = listOf(),
    val modeId: Long = 0
) : Parcelable

/**
 * A null word becomes an empty WordData, and a null quizWord gives mode id 0.
 */
fun ComplQuizWordEntity.toQuizWordData() =
    QuizWordData(word?.toWordData() ?: WordData(), distractors.map { it.toWordData() }, quizWord?.modeId ?: 0)

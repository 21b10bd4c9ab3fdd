/*
 * Converts word list data and quiz type data into mutable lists of SelectionItem.
 */
package com.galteren.android.quiz.module.vocab

import com.galteren.android.core.lib.presentation.data.QuizTypeData
import com.galteren.android.core.lib.presentation.data.WordListData

object SelectionItemUtils {

    fun fromWordList(wordList: List<WordListData?>): MutableList<SelectionItem> {
        // A null entry or a null wordListTypeId throws. maxWorkRank becomes the metadata text.
        return wordList.map {
            it?.run {
                SelectionItem(
                    wordListTypeId!!, name, maxWorkRank.toString(), description, 0
                )
            }!!
        }.toMutableList()
    }

    fun fromQuizType(wordList: List<QuizTypeData?>): MutableList<SelectionItem> {
        return wordList.map {
            it?.run {
                SelectionItem(
                    id!!, name, "", description, getQuizTypeSortOrder(id)
                )
            }!!
        }.sortedBy {
            it.sortOrder
        }.toMutableList()
    }

    private fun getQuizTypeSortOrder(id: Long): Int {
        return when (id) {
            QuizType.TYPING.id -> 1
            QuizType.STRICT_TYPING.id -> 2
            QuizType.SPEAKING.id -> 3
            else -> 0
        }
    }

}

/*
 * Copies the seven scalar fields of the nested quiz into QuizData through !!. The quizWords list
 * is converted by mapToQuizWordLists, whose own handling of an empty list decides what quizWords
 * holds.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizEntity

/**
 * Throws if quiz is null.
 */
fun ComplQuizEntity.toQuizData(): QuizData {
    return QuizData(
        quizType = quiz!!.quizType,
        quizStyleId = quiz!!.quizStyleId,
        wordListTypeId = quiz!!.wordListTypeId,
        quizStepId = quiz!!.quizStepId,
        currentTotal = quiz!!.currentTotal,
        currentCorrect = quiz!!.currentCorrect,
        currentIncorrect = quiz!!.currentIncorrect,
        quizWords = mapToQuizWordLists(quizWords)
    )
}

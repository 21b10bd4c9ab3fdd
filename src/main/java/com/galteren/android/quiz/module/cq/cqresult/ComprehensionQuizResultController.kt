/*
 * Builds one Epoxy row per quiz question for the result list. Each row pairs the question with the
 * answer the user picked and a correct, incorrect or unanswered mark. Only the first list argument
 * is read.
 */
package com.galteren.android.quiz.module.cq.cqresult

import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.presentation.data.AnswerData
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.presentation.view.mark.MarkView

class ComprehensionQuizResultController : Typed2EpoxyController<List<TestQuestionData>, List<TestQuestionData>>() {

    var noAnswerText: String = ""

    override fun buildModels(questions: List<TestQuestionData>,
                             questions2: List<TestQuestionData>) {
        questions.forEachIndexed { index, testQuestion ->
            val answer = testQuestion.selectedAnswer
            val emptyAnswer = AnswerData(answerText = noAnswerText)
            // Finds the chosen answer by matching ids. If nothing was selected, or the id matches
            // none of the answers, the row shows noAnswerText.
            val selectedAnswerData = testQuestion.answers.firstOrNull {
                    answer != null && it.activityDataAnswerId == answer.selectedAnswerId
            } ?: emptyAnswer

            // Numbering is one-based, so index 0 gives "1) " followed by the question text.
            val question = "${index + 1}) ${testQuestion.question}"
            val answerText = selectedAnswerData.answerText
            // The mark depends only on whether a selection exists and on its correct flag, not on
            // whether an answer text was found.
            val mark = when {
                answer != null -> if (answer.correct) MarkView.State.CORRECT else  MarkView.State.INCORRECT
                else -> MarkView.State.UNANSWERED
            }
            // The list position is the model id, so ids stay unique within one build.
            ComprehensionQuizResultItemViewModel_()
                .id(index)
                .question(question)
                .answer(answerText)
                .mark(mark)
                .addTo(this)
        }
    }
}

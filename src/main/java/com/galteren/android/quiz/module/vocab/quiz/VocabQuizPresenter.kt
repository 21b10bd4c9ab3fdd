/*
 * Walks quizWords in order from index 0. It sends each item to the view and, after the last one, a
 * QuizResult with the correct count. setView and setQuiz must come before start; check and skip
 * each advance position by one and redraw.
 */
package com.galteren.android.quiz.module.vocab.quiz

import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.quiz.module.vocab.QuizType
import com.galteren.android.quiz.module.vocab.end.QuizResult
import javax.inject.Inject

/**
 * Plays the generated quiz's words one at a time and counts the correct answers.
 */
class VocabQuizPresenter @Inject constructor() : VocabQuizContract.ActionListener {

    private var view: VocabQuizContract.View? = null

    /**
     * setQuiz does not reset position or correctCount; both start at zero only in a new presenter.
     */
    private var quiz = QuizData()
    private var wordListName = ""
    private var position = 0
    private var correctCount = 0

    override fun setView(view: VocabQuizContract.View) {
        this.view = view
    }

    override fun setQuiz(quiz: QuizData, wordListName: String) {
        this.quiz = quiz
        this.wordListName = wordListName
    }

    override fun start() {
        showCurrent()
    }

    /**
     * The boxes hold lower-case letters while the word may have capitals, so case is ignored.
     */
    override fun check(answer: String) {
        if (answer.equals(quiz.quizWords[position].word.orthography, ignoreCase = true)) {
            correctCount++
        }
        position++
        showCurrent()
    }

    /**
     * A skipped item counts as a wrong answer.
     */
    override fun skip() {
        position++
        showCurrent()
    }

    private fun showCurrent() {
        val items = quiz.quizWords
        if (position < items.size) {
            val item = items[position]
            // The item's modeId is matched against each QuizType id; when nothing matches, the
            // type is null.
            view?.showItem(position, items.size, item, QuizType.values().firstOrNull { it.id == item.modeId })
        } else {
            // An empty quiz comes straight here with 0 of 0. Ten words with seven correct give
            // QuizResult(true, name, 7, 10).
            view?.showResult(QuizResult(true, wordListName, correctCount, items.size))
        }
    }

    override fun resume() {}

    override fun pause() {}

    override fun destroy() {}
}

/*
 * Row view for one result item. During construction it inflates comprehension_quiz_result_item
 * into itself and keeps references to the question text, answer text and mark views. Its three
 * setters write straight into those views.
 */
package com.galteren.android.quiz.module.cq.cqresult

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.galteren.android.core.lib.presentation.view.mark.MarkView
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.quiz.module.R

class ComprehensionQuizResultItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "ComprehensionQuizResultItemView"
    }

        private lateinit var tvQuestion: AppFontTextView
        private lateinit var tvAnswer: AppFontTextView
        private lateinit var mvMark: MarkView

    init {
        setup()
    }

    /**
     * This runs from init, so the three lateinit views are bound before any setter can be reached.
     */
    private fun setup() {
        // Passing this as the root attaches the inflated layout directly under this FrameLayout.
        inflate(context, R.layout.comprehension_quiz_result_item, this)
        tvQuestion = findViewById(R.id.tv_cqe_question)
        tvAnswer = findViewById(R.id.tv_cqe_answer)
        mvMark = findViewById(R.id.mv_cqe_mark)
    }

    fun setQuestion(question: CharSequence) {
        tvQuestion.text = question
    }

    fun setAnswer(answer: CharSequence) {
        tvAnswer.text = answer
    }

    fun mark(mark: MarkView.State) {
        mvMark.state = mark
    }
}

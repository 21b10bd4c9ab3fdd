/*
 * Shows a chat bubble with one question at a time from a list, with previous and next buttons that
 * step through it and hide at either end. setQuestions turns the incoming items into
 * TestQuestionData and selects the first preselected one, or else the first item. Every selection,
 * including that first one, goes through setQuestion, which updates currentIndex, the text and the
 * listener, so register the listener with setListener first to receive the initial question.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.databinding.ChatBubbleQuestionsLayoutBinding
import com.galteren.android.player.module.domain.chatbot.ChatQuestionData

class QuestionsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ChatBubbleQuestionsLayoutBinding
    private var listener: ((questionData: TestQuestionData) -> Unit)? = null
    private var questions: List<TestQuestionData> = emptyList()
    /**
     * The setter updates arrow visibility before it stores the index and reads questions.size, so
     * the list must already be assigned. With 3 questions, index 0 hides previous and index 2
     * hides next; with 1 question both are hidden.
     */
    private var currentIndex: Int = 0
        set(value) {
            binding.ibPrevQuestion.visibility = if (value == 0) View.GONE else View.VISIBLE
            binding.ibNextQuestion.visibility =
                if (value == questions.size - 1) View.GONE else View.VISIBLE
            field = value
        }

    init {
        setup()
    }

    private fun setup() {
        binding =
            ChatBubbleQuestionsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ibPrevQuestion.setOnClickListener {
            val newQuestionIndex = currentIndex - 1
            // These guards ignore taps past either end: at currentIndex 0 the new index is -1 and
            // nothing happens.
            if (questions.isEmpty() || newQuestionIndex < 0) return@setOnClickListener
            setQuestion(newQuestionIndex)
        }
        binding.ibNextQuestion.setOnClickListener {
            val newQuestionIndex = currentIndex + 1
            if (questions.isEmpty() || newQuestionIndex >= questions.size) return@setOnClickListener
            setQuestion(newQuestionIndex)
        }
        binding.flBubble.background = ShapeDrawable(ChatBubbleShapeDrawable(context))
    }

    fun showSender(show: Boolean) {
        // INVISIBLE rather than GONE keeps the sender image's space in the layout.
        binding.ivMimi.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setIsLastChat(lastChat: Boolean) {
        binding.flBubble.background =
            ShapeDrawable(ChatBubbleShapeDrawable(context, active = lastChat))
    }

    fun setQuestions(questions: List<ChatQuestionData>) {
        this.questions = questions.map { it.question }
        // Preselect flags [false, true, false] give index 1. With no flag set, indexOfFirst
        // returns -1, which maps to 0.
        setQuestion(questions.indexOfFirst { it.preselect }.takeIf { it != -1 } ?: 0)
    }

    fun allowSelection(allow: Boolean) {
        binding.clSelectQuestion.isVisible = allow
        // Reapplies the same end-of-list arrow rules as the currentIndex setter while the
        // selection area is toggled.
        binding.ibPrevQuestion.isGone = currentIndex == 0
        binding.ibNextQuestion.isGone = currentIndex == (questions.size - 1)
    }

    fun setListener(listener: ((questionData: TestQuestionData) -> Unit)?) {
        this.listener = listener
    }

    private fun setQuestion(index: Int) {
        currentIndex = index
        val question = questions[index]
        binding.tvDiscussionQuestion.text = question.question
        println("QuestionsItemView question: $question")
        listener?.let { it(question) }
    }
}

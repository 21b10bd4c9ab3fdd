/*
 * Renders quiz items for VocabQuizPresenter and turns keyboard input into answers. onViewCreated
 * binds the fragment as the view, hands over the arguments, then calls start, which shows the
 * first word or the result. Each return or skip goes back to the presenter, which advances and
 * calls showItem again until showResult shows the score.
 */
package com.galteren.android.quiz.module.vocab.quiz

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.core.lib.presentation.data.QuizWordData
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.BaseQuizFragment
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.VocabQuizFragmentBinding
import com.galteren.android.quiz.module.vocab.QuizType
import com.galteren.android.quiz.module.vocab.end.QuizResult
import javax.inject.Inject

/**
 * Shows each word's meaning; the learner types the word into the boxes with the quiz keyboard.
 * A TYPING item shows its letters scrambled as a hint; a STRICT_TYPING item takes the spelling
 * without one; a SPEAKING item first offers to switch to typing.
 */
class VocabQuizFragment : BaseQuizFragment(R.layout.vocab_quiz_fragment), VocabQuizContract.View {

    companion object {
        val TAG: String = VocabQuizFragment::class.java.simpleName

        private const val EXTRA_QUIZ = "quiz"
        private const val EXTRA_WORD_LIST_NAME = "wordListName"

        /**
         * The arguments are read back in onViewCreated, where the quiz is asserted non-null.
         */
        fun newInstance(quiz: QuizData, wordListName: String): VocabQuizFragment {
            return VocabQuizFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_QUIZ, quiz)
                    putString(EXTRA_WORD_LIST_NAME, wordListName)
                }
            }
        }
    }

    @Inject lateinit var presenter: VocabQuizContract.ActionListener

    private val binding by FragmentViewBindingDelegate(VocabQuizFragmentBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the presenter calls below, because presenter is a lateinit
        // field filled by it.
        Injector.inject(this)

        // The view is set before start so that the first showItem call reaches this fragment.
        presenter.setView(this)
        presenter.setQuiz(requireArguments().getParcelable(EXTRA_QUIZ)!!, requireArguments().getString(EXTRA_WORD_LIST_NAME).orEmpty())

        initialize()
        presenter.start()
    }

    private fun initialize() = with(binding) {
        qkvVocabQuizKeyboard.listener = object : TypingKeyboardView.EventListener {
            override fun onLetterPress(letter: String) {
                // Letters go into the boxes in lower case, which is why the presenter ignores case
                // when it compares.
                mbetVocabQuizAnswer.setNextLetter(letter.lowercase())
                enableCheck()
            }

            override fun onDeletePress() {
                mbetVocabQuizAnswer.deleteLastCharacter()
                enableCheck()
            }

            override fun onSpacePress() = Unit

            override fun onReturnPress() {
                presenter.check(mbetVocabQuizAnswer.currentBoxText)
            }
        }
        qkvVocabQuizKeyboard.btnSkip.setOnClickListener { presenter.skip() }

        // On a SPEAKING item the keyboard starts hidden; tapping the switch removes the switch and
        // reveals the keyboard.
        sttvVocabQuizSwitch.setOnClickListener {
            it.visibility = View.GONE
            qkvVocabQuizKeyboard.showKeyboardWithAnimation(true)
        }

        btnVocabQuizClose.setOnClickListener { activity?.finish() }
    }

    /**
     * Check opens only when every box holds a letter, so an empty or partial answer is never
     * checked; Skip moves on instead.
     */
    private fun enableCheck() = with(binding.mbetVocabQuizAnswer) {
        // This runs again after every letter, every delete and every new item, so the button never
        // keeps the state of the previous word.
        binding.qkvVocabQuizKeyboard.enableEnterBtn = lastFilledOutBoxIndex == boxTextSize
    }

    override fun showItem(position: Int, itemCount: Int, item: QuizWordData, quizType: QuizType?) {
        binding.run {
            // position is zero-based, so the first of 10 items shows question 1 of 10 and moves
            // the progress bar to 1.
            spVocabQuizProgress.maxProgress = itemCount
            spVocabQuizProgress.moveToProgress(position + 1)
            tvVocabQuizQuestion.text = getString(R.string.label_question_of, position + 1, itemCount)
            tvVocabQuizMeaning.text = item.word.definition
            mbetVocabQuizAnswer.setText(item.word.orthography, item.word.orthography)
            enableCheck()

            shVocabQuizHint.visibility = if (quizType == QuizType.TYPING) View.VISIBLE else View.GONE
            // The hint gets the word even while it is hidden, so it always matches the current
            // item.
            shVocabQuizHint.setWord(item.word.orthography)

            // A null quizType shows no hint and no switch and opens the keyboard, as STRICT_TYPING
            // does.
            val speaking = quizType == QuizType.SPEAKING
            sttvVocabQuizSwitch.visibility = if (speaking) View.VISIBLE else View.GONE
            if (speaking) sttvVocabQuizSwitch.slideIn()
            qkvVocabQuizKeyboard.showKeyboardWithAnimation(!speaking)
        }
    }

    override fun showResult(result: QuizResult) {
        binding.run {
            listOf(tvVocabQuizQuestion, tvVocabQuizMeaning, shVocabQuizHint, mbetVocabQuizAnswer, sttvVocabQuizSwitch, qkvVocabQuizKeyboard).forEach {
                it.visibility = View.GONE
            }
            llVocabQuizResult.visibility = View.VISIBLE
            tvVocabQuizWordList.text = result.wordListName
            // The string is parsed as HTML in legacy mode, so markup around the counts is
            // rendered, for example 7 of 10.
            tvVocabQuizResult.text = HtmlCompat.fromHtml(
                getString(R.string.label_you_answered, result.correctCount, result.itemCount),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    override fun getScreenName() = "VocabQuiz"

    override fun onActivityFinishing() {}

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }
}

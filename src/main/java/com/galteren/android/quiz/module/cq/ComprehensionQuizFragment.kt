/*
 * Hosts one comprehension quiz screen and forwards its lifecycle callbacks and answer taps to an
 * injected presenter. The presenter calls back through the View methods to fill in questions,
 * progress and navigation. Question changes and the jump to results are posted on a Handler, with
 * a 400 ms delay when animated, and pending posts are dropped in onDestroyView. The hosting
 * activity must implement ComprehensionQuizParentContract.View for goToResult to work.
 */
package com.galteren.android.quiz.module.cq

import android.os.Bundle
import android.os.Handler

import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.BaseQuizFragment
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentContract
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.ComprehensionQuizFragmentBinding

import javax.inject.Inject

class ComprehensionQuizFragment
    : BaseQuizFragment(R.layout.comprehension_quiz_fragment), ComprehensionQuizContract.View {

    @Inject
    lateinit var presenter: ComprehensionQuizContract.ActionListener

    // Holds the most recently queued question or result switch, and each setQuestion or goToResult
    // call replaces it.
    private var nextQuestionRunnable: Runnable? = null
    // Created on first use with no explicit looper, so it posts to the looper of the thread that
    // first touches it.
    private val nextQuestionHandler: Handler by lazy { Handler() }

    private val binding by FragmentViewBindingDelegate(ComprehensionQuizFragmentBinding::class.java, this)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before any use of presenter, because presenter is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        Injector.inject(this)
        setup()
        presenter.setView(this)

        // With no param in the arguments the method returns here, so the presenter is attached to
        // the view but never given a param or started.
        val param = getParam() ?: return
        presenter.setParam(param)
        presenter.start()
    }

    private fun setup() {
        // Placeholder "question 1 of 3" state shown until the presenter supplies the real count.
        binding.tvCqQuestionProgress.text =
                getString(R.string.label_question_of, DEFAULT_PROGRESS, DEFAULT_MAX_PROGRESS)
        binding.spCqProgress.moveToProgress(DEFAULT_PROGRESS)
        binding.spCqProgress.maxProgress = DEFAULT_MAX_PROGRESS
        binding.btnCqWatchAgain.setOnClickListener { watchAgain() }

        // Only the chosen index is passed to the presenter, and the listener's second argument is
        // ignored.
        binding.mcCompQuiz.setChosenListener { which, _ -> presenter.onSelectedChoice(which) }
    }

    override fun onDestroyView() {
        // Removing every queued runnable stops a delayed question or result switch from touching
        // the binding after the view is gone.
        nextQuestionHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun showQuestion(show: Boolean) {
        // INVISIBLE rather than GONE keeps the views' layout space, so the screen does not reflow
        // while the question is hidden.
        binding.tvCqQuestion.visibility = if (show) android.view.View.VISIBLE else android.view.View.INVISIBLE
        binding.mcCompQuiz.visibility = if (show.not()) android.view.View.INVISIBLE else android.view.View.VISIBLE
    }

    override fun setMaxProgress(maxProgress: Int) {
        binding.spCqProgress.maxProgress = maxProgress
    }

    override fun setProgress(progress: Int) {
        // Values above the current maximum are ignored. For example, with a maximum of 3, a call
        // with 4 leaves both the bar and the label at their previous values.
        if (progress <= binding.spCqProgress.maxProgress) {
            binding.spCqProgress.moveToProgress(progress)
            binding.tvCqQuestionProgress.text =
                    getString(R.string.label_question_of, progress, binding.spCqProgress.maxProgress)
        }
    }

    override fun setQuestion(question: TestQuestionData, answerIndex: Int, animate: Boolean) {
        // An animated switch waits 400 ms. Otherwise the delay is 0, but the runnable still runs
        // on a later looper pass rather than inline.
        val delay = when (animate) {
            true -> DEFAULT_NEXT_QUESTION_MILLIS
            else -> 0L
        }

        nextQuestionRunnable = Runnable {
            binding.tvCqQuestion.text = question.question
            binding.mcCompQuiz.choices = question.answers.map { it.answerText }
            binding.mcCompQuiz.correctAnswer = answerIndex
            binding.mcCompQuiz.reset()
        }
        nextQuestionHandler.removeCallbacks(nextQuestionRunnable!!)
        nextQuestionHandler.postDelayed(nextQuestionRunnable!!, delay)
    }

    override fun watchAgain() {
        // Result code telling the host to replay the video
        activity?.setResult(2001)
        activity?.finish()
    }

    override fun goToResult() {
        // The cast throws ClassCastException when the runnable runs if the host activity does not
        // implement the parent View, and the result param is built only at that moment, 400 ms
        // later.
        nextQuestionRunnable = Runnable {
            (activity as ComprehensionQuizParentContract.View).goToResult(presenter.buildCqResultParam())
        }
        nextQuestionHandler.removeCallbacks(nextQuestionRunnable!!)
        nextQuestionHandler.postDelayed(nextQuestionRunnable!!, DEFAULT_NEXT_QUESTION_MILLIS)
    }

    // Returns null when there are no arguments or nothing parcelable is stored under the key.
    private fun getParam(): ComprehensionQuizParam? = arguments?.getParcelable(EXTRA_PARAM)

    override fun getScreenName(): String = "Comprehension Questions"

    companion object {
        val TAG: String = "ComprehensionQuizFragment"

        private const val EXTRA_PARAM = "cqParam"
        private const val DEFAULT_PROGRESS = 1
        private const val DEFAULT_NEXT_QUESTION_MILLIS = 400L
        private const val DEFAULT_MAX_PROGRESS = 3

        /**
         * Stores the param under the same key that getParam reads, so a fragment made this way
         * passes the null check in onViewCreated.
         */
        fun newInstance(param: ComprehensionQuizParam): ComprehensionQuizFragment {
            val bundle = Bundle()
            val fragment = ComprehensionQuizFragment()
            bundle.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = bundle
            return fragment
        }
    }
}

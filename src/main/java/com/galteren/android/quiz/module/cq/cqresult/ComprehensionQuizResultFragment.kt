/*
 * Shows the end screen of a comprehension quiz. The fragment reads a ComprehensionQuizResultParam
 * from its arguments and hands it to the injected presenter. It then renders whatever the
 * presenter pushes back through the View methods: XP, score, summary message, per-question list
 * and call-to-action label. The question list is drawn by ComprehensionQuizResultController, which
 * is created lazily on first use in setup. Injection and setView must happen before setParam and
 * start.
 */
package com.galteren.android.quiz.module.cq.cqresult

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentContract
import com.galteren.android.quiz.module.cq.cqresult.data.CtaLabel
import com.galteren.android.quiz.module.cq.cqresult.data.ResultMessage
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.ComprehensionQuizResultFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment

import javax.inject.Inject

class ComprehensionQuizResultFragment : BaseFragment(R.layout.comprehension_quiz_result_fragment),
    ComprehensionQuizResultContract.View {

    companion object {
        val TAG = "ComprehensionQuizResultFragment"

        /**
         * Bundle key under which newInstance stores the parameter and getParam reads it back.
         */
        private const val EXTRA_PARAM = "cqEndParam"

        fun newInstance(param: ComprehensionQuizResultParam): ComprehensionQuizResultFragment {
            val bundle = Bundle()
            val fragment = ComprehensionQuizResultFragment()
            bundle.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: ComprehensionQuizResultContract.ActionListener

    private val binding by FragmentViewBindingDelegate(ComprehensionQuizResultFragmentBinding::class.java, this)

    private val listController by lazy {
        ComprehensionQuizResultController().apply {
            noAnswerText = getString(R.string.no_answer)
        }
    }

    override fun getScreenName(): String {
        return "Comprehension Questions end screen"
    }

    override fun onActivityFinishing() {    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come first, because presenter is a lateinit field that the following calls
        // use.
        Injector.inject(this)
        setup()
        presenter.setView(this)
        // If the arguments hold no parameter, the method returns here, so neither setParam nor
        // start is called.
        presenter.setParam(getParam() ?: return)
        presenter.start()
    }

    private fun setup() {
        binding.ervCqe.setController(listController)
        binding.btnCqeCta.setOnClickListener {
            // Any label other than CONTINUE means try again, which matches the else branch of
            // setCtaText.
            if (presenter.getCtaLabel() == CtaLabel.CONTINUE) {
                goToVideoDetail()
            } else {
                tryAgain()
            }
        }
        binding.btnCqeWatchAgain.setOnClickListener {
            watchAgain()
        }
    }

    override fun setXp(points: Int) {
        binding.epvCqePoints.points = points
        binding.epvCqePoints.color = getXpColor(points)
    }

    override fun setResultMessage(message: String) {
        binding.tvCqeSummary.text = message
    }

    override fun setScore(score: Int, perfectScore : Int) {
        // On API 24 and later this uses the fromHtml overload that takes a flag, and on older
        // versions the one-argument form, so the score markup in the string is rendered on both.
        binding.tvCqeNoOfAnswered.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.label_you_answered, score, perfectScore), Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(getString(R.string.label_you_answered, score, perfectScore))
    }

    override fun setCqResult(questions: List<TestQuestionData>) {
        // The controller takes two lists but builds rows only from the first, so an empty list
        // fills the second slot.
        listController.setData(questions, listOf())
    }

    override fun setCtaText(cta: CtaLabel) {
        binding.btnCqeCta.text = when (cta) {
            CtaLabel.CONTINUE -> getString(R.string.label_continue)
            else -> getString(R.string.try_again)
        }
    }

    override fun getResultMessage(msg: ResultMessage): String =
        when (msg) {
            ResultMessage.GREAT_JOB -> getString(R.string.label_great_job_2)
            ResultMessage.ALMOST_THERE -> getString(R.string.label_almost_there)
            else -> getString(R.string.label_check_your_errors)
        }

    // Result code 2001: the user chose to watch the video again
    override fun watchAgain() {
        activity?.setResult(2001)
        activity?.finish()
    }

    /**
     * The hosting activity must implement ComprehensionQuizParentContract.View for this cast to
     * succeed.
     */
    override fun tryAgain() {
        (activity as ComprehensionQuizParentContract.View).goToQuiz()
    }

    // Result code 1001: the quiz is finished, continue to the video detail
    override fun goToVideoDetail() {
        activity?.setResult(1001)
        activity?.finish()
    }

    /**
     * Thresholds are inclusive: 10 or less gives RED, 11 to 20 gives YELLOW and 21 or more gives
     * GREEN. For example, 15 points is YELLOW, and negative values fall into RED.
     */
    private fun getXpColor(points: Int): ExperiencePointsView.Color {
        return when {
            points <= 10 -> ExperiencePointsView.Color.RED
            points <= 20 -> ExperiencePointsView.Color.YELLOW
            else -> ExperiencePointsView.Color.GREEN
        }
    }

    /**
     * Returns null when the fragment has no arguments or the bundle lacks the EXTRA_PARAM entry.
     */
    private fun getParam(): ComprehensionQuizResultParam? {
        return arguments?.getParcelable(EXTRA_PARAM)
    }
}

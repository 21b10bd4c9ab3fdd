/*
 * Shows the results of a learn run. After injection, it gives the presenter itself and the param
 * from its arguments, and the presenter then pushes the title, words, summary and visibility flags
 * back through the View methods. Every way out sets a result code on the host activity and then
 * finishes it. The next button picks one of three codes from the param and the presenter, while
 * the schedule button and a tap on a word that is not correct each use their own code. Title and
 * menu calls reach the toolbar only when the host is a LearnEndActivity.
 */
package com.galteren.android.player.module.wls.learnend

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.LearnEndFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

class LearnEndFragment : BaseFragment(R.layout.learn_end_fragment),
    LearnEndContract.View,
    LearnEndListController.EventListener,
    DialogActivitiesToolbar.OnMenuClickListener {

    companion object {

        /**
         * LearnEndActivity adds this fragment under this tag.
         */
        val TAG = "LearnEndFragment"

        private const val EXTRA_PARAM = "learnEndParam"

        /**
         * The param is stored in the arguments under EXTRA_PARAM, and getParam reads it back in
         * onViewCreated and on each next-button tap.
         */
        fun newInstance(param: LearnEndParam): LearnEndFragment {
            val args = Bundle()

            val fragment = LearnEndFragment()
            args.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = args
            return fragment
        }

    }

    @Inject
    lateinit var presenter: LearnEndContract.ActionListener

    private val binding by FragmentViewBindingDelegate(LearnEndFragmentBinding::class.java, this)

    private val listController = LearnEndListController()
    /**
     * This holds the last list set by the presenter, so when the view is rebuilt, setup passes
     * that list to the controller again; it starts empty.
     */
    private var wordList = listOf<WordData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Injector.inject(this)

        setup()

        presenter.setView(this)
        // Without a param, the presenter gets its view but is never started, so no screen content
        // is filled in.
        val param = getParam() ?: return
        presenter.param = param
        presenter.start()
    }

    private fun setup() {
        binding.ervLesList.setController(listController)
        listController.setData(wordList, true)
        listController.setListener(this)
        binding.btnLeNext.setOnClickListener {
            getParam()?.let {
                val completed = presenter.isCompleted()
                // && binds tighter than ||, so the run counts as finished if the param marks it as
                // the last activity, or if it is the last to complete and the presenter says it is
                // completed. For example, false, true and false gives false, and the result is
                // NEXT_ACTIVITY_RESULT_CODE.
                val isLastActivity =
                    it.isLastActivity || it.isLastToComplete && completed

                println("LearnEndFragment isLastActivity: ${it.isLastActivity}, isLastToComplete: ${it.isLastToComplete}, completed: $completed")

                if (isLastActivity) {
                    // A courseId other than 0 selects the course version of the more-videos
                    // result, and 0 selects the plain one.
                    val isGetLiveOrigin = it.courseId != 0L
                    if (isGetLiveOrigin) {
                        // Completed, opened from a course
                        activity?.setResult(Constants.MORE_VIDEOS_FROM_COURSE_RESULT_CODE)
                    } else {
                        // Completed
                        activity?.setResult(Constants.MORE_VIDEOS_RESULT_CODE)
                    }
                } else {
                    // Continue with the next activity
                    activity?.setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
                }
                activity?.finish()
            }
        }
        binding.btnLeSchedule.setOnClickListener {
            // Schedule a live lesson
            activity?.setResult(Constants.SCHEDULE_LESSON_RESULT_CODE)
            activity?.finish()
        }
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun setTitle(title: String) {
        // The is check fails when activity is null or is some other host, so the call is skipped
        // in those cases.
        activity.let {
            if (it is LearnEndActivity) {
                it.setCustomBarTitle(title)
            }
        }
    }

    override fun setWords(words: List<WordData>) {
        wordList = words
        listController.setData(words, true)
    }

    override fun setSummary(score: Int, perfectScore: Int, earnedPoints: Int) {
        // When all answers are correct, for example 10 of 10, the string takes the score and the
        // points; otherwise it also takes the perfect score, for example 7 of 10.
        val summary = if (score == perfectScore) {
            String.format(getString(R.string.word_end_screen_points_earned_all_correct, score, earnedPoints))
        } else {
            String.format(getString(R.string.word_end_screen_points_earned, score, perfectScore, earnedPoints))
        }

        // The summary is parsed as HTML, using the legacy mode flag on API 24 and up and the
        // one-argument call on older versions.
        binding.tvLeSummary.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(summary, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(summary)
        }

        binding.xpvLeExperiencePoints.points = earnedPoints
    }

    override fun setSummaryWithOutPoints(score: Int, perfectScore: Int) {
        val summary = if (score == perfectScore) {
            String.format(getString(R.string.word_end_screen_all_correct, score))
        } else {
            String.format(getString(R.string.word_end_screen, score, perfectScore))
        }
        binding.tvLeSummary.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(summary, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(summary)
        }
    }

    override fun showSummary(show: Boolean) {
        binding.llLeResult.isVisible = show
    }

    override fun showWordDifficulty(show: Boolean) {
        listController.showWordDifficulty = show
    }

    override fun showXPEarned(show: Boolean) {
        binding.xpvLeExperiencePoints.showPoints = show
    }

    override fun showRetryInstructionMenu() {
        activity.let {
            if (it is LearnEndActivity) {
                it.showMenu(this)
            }
        }
    }

    override fun onMenuSettings() {
        val instruction = getString(R.string.label_tap_any_incorrect_word)
        val snackBar = Snackbar.make(binding.llLeResult, instruction, Snackbar.LENGTH_LONG)
        val view = snackBar.view
        // The cast needs the snackbar view to have FrameLayout params. TOP gravity moves the bar
        // to the top, and the top margin is multiplied by six, so 8 becomes 48.
        val lp = view.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.TOP
        print("topMargin " + lp.topMargin)
        lp.setMargins(lp.leftMargin, lp.topMargin * 6, lp.rightMargin, lp.bottomMargin)
        view.layoutParams = lp
        snackBar.show()
    }

    override fun onSelectWord(position: Int, word: WordData) {
        // Taps on CORRECT words are ignored. Any other word returns its head id under
        // BUNDLE_KEY_ID with JUMP_TO_LINE_RESULT_CODE and closes the screen.
        if (word.learnedWordState != LearnedWordState.CORRECT) {
            val data = Intent()
            data.putExtra(Constants.BUNDLE_KEY_ID, word.wordHeadId)
            // Open tips and hints for the selected word
            activity?.setResult(Constants.JUMP_TO_LINE_RESULT_CODE, data)
            activity?.finish()
        }
    }

    override fun showScheduleButton(show: Boolean) {
        binding.btnLeSchedule.isVisible = show
    }

    override fun setProperScheduleButtonLabel(isPayingUser: Boolean) {
        // Paying users see the live lesson label, and everyone else sees the free-lesson label.
        binding.btnLeSchedule.text = if (isPayingUser) getString(R.string.label_go_live_lesson_with_tutor)
        else getString(R.string.label_golive_try_free_lesson)
    }

    private fun getParam(): LearnEndParam? {
        return arguments?.getParcelable(EXTRA_PARAM)
    }

}

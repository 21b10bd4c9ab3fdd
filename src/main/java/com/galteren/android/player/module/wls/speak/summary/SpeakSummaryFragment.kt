/*
 * Shows the screen at the end of a speaking exercise, with the spoken lines, grade feedback and
 * points, and buttons that close the host activity with a result code so the caller decides what
 * comes next. The fragment is a passive view: onViewCreated injects the presenter, wires the list
 * controller, passes in the parameter from the arguments, attaches itself and starts the
 * presenter. The presenter then fills the screen through the set/show callbacks. Every navigation
 * choice is a result code set on the activity followed by finish(), never a direct navigation.
 */
package com.galteren.android.player.module.wls.speak.summary

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView
import com.galteren.android.core.lib.utils.ECSpannableString
import com.galteren.android.core.lib.utils.grade.LetterGradeUtils
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.SpeakSummaryFragmentBinding
import com.galteren.android.player.module.domain.summary.SummaryCta
import com.galteren.android.root.injection.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import java.util.Random
import javax.inject.Inject

/**
 * Also acts as the list's selection listener and the toolbar menu listener, so taps on lines and
 * on the menu come back here.
 */
class SpeakSummaryFragment : BaseFragment(R.layout.speak_summary_fragment), SpeakSummaryContract.View, SpeakSummaryListController.SelectorListener, DialogActivitiesToolbar.OnMenuClickListener {
    private val listController = SpeakSummaryListController()
    private val binding: SpeakSummaryFragmentBinding by FragmentViewBindingDelegate(SpeakSummaryFragmentBinding::class.java, this)

    @Inject lateinit var presenter: SpeakSummaryContract.ActionListener

    /**
     * The presenter is destroyed only when the activity finishes, not on every pause or view
     * teardown.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    private fun getParam(): SpeakSummaryParam? {
        // Returns null when there are no arguments; newInstance always sets them, so null means
        // the fragment was built some other way.
        return if(arguments != null) arguments!!.getParcelable(EXTRA_PARAM) else null
    }

    override fun getScreenName(): String  = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the presenter calls below, which would otherwise hit an
        // uninitialized lateinit property.
        Injector.inject(this)
        setup()
        // With no parameter this returns early, so setView and start are skipped and the screen
        // keeps only what setup drew.
        presenter.setParam(getParam() ?: return)
        presenter.setView(this)
        presenter.start()
    }

    override fun setLines(lines: List<SpeakLineData>) {
        listController.setData(lines)
    }

    override fun setIsAddToSentenceEnabled(enabled: Boolean) {
        listController.isAddToSentenceEnabled = enabled
    }

    override fun underlineFeaturedWords(underline: Boolean) {
        listController.underlineFeaturedWords = underline
    }

    /**
     * Tapping the linked part of the instruction text closes the activity with OPEN_SENTENCES;
     * updateDrawState draws that part bold, underlined and in the teal colour.
     */
    private val selector = object : ClickableSpan() {
        override fun onClick(widget: View) {
            activity?.setResult(Constants.OPEN_SENTENCES)
            activity?.finish()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.typeface = Typeface.DEFAULT_BOLD
            ds.color = ContextCompat.getColor(requireContext(),R.color.tealish_green)
        }

    }

    private fun setup() {
        LetterGradeUtils.init(requireContext())
        listController.setSelectorListener(this)
        binding.ervSummaryList.setController(listController)
        // Sets an empty list so the controller has data before the presenter sends the real lines.
        listController.setData(listOf())
        binding.btnSchedule.setOnClickListener {
            activity?.setResult(Constants.SCHEDULE_LESSON_RESULT_CODE)
            activity?.finish()
        }
    }

    override fun setSpeakSummary(spokenLineCount: Int, totalLines: Int, earnedPoints: Int) {
        // When every line was spoken, the points text takes (spoken, points). Otherwise the longer
        // template takes (spoken, total, points). For example, 3 of 5 lines and 40 points uses the
        // template.
        var secondMessage = String.format(getString(R.string.speak_end_screen_points_earned), spokenLineCount, earnedPoints)
        if (spokenLineCount != totalLines){
            val message = getString(R.string.speak_summary_w_unspoken_lines_template, spokenLineCount, totalLines, earnedPoints)
            secondMessage = String.format(message)
        }
        // The strings hold HTML markup, so they are parsed before display.
        binding.tvSummary.text = HtmlCompat.fromHtml(secondMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.xpvSpeak.points = earnedPoints
        binding.llPointsSummary.visibility = View.VISIBLE
    }

    override fun setSpeakSummaryWithOutPoints(spokenLineCount: Int, totalLines: Int){
        var secondMessage = String.format(getString(R.string.speak_end_screen, spokenLineCount))
        if (spokenLineCount != totalLines){
            val message = getString(R.string.speak_end_screen_w_skip, spokenLineCount, totalLines)
            secondMessage = String.format(message)
        }

        binding.tvSummary.text = HtmlCompat.fromHtml(secondMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.llPointsSummary.visibility = View.VISIBLE
    }

    override fun showXPEarned(show: Boolean) {
        binding.xpvSpeak.showPoints = show
    }

    override fun showFeedback(grade: String) {
        // Grades not listed here, such as "C" or "D", get only the single bad1 message.
        val feedback = when(grade) {
            "A+" -> resources.getStringArray(R.array.encouragement_perfect)
            "A" -> resources.getStringArray(R.array.encouragement_very_good)
            "B+", "B" -> resources.getStringArray(R.array.encouragement_good)
            "C+" -> resources.getStringArray(R.array.encouragement_average)
            else -> arrayOf(getString(R.string.bad1))
        }
        // Each encouragement array must be non-empty, because nextInt(0) throws.
        val random = Random().nextInt(feedback.size)
        binding.tvFeedback.text = feedback[random]
        binding.tvOverallGrade.text = String.format(getString(R.string.label_overall_grade), grade)
    }

    /**
     * Used when nothing was spoken: the grade label is hidden and only the bad1 message shows.
     */
    override fun noSpokenLine() {
        binding.tvOverallGrade.visibility = View.GONE
        binding.tvFeedback.text = getString(R.string.bad1)
    }

    override fun setXPColor(color: ExperiencePointsView.Color) {
        binding.xpvSpeak.color = color
    }

    override fun setTitle(title: String) {
        val activity = activity
        // The title is set only when the host is SpeakSummaryActivity; otherwise the call does
        // nothing.
        if(activity is SpeakSummaryActivity)
            activity.setCustomBarTitle(title)
    }

    override fun onLineSelected(speakLine: SpeakLineData) {
        //select line
        val intent = Intent()
        // The caller gets the chosen line's id under BUNDLE_KEY_ID together with the jump-to-line
        // result.
        intent.putExtra(Constants.BUNDLE_KEY_ID, speakLine.lineData.lineId)
        activity?.setResult(Constants.JUMP_TO_LINE_RESULT_CODE, intent)
        activity?.finish()
    }

    override fun onLineAdded(speakLine: SpeakLineData) {
        presenter.onLineAdded(speakLine)
    }

    override fun setCta(cta: SummaryCta) {
        binding.btnCta.visibility = View.VISIBLE
        binding.btnCta.setOnClickListener {
            // The parameter is read at click time; without it the click does nothing and the
            // activity stays open.
            val param = getParam() ?: return@setOnClickListener
            // An isLastActivity of true alone counts as completed. Otherwise the course must be
            // the last to complete and the presenter must report completion. For example,
            // isLastActivity false, isLastToComplete true and not completed gives
            // NEXT_ACTIVITY_RESULT_CODE.
            val courseCompleted = if(param.isLastActivity) param.isLastActivity else param.isLastToComplete && presenter.isCompleted()
            // A courseId of 0 is treated as no course, so completion then returns
            // MORE_VIDEOS_RESULT_CODE instead of the course-specific code.
            val hasCourse = param.courseId != 0L
            if (courseCompleted) {
                if (hasCourse) {
                    activity?.setResult(Constants.MORE_VIDEOS_FROM_COURSE_RESULT_CODE)
                } else {
                    activity?.setResult(Constants.MORE_VIDEOS_RESULT_CODE)
                }
            } else {
                activity?.setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)

            }
            activity?.finish()
        }
    }

    override fun showScheduleButton(show: Boolean) {
        binding.btnSchedule.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun setProperScheduleButtonLabel(isPayingUser: Boolean) {
        val resId = if (isPayingUser) R.string.label_go_live_lesson_with_tutor else R.string.label_golive_try_free_lesson
        binding.btnSchedule.text = getString(resId)
    }

    override fun setAddSentencesInstructions(enableLink: Boolean) {
        val instruction = getString(R.string.add_sentences_instruction_2)
        if(enableLink) {
            val spannableString = ECSpannableString(instruction)
            // The instruction text marks its link with [sen]...[/sen], and the selector is tied to
            // that tag.
            spannableString.setLink("sen", selector)
            // Each span found across the whole text is set again at its own start and end with
            // flags 0.
            val spans = spannableString.getSpans(0, spannableString.length, Spannable::class.java)

            for(span in spans) {
                val start = spannableString.getSpanStart(span)
                val end = spannableString.getSpanEnd(span)
                spannableString.setSpan(span, start, end, 0)
            }
            binding.tvInstruction.text = spannableString
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            binding.tvInstruction.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // With the link turned off, the tag markers are stripped so the text reads plainly.
            binding.tvInstruction.text = instruction.replace("[sen]","").replace("[/sen]","")
        }

    }

    override fun showAddSentencesInstructions(show: Boolean) {
        binding.tvInstruction.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun showRetryInstructionMenu() {
       val activity = activity
        if(activity is SpeakSummaryActivity) {
            // Passing this as the listener routes the menu tap to onMenuSettings.
            activity.showMenu(this)

        }
    }

    override fun onMenuSettings() {
        // The snackbar is anchored to the points summary, moved to the top and given six times its
        // default top margin. For example, a top margin of 8px becomes 48px.
        val marginSnackbar = Snackbar.make(binding.llPointsSummary, getString(R.string.tap_line_to_try_again), Snackbar.LENGTH_LONG)
        val snackbarView = marginSnackbar.view
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        System.out.print("topMargin " + params.topMargin)
        params.setMargins(params.leftMargin, params.topMargin * 6,
                params.rightMargin, params.bottomMargin)
        snackbarView.layoutParams  = params
        marginSnackbar.show()

    }
    companion object {
        /**
         * The same key is written in newInstance and read in getParam, so the two must stay in
         * step.
         */
        private const val EXTRA_PARAM = "playerParam"
        val TAG = "SpeakSummaryFragment"


        /**
         * Creates this screen with the parameters it needs.
         * @param param Custom parameters for this screen, see [SpeakSummaryParam]
         */
        fun newInstance(param: SpeakSummaryParam): SpeakSummaryFragment {
            // The parameter travels in the arguments bundle, which the fragment reads in getParam.
            val bundle = Bundle()
            val speakSummaryFragment = SpeakSummaryFragment()
            bundle.putParcelable(EXTRA_PARAM, param)
            speakSummaryFragment.arguments = bundle
            return speakSummaryFragment
        }
    }

}

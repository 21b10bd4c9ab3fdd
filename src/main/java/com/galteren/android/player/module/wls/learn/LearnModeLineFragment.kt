/*
 * Shows one line of a learn-mode exercise. onViewCreated wires the sentence view to the line's
 * word adapter, colours and translation from the parcelled initial data, then replays the subtitle
 * and answer state. showSubtitle, showNativeSubtitle and setInputs store their values first and
 * touch views only while a view exists, so the pager may call them before or after the view is
 * made. Clicks on the tooltips and on the try-again and skip buttons are passed on to the
 * EventListener.
 */
package com.galteren.android.player.module.wls.learn

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.LearnModeLineFragmentBinding
import com.galteren.android.player.module.wls.WlsResponsiveLineFragment
import com.galteren.android.player.module.wls.learn.adapter.LearnModeWordAdapter
import com.galteren.android.player.module.wls.learn.tooltip.CorrectWordTooltip
import com.galteren.android.player.module.wls.learn.tooltip.IncorrectWordTooltip

/**
 * One page of the learn-mode line pager: the line with its blanks, the typed or chosen answers,
 * and the translation. Calls made before the view exists are kept and applied once it does.
 */
class LearnModeLineFragment : WlsResponsiveLineFragment(R.layout.learn_mode_line_fragment),
    CorrectWordTooltip.EventListener, IncorrectWordTooltip.EventListener {

    /**
     * onTryAgain and onSkip come from the two buttons shown after a wrong answer; the other three
     * come from the correct and incorrect tooltips.
     */
    interface EventListener {
        fun onClickCorrectTooltipCta()
        fun onClickCorrectTooltip()
        fun onClickIncorrectTooltipCta()
        fun onTryAgain()
        fun onSkip()
    }

    companion object {
        private const val EXTRA_DATA = "initialData"

        /**
         * Arguments survive the fragment being recreated, so the initial data is read back from
         * the bundle instead of being held in a field.
         */
        fun newInstance(data: LearnModeLineInitialData) = LearnModeLineFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_DATA, data)
            }
        }
    }

    private val binding by FragmentViewBindingDelegate(LearnModeLineFragmentBinding::class.java, this)
    /**
     * Null when the fragment has no arguments; onViewCreated then returns before setting up any
     * view.
     */
    private val initialData: LearnModeLineInitialData? by lazy { arguments?.getParcelable(EXTRA_DATA) }

    var listener: EventListener? = null
    var wordListener: LearnModeWordAdapter.EventListener? = null
    /**
     * Letter boxes for typing; without them (multiple choice) the blanks show as plain words.
     */
    var isFillable = true
    private var inputs: List<UserInputData>? = null
    /**
     * A value of -1 highlights no letter box; placements from the pager start at 0.
     */
    private var cursorPos = -1
    /**
     * Null until showSubtitle is called; onViewCreated then falls back to the value in the initial
     * data.
     */
    private var showSubtitle: Boolean? = null
    private var showNativeSubtitle: Boolean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = initialData ?: return
        binding.fstvLearnModeSentence.correctWordColor = ContextCompat.getColor(view.context, R.color.tealish_green)
        binding.fstvLearnModeSentence.incorrectWordColor = ContextCompat.getColor(view.context, R.color.lipstick_red)
        // isFillable and the word listener are set before setAdapter, so both are in place when
        // the adapter is attached.
        binding.fstvLearnModeSentence.isFillable = isFillable
        // The adapter parcels only its line, so its listener is set here each time the view is
        // made.
        data.adapter.listener = wordListener
        binding.fstvLearnModeSentence.setAdapter(data.adapter)
        binding.stvLearnModeTranslation.isRawSentence = true
        binding.stvLearnModeTranslation.sentence = data.translation
        binding.btnLearnModeTryAgain.setOnClickListener { listener?.onTryAgain() }
        binding.tvLearnModeSkipIncorrect.setOnClickListener { listener?.onSkip() }
        showSubtitle(showSubtitle ?: data.showSubtitle)
        showNativeSubtitle(showNativeSubtitle ?: data.showNativeSubtitle)
        showInputs()
    }

    fun showSubtitle(show: Boolean) {
        showSubtitle = show
        // Invisible rather than gone, so the sentence keeps its space and getTranscriptHeight
        // still returns its height.
        if (view != null) binding.fstvLearnModeSentence.isInvisible = !show
    }

    fun showNativeSubtitle(show: Boolean) {
        showNativeSubtitle = show
        // Gone when hidden, so the translation gives up its space.
        if (view != null) binding.stvLearnModeTranslation.isVisible = show
    }

    /**
     * cursorPos is the blank whose next letter box is highlighted, or -1 for none.
     */
    fun setInputs(inputs: List<UserInputData>, cursorPos: Int) {
        this.inputs = inputs
        this.cursorPos = cursorPos
        showInputs()
    }

    private fun showInputs() {
        if (view == null) return
        // Uses the inputs from setInputs if there are any, otherwise those in the initial data;
        // with neither, nothing is drawn.
        val sentence = binding.fstvLearnModeSentence
        (inputs ?: initialData?.userInputData ?: return).forEach { input ->
            val pos = input.placement
            // Each blank is cleared before its letters are written, so a shorter answer, such as
            // one after a deleted letter, leaves no old letter behind.
            sentence.resetMissingWord(pos)
            input.input.forEachIndexed { index, letter ->
                sentence.setLetterToMissingWordPosition(pos, index, letter.toString())
            }
            // Correct takes precedence over submitted; an answer that is neither gets no mark.
            if (input.correct) sentence.markAsCorrectWord(pos)
            else if (input.submitted) sentence.markAsIncorrectWord(pos)
            // The highlighted box is the next empty one: the answer "ca" at the cursor's blank
            // highlights box 2.
            if (pos == cursorPos) sentence.highlightMissingLetterBox(pos, input.input.length, true)
        }
    }

    /**
     * A wrong answer also offers trying the line again or skipping the word.
     */
    fun showResultTooltip(correct: Boolean, wordPos: Int) {
        if (view == null) return
        val sentence = binding.fstvLearnModeSentence
        sentence.hideTooltip()
        if (correct) {
            // The fragment listens to the tooltip and passes its clicks on to EventListener.
            val tooltip = CorrectWordTooltip(requireContext()).apply { setListener(this@LearnModeLineFragment) }
            sentence.showToolTip(tooltip, wordPos, R.color.tealish_green)
        } else {
            val tooltip = IncorrectWordTooltip(requireContext()).apply { setListener(this@LearnModeLineFragment) }
            sentence.showToolTip(tooltip, wordPos, R.color.lipstick_red)
        }
        binding.btnLearnModeTryAgain.isVisible = !correct
        binding.tvLearnModeSkipIncorrect.isVisible = !correct
    }

    /**
     * Only blanks shown as plain words carry this hint; letter boxes are typed instead.
     */
    fun showSelectCorrectDefinitionTooltip(show: Boolean, wordPos: Int) {
        if (view == null) return
        // With letter boxes, a call with show set to true does nothing.
        if (show && !isFillable) binding.fstvLearnModeSentence.showToolTip(null, wordPos, R.color.light_red)
        else if (!show) binding.fstvLearnModeSentence.hideTooltip()
    }

    fun hideResultTooltip() {
        if (view == null) return
        binding.fstvLearnModeSentence.hideTooltip()
        // This also hides the try-again and skip buttons that showResultTooltip may have shown.
        binding.btnLearnModeTryAgain.isVisible = false
        binding.tvLearnModeSkipIncorrect.isVisible = false
    }

    /**
     * Returns 0 while no view exists.
     */
    fun getTranscriptHeight() = if (view == null) 0 else binding.fstvLearnModeSentence.height

    override fun onClickTooltip() {
        listener?.onClickCorrectTooltip()
    }

    override fun onCorrectCta() {
        listener?.onClickCorrectTooltipCta()
    }

    override fun onIncorrectCta() {
        listener?.onClickIncorrectTooltipCta()
    }

    override fun getScreenName() = ""

    override fun onActivityFinishing() {
    }
}

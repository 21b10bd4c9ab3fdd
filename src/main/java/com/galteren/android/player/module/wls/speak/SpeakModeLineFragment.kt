/*
 * Shows one spoken line as a page: the transcript through its word adapter, a grade badge once a
 * score exists, and the translation. The line is kept in the fragment arguments, so setLine
 * updates them even without a view, and onViewCreated replays the stored line whenever the view is
 * created. The listener must be set before setLine for word taps to reach it.
 */
package com.galteren.android.player.module.wls.speak

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.SpeakModeLineFragmentBinding
import com.galteren.android.player.module.wls.WlsResponsiveLineFragment
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter

/**
 * One page of the speak-mode line pager: the line with its spoken word states, its grade once
 * spoken, and the translation.
 */
class SpeakModeLineFragment : WlsResponsiveLineFragment(R.layout.speak_mode_line_fragment) {

    companion object {
        private const val EXTRA_LINE = "line"

        fun newInstance(line: SpeakModeLineData) = SpeakModeLineFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_LINE, line)
            }
        }
    }

    private val binding by FragmentViewBindingDelegate(SpeakModeLineFragmentBinding::class.java, this)

    var listener: SpokenLineWordAdapter.EventListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<SpeakModeLineData>(EXTRA_LINE)?.let { setLine(it) }
    }

    fun setLine(line: SpeakModeLineData) {
        // Because the line is stored first, a line pushed while the view is gone still shows when
        // the view returns.
        arguments?.putParcelable(EXTRA_LINE, line)
        if (view == null) return
        // The listener is attached on every call, because an adapter read back from the arguments
        // does not carry one.
        line.spokenLineWordAdapter.listener = listener
        binding.sltvTranscript.showUnderlinedWords = line.showUnderlineWords
        binding.sltvTranscript.underLineFeatureWords = line.underlineFeaturedWords
        binding.sltvTranscript.setAdapter(line.spokenLineWordAdapter)
        // Hidden lines show once they have been spoken.
        binding.sltvTranscript.isInvisible = !line.showLines && line.score == null
        binding.gvScore.isVisible = line.score != null
        // The percentage is truncated to an Int, so 79.6 becomes 79 and the badge takes the middle
        // colour.
        line.score?.let { binding.gvScore.setScore(it.toInt()) }
        binding.tvTranslation.text = line.translation
        binding.tvTranslation.isVisible = line.showNativeSubtitle
    }

    override fun getScreenName() = ""

    override fun onActivityFinishing() {
    }
}

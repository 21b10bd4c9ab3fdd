/*
 * Shows one watch-mode line as a page: a word-by-word transcript and its translation. The subtitle
 * switches and the tooltip message are stored in fields, so calls made before the view exists are
 * applied in onViewCreated and reach the views only while one exists. The line itself comes from
 * the arguments set by newInstance.
 */
package com.galteren.android.player.module.wls.watch

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.WatchModeLineFragmentBinding
import com.galteren.android.player.module.wls.LineView
import com.galteren.android.player.module.wls.WlsResponsiveLineFragment
import com.galteren.android.player.module.wls.watch.adapter.WatchModeWordAdapter

/**
 * One page of the watch-mode line pager: the line's transcript and its translation.
 */
class WatchModeLineFragment : WlsResponsiveLineFragment(R.layout.watch_mode_line_fragment), LineView<LineData> {

    companion object {
        private const val EXTRA_LINE = "line"

        fun newInstance(line: LineData) = WatchModeLineFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_LINE, line)
            }
        }
    }

    private val binding by FragmentViewBindingDelegate(WatchModeLineFragmentBinding::class.java, this)

    var listener: WatchModeWordAdapter.EventListener? = null
    private var showSubtitle = true
    private var showNativeSubtitle = true
    private var tooltipMessage: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a stored line nothing is shown, and the stored switches and tooltip are not
        // applied either.
        val line = arguments?.getParcelable<LineData>(EXTRA_LINE) ?: return
        setText(line)
        setTranslation(line.translation)
        showSubtitle(showSubtitle)
        showNativeSubtitle(showNativeSubtitle)
        // The tooltip is posted to the view's queue instead of being shown inside onViewCreated.
        tooltipMessage?.let { message -> view.post { setShowToolTip(true, message) } }
    }

    override fun setText(text: LineData) {
        // Each call builds a new word adapter carrying the current listener, so the listener must
        // be set before the text.
        binding.stvWatchModeSentence.setAdapter(WatchModeWordAdapter(text, listener))
    }

    override fun setTranslation(translation: String) {
        binding.stvWatchModeTranslation.isRawSentence = true
        binding.stvWatchModeTranslation.sentence = translation
    }

    override fun showSubtitle(show: Boolean) {
        showSubtitle = show
        // The transcript becomes invisible and keeps its space, while the translation below is
        // removed from the layout.
        if (view != null) binding.stvWatchModeSentence.isInvisible = !show
    }

    override fun showNativeSubtitle(show: Boolean) {
        showNativeSubtitle = show
        if (view != null) binding.stvWatchModeTranslation.isVisible = show
    }

    override fun setShowToolTip(show: Boolean, message: String) {
        // Hiding clears the message, so a later view creation shows no tooltip.
        tooltipMessage = if (show) message else null
        if (view == null) return
        if (show) binding.stvWatchModeSentence.showTooltip(message) else binding.stvWatchModeSentence.hideTooltip()
    }

    override fun getScreenName() = ""

    override fun onActivityFinishing() {
    }
}

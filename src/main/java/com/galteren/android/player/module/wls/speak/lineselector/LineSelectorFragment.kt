/*
 * Hosts the line-selector screen: a ViewPager of line lists, a segment control kept in step with
 * it, and a start-speak button. It passes the PlayerParam from its arguments to the injected
 * presenter and starts it. The presenter then drives the screen through the View methods, and
 * line, select-all and start clicks go back to it. Starting speak mode builds a SPEAK-mode
 * WlsParam from the same PlayerParam and navigates with goTo.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.LineSelectorFragmentBinding
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.WlsParam
import com.galteren.android.player.module.wls.type.WlsMode
import javax.inject.Inject

class LineSelectorFragment : BaseWlsFragment(R.layout.line_selector_fragment),
    LineSelectorContract.View,
    LineSelectorListFragment.EventListener,
    ViewPager.OnPageChangeListener {

    companion object {

        private const val TAG = "LineSelectorFragment"

        private const val EXTRA_PARAM = "playerParam"

        /**
         * The param goes into the arguments bundle rather than a field, so the framework restores
         * it when the fragment is recreated.
         */
        fun newInstance(param: PlayerParam): LineSelectorFragment {
            return LineSelectorFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PARAM, param)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: LineSelectorContract.ActionListener

    private val binding: LineSelectorFragmentBinding by FragmentViewBindingDelegate(
        LineSelectorFragmentBinding::class.java,
        this
    )

    private lateinit var adapter: LineSelectorListAdapter

    private var loadingDialog: LoadingDialog? = null

    /**
     * Reads the bundle on every access; it is null when there are no arguments or no stored value.
     */
    private val param: PlayerParam? get() = arguments?.getParcelable(EXTRA_PARAM)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.inject(this)
        // With no param this returns at once. The presenter then never gets the view and is not
        // started, and initialSetup is skipped, so the button and segment listeners are never
        // attached.
        presenter.setParam(param ?: return)
        presenter.setView(this)
        presenter.start()
        initialSetup()
    }

    override fun getScreenName() = "Dynamic speak start screen"

    /**
     * The presenter is destroyed only when the activity finishes, not each time this view goes
     * away.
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

    override fun setTitle(title: String) {
        // The title is shown only when the host is a WlsActivity; in any other host the call does
        // nothing.
        if (activity is WlsActivity) {
            (activity as WlsActivity).setCustomBarTitle(title)
        }
    }

    override fun startSpeakMode() {
        // Copies the dialog, unit, course and completion fields and forces mode to SPEAK. It
        // returns without navigating when no param is present.
        val wlsParam = param?.let {
            WlsParam(
                dialogId = it.dialogId,
                unitId = it.unitId,
                courseId = it.courseId,
                mode = WlsMode.SPEAK,
                isLastActivity = it.isLastActivity,
                isLastToComplete = it.isLastToComplete,
                forceDynamicMode = it.forceDynamicMode,
            )
        } ?: return

        goTo(wlsParam.mode, wlsParam, false, true)
    }

    override fun setCtaState(state: LineSelectorContract.State, selectedLineCount: Int) {
        // The button is enabled for both WITH_SELECTED and ALL_SPOKEN.
        binding.btnLsStartSpeak.isEnabled = state != LineSelectorContract.State.NO_SELECTED
        binding.btnLsStartSpeak.text = when (state) {
            LineSelectorContract.State.NO_SELECTED -> getString(R.string.start_speak)
            // The selected count is put into the speak_lines string with String.format.
            LineSelectorContract.State.WITH_SELECTED -> getString(R.string.speak_lines).format(
                selectedLineCount
            )
            LineSelectorContract.State.ALL_SPOKEN -> getString(R.string.speak_again)
        }
    }

    override fun setLines(
        allLines: List<SpeakLineData>,
        selectedLines: List<SpeakLineData>,
        underlineFeatureWords: Boolean,
        showFooter: Boolean
    ) {
        // Only the lines and the footer flag are passed here, so the underline setting stays as it
        // was given to setAdapterInitialSetup. The adapter must already exist, or the lateinit
        // access throws.
        adapter.setLines(allLines, selectedLines, showFooter)
    }

    override fun setAdapterInitialSetup(
        allLines: List<SpeakLineData>,
        selectedLines: List<SpeakLineData>,
        underlineFeatureWords: Boolean,
        showFooter: Boolean
    ) {
        // Built with the child fragment manager. Calling this again replaces the pager's adapter
        // and drops the old one.
        adapter = LineSelectorListAdapter(
            childFragmentManager,
            allLines, selectedLines,
            underlineFeatureWords,
            showFooter
        )
        binding.vpLsListContainer.adapter = adapter
        // Keeps one page on each side of the current page alive while it is off screen.
        binding.vpLsListContainer.offscreenPageLimit = 1
    }

    override fun setSegmentValues(allLineCount: Int, selectedLineCount: Int) {

        // Example: 12 lines with 3 selected gives "<all label>: 12" and "<selected label>: 3".
        // Segment 0 is all lines and segment 1 is selected lines, matching pager positions 0 and
        // 1.
        val list = listOf(
            "${getString(R.string.label_all_lines)}: $allLineCount",
            "${getString(R.string.label_selected_lines)}: $selectedLineCount"
        )

        binding.svLsSelect.segmentNames = list
    }

    override fun onSelectLine(pageId: Int, speakLine: SpeakLineData, isChecked: Boolean) {
        Log.d(TAG, "$pageId $isChecked")
        presenter.onSelectLine(pageId, speakLine, isChecked)
    }

    /**
     * The footer always sends the pager back to position 0, the all-lines page.
     */
    override fun onFooterClicked() {
        binding.vpLsListContainer.currentItem = 0
    }

    override fun onAllLinesSelected(isChecked: Boolean) {
        presenter.onAllLineSelected(isChecked)
    }

    private fun initialSetup() {
        // The counts start at zero until the presenter supplies real values.
        setSegmentValues(0, 0)
        binding.btnLsStartSpeak.setOnClickListener {
            presenter.onStartSpeakClick()
        }
        // Together with onPageSelected, this keeps the segment and the pager in step in both
        // directions: tapping a segment moves the pager, and swiping moves the segment.
        binding.svLsSelect.setOnSegmentSelected { position ->
            binding.vpLsListContainer.currentItem = position
        }
        binding.vpLsListContainer.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        binding.svLsSelect.currentSelected = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun showLoading() {
        // The dialog is created once and then reused, and show is called in both branches.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
            loadingDialog?.show()
        } else {
            loadingDialog?.show()
        }
    }

    override fun hideLoading() {
        // Does nothing if showLoading was never called.
        loadingDialog?.dismiss()
    }

    override fun setSelectedTab(position: Int) {
        binding.vpLsListContainer.currentItem = position
    }

    override fun markAsSelectedAllLines(selectedAllLines: Boolean) {
        // Also needs the adapter from setAdapterInitialSetup.
        adapter.setSelectAllLines(selectedAllLines)
    }
}

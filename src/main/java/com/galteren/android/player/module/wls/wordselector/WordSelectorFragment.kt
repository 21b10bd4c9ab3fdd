/*
 * Lets the user pick words to learn from two ViewPager pages, all words and selected words, kept
 * in step with a segmented control and a start button whose text and enabled state follow the
 * selection count. On view creation it injects the presenter, reads its parcelable parameter from
 * the arguments and, only if one is present, gives itself and the parameter to the presenter and
 * starts it. The presenter pushes the first data through setData, which builds the page adapter.
 * Later selection events from the pages go to the presenter first, then the fragment re-reads all
 * words, selected words and transcripts from it to refresh the adapter, counts and button.
 */
package com.galteren.android.player.module.wls.wordselector

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WordSelectorFragmentBinding
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.WlsParam
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.player.module.wls.wordselector.adapter.WordSelectorListAdapter
import javax.inject.Inject

class WordSelectorFragment : BaseWlsFragment(R.layout.word_selector_fragment),
    WordSelectorContract.View, ViewPager.OnPageChangeListener, WordSelectorContract.EventListener {

    private val binding by FragmentViewBindingDelegate(WordSelectorFragmentBinding::class.java, this)
    /**
     * Assigned only in setData, so setData must have run before any selection event reaches
     * onSelectWord, which reads this field.
     */
    private lateinit var adapter: WordSelectorListAdapter
    private var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var presenter: WordSelectorContract.ActionListener

    private var wordSelectorParam: WordSelectorParam? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any presenter call below, since the presenter is a lateinit field
        // filled by injection.
        Injector.inject(this)
        setup()

        // Reads the arguments on each access; when no parameter was stored, the presenter is never
        // started and the screen keeps the zero-count labels from setup.
        val param = param
        if (param != null) {
            wordSelectorParam = param
            presenter.setView(this)
            presenter.setParam(param)
            presenter.start()
        }
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun getWlsFragmentTag(): String {
        return TAG
    }

    private fun setup() {
        // Placeholder counts shown until setData supplies real sizes.
        val allWordsLabel = getString(R.string.label_all_words) + ": 0"
        val selectedWordsLabel = getString(R.string.label_selected_words) + ": 0"
        binding.svWsSelect.segmentNames = listOf(allWordsLabel, selectedWordsLabel)
        binding.vpWsListContainer.addOnPageChangeListener(this)

        // Segment taps move the pager and onPageSelected moves the segment back, so both stay in
        // step whether the user taps or swipes.
        binding.svWsSelect.setOnSegmentSelected { binding.vpWsListContainer.currentItem = it }
        binding.btnWsStartLearning.setOnClickListener { presenter.startLearning() }
    }

    private val param: WordSelectorParam?
        get() {
            val args = arguments
            return args?.getParcelable(EXTRA_PARAM)
        }

    override fun setTitle(title: String) {
        val activity = activity
        if (activity is WlsActivity) {
            activity.setCustomBarTitle(title)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Do nothing, not necessary for this screen
    }

    override fun onPageSelected(position: Int) {
        binding.svWsSelect.currentSelected = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Do nothing, not necessary for this screen
    }

    override fun enableCta(enable: Boolean) {
        binding.btnWsStartLearning.isEnabled = enable
    }

    override fun setData(
        words: List<WordData>,
        selectedWords: List<WordData>, transcripts: List<LineData>,
        showWordDifficulty: Boolean,
        userLevel: Int
    ) {
        val allWordsSegmentName = getString(R.string.label_all_words) + ": " + words.size
        val selectedWordsSegmentName =
            getString(R.string.label_selected_words) + ": " + selectedWords.size
        // With 3 selected words the button is enabled and shows the learn_words format filled with
        // 3; with none it is disabled and shows label_select_words_to_start.
        val ctaEnabled = selectedWords.isNotEmpty()
        val ctaText = if (selectedWords.isEmpty()) {
            getString(R.string.label_select_words_to_start)
        } else {
            String.format(requireContext().getString(R.string.learn_words), selectedWords.size)
        }

        // A new adapter is built on every setData call, replacing any pages from an earlier call.
        adapter = WordSelectorListAdapter(
            childFragmentManager,
            presenter.getLearnActivityId(),
            words,
            selectedWords,
            transcripts,
            presenter.lockFeaturedWords(),
            showWordDifficulty,
            userLevel
        )
        binding.vpWsListContainer.adapter = adapter
        binding.svWsSelect.segmentNames = listOf(
            allWordsSegmentName,
            selectedWordsSegmentName
        )
        binding.btnWsStartLearning.text = ctaText
        binding.btnWsStartLearning.isEnabled = ctaEnabled
    }

    override fun setSelectedTab(position: Int) {
        binding.vpWsListContainer.currentItem = position
    }

    /**
     * On the all-words page a check adds and an uncheck removes; on any other page only an uncheck
     * is acted on, and a check there changes nothing.
     */
    override fun onSelectWord(pageId: Int, wordData: WordData, isChecked: Boolean) {
        if (pageId == ID_ALL_WORDS) {
            if (isChecked) {
                presenter.addAsSelectedWord(wordData)
            } else {
                presenter.removeAsSelectedWord(wordData)
            }
        } else {
            if (!isChecked) {
                presenter.removeAsSelectedWord(wordData)
            }
        }

        // Update data
        val allWordsList = presenter.getAllWords()
        val selectedWordsList = presenter.getSelectedWords()
        val transcriptList = presenter.getTranscripts()

        // Counts and button state are derived the same way as in setData, but from the presenter's
        // current lists.
        val allWordsSegmentName = getString(R.string.label_all_words) + ": " + allWordsList.size
        val selectedWordsSegmentName =
            getString(R.string.label_selected_words) + ": " + selectedWordsList.size
        val ctaEnabled = selectedWordsList.isNotEmpty()
        val ctaText = if (selectedWordsList.isEmpty()) {
            getString(R.string.label_select_words_to_start)
        } else {
            String.format(requireContext().getString(R.string.learn_words), selectedWordsList.size)
        }

        // Updates the existing adapter in place instead of building a new one as setData does.
        adapter.setData(allWordsList, selectedWordsList, transcriptList)

        binding.svWsSelect.segmentNames = listOf(
            allWordsSegmentName,
            selectedWordsSegmentName
        )
        binding.btnWsStartLearning.text = ctaText
        binding.btnWsStartLearning.isEnabled = ctaEnabled
    }

    override fun onSelectedWordFromLine(
        pageId: Int,
        lineId: Long,
        wordData: WordData,
        isChecked: Boolean
    ) {
        // The line-scoped selection is recorded first, then the shared word logic runs so counts
        // and the button refresh too.
        if (isChecked) {
            presenter.addWordAsSelectedInTranscript(lineId, wordData)
        } else {
            presenter.removeWordAsSelectedInTranscript(lineId, wordData)
        }
        onSelectWord(pageId, wordData, isChecked)
    }

    override fun onClickCta() {
        // Returns the pager to the first page.
        binding.vpWsListContainer.currentItem = 0
    }

    override fun goToLearnMode() {
        // Does nothing when the presenter holds no parameter; otherwise copies its fields into a
        // learn-mode parameter.
        presenter.getParam()?.apply {
            val wlsParam = WlsParam(
                dialogId = dialogId,
                mode = WlsMode.LEARN,
                unitId = unitId,
                courseId = courseId,
                isLastActivity = isLastActivity,
                isLastToComplete = isLastToComplete,
                forceDynamicMode = forceDynamicMode
            )
            goTo(wlsParam.mode, wlsParam, false, true)
        }
    }

    override fun showLoading() {
        // A single dialog is created on first use and reused on later calls.
        if (loadingDialog != null) {
            loadingDialog!!.show()
        } else {
            loadingDialog = LoadingDialog(requireActivity())
            loadingDialog!!.show()
        }
    }

    override fun hideLoading() {
        // No effect if loading was never shown.
        loadingDialog?.dismiss()
    }

    override fun getScreenName(): String {
        return "Dynamic learn start screen"
    }

    companion object {
        private const val EXTRA_PARAM = "wordSelectorParam"
        /**
         * Page id compared in onSelectWord to tell the all-words page from the others.
         */
        private const val ID_ALL_WORDS = 0

        private const val TAG = "WordSelectorFragment"

        fun newInstance(param: WordSelectorParam): WordSelectorFragment {
            val args = Bundle()
            val fragment = WordSelectorFragment()
            // Stored under the same key the param getter reads back.
            args.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = args
            return fragment
        }
    }
}

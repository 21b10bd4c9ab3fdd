/*
 * Shows the vocabulary quiz settings screen inside VocabBuilderFragment. It reads QuizSettings
 * from its arguments and passes them to an injected presenter. A starting-word picker and a
 * study-mode list write their changes into the presenter. After each change, the whole settings
 * object goes to a callback supplied at creation. The close and continue buttons both hide this
 * screen and show the parent's start screen.
 */
package com.galteren.android.quiz.module.vocab.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.VocabBuilderSettingFragmentBinding
import com.galteren.android.quiz.module.vocab.SelectionAdapter
import com.galteren.android.quiz.module.vocab.VocabBuilderFragment
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class VocabBuilderSettingFragment :
    BaseFragment(R.layout.vocab_builder_setting_fragment), VocabBuilderSettingContract.View {

    private val binding by FragmentViewBindingDelegate(VocabBuilderSettingFragmentBinding::class.java, this)

    private lateinit var selectionAdapter: SelectionAdapter

    /**
     * Set only by newInstance, so it must be assigned before any picker or list change reaches the
     * callback.
     */
    private lateinit var listener: (QuizSettings) -> Unit

    @Inject
    lateinit var presenter: VocabBuilderSettingContract.ActionListener

    override fun getScreenName(): String {
       return "VocabBuilderSetting"
    }

    companion object {
        private const val EXTRA_QUIZ_SETTINGS = "settings"

        /**
         * Stores settings in the arguments Bundle and keeps the callback on the instance.
         */
        fun newInstance(settings: QuizSettings, listener: (QuizSettings) -> Unit): VocabBuilderSettingFragment {
            return VocabBuilderSettingFragment().also {
                it.listener = listener
                it.arguments = Bundle().apply {
                    putParcelable(EXTRA_QUIZ_SETTINGS, settings)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection fills presenter, so it must run before setView, initialize and start use it.
        Injector.inject(this)

        presenter.setView(this)

        initialize()
        presenter.start()
    }

    private fun initialize() = with(binding) {
        // The settings are handed to the presenter before maxRank and rank are read below, and
        // before start runs.
        presenter.settings = getSettings()

        snsStartingWord.enableRange = true
        snsStartingWord.minValue = 1
        // The upper bound sits one below maxRank; for example, a maxRank of 5000 gives a range of
        // 1 to 4999.
        snsStartingWord.maxValue = presenter.maxRank - 1
        snsStartingWord.setCurrentNumber(presenter.rank)
        snsStartingWord.setOnChangeListener {
            presenter.rank = it
            // Reports the full settings object, not just the new rank.
            listener.invoke(presenter.settings)
        }

        val context = context!!

        selectionAdapter = SelectionAdapter(
            context,
            presenter.getStuydModeSelections(),
            { position ->
                val id = presenter.getStuydModeSelections()[position].id
                // The tapped position becomes a selection id, and the id picks the matching
                // StudyModeData; if no entry has that id, the !! throws.
                presenter.currentStudyMode = presenter.studyModes.find { it?.id == id }!!
                listener.invoke(presenter.settings)
            }
        )
        // indexOfFirst returns -1 when the current mode's id matches no row.
        selectionAdapter.selectedPos = currentSelectedStudyModePosition

        rvStudyMode.layoutManager = LinearLayoutManager(context)
        rvStudyMode.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        rvStudyMode.adapter = selectionAdapter

        ibVocabSettingsClose.setOnClickListener { gotoStartScreen() }
        btnVocabSettingsContinue.setOnClickListener { gotoStartScreen() }
    }

    private fun getSettings() =
        arguments?.get(EXTRA_QUIZ_SETTINGS) as QuizSettings

    private val currentSelectedStudyModePosition: Int
        get() {
            val currentStudyMode = presenter.currentStudyMode
            return presenter.getStuydModeSelections()
                .indexOfFirst { it.id == currentStudyMode.id }
        }

    override fun setStartingRankVisibility(visible: Boolean) {
        binding.snsStartingWord.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing unless the parent fragment is a VocabBuilderFragment; otherwise hides settings
     * before showing the start screen.
     */
    private fun gotoStartScreen() {
        (parentFragment as? VocabBuilderFragment)?.also {
            it.hideSettingsFragment()
            it.showStartFragment()
        }
    }

    /**
     * close, onActivityFinishing and showSettings take no action in this fragment.
     */
    override fun close() {}

    override fun onActivityFinishing() {}

    override fun showSettings() {}

}

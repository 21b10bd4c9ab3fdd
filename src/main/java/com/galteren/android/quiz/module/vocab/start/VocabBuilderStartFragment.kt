/*
 * Acts as the passive view of a vocab quiz start screen. It reads two parcelable configs from its
 * arguments, injects the presenter and hands it the view and configs. It then forwards clicks on
 * the word list card, quiz type card, item-count stepper, start buttons and settings button to
 * that presenter. The presenter drives the screen back through the contract methods: it fills the
 * cards, toggles a fresh-start or resume layout, opens the quiz activity or shows error dialogs.
 * Injection and the presenter setters must run before initialize, because the listeners and the
 * stepper maximum read the presenter at once.
 */
package com.galteren.android.quiz.module.vocab.start

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.core.lib.presentation.data.QuizTypeData
import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.presentation.view.dialog.SimpleSelectorDialog
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.VocabBuilderStartFragmentBinding
import com.galteren.android.quiz.module.vocab.SelectionItem
import com.galteren.android.quiz.module.vocab.VocabBuilderFragment
import com.galteren.android.quiz.module.vocab.quiz.VocabQuizActivity
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.QuizViewConfig
import com.galteren.android.quiz.module.vocab.start.config.RecommendedThumbEndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.VocabBuilderQuizViewConfig
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class VocabBuilderStartFragment: BaseFragment(R.layout.vocab_builder_start_fragment), VocabBuilderStartContract.View {

    companion object {
        private val TAG: String = VocabBuilderStartFragment::class.java.simpleName

        /**
         * Bundle keys shared by newInstance, which writes both configs, and onViewCreated, which
         * reads them back.
         */
        private const val EXTRA_END_POINT_CONFIG = "endpointConfig"
        private const val EXTRA_QUIZ_VIEW_CONFIG = "quizViewConfig"

        /**
         * Creating the fragment through this factory is required: onViewCreated force-unwraps both
         * parcelables, so a missing key throws. Without arguments, the lateinit configs stay unset
         * and the presenter setters fail.
         */
        fun newInstance(
            endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig(),
            quizViewConfig: QuizViewConfig = VocabBuilderQuizViewConfig(
            )
        ): VocabBuilderStartFragment {
            return VocabBuilderStartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_QUIZ_VIEW_CONFIG, quizViewConfig)
                    putParcelable(EXTRA_END_POINT_CONFIG, endPointConfig)
                }
            }
        }
    }

    /**
     * Set by Injector.inject in onViewCreated, not at attach time, so callbacks that can arrive
     * earlier must check isInitialized first.
     */
    @Inject lateinit var presenter: VocabBuilderStartContract.ActionListener

    private val binding by FragmentViewBindingDelegate(VocabBuilderStartFragmentBinding::class.java, this)

    private lateinit var endPointConfig: EndPointConfig
    private lateinit var quizViewConfig: QuizViewConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come first, since every presenter call below and in initialize needs
        // the injected instance.
        Injector.inject(this)

        arguments?.let {
            quizViewConfig = it.getParcelable(EXTRA_QUIZ_VIEW_CONFIG)!!
            endPointConfig = it.getParcelable(EXTRA_END_POINT_CONFIG)!!
        }

        // The presenter receives its view and both configs before initialize reads
        // calcMaxValueStudyItems and before onStart calls start.
        presenter.setView(this)
        presenter.setEndPointConfig(endPointConfig)
        presenter.setQuizViewConfig(quizViewConfig)

        initialize()
    }

    override fun onStart() {
        super.onStart()
        // A quiz start leaves the start button disabled; back from the quiz it is enabled again.
        enableStartQuizBtn(true)
        // Runs on every onStart, so the screen is reloaded each time it becomes visible again,
        // including after returning from the quiz activity.
        presenter.start()
    }

    override fun onDestroyView() {
        // The presenter is released before the view is torn down, while the binding is still
        // reachable.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A visibility hint can arrive before onViewCreated has injected the presenter or created
        // the view; both cases return without touching the binding.
        if (view == null || !::presenter.isInitialized) return

        binding.snsNoOfStudyItems.maxValue = presenter.calcMaxValueStudyItems
    }

    private fun  initialize() {
        binding.run {
            focWordList.setOnClickListener {
                val selectionItems = presenter.generateSelectionItemsFromWordList()
                // The presenter computes the preselected index from the same list it generated, so
                // both stay in step.
                val initialPos = presenter.getSelectedWordListPosition(selectionItems)

                val title = getString(R.string.label_select_word_list)

                showSelectionFragment(title, selectionItems, initialPos) {
                    // The choice reaches the presenter 500 ms after the tap, after the dialog
                    // listener has already dismissed the dialog. The quiz type card below uses a
                    // 200 ms delay.
                    Handler().postDelayed({
                        presenter.onSelectWordList(it)
                    }, 500)
                }
            }

            socQuizType.setOnClickListener {
                val selectionItems = presenter.generateSelectionItemsFromQuizType()
                val initialPos = presenter.getSelectedQuizTypePosition(selectionItems)

                val title = getString(R.string.label_select_quiz_type)

                showSelectionFragment(title, selectionItems, initialPos) {
                    Handler().postDelayed({
                        presenter.onSelectQuizType(it)
                    }, 200)
                }
            }

            // The stepper range runs from 1 to the presenter's computed maximum, so the study item
            // count can never be set below one.
            snsNoOfStudyItems.minValue = 1
            snsNoOfStudyItems.maxValue = presenter.calcMaxValueStudyItems
            // Each change is stored in the presenter first, then written back to the stepper's
            // displayed number.
            snsNoOfStudyItems.setOnChangeListener {
                presenter.setStudyItemCount(it)
                setCurrentStudyItemCount(it)
            }

            // This only flags a new practice and switches to the fresh-start layout; the quiz
            // itself is launched only by btnStartQuiz.
            btnStartNewQuiz.setOnClickListener {
                presenter.setToStartNewPractice(true)
                setStartNewQuizState()
            }

            btnStartQuiz.setOnClickListener { presenter.startQuiz() }

            ibVocabSettings.setOnClickListener {
                // Every settings value the stream emits opens the settings screen. Confirming it
                // pushes only rank and study mode back to the presenter.
                presenter.generateSettings().subscribe { settings ->
                    showSettingsFragment(settings) {
                        presenter.setRank(it.rank)
                        presenter.setCurrentStudyMode(it.studyMode)
                    }
                }
            }
        }
    }

    override fun getScreenName() = "VocabBuilderStart"


    override fun showAllViews(show: Boolean) {
        binding.llStartLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showLoading(show: Boolean) {
        binding.flLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setCurrentWordList(wordList: WordListData?) {
        binding.focWordList.apply {
            txtTitle.text = wordList?.name
            // The size label shows the list's maxWorkRank as text.
            txtListSize.text = wordList?.maxWorkRank.toString()
        }
    }

    /**
     * More than one type shows the mixed-mode label and description, exactly one shows that type's
     * own name and description, and an empty list leaves the card text unchanged.
     */
    override fun setCurrentQuizType(quizTypes: List<QuizTypeData>) {
        binding.socQuizType.apply {
            when {
                quizTypes.size > 1 -> {
                    txtTitle.text = getString(R.string.label_mixed)
                    txtDesc.text = getString(R.string.label_mixed_mode_description)
                }
                quizTypes.size == 1 -> {
                    txtTitle.text = quizTypes[0]?.name
                    txtDesc.text = quizTypes[0]?.description
                }
            }
        }
    }

    override fun setCurrentStudyMode(style: StudyModeData) {

    }

    override fun setCurrentStudyItemCount(itemCount: Int) {
        binding.snsNoOfStudyItems.setCurrentNumber(itemCount)
    }

    override fun setMaxValue(maxValue: Int) {
        binding.snsNoOfStudyItems.maxValue = maxValue
    }

    /**
     * Pulls the current word list, quiz types and item count from the presenter instead of taking
     * them as parameters, then refreshes the stepper maximum.
     */
    override fun loadUi() {
        setCurrentWordList(presenter.getCurrentWordList())
        setCurrentQuizType(presenter.getCurrentQuizTypes())
        setCurrentStudyItemCount(presenter.getCurrentStudyItemCount())

        binding.snsNoOfStudyItems.maxValue = presenter.calcMaxValueStudyItems
    }

    override fun startQuiz(quiz: QuizData) {
        showQuizActivity(quiz)
    }

    override fun showQuizActivity(quiz: QuizData) {
        // The current word list name goes to the quiz activity, or an empty string when there is
        // no current list.
        startActivity(VocabQuizActivity.createIntent(context, quiz, presenter.getCurrentWordList()?.name.orEmpty()))
    }

    override fun showSelectionFragment(
        title: String,
        selectionItems: List<SelectionItem>,
        selectedPosition: Int,
        listener: (SelectionItem) -> Unit
    ) {
        // Labels and descriptions keep the order of selectionItems, so the index the dialog
        // reports maps straight back to selectionItems[it].
        val lbl = selectionItems.map { it.name }
        val desc = selectionItems.map { it.description }

        // Needs the fragment to be attached, because the context is force-unwrapped.
        SimpleSelectorDialog(getContext()!!).apply {
            this.title = title
            items = lbl
            descriptions = desc
            this.listener = {
                val selectItem = selectionItems[it]
                listener(selectItem)
                dismiss()
            }
        }.show()
    }

    /**
     * Works only when the parent is a VocabBuilderFragment. Otherwise the call does nothing and
     * the listener never runs.
     */
    override fun showSettingsFragment(settings: QuizSettings, listener: (QuizSettings) -> Unit) {
        (parentFragment as? VocabBuilderFragment)?.showSettingsFragment(settings, listener)
    }

    override fun showCompletedWordListEndScreen() {

    }

    /**
     * This dialog can be cancelled, and its OK button only dismisses it, so the user stays on the
     * start screen.
     */
    override fun showFailedToGenerateQuiz() {
        AlertDialog.Builder(activity!!).create().apply {

            setTitle(getString(R.string.error))
            setMessage(getString(R.string.label_failed_to_load_quiz))

            setButton(
                AlertDialog.BUTTON_NEUTRAL,
                getString(R.string.ok)
            ) { dialog, _ ->
                dialog.dismiss()
            }

            show()
        }
    }

    /**
     * The dialog cannot be cancelled, and OK finishes the host activity, so leaving the screen is
     * the only way out.
     */
    override fun showGenericErrorAlert() {
        AlertDialog.Builder(activity!!).create().apply {

            setTitle(getString(R.string.error))
            setMessage(getString(R.string.generic_error_msg))

            setButton(
                AlertDialog.BUTTON_NEUTRAL,
                getString(R.string.ok)
            ) { dialog, _ ->
                dialog.dismiss()
                activity?.finish()
            }
            setCancelable(false)

            show()
        }
    }

    /**
     * A quiz start can leave this button disabled; onStart passes true to enable it again.
     */
    override fun enableStartQuizBtn(enable: Boolean) {
        binding.btnStartQuiz.isEnabled = enable
    }

    /**
     * In the fresh-start layout, the incomplete-quiz notice and the new-practice button are
     * hidden. The cards, stepper and settings button become usable, and the main button reads
     * Start.
     */
    override fun setStartNewQuizState() {
        binding.run {
            tvIncompleteQuiz.visibility = View.GONE
            btnStartNewQuiz.visibility = View.GONE
            btnStartQuiz.visibility = View.VISIBLE
            ibVocabSettings.visibility = View.VISIBLE

            focWordList.setCardEnabled(true)
            socQuizType.setCardEnabled(true)
            snsNoOfStudyItems.isEnabled = true

            btnStartQuiz.text = getString(R.string.label_start)
        }
    }

    /**
     * The resume layout locks the word list, quiz type and item count and hides settings. The main
     * button becomes Resume, and the second button offers a new practice instead.
     */
    override fun setResumeQUizState() {
        binding.run {
            tvIncompleteQuiz.visibility = View.VISIBLE
            btnStartNewQuiz.visibility = View.VISIBLE
            btnStartQuiz.visibility = View.VISIBLE
            ibVocabSettings.visibility = View.GONE

            focWordList.setCardEnabled(false)
            socQuizType.setCardEnabled(false)
            snsNoOfStudyItems.isEnabled = false

            btnStartNewQuiz.text = getString(R.string.label_start_new_practice)
            btnStartQuiz.text = getString(R.string.label_resume)
        }
    }

    override fun onActivityFinishing() {

    }

    /**
     * Returns the same two resources that setCurrentQuizType shows when more than one quiz type is
     * selected.
     */
    override fun getMixedModeStrings(): Pair<String, String> {
        return Pair(
            getString(R.string.label_mixed),
            getString(R.string.label_mixed_mode_description)
        )
    }
}

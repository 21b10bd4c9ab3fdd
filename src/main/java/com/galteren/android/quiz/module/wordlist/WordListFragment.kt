/*
 * Shows the word lists for selection and reports the chosen one through a callback when the
 * continue button is pressed. newInstance puts the lists and the starting index in the fragment
 * arguments. onViewCreated injects the presenter, wires the controller and the button, and then
 * hands those arguments to the presenter. A row tap goes from the controller to this fragment and
 * on to the presenter, which redraws the list through setWordLists. The button asks the presenter
 * for the current choice.
 */
package com.galteren.android.quiz.module.wordlist

import android.os.Bundle
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration

import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.WordListFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment

import javax.inject.Inject

class WordListFragment : BaseFragment(R.layout.word_list_fragment),
    WordListContract.View, WordListController.EventListener {

    /**
     * Called with the presenter's selected list on continue; while null, the button does nothing.
     */
    var listener: ((WordListData) -> Unit)? = null

    @Inject
    lateinit var presenter: WordListContract.ActionListener

    private val binding: WordListFragmentBinding by FragmentViewBindingDelegate(WordListFragmentBinding::class.java, this)
    private val listController by lazy { WordListController() }

    companion object {

        private const val EXTRA_WORD_LIST = "wordLists"
        private const val EXTRA_SELECTED_INDEX = "selectedIndex"

        fun newInstance(wordLists: List<WordListData>, selectedIndex: Int = 0): WordListFragment {
            val args = Bundle()
            val fragment = WordListFragment()
            // putParcelableArrayList needs an ArrayList, so the list is copied into one.
            args.putParcelableArrayList(EXTRA_WORD_LIST, wordLists.toCollection(ArrayList<WordListData>()))
            args.putInt(EXTRA_SELECTED_INDEX, selectedIndex)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getScreenName(): String = "Word list screen"

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any presenter call, since the lateinit presenter throws if it is read
        // before injection.
        Injector.inject(this)
        setup()
        presenter.setView(this)
        presenter.setWordLists(getWordLists(), getSelectedIndex())
        presenter.start()
    }

    override fun onActivityFinishing() = Unit

    private fun setup() {
        listController.listener = this
        binding.ervWordList.setController(listController)
        binding.ervWordList.addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))
        binding.btnContinueWordList.let {
            it.setOnClickListener {
                listener?.invoke(presenter.getSelectedWordList())
            }
        }
    }

    override fun setWordLists(wordLists: List<WordListData>, selectedIndex: Int) {
        // The highlight follows the index passed here, not the tap itself, so a selection shows
        // only once the presenter calls back.
        listController.setData(wordLists, selectedIndex)
    }

    override fun onSelectWordList(index: Int, wordList: WordListData) {
        presenter.onSelectWordList(index, wordList)
    }

    private fun getWordLists() : List<WordListData> {
        return arguments?.getParcelableArrayList<WordListData>(EXTRA_WORD_LIST) ?: listOf()
    }

    private fun getSelectedIndex() : Int {
        // Missing arguments fall back to index 0, the same default newInstance uses.
        return arguments?.getInt(EXTRA_SELECTED_INDEX) ?: 0
    }

}

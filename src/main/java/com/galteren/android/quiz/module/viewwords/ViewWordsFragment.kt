/*
 * Shows the words of the current word list in an endless RecyclerView and forwards load-more,
 * favourite and known events to an injected presenter. In onViewCreated the list is wired first,
 * then the presenter gets this view and is started. Choosing another list goes through the parent
 * container fragment, which shows the picker and hands the chosen list to presenter.loadWordList.
 * Before the picker opens, lists with a known WordListType get localized names, descriptions and
 * icons.
 */
package com.galteren.android.quiz.module.viewwords

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.presentation.data.WordListType
import com.galteren.android.core.lib.presentation.view.recyclerview.EndlessRecyclerView
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.ViewWordsFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class ViewWordsFragment : BaseFragment(R.layout.view_words_fragment),
    ViewWordsContract.View,
    EndlessRecyclerView.EventListener,
    ViewWordsListController.EventListener {

    @Inject
    lateinit var presenter: ViewWordsContract.ActionListener

    private val binding by FragmentViewBindingDelegate(ViewWordsFragmentBinding::class.java, this)

    private val listController: ViewWordsListController by lazy {
        ViewWordsListController()
    }

    companion object {

        fun newInstance(): ViewWordsFragment =
            ViewWordsFragment()
    }

    override fun getScreenName(): String = "View words screen"

    override fun onActivityFinishing() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before setup and the presenter calls below, because presenter is
        // lateinit and reading it earlier throws.
        Injector.inject(this)
        setup()
        presenter.setView(this)
        presenter.start()
    }

    private fun setup() {
        binding.run {
            focViewWordsList.setTitleTypeface(Typeface.BOLD)
            focViewWordsList.setListSizeTypeface(Typeface.BOLD)

            // The fragment receives favourite and known taps from the controller, and load-more
            // calls from the list.
            listController.listener = this@ViewWordsFragment
            ervViewWordsList.listener = this@ViewWordsFragment
            ervViewWordsList.setController(listController)
            ervViewWordsList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    override fun setCurrentWordList(wordList: WordListData) {
        binding.focViewWordsList.txtTitle.text = wordList.name
        // The size label shows maxWorkRank as text.
        binding.focViewWordsList.txtListSize.text = wordList.maxWorkRank.toString()
        // The filter button gets its click handler only once a list has been set, so it does
        // nothing before the presenter reports one.
        binding.ibViewWordsFilterOptions.setOnClickListener {
            showWordListSelection()
        }
    }

    override fun showLoading(show: Boolean) {
        binding.pbViewWordsLoading.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun showFullUi(show: Boolean) {
        binding.llViewWordsContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The flag, named loadMore in the contract, is handed to the controller together with the
     * words.
     */
    override fun setWords(words: List<WordData>, isLoading: Boolean) {
        listController.setData(words, isLoading)
    }

    /**
     * Does nothing when the parent is not a ViewWordsContainerFragment.
     */
    private fun showWordListSelection() {
        (parentFragment as? ViewWordsContainerFragment)?.let { parent ->
            val wordList = getLocalTitleAndDescForWordList(presenter.getWordList())
            // The selected index is computed from the same localized list that the picker
            // receives.
            parent.showWordListsFragment(wordList,
                presenter.getSelectedIndexFromWordList(wordList)) {
                presenter.loadWordList(it)
            }
        }
    }
    /**
     * page and totalItemsCount are ignored, and each call just asks the presenter for the next
     * word list.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        presenter.loadNextWordList()
    }

    override fun onFavoriteWord(word: WordData, favorite: Boolean) {
        presenter.onFavoriteWord(word, favorite)
    }

    override fun onKnownWord(word: WordData, known: Boolean) {
        presenter.onKnownWord(word, known)
    }

    /**
     * Mutates each WordListData in place and returns the same objects. Items whose wordListTypeId
     * matches no WordListType keep their name, description and icon.
     */
    private fun getLocalTitleAndDescForWordList(wordLists: List<WordListData>):List<WordListData> {
        return wordLists.map { wordListData ->
            val type = WordListType.values().find { it.id == wordListData.wordListTypeId }
            type?.let { item ->
                wordListData.name = getString(item.nameResId)
                wordListData.description = getString(item.descResId)
                wordListData.iconResId = item.iconResId
            }
            wordListData
        }
    }
}

/*
 * Hosts the view-words screen and the word-list picker in one container view and switches between
 * them with child fragment transactions. Fragments are kept in a map keyed by position, so the
 * view-words fragment is created once and afterwards only shown again. The picker is built anew on
 * each request and added over the container. When a list is picked, the picker is hidden, the
 * view-words fragment is shown, and the caller's callback receives the choice.
 */
package com.galteren.android.quiz.module.viewwords

import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.databinding.ViewWordsContainerFragmentBinding
import com.galteren.android.quiz.module.wordlist.WordListFragment
import com.galteren.android.root.injection.base.BaseFragment

@Suppress("EmptyMethod")
class ViewWordsContainerFragment :
    BaseFragment(R.layout.view_words_container_fragment) {

    private val binding by FragmentViewBindingDelegate(ViewWordsContainerFragmentBinding::class.java, this)

    /**
     * Keyed by POS_VIEW_WORDS_LIST or POS_VIEW_WORDS_LIST_TYPE, so fragments can be shown or
     * hidden later without looking them up by tag.
     */
    private val fragments = HashMap<Int, BaseFragment>()

    companion object {

        private const val POS_VIEW_WORDS_LIST = 0
        private const val POS_VIEW_WORDS_LIST_TYPE = 1

        fun newInstance(): ViewWordsContainerFragment =
            ViewWordsContainerFragment()

    }

    override fun getScreenName(): String = ""

    override fun onActivityFinishing() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        showViewWordsFragment()
    }

    /**
     * The first call uses replace, which clears the container. Later calls only show the kept
     * instance, so its state survives being hidden.
     */
    private fun showViewWordsFragment() {
        val pos = POS_VIEW_WORDS_LIST
        if (!fragments.containsKey(pos)) {
            fragments[pos] = ViewWordsFragment.newInstance()
            fragments[pos]?.let { fragment -> childFragmentManager.beginTransaction().replace(R.id.fl_view_words_container, fragment).commit() }
        } else {
            fragments[pos]?.let { fragment -> childFragmentManager.beginTransaction().show(fragment).commit() }
        }
    }

    fun showWordListsFragment(wordLists: List<WordListData>,
                              selectedIndex: Int,
                              listener: (WordListData) -> Unit
    ) {
        // Each call builds a fresh picker and overwrites the earlier map entry, so
        // hideWordListFragment only reaches the newest one.
        fragments[POS_VIEW_WORDS_LIST_TYPE] = WordListFragment.newInstance(wordLists, selectedIndex)
        fragments[POS_VIEW_WORDS_LIST_TYPE]?.let { fragment ->
            (fragment as WordListFragment).listener = { value ->
                hideWordListFragment()
                showViewWordsFragment()
                listener(value)
            }
            // Using add rather than replace keeps the view-words fragment in the container beneath
            // the picker.
            childFragmentManager.beginTransaction().add(R.id.fl_view_words_container, fragment).commit()
        }
    }

    private fun hideWordListFragment() {
        fragments[POS_VIEW_WORDS_LIST_TYPE]?.let { fragment ->
            childFragmentManager.beginTransaction().hide(fragment).commit()
        }
    }

    /**
     * Does nothing if the view-words fragment has not been created yet.
     */
    fun hideViewWordsFragment() {
        fragments[POS_VIEW_WORDS_LIST]?.let { fragment ->
            childFragmentManager.beginTransaction().hide(fragment).commit()
        }
    }
}

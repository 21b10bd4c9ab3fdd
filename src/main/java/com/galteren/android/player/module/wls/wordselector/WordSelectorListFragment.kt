/*
 * Shows one page of the word selector: setup reads the words, the selected words and the display
 * flags from the arguments, hands them to WordSelectorListController and renders the list through
 * it. A tap on a word comes back through onSelectWord, updates that WordData and is forwarded with
 * fragmentId to the parent fragment, if the parent implements the event listener. After each model
 * build, autoScrollToUserLevel scrolls to the first word at the user's level. Once it finds one,
 * it unregisters itself so later rebuilds keep the scroll position. setWordList and
 * setSelectedWords can replace the data afterwards.
 */
package com.galteren.android.player.module.wls.wordselector

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.WordSelectorListBinding
import com.galteren.android.player.module.wls.BaseWlsFragment

class WordSelectorListFragment : BaseWlsFragment(
  R.layout.word_selector_list
), WordSelectorListController.SelectorListener, OnModelBuildFinishedListener {

  private val binding by FragmentViewBindingDelegate(WordSelectorListBinding::class.java, this)
  private var listener: WordSelectorContract.EventListener? = null
  private val listController = WordSelectorListController()
  private var wordList: List<WordData> = emptyList()
  private var selectedWords: List<WordData> = emptyList()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setup()
  }

  override fun getWlsFragmentTag(): String = TAG

  /**
   * Init all fragments data
   */
  private fun setup() {
    // Missing arguments or a missing key fall back to an empty list, so the page renders with no
    // rows.
    wordList = arguments?.getParcelableArrayList<WordData>(WORDS) ?: emptyList()
    selectedWords = arguments?.getParcelableArrayList<WordData>(SELECTED_WORDS) ?: emptyList()
    val lockFeaturedWords = arguments?.getBoolean(LOCK_FEATURED_WORDS) ?: false
    val showWordDifficulty = arguments?.getBoolean(SHOW_WORD_DIFFICULTY) ?: false
    // A missing level reads as 0, which the controller treats as "no level". Every word stays
    // enabled and no auto-scroll happens.
    val userLevel = arguments?.getInt(USER_LEVEL) ?: 0

    //init listener
    if (parentFragment is WordSelectorContract.EventListener) listener = parentFragment as WordSelectorContract.EventListener

    //init recycler view
    binding.ervWsList.setController(listController)
    // The controller settings are assigned before setData, so the model build that setData
    // requests already sees them.
    listController.userLevel = userLevel
    listController.showWordDifficulty = showWordDifficulty
    listController.lockFeaturedWords(lockFeaturedWords)
    listController.setData(wordList)
    listController.setSelectorListener(this)
    binding.tvNoSelectedWordsCta.setOnClickListener {
      listener?.onClickCta()
    }

    // Stays registered across builds until autoScrollToUserLevel finds a matching word and removes
    // it.
    listController.addModelBuildListener(this@WordSelectorListFragment)
  }

  fun setWordList(wordList: List<WordData>) {
    this.wordList = wordList
    listController.setData(wordList)
    refreshNoWordsCta()
  }

  fun setSelectedWords(words: List<WordData>) {
    selectedWords = words
    // Rebuilds from wordList, not from the new selection. The selected words only drive the call
    // to action below.
    listController.setData(wordList)
    refreshNoWordsCta()
  }

  override fun onSelectWord(position: Int, isChecked: Boolean) {
    //ignore event if the index larger than the list
    if (position > wordList.lastIndex) return
    // Changes the shared WordData in place. The next build reads isSelected from it and shows the
    // new state.
    wordList[position].apply {
      isSelected = isChecked
      listener?.onSelectWord(fragmentId, this, isChecked)
    }
  }

  /* ==================================== [OnModelBuildFinishedListener] ================================== */
  override fun onModelBuildFinished(result: DiffResult) {
    autoScrollToUserLevel()
  }

  /**
   * Shows the call to action on the selected words page while no word is selected
   */
  private fun refreshNoWordsCta() {
    // Only the page whose fragmentId equals POS_SELECTED_WORDS has this call to action. Other
    // pages leave the view untouched.
    if (fragmentId == POS_SELECTED_WORDS) {
      val cta = context?.getString(R.string.select_more_words)
      val noSelectedWords = selectedWords.isEmpty()
      // API 24 and newer need the flags overload of fromHtml; older versions use the
      // single-argument form.
      binding.tvNoSelectedWordsCta.text =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(cta, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(
          cta
        )
      binding.tvNoSelectedWordsCta.visibility = if (noSelectedWords) View.VISIBLE else View.GONE
    }
  }

  /**
   * Scroll to the first word with the user level
   */
  private fun autoScrollToUserLevel() {
    // Level 0 means no target, so the listener stays registered and this check runs again on every
    // build.
    if (listController.userLevel == 0)
      return
    val index = wordList.indexOfFirst {
      it.difficultyLevel == listController.userLevel
    }
    // If no word matches, the listener stays and the next build tries again. Example: userLevel 2
    // with levels [1, 1, 2] gives index 2.
    if (index != -1) {
      listController.removeModelBuildListener(this)
      binding.ervWsList.scrollToPosition(index)
    }
  }

  override fun getScreenName(): String = ""

  override fun onActivityFinishing() {}

  companion object {
    private const val TAG = "WordSelectorListFragment"
    private const val WORDS = "words"
    private const val SELECTED_WORDS = "selectedWords"
    private const val LOCK_FEATURED_WORDS = "lockFeaturedWords"
    private const val SHOW_WORD_DIFFICULTY = "showWordDifficulty"
    private const val POS_SELECTED_WORDS = 1
    private const val USER_LEVEL = "userLevel"

    /**
     * Creates the fragment with its arguments
     */
    fun newInstance(
      lockFeaturedWords: Boolean,
      showWordDifficulty: Boolean,
      userLevel: Int,
      selectedWords: List<WordData>,
      words: List<WordData>,
    ): WordSelectorListFragment =
      WordSelectorListFragment().apply {
        // The lists are copied into ArrayList because putParcelableArrayList accepts only that
        // type.
        val bundle = Bundle().apply {
          putParcelableArrayList(WORDS, ArrayList(words))
          putParcelableArrayList(SELECTED_WORDS, ArrayList(selectedWords))
          putBoolean(LOCK_FEATURED_WORDS, lockFeaturedWords)
          putBoolean(SHOW_WORD_DIFFICULTY, showWordDifficulty)
          putInt(USER_LEVEL, userLevel)
        }
        arguments = bundle
      }
  }
}

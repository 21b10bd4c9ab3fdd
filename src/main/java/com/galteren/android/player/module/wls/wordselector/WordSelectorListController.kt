package com.galteren.android.player.module.wls.wordselector

import com.airbnb.epoxy.TypedEpoxyController
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.WordData

/**
 * Builds [WordSelectorItemViewModel_] for each word and adds them to the controller
 */
class WordSelectorListController : TypedEpoxyController<List<WordData>>() {
  companion object {
    private const val TAG = "WordSelectorListController"
  }

  var userLevel = 0
  var showWordDifficulty = true
  private var lockFeaturedWords = false
  private var selectorListener: SelectorListener? = null

  override fun buildModels(words: List<WordData>) {
    // Each word's index is both its model id and the position reported back to the listener, so
    // ids follow list order rather than word identity.
    words.forEachIndexed { index, data ->
      val asSelected = data.isSelected
      WordSelectorItemViewModel_()
          .apply {
            id(index)
            name(data.orthography)
            description(data.definition)
            difficultyLevel(data.difficultyLevel)
            asSelected(asSelected)
            showDifficultyLevel(showWordDifficulty)
            // a user level of 0 leaves every word enabled
            if (userLevel != 0)
              // A non-zero user level enables only the words whose difficulty equals it exactly.
              isEnabled(userLevel == data.difficultyLevel)
            // Only featured words not yet answered correctly get locked, and only while locking is
            // switched on.
            if (lockFeaturedWords && data.isFeaturedWord && (data.learnedWordState != LearnedWordState.CORRECT)) {
              lock(true)
            }
            // The mark shows only for CORRECT or INCORRECT; any other state hides it.
            when(data.learnedWordState) {
              LearnedWordState.CORRECT -> {
                showMark(true)
                markAsCorrect(true)
              }
              LearnedWordState.INCORRECT -> {
                showMark(true)
                markAsCorrect(false)
              }
              else -> {
                showMark(false)
              }
            }
            //listen for every model
            listener { isSelected ->
              selectorListener?.onSelectWord(index, isSelected)
            }
          }
          .also { add(it) }
    }
  }

  fun setSelectorListener(listener: SelectorListener?) {
    selectorListener = listener
  }

  fun lockFeaturedWords(lockFeaturedWords: Boolean) {
    this.lockFeaturedWords = lockFeaturedWords
  }

  /**
   * Interface listening events happened on the word selector
   */
  interface SelectorListener {
    /**
     * Calls when item checked state changed
     *
     * @param position [WordData] position
     * @param isChecked new item checked state
     */
    fun onSelectWord(position: Int, isChecked: Boolean)
  }
}

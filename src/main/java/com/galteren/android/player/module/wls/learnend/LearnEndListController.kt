/*
 * An Epoxy controller that builds one row model per word from a word list, mapping each word's
 * learned state to a mark state. Each row's tap calls the EventListener set with setListener,
 * passing the word's list position and the word. The showWordDifficulty flag is read while models
 * are built, so a change only shows up after the next build.
 */
package com.galteren.android.player.module.wls.learnend

import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.mark.MarkView

internal class LearnEndListController :
    Typed2EpoxyController<List<WordData>, Boolean>() {

    var showWordDifficulty = true
    private var listener: EventListener? = null

    override fun buildModels(words: List<WordData>, load: Boolean) {
        for (index in words.indices) {
            val word = words[index]
            // This when has no else branch, so a new LearnedWordState value stops compilation
            // until it is mapped here.
            val state = when (word.learnedWordState) {
                LearnedWordState.UNANSWERED -> MarkView.State.UNANSWERED
                LearnedWordState.CORRECT -> MarkView.State.CORRECT
                LearnedWordState.INCORRECT -> MarkView.State.INCORRECT
            }
            learnEndItemView {
                // The list position is the model id, so ids are unique within one build, but a
                // different word at the same position keeps the same id.
                id(index)
                name(word.orthography)
                description(word.definition)
                mark(state)
                showDifficultyLevel(showWordDifficulty)
                difficultyLevel(word.difficultyLevel)
                // The lambda captures this pass's index and word but reads the listener field only
                // when the row is tapped.
                listener {
                    listener?.onSelectWord(index, word)
                }
            }
        }
    }

    fun setListener(listener: EventListener?) {
        this.listener = listener
    }

    interface EventListener {
        fun onSelectWord(position: Int, word: WordData)
    }

    companion object {
        private const val TAG = "LearnEndListController"
    }
}

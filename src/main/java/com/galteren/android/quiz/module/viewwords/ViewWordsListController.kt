/*
 * Turns a list of words plus a loading flag into a vertical run of Epoxy models: one word row per
 * entry, followed by one loading row when the list is not empty. Each row's favorite and known
 * toggles are sent back through the shared listener together with the word they belong to. The
 * host only needs to set listener and call setData with both arguments.
 */
package com.galteren.android.quiz.module.viewwords

import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.quiz.module.viewwords.itemview.LoadingItemViewModelBuilder
import com.galteren.android.quiz.module.viewwords.itemview.LoadingItemViewModel_
import com.galteren.android.quiz.module.viewwords.itemview.ViewWordsItemViewModelBuilder
import com.galteren.android.quiz.module.viewwords.itemview.ViewWordsItemViewModel_

class ViewWordsListController : Typed2EpoxyController<List<WordData>, Boolean>() {

    interface EventListener {
        fun onFavoriteWord(word: WordData, favorite: Boolean)
        fun onKnownWord(word: WordData, known: Boolean)
    }

    var listener: EventListener? = null


    override fun buildModels(words: List<WordData>, isLoading: Boolean) {
        words.forEachIndexed { index, word ->
            val description = "${word.partOfSpeech}: ${word.example}"
            val itemModel = ViewWordsItemViewModel_()
            val itemBuilder: ViewWordsItemViewModelBuilder = itemModel
            with(itemBuilder) {
                id(index)

                name(word.wordRootOrthography)
                description(description)
                level(word.difficultyLevel)
                maxProgress(DEFAULT_MAX_PROGRESS)
                progress(word.progress)
                isFavorite(word.isFavorite)
                isKnownWord(word.isKnown)
                isSelected(false)
                // The listener is looked up when the row is clicked, not when the model is built,
                // so a listener set or cleared later still applies. A null listener drops the
                // event.
                onFavoriteListener { favorite ->
                    this@ViewWordsListController.listener?.onFavoriteWord(word, favorite)
                }
                onKnownListener { known ->
                    this@ViewWordsListController.listener?.onKnownWord(word, known)
                }

            }
            add(itemModel)
        }

        // Trailing item that shows the loading indicator while more words are fetched
        if (words.isNotEmpty()) {
            val loadingModel = LoadingItemViewModel_()
            val loadingBuilder: LoadingItemViewModelBuilder = loadingModel
            with(loadingBuilder) {
                // Rows are keyed by list position, so the loader takes the next free index: with
                // three words the ids are 0, 1 and 2, and the loader gets 3.
                id(words.lastIndex + 1)
                isLoading(isLoading)
            }
            add(loadingModel)
        }
    }


    companion object {
        /**
         * Each word's progress is shown against this fixed maximum, so a progress of 2 reads as 2
         * of 4.
         */
        private const val DEFAULT_MAX_PROGRESS = 4
    }
}

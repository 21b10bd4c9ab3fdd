/*
 * Splits the word detail screen into a passive view and a presenter. The view only toggles the
 * favorite icon, difficulty, checked state and loading, while the presenter receives the word and
 * records its favorite and studied status.
 */
package com.galteren.android.player.module.wls.word

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.WordData

interface WordDetailContract {
    interface View {
        fun showFavoriteIcon(show: Boolean)
        fun showWordDifficulty(show: Boolean)
        fun setAsFavorite(favorite: Boolean)
        fun showLoading(show: Boolean)
    }

    interface ActionListener : BasePresenter<View> {
        fun setWordDetail(wordDetail: WordDetail)
        fun favoriteWord(word: WordData, favorite: Boolean)
        fun setWordAsFavorite(word: WordData)
        fun flagAsStudiedWord(word: WordData)
    }
}

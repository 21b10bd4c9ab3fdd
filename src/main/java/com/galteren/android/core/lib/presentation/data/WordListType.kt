/*
 * Enumerates the built-in word list kinds, each tying a numeric id to name, description and icon
 * resources and a filter keyword; match turns a stored id back into its kind.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.R

enum class WordListType(val id: Long, val nameResId: Int, val descResId: Int, val iconResId: Int, val filter: String) {
    ALL_MY_WORDS(1000L, R.string.label_all_my_words, R.string.label_all_my_words_desc, R.drawable.ic_mywords, "all"),
    MISSED_WORDS(10001L, R.string.label_missed, R.string.label_missed_words_desc, R.drawable.ic_missedwords, "missed"),
    KNOWN_WORDS(1002L, R.string.label_known_words, R.string.label_known_words_desc, R.drawable.ic_knownwords, "known"),
    MASTERED_WORDS(1003L, R.string.label_mastered_words, R.string.label_mastered_words_desc, R.drawable.ic_masteredwords, "mastered"),
    FAVORITE_WORDS(1004L, R.string.label_favorited_words, R.string.label_favorited_words_desc, R.drawable.ic_favoritedwords, "favorites"),
    UNDEFINED(-1L, 0, 0, 0, "all");

    companion object {
        /**
         * Scans every entry for an equal id; an unknown id such as 5 yields UNDEFINED, which has
         * zero resource ids and the filter "all".
         */
        fun match(wordListTypeId: Long) = values().firstOrNull { it.id == wordListTypeId } ?: UNDEFINED
    }
}

package com.galteren.android.core.lib.presentation.view.utils

import com.galteren.android.core.lib.utils.string.toUpperCase

object TranscriptUtil {

    /**
     * Return the part of searchIn up to the end of the word in which the characters of searchFor
     * have all been found in order, ignoring case. This is for words that don't have space in between.
     *
     * @param searchFor the string to look for
     * @param searchIn the string to look in
     * @return the matched beginning of searchIn, or an empty string if nothing was found
     */
    fun findStringBefore(searchFor: String, searchIn: String): String {
        val textToFind = searchFor.toUpperCase()
        var enteringPosition = 0
        // Characters of searchFor are matched in order but need not be adjacent, with no
        // backtracking: "ab" in "xaYb cd" returns "xaYb".
        for (i in 0 until searchIn.length) {
            val currentChar = Character.toUpperCase(searchIn[i])
            // searchFor must not be empty, or indexing its first character fails as soon as
            // searchIn has a character.
            if (currentChar == textToFind[enteringPosition]) {
                enteringPosition++
                if (enteringPosition == textToFind.length) {
                    var pos = i+1
                    // Extends the match to the next whitespace or the end of searchIn.
                    while(pos < searchIn.length && !Character.isWhitespace(searchIn[pos])) {
                        pos++
                    }
                    return searchIn.substring(0, pos)
                }
            }
        }
        return ""
    }

}

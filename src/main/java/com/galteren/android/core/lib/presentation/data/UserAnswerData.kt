/*
 * Wraps a nullable list of user inputs and derives counts from it, returning zero when the list is
 * null.
 */
package com.galteren.android.core.lib.presentation.data

data class UserAnswerData(
    var answers: List<UserInputData>? = null
) {
    /**
     * With uniqueWord, correct inputs without an assocWord are skipped and those sharing a
     * wordHeadId count once. For example, three correct inputs on heads 5, 5 and 7 score 2, or 3
     * without the flag.
     */
    fun getScore(uniqueWord: Boolean = false): Int =
        if (uniqueWord) {
            answers?.filter {
                it.correct
            }?.mapNotNull {
                it.assocWord
            }?.distinctBy {
                it.wordHeadId
            }?.size ?: 0
        } else {
            answers?.filter {
                it.correct
            }?.size ?: 0
        }

    val submitted: Int get() = answers?.count { it.submitted } ?: 0
}

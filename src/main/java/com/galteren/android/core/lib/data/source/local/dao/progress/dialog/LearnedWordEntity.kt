/*
 * Holds the stored result for one word within a learned line and derives a three-way answer state
 * from its two flags. The word ids and both flags have no defaults and must be passed.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import com.galteren.android.core.lib.enums.LearnedWordState

class LearnedWordEntity constructor(
    var learnedWordId: Long = 0,
    var completed: Boolean,
    var incorrect: Boolean,
    var version: String = "",
    var wordHeadId: Long,
    var wordInstanceId: Long,
    var wordRootId: Long,
    var incorrectAnswer: String = "",
    var learnedLineId: Long = 0,
) {
    // A completed word counts as correct even if it was also marked incorrect.
    val state: LearnedWordState
        get() = when {
            completed -> LearnedWordState.CORRECT
            // Reached only when completed is false.
            incorrect -> LearnedWordState.INCORRECT
            else -> LearnedWordState.UNANSWERED
        }
}

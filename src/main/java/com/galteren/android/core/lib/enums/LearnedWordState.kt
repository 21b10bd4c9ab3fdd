/*
 * Three outcomes for a learned word: correct, incorrect or unanswered.
 */
package com.galteren.android.core.lib.enums

enum class LearnedWordState {
    CORRECT, INCORRECT, UNANSWERED
}

/*
 * Holds speech feedback for one answer: rated words and the speaking rate.
 */
package com.galteren.android.player.module.wls.chatbot.data

data class SpeechFeedbackData(
    val words: List<Word> = emptyList(),
    val syllablesPerSecond: Double
) {
    data class Word(
        val label: String = "",
        val level: Int = 1
    )
}

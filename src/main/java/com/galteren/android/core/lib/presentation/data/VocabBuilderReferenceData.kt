/*
 * Groups word lists, quiz types and study modes with a type string; every field defaults to empty.
 */
package com.galteren.android.core.lib.presentation.data

data class VocabBuilderReferenceData(
    val wordLists: List<WordListData> = listOf(),
    val vocabBuilderModes: List<QuizTypeData> = listOf(),
    val vocabBuilderStyles: List<StudyModeData> = listOf(),
    val type: String = ""
)

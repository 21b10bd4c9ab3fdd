/*
 * Bundles a dialog with its lines, quiz words, the user's answers and a completion flag. The lists
 * start empty, and the dialog and answers start null.
 */
package com.galteren.android.core.lib.presentation.data

data class LearnDialogData(var dialog: DialogData? = null,
                           var learnLines: List<LineData> = listOf(),
                           var answers: UserAnswerData? = null,
                           var isActivityComplete: Boolean = false,
                           var quizWords: List<QuizWordData> = listOf())

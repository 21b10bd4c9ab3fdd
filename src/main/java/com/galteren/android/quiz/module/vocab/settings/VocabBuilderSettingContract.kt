/*
 * Defines the presenter and view roles for the vocabulary quiz settings screen. The presenter
 * holds the settings, rank and study-mode state, and the view toggles the rank picker and closes.
 */
package com.galteren.android.quiz.module.vocab.settings

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.quiz.module.vocab.SelectionItem
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings

interface VocabBuilderSettingContract {
    interface ActionListener : BasePresenter<View> {
        val maxRank: Int

        var settings: QuizSettings
        var rank: Int
        var currentStartingWord: Int
        val studyModes: List<StudyModeData?>
        var currentStudyMode: StudyModeData

        /**
         * Gives the rows shown in the study-mode list. The fragment maps each row back to a
         * studyModes entry by matching id.
         */
        fun getStuydModeSelections(): List<SelectionItem>
    }

    interface View {
        fun setStartingRankVisibility(visible: Boolean)
        fun showSettings()
        fun close()
    }
}

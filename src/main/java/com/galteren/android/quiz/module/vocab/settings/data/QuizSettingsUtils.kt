/*
 * Builds a QuizSettings from the account setting, the word list and the list of study modes.
 */
package com.galteren.android.quiz.module.vocab.settings.data

import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.WordListData

object QuizSettingsUtils {

    /**
     * Without a word list the maximum rank is 1000, as in the start presenter.
     */
    fun generateSettings(
        settings: VocabBuilderAccountSettingData?,
        wordList: WordListData?,
        studyMode: StudyModeData?,
        studyModes: List<StudyModeData>
    ): QuizSettings {
        // A null anywhere in settings?.styleSetting?.rank gives rank 1, so with both inputs null
        // the result is rank 1 of 1000. studyMode may stay null.
        return QuizSettings(
            rank = settings?.styleSetting?.rank ?: 1,
            maxRank = wordList?.maxWorkRank ?: 1000,
            studyMode = studyMode,
            studyModes = studyModes
        )
    }
}

/*
 * Edits a QuizSettings in place for the settings screen. rank, the starting word and the study
 * mode all read and write through to that object, so the caller sees every change in the same
 * instance. settings is lateinit, so it must be assigned before start runs or any property is
 * read.
 */
package com.galteren.android.quiz.module.vocab.settings

import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.core.lib.presentation.data.StudyModeType
import com.galteren.android.quiz.module.vocab.SelectionItem
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import javax.inject.Inject

class VocabBuilderSettingPresenter @Inject constructor() : VocabBuilderSettingContract.ActionListener {

    private var view: VocabBuilderSettingContract.View? = null

    override lateinit var settings: QuizSettings

    override val maxRank: Int
        get() = settings.maxRank

    override var rank: Int
        get() = settings.rank
        set(value) {
            settings.rank = value
        }

    /**
     * An alias for rank: setting the starting word sets settings.rank.
     */
    override var currentStartingWord: Int
        get() = rank
        set(value) {
            rank = value
        }

    override val studyModes: List<StudyModeData?>
        get() = settings.studyModes

    /**
     * With no study mode chosen yet, the first one is current. The starting word only matters in
     * sequential mode, so the view shows it only then.
     */
    override var currentStudyMode: StudyModeData
        get() = settings.studyMode ?: settings.studyModes.first()
        set(value) {
            settings.studyMode = value
            view?.setStartingRankVisibility(value.studyModeType == StudyModeType.SEQUENTIAL)
        }

    /**
     * Each mode becomes a selection holding its id, its name, an empty third field and its
     * description.
     */
    override fun getStuydModeSelections(): List<SelectionItem> =
        settings.studyModes.map { SelectionItem(it.id, it.name, "", it.description) }

    override fun setView(view: VocabBuilderSettingContract.View) {
        this.view = view
    }

    override fun start() {
        // Reading currentStudyMode throws when no mode is chosen and studyModes is empty, because
        // first() needs an element.
        view?.setStartingRankVisibility(currentStudyMode.studyModeType == StudyModeType.SEQUENTIAL)
        view?.showSettings()
    }

    override fun resume() {}

    override fun pause() {}

    override fun destroy() {}
}

/*
 * Declares both sides of the start screen. The presenter keeps the chosen word list, quiz types,
 * study mode, starting word and item count. It drives the View through setters, selection and
 * settings screens, error alerts, and start-new or resume states. Choosing from a list goes
 * through showSelectionFragment, whose callback receives the picked SelectionItem. A quiz reaches
 * the view as QuizData.
 */
package com.galteren.android.quiz.module.vocab.start

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.core.lib.presentation.data.QuizTypeData
import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.quiz.module.vocab.SelectionItem
import com.galteren.android.quiz.module.vocab.end.QuizResult
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.QuizViewConfig
import io.reactivex.Observable

interface VocabBuilderStartContract {

    interface View {
        fun showAllViews(show: Boolean)
        fun showLoading(show: Boolean)
        fun setCurrentWordList(wordList: WordListData?)
        /**
         * This takes a list, so several quiz types can be current at once.
         */
        fun setCurrentQuizType(quizTypes: List<QuizTypeData>)
        fun setCurrentStudyMode(style: StudyModeData)
        fun setCurrentStudyItemCount(itemCount: Int)
        fun setMaxValue(maxValue: Int)
        fun loadUi()
        fun startQuiz(quiz: QuizData)
        fun showQuizActivity(quiz: QuizData)
        /**
         * selectedPosition marks the preselected row, and listener is called with the chosen item.
         */
        fun showSelectionFragment(
            title: String,
            selectionItems: List<SelectionItem>,
            selectedPosition: Int,
            listener: (SelectionItem) -> Unit
        )
        /**
         * listener takes a QuizSettings, the same type that generateSettings emits.
         */
        fun showSettingsFragment(settings: QuizSettings, listener: (QuizSettings) -> Unit)
        fun showCompletedWordListEndScreen()
        fun showFailedToGenerateQuiz()
        fun showGenericErrorAlert()
        fun enableStartQuizBtn(enable: Boolean)
        /**
         * The view has separate start-new and resume states, while the presenter side has
         * setToStartNewPractice and isResumeQuiz.
         */
        fun setStartNewQuizState()
        fun setResumeQUizState()
        fun getMixedModeStrings(): Pair<String, String>
    }

    interface ActionListener : BasePresenter<View> {
        val calcMaxValueStudyItems: Int

        /**
         * Both configs are abstract Parcelable types; concrete ones such as ClassEndPointConfig or
         * RecommendedThumbEndPointConfig carry the actual values.
         */
        fun setEndPointConfig(endPointConfig: EndPointConfig)
        fun setQuizViewConfig(quizViewConfig: QuizViewConfig)
        fun getQuizViewConfig(): QuizViewConfig
        fun setToStartNewPractice(startNewPractice: Boolean)
        fun getDefaultWordListSettings(selectedWordListTypeId: Long): VocabBuilderAccountSettingData?
        fun isSynced(): Boolean
        fun filterQuizTypes(quizTypes: List<QuizTypeData>): List<QuizTypeData>
        fun getFilteredQuizTypes(): List<QuizTypeData>
        fun getMaxQuizProgress(): Int
        fun setCurrentWordList(wordList: WordListData?)
        fun setCurrentQuizTypes(currentQuizTypes: List<QuizTypeData>)
        fun setCurrentStudyMode(studyMode: StudyModeData?)
        fun getCurrentWordList(): WordListData?
        fun getCurrentQuizTypes(): List<QuizTypeData>
        fun getCurrentStudyMode(): StudyModeData?
        fun getCurrentStartingWord(): Int
        fun getCurrentStudyItemCount(): Int
        fun getCompletedWordListQuizResult(): QuizResult
        fun getCurrentSetting(): VocabBuilderAccountSettingData?
        fun startQuiz()
        fun setStartWord(startingWord: Int)
        fun setStudyItemCount(studyItemCount: Int)
        fun setRank(rank: Int)
        fun getWordLists(): List<WordListData>
        fun getQuizTypes(): List<QuizTypeData>
        fun getStudyModes(): List<StudyModeData>
        fun getRank(): Int
        fun enableStartQuiz(enable: Boolean)
        fun isResumeQuiz(): Boolean
        fun onSelectWordList(selectedItem: SelectionItem)
        fun onSelectQuizType(selectedItem: SelectionItem)
        /**
         * Delivers the settings through an RxJava Observable instead of returning them directly.
         */
        fun generateSettings(): Observable<QuizSettings>
        fun generateSelectionItemsFromWordList(): List<SelectionItem>
        fun generateSelectionItemsFromQuizType(): List<SelectionItem>
        fun getMixedModeId(): Long
        /**
         * Both lookups take a list of SelectionItem and return an Int, the type of
         * showSelectionFragment's selectedPosition.
         */
        fun getSelectedWordListPosition(selections: List<SelectionItem>): Int
        fun getSelectedQuizTypePosition(selections: List<SelectionItem>): Int
    }
}

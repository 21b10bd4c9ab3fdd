/*
 * Drives the vocabulary builder start screen. It loads the user's account, the reference word
 * lists, quiz types and study modes, and the stored settings through VocabBuilderUseCase, then
 * picks the initial selection and shows the UI. The endpoint config, view config and view must be
 * set before start(). start() chains its loads on the io scheduler and, back on the post-execution
 * thread, runs initialSettingsSetup, derives the current selections and ends in loadNew or
 * loadPreviousProgress, both of which finish with finishLoading. Selection handlers update the
 * current* fields and push them to the view. mockNewSettings turns those fields into the settings
 * object that startQuiz, generateSettings and calcMaxValueStudyItems use.
 */
package com.galteren.android.quiz.module.vocab.start

import android.util.Log
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.presentation.data.QuizStepHistoryData
import com.galteren.android.core.lib.presentation.data.QuizTypeData
import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.core.lib.presentation.data.StudyModeType
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.VocabBuilderQuizSettingData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase
import com.galteren.android.quiz.module.vocab.QuizType
import com.galteren.android.quiz.module.vocab.SelectionItem
import com.galteren.android.quiz.module.vocab.SelectionItemUtils
import com.galteren.android.quiz.module.vocab.end.QuizResult
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettingsUtils
import com.galteren.android.quiz.module.vocab.start.config.ClassEndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.QuizViewConfig
import com.galteren.android.quiz.module.vocab.start.config.RecommendedThumbEndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.VocabBuilderQuizViewConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Field injection fills the three lateinit fields below, and setEndPointConfig and start() use
 * them, so injection must finish before any method is called.
 */
class VocabBuilderStartPresenter @Inject constructor() : VocabBuilderStartContract.ActionListener {

    /**
     * setView must run before start(), startQuiz or any selection handler, because all of them
     * call the view.
     */
    private lateinit var view: VocabBuilderStartContract.View

    @Inject
    lateinit var vocabBuilderUseCase: VocabBuilderUseCase
    @Inject
    lateinit var postExecutionThread: PostExecutionThread
    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    /**
     * Holds the subscriptions from start(), syncProgress and startQuiz; compositeDisposable holds
     * only the progress lookup, and destroy() clears both.
     */
    private val disposables = CompositeDisposable()

    /**
     * Taken from the current user account in start(); until then it is 0, yet it is already passed
     * to the settings, progress and quiz generation calls.
     */
    private var accountId: Long = 0

    /**
     * No method here reassigns it; it is the size passed to generateQuiz and both counts in the
     * completed-list result.
     */
    private var quizSize = 10

    /**
     * These three lists are cleared and refilled on each load; the getters hand out these same
     * mutable lists.
     */
    private val wordLists = ArrayList<WordListData>()
    private val quizTypes = ArrayList<QuizTypeData>()
    private val studyModes = ArrayList<StudyModeData>()

    /**
     * The settings the screen starts from, either a class word-list setting or the account
     * settings; mockNewSettings builds quiz settings from its duplicate.
     */
    private var currentSettings: VocabBuilderAccountSettingData? = null
    private var accountSettings: VocabBuilderAccountSettingData? = null
    private var currentWordList: WordListData? = null
    private var currentQuizTypes: List<QuizTypeData> = ArrayList()
    private var currentStudyMode: StudyModeData? = null
    /**
     * Set only through setStartWord and read only by getCurrentStartingWord.
     */
    private var startingWord: Int = 0
    private var studyItemCount: Int = 0
    /**
     * Kept at or below the current word list's maxWorkRank by setRank and getRank.
     */
    private var rank: Int = 0
    /**
     * When true, isResumeQuiz returns false whatever progress history was loaded.
     */
    private var startNewPractice: Boolean = false
    private var currentQuizStepHistory: QuizStepHistoryData? = null
    /**
     * Only a VocabBuilderQuizViewConfig sets this; it decides between loadPreviousProgress and
     * loadNew in start().
     */
    private var allowResumeState: Boolean = false

    private var quizViewConfig: QuizViewConfig = VocabBuilderQuizViewConfig()
    private var endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig()
    private var compositeDisposable = CompositeDisposable()
    /**
     * Class settings keyed by word list type id, replaced on every load in initialSettingsSetup.
     */
    private var classWordListTypeSettingsMap: Map<Long, VocabBuilderAccountSettingData>? = emptyMap()
    /**
     * Filled only for a class endpoint that is not reaccessed; those ids then replace the mode ids
     * of settings returned by getDefaultWordListSettings.
     */
    private var classDefaultModeIds: List<Long> = emptyList();
    /**
     * Starts true, so the mode id override in getDefaultWordListSettings stays off until a class
     * endpoint sets it to false.
     */
    private var isReaccessed: Boolean = true
    /**
     * Set in the completion callback of start(); once true, later start() calls skip reloading and
     * only show the UI.
     */
    private var synced: Boolean = false

    /**
     * The config also decides which class ids start() requests and how initialSettingsSetup picks
     * settings, so it must be set before start().
     */
    override fun setEndPointConfig(endPointConfig: EndPointConfig) {
        this.endPointConfig = endPointConfig
        vocabBuilderUseCase.setEndpointConfig(endPointConfig)
    }

    /**
     * Other config types leave allowResumeState at its previous value.
     */
    override fun setQuizViewConfig(quizViewConfig: QuizViewConfig) {
        this.quizViewConfig = quizViewConfig
        if (quizViewConfig is VocabBuilderQuizViewConfig) {
            allowResumeState = quizViewConfig.allowResumeState
        }
    }

    override fun getQuizViewConfig(): QuizViewConfig {
        return quizViewConfig
    }

    override fun setView(view: VocabBuilderStartContract.View) {
        this.view = view
    }

    override fun setToStartNewPractice(startNewPractice: Boolean) {
        this.startNewPractice = startNewPractice
    }

    /**
     * Runs on every start() call, synced or not; the result is ignored and errors are only
     * printed.
     */
    private fun syncProgress() {
        disposables.add(Completable.fromCallable {
            vocabBuilderUseCase.syncQuizProgress()
        }.subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .subscribe({}, { it.printStackTrace() }))
    }

    /**
     * A class endpoint whose map holds the id gets the class setting; otherwise the account's
     * per-list map is searched with the id as a string key, e.g. 7 becomes "7". Null comes back
     * when neither source has the list. The mode id override writes into the object held in the
     * map, so it remains on later lookups.
     */
    override fun getDefaultWordListSettings(selectedWordListTypeId: Long): VocabBuilderAccountSettingData? {
        return when {
            endPointConfig is ClassEndPointConfig && classWordListTypeSettingsMap?.containsKey(selectedWordListTypeId) == true -> {
                val currentClassWordListSetting = classWordListTypeSettingsMap?.get(selectedWordListTypeId)
                if (!isReaccessed && classDefaultModeIds.isNotEmpty() && currentClassWordListSetting != null) {
                    currentClassWordListSetting.vocabBuilderModeIds = classDefaultModeIds;
                }
                currentClassWordListSetting
            }
            else -> {
                // takeIf yields null for an empty map or a missing key, so this branch then
                // returns null.
                val currentAccountWordListSetting = accountSettings?.wordListTypeIdToAccountSettings?.takeIf { setting ->
                    setting.isNotEmpty() && setting.containsKey(selectedWordListTypeId.toString())
                }?.get(selectedWordListTypeId.toString())
                if (!isReaccessed && classDefaultModeIds.isNotEmpty() && currentAccountWordListSetting != null) {
                    currentAccountWordListSetting.vocabBuilderModeIds = classDefaultModeIds
                }
                currentAccountWordListSetting
            }
        }
    }

    override fun isSynced(): Boolean {
        return synced
    }

    /**
     * On the first call it hides all views behind the loader and loads the account, then reference
     * data, then settings; the reference step needs the class ids and the settings step needs the
     * accountId set just before it.
     */
    override fun start() {
        if (!isSynced()) {
            view.showLoading(true)
            view.showAllViews(false)
            disposables.add(vocabBuilderUseCase.getCurrentUserAccount()
                .flatMap {
                    this.accountId = it.accountId

                    vocabBuilderUseCase.getVocabBuilderReference(getClassIds()).flatMap {
                        // Clearing first keeps a repeated load from duplicating entries.
                        wordLists.clear()
                        quizTypes.clear()
                        studyModes.clear()

                        wordLists.addAll(it.wordLists)
                        // Quiz types pass through the use case filter before they are stored, so
                        // getQuizTypes already returns the filtered list.
                        quizTypes.addAll(filterQuizTypes(it.vocabBuilderModes))
                        studyModes.addAll(it.vocabBuilderStyles)

                        vocabBuilderUseCase.getVocabBuilderAccountSettings(accountId)
                                .subscribeOn(threadExecutorProvider.ioScheduler())
                                .observeOn(postExecutionThread.scheduler)
                    }
                }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({

                    // This must run first: it sets currentSettings, which the following lines
                    // dereference with !!, so they require it to be non-null.
                    initialSettingsSetup(it)

                    // The list stored in the settings is chosen, else the first list; with no
                    // lists it stays null.
                    currentWordList = wordLists.find { it.wordListTypeId == currentSettings!!.wordListTypeId }
                    if (currentWordList == null && wordLists.isNotEmpty()) {
                        currentWordList = wordLists.first()
                    }

                    // Stays null when no study mode has the stored style id.
                    currentStudyMode = studyModes.find {
                        it.id == currentSettings!!.vocabBuilderStyleId
                    }

                    studyItemCount =  currentSettings?.quizItemCount!!
                    rank = currentSettings?.styleSetting?.rank!!
                    // The stored mode ids become quiz type objects, with the typing fallback of
                    // extractMatchingIds.
                    currentQuizTypes = extractMatchingIds(currentSettings?.vocabBuilderModeIds!!)

                    if (allowResumeState) {
                        loadPreviousProgress()
                    } else {
                        loadNew()
                    }

                }, {
                    // The views stay hidden and synced stays false, so the next start() loads
                    // everything again.
                    it.printStackTrace()
                    view.showLoading(false)
                }, {
                    synced = true
                }))
        }
        else {
            // Data is already in memory, so the UI is shown without any new request.
            view.showLoading(false)
            view.loadUi()
        }

        syncProgress()
    }

    override fun filterQuizTypes(quizTypes: List<QuizTypeData>): List<QuizTypeData> {
        return vocabBuilderUseCase.filterQuizTypes(quizTypes)
    }

    /**
     * Applies the use case filter again to the already filtered stored list.
     */
    override fun getFilteredQuizTypes(): List<QuizTypeData> {
        return vocabBuilderUseCase.filterQuizTypes(quizTypes)
    }

    /**
     * Stores the account settings and the class map, then picks currentSettings. A class endpoint
     * starts from the class setting for its word list. If reaccessed,
     * determineCurrentSettingsOnReaccessed replaces it. Otherwise the endpoint's mode ids are kept
     * in classDefaultModeIds and written into it. Any other endpoint uses the account settings
     * unchanged.
     */
    private fun initialSettingsSetup(vbQuizSettings: VocabBuilderQuizSettingData) {
        accountSettings = vbQuizSettings.accountWordListTypeSettings
        classWordListTypeSettingsMap = vbQuizSettings.classWordListSettingMap

        when (endPointConfig) {
            is ClassEndPointConfig -> {
                isReaccessed = (endPointConfig as ClassEndPointConfig).isReaccessed
                currentSettings = classWordListTypeSettingsMap?.get((endPointConfig as ClassEndPointConfig).wordListTypeId)

                if ((endPointConfig as ClassEndPointConfig).isReaccessed) {
                    currentSettings = determineCurrentSettingsOnReaccessed()
                } else {
                    classDefaultModeIds = (endPointConfig as ClassEndPointConfig).vocabBuilderModeIds
                    // When the class map has no setting for the endpoint's list, currentSettings
                    // is null and only classDefaultModeIds is kept.
                    currentSettings?.vocabBuilderModeIds = classDefaultModeIds
                }
            }
            else -> {
                currentSettings = accountSettings
            }
        }
    }

    /**
     * Prefers the class setting for the list the account last used, else the account settings.
     * Example: account wordListTypeId 3 with key 3 in the map gives class setting 3; without that
     * key the account settings are returned.
     */
    private fun determineCurrentSettingsOnReaccessed(): VocabBuilderAccountSettingData? {
        val currentClassWordListSettings = classWordListTypeSettingsMap
        val currentAccountWordListTypeId = accountSettings?.wordListTypeId

        return when {
            currentClassWordListSettings?.isNotEmpty() == true && currentAccountWordListTypeId != null
                    && currentClassWordListSettings.containsKey(currentAccountWordListTypeId) -> {
                currentClassWordListSettings.get(currentAccountWordListTypeId)
            }
            else -> {
                accountSettings
            }
        }
    }

    private fun loadNew() {
        finishLoading()
    }

    /**
     * Success stores the history and sets the resume or new-quiz state; failure sets neither state
     * and leaves the previous history, but both paths finish loading so the screen never stays on
     * the loader.
     */
    private fun loadPreviousProgress() {
        compositeDisposable.add(vocabBuilderUseCase.getQuizProgress(accountId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler).subscribe({
                    currentQuizStepHistory = it
                    val isResume = isResumeQuiz()
                    if (isResume) {
                        view.setResumeQUizState()
                    } else {
                        view.setStartNewQuizState()
                    }
                    finishLoading()
                }, {
                    it.printStackTrace()

                    finishLoading()
                })
        )
    }

    /**
     * Shared end of both load paths: hides the loader, builds the UI and shows the views hidden in
     * start().
     */
    private fun finishLoading() {
        view.showLoading(false)
        view.loadUi()
        view.showAllViews(true)
    }

    /**
     * Keeps the order of modeIds, adding each matching reference type, so a repeated id is added
     * twice; the typing type is noted during the same scan. Example: modeIds [5, 9] with only 9
     * known gives [type 9]; if neither is known and typing exists, [typing]; empty modeIds give an
     * empty list.
     */
    private fun extractMatchingIds(modeIds: List<Long>): List<QuizTypeData> {
        val quizTypes = ArrayList<QuizTypeData>()
        var typing: QuizTypeData? = null

        modeIds.forEach { id ->
            this.quizTypes.forEach {
                if (id == it.id) {
                    quizTypes.add(it)
                }
                if (QuizType.TYPING.id == it.id) {
                    typing = it
                }
            }
        }

        // Fall back to the typing quiz type when none of the requested mode ids match
        if (modeIds.isNotEmpty() && quizTypes.isEmpty() && typing != null) {
            quizTypes.add(typing!!)
        }

        return quizTypes
    }

    /**
     * clear() disposes current subscriptions while leaving both containers usable for later ones.
     */
    override fun destroy() {
        disposables.clear()
        compositeDisposable.clear()
    }

    /**
     * The maximum progress equals the selected study item count.
     */
    override fun getMaxQuizProgress(): Int {
        return studyItemCount
    }

    override fun setCurrentWordList(wordList: WordListData?) {
        currentWordList = wordList
    }

    override fun setCurrentQuizTypes(currentQuizTypes: List<QuizTypeData>) {
        this.currentQuizTypes = currentQuizTypes
    }

    override fun setCurrentStudyMode(studyMode: StudyModeData?) {
        currentStudyMode = studyMode
    }

    override fun getCurrentWordList(): WordListData? {
        return currentWordList
    }

    override fun getCurrentQuizTypes(): List<QuizTypeData> {
        return currentQuizTypes
    }

    override fun getCurrentStudyMode(): StudyModeData? {
        return currentStudyMode
    }

    override fun getCurrentStartingWord(): Int {
        return startingWord
    }

    override fun getCurrentStudyItemCount(): Int {
        return studyItemCount
    }

    override fun getCompletedWordListQuizResult(): QuizResult {
        // Requires a current word list, since its name is read with !!.
        return QuizResult(true, currentWordList?.name!!, quizSize, quizSize, false)
    }

    override fun getCurrentSetting(): VocabBuilderAccountSettingData? {
        return currentSettings
    }

    /**
     * Settings come from mockNewSettings, and the !! throws inside fromCallable, so a null result
     * reaches the error handler below; generateQuiz then uses the accountId and quizSize.
     */
    override fun startQuiz() {
        view.showLoading(true)
        // The start button stays disabled after success until the screen starts again, and is
        // enabled again at once when generation fails.
        view.enableStartQuizBtn(false)
        // The settings are built on the io scheduler: mixed mode reads its sequence from the database.
        disposables.add(Observable.fromCallable { mockNewSettings()!! }
                .flatMap { vocabBuilderUseCase.generateQuiz(accountId, it, quizSize) }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler).subscribe ({
                    Log.d(TAG, "Generate quiz: $it, size: ${it.quizWords.size}")

                    view.showLoading(false)
                    view.startQuiz(it)
                }, {
                    it.printStackTrace()
                    view.showLoading(false)
                    view.enableStartQuizBtn(true)
                }))

    }

    /**
     * Keeps the use case's mixed-mode sequence order, dropping ids not among the current quiz
     * types. Example: sequence [3, 1, 4] with current types 1 and 4 gives [1, 4]; ids repeated in
     * the sequence are repeated here.
     */
    private fun mixedModeIds(): List<Long> {
        val ids = vocabBuilderUseCase.getMixedModeSequence().map {
            it.toLong()
        }

        val newIds = ArrayList<Long>()

        ids.forEach { advId ->
            currentQuizTypes.forEach {
                if (advId == it.id) {
                    newIds.add(advId)
                }
            }
        }
        return newIds
    }

    override fun setStartWord(startingWord: Int) {
        this.startingWord = startingWord
    }

    override fun setStudyItemCount(studyItemCount: Int) {
        this.studyItemCount = studyItemCount
    }

    /**
     * A rank above the limit is stored as limit minus one; the limit is the current list's
     * maxWorkRank, or 1000 with no list. Example: limit 500, rank 620 gives 499, while 500 itself
     * is kept.
     */
    override fun setRank(rank: Int) {
        var maxValue = if (currentWordList == null) 1000 else currentWordList?.maxWorkRank!!
        var newRank = rank
        if (rank > maxValue) {
            newRank = maxValue - 1
        }
        this.rank = newRank
    }

    override fun getWordLists(): List<WordListData> = wordLists

    override fun getQuizTypes(): List<QuizTypeData> = quizTypes

    override fun getStudyModes(): List<StudyModeData> = studyModes

    /**
     * Clamps again because the word list may have changed since the rank was set, and stores the
     * clamped value.
     */
    override fun getRank(): Int {
        val maxValue = if (currentWordList == null) 1000 else currentWordList?.maxWorkRank!!
        var newRank = rank
        if (rank > maxValue) {
            newRank = maxValue - 1
        }
        rank = newRank
        return rank
    }

    /**
     * Counts the ranks left from the clamped rank to the limit inclusive, capped at
     * DEFAULT_MAX_ITEM_TO_STUDY_COUNT. Example: limit 500, rank 480 gives 21; rank 100 gives 401,
     * capped to 50. It calls mockNewSettings, which with several current quiz types reads the
     * mixed-mode sequence on the calling thread.
     */
    override val calcMaxValueStudyItems: Int get() {
        val maxValue = if (currentWordList == null) 1000 else currentWordList?.maxWorkRank!!
        val newRank = if (rank > maxValue) {
            maxValue - 1
        } else {
            rank
        }
        val newMaxValue = maxValue - newRank + 1
        val newSettings = mockNewSettings()

        // Only the sequential study mode limits the count to the remaining ranks
        if (newSettings?.styleSetting == null
                || newSettings.vocabBuilderStyleId != StudyModeType.SEQUENTIAL.id) {
            return DEFAULT_MAX_ITEM_TO_STUDY_COUNT
        }
        return if (newMaxValue > DEFAULT_MAX_ITEM_TO_STUDY_COUNT) {
            DEFAULT_MAX_ITEM_TO_STUDY_COUNT
        } else {
            newMaxValue
        }

    }

    override fun enableStartQuiz(enable: Boolean) {
    }

    /**
     * Only a partly finished quiz resumes: with 10 words, 4 completed gives true, while 0 or 10
     * completed give false.
     */
    override fun isResumeQuiz(): Boolean {
        if (!startNewPractice && currentQuizStepHistory != null) {
            val quizWords = currentQuizStepHistory!!.quizWords
            val completed = quizWords.count { it.dateCompleted != null }
            return completed > 0 && completed != quizWords.size
        }
        return false
    }

    /**
     * The [0] lookup throws when no word list has the selected id. With stored settings, a single
     * mode id narrows the quiz types to it and anything else selects all types. Count, rank and
     * study mode follow the settings; without settings only the word list changes. setRank runs
     * after the list is set, so it clamps to the new list.
     */
    override fun onSelectWordList(selectedItem: SelectionItem) {
        val wordList = getWordLists().filter { it.wordListTypeId == selectedItem.id }[0]
        setCurrentWordList(wordList)

        val wordListSettings = getDefaultWordListSettings(wordList.wordListTypeId)
        if (wordListSettings != null) {
            val filteredQuizTypes = if (wordListSettings.vocabBuilderModeIds.size == 1) {
                getQuizTypes().filter { it.id == wordListSettings.vocabBuilderModeIds[0] }
            } else {
                getQuizTypes()
            }

            val filteredAdvModes = getStudyModes().find {
                it.id == wordListSettings.vocabBuilderStyleId
            }

            setCurrentQuizTypes(filteredQuizTypes)
            setStudyItemCount(wordListSettings.quizItemCount)
            // The stored settings must carry a style setting, or !! throws here.
            setRank(wordListSettings.styleSetting!!.rank)
            setCurrentStudyMode(filteredAdvModes)
        }

        // Computed after all updates so the maximum reflects the new list, rank and study mode.
        view.setMaxValue(calcMaxValueStudyItems)
        view.setCurrentWordList(getCurrentWordList())
        view.setCurrentQuizType(getCurrentQuizTypes())
        view.setCurrentStudyItemCount(getCurrentStudyItemCount())
    }

    override fun onSelectQuizType(selectedItem: SelectionItem) {
        // The mixed-mode id selects every quiz type; any other id narrows to that type, or to none
        // if it is unknown.
        val filteredQuizTypes = if (selectedItem.id == getMixedModeId()) {
            getQuizTypes()
        } else {
            getQuizTypes().filter { it.id == selectedItem.id }
        }
        setCurrentQuizTypes(filteredQuizTypes)
        view.setCurrentQuizType(filteredQuizTypes)
    }

    override fun generateSettings(): Observable<QuizSettings> {
        // Built on the io scheduler, as startQuiz does: mixed mode reads its sequence from the database.
        return Observable.fromCallable { QuizSettingsUtils.generateSettings(mockNewSettings(), getCurrentWordList(), getCurrentStudyMode(), getStudyModes()) }
                .subscribeOn(threadExecutorProvider.ioScheduler()).observeOn(postExecutionThread.scheduler)
    }

    /**
     * The word list choices come from the stored reference lists, in that order.
     */
    override fun generateSelectionItemsFromWordList(): List<SelectionItem> {
        return SelectionItemUtils.fromWordList(getWordLists())
    }

    override fun generateSelectionItemsFromQuizType(): List<SelectionItem> {
        // The mixed-mode item goes first, so position 0 matches getSelectedQuizTypePosition when
        // several types are current.
        val items = SelectionItemUtils.fromQuizType(getFilteredQuizTypes()).toMutableList()
        val mixedModeStrings = view.getMixedModeStrings()
        items.add(0, SelectionItem(getMixedModeId(), mixedModeStrings.first, "", mixedModeStrings.second))
        return items
    }

    /**
     * The id shared by the mixed-mode selection item and the check in onSelectQuizType.
     */
    override fun getMixedModeId(): Long {
        return 1000L
    }

    /**
     * Returns -1 when no word list is current or it is not among the choices.
     */
    override fun getSelectedWordListPosition(selections: List<SelectionItem>): Int {
        for (i in 0 until selections.size) {
            if (getCurrentWordList() != null && selections[i].id == getCurrentWordList()?.wordListTypeId) {
                return i
            }
        }
        return -1
    }

    /**
     * A single current type gives its index or -1; zero or several types give 0, the mixed-mode
     * item.
     */
    override fun getSelectedQuizTypePosition(selections: List<SelectionItem>): Int {
        if (getCurrentQuizTypes().size == 1) {
            for (i in 0 until selections.size) {
                if (selections[i].id == getCurrentQuizTypes()[0].id) {
                    return i
                }
            }
            return -1
        }

        return 0
    }

    /**
     * Fills the object from currentSettings' duplicate with the current selections; null
     * currentSettings gives null. Any exception stops the filling, and the object comes back with
     * only the fields set so far.
     */
    private fun mockNewSettings(): VocabBuilderAccountSettingData? {
        val newSettings = currentSettings
        val duplicatedSettings = newSettings?.duplicate
        try {
            // Several current types give the filtered mixed-mode sequence; one type gives its id;
            // none give an empty list.
            val quizTypeIds: List<Long> = if (getCurrentQuizTypes().size > 1) {
                mixedModeIds()
            } else {
                getCurrentQuizTypes().map { it.id }
            }

            // first() throws when no study mode is current or it is not listed; that happens
            // before any field is written, so the duplicate comes back with none of the selections
            // applied.
            val studyModeId = getStudyModes().first { it.id == getCurrentStudyMode()?.id }.id
            val modeType = getStudyModes().first { it.id == getCurrentStudyMode()?.id }.studyModeType
            duplicatedSettings?.wordListTypeId = getCurrentWordList()!!.wordListTypeId
            duplicatedSettings?.vocabBuilderModeIds = quizTypeIds
            duplicatedSettings?.vocabBuilderStyleId = studyModeId
            duplicatedSettings?.quizItemCount = getMaxQuizProgress()
            // The style setting is duplicated as well before its rank is set to the clamped rank
            // from getRank.
            duplicatedSettings?.styleSetting = currentSettings?.styleSetting!!.duplicate!!
            duplicatedSettings?.type = modeType.toString()
            duplicatedSettings?.styleSetting?.rank = getRank()

        } catch (e: Exception) {

        }
        return duplicatedSettings
    }

    /**
     * A class endpoint asks for its single class, a recommended-thumb endpoint for its class list,
     * and any other endpoint for none.
     */
    private fun getClassIds(): List<Long> {
        return when (endPointConfig) {
            is ClassEndPointConfig -> {
                listOf((endPointConfig as ClassEndPointConfig).classId)
            }
            is RecommendedThumbEndPointConfig -> {
                (endPointConfig as RecommendedThumbEndPointConfig).classIds
            }
            else -> {
                emptyList()
            }
        }
    }

    override fun pause() {

    }

    override fun resume() {

    }

    companion object {
        /**
         * Upper bound for the study item count returned by calcMaxValueStudyItems.
         */
        private const val DEFAULT_MAX_ITEM_TO_STUDY_COUNT = 50
        private const val TAG = "VocabBuilderStartPresenter"
    }
}

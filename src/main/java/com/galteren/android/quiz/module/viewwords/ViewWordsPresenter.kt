/*
 * Shows a screen of vocabulary word lists and loads the words of the chosen list one page at a
 * time. start fetches the user account, then the reference word lists for the class ids taken from
 * endPointConfig, then the settings, and opens the list those settings point to. loadWordList and
 * loadNextWordList fill currentWords, and the favorite and known handlers adjust list counts.
 * setView must run before start, and start must deliver settings before loadWordList runs. Results
 * are observed on postExecutionThread, and every subscription sits in disposables until destroy.
 */
package com.galteren.android.quiz.module.viewwords

import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.VocabBuilderQuizSettingData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.presentation.data.WordListType
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase
import com.galteren.android.quiz.module.vocab.start.config.ClassEndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.RecommendedThumbEndPointConfig
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ViewWordsPresenter @Inject constructor() : ViewWordsContract.ActionListener {
    /**
     * Set only by setView, so any start or load call made before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ViewWordsContract.View
    companion object {
        private val TAG = ViewWordsPresenter::class.java.simpleName

        /**
         * Pages are zero-based, and each request asks for DEFAULT_PAGE_SIZE words.
         */
        private const val INIT_PAGE = 0
        private const val DEFAULT_PAGE_SIZE = 15
    }

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider
    @Inject
    lateinit var postExecutionThread: PostExecutionThread
    @Inject
    lateinit var vocabBuilderUseCase: VocabBuilderUseCase

    /**
     * Holds every request, so destroy can cancel in-flight work before callbacks reach the view.
     */
    private val disposables = CompositeDisposable()
    /**
     * Decides which class ids start requests and whether settings come from class or account data.
     * It starts as RecommendedThumbEndPointConfig.
     */
    private var endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig()
    /**
     * Filled inside start's chain before the settings arrive, so it is set when the subscriber
     * picks a target list.
     */
    private var wordLists : List<WordListData> = listOf()
    /**
     * Page index of the last request, reset by loadWordList and advanced by loadNextWordList.
     */
    private var currentPage = INIT_PAGE
    /**
     * Each async callback compares this list's id with the id it was started for and drops its
     * result when they differ.
     */
    private var currentWordList: WordListData? = null
    /**
     * Pages of the open list, accumulated and passed to view.setWords.
     */
    private var currentWords: ArrayList<WordData> = arrayListOf()
    private var accountSettings: VocabBuilderAccountSettingData? = null
    /**
     * Settings in effect, from either class or account data. loadWordList writes the selected type
     * into it, which is how the favorite and known handlers find the open list again.
     */
    private var currentSettings: VocabBuilderAccountSettingData? = null
    /**
     * Class settings keyed by word list type id. Both the map and its values may be null.
     */
    private var classWordListTypeSettingsMap: Map<Long, VocabBuilderAccountSettingData?>? = mapOf()
    private var classDefaultModeIds: List<Long> = listOf()

    private var isReaccessed = true

    override fun pause() {
        //no-op
    }

    override fun resume() {
        //no-op
    }

    override fun setView(view: ViewWordsContract.View) {
        this.view = view
    }

    /**
     * The three requests are nested, so the settings request can use the accountId taken from the
     * first result. The full UI stays hidden if no word list comes back.
     */
    override fun start() {
        view.showLoading(true)
        view.showFullUi(false)
        disposables.add(
            vocabBuilderUseCase.getCurrentUserAccount()
                .flatMap { userAccount ->
                    var accountId = userAccount.accountId
                    // Depends on endPointConfig, so it must be set before start runs.
                    var classIds = getClassIds()
                    vocabBuilderUseCase.getVocabBuilderReference(classIds)
                        .flatMap { vocabBuilderReference ->
                            wordLists = vocabBuilderReference.wordLists
                            vocabBuilderUseCase.getVocabBuilderAccountSettings(accountId)
                                .subscribeOn(threadExecutorProvider.ioScheduler())
                                .observeOn(postExecutionThread.scheduler)
                        }
                }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ quizSetting ->
                    initialSettingsSetup(quizSetting as VocabBuilderQuizSettingData)
                    // Opens the list whose type matches the resolved settings, or the first list
                    // if none matches. An empty list opens nothing, and null settings throw
                    // here.
                    val targetWordList: WordListData? = wordLists.find { wordList -> wordList.wordListTypeId == currentSettings!!.wordListTypeId } ?: wordLists.firstOrNull()
                    view.showLoading(false)
                    // currentWordList is still null on the first call, so loadWordList's same-list
                    // guard lets this through.
                    if (targetWordList != null) {
                        view.showFullUi(true)
                        loadWordList(targetWordList)
                    }
                }, { error ->
                    error.printStackTrace()
                    view.showLoading(false)
                })
        )
    }

    override fun destroy() {
        // clear disposes pending requests but keeps the container usable, so a later start can add
        // to it again.
        disposables.clear()
    }

    /**
     * Reselecting the open type returns early and keeps its loaded pages. Otherwise paging resets
     * to page 0. currentSettings must be non-null, which start ensures.
     */
    override fun loadWordList(wordList: WordListData) {
        if (currentWordList?.wordListTypeId == wordList.wordListTypeId) {
            return
        }

        currentPage = INIT_PAGE
        currentWordList = wordList
        currentSettings!!.wordListTypeId = wordList.wordListTypeId
        val wordListTypeId = wordList.wordListTypeId
        val wordListType = WordListType.match(wordListTypeId)
        view.setCurrentWordList(wordList)
        // Empties the view at once, so words from the old list are not shown while the new one
        // loads.
        view.setWords(listOf(), loadMore = false)
        view.showLoading(true)
        // A type with no WordListType match is fetched by its raw id in English and sorted by
        // rank. Matched types are shown in the order they arrive.
        if (wordListType == WordListType.UNDEFINED) {
            disposables.add(
                vocabBuilderUseCase.getWords(wordListTypeId, "en", currentPage, DEFAULT_PAGE_SIZE).subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({ wordListData ->
                        if (currentWordList?.wordListTypeId != wordListTypeId) return@subscribe
                        currentWords.clear()
                        currentWords.addAll(wordListData)
                        // Lists of zero or one word need no sort.
                        if (currentWords.size > 1) {
                            currentWords.sortBy { word -> word.rank }
                        }
                        view.setWords(currentWords, loadMore = false)
                        view.showLoading(false)
                    }, { error ->
                        error.printStackTrace()
                        view.showLoading(false)
                    })
            )
        } else {
            disposables.add(
                vocabBuilderUseCase.getWords(wordListType, currentPage, DEFAULT_PAGE_SIZE).subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({ wordListData ->
                        if (currentWordList?.wordListTypeId != wordListTypeId) return@subscribe
                        currentWords.clear()
                        currentWords.addAll(wordListData)
                        view.setWords(currentWords, loadMore = false)
                        view.showLoading(false)
                    }, { error ->
                        error.printStackTrace()
                        view.showLoading(false)
                    })
            )
        }
    }

    /**
     * maxWorkRank serves as the list's total word count. With 40 total and 30 loaded, page 2 is
     * requested. After it arrives with 15 words, 45 >= 40, so later calls stop here. A missing
     * current list maps to -1 and also stops.
     */
    override fun loadNextWordList() {
        currentPage++

        val wordListTypeId = currentWordList?.wordListTypeId ?: -1L
        val maxRank = currentWordList?.maxWorkRank ?: 0
        val isEndOfList = currentWords.size >= maxRank
        if (wordListTypeId == -1L || isEndOfList) {
            return
        }
        val wordListType = WordListType.match(wordListTypeId)
        // loadMore = true asks the view to show its loading-more state above the words already
        // shown.
        view.setWords(currentWords, loadMore = true)
        if (wordListType == WordListType.UNDEFINED) {
            disposables.add(vocabBuilderUseCase.getWords(wordListTypeId, "en", currentPage, DEFAULT_PAGE_SIZE).subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ wordListData ->
                    if (currentWordList?.wordListTypeId != wordListTypeId) return@subscribe
                    // Appends the page and re-sorts the whole list, so pages merge by rank rather
                    // than by arrival order.
                    currentWords.addAll(wordListData)
                    if (currentWords.size > 1) {
                        currentWords.sortBy { word -> word.rank }
                    }
                    view.setWords(currentWords, loadMore = false)
                    view.showLoading(false)
                }, { error ->
                    error.printStackTrace()
                    view.setWords(currentWords, loadMore = false)
                    view.showLoading(false)
                }))
        } else {
            disposables.add(vocabBuilderUseCase.getWords(wordListType, currentPage, DEFAULT_PAGE_SIZE).subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ wordListData ->
                    if (currentWordList?.wordListTypeId != wordListTypeId) return@subscribe
                    currentWords.addAll(wordListData)
                    view.setWords(currentWords, loadMore = false)
                    view.showLoading(false)
                }, { error ->
                    error.printStackTrace()
                    view.showLoading(false)
                }))
        }
    }

    /**
     * Returns the held list itself, not a copy.
     */
    override fun getWordList(): List<WordListData> {
        return wordLists
    }

    /**
     * Returns -1 when the open list is absent from wordLists. It requires a list to be open.
     */
    override fun getSelectedIndexFromWordList(wordLists: List<WordListData>): Int {
        return wordLists.indexOfFirst { it.wordListTypeId == currentWordList!!.wordListTypeId }
    }

    /**
     * Marks the word, then waits for the progress request. The handler below reacts only to the
     * chain finishing.
     */
    override fun onFavoriteWord(word: WordData, favorite: Boolean) {
        disposables.add(vocabBuilderUseCase.markAsFavoriteWord(word, favorite)
            .andThen(vocabBuilderUseCase.getMyOverallProgress())
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                // map returns the same objects, which are mutated in place. For example, a
                // favorites count of 12 becomes 13 when favorite is true.
                wordLists = wordLists.map { wordListData ->
                    if (wordListData.wordListTypeId == WordListType.FAVORITE_WORDS.id) {
                        if (favorite) {
                            wordListData.maxWorkRank++
                        } else {
                            wordListData.maxWorkRank--
                        }
                    }
                    wordListData
                }
                // Re-selects the open list by the type stored in currentSettings, falling back to
                // the first list. It throws when wordLists is empty.
                currentWordList = wordLists.find { it.wordListTypeId == currentSettings!!.wordListTypeId } ?: wordLists.first()
                view.setCurrentWordList(currentWordList!!)
            }, { error ->
                error.printStackTrace()
            })
        )
    }

    /**
     * Same flow as onFavoriteWord, adjusting the KNOWN_WORDS count instead.
     */
    override fun onKnownWord(word: WordData, known: Boolean) {
        disposables.add(vocabBuilderUseCase.markAsKnownWord(word, known)
            .andThen(vocabBuilderUseCase.getMyOverallProgress())
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                // With known = false, a known-words count of 8 drops to 7 on the shared instance.
                wordLists = wordLists.map { wordListData ->
                    if (wordListData.wordListTypeId == WordListType.KNOWN_WORDS.id) {
                        if (known) {
                            wordListData.maxWorkRank++
                        } else {
                            wordListData.maxWorkRank--
                        }
                    }
                    wordListData
                }

                currentWordList = wordLists.find { it.wordListTypeId == currentSettings!!.wordListTypeId } ?: wordLists.first()
                view.setCurrentWordList(currentWordList!!)
            }, { error ->
                error.printStackTrace()
            })
        )
    }

    /**
     * A class config starts from the class settings for its own type. Reaccess swaps in the
     * settings from determineCurrentSettingsOnReaccessed. Otherwise, the class default mode ids
     * are written into the class settings when they exist. Any other config uses the account
     * settings.
     */
    private fun initialSettingsSetup(vbQuizSettings: VocabBuilderQuizSettingData) {
        accountSettings = vbQuizSettings.accountWordListTypeSettings
        classWordListTypeSettingsMap = vbQuizSettings.classWordListSettingMap
        if (endPointConfig is ClassEndPointConfig) {
            isReaccessed = (endPointConfig as ClassEndPointConfig).isReaccessed
            val classWordListTypeId = (endPointConfig as ClassEndPointConfig).wordListTypeId
            currentSettings = classWordListTypeSettingsMap?.get(classWordListTypeId)

            if ((endPointConfig as ClassEndPointConfig).isReaccessed) {
                currentSettings = determineCurrentSettingsOnReaccessed()
            } else {
                classDefaultModeIds = (endPointConfig as ClassEndPointConfig).vocabBuilderModeIds
                currentSettings?.vocabBuilderModeIds = classDefaultModeIds
            }
        } else {
            currentSettings = accountSettings
        }
    }

    /**
     * If the account's saved type is 5 and the class map has key 5, the class settings for 5 win.
     * An empty map or a missing key falls back to the account settings.
     */
    private fun determineCurrentSettingsOnReaccessed(): VocabBuilderAccountSettingData? {
        return if (classWordListTypeSettingsMap?.isNotEmpty() == true &&
            classWordListTypeSettingsMap!!.containsKey(accountSettings?.wordListTypeId)
        ) {
            classWordListTypeSettingsMap!!.get(accountSettings?.wordListTypeId)
        } else {
            accountSettings
        }
    }

    /**
     * A class config yields its single class id, and the recommended config yields its list. Any
     * other config sends an empty list.
     */
    private fun getClassIds(): List<Long> {
        return when (endPointConfig) {
            is ClassEndPointConfig -> listOf((endPointConfig as ClassEndPointConfig).classId)
            is RecommendedThumbEndPointConfig -> (endPointConfig as RecommendedThumbEndPointConfig).classIds
            else -> listOf()
        }
    }
}

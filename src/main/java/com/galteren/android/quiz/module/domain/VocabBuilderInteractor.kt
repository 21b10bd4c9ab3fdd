/*
 * Loads vocabulary-builder settings, reference data, words and progress for an account through
 * repositories, and maps the storage entities to presentation data. The endpoint config passed to
 * setEndpointConfig decides whether settings also include per-word-list class settings, and that
 * branch stores the class id that the per-list lookups read later. Reference loading uses cached
 * lists when both word lists and quiz modes are present. Otherwise it fetches the full reference,
 * saves modes, styles and the mixed-mode preference, and getMixedModeSequence later reads that
 * preference back. Marking a word queues and flushes a progress event before updating the stored
 * word progress.
 */
package com.galteren.android.quiz.module.domain

import android.util.Log
import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity
import com.galteren.android.core.lib.data.source.remote.data.generateWordList
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.core.lib.presentation.data.toQuizData
import com.galteren.android.core.lib.presentation.data.QuizStepHistoryData
import com.galteren.android.core.lib.presentation.data.toQuizStepHistoryData
import com.galteren.android.core.lib.presentation.data.QuizTypeData
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.toVocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.toVocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.presentation.data.VocabBuilderQuizSettingData
import com.galteren.android.core.lib.presentation.data.VocabBuilderReferenceData
import com.galteren.android.core.lib.presentation.data.toVocabBuilderReferenceData
import com.galteren.android.core.lib.presentation.data.VocabularyQuizData
import com.galteren.android.core.lib.presentation.data.toVocabularyQuizData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.toWordData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.presentation.data.toWordListData
import com.galteren.android.core.lib.presentation.data.WordListType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.galteren.android.quiz.module.vocab.QuizType
import com.galteren.android.quiz.module.vocab.start.config.ClassEndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.RecommendedThumbEndPointConfig
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * Keeps mutable state between calls (cached account, class id, endpoint config), so results depend
 * on which setters and lookups ran earlier on the same instance.
 */
class VocabBuilderInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val accountPreferenceRepository: AccountPreferenceRepository,
    internal val vocabBuilderRepository: VocabBuilderRepository,
    var threadExecutorProvider: ThreadExecutorProvider,
) : VocabBuilderUseCase {
    /**
     * When non-null, getCurrentUserAccount returns this without querying; while null, each call
     * asks the repository for the active account.
     */
    private var currentAccount: AccountEntity? = null
    /**
     * Written only by getVocabBuilderAccountSettings in the class branch and read by the per-list
     * class lookups, so those lookups use 0 until a class config has been processed.
     */
    private var classId: Long = 0

    companion object {
        private const val TAG = "VocabBuilderInteractor"
    }

    /**
     * Field-injected, so syncQuizProgress and the mark methods throw
     * UninitializedPropertyAccessException if injection has not happened first.
     */
    @Inject
    lateinit var progressEventUseCase: ProgressEventUseCase

    /**
     * Stays RecommendedThumbEndPointConfig until setEndpointConfig replaces it.
     */
    private var endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig()

    /**
     * Call this before getVocabBuilderAccountSettings, which reads the config when it is called,
     * not when its result is subscribed.
     */
    override fun setEndpointConfig(endPointConfig: EndPointConfig) {
        this.endPointConfig = endPointConfig
        Log.d(TAG, "Loaded endpoint config for vocab builder: ${endPointConfig.name}")
    }

    override fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderQuizSettingData> {
        // Copying the var into a local lets the `is` check smart-cast it and fixes the branch for
        // this call even if the config is swapped later.
        return when (val config = endPointConfig) {
            is ClassEndPointConfig -> {
                // This happens while the observable is being built, before subscription, so the
                // per-list lookups created just below already see this class id.
                classId = config.classId
                val wordListTypeId = config.wordListTypeId
                Log.d(TAG, "classEndPointConfig => classId: $classId, wordListTypeId: $wordListTypeId")
                // Emits only when both sources have emitted and pairs them in order; an error from
                // either fails the whole settings stream.
                Observables.zip(
                    vocabBuilderRepository.getVocabBuilderAccountSettings(accountId).subscribeOn(threadExecutorProvider.ioScheduler()),
                    generateClassWordListSettingsMap(config.classWordListTypeIds).subscribeOn(threadExecutorProvider.ioScheduler()),
                    { accountSettings, specificSetting ->
                        VocabBuilderQuizSettingData(
                            accountWordListTypeSettings = accountSettings.toVocabBuilderAccountSettingData(),
                            classWordListSettingMap = specificSetting
                        )
                    }
                )
            }

            else -> {
                // Without a class config, the class map is always empty.
                vocabBuilderRepository.getVocabBuilderAccountSettings(accountId)
                    .map {
                        VocabBuilderQuizSettingData(
                            accountWordListTypeSettings = it.toVocabBuilderAccountSettingData(),
                            classWordListSettingMap = emptyMap()
                        )
                    }
            }
        }
    }

    /**
     * Runs one lookup per id concurrently and collects the results into a map once every lookup
     * completes. The key is the wordListTypeId carried by each result, so ids [3, 7] give {3 →
     * settings, 7 → settings}. An empty id list yields an empty map, and when two results share a
     * key, the one that arrives last wins.
     */
    private fun generateClassWordListSettingsMap(
        wordListTypeIds: List<Long>
    ): Observable<Map<Long, VocabBuilderAccountSettingData>> {
        return wordListTypeIds
            .map { generateClassWordListSettingsMap(it).subscribeOn(threadExecutorProvider.ioScheduler()) }
            .run {
                Observable.merge(this).toMap { it.wordListTypeId }.toObservable()
            }
    }

    /**
     * Zips the class rank with the class account settings for one word list and writes the rank
     * into styleSetting. If styleSetting is null, the rank is dropped.
     */
    private fun generateClassWordListSettingsMap(
        wordListTypeId: Long
    ): Observable<VocabBuilderAccountSettingData> {
        return getCurrentUserAccount().flatMap { account ->
            Observables.zip(
                vocabBuilderRepository.getVocabBuilderClassCourseSettingRank(classId, account.accountId, wordListTypeId)
                    .subscribeOn(threadExecutorProvider.ioScheduler()),
                vocabBuilderRepository.getVocabBuilderClassAccountSettings(account.accountId, classId, wordListTypeId)
                    .subscribeOn(threadExecutorProvider.ioScheduler()),
                { rank, accountSettings ->
                    accountSettings.toVocabBuilderAccountSettingData().apply {
                        styleSetting?.rank = rank
                    }
                }
            )
        }
    }

    /**
     * Zips the repository's word lists, quiz types and study modes, then decides whether that data
     * is enough or the full reference must be fetched.
     */
    override fun getVocabBuilderReference(classIds: List<Long>): Observable<VocabBuilderReferenceData> {
        return Observables.zip(
            vocabBuilderRepository.getVocabWordLists(classIds),
            vocabBuilderRepository.getQuizTypesFromCache(),
            vocabBuilderRepository.getStudyModesFromCache()
        ) { wordList, quizType, studyMode ->
            ComplVocabBuilderReferenceEntity().apply {
                this.wordList = wordList
                this.vocabBuilderModes = quizType
                this.vocabBuilderStyle = studyMode
            }
        }.flatMap { vocabBuilderReference: ComplVocabBuilderReferenceEntity ->
            if (vocabBuilderReference.wordList.isNotEmpty() && vocabBuilderReference.vocabBuilderModes.isNotEmpty()) {
                return@flatMap Observable.just(vocabBuilderReference)
            } else {
                // Fallback path: fetches overall progress and the full reference together, then
                // enriches and persists the reference before passing it on.
                return@flatMap getCurrentUserAccount().flatMap { account ->
                    Observables.zip(
                        vocabBuilderRepository.getMyWordsOverallProgress(account.accountId),
                        vocabBuilderRepository.getVocabBuilderReference(classIds),
                        { myWordsOverallProgress, complVocabBuilderReferenceEntity ->
                            //Update words list
                            val allWordLists: MutableList<WordListEntity> = complVocabBuilderReferenceEntity.wordList.toMutableList()
                            // Lists derived from the account's overall word progress are appended
                            // after the fetched lists.
                            allWordLists.addAll(generateWordList(myWordsOverallProgress))
                            complVocabBuilderReferenceEntity.wordList = allWordLists
                            val vocabBuilderReference = complVocabBuilderReferenceEntity.vocabBuilderReference
                            // Parses the comma-separated ids, e.g. "1,4,2" → [1, 4, 2]. A null
                            // reference throws NullPointerException and a non-numeric entry throws
                            // NumberFormatException, and either one errors the stream.
                            val mixedModeSequence: List<Long> =
                                vocabBuilderReference!!.mixedModes.split(",").map { it.toLong() }
                            // Blocks inside the zip function until the preference is stored, on
                            // whichever thread emits.
                            saveMixedModeSequence(account.accountId, mixedModeSequence)

                            // Saves quiz types first, then study modes, and waits for both. This
                            // fills the data the zip above reads, so later calls can take the
                            // first branch.
                            vocabBuilderRepository.saveQuizTypes(complVocabBuilderReferenceEntity.vocabBuilderModes)
                                .andThen(vocabBuilderRepository.saveStudyModes(complVocabBuilderReferenceEntity.vocabBuilderStyle))
                                .blockingAwait()

                            complVocabBuilderReferenceEntity
                        }
                    )
                }
            }
        }.map {
            // Both branches converge here, so callers always receive presentation data.
            it.toVocabBuilderReferenceData()
        }
    }

    // Uses the cached account when set, otherwise loads the active account.
    override fun getCurrentUserAccount(): Observable<AccountEntity> {
        return currentAccount?.let {
            Observable.just(it)
        } ?: accountRepository.getActiveAccount().toObservable()
    }

    override fun generateQuiz(
        accountId: Long,
        settings: VocabBuilderAccountSettingData,
        size: Int
    ): Observable<QuizData> {
        // flatMap into just behaves as a map here: one QuizData per generated quiz entity.
        return vocabBuilderRepository.generateQuiz(accountId, settings.toVocabBuilderAccountSettingEntity(), size)
            .flatMap { Observable.just(it.toQuizData()) }
    }

    override fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryData> {
        return vocabBuilderRepository.getQuizProgress(accountId)
            .flatMap { Observable.just(it.toQuizStepHistoryData()) }
    }

    override fun syncQuizProgress() {
        // Sends every event queued so far, including those queued by the mark methods.
        progressEventUseCase.flushEvents()
    }

    override fun getMixedModeSequence(): List<Long> {
        // Blocks the calling thread until the first account is emitted.
        val accountId = getCurrentUserAccount().blockingFirst().accountId
        // Reads the value written by saveMixedModeSequence and parses it back, e.g. "3,1,2" → [3,
        // 1, 2].
        return accountPreferenceRepository.getPreference(accountId, "mixedModeSequence")
            .blockingGet().value.split(",").map { it.toLong() }
    }

    /**
     * Joins the ids with commas, the format getMixedModeSequence parses, and blocks until the save
     * completes.
     */
    internal fun saveMixedModeSequence(accountId: Long, mixedModeSequence: List<Long>) {
        accountPreferenceRepository.savePreference(
            AccountPreferenceEntity(
                key = "mixedModeSequence",
                value = mixedModeSequence.joinToString(","),
                accountId = accountId
            )
        ).blockingAwait()
    }

    override fun getAllowedVocabBuilderPublicModes(): List<Long> {
        // Always the same three ids, in the order typing, strict typing, speaking.
        return listOf(QuizType.TYPING, QuizType.STRICT_TYPING, QuizType.SPEAKING).map { it.id }
    }

    override fun filterQuizTypes(quizTypes: List<QuizTypeData>): List<QuizTypeData> {
        val allowedVocabBuilderPublicModes = getAllowedVocabBuilderPublicModes()
        // First drops unsupported types, then keeps only the allowed ids. A null element has a
        // null id, which never equals an allowed id, so it is dropped.
        return QuizType.filterOutUnsupportedTypes(quizTypes).filter { quizType ->
            allowedVocabBuilderPublicModes.any { it == quizType?.id }
        }
    }

    /**
     * Fetches one page of words and the same page of the account's progress, then copies progress
     * onto each word with a matching wordHeadId. Words without a match keep toWordData's defaults.
     * The flatMapIterable/toList chain gathers every emitted word into one list, emitted once the
     * upstream completes.
     */
    override fun getWords(
        wordListTypeId: Long,
        siteLanguage: String,
        page: Int,
        pageSize: Int
    ): Observable<List<WordData>> {
        return getCurrentUserAccount().flatMap { account ->
            Observables.zip(
                vocabBuilderRepository.getMyWordsProgress(
                    accountId = account.accountId,
                    page = page,
                    pageSize = pageSize
                ),
                vocabBuilderRepository.getWords(wordListTypeId, siteLanguage, page, pageSize),
                { myWordsProgress: List<MyWordsProgressEntity>, words: List<WordEntity> ->
                    words.map { word ->
                        val wordData = word.toWordData()
                        myWordsProgress.find { it.wordHeadId == word.wordHeadId }?.let {
                            wordData.missed = it.missed
                            wordData.isReady = it.isReady
                            wordData.progress = it.progress
                            wordData.isKnown = it.isKnown
                            wordData.isFavorite = it.isFavorite
                        }
                        wordData
                    }
                }
            )
        }.flatMapIterable { it }
            .flatMap { Observable.just(it) }
            .toList()
            .toObservable()
    }

    /**
     * Progress drives this lookup: word ids come from progress of the given type, truncated to
     * (page + 1) * pageSize. For page 2 with pageSize 20 that is the first 60 ids, so each page
     * includes all earlier ones.
     */
    override fun getWords(wordListType: WordListType, page: Int, pageSize: Int): Observable<List<WordData>> {
        return getCurrentUserAccount().flatMap { account ->
            return@flatMap vocabBuilderRepository.getMyWordsProgress(account.accountId, wordListType, page = page, pageSize = pageSize)
                .flatMap { myWordsProgress: List<MyWordsProgressEntity> ->
                    return@flatMap vocabBuilderRepository.getWords(myWordsProgress.map { it.wordHeadId }.take((page + 1) * pageSize))
                        .flatMap { words ->
                            return@flatMap Observable.just(
                                mutableListOf<WordData>().apply {
                                    // A word is added only when a progress entry matches its head
                                    // id, orthography and difficulty. Words without such a match
                                    // are skipped, so the result can be shorter than the id list.
                                    for (word in words) {
                                        val wordData = word.toWordData()
                                        myWordsProgress.find { progress ->
                                            progress.wordHeadId == word.wordHeadId &&
                                                    progress.word == word.orthography &&
                                                    progress.difficulty == word.difficultyLevel
                                        }?.let {
                                            wordData.missed = it.missed
                                            wordData.isReady = it.isReady
                                            wordData.progress = it.progress
                                            wordData.isKnown = it.isKnown
                                            wordData.isFavorite = it.isFavorite
                                            add(wordData)
                                        }
                                    }
                                }.distinctBy { it.orthography }
                            )
                        }
                }
        }
    }

    /**
     * Turns each overall-progress emission into word lists and collects every list into a single
     * emission once the source completes.
     */
    override fun getMyOverallProgress(): Observable<List<WordListData>> {
        return getCurrentUserAccount().flatMap { account ->
            vocabBuilderRepository.getMyWordsOverallProgress(account.accountId)
                .flatMapIterable { generateWordList(it) }
                .flatMap { Observable.just(it.toWordListData()) }
                .toList()
                .toObservable()
        }
    }


    /**
     * The event uses `favorite`, but the stored progress comes from the word object as passed in.
     * The update only starts after queueing and flushing succeed without throwing.
     */
    override fun markAsFavoriteWord(word: WordData, favorite: Boolean): Completable {
        return getCurrentUserAccount().flatMapCompletable { account ->
            val json = buildFavoritedWordPayload(word.wordHeadId, account.accountId, favorite)
            // fromCallable defers queueing and flushing until subscription. The JSON was built
            // earlier, when the account emitted, so its eventTime reflects that moment.
            Completable.fromCallable {
                progressEventUseCase.queueEvent(json)
                progressEventUseCase.flushEvents()
            }.andThen(vocabBuilderRepository.updateWordProgress(account.accountId, word))
        }
    }

    override fun markAsKnownWord(word: WordData, known: Boolean): Completable {
        return getCurrentUserAccount().flatMapCompletable { account ->
            val json = buildKnownWordPayload(word.wordHeadId, account.accountId, known)
            // Same order as for favorites: the known-word event is queued and flushed before the
            // stored progress update.
            Completable.fromCallable {
                progressEventUseCase.queueEvent(json)
                progressEventUseCase.flushEvents()
            }.andThen(vocabBuilderRepository.updateWordProgress(account.accountId, word))
        }
    }

    /**
     * Passes the ids and activity through unchanged and only maps each result to presentation
     * data.
     */
    override fun getVocabularyQUiz(wordHeadIds: List<Long>, activityId: Long): Observable<VocabularyQuizData> {
        return vocabBuilderRepository.getVocabularyQuiz(wordHeadIds, activityId)
            .map { it.toVocabularyQuizData() }
    }

    /**
     * Builds, e.g. for wordHeadId 42, accountId 7, favorite true:
     * {"eventTime":…,"accountId":7,"type":"FavoriteWord","markAs":true,"word":{"wordHeadID":42}}.
     * Gson's JsonObject keeps this insertion order.
     */
    private fun buildFavoritedWordPayload(wordHeadId: Long, accountId: Long, favorite: Boolean): String {
        val payload = JsonObject()
        val jsonObject = JsonObject()
        jsonObject.addProperty("wordHeadID", wordHeadId)

        payload.addProperty("eventTime", ProgressEventUtil.getEventTime())
        payload.addProperty("accountId", accountId)
        payload.addProperty("type", "FavoriteWord")
        payload.addProperty("markAs", favorite)
        payload.add("word", jsonObject)

        return payload.toString()
    }

    /**
     * Same shape as the favorite payload except the type is "KnownWord" and markAs carries
     * `known`.
     */
    private fun buildKnownWordPayload(wordHeadId: Long, accountId: Long, known: Boolean): String {
        val payload = JsonObject()
        val jsonObject = JsonObject()
        jsonObject.addProperty("wordHeadID", wordHeadId)

        payload.addProperty("eventTime", ProgressEventUtil.getEventTime())
        payload.addProperty("accountId", accountId)
        payload.addProperty("type", "KnownWord")
        payload.addProperty("markAs", known)
        payload.add("word", jsonObject)

        return payload.toString()
    }
}

/*
 * Fetches vocabulary-builder data from a cloud data store, maps the responses into local entity
 * types and returns them as RxJava streams. Quiz modes, study styles and My Words progress are
 * also written to the Room-backed GalteRenDatabase. Progress and overall progress are written to
 * the cache first and then read back, so what callers receive is the stored rows. Most network
 * calls only map the response: each response is turned into one entity, or each list is flattened,
 * mapped item by item and collected back into a single list.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsOverallProgressDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsProgressDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderModeDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderStyleDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizStepHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabularyQuizEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity
import com.galteren.android.core.lib.data.source.remote.data.toComplQuizEntity
import com.galteren.android.core.lib.data.source.remote.data.toComplQuizStepHistoryEntity
import com.galteren.android.core.lib.data.source.remote.data.toComplVocabularyQuizEntity
import com.galteren.android.core.lib.data.source.remote.data.toMyWordsOverallProgress
import com.galteren.android.core.lib.data.source.remote.data.toMyWordsProgress
import com.galteren.android.core.lib.data.source.remote.data.toVocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.data.source.remote.data.toVocabBuilderAccountSettingResponse
import com.galteren.android.core.lib.data.source.remote.data.toWord
import com.galteren.android.core.lib.data.source.remote.data.toWordListEntity
import com.galteren.android.core.lib.data.source.remote.store.vocab.CloudVocabBuilderDataStore
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.WordListType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

/**
 * Holds no database field itself: the injected database is only captured by the lazy DAO
 * initialisers below.
 */
class VocabBuilderDataRepository @Inject constructor(
        private val threadExecutorProvider: ThreadExecutorProvider,
        private val vocabBuilderDataStore: CloudVocabBuilderDataStore,
        local: GalteRenDatabase) : VocabBuilderRepository {
    
    /**
     * Each DAO is fetched from the database the first time it is used, so methods that never touch
     * the cache never open one.
     */
    private val vocabBuilderModeDao: VocabBuilderModeDao by lazy { local.getVocabBuilderModeDao() }
    private val vocabBuilderStyleDao: VocabBuilderStyleDao by lazy { local.getVocabBuilderStyleDao() }
    private val myWordsProgressDao: MyWordsProgressDao by lazy { local.getMyWordsProgressDao() }
    private val myWordsOverallProgressDao: MyWordsOverallProgressDao by lazy { local.getMyWordsOverallProgressDao() }

    /**
     * Only the response's latestSettings part is mapped; the rest of the response is dropped.
     */
    override fun getVocabBuilderAccountSettings(accountId: Long): Observable<ComplVocabBuilderAccountSettingEntity> =
            vocabBuilderDataStore.getVocabBuilderAccountSettings(accountId)
                    .flatMap { r ->
                        Observable.just(r.latestSettings.toVocabBuilderAccountSettingEntity())
                    }

    /**
     * Both sources subscribe on the IO scheduler, so the two requests run concurrently; zip emits
     * only once each side has emitted, and an error from either fails the whole result.
     */
    override fun getVocabBuilderReference(classIds: List<Long>): Observable<ComplVocabBuilderReferenceEntity> =
            Observables.zip(
                    vocabBuilderDataStore.getVocabBuilderReference()
                            .subscribeOn(threadExecutorProvider.ioScheduler()),
                    getVocabWordLists(classIds)
                            .subscribeOn(threadExecutorProvider.ioScheduler())
            ) { r, w -> ComplVocabBuilderReferenceEntity(r.modes, r.styles, r.languages, w) }

    /**
     * Passes the data store's stream through without mapping.
     */
    override fun getVocabBuilderClassCourseSettingRank(
            classId: Long,
            accountId: Long,
            wordListTypeId: Long
    ): Observable<Int> =
            vocabBuilderDataStore.getVocabBuilderClassCourseSettingRank(classId, accountId, wordListTypeId)

    override fun getVocabBuilderClassAccountSettings(accountId: Long, classId: Long, wordListTypeId: Long):
            Observable<ComplVocabBuilderAccountSettingEntity> =
            vocabBuilderDataStore.getVocabBuilderClassAccountSettings(accountId, classId, wordListTypeId)
                    .flatMap { s ->
                        Observable.just(s.toVocabBuilderAccountSettingEntity())
                    }

    /**
     * fromCallable delays the data store call until subscription. Every list the inner stream
     * emits is flattened and mapped, then toList gathers them into one list that is emitted on
     * completion; an empty source yields an empty list.
     */
    override fun getVocabWordLists(classIds: List<Long>): Observable<List<WordListEntity>> =
            Observable.fromCallable { vocabBuilderDataStore.getVocabWordLists(classIds) }
                    .flatMap { wordListObs ->
                        wordListObs.flatMapIterable { it }
                                .flatMap { Observable.just(it.toWordListEntity()) }
                                .toList().toObservable()
                    }

    /**
     * Each progress response becomes one ComplQuizStepHistoryEntity.
     */
    override fun getQuizProgress(accountId: Long): Observable<ComplQuizStepHistoryEntity> =
            vocabBuilderDataStore.getQuizProgress(accountId)
                    .flatMap { s -> Observable.just(s.toComplQuizStepHistoryEntity()) }

    /**
     * The setting entity is converted back to its response form for the request, and size is
     * forwarded as given.
     */
    override fun generateQuiz(
            accountId: Long,
            setting: ComplVocabBuilderAccountSettingEntity,
            size: Int
    ): Observable<ComplQuizEntity> =
            vocabBuilderDataStore.postVocabBuilderSettingsToGenerateQuiz(
                    accountId,
                    setting.toVocabBuilderAccountSettingResponse(),
                    size
            ).flatMap { r -> Observable.just(r.toComplQuizEntity()) }

    /**
     * Reads only from the local DAO and makes no network call; saveQuizTypes is what fills this
     * cache.
     */
    override fun getQuizTypesFromCache(): Observable<List<VocabBuilderModeEntity>> =
            vocabBuilderModeDao.getActiveModes().toObservable()

    override fun getStudyModesFromCache(): Observable<List<VocabBuilderStyleEntity>> =
            vocabBuilderStyleDao.getActiveStyles().toObservable()

    /**
     * refresh runs only when the Completable is subscribed, not when this method is called.
     */
    override fun saveQuizTypes(quizTypes: List<VocabBuilderModeEntity>): Completable =
            Completable.fromCallable { vocabBuilderModeDao.refresh(quizTypes) }

    override fun saveStudyModes(studyModes: List<VocabBuilderStyleEntity>): Completable =
            Completable.fromCallable { vocabBuilderStyleDao.refresh(studyModes) }

    /**
     * Each item of a page carries a rank beside the word, so the rank is copied onto the mapped
     * WordEntity after toWord; all items are gathered into one list once the page stream
     * completes.
     */
    override fun getWords(
            wordListTypeId: Long,
            siteLanguage: String,
            page: Int,
            pageSize: Int
    ): Observable<List<WordEntity>> =
            vocabBuilderDataStore.getWords(
                    wordListTypeId,
                    siteLanguage,
                    page,
                    pageSize
            ).flatMapIterable { it }
                    .flatMap {
                        val word: WordEntity = it.word.toWord()
                        word.rank = it.rank
                        Observable.just(word)
                    }.toList().toObservable()

    /**
     * Unlike the paged overload, no rank is set on these words.
     */
    override fun getWords(wordHeadIds: List<Long>): Observable<List<WordEntity>> =
            vocabBuilderDataStore.getWords(wordHeadIds)
                    .flatMapIterable { it }
                    .flatMap { Observable.just(it.toWord()) }
                    .toList().toObservable()

    // Caches the fetched progress locally and returns the cached rows matching the filter.
    override fun getMyWordsProgress(
            accountId: Long,
            filters: WordListType,
            exclude: String,
            includeMyWordsCourses: Boolean,
            page: Int,
            pageSize: Int,
            sort: String,
            sortDesc: Boolean
    ): Observable<List<MyWordsProgressEntity>> =
            vocabBuilderDataStore.getMyWordsProgress(
                    exclude,
                    filters.filter,
                    includeMyWordsCourses,
                    page,
                    pageSize,
                    sort,
                    sortDesc
            ).onErrorReturn { listOf() }
                    .flatMapIterable {
                        // A failed fetch becomes an empty list, so the cache steps below still
                        // run. Each mapped row is stamped with the caller's accountId, which is
                        // the key every query in the when block filters on; apply returns the same
                        // list after the writes.
                        it.map { r -> r.toMyWordsProgress().apply { this.accountId = accountId } }.apply {
                            // Only an UNDEFINED filter clears the table before inserting. For any
                            // other filter the new rows are added on top of what is stored, so
                            // fetching MISSED_WORDS leaves earlier rows of other kinds in place.
                            if (filters == WordListType.UNDEFINED) myWordsProgressDao.deleteAll()
                            myWordsProgressDao.insertAll(this)
                        }.run {
                            // The query reads the whole cached table for the account, not just the
                            // page just fetched. blockingGet runs it synchronously on whatever
                            // thread delivers the response. The result is flattened and collected
                            // again with toList, so rows from every emission end up in one list.
                            when (filters) {
                                WordListType.MISSED_WORDS -> myWordsProgressDao.getMissedWordProgress(accountId)
                                WordListType.KNOWN_WORDS -> myWordsProgressDao.getKnownWordsProgress(accountId)
                                WordListType.MASTERED_WORDS -> myWordsProgressDao.getMasteredWordProgress(accountId)
                                WordListType.FAVORITE_WORDS -> myWordsProgressDao.getFavoritedWordProgress(accountId)
                                WordListType.ALL_MY_WORDS -> myWordsProgressDao.getAllMyWordsProgress(accountId)
                                else -> myWordsProgressDao.getAllProgress(accountId)
                            }.blockingGet()
                        }
                    }.flatMap { t -> Observable.just(t) }.toList().toObservable()

    /**
     * The mapped entity is inserted first, and the stream then switches to reading the stored row
     * for this account.
     */
    override fun getMyWordsOverallProgress(accountId: Long): Observable<MyWordsOverallProgressEntity> =
            vocabBuilderDataStore.getMyWordsOverallProgress()
                    .flatMap { r ->
                        r.toMyWordsOverallProgress(accountId).also { my -> myWordsOverallProgressDao.insert(my) }
                        // What is emitted comes from the DAO query, not from the mapped response
                        // object.
                        myWordsOverallProgressDao.getMyWordsOverallProgress(accountId).toObservable()
                    }

    /**
     * The stored row is read first because two of its values cannot come from WordData. The write
     * happens only after that lookup emits a row.
     */
    override fun updateWordProgress(accountId: Long, word: WordData): Completable =
            myWordsProgressDao.getWordProgress(accountId, word.wordHeadId, word.orthography)
                    .flatMapCompletable { p ->
                        Completable.fromCallable {
                            // Builds a full new row: wordRootCount and readyTimestamp are kept
                            // from the stored row p, and every other field comes from the WordData
                            // passed in.
                            myWordsProgressDao.insert(MyWordsProgressEntity(
                                    word.wordHeadId,
                                    accountId,
                                    word.difficultyLevel,
                                    word.missed,
                                    word.isReady,
                                    word.progress,
                                    word.isKnown,
                                    word.orthography,
                                    p.wordRootCount,
                                    word.isFavorite,
                                    p.readyTimestamp
                            ))
                        }
                    }

    /**
     * The raw response is printed to standard output before it is mapped.
     */
    override fun getVocabularyQuiz(wordHeadIds: List<Long>, activityId: Long): Observable<ComplVocabularyQuizEntity> =
            vocabBuilderDataStore.getVocabularyQuiz(wordHeadIds, activityId)
                    .flatMap { r ->
                        println("Get vocabulary quiz response: $r")
                        Observable.just(r.toComplVocabularyQuizEntity())
                    }
}

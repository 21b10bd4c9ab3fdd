/*
 * Declares the vocabulary builder data contract: word lists and words, per-account and per-class
 * builder settings, My Words progress, quiz generation, quiz lookups and history, and locally kept
 * study modes and quiz types. Queries return RxJava Observables. The update and save methods
 * return Completables that only signal success or error, so callers get results only by
 * subscribing.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizStepHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabularyQuizEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.WordListType
import io.reactivex.Completable
import io.reactivex.Observable

interface VocabBuilderRepository {
    fun getVocabWordLists(classIds: List<Long>): Observable<List<WordListEntity>>
    /**
     * This paged variant selects words by list type and site language and returns the requested
     * page for the given page size. The overload below takes explicit word head ids and has no
     * paging.
     */
    fun getWords(
        wordListTypeId: Long, siteLanguage: String,
        page: Int, pageSize: Int
    ): Observable<List<WordEntity>>

    fun getWords(wordHeadIds: List<Long>): Observable<List<WordEntity>>

    fun getVocabBuilderAccountSettings(accountId: Long): Observable<ComplVocabBuilderAccountSettingEntity>
    fun getVocabBuilderClassAccountSettings(accountId: Long, classId: Long, wordListTypeId: Long): Observable<ComplVocabBuilderAccountSettingEntity>
    /**
     * Takes classId before accountId, the reverse of the method above. Both are Long, so swapped
     * positional arguments still compile; named arguments keep them straight.
     */
    fun getVocabBuilderClassCourseSettingRank(classId: Long, accountId: Long, wordListTypeId: Long): Observable<Int>
    fun getVocabBuilderReference(classIds: List<Long>): Observable<ComplVocabBuilderReferenceEntity>

    /** Get words progress for my words */
    fun getMyWordsProgress(
        accountId: Long,
        filters: WordListType = WordListType.UNDEFINED,
        exclude: String = "mastered",
        includeMyWordsCourses: Boolean = true,
        page: Int,
        pageSize: Int,
        sort: String = "ready",
        sortDesc: Boolean = true
    ): Observable<List<MyWordsProgressEntity>>

    fun getMyWordsOverallProgress(accountId: Long): Observable<MyWordsOverallProgressEntity>
    fun updateWordProgress(accountId: Long, word: WordData): Completable
    /**
     * Builds a quiz of the requested size from a setting, which is the same
     * ComplVocabBuilderAccountSettingEntity type the settings getters above return.
     */
    fun generateQuiz(accountId: Long, setting: ComplVocabBuilderAccountSettingEntity, size: Int): Observable<ComplQuizEntity>
    fun getVocabularyQuiz(wordHeadIds: List<Long>, activityId: Long): Observable<ComplVocabularyQuizEntity>
    /**
     * Study modes are stored as VocabBuilderStyleEntity and quiz types as VocabBuilderModeEntity.
     * Each cache getter below returns the type its save method accepts.
     */
    fun saveStudyModes(studyModes: List<VocabBuilderStyleEntity>): Completable
    fun getStudyModesFromCache(): Observable<List<VocabBuilderStyleEntity>>
    fun saveQuizTypes(quizTypes: List<VocabBuilderModeEntity>): Completable
    fun getQuizTypesFromCache(): Observable<List<VocabBuilderModeEntity>>

    /**
     * Get quiz progress by account
     */
    fun getQuizProgress(accountId: Long): Observable<ComplQuizStepHistoryEntity>
}

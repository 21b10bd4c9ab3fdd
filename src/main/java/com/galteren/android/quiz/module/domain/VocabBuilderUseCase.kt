/*
 * Contract for the vocabulary builder: filtering quiz types, generating quizzes from account
 * settings, paging word lists, marking words as favorite or known, and reading or syncing quiz
 * progress. Queries return Observables and word updates return Completable, while filterQuizTypes,
 * the mode lists, setEndpointConfig and syncQuizProgress return directly.
 */
package com.galteren.android.quiz.module.domain

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.core.lib.presentation.data.QuizStepHistoryData
import com.galteren.android.core.lib.presentation.data.QuizTypeData
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.VocabBuilderQuizSettingData
import com.galteren.android.core.lib.presentation.data.VocabBuilderReferenceData
import com.galteren.android.core.lib.presentation.data.VocabularyQuizData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.presentation.data.WordListType
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig

import io.reactivex.Completable
import io.reactivex.Observable

interface VocabBuilderUseCase {
    fun filterQuizTypes(quizTypes: List<QuizTypeData>): List<QuizTypeData>

    fun generateQuiz(accountId: Long, settings: VocabBuilderAccountSettingData, size: Int): Observable<QuizData>

    fun getAllowedVocabBuilderPublicModes(): List<Long>

    fun getMixedModeSequence(): List<Long>

    fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderQuizSettingData>

    fun getVocabBuilderReference(classIds: List<Long>) : Observable<VocabBuilderReferenceData>

    fun getVocabularyQUiz(wordHeadIds: List<Long>,  activityId: Long): Observable<VocabularyQuizData>

    /**
     * With the defaults this asks for page 0 holding up to 15 words of the given list type.
     */
    fun getWords(wordListType: WordListType, page: Int = 0, pageSize: Int = 15): Observable<List<WordData>>

    /**
     * Picks the list by id and site language instead of a WordListType, with the same paging
     * defaults and "en" as the default language.
     */
    fun getWords(wordListTypeId: Long,
                 siteLanguage: String = "en",
                 page: Int = 0,
                 pageSize: Int = 15): Observable<List<WordData>>

    fun setEndpointConfig(endPointConfig:EndPointConfig)

    fun markAsFavoriteWord(word: WordData, favorite: Boolean): Completable

    fun markAsKnownWord(word: WordData, known: Boolean): Completable

    fun getCurrentUserAccount(): Observable<AccountEntity>

    fun getMyOverallProgress(): Observable<List<WordListData>>

    fun getQuizProgress(accountId: Long) : Observable<QuizStepHistoryData>

    /**
     * Unlike the Completable updates above, this returns nothing, so callers get no completion or
     * error signal from it.
     */
    fun syncQuizProgress()
}

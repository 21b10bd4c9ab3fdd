/*
 * Contract for the vocabulary builder's remote calls. It covers account and per-class settings,
 * reference data, word lists and words, learner progress, quiz history and quiz generation. Every
 * method returns an Observable of the parsed response type, so callers handle results and failures
 * through the stream.
 */
package com.galteren.android.core.lib.data.source.remote.store.vocab

import com.galteren.android.core.lib.data.source.remote.data.FullWordResponse
import com.galteren.android.core.lib.data.source.remote.data.MyWordsOverallProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.MyWordsProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.QuizResponse
import com.galteren.android.core.lib.data.source.remote.data.QuizStepHistoryResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderReferenceResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabularyQuizResponse
import com.galteren.android.core.lib.data.source.remote.data.WordListResponse
import com.galteren.android.core.lib.data.source.remote.data.WordResponse
import io.reactivex.Observable

interface CloudVocabBuilderDataStore {
    fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderAccountSettingsResponse>

    fun getVocabBuilderReference(): Observable<VocabBuilderReferenceResponse>

    /**
     * The rank comes back as a bare Int for the given class, account and word list type, with no
     * wrapping response object.
     */
    fun getVocabBuilderClassCourseSettingRank(classId: Long, accountId: Long, wordListTypeId: Long): Observable<Int>

    /**
     * The argument order differs from the rank call above: account comes first here, then class,
     * so swapped ids still type-check.
     */
    fun getVocabBuilderClassAccountSettings(
        accountId: Long,
        classId: Long,
        wordListTypeId: Long
    ): Observable<VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse>

    fun getVocabWordLists(classIds: List<Long>): Observable<List<WordListResponse>>

    /**
     * Two overloads share this name: this one pages through a word list type in one site language
     * and returns full words, while the next one fetches plain words by head id.
     */
    fun getWords(wordListTypeId: Long, siteLanguage: String, page: Int, pageSize: Int): Observable<List<FullWordResponse>>

    fun getWords(wordHeadIds: List<Long>): Observable<List<WordResponse>>

    /**
     * Exclusion, filters and sort arrive as ready-made strings, so the caller has to produce
     * whatever format the server expects.
     */
    fun getMyWordsProgress(
        exclude: String,
        filters: String,
        includeMyWordsCourses: Boolean,
        page: Int,
        pageSize: Int,
        sort: String,
        sortDesc: Boolean
    ): Observable<List<MyWordsProgressResponse>>

    fun getMyWordsOverallProgress(): Observable<MyWordsOverallProgressResponse>

    fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryResponse>

    /**
     * Sends the chosen settings and the wanted quiz size, and answers with the generated quiz.
     */
    fun postVocabBuilderSettingsToGenerateQuiz(
        accountId: Long,
        settings: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse,
        size: Int
    ): Observable<QuizResponse>

    /**
     * The setting is stored under the account and word list type, and the saved setting is emitted
     * back.
     */
    fun putVocabBuilderAccountSettings(
        accountId: Long,
        wordListTypeId: Long,
        settings: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse
    ): Observable<VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse>

    fun getVocabularyQuiz(wordHeadIds: List<Long>, activityId: Long): Observable<VocabularyQuizResponse>
}

/*
 * Serves vocabulary-builder data. Settings, word lists, words and quizzes come from the bridge
 * service, and progress comes from the report card service. Each method builds fresh headers,
 * which differ in Accept version and content type, and passes its arguments through. Most calls
 * wrap the stream with mapNetworkErrors. List arguments are turned into comma-separated strings
 * before sending. The singleton holds no state beyond the two injected services.
 */
package com.galteren.android.core.lib.data.source.remote.store.vocab

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.ReportCardService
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
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsVocabBuilderDataStore @Inject constructor(
  val bridgeService: BridgeService,
  private val reportCardService: ReportCardService
) : CloudVocabBuilderDataStore {

  override fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderAccountSettingsResponse> =
    bridgeService.getVocabBuilderAccountSettings(
      RequestHeaderBuilder().addAcceptV1().addContentTypeV1().build(),
      accountId
    ).mapNetworkErrors()

  override fun getVocabBuilderReference(): Observable<VocabBuilderReferenceResponse> =
    bridgeService.getVocabBuilderReference(
      RequestHeaderBuilder().addAcceptV1().addContentTypeV1().build()
    ).mapNetworkErrors()

  /**
   * The service takes classId before accountId, in the same order used by
   * getVocabBuilderClassAccountSettings below, even though that method's own signature lists
   * accountId first.
   */
  override fun getVocabBuilderClassCourseSettingRank(
    classId: Long,
    accountId: Long,
    wordListTypeId: Long
  ): Observable<Int> =
    bridgeService.getVocabBuilderClassCourseSettingsRank(RequestHeaderBuilder().addAcceptV1().build(),
      classId, accountId, wordListTypeId).mapNetworkErrors()

  override fun getVocabBuilderClassAccountSettings(
    accountId: Long,
    classId: Long,
    wordListTypeId: Long): Observable<VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse> =
    bridgeService.getVocabBuilderClassAccountSettings(RequestHeaderBuilder().addAcceptV1().build(),
      classId, accountId, wordListTypeId).mapNetworkErrors()

  override fun getVocabWordLists(classIds: List<Long>): Observable<List<WordListResponse>> {
    // classIds is non-null, so the check only catches an empty list. An empty list sends null
    // instead of an empty string, while a list of 4 and 9 sends "4,9".
    val ids = if (classIds.isNullOrEmpty()) null else classIds.joinToString(separator = ",")
    return bridgeService.getVocabWordLists(
      RequestHeaderBuilder().addAcceptV1().build(),
      ids
    ).mapNetworkErrors()
  }

  /**
   * This overload fetches one page of words for a word list type in the given site language,
   * passing page and pageSize unchanged.
   */
  override fun getWords(wordListTypeId: Long, siteLanguage: String, page: Int,
    pageSize: Int): Observable<List<FullWordResponse>> =
    bridgeService.getWords(
      RequestHeaderBuilder().addAcceptV1().build(),
      wordListTypeId, siteLanguage, page, pageSize
    ).mapNetworkErrors()

  /**
   * Each element the service returns holds its own words list. The flatMap concatenates them in
   * order, so elements holding [a, b] and [c] give one emission of [a, b, c].
   */
  override fun getWords(wordHeadIds: List<Long>): Observable<List<WordResponse>> =
    bridgeService.getWordDetails(
      RequestHeaderBuilder().addAcceptV1().build(),
      wordHeadIds.joinToString(separator = ",")
    ).mapNetworkErrors().flatMap { words ->
      val result = mutableListOf<WordResponse>()
      words.forEach {
        val temp = arrayListOf<WordResponse>()
        temp.addAll(it.words)
        result.addAll(temp)
      }
      // toList copies the accumulated words into a read-only list, which is emitted once for each
      // service response.
      Observable.just(result.toList())
    }

  /**
   * Filtering, exclusion, paging and sorting strings are passed unchanged to the report card
   * service, with version-1 Accept and content-type headers.
   */
  override fun getMyWordsProgress(
    exclude: String,
    filters: String,
    includeMyWordsCourses: Boolean,
    page: Int,
    pageSize: Int,
    sort: String,
    sortDesc: Boolean
  ): Observable<List<MyWordsProgressResponse>> =
    reportCardService.getMyWordsProgress(
      RequestHeaderBuilder().addAcceptV1().addContentTypeV1().build(),
      exclude,
      filters,
      includeMyWordsCourses,
      page,
      pageSize,
      sort,
      sortDesc
    ).mapNetworkErrors()


  /**
   * Unlike the other calls here, this one asks for version 2 of the Accept header.
   */
  override fun getMyWordsOverallProgress(): Observable<MyWordsOverallProgressResponse> =
    reportCardService.getMyWordsOverallProgress(RequestHeaderBuilder().addAcceptV2().build())
      .mapNetworkErrors()

  /**
   * Sends a JSON content type rather than the version-1 content type used by the settings calls.
   */
  override fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryResponse> =
    reportCardService.getQuizProgress(
      RequestHeaderBuilder().addAcceptV1().addContentTypeJson().build(),
      accountId
    ).mapNetworkErrors()

  override fun postVocabBuilderSettingsToGenerateQuiz(
    accountId: Long,
    settings: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse,
    size: Int
  ): Observable<QuizResponse> =
    bridgeService.postVocabBuilderSettingsToGenerateQuiz(
      RequestHeaderBuilder().addContentTypeV1().addAcceptV1().build(),
      accountId,
      settings
    ).mapNetworkErrors()

  override fun putVocabBuilderAccountSettings(accountId: Long, wordListTypeId: Long,
    settings: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse): Observable<VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse> =
    Observable.just(VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse())

  /**
   * Word head ids are joined with commas. Errors are mapped by mapNetworkErrors first and then
   * handed to retryOnError, so that operator sees the mapped errors.
   */
  override fun getVocabularyQuiz(wordHeadIds: List<Long>,
    activityId: Long): Observable<VocabularyQuizResponse> =
    bridgeService.getVocabularyQuiz(
      RequestHeaderBuilder().addAcceptV1().addContentTypeJson().build(),
      wordHeadIDs = wordHeadIds.joinToString(separator = ","), activityID = activityId
    ).mapNetworkErrors().retryOnError(3)

}

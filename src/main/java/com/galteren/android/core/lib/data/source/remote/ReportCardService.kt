/*
 * Groups Retrofit calls for progress reporting: bulk event upload, daily goal status and streak,
 * dialog and quiz progress, per-activity word and dialog-line selections, sentence groups and
 * content facets. Every call takes a header map built by the caller. Account, activity and dialog
 * IDs fill path placeholders, while lists of IDs travel as a single String query value that the
 * caller joins beforehand. Write calls return Completable, and reads emit a parsed body through
 * Observable. Kotlin default arguments are filled in at the Kotlin call site before Retrofit sees
 * the call, so Java callers must pass every value.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.data.source.remote.data.AccountContentFacetResponse
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroupsResponse
import com.galteren.android.core.lib.data.source.remote.data.DailyGoalStreakResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogMacroProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.MyWordsOverallProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.MyWordsProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.QuizStepHistoryResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.DiscussionProgressResponse
import com.galteren.android.core.lib.enums.Environment
import com.google.gson.JsonArray

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportCardService {

    /**
     * The whole JsonArray is serialized as one request body, so a batch of events costs a single
     * request. An empty array is still sent.
     */
    @POST(UrlPaths.EVENT)
    fun postEvents(@HeaderMap header: Map<String, String>, @Body eventsJson: JsonArray): Completable

    @GET(UrlPaths.DISCUSSIONS)
    fun getDiscussions(
        @HeaderMap header: Map<String, String>,
        @Path("activityId") activityId: Long,
        @Query("accountId") accountId: Long
    ): Observable<DiscussionProgressResponse>

    @GET(UrlPaths.DAILY_GOAL_STREAK)
    fun getDailyGoalStreak(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long
    ): Observable<DailyGoalStreakResponse>

    /**
     * date and timeZone are sent exactly as given, and nothing here checks their format.
     */
    @POST(UrlPaths.COMPLETE_DAILY_GOAL)
    fun dailyGoalComplete(
            @HeaderMap header: Map<String, String>,
            @Query("date") date: String,
            @Query("timeZone") timeZone: String
    ): Completable

    /**
     * Retrofit leaves a null hash out of the query entirely. activityTypeIds is one string, so
     * multiple IDs must already be joined.
     */
    @GET(UrlPaths.REPORT_DIALOG_PROGRESS)
    fun getDialogProgress(
        @HeaderMap header: Map<String, String>,
        @Path("dialogId") dialogId: Long,
        @Query("activityTypeIDs") activityTypeIds: String,
        @Query("hash") hash: Long?
    ): Observable<DialogProgressResponse>

    /**
     * Fetches progress for many dialogs in one request by putting every ID into the single
     * dialogIDs query value.
     */
    @GET(UrlPaths.REPORT_DIALOG_PROGRESSES)
    fun getDialogMacroProgresses(
        @HeaderMap header: Map<String, String>,
        @Query("dialogIDs") dialogIds: String
    ): Observable<List<DialogMacroProgressResponse>>

    /**
     * With all defaults the query reads
     * applyExclusionsTo=ready&exclude=mastered&onlyMyWordsCourses=false.
     */
    @GET(UrlPaths.MY_WORDS_OVERALL)
    fun getMyWordsOverallProgress(
        @HeaderMap header: Map<String, String>,
        @Query("applyExclusionsTo") applyExclusionsTo: String = "ready",
        @Query("exclude") exclude: String = "mastered",
        @Query("onlyMyWordsCourses") onlyMyWordsCourses: Boolean = false
    ): Observable<MyWordsOverallProgressResponse>

    /**
     * POST, DELETE and GET share this path. The HTTP method alone decides whether the listed word
     * heads are selected or deselected, or whether the stored IDs are read back as a list.
     */
    @POST(UrlPaths.LEARN_WORDS_ACTIVITY)
    fun postActivityLearnWords(
            @HeaderMap header: Map<String, String>,
            @Path("activityId") activityId: Long,
            @Query("wordHeadIDs") wordHeadIds: String): Completable

    @DELETE(UrlPaths.LEARN_WORDS_ACTIVITY)
    fun deselectActivityLearnWords(
            @HeaderMap header: Map<String, String>,
            @Path("activityId") activityId: Long,
            @Query("wordHeadIDs") wordHeadIds: String): Completable

    @GET(UrlPaths.LEARN_WORDS_ACTIVITY)
    fun getActivityLearnWords(
            @HeaderMap header: Map<String, String>,
            @Path("activityId") activityId: Long): Observable<List<Long>>

    /**
     * Follows the same pattern as the learn-words calls: one path and three methods, with
     * dialogLineIds sent as one joined string.
     */
    @POST(UrlPaths.MY_DIALOG_LINES_ACTIVITY)
    fun postActivityDialogLines(
            @HeaderMap header: Map<String, String>,
            @Path("activityId") activityId: Long,
            @Query("dialogLineIDs") dialogLineIds: String): Completable

    @DELETE(UrlPaths.MY_DIALOG_LINES_ACTIVITY)
    fun deselectActivityDialogLines(
            @HeaderMap header: Map<String, String>,
            @Path("activityId") activityId: Long,
            @Query("dialogLineIDs") dialogLineIds: String): Completable

    @GET(UrlPaths.MY_DIALOG_LINES_ACTIVITY)
    fun getActivityDialogLines(
            @HeaderMap header: Map<String, String>,
            @Path("activityId") activityId: Long): Observable<List<Long>>

    /**
     * With no overrides the query sends page=0, pageSize=20, sort=ready and sortDesc=true,
     * together with the exclude, filters and includeMyWordsCourses defaults. Paging forward only
     * requires changing page, for example page=1.
     */
    @GET(UrlPaths.MY_WORDS)
    fun getMyWordsProgress(
            @HeaderMap header: Map<String, String>,
            @Query("exclude") exclude: String = "mastered",
            @Query("filters") filters: String = "all",
            @Query("includeMyWordsCourses") includeMyWordsCourses: Boolean = true,
            @Query("page") page: Int = 0,
            @Query("pageSize") pageSize: Int = 20,
            @Query("sort") sort: String = "ready",
            @Query("sortDesc") sortDesc: Boolean = true
    ): Observable<List<MyWordsProgressResponse>>

    /**
     * The query name is dialoglineIds with a lowercase l, unlike dialogLineIDs elsewhere, and the
     * server receives exactly this spelling.
     */
    @GET(UrlPaths.ACCOUNT_SENTENCE)
    fun getAccountSentenceGroups(@HeaderMap header: Map<String, String>,
                                 @Path("accountId") accountId: Long,
                                 @Query("dialoglineIds") dialoglineIds: String
    ): Observable<AccountSentenceGroupsResponse>

    /**
     * accountId goes into the path, and the AccountSentenceGroup payload is serialized as the
     * request body.
     */
    @POST(UrlPaths.ACCOUNT_SENTENCE_GROUP)
    fun addAccountSentenceGroup(@HeaderMap header: Map<String, String>,
                                @Path("accountId") accountId: Long,
                                @Body payload: AccountSentenceGroup
    ): Completable

    /**
     * The response body is parsed as a bare integer rather than an object.
     */
    @GET(UrlPaths.ACCOUNT_XP_EARNED_TODAY)
    fun accountXpEarnedToday(@HeaderMap header: Map<String, String>,
                                   @Path("accountId") accountId: Long,
                                   @Query("timeZone") timeZone : String
    ): Observable<Int>

    @GET(UrlPaths.CONTENT_FACETS)
    fun getContentFacets(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("contentTypeIds") contentTypeIds: String,
        @Query("contentFacetIds") contentFacetIds: String
    ): Observable<AccountContentFacetResponse>

    @GET(UrlPaths.QUIZ_PROGRESS)
    fun getQuizProgress(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long
    ): Observable<QuizStepHistoryResponse>

    companion object {

        fun baseURL(): String {
            // Uses the same precedence as the other services: a local server first, then PROD or
            // QA, and anything else maps to the development host.
            Environment.localServer()?.let { return "http://$it/reportcard/rest/" }
            return when (Environment.environment) {
                Environment.PROD -> "https://reportcard.galteren.com/rest/"
                Environment.QA -> "https://reportcard.qaenglishcentral.com/rest/"
                else -> "https://reportcard.devenglishcentral.com/rest/"
            }
        }
    }
}

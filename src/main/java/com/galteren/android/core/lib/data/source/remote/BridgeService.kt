/*
 * Declares the REST endpoints of the bridge backend as a Retrofit interface, so each method
 * becomes an HTTP call whose relative path is resolved against baseURL. Every method takes a
 * header map built by the caller, which Retrofit copies into the request headers. The other
 * parameters become path segments, query parameters, form fields or a converted body, depending on
 * their annotation. Results come back as RxJava types: Completable where only success or failure
 * matters, Single for the social logins, and Observable elsewhere. With Retrofit's RxJava 2
 * adapter, a non-2xx reply arrives as an error, not a value.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.data.source.remote.data.AccountResponse
import com.galteren.android.core.lib.data.source.remote.data.ActivityResponse
import com.galteren.android.core.lib.data.source.remote.data.AffiliatedClassListResponse
import com.galteren.android.core.lib.data.source.remote.data.ArrivalResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogMacroResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogOfTheDay2Response
import com.galteren.android.core.lib.data.source.remote.data.DialogResponse
import com.galteren.android.core.lib.data.source.remote.data.EnglishLevelResponse
import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse
import com.galteren.android.core.lib.data.source.remote.data.FullWordResponse
import com.galteren.android.core.lib.data.source.remote.data.GoalResponse
import com.galteren.android.core.lib.data.source.remote.data.InAppPurchaseConfirmationResponse
import com.galteren.android.core.lib.data.source.remote.data.LessonInterestDemographicResponse
import com.galteren.android.core.lib.data.source.remote.data.LoginResponse
import com.galteren.android.core.lib.data.source.remote.data.PurchaseTokenStateResponse
import com.galteren.android.core.lib.data.source.remote.data.QuizResponse
import com.galteren.android.core.lib.data.source.remote.data.RecommendedDialogResponse
import com.galteren.android.core.lib.data.source.remote.data.TrackResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderReferenceResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabularyQuizResponse
import com.galteren.android.core.lib.data.source.remote.data.WordDetailsResponse
import com.galteren.android.core.lib.data.source.remote.data.WordListResponse
import com.galteren.android.core.lib.data.source.remote.data.content.ContentAccessResponse
import com.galteren.android.core.lib.data.source.remote.data.dailygoal.AccountDailyGoalResponse
import com.galteren.android.core.lib.data.source.remote.data.reference.ExperiencePointsReferenceResponse
import com.galteren.android.core.lib.enums.Environment
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BridgeService {
    /**
     * The account goes in the accountID query parameter, not in the path, and sortBy is passed
     * through as a raw integer that the caller chooses.
     */
    @GET("identity/studylevel/options")
    fun getEnglishLevelOptions(
            @HeaderMap header: Map<String, String>,
            @Query("accountID") account: Long,
            @Query("siteLanguage") siteLanguage: String,
            @Query("sortBy") sortBy: Int): Observable<List<EnglishLevelResponse>>

    /**
     * Only the level is in the query and no account id is sent, so the request carries nothing
     * beyond the level and the header map.
     */
    @PUT("identity/studylevel")
    fun putEnglishLevel(@HeaderMap header: Map<String, String>,
                        @Query("studyLevel") level: Int): Completable

    /**
     * Retrofit puts accountId into the {accountId} segment and appends both languages as query
     * parameters; the reply body is parsed into an AccountResponse.
     */
    @PUT("identity/account/{accountId}")
    fun updateAccountLanguage(@HeaderMap headers: Map<String, String>,
                              @Path("accountId") accountId: Long,
                              @Query("siteLanguage") siteLanguage: String,
                              @Query("nativeLanguage") nativeLanguage: String): Observable<AccountResponse>

    @PUT("identity/login")
    fun updateLoginSiteLanguage(@HeaderMap headers: Map<String, String>,
                                @Query("siteLanguage") siteLanguage: String): Observable<LoginResponse>

    /**
     * There is no body to parse, so the Completable completes on a 2xx reply and errors on any
     * other status.
     */
    @GET("oauth/validate")
    fun validate(@HeaderMap headers: Map<String, String>): Completable

    /**
     * FormUrlEncoded turns each fields entry into a name=value pair of a form-encoded body;
     * Retrofit refuses a null key or value in the map while it builds the request.
     */
    @FormUrlEncoded
    @POST("identity/authorize")
    fun authorize(@HeaderMap headers: Map<String, String>,
                  @FieldMap fields: Map<String, String>): Observable<String>

    @FormUrlEncoded
    @POST("identity/login")
    fun login(@HeaderMap headers: Map<String, String>,
              @FieldMap fields: Map<String, String>): Observable<LoginResponse>

    /**
     * Sends no body or parameters, so whatever identifies the session to refresh must be in the
     * header map.
     */
    @POST("identity/login/refresh")
    fun loginRefresh(@HeaderMap headers: Map<String, String>): Observable<LoginResponse>

    @FormUrlEncoded
    @POST("identity/account")
    fun register(@HeaderMap headers: Map<String, String>,
                 @FieldMap fields: Map<String, String>): Observable<LoginResponse>

    /**
     * The email goes in the query string of this POST, not in a form body as with login and
     * register.
     */
    @POST("oauth/resetpassword")
    fun resetPassword(@HeaderMap headers: Map<String, String>,
                      @Query("email") email: String): Completable

    /**
     * QueryMap puts each fields entry into the URL query string, unlike the form-encoded posts
     * around it, so this POST has no body.
     */
    @POST("identity/arrival")
    fun postArrival(@HeaderMap headers: Map<String, String>,
                    @QueryMap fields: Map<String, String>): Observable<ArrivalResponse>

    /**
     * A Single emits exactly one LoginResponse or one error; if build is null, Retrofit throws
     * IllegalArgumentException while it builds the request.
     */
    @FormUrlEncoded
    @POST("identity/login/googlelogin")
    fun googleLogin(@HeaderMap headers: HashMap<String, String>,
                    @FieldMap build: HashMap<String, String>?): Single<LoginResponse>

    /**
     * Has the same form-encoded shape as googleLogin, including the nullable field map, but posts
     * to the kakao login path.
     */
    @FormUrlEncoded
    @POST("identity/login/kakao")
    fun kakaoLogin(@HeaderMap headers: HashMap<String, String>,
                   @FieldMap build: HashMap<String, String>?): Single<LoginResponse>

    @FormUrlEncoded
    @POST("identity/login/line/mobile")
    fun lineLogin(@HeaderMap headers: HashMap<String, String>,
                  @FieldMap build: HashMap<String, String>?): Single<LoginResponse>

    /**
     * Unlike the three logins above, it takes non-null read-only Map types for both the headers
     * and the fields.
     */
    @FormUrlEncoded
    @POST("identity/login/fblogin")
    fun facebookLogin(@HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String>): Single<LoginResponse>

    /**
     * demographicTypeIDs is a single string, so the caller must join several ids before the call.
     */
    @GET("identity/account/demographics/{accountID}")
    fun getDemographics(@HeaderMap headers: Map<String, String>,
                        @Path("accountID") accountID: Long,
                        @Query("demographicTypeIDs") demographicTypeIDs: String): Observable<LessonInterestDemographicResponse>

    /**
     * Any response body is discarded, so callers learn only whether the call succeeded.
     */
    @GET("identity/dailygoal")
    fun getDailyGoals(@HeaderMap headers: Map<String, String>,
                      @Query("language") language: String): Completable

    /**
     * Kotlin fills in default arguments before Retrofit's proxy sees the call, so leaving out
     * includeTimeZone still sends includeTimeZone=false.
     */
    @GET("identity/dailygoal/account/{accountId}")
    fun getAccountDailyGoal(@HeaderMap headers: Map<String, String>,
                            @Path("accountId") accountId: Long,
                            @Query("includeTimeZone") includeTimeZone: Boolean = false):
            Observable<AccountDailyGoalResponse>

    /**
     * Both ids go into the path, and nothing is read back.
     */
    @PUT("identity/dailygoal/account/{accountId}/dailygoal/{dailyGoalId}")
    fun addDailyGoal(@HeaderMap headers: Map<String, String>,
                     @Path("accountId") accountId: Long,
                     @Path("dailyGoalId") dailyGoalId: Long): Completable

    @GET("identity/account/{accountId}/vocabbuilder")
    fun getVocabBuilderAccountSettings(
            @HeaderMap headers: Map<String, String>,
            @Path("accountId") accountId: Long): Observable<VocabBuilderAccountSettingsResponse>

    /**
     * The body is serialized by the configured converter, and the reply is parsed as the same
     * setting type; wordList is a path segment, separate from any list id inside the body.
     */
    @PUT("identity/account/{accountId}/vocabbuilder/wordlist/{wordList}")
    fun putVocabBuilderAccountSettings(
            @HeaderMap headers: Map<String, String>,
            @Path("accountId") accountId: Long,
            @Path("wordList") wordList: Long,
            @Body body: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse):
            Observable<VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse>

    /**
     * wordListTypeId is a query parameter here but a path segment in the rank call below.
     */
    @GET("identity/class/{classId}/account/{accountId}/vocabbuilder")
    fun getVocabBuilderClassAccountSettings(
            @HeaderMap headers: Map<String, String>,
            @Path("classId") classId: Long,
            @Path("accountId") accountId: Long,
            @Query("wordListTypeId") wordListTypeId: Long):
            Observable<VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse>

    /**
     * The whole response body is parsed as one Int.
     */
    @GET("identity/class/{classId}/account/{accountId}/wordlist/{wordListTypeId}/rank")
    fun getVocabBuilderClassCourseSettingsRank(
            @HeaderMap headers: Map<String, String>,
            @Path("classId") classId: Long,
            @Path("accountId") accountId: Long,
            @Path("wordListTypeId") wordListTypeId: Long):
            Observable<Int>

    /**
     * The types filter is fixed inside the annotation's relative URL, so this always asks for
     * vocabBuilder; getReference below takes the types value as a parameter instead.
     */
    @GET("reference?types=vocabBuilder")
    fun getVocabBuilderReference(@HeaderMap headers: Map<String, String>):
            Observable<VocabBuilderReferenceResponse>

    /**
     * The Kotlin name differs from the wire name, since the value is sent as classIDs; Retrofit
     * leaves out a null Query value, so passing null drops the parameter.
     */
    @GET("content/wordlist/lists")
    fun getVocabWordLists(
            @HeaderMap headers: Map<String, String>,
            @Query("classIDs") wordListIds: String?): Observable<List<WordListResponse>>

    /**
     * The defaults fetch the first page of 15 words in English; for example, getWords(h, 7, page =
     * 2) sends wordListTypeID=7&language=en&page=2&pageSize=15.
     */
    @GET("content/wordlist")
    fun getWords(@HeaderMap headers: Map<String, String>,
                 @Query("wordListTypeID") wordListTypeID: Long,
                 @Query("language") siteLanguage: String = "en",
                 @Query("page") page: Int = 0,
                 @Query("pageSize") pageSize: Int = 15):

            Observable<List<FullWordResponse>>

    /**
     * wordHeadIDs is one string, so the caller must join several ids into it.
     */
    @GET("content/word/details")
    fun getWordDetails(
            @HeaderMap headers: Map<String, String>,
            @Query("wordHeadIDs") wordHeadIDs: String): Observable<List<WordDetailsResponse>>

    /**
     * wordHeadIDs and activityID have no defaults but come after defaulted parameters, so a Kotlin
     * caller that relies on the defaults must pass them by name; the defaults send maxExamples=1
     * and maxDistractors=3.
     */
    @GET("content/vocabularyQuiz")
    fun getVocabularyQuiz(
            @HeaderMap headers: Map<String, String>,
            @Query("maxExamples") maxExamples: Int = 1,
            @Query("maxDistractors") maxDistractors: Int = 3,
            @Query("includeMasterAndDormant") includeMasterAndDormant: Boolean = true,
            @Query("personalize") personalize: Boolean = true,
            @Query("complete") complete: Boolean = true,
            @Query("wordHeadIDs") wordHeadIDs: String,
            @Query("activityID") activityID: Long):
            Observable<VocabularyQuizResponse>

    /**
     * POSTs the same settings type that putVocabBuilderAccountSettings sends, here as the request
     * body, and parses the reply as a QuizResponse.
     */
    @POST("content/quiz/account/{accountId}")
    fun postVocabBuilderSettingsToGenerateQuiz(
            @HeaderMap headers: Map<String, String>,
            @Path("accountId") accountId: Long,
            @Body body: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse): Observable<QuizResponse>

    @GET("identity/affiliation/account")
    fun getAffiliatedClass(@HeaderMap headers: Map<String, String>,
                           @Query("accountID") accountId: Long): Observable<AffiliatedClassListResponse>

    @GET("identity/feature/account/{accountId}")
    fun getAccountFeatures(
            @HeaderMap headers: Map<String, String>,
            @Path("accountId") accountId: Long): Observable<List<FeatureResponse>>

    /**
     * Retrofit repeats a query parameter once for each list element, so dialogIDs [1, 2] becomes
     * dialogIDs=1&dialogIDs=2; a null unitId leaves unitID out.
     */
    @GET("content/activity")
    fun getDialogActivities(@HeaderMap headers: Map<String, String>,
                            @Query("dialogIDs") dialogIDs: List<Long>,
                            @Query("unitID") unitId: Long?): Observable<List<ActivityResponse>>

    /**
     * The GET reads access records, and the POST below on the same path adds one.
     */
    @GET("commerce/access/content/{accountId}")
    fun getContentAccess(
            @HeaderMap headers: Map<String, String>,
            @Path("accountId") accountId: Long,
            @Query("contentType") contentType: String): Observable<List<ContentAccessResponse>>

    /**
     * Sends one contentId under the plural name contentIDs and returns the access list from the
     * reply.
     */
    @POST("commerce/access/content/{accountId}")
    fun addContentAccess(
            @HeaderMap headers: Map<String, String>,
            @Path("accountId") accountId: Long,
            @Query("contentType") contentType: String,
            @Query("contentIDs") contentId: Long): Observable<List<ContentAccessResponse>>

    /**
     * Both complete and siteLanguage must be given, since neither has a default.
     */
    @GET("content/dialog/{dialogId}")
    fun getDialog(@HeaderMap headers: Map<String, String>, @Path("dialogId") dialogId: Long,
                  @Query("complete") complete: Boolean, @Query("siteLanguage") siteLanguage: String)
            : Observable<DialogResponse>

    /**
     * The whole response body is delivered as one String.
     */
    @GET("commerce/purchase/mobile/play/inactiveState")
    fun getGooglePlayInactiveState(
            @HeaderMap headers: Map<String, String>,
            @Query("accountID") accountId: Long): Observable<String>

    /**
     * Only ids travel, in the path and the query; there is no body, and the reply is ignored.
     */
    @POST("commerce/cart/account/{accountId}")
    fun sendCartExperienceEvent(
            @HeaderMap headers: Map<String, String>,
            @Path("accountId") accountId: Long,
            @Query("productId") productId: Long): Completable

    /**
     * The receipt JSON goes in the body, while the store and price details go in the query; a null
     * displayPrice is left out, and amount is sent in its Kotlin string form, so 4.99 becomes
     * amount=4.99.
     */
    @POST("commerce/purchase/mobile/receipt")
    fun confirmPurchase(
            @HeaderMap headers: Map<String, String>,
            @Query("mobileStoreAppId") mobileStoreAppId: String,
            @Query("mobileStoreAppVersion") mobileStoreAppVersion: String,
            @Query("displayPrice") displayPrice: String?,
            @Query("currencyCode") currencyCode: String,
            @Query("amount") amount: Double,
            @Body data: JsonObject):
            Observable<InAppPurchaseConfirmationResponse>

    /**
     * Both the store app id and the purchase token travel in the query string of this GET.
     */
    @GET("commerce/purchase/mobile/receipt/belongsTo/{accountId}")
    fun isPurchaseTokenBelongsToAccountId(
            @HeaderMap headers: Map<String, String>,
            @Path("accountId") accountId: Long,
            @Query("mobileStoreAppId") mobileStoreAppId: String,
            @Query("token") purchaseToken: String): Observable<PurchaseTokenStateResponse>

    /**
     * The defaults request goals with isPrivate=false, in English, with sortBy 0.
     */
    @GET("content/goal")
    fun getGoals(
            @HeaderMap headers: Map<String, String>,
            @Query("isPrivate") isPrivate: Boolean = false,
            @Query("siteLanguage") siteLanguage: String = "en",
            @Query("sortBy") sortBy: Int = 0)
            : Observable<List<GoalResponse>>

    /**
     * Shares the content/dialog path with the three methods below, which differ only in their
     * query parameters; this overload sends explicit ids joined into one string by the caller, and
     * it passes fields through unchanged.
     */
    @GET("content/dialog")
    fun getDialogsMacro(
            @HeaderMap headers: Map<String, String>,
            @Query("dialogIDs") dialogIDs: String,
            @Query("fields") fields: String): Observable<List<DialogMacroResponse>>

    /**
     * The defaults ask for page 0 of 5 dialogs in English with sortBy 4.
     */
    @GET("content/dialog")
    fun getDialogsMacroByGoal(
            @HeaderMap headers: Map<String, String>,
            @Query("fields") fields: String,
            @Query("goalID") goalID: Long,
            @Query("page") page: Int = 0,
            @Query("pageSize") pageSize: Int = 5,
            @Query("siteLanguage") siteLanguage: String = "en",
            @Query("sortBy") sortBy: Int = 4)
            : Observable<List<DialogMacroResponse>>

    /**
     * Sends accountID with a capital D, while the getDialogsMacro overload below sends accountId;
     * the defaults give page 0 of 25 with complete=false.
     */
    @GET("content/dialog")
    fun getDialogsMacroByGoalAndDifficulty(
            @HeaderMap headers: Map<String, String>,
            @Query("accountID") accountId: Long,
            @Query("fields") fields: String,
            @Query("goalID") goalID: Long,
            @Query("difficulty") difficulty: String,
            @Query("complete") complete: Boolean = false,
            @Query("page") page: Int = 0,
            @Query("pageSize") pageSize: Int = 25,
            @Query("siteLanguage") siteLanguage: String = "en",
            @Query("sortBy") sortBy: Int = 4)
            : Observable<List<DialogMacroResponse>>

    /**
     * pageSize is a String here, defaulting to "9999", and sortBy defaults to 6; the reply is a
     * bare list of ids, not dialog data.
     */
    @GET("commerce/my/english/video")
    fun getMyVideosDialogIds(
            @HeaderMap headers: Map<String, String>,
            @Query("difficulty") difficulties: String,
            @Query("progress") progress: String,
            @Query("filter") filters: String,
            @Query("pageSize") pageSize: String = "9999",
            @Query("sortBy") sortBy: Int = 6)
            : Observable<List<Long>>

    /**
     * Overloads getDialogsMacro by its parameter list, so Kotlin picks this one when accountId and
     * difficulty are passed; the defaults are page 0 of 5 with sortBy 2.
     */
    @GET("content/dialog")
    fun getDialogsMacro(
            @HeaderMap headers: Map<String, String>,
            @Query("accountId") accountId: Long,
            @Query("difficulty") difficulty: String,
            @Query("fields") fields: String,
            @Query("complete") complete: Boolean = false,
            @Query("page") page: Int = 0,
            @Query("pageSize") pageSize: Int = 5,
            @Query("siteLanguage") siteLanguage: String = "en",
            @Query("sortBy") sortBy: Int = 2)
            : Observable<List<DialogMacroResponse>>

    /**
     * page has no default and must always be given, while pageSize defaults to 25.
     */
    @GET("content/recommendation/account/{accountId}")
    fun getRecommendedDialogs(
            @HeaderMap headers: Map<String, String>,
            @Path("accountId") accountId: Long,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int = 25):
            Observable<RecommendedDialogResponse>

    /**
     * The dates are plain strings, so their format is whatever the caller builds, and nothing here
     * checks it.
     */
    @GET("content/curate/dailyupdate/aggregated")
    fun getDialogOfTheDay(
            @HeaderMap headers: Map<String, String>,
            @Query("siteLanguage") siteLanguage: String,
            @Query("fromDate") fromDate: String,
            @Query("toDate") toDate: String,
            @Query("trackID") trackID: Long):
            Observable<List<DialogOfTheDay2Response>>

    /**
     * Unlike getVocabBuilderReference, the types filter comes from the caller, and the reply is
     * parsed as a list of experience-point references.
     */
    @GET("reference")
    fun getReference(
            @HeaderMap headers: Map<String, String>,
            @Query("types") refTypes: String):
            Observable<List<ExperiencePointsReferenceResponse>>

    @GET("content/track/partner/{partnerId}")
    fun getTrackOptions(@HeaderMap headers: Map<String, String>,
                        @Path("partnerId") partnerId: Long): Observable<List<TrackResponse>>

    /**
     * Reads the selected track as a bare Long; postSelectedTrack below sets it through the trackID
     * query parameter.
     */
    @GET("identity/account/{accountId}/track")
    fun getSelectedTrack(@HeaderMap headers: Map<String, String>,
                         @Path("accountId") accountId: Long): Observable<Long>

    @POST("identity/account/{accountId}/track")
    fun postSelectedTrack(@HeaderMap headers: Map<String, String>,
                          @Path("accountId") accountId: Long,
                          @Query("trackID") trackID: Long): Completable

    companion object {
        /**
         * A configured local server wins and gives a plain http URL ending in /bridge/rest/;
         * otherwise the environment picks prod or QA, and any other environment falls back to dev.
         * Every result ends in a slash, which Retrofit requires of a base URL, and endpoint paths
         * without a leading slash are appended after /rest/.
         */
        fun baseURL(): String {
            Environment.localServer()?.let { return "http://$it/bridge/rest/" }
            val baseUrl = when (Environment.getEnvironment()) {
                Environment.PROD -> "https://bridge.prod.example/rest/"
                Environment.QA -> "https://bridge.qa.example/rest/"
                else -> "https://bridge.dev.example/rest/"
            }

            return baseUrl
        }
    }
}

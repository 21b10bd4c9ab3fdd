/*
 * Declares the Retrofit endpoints of the tutor REST service, with a companion that picks the base
 * URL those endpoints resolve against. Every call takes a caller-built header map, and most also
 * take a query map, so callers must assemble headers and parameters themselves. Reads return
 * Observables of response objects or lists. The match call posts a JSON body and returns only a
 * Completable.
 */
package com.galteren.android.core.lib.data.source

import com.galteren.android.core.lib.data.source.remote.data.eligibility.AccountLessonEligibilityResponse
import com.galteren.android.core.lib.data.source.remote.data.session.TutorResponse
import com.galteren.android.core.lib.data.source.remote.data.session.TutorSessionResponse
import com.galteren.android.core.lib.data.source.remote.data.timeslot.TimeslotResponse
import com.galteren.android.core.lib.data.source.remote.store.tutor.TutorStudentMatches
import com.galteren.android.core.lib.enums.Environment

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface TutorService {
    companion object {
        fun baseURL(): String {
            Environment.localServer()?.let { return "http://$it/tutor/rest/" }
            // Any environment other than QA or PROD falls through to the dev URL.
            return when (Environment.environment) {
                Environment.QA -> "https://tutor.qa-service.example/rest/"
                Environment.PROD -> "https://tutor.service.example/rest/"
                else -> "https://tutor.dev-service.example/rest/"
            }
        }
    }

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's trailing
     * "/rest/".
     */
    @GET("tutor/recommendation")
    fun getTutorRecommendations(@HeaderMap header: Map<String, String>, @QueryMap fields: Map<String, String>): Observable<List<TutorResponse>>

    /**
     * Session fields travel as query parameters rather than a body, and the reply is a list of
     * sessions.
     */
    @POST("session")
    fun postSession(@HeaderMap header: Map<String, String>, @QueryMap fields: Map<String, String>): Observable<List<TutorSessionResponse>>

    @GET("session")
    fun getSessions(@HeaderMap header: Map<String, String>, @QueryMap fields: Map<String, String>): Observable<List<TutorSessionResponse>>

    @GET("status/account/eligibility")
    fun getAccountLessonEligibility(@HeaderMap header: Map<String, String>): Observable<AccountLessonEligibilityResponse>

    @GET("timeslot")
    fun getTimeslots(@HeaderMap header: Map<String, String>, @QueryMap fields: Map<String, String>): Observable<List<TimeslotResponse>>

    /**
     * The Completable completes on a successful response and errors otherwise; any response body
     * is not exposed.
     */
    @POST("tutor/student/match/v1")
    fun postTutorStudentMatch(@HeaderMap header: Map<String, String>, @Body tutorStudentMatches: TutorStudentMatches): Completable
}

/*
 * Describes Retrofit calls that upload a recording as a multipart form and post a transcription
 * result for feedback. Unlike the other services, its base URL ends without a rest/ segment, so
 * the feedback path carries that prefix itself.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import com.galteren.android.core.lib.enums.Environment

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Client for Recognizer.
 */
interface RecognizerService {

    /**
     * Each partMap entry becomes a form part named by its key with 8bit transfer encoding, and
     * file is added as a further part. The response body is left unparsed for the caller to read.
     */
    @Multipart
    @POST(UrlPaths.UPLOAD_RECOGNIZE)
    fun postRecording(
            @HeaderMap headers: Map<String, String>,
            @PartMap(encoding = "8bit") partMap: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part file: MultipartBody.Part): Observable<ResponseBody>

    /**
     * The payload object is serialized as the JSON body by the configured converter, and the reply
     * is parsed into FeedbackResponse.
     */
    @POST(UrlPaths.FEEDBACK)
    fun postDiscussionResult(
            @HeaderMap headers: Map<String, String>,
            @Body transcriptionResultPayload: TranscriptionResultPayload
    ): Observable<FeedbackResponse>

    companion object {

        fun baseURL(): String {
            // Resolution order is local server first, then PROD, then QA, and any other
            // environment uses the development host.
            Environment.localServer()?.let { return "http://$it/recognizer/" }
            return when (Environment.environment) {
                Environment.PROD -> "https://recognizer.galteren.com/"
                Environment.QA -> "https://recognizer.qaenglishcentral.com/"
                else -> "https://recognizer.devenglishcentral.com/"
            }
        }
    }
}

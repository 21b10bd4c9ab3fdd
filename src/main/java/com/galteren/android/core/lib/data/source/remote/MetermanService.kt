/*
 * Declares a Retrofit interface with one POST that sends caller-supplied headers and query
 * parameters and emits the raw response body as a String, plus a companion that picks the base URL
 * for the current environment.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.enums.Environment

import io.reactivex.Observable

import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Client for Meterman.
 */
interface MetermanService {

    @POST(UrlPaths.HIT_PAYWALL)
    fun postHitPaywall(
        @HeaderMap header: Map<String, String>,
        @QueryMap fields: Map<String, String>
    ): Observable<String>

    companion object {

        fun baseURL(): String {
            Environment.localServer()?.let { return "http://$it/meterman/rest/" }
            return when (Environment.environment) {
                Environment.PROD -> "https://meterman.galteren.com/rest/"
                Environment.QA -> "https://meterman.qaenglishcentral.com/rest/"
                else -> "https://meterman.devenglishcentral.com/rest/"
            }
        }
    }
}

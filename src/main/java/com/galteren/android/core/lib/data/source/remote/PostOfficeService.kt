/*
 * Defines Retrofit calls for posting events and for reading, creating, updating and deleting an
 * account's contact information, each taking a header map built by the caller. Calls that only
 * signal success return Completable, and calls that return a contact record emit it through an
 * Observable. The companion's baseURL chooses the root that the relative paths resolve against.
 * None of these paths starts with a slash, so they append to the rest/ segment instead of
 * replacing it.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.data.source.remote.data.contactinformation.ContactInformationResponse
import com.galteren.android.core.lib.enums.Environment

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PostOfficeService {

    /**
     * The literal equals UrlPaths.EVENT, so changing one without the other would send events to
     * different paths.
     */
    @POST("event")
    fun postEvent(
            @HeaderMap header: Map<String, String>,
            @QueryMap fields: Map<String, String>
    ): Completable

    /**
     * accountId fills the {accountId} path segment, and the remaining arguments become query
     * parameters, with the Boolean sent as true or false.
     */
    @GET(UrlPaths.ACCOUNT_CONTACT_INFORMATION)
    fun getAccountContactInformation(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("contactType") contactType: String,
        @Query("active") active: Boolean,
        @Query("mobileAppVersion") mobileAppVersion: Int
    ): Observable<List<ContactInformationResponse>>

    /**
     * POST and PUT share this path, so only the HTTP method separates creating a record from
     * updating it.
     */
    @POST(UrlPaths.CONTACT_INFORMATION)
    fun postAccountContactInformation(
        @HeaderMap header: Map<String, String>,
        @QueryMap fields: Map<String, String>
    ): Observable<ContactInformationResponse>

    @DELETE(UrlPaths.DELETE_ACCOUNT_CONTACT_INFORMATION)
    fun deleteContactInformation(
        @HeaderMap header: Map<String, String>,
        @Path("contactInformationId") contactInformationId: Long,
        @Query("isExpired") isExpired: Boolean
    ): Completable

    @PUT(UrlPaths.CONTACT_INFORMATION)
    fun putAccountContactInformation(
        @HeaderMap header: Map<String, String>,
        @QueryMap fields: Map<String, String>
    ): Observable<ContactInformationResponse>

    /**
     * Every argument here is a query parameter, so this path has no placeholder to fill.
     */
    @PUT(UrlPaths.PUSH_NOTIFICATION_PERMISSION)
    fun putContactInformationPushNotificationPermission(
        @HeaderMap header: Map<String, String>,
        @Query("accountId") accountId: Long,
        @Query("acceptedPermission") acceptedPermission: Boolean,
        @Query("contactType") contactType: String
    ): Completable

    companion object {

        fun baseURL(): String {
            // A local server takes precedence over the environment, and any value other than PROD
            // or QA falls through to the development host.
            Environment.localServer()?.let { return "http://$it/postoffice/rest/" }
            return when (Environment.environment) {
                Environment.PROD -> "https://postoffice.galteren.com/rest/"
                Environment.QA -> "https://postoffice.qaenglishcentral.com/rest/"
                else -> "https://postoffice.devenglishcentral.com/rest/"
            }
        }
    }
}

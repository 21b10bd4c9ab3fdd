/*
 * Wraps PostOfficeService contact-information endpoints for an account: listing, creating,
 * updating and deleting entries, and setting push notification permission. Each call builds a
 * fresh Accept-v1 header, passes ContactType by its value and routes errors through
 * mapNetworkErrors. The create and update calls build their body with RequestParamBuilder, while
 * the other calls pass plain arguments.
 */
package com.galteren.android.core.lib.data.source.remote.store.contactinformation

import com.galteren.android.core.lib.data.source.remote.PostOfficeService
import com.galteren.android.core.lib.data.source.remote.data.contactinformation.ContactInformationResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.enums.ContactType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class WsContactInformationDataStore @Inject constructor(
    private val postOfficeService: PostOfficeService) : CloudContactInformationDataStore {

    /**
     * Passes a fixed true flag between the contact type and the app version, so callers cannot
     * change it.
     */
    override fun getAccountContactInformation(
        accountId: Long,
        contactType: ContactType, appVersion: Int): Observable<List<ContactInformationResponse>> {
        return postOfficeService.getAccountContactInformation(
                RequestHeaderBuilder().addAcceptV1().build(),
                accountId,
            contactType.value,
                true,
                appVersion)
                .mapNetworkErrors()
    }

    /**
     * Builds the same body as the create call, plus the existing entry id and an active flag that
     * is always sent as true.
     */
    override fun putAccountContactInformation(
        accountId: Long,
        contactInformationId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int): Observable<ContactInformationResponse> {
        return postOfficeService.putAccountContactInformation(
                RequestHeaderBuilder().addAcceptV1().build(),
                RequestParamBuilder().setAccountId(accountId)
            .setContactType(contactType.value)
                        .setContactValue(contactValue)
                        .setPackageName(packageName)
                        .setMobileAppVersion(appVersion)
                        .setContactInformationId(contactInformationId)
                        .setActive(true)
                        .build())
                .mapNetworkErrors()
    }

    /**
     * Omits the contact information id and the active flag that the update call sends.
     */
    override fun postAccountContactInformation(
        accountId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int): Observable<ContactInformationResponse> {
        return postOfficeService.postAccountContactInformation(
                RequestHeaderBuilder().addAcceptV1().build(),
                RequestParamBuilder().setAccountId(accountId)
            .setContactType(contactType.value)
                        .setContactValue(contactValue)
                        .setPackageName(packageName)
                        .setMobileAppVersion(appVersion)
                        .build())
                .mapNetworkErrors()
    }

    /**
     * Deletes by entry id alone, with no account id, and passes a fixed true second argument.
     */
    override fun deleteAccountContactInformation(contactInformationId: Long): Completable {
        return postOfficeService.deleteContactInformation(
                RequestHeaderBuilder().addAcceptV1().build(),
                contactInformationId, true)
                .mapNetworkErrors()
    }

    /**
     * Sends the accepted flag for the given contact type as plain arguments rather than a
     * RequestParamBuilder body; completion carries no value.
     */
    override fun updatePushNotificationPermission(
        accountId: Long,
        acceptedPermission: Boolean,
        contactType: ContactType): Completable {
        return postOfficeService.putContactInformationPushNotificationPermission(
                RequestHeaderBuilder().addAcceptV1().build(),
                accountId,
                acceptedPermission,
            contactType.value)
                .mapNetworkErrors()
    }
}

/*
 * Declares the remote contract for an account's contact entries, each typed by ContactType, so
 * that callers stay independent of any service. Calls that return data emit it through Observable,
 * while removal and the push notification permission update are Completable and report only
 * success or error.
 */
package com.galteren.android.core.lib.data.source.remote.store.contactinformation

import com.galteren.android.core.lib.data.source.remote.data.contactinformation.ContactInformationResponse
import com.galteren.android.core.lib.enums.ContactType
import io.reactivex.Completable
import io.reactivex.Observable

interface CloudContactInformationDataStore {
    fun getAccountContactInformation(accountId: Long, contactType: ContactType, appVersion: Int): Observable<List<ContactInformationResponse>>

    /**
     * Differs from postAccountContactInformation only in also taking a contactInformationId.
     */
    fun putAccountContactInformation(
        accountId: Long,
        contactInformationId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationResponse>

    fun postAccountContactInformation(
        accountId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationResponse>

    /**
     * Takes only the entry id, with no account id or ContactType.
     */
    fun deleteAccountContactInformation(contactInformationId: Long): Completable

    fun updatePushNotificationPermission(accountId: Long, acceptedPermission: Boolean, contactType: ContactType): Completable
}

/*
 * Declares create, read, update and delete over an account's contact information by contact type,
 * plus a push-permission update. Send and update carry a package name and app version and emit the
 * resulting entity, while delete and the permission update only complete.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationEntity
import com.galteren.android.core.lib.enums.ContactType
import io.reactivex.Completable
import io.reactivex.Observable

interface ContactInformationRepository {

    fun deleteContactInformation(contactInformationId: Long): Completable

    /**
     * appVersion is optional here but required when sending or updating, and cacheOnly defaults to
     * false.
     */
    fun getContactInformation(
        accountId: Long,
        contactType: ContactType,
        appVersion: Int? = null,
        cacheOnly: Boolean = false
    ): Observable<List<ContactInformationEntity>>

    fun sendContactInformation(
        accountId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationEntity>

    /**
     * Targets an existing record by contactInformationId, the same id that
     * deleteContactInformation takes.
     */
    fun updateContactInformation(
        accountId: Long,
        contactInformationId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationEntity>

    fun updatePushNotificationPermission(
        accountId: Long,
        acceptedPermission: Boolean,
        contactType: ContactType
    ): Completable
}

package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationEntity
import com.galteren.android.core.lib.data.source.remote.data.contactinformation.toContactInformationEntity
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.CloudContactInformationDataStore
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository
import com.galteren.android.core.lib.enums.ContactType
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Manages the retrieval of account contact information (from Cache or Server) as well as
 * the interaction between the Application and the Server
 */
class ContactInformationDataRepository @Inject constructor(
    private val cloudContactInformationDataStore: CloudContactInformationDataStore,
    private val local: GalteRenDatabase
) : ContactInformationRepository {

    private val contactInformationDao = local.getContactInformationDao()

    /**
     * When cacheOnly is false, the account's contact information is retrieved from the server.
     * The retrieved data is then sent to the local database so it can be cached
     *
     * When cacheOnly is true, the account's contact information is retrieved from the local database
     *
     * On Next: Single List instance with the corresponding entities
     * On Error:  When an error occurs when breaking down the data object into entities
     */
    override fun getContactInformation(
        accountId: Long,
        contactType: ContactType,
        appVersion: Int?,
        cacheOnly: Boolean
    ): Observable<List<ContactInformationEntity>> =
        when(cacheOnly) {
            // The cache path never contacts the server and ignores appVersion, so appVersion may
            // be null here.
            true -> contactInformationDao.getContentInformation(accountId, contactType.value)
                .toObservable()
            // appVersion must be non-null on this path; a null value with cacheOnly false throws a
            // NullPointerException when this method is called, before any Observable is returned.
            false -> cloudContactInformationDataStore.getAccountContactInformation(accountId, contactType, appVersion!!)
                .flatMapSingle { contactInformationResponse ->
                    contactInformationDao.insertAll(
                        contactInformationResponse.map { it.toContactInformationEntity() }
                    )
                    // The list is read back from the database after the insert, so it can also
                    // include rows cached earlier for this account and type.
                    contactInformationDao.getContentInformation(accountId, contactType.value)
                }
        }

    /**
     * Save new account contact information both to the server and the local database
     *
     * On Next: The corresponding entity
     * On Error:  When an error occurs when breaking down the data object into an entity
     */
    override fun sendContactInformation(
        accountId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationEntity> =
        cloudContactInformationDataStore.postAccountContactInformation(
                accountId,
                contactType,
                contactValue,
                packageName,
                appVersion
            )
            .flatMapSingle { contactInformationResponse ->
                contactInformationDao.insert(contactInformationResponse.toContactInformationEntity())
                // Read back by the id the server returned after the insert, so subscribers get the
                // stored entity rather than the raw response.
                contactInformationDao.getContentInformationById(contactInformationResponse.contactInformationId)
            }

    /**
     * Updated account contact information both on the server and the local database
     *
     * On Next: The corresponding entity
     * On Error:  When an error occurs when breaking down the data object into an entity
     */
    override fun updateContactInformation(
        accountId: Long,
        contactInformationId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationEntity> =
        cloudContactInformationDataStore.putAccountContactInformation(
            accountId,
            contactInformationId,
            contactType,
            contactValue,
            packageName,
            appVersion
        )
        .flatMapSingle { contactInformationResponse ->
            contactInformationDao.insert(contactInformationResponse.toContactInformationEntity())
            // The lookup uses the id from the server response rather than the contactInformationId
            // argument, so the emitted row is the one just written.
            contactInformationDao.getContentInformationById(contactInformationResponse.contactInformationId)
        }

    /**
     * Delete the server's and local database representation of an account's contact information
     *
     * On Complete: The contact information was deleted
     * On Error:  If either of the data operations failed
     */
    override fun deleteContactInformation(contactInformationId: Long): Completable =
        cloudContactInformationDataStore.deleteAccountContactInformation(contactInformationId)
            .andThen(contactInformationDao.delete(contactInformationId))

    /**
     * Updates remote account with permission to send push notifications
     *
     * On Complete: When the server update is successful
     * On Error:  If the server update failed
     */
    override fun updatePushNotificationPermission(
        accountId: Long,
        acceptedPermission: Boolean,
        contactType: ContactType
    ): Completable =
        cloudContactInformationDataStore.updatePushNotificationPermission(accountId, acceptedPermission, contactType)
}

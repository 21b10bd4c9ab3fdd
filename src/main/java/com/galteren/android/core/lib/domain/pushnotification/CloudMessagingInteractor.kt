/*
 * Keeps the active account's cloud messaging contact record in step with the device's current push
 * token and notification setting, and removes that record on unsubscribe. register gates each call
 * on login state, authorizer presence and a time window held in lastRequestTime. It then loads the
 * active account, validates access, reads the records for CLOUD_MESSAGING_ANDROID_TWA and takes
 * one of three paths: refresh the permission only, replace the record through
 * updateCloudMessagingToken, or create a new record. unSubscribe deletes the first record of that
 * type for the active account.
 */
package com.galteren.android.core.lib.domain.pushnotification

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.enums.ContactType
import com.galteren.android.core.lib.exceptions.validation.ValidationException
import com.galteren.android.core.lib.session.access.AccessSession
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class CloudMessagingInteractor @Inject constructor(
        private val authProvider: AuthProvider,
        private val accountRepository: AccountRepository,
        private val loginRepository: LoginRepository,
        private val contactInformationRepository: ContactInformationRepository,
        private val threadExecutorProvider: ThreadExecutorProvider
) : CloudMessagingUseCase {

    /**
     * Wall-clock time of the last register call that passed the gate. The value 0 means none yet,
     * so the first call passes the time check.
     */
    private var lastRequestTime: Long = 0

    /**
     * Completes without doing anything unless CLOUD_MESSAGING_THRESHOLD_TIME_MS have passed since
     * the last accepted call, the session is authenticated and a request authorizer is set. For
     * example, a call 3000 ms after an accepted one just completes. The empty-token check runs
     * only after that gate, so an empty token inside the window is not reported as an error.
     */
    override fun register(
            freshToken: String,
            isNotificationEnabled: Boolean,
            appVersion: Int,
            packageName: String
    ): Completable {
        // Registration is skipped when not logged in or when requested again within the threshold
        return if (!(System.currentTimeMillis() - lastRequestTime >= CLOUD_MESSAGING_THRESHOLD_TIME_MS && AccessSession.isAuthenticated
                        && authProvider.isRequestAuthorizerSet())) {
            Completable.complete()
        } else if (freshToken.isEmpty()) {
            // Fails before any repository work and leaves lastRequestTime unchanged.
            Completable.error(ValidationException("Token must not be empty!"))
        } else {
            // Stamped when the chain is built, not when it subscribes or succeeds, so a failed
            // attempt still blocks further calls for the window.
            lastRequestTime = System.currentTimeMillis()
            // validateAccess must complete before the account is passed on, and its error ends the
            // chain. subscribeOn moves the subscription onto the io scheduler.
            return accountRepository.getActiveAccount()
                    .flatMapObservable { account ->
                        loginRepository.validateAccess()
                                .andThen(Observable.just(account))
                    }
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .flatMapCompletable { account ->
                        contactInformationRepository.getContactInformation(account.accountId,
                                ContactType.CLOUD_MESSAGING_ANDROID_TWA, appVersion)
                                .onErrorReturn { throwable ->
                                    throwable.printStackTrace()
                                    // A failed lookup is logged and treated as an empty list,
                                    // which leads to sending a new record below.
                                    emptyList()
                                }.flatMapCompletable { contactInformationList ->
                                    val accountId = account.accountId
                                    val contactType = ContactType.CLOUD_MESSAGING_ANDROID_TWA
                                    // Only the first active record counts. If none is active, a
                                    // new record is sent even when inactive ones exist.
                                    val contactInformation = contactInformationList.firstOrNull { it.active }
                                    if (contactInformation != null) {
                                        // Tokens are compared ignoring case. A match only
                                        // refreshes the permission flag and sends nothing new.
                                        if (freshToken.equals(contactInformation.contactValue, ignoreCase = true)) {
                                            contactInformationRepository.updatePushNotificationPermission(contactInformation.accountId,
                                                    isNotificationEnabled, ContactType.CLOUD_MESSAGING_ANDROID_TWA)
                                        } else {
                                            // Different token: the old record is replaced by a new
                                            // one.
                                            updateCloudMessagingToken(accountId, contactInformation.contactInformationId,
                                                    contactType, freshToken, isNotificationEnabled, appVersion, packageName)
                                        }
                                    } else {
                                        // No active record: send one, then set the permission
                                        // using the account id from the record returned.
                                        contactInformationRepository.sendContactInformation(accountId, contactType,
                                                freshToken, packageName, appVersion)
                                                .flatMapCompletable { contactInformationInner ->
                                                    contactInformationRepository.updatePushNotificationPermission(contactInformationInner.accountId,
                                                            isNotificationEnabled, ContactType.CLOUD_MESSAGING_ANDROID_TWA)
                                                }
                                    }
                                }
                    }
        }
    }

    /**
     * Deletes the old record first, then sends the new token, and last sets the permission. If the
     * delete fails, nothing is sent. If the send fails, the old record is already gone.
     */
    private fun updateCloudMessagingToken(
            accountId: Long,
            contactInfoId: Long,
            cloudMessagingType: ContactType,
            newToken: String,
            isNotificationEnabled: Boolean,
            appVersion: Int,
            packageName: String
    ): Completable {
        return contactInformationRepository.deleteContactInformation(contactInfoId)
                .andThen(contactInformationRepository.sendContactInformation(accountId, cloudMessagingType,
                        newToken, packageName, appVersion))
                .flatMapCompletable { _ ->
                    contactInformationRepository.updatePushNotificationPermission(accountId,
                            isNotificationEnabled, cloudMessagingType)
                }
    }

    /**
     * cacheOnly = false skips any cached list. Only the first entry is deleted, whatever its
     * active flag; an empty list completes.
     */
    override fun unSubscribe(): Completable {
        // Unlike register, this has no time gate or authentication check and adds no subscribeOn
        // of its own.
        return accountRepository.getActiveAccount()
                .flatMapCompletable { activeAccount ->
                    contactInformationRepository.getContactInformation(activeAccount.accountId,
                            ContactType.CLOUD_MESSAGING_ANDROID_TWA, cacheOnly = false)
                            .flatMapCompletable { contactInformationList ->
                                if (contactInformationList.isNotEmpty()) {
                                    contactInformationRepository.deleteContactInformation(contactInformationList[0].contactInformationId)
                                } else {
                                    Completable.complete()
                                }
                            }
                }
    }

    companion object {
        /**
         * Minimum gap in milliseconds between accepted register calls, measured against
         * lastRequestTime.
         */
        const val CLOUD_MESSAGING_THRESHOLD_TIME_MS = 5000
    }
}

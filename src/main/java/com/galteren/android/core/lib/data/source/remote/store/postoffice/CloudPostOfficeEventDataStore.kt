/*
 * Contract for sending one post office event for an account; the returned Completable signals only
 * success or failure and carries no response body.
 */
package com.galteren.android.core.lib.data.source.remote.store.postoffice

import io.reactivex.Completable

interface CloudPostOfficeEventDataStore {
    fun sendEvent(
        accountId: Long,
        eventTypeId: Int,
        messageTemplateId: Long,
        messageTransactionId: Long,
        campaignHistoryId: Long,
        dateOccurred: String,
        appVersion: Int
    ): Completable
}

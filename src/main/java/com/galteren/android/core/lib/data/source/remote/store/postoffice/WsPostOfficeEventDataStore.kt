/*
 * Sends a post office event through PostOfficeService, building request params from the event
 * fields and adding an Accept V1 header. Account id, event type id, occurred date and app version
 * are always set, while the template, transaction and campaign ids are optional.
 */
package com.galteren.android.core.lib.data.source.remote.store.postoffice

import com.galteren.android.core.lib.data.source.remote.PostOfficeService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder

import io.reactivex.Completable

import javax.inject.Inject

class WsPostOfficeEventDataStore @Inject constructor(private val postOfficeService: PostOfficeService) :
    CloudPostOfficeEventDataStore {
    override fun sendEvent(
        accountId: Long,
        eventTypeId: Int,
        messageTemplateId: Long,
        messageTransactionId: Long,
        campaignHistoryId: Long,
        dateOccurred: String,
        appVersion: Int
    ): Completable {

        val requestParamBuilder = RequestParamBuilder()
            .setAccountId(accountId)
            .setEventId(eventTypeId)
            .setDateOccurred(dateOccurred)
            .setMobileAppVersion(appVersion)

        // Zero marks an absent id, so that id is left out of the params rather than sent; with
        // messageTemplateId 0 and the other two nonzero, only the transaction and campaign ids are
        // added.
        with(requestParamBuilder) {
            if (messageTemplateId != 0L) setMessageTemplateId(messageTemplateId)
            if (messageTransactionId != 0L) setMessageTransactionId(messageTransactionId)
            if (campaignHistoryId != 0L) setCampaignHistoryId(campaignHistoryId)
        }

        return postOfficeService.postEvent(
            RequestHeaderBuilder().addAcceptV1().build(),
            requestParamBuilder.build()
        )
    }
}

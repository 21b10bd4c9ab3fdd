/*
 * Describes a push-notification state event whose attributes are all fixed at construction from
 * the constructor arguments. The caller picks the metric category. Every instance gets the
 * NOTIFICATION subtype, the STATE metric name, the push-notification identifier and the event name
 * SESSION. The post-office event type ID is always stored, while the three message IDs are stored
 * only when nonzero.
 */
package com.galteren.android.monitoring.data.instana.cloudmessaging

import com.galteren.android.core.lib.domain.repositories.PostOfficeEventType
import com.galteren.android.monitoring.config.TrackingEventConstants
import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

class NotificationInstanaEvent(
        messageTemplateId: Long,
        campaignHistoryId: Long,
        messageTransactionId: Long,
        postOfficeEventType: PostOfficeEventType,
        category: InstanaEventMetricCategory
) : InstanaEvent<NotificationInstanaEvent>() {

    init {
        setSubType(InstanaEventSubType.NOTIFICATION)
        setMetricName(InstanaEventMetricName.STATE)
        setMetricCategory(category)
        identifier = TrackingEventConstants.PUSH_NOTIFICATION
        setAttribute(EVENT_TYPE_ID_ATTR_KEY, postOfficeEventType.id)

        // Zero marks an ID as absent. For example, a campaignHistoryId of 0 leaves
        // campaignHistoryID out of the attributes, while 42 is stored as a Long.
        if (messageTemplateId != 0L) {
            setAttribute(MSG_TEMPLATE_ID_ATTR_KEY, messageTemplateId)
        }

        if (campaignHistoryId != 0L) {
            setAttribute(MSG_CAMPAIGN_ID_ATTR_KEY, campaignHistoryId)
        }

        if (messageTransactionId != 0L) {
            setAttribute(MSG_TRANSACTION_ID_ATTR_KEY, messageTransactionId)
        }
    }

    override fun getName() = InstanaEventName.SESSION

    companion object {
        const val MSG_TEMPLATE_ID_ATTR_KEY: String = "messageTemplateID"
        const val MSG_CAMPAIGN_ID_ATTR_KEY: String = "campaignHistoryID"
        const val MSG_TRANSACTION_ID_ATTR_KEY: String = "messageTransactionID"
        const val EVENT_TYPE_ID_ATTR_KEY: String = "eventTypeID"
    }

}

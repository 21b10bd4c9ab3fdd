/*
 * Builds the shared base for chatbot load-performance events. Its init block fixes the metric
 * name, subtype and event type, and fluent setters store dialog, activity, course, network and
 * status values as attributes on the same instance. Subclasses add their own metric category and
 * identifier. When attributes are normalized, the superclass hook runs first, then a status code
 * or course ID of zero is removed.
 */
package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.base.InstanaEventType
import com.galteren.android.monitoring.utils.NetworkUtils

abstract class ChatBotPerformanceEvent : InstanaEvent<ChatBotPerformanceEvent>() {

    companion object {
        private const val ATTR_DIALOG_ID = "dialogID"
        private const val ATTR_ACTIVITY_ID = "activityID"
        private const val ATTR_COURSE_ID = "courseID"
        private const val ATTR_NETWORK_EFFECTIVE_TYPE = "networkEffectiveType"
        private const val ATTR_STATUS_CODE = "statusCode"
    }

    init {
        setMetricName(InstanaEventMetricName.LOAD)
        setSubType(InstanaEventSubType.CHATBOT)
        setType(InstanaEventType.MOBILE_EVENT)
    }

    override fun getName() = InstanaEventName.PERFORMANCE

    fun setActivityId(id: Long) = apply { setAttribute(ATTR_ACTIVITY_ID, id) }

    fun setCourseId(id: Long) = apply { setAttribute(ATTR_COURSE_ID, id) }

    fun setDialogId(id: Long) = apply { setAttribute(ATTR_DIALOG_ID, id) }

    /**
     * Stores type.value, not the enum itself, so the attribute holds whatever value the
     * NetworkUtils.NetworkType entry carries.
     */
    fun setNetWorkEffectiveType(type: NetworkUtils.NetworkType) = apply { setAttribute(ATTR_NETWORK_EFFECTIVE_TYPE, type.value) }

    fun setStatusCode(code: Int) = apply { setAttribute(ATTR_STATUS_CODE, code) }

    /**
     * Edits the map it is given in place and returns that same map. A missing key reads as zero,
     * so removing it changes nothing. Example: statusCode 200 stays; statusCode 0 is dropped;
     * courseId 0L is dropped while activity and dialog IDs are kept even when zero.
     */
    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): Map<String, Any> {

        super.onAfterNormalizeAttributes(attributes)

        // Drop unset (zero) values so they are not reported
        val statusCode = if (attributes.containsKey(ATTR_STATUS_CODE)) attributes[ATTR_STATUS_CODE] as Int else 0
        val courseId = if (attributes.containsKey(ATTR_COURSE_ID)) attributes[ATTR_COURSE_ID] as Long else 0L

        if (statusCode == 0) attributes.remove(ATTR_STATUS_CODE)
        if (courseId == 0L) attributes.remove(ATTR_COURSE_ID)

        return attributes
    }
}

/*
 * Builds the chatbot event sent when a recording session starts, with the name SESSION rather than
 * PERFORMANCE and the metric name START. It repeats the ID and network-type setters of the chatbot
 * performance events under the same attribute keys. Because it extends InstanaEvent directly, it
 * has no status code and sets no event type. Normalization drops a zero course ID.
 */
package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.utils.NetworkUtils

class ChatBotStartRecordingSessionEvent : InstanaEvent<ChatBotStartRecordingSessionEvent>() {

    companion object {
        private const val ATTR_DIALOG_ID = "dialogID"
        private const val ATTR_ACTIVITY_ID = "activityID"
        private const val ATTR_COURSE_ID = "courseID"
        private const val ATTR_NETWORK_EFFECTIVE_TYPE = "networkEffectiveType"
    }

    init {
        setSubType(InstanaEventSubType.CHATBOT)
        setMetricCategory(InstanaEventMetricCategory.RECORDING)
        setMetricName(InstanaEventMetricName.START)
        identifier = "ChatBotStartRecording"
    }

    override fun getName() = InstanaEventName.SESSION

    fun setActivityId(id: Long) = apply { setAttribute(ATTR_ACTIVITY_ID, id) }

    fun setCourseId(id: Long) = apply { setAttribute(ATTR_COURSE_ID, id) }

    fun setDialogId(id: Long) = apply { setAttribute(ATTR_DIALOG_ID, id) }

    /**
     * Stores type.value rather than the enum, matching what the chatbot performance events store
     * under the same key.
     */
    fun setNetWorkEffectiveType(type: NetworkUtils.NetworkType) = apply { setAttribute(ATTR_NETWORK_EFFECTIVE_TYPE, type.value) }

    /**
     * After the superclass hook, a course ID that is absent or 0L leads to removal, which is a
     * no-op when the key is absent. Activity and dialog IDs are kept even when zero.
     */
    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): Map<String, Any> {
        super.onAfterNormalizeAttributes(attributes)

        val courseId = if (attributes.containsKey(ATTR_COURSE_ID)) attributes[ATTR_COURSE_ID] as Long else 0L

        if (courseId == 0L) attributes.remove(ATTR_COURSE_ID)

        return attributes
    }

}

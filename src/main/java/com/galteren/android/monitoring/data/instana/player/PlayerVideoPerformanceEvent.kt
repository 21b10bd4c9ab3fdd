/*
 * Records how long player video took to load and whether it came from the network, as a
 * PERFORMANCE event with the PLAYER subtype, LOAD metric name and mobile event type. This class
 * sets no metric category or identifier. Fluent setters store the IDs, load time and network flag
 * as attributes. Normalization removes course, activity and unit IDs equal to zero and leaves the
 * dialog ID as given.
 */
package com.galteren.android.monitoring.data.instana.player

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.base.InstanaEventType

class PlayerVideoPerformanceEvent : InstanaEvent<PlayerVideoPerformanceEvent>() {

    companion object {
        private const val ATTR_DIALOG_ID = "dialogID"
        private const val ATTR_ACTIVITY_ID = "activityID"
        private const val ATTR_UNIT_ID = "unitID"
        private const val ATTR_COURSE_ID = "courseID"
        private const val ATTR_LOAD_TIME = "loadTime"
        private const val ATTR_FROM_NETWORK = "fromNetwork"
    }

    init {
        setType(InstanaEventType.MOBILE_EVENT)
        setSubType(InstanaEventSubType.PLAYER)
        setMetricName(InstanaEventMetricName.LOAD)
    }

    override fun getName() = InstanaEventName.PERFORMANCE

    fun setDialogId(dialogId: Long) = apply { setAttribute(ATTR_DIALOG_ID, dialogId) }

    fun setActivityId(activityId: Long) = apply { setAttribute(ATTR_ACTIVITY_ID, activityId) }

    fun setUnitId(unitId: Long) = apply { this.setAttribute(ATTR_UNIT_ID, unitId) }

    fun setCourseId(courseId: Long) = apply { this.setAttribute(ATTR_COURSE_ID, courseId) }

    /**
     * Stored as a Boolean attribute; false is reported too, since nothing filters it here or
     * during normalization.
     */
    fun setFromNetwork(fromNetwork: Boolean) = apply { this.setAttribute(ATTR_FROM_NETWORK, fromNetwork) }

    fun setLoadTime(loadTime: Long) = apply { this.setAttribute(ATTR_LOAD_TIME, loadTime) }

    /**
     * After the superclass hook, each of the three IDs reads as 0L when absent and is removed when
     * zero. For example, unitId 0 with courseId 5 keeps courseID and drops unitID.
     */
    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): Map<String, Any> {
        super.onAfterNormalizeAttributes(attributes)

        val courseId = if (attributes.containsKey(ATTR_COURSE_ID)) attributes[ATTR_COURSE_ID] as Long else 0L
        val activityId = if (attributes.containsKey(ATTR_ACTIVITY_ID)) attributes[ATTR_ACTIVITY_ID] as Long else 0L
        val unitId = if (attributes.containsKey(ATTR_UNIT_ID)) attributes[ATTR_UNIT_ID] as Long else 0L

        if(courseId == 0L) attributes.remove(ATTR_COURSE_ID)
        if(activityId == 0L) attributes.remove(ATTR_ACTIVITY_ID)
        if(unitId == 0L) attributes.remove(ATTR_UNIT_ID)
        return attributes
    }
}

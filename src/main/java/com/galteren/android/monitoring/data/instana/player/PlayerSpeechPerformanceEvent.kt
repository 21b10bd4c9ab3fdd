/*
 * Collects timings and recognition results for speech in the player into a PERFORMANCE event with
 * the PLAYER subtype, LOAD metric name and SPEECH category. Callers chain the setters, each of
 * which returns the event. String setters skip empty values and code setters skip -1, so those
 * sentinels leave the attribute unset. ID setters store any value, and normalization then removes
 * a course, activity or unit ID of zero, while dialog and dialog-line IDs are kept even when zero.
 */
package com.galteren.android.monitoring.data.instana.player

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.base.InstanaEventType

class PlayerSpeechPerformanceEvent : InstanaEvent<PlayerSpeechPerformanceEvent>() {

    /**
     * The attribute keys are public constants, so code outside this class can refer to the same
     * keys.
     */
    companion object {

        const val ATTR_RECOGNITION_TIME = "recognitionTime"
        const val ATTR_RENDER_TIME = "renderTime"
        const val ATTR_PARSE_TIME = "parseTime"
        const val ATTR_LOAD_TIME = "loadTime"
        const val ATTR_RECOGNITION_STATUS = "recognitionStatus"
        const val ATTR_RECOGNITION_WARNING_CODE = "recognitionWarningCode"
        const val ATTR_RECOGNITION_REJECTION_CODE = "recognitionRejectionCode"
        const val ATTR_RECOGNITION_ERROR_CODE = "recognitionErrorCode"
        const val ATTR_XML_URL = "xmlURL"
        const val ATTR_STATUS_CODE = "statusCode"
        const val ATTR_RECOGNIZER_TYPE = "recognizerType"
        const val ATTR_ACTIVITY_ID = "activityID"
        const val ATTR_DIALOG_LINE_ID = "dialogLineID"
        const val ATTR_DIALOG_ID = "dialogID"
        const val ATTR_UNIT_ID = "unitID"
        const val ATTR_COURSE_ID = "courseID"
    }

    init {
        identifier = "PlayerSpeech"
        setType(InstanaEventType.MOBILE_EVENT)
        setSubType(InstanaEventSubType.PLAYER)
        setMetricName(InstanaEventMetricName.LOAD)
        setMetricCategory(InstanaEventMetricCategory.SPEECH)
    }

    override fun getName() = InstanaEventName.PERFORMANCE

    /**
     * Times are stored as given in milliseconds, with no unit conversion or range check, so 0 or
     * negative values are reported too.
     */
    fun setRecognitionTime(timeInMillis: Long) = apply {
        setAttribute(ATTR_RECOGNITION_TIME, timeInMillis)
    }

    fun setParseTime(timeInMillis: Long) = apply {
        setAttribute(ATTR_PARSE_TIME, timeInMillis)
    }

    fun setRenderTime(timeInMillis: Long) = apply {
        setAttribute(ATTR_RENDER_TIME, timeInMillis)
    }

    /**
     * An empty status counts as absent: "" stores nothing, and any status stored by an earlier
     * call stays in place.
     */
    fun setRecognitionStatus(status: String) = apply {
        if (status.isNotEmpty()) setAttribute(ATTR_RECOGNITION_STATUS, status)
    }

    /**
     * -1 means no code; any other value, including 0, is stored. For example, 200 is kept and -1
     * is skipped. Unlike ChatBotPerformanceEvent, normalization here does not remove a zero status
     * code.
     */
    fun setStatusCode(statusCode: Int) = apply {
        if (statusCode != -1) setAttribute(ATTR_STATUS_CODE, statusCode)
    }

    fun setRecognitionErrorCode(errorCode: Int) = apply {
        if (errorCode != -1) setAttribute(ATTR_RECOGNITION_ERROR_CODE, errorCode)
    }

    fun setRecognitionWarningCode(warningCode: Int) = apply {
        if (warningCode != -1) setAttribute(ATTR_RECOGNITION_WARNING_CODE, warningCode)
    }

    fun setRecognitionRejectionCode(rejectionCode: Int) = apply {
        if (rejectionCode != -1) setAttribute(ATTR_RECOGNITION_REJECTION_CODE, rejectionCode)
    }

    fun setXmlUrl(xmlUrl: String) = apply {
        if (xmlUrl.isNotEmpty()) setAttribute(ATTR_XML_URL, xmlUrl)
    }

    fun setRecognizerType(type: String) = apply {
        if (type.isNotEmpty()) setAttribute(ATTR_RECOGNIZER_TYPE, type)
    }

    fun setActivityId(activityId: Long) = apply {
        this.setAttribute(ATTR_ACTIVITY_ID, activityId)
    }

    fun setDialogLineId(dialogLineId: Long) = apply {
        this.setAttribute(ATTR_DIALOG_LINE_ID, dialogLineId)
    }

    fun setDialogId(dialogId: Long) = apply {
        this.setAttribute(ATTR_DIALOG_ID, dialogId)
    }

    fun setUnitId(unitId: Long) = apply {
        this.setAttribute(ATTR_UNIT_ID, unitId)
    }

    /**
     * Zero is stored here but dropped again during normalization.
     */
    fun setCourseId(courseId: Long) = apply {
        this.setAttribute(ATTR_COURSE_ID, courseId)
    }

    fun setLoadTime(loadTime: Long) = apply {
        this.setAttribute(ATTR_LOAD_TIME, loadTime)
    }

    /**
     * Works on the map passed in, after the superclass hook. Absent keys read as 0L, so removing
     * them is a no-op. Example: courseId 12, activityId 0 and no unit ID leaves only courseID
     * among these three keys.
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

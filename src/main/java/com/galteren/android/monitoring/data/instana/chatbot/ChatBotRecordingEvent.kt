/*
 * Chatbot recording performance event. The parent init runs first and sets LOAD, CHATBOT and the
 * mobile event type; this class then adds the RECORDING category and its identifier. It also adds
 * optional recognition warning and rejection codes. Passing -1 to either setter stores nothing,
 * and a stored 0 is removed during normalization, so only other values are reported.
 */
package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory

class ChatBotRecordingEvent : ChatBotPerformanceEvent() {

    companion object {
        private const val ATTR_RECOGNITION_REJECTION_CODE = "recognitionRejectionCode"
        private const val ATTR_RECOGNITION_WARNING_CODE = "recognitionWarningCode"
    }

    init {
        setMetricCategory(InstanaEventMetricCategory.RECORDING)
        identifier = "ChatBotRecording"
    }

    /**
     * These setters return ChatBotRecordingEvent, but the inherited setters return
     * ChatBotPerformanceEvent. In a call chain, these setters must therefore come before the
     * inherited ones.
     */
    fun setRecognitionWarningCode(warningCode: Int) = apply {
        if (warningCode != -1) setAttribute(ATTR_RECOGNITION_WARNING_CODE, warningCode)
    }

    fun setRecognitionRejectionCode(rejectionCode: Int) = apply {
        if (rejectionCode != -1) setAttribute(ATTR_RECOGNITION_REJECTION_CODE, rejectionCode)
    }

    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): Map<String, Any> {
        super.onAfterNormalizeAttributes(attributes)

        val rejectionCode : Int = if (attributes.containsKey(ATTR_RECOGNITION_REJECTION_CODE)) attributes[ATTR_RECOGNITION_REJECTION_CODE] as Int else 0
        val warningCode : Int = if (attributes.containsKey(ATTR_RECOGNITION_WARNING_CODE)) attributes[ATTR_RECOGNITION_WARNING_CODE] as Int else 0

        if (rejectionCode == 0) attributes.remove(ATTR_RECOGNITION_REJECTION_CODE)
        if (warningCode == 0) attributes.remove(ATTR_RECOGNITION_WARNING_CODE)

        return attributes
    }
}

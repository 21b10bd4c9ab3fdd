/*
 * Builds on ChatBotPerformanceEvent; this init runs after the parent's, so its FEEDBACK category
 * and identifier replace the inherited ones.
 */
package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory

class ChatBotFeedbackEvent : ChatBotPerformanceEvent() {

    init {
        setMetricCategory(InstanaEventMetricCategory.FEEDBACK)
        identifier = "ChatBotFeedback"
    }
}

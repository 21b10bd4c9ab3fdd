package com.galteren.android.monitoring.data.instana.base

/**
 * These are the categories to further filter the monitoring types
 */
enum class InstanaEventSubType(val value: String) {
    MOBILE_RTC("MobileRTC"),
    PLAYER("Player"),
    HARDWARE("Hardware"),
    VOCAB("Vocab"),
    SUBSCRIPTION("Subscription"),
    AUTHENTICATION("Authentication"),
    CHATBOT("Chatbot"),
    NOTIFICATION("Notification"),
    SENTENCES("Sentences");

    /**
     * Sent as the subType attribute, e.g. "MobileRTC". An empty value would be dropped during
     * normalization.
     */
    override fun toString(): String {
        return value
    }
}

package com.galteren.android.monitoring.data.instana.base

/**
 * These are the categories under each name type to describe the metric category to be later used for monitoring
 * dashboards creations/customizations
 */
enum class InstanaEventMetricCategory(val value: String) {
    CLASSROOM("Classroom"),
    VIDEO("Video"),
    CHAT("Chat"),
    DATA("Data"),
    CALL("Call"),
    LOAD("Load"),
    RING("Ring"),
    CAMERA("Camera"),
    MICROPHONE("Microphone"),
    QUIZ("Quiz"),
    CONTENT("Content"),
    SPEECH("Speech"),
    VIDEO_DETAIL("VideoDetail"),
    NORMAL("Normal"),
    RECOVERY("Recovery"),
    LOGIN("Login"),
    REGISTRATION("Registration"),
    PLANS("Plans"),
    PAYMENT("Payment"),
    RECORDING("Recording"),
    FEEDBACK("Feedback"),
    RECEIVED("Received"),
    OPENED("Opened"),
    IGNORED("Ignored"),
    FAILED("Failed"),
    PLAYER("Player");

    /**
     * InstanaEvent stores this display value as the metricCategory attribute, e.g. VIDEO_DETAIL is
     * sent as "VideoDetail".
     */
    override fun toString(): String {
        return value
    }
}

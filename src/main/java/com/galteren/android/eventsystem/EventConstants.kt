/*
 * Event names raised through EventSystem.onEvent. Subscribers match on each string's hashCode, so
 * the raiser and the listener must share the exact text, not the constant's name.
 */
package com.galteren.android.eventsystem

/**
 * Warning:
 * Wrong changes here will affect the performance tracking
 */

object EventConstants {
    /**
     * Each STARTED and ENDED pair fits as the start and end triggers of one EventPerf, which times
     * the span between them.
     */
    const val PURCHASE_PLAN_LOAD_STARTED = "PurchasePlanLoadStarted"
    const val PURCHASE_PLAN_LOAD_ENDED = "PurchasePlanLoadEnded"
    const val PURCHASE_VERIFICATION_STARTED = "PurchaseVerificationStarted"
    const val PURCHASE_VERIFICATION_ENDED = "PurchaseVerificationEnded"
    const val CAMERA_PERMISSION_STATUS = "CameraPermissionStatus"
    const val MIC_PERMISSION_STATUS = "MicPermissionStatus"
    const val SPEECH_RECOGNIZER_REQUESTED = "SpeechRecognizerRequested"
    const val SPEECH_RECOGNIZER_RESPONDED = "SpeechRecognizerResponded"
    const val VIDEO_SELECTED = "VideoSelected"
    const val VIDEO_DETAIL_LOADED = "VideoDetailLoaded"
    const val VIDEO_PLAYER_STARTED = "VideoPlayerStarted"
    const val VIDEO_PLAYER_LOADED = "VideoPlayerLoaded"
    const val SPEECH_XML_PARSE_STARTED = "SpeechXmlParseStarted"
    const val SPEECH_XML_PARSE_ENDED = "SpeechXmlParseEnded"
    const val SPEECH_RESULT_RENDER_STARTED = "SpeechResultRenderStarted"
    const val SPEECH_RESULT_RENDER_ENDED = "SpeechResultRenderEnded"
}

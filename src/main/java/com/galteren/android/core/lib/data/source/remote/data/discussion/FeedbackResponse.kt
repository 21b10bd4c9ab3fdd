package com.galteren.android.core.lib.data.source.remote.data.discussion

/**
 * The recognizer's feedback on one spoken answer has the shape of a stored speech feedback.
 */
typealias FeedbackResponse = SpeechFeedbackResponse

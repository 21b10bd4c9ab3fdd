/*
 * Joins one QuestionProgressEntity with its optional speech-feedback and transcription trees; each
 * stays null when absent.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

class ComplQuestionProgressEntity {

    var questionProgressEntity: QuestionProgressEntity? = null

    var complSpeechFeedbackEntity: ComplSpeechFeedbackEntity? = null

    var complTranscriptionEntity: ComplTranscriptionEntity? = null
}

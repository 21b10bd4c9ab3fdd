/*
 * Room result holder: one question progress row with its speech feedback and transcription, each
 * built by Room as a nested compound from rows sharing questionProgressId. Either stays null when
 * no row matches.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplQuestionProgressEntity {

    @Embedded
    var questionProgressEntity: QuestionProgressEntity? = null

    @Relation(entity = SpeechFeedbackEntity::class, parentColumn = "questionProgressId", entityColumn = "questionProgressId")
    var complSpeechFeedbackEntity: ComplSpeechFeedbackEntity? = null

    @Relation(entity = TranscriptionEntity::class, parentColumn = "questionProgressId", entityColumn = "questionProgressId")
    var complTranscriptionEntity: ComplTranscriptionEntity? = null
}

package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.galteren.android.core.lib.data.source.remote.data.discussion.SyllablesPerSecondResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.VocabularyFeedbackResponse

/**
 * The parts of a spoken answer's feedback that the chat shows: the level of each word and the
 * speaking rate.
 */
data class TranscriptionFeedback(
    val vocabularyFeedback: VocabularyFeedbackResponse?,
    val syllablesPerSecondEntity: SyllablesPerSecondResponse?
)

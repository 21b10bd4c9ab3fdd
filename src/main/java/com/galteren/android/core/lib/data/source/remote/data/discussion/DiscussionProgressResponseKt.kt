/*
 * Builds the tree of stored rows for a discussion's progress from its network response: one
 * progress row, then for each question a question row with its speech feedback and transcription.
 * The speech feedback is split further into fluency, grammar, vocabulary, words-per-minute and
 * syllables-per-second rows. Each level is a container filled inside apply, following the
 * response's nesting. A smaller conversion keeps only the vocabulary and speaking-rate parts of a
 * feedback, as a transcription feedback.
 */
@file:JvmName("DiscussionProgressResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplDiscussionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplFluencyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplQuestionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplSpeechFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplVocabularyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteEntity
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionFeedback
import com.galteren.android.core.lib.data.source.remote.data.transcription.toComplTranscriptionEntity

/**
 * Parent ids stay 0; SaveDiscussionProgressTransaction sets them from the rows it inserts.
 */
fun DiscussionProgressResponse.toComplDiscussionProgressEntity() = ComplDiscussionProgressEntity().apply {
    // Inside apply, this is the container being filled, so the label is needed to reach the
    // response.
    val response = this@toComplDiscussionProgressEntity
    discussionProgressEntity = DiscussionProgressEntity(
        accountId = response.accountId,
        activityId = response.activityId,
        activityTypeId = response.activityTypeId,
        dialogId = response.dialogId
    )
    // A null or empty questions list gives no question rows; the rows keep the response's order.
    complQuestionsProgresses = response.questions.orEmpty().map { question ->
        ComplQuestionProgressEntity().apply {
            questionProgressEntity = QuestionProgressEntity(
                audioUrl = question.audioUrl,
                dialogId = question.dialogId,
                machineTranscript = question.machineTranscript,
                questionId = question.questionId,
                userCorrected = question.userCorrected
            )
            // Absent speech feedback or transcription leaves the matching part null rather than
            // creating an empty row.
            complSpeechFeedbackEntity = question.speechFeedback?.toComplSpeechFeedbackEntity()
            complTranscriptionEntity = question.transcriptionResult?.toComplTranscriptionEntity()
        }
    }
}

fun SpeechFeedbackResponse.toComplSpeechFeedbackEntity() = ComplSpeechFeedbackEntity().apply {
    val response = this@toComplSpeechFeedbackEntity
    speechFeedbackEntity = SpeechFeedbackEntity(nativenessScore = response.nativenessScore)
    // Fluency keeps its score and status in one row and its sub-scores as a separate list.
    complFluencyFeedbackEntity = ComplFluencyFeedbackEntity().apply {
        fluencyFeedbackEntity = FluencyFeedbackEntity(
            score = response.fluencyFeedbackResponse.score,
            status = response.fluencyFeedbackResponse.status
        )
        // The sub-score conversion runs only when sub-scores are present; otherwise the list is
        // empty.
        fluencySubScores = response.fluencyFeedbackResponse.subScores?.toFluencySubScoreEntityList().orEmpty()
    }
    grammarFeedbackEntity = GrammarFeedbackEntity(
        correctedSentence = response.grammarFeedbackResponse.correctedSentence,
        score = response.grammarFeedbackResponse.score
    )
    complVocabularyFeedbackEntity = ComplVocabularyFeedbackEntity().apply {
        vocabularyFeedbackEntity = VocabularyFeedbackEntity(vocabularyLevel = response.vocabularyFeedbackResponse.vocabularyLevel)
        // Word feedback may be null in the response; it becomes an empty list, and each entry
        // keeps its label and level.
        wordsFeedback = response.vocabularyFeedbackResponse.wordsFeedback.orEmpty()
            .map { WordFeedbackEntity(label = it.label, level = it.level) }
    }
    wordPerMinuteEntity = WordPerMinuteEntity(
        wordsPerMinuteAccount = response.wordsPerMinuteResponse.account,
        wordsPerMinuteNative = response.wordsPerMinuteResponse.native
    )
    syllablesPerSecondEntity = SyllablesPerSecondEntity(
        account = response.syllablesPerSecondResponse.account,
        thresholdFirst = response.syllablesPerSecondResponse.thresholdFirst,
        thresholdSecond = response.syllablesPerSecondResponse.thresholdSecond
    )
}

/**
 * FeedbackResponse is the same type as SpeechFeedbackResponse; this keeps two of its parts and
 * passes them on as the response objects themselves, not as entities.
 */
fun FeedbackResponse.toTranscriptionFeedback() = TranscriptionFeedback(
    vocabularyFeedback = vocabularyFeedbackResponse,
    syllablesPerSecondEntity = syllablesPerSecondResponse
)

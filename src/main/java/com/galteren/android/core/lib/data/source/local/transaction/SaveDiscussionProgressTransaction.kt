/*
 * Writes a discussion progress response to the local database in one transaction. The response is
 * turned into an entity tree and the top row is saved first. Each child level is then inserted
 * after its parent, so the parent's new row id can go into the children's foreign key. Questions
 * lead to speech feedback and a transcription. Speech feedback leads to fluency, vocabulary,
 * grammar and rate rows, and a transcription leads to words and their phonemes. Any failure rolls
 * back everything written by the call.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplQuestionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplSpeechFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplTranscriptionEntity
import com.galteren.android.core.lib.data.source.remote.data.discussion.DiscussionProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.toComplDiscussionProgressEntity
import javax.inject.Inject

class SaveDiscussionProgressTransaction @Inject constructor(private val local: GalteRenDatabase) {

    /**
     * The DAOs are fetched once at construction and reused by every save.
     */
    private val discussionProgressDao = local.getDiscussionProgressDao()
    private val questionsProgressDao = local.getQuestionsProgressDao()
    private val speechFeedbackDao = local.getSpeechFeedbackDao()
    private val fluencyFeedbackDao = local.getFluencyFeedbackDao()
    private val fluencySubScoreDao = local.getFluencySubScoreDao()
    private val grammarFeedbackDao = local.getGrammarFeedbackDao()
    private val vocabularyFeedbackDao = local.getVocabularyFeedbackDao()
    private val wordFeedbackDao = local.getWordFeedbackDao()
    private val wordPerMinuteDao = local.getWordPerMinuteDao()
    private val syllablesPerSecondDao = local.getSyllablesPerSecondDao()
    private val transcriptionDao = local.getTranscriptionDao()
    private val transcriptionWordDao = local.getTranscriptionWordDao()
    private val transcriptionWordPhonemeDao = local.getTranscriptionWordPhonemeDao()

    /**
     * Replaces the stored discussion of the same account and activity, whose children the
     * replaced row takes with it, and saves the whole tree with the new row ids as parent keys.
     */
    fun saveDiscussionProgress(discussionProgressResponse: DiscussionProgressResponse) =
        local.runInTransaction(Runnable {
            val complDiscussionProgress = discussionProgressResponse.toComplDiscussionProgressEntity()
            // If the response has no top-level discussion row, returning from the Runnable ends
            // the transaction with nothing written.
            val discussionProgress = complDiscussionProgress.discussionProgressEntity ?: return@Runnable
            // Reusing the stored row's id for the same accountId and activityId makes the save
            // target that row instead of adding a second one.
            discussionProgressDao.getDiscussionProgress(discussionProgress.accountId, discussionProgress.activityId)
                ?.let { discussionProgress.discussionProgressId = it.discussionProgressId }
            // The id returned here becomes every question's parent key. For example, if it is 7,
            // each question row is saved with discussionProgressId 7.
            val discussionProgressId = discussionProgressDao.saveDiscussionProgress(discussionProgress)
            complDiscussionProgress.complQuestionsProgresses.forEach { saveQuestionProgress(discussionProgressId, it) }
        })

    private fun saveQuestionProgress(discussionProgressId: Long, complQuestionProgress: ComplQuestionProgressEntity) {
        // A question without its own row is skipped, along with its feedback and transcription.
        val questionProgress = complQuestionProgress.questionProgressEntity ?: return
        questionProgress.discussionProgressId = discussionProgressId
        // insertAll on a one-element list yields one id, and first() takes it as the new question
        // row id.
        val questionProgressId = questionsProgressDao.insertAll(listOf(questionProgress)).first()
        complQuestionProgress.complSpeechFeedbackEntity?.let { saveSpeechFeedback(questionProgressId, it) }
        complQuestionProgress.complTranscriptionEntity?.let { saveTranscription(questionProgressId, it) }
    }

    private fun saveSpeechFeedback(questionProgressId: Long, complSpeechFeedback: ComplSpeechFeedbackEntity) {
        val speechFeedback = complSpeechFeedback.speechFeedbackEntity ?: return
        speechFeedback.questionProgressId = questionProgressId
        val speechFeedbackId = speechFeedbackDao.insertAll(listOf(speechFeedback)).first()
        // The fluency row is inserted before its sub scores because they need its generated id. If
        // that row is missing, its sub scores are not saved either.
        complSpeechFeedback.complFluencyFeedbackEntity?.let { complFluency ->
            complFluency.fluencyFeedbackEntity?.let {
                it.speechFeedbackId = speechFeedbackId
                val fluencyFeedbackId = fluencyFeedbackDao.insertAll(listOf(it)).first()
                // Every sub score is changed in place to point at the new fluency row, and then
                // all of them are inserted in one batch.
                complFluency.fluencySubScores.forEach { subScore -> subScore.fluencyFeedbackId = fluencyFeedbackId }
                fluencySubScoreDao.insertAll(complFluency.fluencySubScores)
            }
        }
        complSpeechFeedback.complVocabularyFeedbackEntity?.let { complVocabulary ->
            complVocabulary.vocabularyFeedbackEntity?.let {
                it.speechFeedbackId = speechFeedbackId
                val vocabularyFeedbackId = vocabularyFeedbackDao.insertAll(listOf(it)).first()
                // Word feedback follows the same parent-first order, taking the new vocabulary
                // feedback id before the batch insert.
                complVocabulary.wordsFeedback.forEach { word -> word.vocabularyFeedbackId = vocabularyFeedbackId }
                wordFeedbackDao.insertAll(complVocabulary.wordsFeedback)
            }
        }
        // Grammar, words-per-minute and syllables-per-second rows are leaves. Each one only takes
        // the speech feedback id, and its insert result is not used.
        complSpeechFeedback.grammarFeedbackEntity?.let {
            it.speechFeedbackId = speechFeedbackId
            grammarFeedbackDao.insert(it)
        }
        complSpeechFeedback.wordPerMinuteEntity?.let {
            it.speechFeedbackId = speechFeedbackId
            wordPerMinuteDao.insert(it)
        }
        complSpeechFeedback.syllablesPerSecondEntity?.let {
            it.speechFeedbackId = speechFeedbackId
            syllablesPerSecondDao.insert(it)
        }
    }

    private fun saveTranscription(questionProgressId: Long, complTranscription: ComplTranscriptionEntity) {
        val transcription = complTranscription.transcriptionEntity ?: return
        transcription.questionProgressId = questionProgressId
        val transcriptionId = transcriptionDao.insertAll(listOf(transcription)).first()
        // Each transcription word gets its id from insertTranscriptionWord before its phonemes are
        // stamped with it and inserted. A word with no row is skipped along with its phonemes.
        complTranscription.words.forEach { complWord ->
            complWord.transcriptionWordEntity?.let {
                it.transcriptionId = transcriptionId
                val transcriptionWordId = transcriptionWordDao.insertTranscriptionWord(it)
                complWord.phonemes.forEach { phoneme -> phoneme.transcriptionWordId = transcriptionWordId }
                transcriptionWordPhonemeDao.insertAll(complWord.phonemes)
            }
        }
    }
}

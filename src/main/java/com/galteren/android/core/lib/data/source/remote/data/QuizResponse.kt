/*
 * Turns vocabulary quiz JSON into the nested entities the vocab DAOs store: a generated quiz, a
 * lesson's vocabulary quiz, and the account's last quiz step with its word history. Both quiz
 * kinds share QuizWordResponse and map their words through toQuizWordEntity, so a change there
 * affects both. Each mapper binds the response to a name, since inside apply the receiver is the
 * composite being built and its fields share names with the response's.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizStepHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabularyQuizEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizStepHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabularyQuizEntity
import com.google.gson.annotations.SerializedName

/**
 * A vocab builder quiz generated from the account's settings.
 */
data class QuizResponse(
    @SerializedName("quizId") val quizId: Long = 0,
    @SerializedName("quizStyleId") val quizStyleId: Long = 0,
    @SerializedName("quizType") val quizType: String = "",
    @SerializedName("quizStepId") val quizStepId: Long = 0,
    @SerializedName("wordListTypeId") val wordListTypeId: Long = 0,
    @SerializedName("currentTotal") val currentTotal: Int = 0,
    @SerializedName("currentCorrect") val currentCorrect: Int = 0,
    @SerializedName("currentIncorrect") val currentIncorrect: Int = 0,
    @SerializedName("quizWords") val quizWords: List<QuizWordResponse> = emptyList()
)

/**
 * The quiz of a lesson's words, with examples and distractors for each.
 */
data class VocabularyQuizResponse(
    @SerializedName("vocabularyQuizId") val vocabularyQuizId: Long = 0,
    @SerializedName("sessionTitle") val sessionTitle: String = "",
    @SerializedName("quizWords") val quizWords: List<QuizWordResponse> = emptyList()
)

/**
 * The account's last quiz step: its settings and the answer given to each word.
 */
data class QuizStepHistoryResponse(
    @SerializedName("quizStepId") val quizStepId: Long = 0,
    @SerializedName("wordListTypeId") val wordListTypeId: Long = 0,
    @SerializedName("created") val created: String = "",
    @SerializedName("modeIds") val modeIds: List<Long> = emptyList(),
    @SerializedName("accountId") val accountId: Long = 0,
    @SerializedName("styleId") val styleId: Long = 0,
    @SerializedName("styleSetting") val styleSetting: StyleSettingResponse? = null,
    @SerializedName("quizWordHistories") val quizWordHistories: List<QuizWordHistoryResponse> = emptyList()
)

/**
 * The quiz row copies the scalar fields one for one; currentTotal, currentCorrect and
 * currentIncorrect are stored as sent, not recomputed from the words.
 */
fun QuizResponse.toComplQuizEntity() = ComplQuizEntity().apply {
    val response = this@toComplQuizEntity
    quiz = QuizEntity(
        quizId = response.quizId,
        quizStyleId = response.quizStyleId,
        quizType = response.quizType,
        quizStepId = response.quizStepId,
        wordListTypeId = response.wordListTypeId,
        currentTotal = response.currentTotal,
        currentCorrect = response.currentCorrect,
        currentIncorrect = response.currentIncorrect
    )
    // Quiz words are mapped in the order received; a missing list gives none.
    quizWords = response.quizWords.map { it.toQuizWordEntity() }
}

fun VocabularyQuizResponse.toComplVocabularyQuizEntity() = ComplVocabularyQuizEntity().apply {
    val response = this@toComplVocabularyQuizEntity
    // Only the id and title form the vocabulary quiz row, passed positionally in that order.
    vocabularyQuizEntity = VocabularyQuizEntity(response.vocabularyQuizId, response.sessionTitle)
    quizWords = response.quizWords.map { it.toQuizWordEntity() }
}

/**
 * Mode ids are stored comma-joined.
 */
fun QuizStepHistoryResponse.toComplQuizStepHistoryEntity() = ComplQuizStepHistoryEntity().apply {
    val response = this@toComplQuizStepHistoryEntity
    // created stays text as received, and account and style ids come from the JSON itself; e.g.
    // modeIds [1, 4, 9] is stored as "1,4,9", and an empty list as empty text.
    quizStepHistory = QuizStepHistoryEntity(
        quizStepId = response.quizStepId,
        wordListTypeId = response.wordListTypeId,
        created = response.created,
        modeIds = response.modeIds.joinToString(","),
        accountId = response.accountId,
        styleId = response.styleId
    )
    // A null styleSetting leaves no setting row; otherwise rank and range are converted with
    // toLong() for the entity.
    styleSetting = response.styleSetting?.let {
        StyleSettingEntity(settingType = it.settingType, rank = it.rank.toLong(), range = it.range.toLong())
    }
    // Each answered word becomes one history row; the JSON's itemResponseTimeMs lands in the
    // entity's itemResponsibleTimeMs, and accountId and quizStepId come from each word's own JSON,
    // not from the step.
    quizWordHistories = response.quizWordHistories.map {
        QuizWordHistoryEntity(
            modeId = it.modeId,
            wordRootId = it.wordRootId,
            correct = it.correct,
            completed = it.completed,
            itemResponsibleTimeMs = it.itemResponseTimeMs,
            accountId = it.accountId,
            quizStepId = it.quizStepId,
            previouslyEncountered = it.previouslyEncountered
        )
    }
}

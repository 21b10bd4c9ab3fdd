/*
 * Reads one activity's progress as JSON and flattens it into the nested entity graph the progress
 * DAOs store: an activity row plus lists of watched, learned and spoken lines and selected
 * answers, with each learned line carrying its words. JSON keys spell ids with a capital ID, so
 * each SerializedName maps the casing. A JSON null still overwrites a list's empty default, so the
 * mapper reads every list through orEmpty() and gets an empty list instead of a crash.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplLearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.google.gson.annotations.SerializedName

/**
 * One activity's progress in a dialog, with the lines watched, learned or spoken in it and the
 * answers given to its questions.
 */
data class ActivityProgressResponse(
    @SerializedName("activityID") val activityId: Long = 0,
    @SerializedName("activityTypeID") val activityTypeId: Long = 0,
    @SerializedName("activityType") val activityType: String = "",
    @SerializedName("activityPoints") val activityPoints: Int = 0,
    @SerializedName("progress") val progress: Double = 0.0,
    @SerializedName("completed") val completed: Boolean = false,
    @SerializedName("grade") val grade: String = "",
    @SerializedName("score") val score: Double = 0.0,
    @SerializedName("scoreIsConfident") val scoreIsConfident: Boolean = false,
    @SerializedName("watchedDialogLines") val watchedDialogLines: List<LineProgressResponse>? = listOf(),
    @SerializedName("learnedDialogLines") val learnedDialogLines: List<LineProgressResponse>? = listOf(),
    @SerializedName("spokenDialogLines") val spokenDialogLines: List<SpokenDialogLineResponse>? = listOf(),
    @SerializedName("selectedAnswers") val selectedAnswers: List<SelectedAnswerResponse>? = listOf()
) {

    /**
     * One dialog line of the watched or learned list; progress and words are only carried over for
     * learned lines.
     */
    data class LineProgressResponse(
        @SerializedName("dialogLineID") val dialogLineId: Long = 0,
        @SerializedName("dialogLineType") val dialogLineType: String = "",
        @SerializedName("progress") val progress: Double = 0.0,
        @SerializedName("words") val words: List<LearnedWordResponse>? = listOf()
    )

    data class LearnedWordResponse(
        @SerializedName("wordHeadID") val wordHeadId: Long = 0,
        @SerializedName("wordInstanceID") val wordInstanceId: Long = 0,
        @SerializedName("wordRootID") val wordRootId: Long = 0,
        @SerializedName("completed") val completed: Boolean = false,
        @SerializedName("incorrect") val incorrect: Boolean = false,
        @SerializedName("incorrectAnswer") val incorrectAnswer: String = "",
        @SerializedName("version") val version: String = ""
    )

    /**
     * One answered question; answerId is stored as selectedAnswerId.
     */
    data class SelectedAnswerResponse(
        @SerializedName("questionID") val questionId: Long = 0,
        @SerializedName("answerID") val answerId: Long = 0,
        @SerializedName("correct") val correct: Boolean = false
    )
}

/**
 * Account and parent ids stay 0; the repository fills them in when it stores the rows.
 */
fun ActivityProgressResponse.toComplActivityProgressEntity() = ComplActivityProgressEntity().apply {
    // Inside apply the receiver is the entity being built, whose fields share names with the
    // response's, so the response is bound to a name to read it unambiguously.
    val response = this@toComplActivityProgressEntity
    // The response's progress becomes activityProgress; the other scalar fields copy across by
    // name.
    activityProgress = ActivityProgressEntity(
        activityId = response.activityId,
        activityPoints = response.activityPoints,
        activityProgress = response.progress,
        activityType = response.activityType,
        activityTypeId = response.activityTypeId,
        completed = response.completed,
        grade = response.grade,
        score = response.score,
        scoreIsConfident = response.scoreIsConfident
    )
    // Watched lines keep only their id and type; their progress and words are not copied.
    watchedLines = response.watchedDialogLines.orEmpty().map {
        WatchedLineEntity(dialogLineId = it.dialogLineId, dialogLineType = it.dialogLineType)
    }
    // Each learned line becomes its own composite holding the line row and its word rows, so words
    // stay grouped under the line they came from.
    learnedLines = response.learnedDialogLines.orEmpty().map { line ->
        ComplLearnedLineEntity().apply {
            learnedLine = LearnedLineEntity(
                dialogLineId = line.dialogLineId,
                dialogLineType = line.dialogLineType,
                learnedDialogLineProgress = line.progress
            )
            // A learned line with a null or missing word list yields an empty word list.
            learnedWords = line.words.orEmpty().map {
                LearnedWordEntity(
                    completed = it.completed,
                    incorrect = it.incorrect,
                    version = it.version,
                    wordHeadId = it.wordHeadId,
                    wordInstanceId = it.wordInstanceId,
                    wordRootId = it.wordRootId,
                    incorrectAnswer = it.incorrectAnswer
                )
            }
        }
    }
    spokenLines = response.spokenDialogLines.orEmpty().map { it.toSpokenLineEntity() }
    // Answers are the one child list given the activity id here, so each row already points at its
    // activity; e.g. activityID 42 with two answers gives two rows with activityId 42.
    selectedAnswers = response.selectedAnswers.orEmpty().map {
        SelectedAnswerEntity(
            activityId = response.activityId,
            questionId = it.questionId,
            selectedAnswerId = it.answerId,
            correct = it.correct
        )
    }
}

/*
 * Turns a dialog's comprehension test from JSON into a composite of the test row and its question
 * rows, linking each to a parent id the item JSON does not repeat.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplActivityTestEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity
import com.google.gson.annotations.SerializedName

/**
 * A comprehension test of a dialog with its questions.
 */
data class ActivityTestResponse(
    @SerializedName("activityID") val activityId: Long = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("activityTypeID") val activityTypeId: Long = 0,
    @SerializedName("questions") val questions: List<TestQuestionResponse>? = listOf()
)

/**
 * dialogId comes from the caller because the test JSON has no dialog field.
 */
fun ActivityTestResponse.toActivityTest(dialogId: Long) = ComplActivityTestEntity().apply {
    activityTestEntity = ActivityTestEntity(
        activityId = this@toActivityTest.activityId,
        title = this@toActivityTest.title,
        activityTypeId = this@toActivityTest.activityTypeId,
        dialogId = dialogId
    )
    /**
     * Every question is tagged with this test's activityId; a null question list yields no
     * questions.
     */
    testQuestions = this@toActivityTest.questions.orEmpty().map { it.toTestQuestionEntity(this@toActivityTest.activityId) }
}

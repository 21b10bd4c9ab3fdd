/*
 * Converts a ComplActivityTestEntity into ActivityTestData, using zero ids and an empty title when
 * activityTestEntity is null, and maps every test question.
 */
@file:JvmName("ActivityTestDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplActivityTestEntity

fun ComplActivityTestEntity.toActivityTestData() = ActivityTestData(
    activityTestEntity?.activityId ?: 0L,
    activityTestEntity?.title ?: "",
    activityTestEntity?.activityTypeId ?: 0L,
    activityTestEntity?.dialogId ?: 0L,
    testQuestions.map { it.toTestQuestionData() }
)

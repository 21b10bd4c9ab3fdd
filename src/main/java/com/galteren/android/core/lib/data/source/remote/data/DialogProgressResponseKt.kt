/*
 * Builds the stored progress of a dialog from the server's dialog progress: one dialog row with a
 * derived status, plus each activity's progress built through toComplActivityProgressEntity.
 */
@file:JvmName("DialogProgressResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity
import com.galteren.android.core.lib.enums.ProgressStatus

/**
 * The dialog counts as completed when every activity in the response is completed.
 */
fun DialogProgressResponse.toComplDialogProgressEntity() = ComplDialogProgressEntity().apply {
    val response = this@toComplDialogProgressEntity
    dialogProgress = DialogProgressEntity(
        dialogId = response.dialogId,
        progressStatus = when {
            // This check must come first: all() is true on an empty list, so without it a dialog
            // with no activities would count as completed.
            response.activities.isEmpty() -> ProgressStatus.NOT_STARTED
            response.activities.all { it.completed } -> ProgressStatus.COMPLETED
            else -> ProgressStatus.STARTED
        }.id,
        totalPoints = response.totalPoints,
        hash = response.hash
    )
    activityProgresses = response.activities.map { it.toComplActivityProgressEntity() }
}

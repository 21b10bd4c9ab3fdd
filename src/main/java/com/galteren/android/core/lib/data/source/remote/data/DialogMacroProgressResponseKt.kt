/*
 * Maps server dialog progress into local progress entities and derives a status from the progress
 * fraction.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity
import com.galteren.android.core.lib.enums.ProgressStatus

fun DialogMacroProgressResponse.toComplDialogProgressEntity(): ComplDialogProgressEntity {
    return ComplDialogProgressEntity().apply {
        // Only dialogProgress is set on the wrapper.
        dialogProgress = toDialogProgressEntity()
    }
}

/**
 * The status is stored by its id, and sessionTimeKey is stored as is.
 */
fun DialogMacroProgressResponse.toDialogProgressEntity(): DialogProgressEntity {
    return with(this) {
        // lastProgressDate is kept as the raw string.
        DialogProgressEntity(
            lastProgressDate = lastProgressDate,
            dialogId = dialogID,
            progressStatus = with(this) {
                // The comparisons are exact: 1.0 gives COMPLETED and 0.0 gives NOT_STARTED, while
                // any other value, such as 0.5 or 0.999, gives STARTED.
                if (progress == 1.0) ProgressStatus.COMPLETED
                else if (progress == 0.0) ProgressStatus.NOT_STARTED
                else ProgressStatus.STARTED
            }.id,
            sessionTimeKey = sessionTimeKey
        )
    }
}

/*
 * Holds stored progress on one dialog line, linked to its activity by activityProgressId; it
 * starts not started at progress 0.0.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import com.galteren.android.core.lib.enums.ProgressStatus

class LearnedLineEntity constructor(
    var learnedLineId: Long = 0,
    var dialogLineId: Long = 0,
    var dialogLineType: String = "",
    var learnedDialogLineProgress: Double = 0.0,
    var progressStatus: Int = ProgressStatus.NOT_STARTED.id,
    var activityProgressId: Long = 0,
)

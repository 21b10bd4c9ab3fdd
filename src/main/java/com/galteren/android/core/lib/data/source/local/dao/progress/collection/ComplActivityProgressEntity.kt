/*
 * Groups one activity's stored progress record with the watched lines, selected answers, learned
 * lines and spoken lines recorded under it; completion is read from the progress record alone.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity

open class ComplActivityProgressEntity {

    var activityProgress: ActivityProgressEntity? = null

    var watchedLines: List<WatchedLineEntity> = emptyList()

    var selectedAnswers: List<SelectedAnswerEntity> = emptyList()

    var learnedLines: List<ComplLearnedLineEntity> = emptyList()

    var spokenLines: List<ComplSpokenLineEntity> = emptyList()

    /**
     * False when no progress record is attached.
     */
    val isCompleted: Boolean
        get() = activityProgress?.completed == true
}

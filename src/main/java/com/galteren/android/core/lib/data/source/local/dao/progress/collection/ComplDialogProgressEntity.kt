/*
 * Holds a dialog's progress record with its activities' bundled progress, and finds the bundle for
 * an activity type by decoding each bundle's stored type id.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.collection

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity
import com.galteren.android.core.lib.enums.ActivityType

open class ComplDialogProgressEntity {

    var dialogProgress: DialogProgressEntity? = null

    /**
     * The first bundle of a matching type wins; a bundle lacking a progress record counts as
     * UNKNOWN.
     */
    var activityProgresses: List<ComplActivityProgressEntity> = emptyList()

    // Only activity types supported by dialogs are looked up; others yield null.
    fun getActivityProgress(activityType: ActivityType): ComplActivityProgressEntity? =
        if (activityType !in ActivityType.supportedDialogActivityTypes()) null
        else activityProgresses.firstOrNull { entity ->
            ActivityType.parseLong(entity.activityProgress?.activityTypeId ?: ActivityType.UNKNOWN.id) == activityType
        }
}

/*
 * Tracks when a line was last watched and its progress; status starts from the constructor
 * argument and can change later, and equality is by identity since this is not a data class.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus

class UserWatchRecord(
    var lineId: Long = 0L,
    var lastTime: Long = 0L,
    progressStatus: ProgressStatus = ProgressStatus.NOT_STARTED,
    var activityType: ActivityType? = null
) {
    var status: ProgressStatus = progressStatus
}

/*
 * Declares watch content loading. setParameters fixes dialog, unit and course,
 * getDialogWithWatchData streams the data, and getWatchActivityType maps a dialog to its activity
 * type synchronously.
 */
package com.galteren.android.player.module.domain.watch

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.WatchDialogData
import io.reactivex.Observable

interface WatchContentProviderUseCase {
    fun setParameters(dialogId: Long, unitId: Long, courseId: Long)
    fun getDialogWithWatchData(): Observable<WatchDialogData>
    fun getWatchActivityType(dialogData: DialogData): ActivityType
}

/*
 * Declares progress lookup for one activity type of a dialog as an Observable, with a separate
 * invalidate call.
 */
package com.galteren.android.player.module.domain.dialog

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.enums.ActivityType
import io.reactivex.Observable

interface DialogActivityProgressProviderUseCase {
    fun invalidate()
    fun getDialogActivityProgress(dialogId: Long, activityType: ActivityType): Observable<ComplActivityProgressEntity>
}

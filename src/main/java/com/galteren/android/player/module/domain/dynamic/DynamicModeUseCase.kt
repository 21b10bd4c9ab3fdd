/*
 * Declares a per-activity-type dynamic mode flag, emitted as an Observable.
 */
package com.galteren.android.player.module.domain.dynamic

import com.galteren.android.core.lib.enums.ActivityType
import io.reactivex.Observable

interface DynamicModeUseCase {
    fun isEnabled(activityType: ActivityType): Observable<Boolean>
}

/*
 * Contract for picking a summary call to action. setParameters stores the ids that the other two
 * calls read.
 */
package com.galteren.android.player.module.domain.summary

import com.galteren.android.core.lib.enums.ActivityType

import io.reactivex.Observable

interface SummaryCtaUseCase {
    fun setParameters(dialogId: Long, unitId: Long, courseId: Long)
    fun getCta(currentActivityType: ActivityType): Observable<SummaryCta>
    fun isLtGlEligibleForVideo() : Observable<Boolean>
}

/*
 * Contract for the comprehension quiz checks. Each id defaults to 0 when a caller leaves that
 * argument out.
 */
package com.galteren.android.player.module.domain.cq

import io.reactivex.Observable

interface ComprehensionQuizSettingsUseCase {
    fun isComprehensionQuestionsEnabled(
        dialogId: Long = 0,
        unitId: Long = 0,
        courseId: Long = 0): Observable<Boolean>

    fun finishedCQ(
        dialogId: Long = 0,
        unitId: Long = 0,
        courseId: Long = 0): Observable<Boolean>
}

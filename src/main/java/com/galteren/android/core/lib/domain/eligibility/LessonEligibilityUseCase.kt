/*
 * Declares lesson eligibility per session type: a sync that completes without a value, lookups of
 * the stored eligibility entities, and streams for eligibility, remaining lessons and the XP
 * needed for Gl.
 */
package com.galteren.android.core.lib.domain.eligibility

import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity
import com.galteren.android.core.lib.enums.SessionType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LessonEligibilityUseCase {
    fun syncLessonEligibility(): Completable
    /**
     * Emits one entity for the given session type, while isEligible below streams a Boolean
     * instead.
     */
    fun getEligibility(sessionType: SessionType): Single<LessonEligibilityEntity>
    fun isEligible(sessionType: SessionType): Observable<Boolean>
    fun getLessonEligibilities(): Observable<List<LessonEligibilityEntity>>
    fun getNumberOfRemainingLessons(): Observable<Int>
    fun hasEnoughXpPointsForGl(): Observable<Boolean>
    fun requiredGlXpPoints(): Observable<Int>
}

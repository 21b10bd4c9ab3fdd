/*
 * Declares account-scoped lesson eligibility access: one entity by session type, the full list as
 * a stream, and a sync that completes without a value.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity
import com.galteren.android.core.lib.enums.SessionType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LessonRepository {
    fun getLessonEligibility(accountId: Long, sessionType: SessionType): Single<LessonEligibilityEntity>

    fun getLessonEligibilities(accountId: Long): Observable<List<LessonEligibilityEntity>>

    fun syncLessonEligibility(accountId: Long): Completable
}

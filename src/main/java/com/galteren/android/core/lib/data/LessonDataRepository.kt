/*
 * Reads an account's lesson eligibility from the local database and refreshes it from the cloud.
 * syncLessonEligibility fetches the eligibility response and turns each of its four sections (GL,
 * OT, LT, LUT) into an entity tagged with the given account id and session type. It then saves
 * each entity locally, and the read methods return what was saved. Reads never start a sync, so
 * callers must sync first to see fresh data.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity
import com.galteren.android.core.lib.data.source.remote.data.eligibility.toLessonEligibilityEntity
import com.galteren.android.core.lib.data.source.remote.store.eligibility.CloudAccountLessonEligibilityDataStore
import com.galteren.android.core.lib.domain.repositories.LessonRepository
import com.galteren.android.core.lib.enums.SessionType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class LessonDataRepository @Inject constructor(
        local: GalteRenDatabase,
        private val cloudAccountLessonEligibilityDataStore: CloudAccountLessonEligibilityDataStore
) : LessonRepository {
    private val lessonEligibilityDao = local.getLessonEligibilityDao()
    /**
     * Rows are keyed by sessionType.value, so the lookup uses the same key that
     * syncLessonEligibility stores under.
     */
    override fun getLessonEligibility(accountId: Long, sessionType: SessionType): Single<LessonEligibilityEntity> =
            lessonEligibilityDao
                    .getLessonEligibilitySingle(accountId, sessionType.value)

    override fun getLessonEligibilities(accountId: Long): Observable<List<LessonEligibilityEntity>> = lessonEligibilityDao
            .getLessonEligibilities(accountId)
            .doAfterSuccess {
                it.map {
                    Timber.d("Lesson eligibility: %s", it.toString())
                }
            }.toObservable()

    override fun syncLessonEligibility(accountId: Long): Completable = cloudAccountLessonEligibilityDataStore
            .getAccountLessonEligibility()
            .flatMapCompletable {r-> Completable.fromCallable {
                // The account id comes from the caller, not from the response.
                val glEligibility = r.lessonEligibility.gl.toLessonEligibilityEntity(accountId, SessionType.GL)
                val otEligibility = r.lessonEligibility.ot.toLessonEligibilityEntity(accountId, SessionType.OT)
                val ltEligibility = r.lessonEligibility.lt.toLessonEligibilityEntity(accountId, SessionType.LT)
                val lutEligibility = r.lessonEligibility.lut.toLessonEligibilityEntity(accountId, SessionType.LUT)

                lessonEligibilityDao.saveLessonEligibility(glEligibility)
                lessonEligibilityDao.saveLessonEligibility(otEligibility)
                lessonEligibilityDao.saveLessonEligibility(ltEligibility)
                lessonEligibilityDao.saveLessonEligibility(lutEligibility)
                println("Synced lesson eligibility data!")
            } }
}

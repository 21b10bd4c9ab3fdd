/*
 * Provides the experience-points reference either from the local cache alone or from the cloud. On
 * the cloud path, each fetched value is written into the cache before it is passed downstream, so
 * a later cache-only call can return it.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceEntity
import com.galteren.android.core.lib.data.source.remote.data.reference.toExperiencePointsReferenceEntity
import com.galteren.android.core.lib.data.source.remote.store.reference.CloudReferenceDataStore
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository
import io.reactivex.Observable
import javax.inject.Inject

class ReferenceDataRepository @Inject constructor(
        private var remote: CloudReferenceDataStore,
        local: GalteRenDatabase) : ReferenceRepository {
    private val experiencePointsReferenceDao = local.getExperiencePointsReferenceDao()

    override fun getExperiencePointsReference(cacheOnly: Boolean): Observable<ExperiencePointsReferenceEntity> =
            when (cacheOnly) {
                // The DAO result is turned into an Observable so both branches return the same
                // type.
                true -> experiencePointsReferenceDao.getExperiencePointsReference().toObservable()
                else -> remote.getPointsExperienceReference()
                        .map {
                            val pointsReferenceEntity =
                                    it.toExperiencePointsReferenceEntity()
                            // The insert runs inside map, once for each emitted item and before
                            // subscribers receive it. If the insert throws, the stream errors and
                            // that entity is not emitted.
                            experiencePointsReferenceDao.insert(pointsReferenceEntity)
                            pointsReferenceEntity
                        }
            }
}

/*
 * Supplies the experience-points reference entity as a stream, with cacheOnly defaulting to false.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceEntity
import io.reactivex.Observable

interface ReferenceRepository {
    fun getExperiencePointsReference(
        cacheOnly: Boolean = false
    ): Observable<ExperiencePointsReferenceEntity>
}

/*
 * Turns the repository's experience-points reference entity into the presentation data type for
 * every emission. Callers depend only on XPReferenceUseCase, not on the repository.
 */
package com.galteren.android.core.lib.domain.reference

import com.galteren.android.core.lib.domain.repositories.ReferenceRepository
import com.galteren.android.core.lib.presentation.data.ExperiencePointsReferenceData
import com.galteren.android.core.lib.presentation.data.toExperiencePointsReferenceData
import io.reactivex.Observable
import javax.inject.Inject

class XPReferenceInteractor @Inject constructor(
    private val referenceRepository: ReferenceRepository
) : XPReferenceUseCase {
    /**
     * cacheOnly goes straight to the repository. Each emitted entity is mapped, and errors and
     * completion from the repository pass through unchanged.
     */
    override fun getXPReference(
        cacheOnly: Boolean
    ): Observable<ExperiencePointsReferenceData> =
        referenceRepository.getExperiencePointsReference(cacheOnly).map {
            it.toExperiencePointsReferenceData()
        }
}

/*
 * Declares the domain entry point that reads the experience-points reference as presentation data.
 */
package com.galteren.android.core.lib.domain.reference

import com.galteren.android.core.lib.presentation.data.ExperiencePointsReferenceData
import io.reactivex.Observable

interface XPReferenceUseCase {
    /**
     * cacheOnly defaults to false here, and overrides inherit that default when called through
     * this interface.
     */
    fun getXPReference(cacheOnly: Boolean = false): Observable<ExperiencePointsReferenceData>
}

/*
 * Remote read of the experience points reference, taking no arguments and emitting a single
 * response type.
 */
package com.galteren.android.core.lib.data.source.remote.store.reference

import com.galteren.android.core.lib.data.source.remote.data.reference.ExperiencePointsReferenceResponse
import io.reactivex.Observable

interface CloudReferenceDataStore {
    fun getPointsExperienceReference(): Observable<ExperiencePointsReferenceResponse>
}

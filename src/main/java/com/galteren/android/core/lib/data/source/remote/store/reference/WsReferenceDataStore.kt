/*
 * Fetches the experience-points reference data from the remote bridge service. It builds a v1
 * Accept header, requests the reference by its type key, keeps element 0 of the returned list,
 * then passes the stream through mapNetworkErrors and retryOnError(3).
 */
package com.galteren.android.core.lib.data.source.remote.store.reference

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.reference.ExperiencePointsReferenceResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Observable

import javax.inject.Inject

class WsReferenceDataStore @Inject constructor(
    private var bridgeService: BridgeService
):CloudReferenceDataStore {

    /**
     * toString returns the wire key rather than the constant name, so EXPERIENCE_POINTS.toString()
     * yields "experiencePoints" for the request.
     */
    enum class ReferenceTypes(val value:String){
        EXPERIENCE_POINTS("experiencePoints"),
        WORD_LISTS("wordLists"),
        VOCAB_BUILDER("vocabBuilder");

        override fun toString(): String {
            return this.value
        }
    }

    override fun getPointsExperienceReference(): Observable<ExperiencePointsReferenceResponse> {
        val requestHeader = RequestHeaderBuilder().addAcceptV1().build()

        return bridgeService.getReference(requestHeader, ReferenceTypes.EXPERIENCE_POINTS.toString())
                .map { it[0] }
                .mapNetworkErrors()
                .retryOnError(3)
    }
}

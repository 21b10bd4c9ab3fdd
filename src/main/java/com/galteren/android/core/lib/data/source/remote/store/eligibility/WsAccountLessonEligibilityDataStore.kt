/*
 * Reads lesson eligibility from the tutor service. Each call builds a fresh header set with
 * no-cache and Accept V1, and failures are routed through mapNetworkErrors.
 */
package com.galteren.android.core.lib.data.source.remote.store.eligibility

import com.galteren.android.core.lib.data.source.TutorService
import com.galteren.android.core.lib.data.source.remote.data.eligibility.AccountLessonEligibilityResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The service answers for the signed-in account, so no account id is sent; no-cache keeps the
 * counts current.
 */
class WsAccountLessonEligibilityDataStore @Inject constructor(
    private val tutorService: TutorService
) : CloudAccountLessonEligibilityDataStore {

    /**
     * Unlike the discussion and facet reads, this read opts out of caching, as the account feature
     * read also does.
     */
    override fun getAccountLessonEligibility(): Observable<AccountLessonEligibilityResponse> =
        tutorService.getAccountLessonEligibility(RequestHeaderBuilder().addCacheControlNoCache().addAcceptV1().build())
            .mapNetworkErrors()
}

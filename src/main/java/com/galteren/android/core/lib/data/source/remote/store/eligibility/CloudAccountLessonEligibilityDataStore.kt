/*
 * Remote read of lesson eligibility that takes no arguments, so the caller does not choose an
 * account.
 */
package com.galteren.android.core.lib.data.source.remote.store.eligibility

import com.galteren.android.core.lib.data.source.remote.data.eligibility.AccountLessonEligibilityResponse
import io.reactivex.Observable

interface CloudAccountLessonEligibilityDataStore {
    fun getAccountLessonEligibility(): Observable<AccountLessonEligibilityResponse>
}

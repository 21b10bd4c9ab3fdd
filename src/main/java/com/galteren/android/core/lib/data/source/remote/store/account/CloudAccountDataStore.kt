/*
 * Declares remote account calls as RxJava Observables: updating an account's site and native
 * languages, reading its Google Play inactive state, and getting a recommended plan.
 */
package com.galteren.android.core.lib.data.source.remote.store.account

import com.galteren.android.core.lib.data.source.remote.data.AccountResponse

import io.reactivex.Observable

interface CloudAccountDataStore {
    fun updateAccountLanguage(accountId: Long, siteLanguage: String, nativeLanguage: String): Observable<AccountResponse>
    fun getGooglePlayInactiveState(accountId: Long): Observable<String>
    fun getRecommendedPlanFromDemographics(accountId: Long, demographicTypeId: Long): Observable<Long>
}

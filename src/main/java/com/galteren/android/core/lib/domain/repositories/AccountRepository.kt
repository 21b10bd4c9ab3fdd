/*
 * Declares account operations: reading the active account and its features, hold and store-billing
 * states, and a plan recommendation from a demographic type. It also covers updates to account
 * data and language, and activation with a JWT.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureEntity
import com.galteren.android.core.lib.enums.PlanType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AccountRepository {
    /**
     * Unlike the Rx members, this is synchronous and may return null, so callers must handle a
     * missing feature.
     */
    fun getAccountFeature(accountId: Long, key: String): AccountFeatureEntity?
    fun getActiveAccount(): Single<AccountEntity>
    fun getGooglePlayInactiveState(): Completable
    fun getRecommendedPlanFromDemographics(demographicTypeId: Long): Observable<PlanType>
    fun isAccountOnHold(): Observable<Boolean>
    fun isAccountRecentlyRestoredFromHold(): Observable<Boolean>
    fun refreshFeatures(): Completable
    fun setupAccountAsActiveWithJwt(accountId: Long, jwt: String): Completable
    fun updateAccount(account: AccountEntity): Completable
    fun updateAccountLanguage(siteLanguage: String, nativeLanguage: String): Completable

    companion object {
        /**
         * Shared placeholder account with id 0 and a fixed name and email, reachable without an
         * instance.
         */
        val noActiveAccountCredentials = AccountEntity(
            accountId = 0,
            name = "nousername",
            email = "noemail@website.com"
        )
    }
}

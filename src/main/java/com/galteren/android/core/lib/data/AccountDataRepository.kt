/*
 * Reads and writes account, login, feature and Google Play inactive-state data as RxJava streams,
 * combining the Room database with cloud data stores. Most operations start from getActiveAccount,
 * which turns an empty Room result into NoActiveLoginException, and then use that account's id for
 * a remote call or a local query. setupAccountAsActiveWithJwt clears active logins, then creates
 * or reactivates the login for the account, and only after that completes marks the session
 * authenticated and installs a JWT authorizer. isAccountOnHold first fetches and stores the remote
 * inactive state, then reads the stored row back.
 */
package com.galteren.android.core.lib.data

import androidx.room.EmptyResultSetException

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateEntity
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.JwtAuthorizer
import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse
import com.galteren.android.core.lib.data.source.remote.data.toAccountFeatureEntity
import com.galteren.android.core.lib.data.source.remote.store.account.CloudAccountDataStore
import com.galteren.android.core.lib.data.source.remote.store.feature.CloudAccountFeatureDataStore
import com.galteren.android.core.lib.data.source.remote.store.goal.CloudGoalDataStore
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.AuthenticationType
import com.galteren.android.core.lib.enums.LoginType
import com.galteren.android.core.lib.enums.PlanType
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.core.lib.session.access.AccessSession

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountDataRepository @Inject constructor(
    private val authProvider: AuthProvider,
    private val local: GalteRenDatabase,
    private val accountFeatureDataStore: CloudAccountFeatureDataStore,
    private val accountDataStore: CloudAccountDataStore,
    private val cloudGoalDataStore: CloudGoalDataStore
) : AccountRepository {

    /**
     * DAOs are taken once from the shared database when the singleton is built and reused by every
     * call.
     */
    private val accountDao = local.getAccountDao()
    private val accountFeatureDao = local.getAccountFeatureDao()
    private val loginDao = local.getLoginDao()
    private val googlePlayInactiveStateDao = local.getGooglePlayInactiveStateDao()

    /**
     * Only EmptyResultSetException, which Room raises when a Single query finds no row, becomes
     * NoActiveLoginException; any other storage error passes through unchanged, so callers can
     * tell "nobody logged in" apart from a real failure.
     */
    override fun getActiveAccount(): Single<AccountEntity> =
        accountDao.getActiveAccount().onErrorResumeNext { throwable: Throwable ->
            when (throwable) {
                is EmptyResultSetException -> Single.error<AccountEntity>(NoActiveLoginException(throwable))
                else -> Single.error<AccountEntity>(throwable)
            }
        }

    override fun setupAccountAsActiveWithJwt(accountId: Long, jwt: String): Completable =
        accountDao.getAccountById(accountId)
            .onErrorResumeNext { throwable: Throwable ->
                when (throwable) {
                    // No stored account yet: continue with a fresh one for this id
                    is EmptyResultSetException -> Single.just(AccountEntity(accountId))
                    else -> Single.error<AccountEntity>(throwable)
                }
            }
            .flatMapCompletable { account ->
                loginDao.deactivateAllActiveLogin()
                // A loginId of 0 means the account has no login row yet, which includes the fresh
                // AccountEntity made above, so a new login is inserted; otherwise the existing
                // login is updated with the new JWT. The deactivation above runs first, so older
                // active logins are cleared before this one is written.
                if (account.loginId == 0L) createLogin(account, jwt) else activateLogin(account, jwt).ignoreElement()
            }
            .doOnComplete {
                // Runs only when the login write completed; on any error the session flag and
                // authorizer are left untouched.
                AccessSession.isAuthenticated = true
                authProvider.setRequestAuthorizer(JwtAuthorizer(jwt))
            }

    override fun getAccountFeature(accountId: Long, key: String) = accountFeatureDao.getAccountFeature(accountId, key)

    /**
     * Downloads the active account's features and, once they arrive, writes them to the database
     * and the in-memory knob cache.
     */
    override fun refreshFeatures() =
        getActiveAccount().flatMapCompletable {
            val accountId = it.accountId
            accountFeatureDataStore.getAccountFeatures(accountId).flatMapCompletable { updatedFeatures ->
                Completable.fromCallable { saveAccountFeatures(updatedFeatures, accountId) }
            }
        }

    override fun updateAccount(account: AccountEntity): Completable {
        // fromCallable defers the DAO update until subscription, so nothing is written if the
        // Completable is never subscribed.
        return Completable.fromCallable {
            accountDao.update(account)
        }
    }

    override fun updateAccountLanguage(siteLanguage: String, nativeLanguage: String): Completable {
        return this.getActiveAccount().flatMapCompletable { account ->
            accountDataStore.updateAccountLanguage(
                account.accountId,
                siteLanguage,
                nativeLanguage
            ).ignoreElements()
        }
    }

    override fun getGooglePlayInactiveState(): Completable {
        // blockingFirst waits for the first remote value on the subscribing thread, then stores it
        // with the current time and completes.
        return getActiveAccount().toObservable().flatMapCompletable {
            val accountId = it.accountId
            accountDataStore.getGooglePlayInactiveState(accountId)
                .blockingFirst()
                .let { inActiveState ->
                    val googlePlayInactiveState = GooglePlayInactiveStateEntity().apply {
                        this.accountId = accountId
                        this.inActiveState = inActiveState
                        this.inActiveStateTime = System.currentTimeMillis()
                    }
                    println("googlePlayInactiveState: $inActiveState, accountId: $accountId")
                    googlePlayInactiveStateDao.insert(googlePlayInactiveState)
                    Completable.complete()
                }
        }
    }

    override fun isAccountOnHold(): Observable<Boolean> {
        // andThen makes the stored state fresh before it is read; the result is true only when the
        // stored state parses to ON_HOLD.
        return this.getGooglePlayInactiveState().andThen(
            this.getActiveAccount().toObservable().map {
                val accountId = it.accountId
                googlePlayInactiveStateDao.getAccountById(accountId)
                    .blockingGet()
                    .let { googlePlayInactiveState ->
                        val inActiveState =
                            GooglePlayInactiveState.parse(googlePlayInactiveState.inActiveState)
                        println("googlePlayInactiveState: $inActiveState")
                        inActiveState == GooglePlayInactiveState.ON_HOLD
                    }
            }
        )
    }

    override fun isAccountRecentlyRestoredFromHold(): Observable<Boolean> {
        return getActiveAccount().toObservable().map {
            val accountId = it.accountId
            // Example: if element 0 parses to UNDEFINED and element 1 to ON_HOLD, the result is
            // true; with fewer than two rows it is always false.
            googlePlayInactiveStateDao.getLastTwoInactiveStates(accountId)
                .blockingGet()
                .let { googlePlayInactiveState ->
                    if (googlePlayInactiveState.size == 2) {
                        val inActiveState =
                            GooglePlayInactiveState.parse(googlePlayInactiveState[0].inActiveState)
                        val previousState =
                            GooglePlayInactiveState.parse(googlePlayInactiveState[1].inActiveState)
                        inActiveState == GooglePlayInactiveState.UNDEFINED && previousState == GooglePlayInactiveState.ON_HOLD
                    } else {
                        false
                    }
                }
        }
    }

    /**
     * Falls back to BASIC PlanType when the returned plan type id is unknown.
     * */
    override fun getRecommendedPlanFromDemographics(demographicTypeId: Long): Observable<PlanType> {
        return getActiveAccount().toObservable().flatMap {
            val accountId = it.accountId
            accountDataStore.getRecommendedPlanFromDemographics(accountId, demographicTypeId)
                .map { planTypeId ->
                    PlanType.parse(planTypeId.toInt()) ?: PlanType.BASIC
                }
        }
    }

    private fun createLogin(account: AccountEntity, jwt: String): Completable {
        return Completable.fromCallable {
            val loginEntity = LoginEntity().apply {
                this.isActive = true
                this.jwt = jwt
                this.accountId = account.accountId
                this.authenticationType = AuthenticationType.JWT.id
                this.loginType = LoginType.SSO.id
            }
            // The id returned by insertOrUpdate is copied to both the login and the account, so
            // the inserted account points at this login and later setups for it take the
            // activateLogin path.
            val loginId = loginDao.insertOrUpdate(loginEntity)
            loginEntity.id = loginId
            account.loginId = loginId
            accountDao.insert(account)
        }
    }

    private fun saveAccountFeatures(response: List<FeatureResponse>, accountId: Long) {
        // The raw response is also kept in FeatureKnobValueRetriever's static cache, replacing any
        // earlier list, before the entities are written.
        FeatureKnobValueRetriever.cachedRawFeatureKnobs = response
        accountFeatureDao.insertAll(
            response.map { it.toAccountFeatureEntity(accountId == -1L, accountId) }
        )
    }

    private fun activateLogin(account: AccountEntity, jwt: String): Single<LoginEntity> {
        // The login is found by account id rather than by account.loginId, and is saved with the
        // new JWT and active flag before being emitted.
        return loginDao.getLoginByAccountId(account.accountId).map {
            it.apply { this.jwt = jwt; this.isActive = true }.also { login -> loginDao.insertOrUpdate(login) }
        }
    }
}

/*
 * Answers affiliated-class and student questions for the active account, and reuses that account
 * after the first lookup. Every public method starts from the same cached lookup. From there it
 * syncs the account's affiliated classes, checks for a CQ-enabled one, or reads the student flag.
 */
package com.galteren.android.identity.lib.domain.affiliation

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class AffiliatedClassInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val affiliatedClassRepository: AffiliatedClassRepository
) : AffiliatedClassUseCase {

    companion object {
        private val TAG: String = AffiliatedClassInteractor::class.java.simpleName
    }

    /**
     * Filled only after the first successful lookup and never cleared here, so later calls keep
     * using that first account even if a different one becomes active.
     */
    private var account: AccountEntity? = null

    override fun syncAccountAffiliatedClasses(): Completable {
        return getActiveAccount()
            .flatMapCompletable { activeAccount -> affiliatedClassRepository.getAffiliatedClasses(activeAccount.accountId).ignoreElements() }
    }

    override fun hasCQEnabledAffiliatedClass(): Observable<Boolean> {
        return getActiveAccount()
            .toObservable()
            .flatMap { activeAccount ->
                affiliatedClassRepository.hasCqEnabledAffiliatedClass(activeAccount.accountId)
            }
    }

    override fun isStudent(): Observable<Boolean> {
        return getActiveAccount().toObservable()
            .map { it.isStudent }
    }

    private fun getActiveAccount(): Single<AccountEntity> {
        return account?.let { Single.just(it) } ?: accountRepository.getActiveAccount().doAfterSuccess { account = it }
    }
}

/*
 * Sends a cart experience event by first resolving the active account and then passing its
 * accountId and the productId to the cloud cart store. The returned Completable finishes only when
 * both the account lookup and the store call finish, and an error from either stops it.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.remote.store.cart.CloudCartDataStore
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.CartRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CartDataRepository @Inject constructor(
    private val accountRepository: AccountRepository,
    private val cartDataStore: CloudCartDataStore
) : CartRepository {

    /**
     * Send Cart Experience Event
     *
     * Notifies the server, for the active account, with a payload containing a productId
     */
    override fun sendCartExperienceEvent(productId: String): Completable =
        accountRepository.getActiveAccount()
            .toObservable()
            .flatMapCompletable { account ->
                cartDataStore.sendCartExperienceEvent(account.accountId, productId)
            }
}

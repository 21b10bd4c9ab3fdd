/*
 * Records paywall hits locally and remotely, and counts an account's hits on one dialog since a
 * timestamp.
 */
package com.galteren.android.core.lib.domain.repositories

import io.reactivex.Completable
import io.reactivex.Single
import java.text.ParseException

interface PaywallRepository {

    fun addPaywallHit(accountId: Long, dialogId: Long): Completable

    @Throws(ParseException::class)
    fun addPaywallHitRemote(accountId: Long, dialogId: Long, paywallTypeId: Int): Completable
    fun getAccountPaywallHitsFromTimestamp(
        accountId: Long,
        dialogId: Long,
        timestamp: Long
    ): Single<Int>
}

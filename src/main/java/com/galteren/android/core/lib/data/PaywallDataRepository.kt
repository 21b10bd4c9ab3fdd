/*
 * Records paywall hits in two ways. addPaywallHit keeps at most one local row per account and
 * dialog, stamped with the time of the first hit. addPaywallHitRemote posts a hit to the server
 * only when there is no remote-hit row yet for the account, dialog and today's start-of-day value.
 * It then saves that row, so repeated calls on the same day skip the network.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitEntity
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitEntity
import com.galteren.android.core.lib.data.source.remote.store.paywall.CloudHitPaywallDataStore
import com.galteren.android.core.lib.domain.repositories.PaywallRepository
import com.galteren.android.core.lib.utils.toDate
import io.reactivex.Completable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PaywallDataRepository @Inject constructor(
        local: GalteRenDatabase,
        private val remote: CloudHitPaywallDataStore
) : PaywallRepository {

    private val dialogPaywallHitDao = local.getDialogPaywallHitDao()
    private val remotePaywallHitDao = local.getRemotePaywallHitDao()

    override fun addPaywallHit(
            accountId: Long,
            dialogId: Long
    ): Completable {
        return Completable.fromCallable {
            // The lookup and insert run only on subscription. An existing row is left unchanged,
            // so the first hit time is kept.
            dialogPaywallHitDao.getDialogPaywallHit(accountId, dialogId)
                    ?: run {
                        dialogPaywallHitDao.insert(
                                DialogPaywallHitEntity(
                                        0, dialogId, accountId, Date().time))
                    }
        }
    }

    override fun getAccountPaywallHitsFromTimestamp(accountId: Long, dialogId: Long, timestamp: Long): Single<Int> {
        return dialogPaywallHitDao.countAccountPaywallHits(accountId, dialogId, timestamp)
    }

    override fun addPaywallHitRemote(accountId: Long, dialogId: Long, paywallTypeId: Int): Completable {
        // This local lookup runs as soon as the method is called, not on subscription, so the
        // choice between complete and post is fixed at call time.
        return remotePaywallHitDao.getRemotePaywallHit(accountId, dialogId, dateTodayInMs())
                ?.run { Completable.complete() }
                ?: remote.postHitPaywall(accountId, paywallTypeId).map {
                    remotePaywallHitDao.insert(
                            RemotePaywallHitEntity(0, dialogId, accountId, dateTodayInMs()))
                }.ignoreElements()
    }

    /**
     * Formats now as yyyy-MM-dd and parses it back, which drops the time of day. A call at 09:00
     * and another at 14:30 on the same day both give the same value, so they match the same row.
     */
    private fun dateTodayInMs(): Long = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(Date())
            .toDate("yyyy-MM-dd").time
}

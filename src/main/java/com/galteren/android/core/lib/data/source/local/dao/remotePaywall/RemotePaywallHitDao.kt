/*
 * Adds a lookup of paywall hits by account, dialog and time to the inherited BaseDao operations.
 */
package com.galteren.android.core.lib.data.source.local.dao.remotePaywall

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class RemotePaywallHitDao : BaseDao<RemotePaywallHitEntity> {

    /**
     * Returns null when no row matches at or after timestamp, and when several rows match Room
     * returns the first.
     */
    @Query("SELECT * FROM remotePaywallHit WHERE accountId = :accountId AND dialogId = :dialogId AND hitTimestamp >= :timestamp")
    abstract fun getRemotePaywallHit(accountId: Long, dialogId: Long, timestamp: Long): RemotePaywallHitEntity?
}

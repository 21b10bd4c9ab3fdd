/*
 * Looks up paywall hit rows for one account and dialog, either as a blocking read or as a count
 * wrapped in a Single.
 */
package com.galteren.android.core.lib.data.source.local.dao.paywall

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

import io.reactivex.Single

@Dao
abstract class DialogPaywallHitDao : BaseDao<DialogPaywallHitEntity> {

    @Query("""SELECT * FROM dialog_paywall_hit dph
              WHERE dph.account_id = :accountId
              AND dph.dialog_id = :dialogId""")
    abstract fun getDialogPaywallHit(accountId: Long, dialogId: Long): DialogPaywallHitEntity?

    @Query("""SELECT COUNT(*) FROM dialog_paywall_hit dph
              WHERE dph.account_id = :accountId
              AND dph.dialog_id = :dialogId
              AND dph.last_hit_date > :timestamp""")
    /**
     * Counts only rows whose last_hit_date is strictly above timestamp: with timestamp 100, a row
     * at 100 is left out and a row at 101 is counted.
     */
    abstract fun countAccountPaywallHits(accountId: Long, dialogId: Long, timestamp: Long): Single<Int>

}

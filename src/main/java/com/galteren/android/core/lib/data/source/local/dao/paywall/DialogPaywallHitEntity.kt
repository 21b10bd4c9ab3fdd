/*
 * Room row of the dialogPaywallHit table linking a dialogId and accountId to a hitTimestamp.
 */
package com.galteren.android.core.lib.data.source.local.dao.paywall

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dialogPaywallHit")
class DialogPaywallHitEntity(
    @PrimaryKey(autoGenerate = true) var dialogPaywallHitId: Long = 0,
    var dialogId: Long = 0,
    var accountId: Long = 0,
    var hitTimestamp: Long = 0
)
